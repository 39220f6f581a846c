/*
 * Binds one chat contact row. mapBindings finds the root in slot 0 and eight views by id, and the
 * constructor hands them all to RowChatBinding. The row takes three variables: a
 * ChatContactModelMain.Data item, an Integer index and a Chatmainadapter click listener. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings only attaches
 * mCallback1 to rlmain, and only after a full invalidation. The three values are read later, when
 * a click reaches _internalCallbackOnClick.
 */
package com.alnelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.generated.callback.OnClickListener;

/**
 * Binding for a chat contact row. The whole row, rlmain, is the clickable view, and it forwards
 * to itemClick, as row_chat's onClick expression asks.
 */
public class RowChatBindingImpl extends RowChatBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The root rlmain is slot 0; the eight views below follow in layout order.
    sViewsWithIds.put(R.id.rlProfile, 1);
    sViewsWithIds.put(R.id.txtProfileTitle, 2);
    sViewsWithIds.put(R.id.ivProfile, 3);
    sViewsWithIds.put(R.id.rlOnline, 4);
    sViewsWithIds.put(R.id.iveditprofilephoto, 5);
    sViewsWithIds.put(R.id.txtName, 6);
    sViewsWithIds.put(R.id.txtDesgination, 7);
    sViewsWithIds.put(R.id.txtCountchat, 8);
  }

  // dirty flags for pending rebinds
  private long mDirtyFlags = -1L;
  // Listener for callbacks
  private final View.OnClickListener mCallback1;

  public RowChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for nine slots: rlmain plus the eight ids above, with no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RowChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow RowChatBinding's parameter order, so each index must equal that view's
    // slot. For example, ivProfile is slot 3 and is cast to CircleImageView.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clears rlmain's tag; setRootTag then stores this binding on the row view.
    this.rlmain.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Runs after mCallback1 is created, so the pass it schedules has a listener to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the all-ones starting value with 0x8 alone, so the first pass sees only the
    // full-invalidation bit.
    synchronized(this) {
        // 0x1 item, 0x2 index, 0x4 itemClick; 0x8 makes executeBindings attach the listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // These ids match the ones each setter passes to notifyPropertyChanged: 4 for item, 3 for
      // index and 5 for itemClick. Any other id returns false and stores nothing.
      if (4 == variableId) {
        // A value of another type makes this cast throw ClassCastException.
        setItem((com.alnelor.model.ChatContactModelMain.Data) variable);
      }
      else if (3 == variableId) {
        setIndex((java.lang.Integer) variable);
      }
      else if (5 == variableId) {
        setItemClick((com.alnelor.adapter.Chatmainadapter.OnItemClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable com.alnelor.model.ChatContactModelMain.Data Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x1 changes no view in executeBindings; the new item is only read when the row is
        // clicked.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public void setIndex(@Nullable java.lang.Integer Index) {
    this.mIndex = Index;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setItemClick(@Nullable com.alnelor.adapter.Chatmainadapter.OnItemClickListener ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setter running during the pass marks a
    // fresh pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Only invalidateAll sets 0x8, so the listener is attached on a full invalidation. Setting
        // item, index or itemClick alone leaves the listener as it was.
        if ((dirtyFlags & 0x8L) != 0) {
                this.rlmain.setOnClickListener(mCallback1);
        }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.alnelor.model.ChatContactModelMain.Data Item = mItem;
    // Each field is read once into a local, so a setter running meanwhile cannot change the
    // listener between the null check and the call.
    java.lang.Integer Index = mIndex;
    com.alnelor.adapter.Chatmainadapter.OnItemClickListener ItemClick = mItemClick;
    // If no listener is set, a click does nothing.
    if ((ItemClick) != (null)) {
            // safeUnbox turns a null index into 0, so a row whose index was never set reports
            // position 0. sourceId is not checked because mCallback1, created with id 1, is the
            // only callback.
            ItemClick.onItemClickListen(callbackArg_0, ViewDataBinding.safeUnbox(Index), Item);
    }
  }
}
