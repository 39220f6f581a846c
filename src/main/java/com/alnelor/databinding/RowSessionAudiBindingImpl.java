/*
 * Implements the session row binding: it locates the six views and stores the row's item, index
 * and click listener. Its setters only assign the field, with no dirty bit, notification or rebind
 * request. executeBindings just clears the flags, so this class pushes no stored value to the
 * views and attaches no click listener. getItem, getIndex and getItemClick still return what the
 * setters stored.
 */
package com.alnelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public class RowSessionAudiBindingImpl extends RowSessionAudiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to slots 1 to 5; slot 0, the root RelativeLayout, is found by mapBindings through its
   * tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.llbtn, 2);
    sViewsWithIds.put(R.id.ivView, 3);
    sViewsWithIds.put(R.id.ivViewPlay, 4);
    sViewsWithIds.put(R.id.ivBrief, 5);
  }

  // dirty flags for pending rebinds
  private long mDirtyFlags = -1L;
  public RowSessionAudiBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RowSessionAudiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 5 is ivBrief, 3 ivView,
    // 4 ivViewPlay, 2 llbtn, 0 rlmain and 1 txtTitle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // The root's lookup tag is cleared and replaced by the binding tag, so bind can find this
    // binding from the view.
    this.rlmain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidate bit, so hasPendingBindings reports true until the next
        // executeBindings.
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
      // Ids 4, 3 and 5 select item, index and itemClick; any other id returns false.
      if (4 == variableId) {
        setItem((com.alnelor.model.AuditoriumKnowMore.Body) variable);
      }
      else if (3 == variableId) {
        setIndex((java.lang.Integer) variable);
      }
      else if (5 == variableId) {
        setItemClick((com.alnelor.adapter.SessionAdapter.OnItemClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable com.alnelor.model.AuditoriumKnowMore.Body Item) {
    // Only stores the value; hasPendingBindings is unaffected and no rebind is requested.
    this.mItem = Item;
  }

  public void setIndex(@Nullable java.lang.Integer Index) {
    this.mIndex = Index;
  }

  public void setItemClick(@Nullable com.alnelor.adapter.SessionAdapter.OnItemClickListener ItemClick) {
    this.mItemClick = ItemClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags ends the pending state that invalidateAll set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
