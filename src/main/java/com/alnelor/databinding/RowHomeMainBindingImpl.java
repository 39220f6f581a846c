/*
 * Concrete binding for the home row: it finds the views by id, casts them into the parent's fields
 * and keeps a mask that records whether a rebind is pending. Construction maps the view tree into
 * a six-slot array, fills the fields, then calls invalidateAll, which sets the mask and requests a
 * rebind. executeBindings later clears the mask. setVariable routes ids 4, 3 and 5 to the three
 * setters, which only store the value.
 */
package com.alnelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.HomeAdapter;
import com.alnelor.model.HomeDashboardModel;

public class RowHomeMainBindingImpl extends RowHomeMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the bindings array. Slot 0 is absent because it holds
   * the root, which the constructor casts to rlMain.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlEvent, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.llbadgechat, 3);
    sViewsWithIds.put(R.id.txtBadgeChat, 4);
    sViewsWithIds.put(R.id.txtTitle, 5);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it before any read.
   */
  private long mDirtyFlags = -1L;

  public RowHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowHomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.alnelor.extra.SquareRelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // rlMain is the root itself, so its tag is reset before setRootTag stores this binding on
    // root.
    this.rlMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The mask is only read or written inside synchronized(this), so this write and the clear in
    // executeBindings never interleave.
    synchronized(this) {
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
    if (4 == variableId) {
      setItem((com.alnelor.model.HomeDashboardModel.Data) variable);
    }
    else if (3 == variableId) {
      setIndex((java.lang.Integer) variable);
    }
    else if (5 == variableId) {
      setItemClick((com.alnelor.adapter.HomeAdapter.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HomeDashboardModel.Data Item) {
    this.mItem = Item;
  }

  @Override
  public void setIndex(@Nullable Integer Index) {
    this.mIndex = Index;
  }

  @Override
  public void setItemClick(@Nullable HomeAdapter.OnItemClickListener ItemClick) {
    this.mItemClick = ItemClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
