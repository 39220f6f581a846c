/*
 * Implements the time slot row binding, in which the root LinearLayout is the single clickable
 * target. A click hands the clicked view, the current index and the slot String to the stored
 * listener. Each setter stores a value, sets a dirty bit, notifies observers and requests a
 * rebind. executeBindings attaches the click wrapper only on a full invalidation, which the
 * constructor triggers. Because the click handler reads the fields when the click happens, later
 * setter calls take effect without re-attaching anything.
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

public class RowTimeslotBindingImpl extends RowTimeslotBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only txtTimeSlot is mapped by id (slot 1); slot 0 is the root llBtn, which mapBindings finds
   * through its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtTimeSlot, 1);
  }

  // dirty flags for pending rebinds
  private long mDirtyFlags = -1L;
  // Listener for callbacks
  private final View.OnClickListener mCallback6;

  public RowTimeslotBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root and txtTimeSlot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RowTimeslotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the root's lookup tag, then setRootTag marks the root with this binding.
    this.llBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 1);
    // The wrapper's source id 1 is ignored by _internalCallbackOnClick because there is only one
    // listener; invalidateAll sets the bit that makes executeBindings attach the wrapper to llBtn.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-invalidate bit 0x8; the per-variable bits 0x1, 0x2 and 0x4 on their own never
        // trigger listener wiring.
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
      // Ids 4, 3 and 5 match the setters' notifyPropertyChanged calls; other ids return false, and
      // a wrongly typed value fails the cast.
      if (4 == variableId) {
        setItem((java.lang.String) variable);
      }
      else if (3 == variableId) {
        setIndex((java.lang.Integer) variable);
      }
      else if (5 == variableId) {
        setItemClick((com.alnelor.adapter.TimeSlotAdapter.OnItemClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable java.lang.String Item) {
    this.mItem = Item;
    // Bit 0x1 flags the item before observers are told and a rebind is requested.
    synchronized(this) {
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

  public void setItemClick(@Nullable com.alnelor.adapter.TimeSlotAdapter.OnItemClickListener ItemClick) {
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
        // Reading and clearing under one lock lets a setter running at the same time set a bit for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String Item = mItem;
    java.lang.Integer Index = mIndex;
    com.alnelor.adapter.TimeSlotAdapter.OnItemClickListener ItemClick = mItemClick;
        // For example, after setItem alone dirtyFlags is 0x1, so this block is skipped and the
        // existing listener stays.
        if ((dirtyFlags & 0x8L) != 0) {
                this.llBtn.setOnClickListener(mCallback6);
        }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    java.lang.String Item = mItem;
    // index
    java.lang.Integer Index = mIndex;
    // itemClick
    com.alnelor.adapter.TimeSlotAdapter.OnItemClickListener ItemClick = mItemClick;
    // itemClick != null
    boolean itemClickJavaLangObjectNull = false;
    // Without a listener the click is dropped; Index and Item are passed even when null.
    itemClickJavaLangObjectNull = (ItemClick) != (null);
    if (itemClickJavaLangObjectNull) {
            ItemClick.onItemClickListen(callbackArg_0, Index, Item);
    }
  }
}
