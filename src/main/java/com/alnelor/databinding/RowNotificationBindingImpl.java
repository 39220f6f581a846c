/*
 * Implements the notification row binding: it locates the views, keeps the row's item, index and
 * click listener, and routes clicks on three buttons to that listener. Each setter stores its
 * value, sets that value's dirty bit, notifies observers and requests a rebind. executeBindings
 * then takes and clears the bits under the lock. Only the full-invalidate bit, set by the
 * constructor or by invalidateAll, attaches the three click listeners. The listeners read the
 * current fields at click time, so later setter calls change what a click reports without rewiring
 * the views.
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

public class RowNotificationBindingImpl extends RowNotificationBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; for example R.id.txtTime goes to slot 4, which
   * the constructor casts to the txtTime TextView. Slots 0 to 3 are not listed: mapBindings finds
   * those views through their tags, which the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtTime, 4);
    sViewsWithIds.put(R.id.txtTitle, 5);
    sViewsWithIds.put(R.id.txtDesc, 6);
    sViewsWithIds.put(R.id.llButton, 7);
    sViewsWithIds.put(R.id.llCallButton, 8);
  }

  // dirty flags for pending rebinds
  private long mDirtyFlags = -1L;
  // Listener for callbacks
  private final View.OnClickListener mCallback3;
  /**
   * Each wrapper carries a source id (1, 2 or 3) that returns as sourceId in
   * _internalCallbackOnClick; mCallback1 goes on txtanswecall, mCallback2 on txtReject and
   * mCallback3 on txtTakeme.
   */
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;

  public RowNotificationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots cover the root, the three tagged buttons and the five views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RowNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indexes must match sViewsWithIds and the layout tags: slot 0 is the root
    // RelativeLayout, 1 to 3 are the answer, reject and take-me texts, and 4 to 8 are the views
    // mapped by id.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    // The tags mapBindings used are cleared, and the root then receives this binding's tag so bind
    // can find the binding from the view.
    this.rlmain.setTag(null);
    this.txtReject.setTag(null);
    this.txtTakeme.setTag(null);
    this.txtanswecall.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Marks everything dirty so the first binding pass attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidate bit, separate from the per-variable bits 0x1, 0x2 and 0x4;
        // assigning it replaces the initial -1 so only that bit remains.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after any setter until
        // the next pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Each id matches the one its setter passes to notifyPropertyChanged (4 item, 3 index, 5
      // itemClick). Unknown ids return false, and a wrongly typed value for a known id fails the
      // cast with ClassCastException.
      if (4 == variableId) {
        setItem((com.alnelor.model.NotificationFirebaseModelMain.Data) variable);
      }
      else if (3 == variableId) {
        setIndex((java.lang.Integer) variable);
      }
      else if (5 == variableId) {
        setItemClick((com.alnelor.adapter.NotificationAdapter.OnItemClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable com.alnelor.model.NotificationFirebaseModelMain.Data Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x1 marks the item; notifyPropertyChanged(4) then informs observers, and
        // requestRebind schedules executeBindings.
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

  public void setItemClick(@Nullable com.alnelor.adapter.NotificationAdapter.OnItemClickListener ItemClick) {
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the bits in one locked step means a setter running during this pass
        // sets a fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.alnelor.model.NotificationFirebaseModelMain.Data Item = mItem;
    java.lang.Integer Index = mIndex;
    com.alnelor.adapter.NotificationAdapter.OnItemClickListener ItemClick = mItemClick;
        // Only a full invalidation wires the buttons. After a setItem alone (dirty bits 0x1) the
        // listeners stay as they are, because they fetch the fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
                this.txtReject.setOnClickListener(mCallback2);
                this.txtTakeme.setOnClickListener(mCallback3);
                this.txtanswecall.setOnClickListener(mCallback1);
        }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // All three cases do the same thing, so the listener tells the buttons apart by the view
    // passed as callbackArg_0; for example, source id 2 arrives with txtReject.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // item
        com.alnelor.model.NotificationFirebaseModelMain.Data Item = mItem;
        // index
        java.lang.Integer Index = mIndex;
        // itemClick
        com.alnelor.adapter.NotificationAdapter.OnItemClickListener ItemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // With no listener set the click is ignored; item and index are passed as they are, so
        // either may be null.
        itemClickJavaLangObjectNull = (ItemClick) != (null);
        if (itemClickJavaLangObjectNull) {
                ItemClick.onItemClickListen(callbackArg_0, Index, Item);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // item
        com.alnelor.model.NotificationFirebaseModelMain.Data Item = mItem;
        // index
        java.lang.Integer Index = mIndex;
        // itemClick
        com.alnelor.adapter.NotificationAdapter.OnItemClickListener ItemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        itemClickJavaLangObjectNull = (ItemClick) != (null);
        if (itemClickJavaLangObjectNull) {
                ItemClick.onItemClickListen(callbackArg_0, Index, Item);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // item
        com.alnelor.model.NotificationFirebaseModelMain.Data Item = mItem;
        // index
        java.lang.Integer Index = mIndex;
        // itemClick
        com.alnelor.adapter.NotificationAdapter.OnItemClickListener ItemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        itemClickJavaLangObjectNull = (ItemClick) != (null);
        if (itemClickJavaLangObjectNull) {
                ItemClick.onItemClickListen(callbackArg_0, Index, Item);
        }
        break;
      }
    }
  }
}
