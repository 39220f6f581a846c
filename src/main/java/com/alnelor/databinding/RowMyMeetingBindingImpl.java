/*
 * Concrete binding for the meeting row. Its constructor maps the view tree into a 24-slot array
 * using the id table, passes the slots to the parent in the parent's parameter order, tags the
 * root and calls invalidateAll. The three setters only store their values in the parent's fields,
 * and setVariable routes ids 4, 3 and 5 to them. executeBindings clears the dirty mask without
 * changing any view, so hasPendingBindings stays true from construction until the first
 * executeBindings.
 */
package com.alnelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.MyMeetingAdapter;
import com.alnelor.model.MyMeetingModel;

public class RowMyMeetingBindingImpl extends RowMyMeetingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots 1 to 23 to the child views by id; slot 0, absent here, is the root that becomes
   * rlmain. These numbers must match the indexes read in the private constructor, for example
   * ivApple is put at 20 and read from bindings[20].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlrowtop, 1);
    sViewsWithIds.put(R.id.txtDate, 2);
    sViewsWithIds.put(R.id.txttume, 3);
    sViewsWithIds.put(R.id.txtStatus, 4);
    sViewsWithIds.put(R.id.rlProfile, 5);
    sViewsWithIds.put(R.id.txtProfileTitle, 6);
    sViewsWithIds.put(R.id.ivProfile, 7);
    sViewsWithIds.put(R.id.llData, 8);
    sViewsWithIds.put(R.id.txtName, 9);
    sViewsWithIds.put(R.id.txtDesgination, 10);
    sViewsWithIds.put(R.id.llButtons, 11);
    sViewsWithIds.put(R.id.txtAccept, 12);
    sViewsWithIds.put(R.id.txtReject, 13);
    sViewsWithIds.put(R.id.txtReshedule, 14);
    sViewsWithIds.put(R.id.txtREcall, 15);
    sViewsWithIds.put(R.id.llExternalButtons, 16);
    sViewsWithIds.put(R.id.llGoogle, 17);
    sViewsWithIds.put(R.id.ivGoogle, 18);
    sViewsWithIds.put(R.id.ivOutlook, 19);
    sViewsWithIds.put(R.id.ivApple, 20);
    sViewsWithIds.put(R.id.llChat, 21);
    sViewsWithIds.put(R.id.llvideo, 22);
    sViewsWithIds.put(R.id.llwhatsapp, 23);
  }

  /**
   * Starts with all bits set and is replaced by invalidateAll during construction.
   */
  private long mDirtyFlags = -1L;

  public RowMyMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private RowMyMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the parent's parameter order, not slot order: the first three arguments are
    // slots 20, 18 and 19 for ivApple, ivGoogle and ivOutlook.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // rlmain is the root itself, so its tag is reset before setRootTag stores this binding on
    // root.
    this.rlmain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
      setItem((com.alnelor.model.MyMeetingModel.Meeting) variable);
    }
    else if (3 == variableId) {
      setIndex((java.lang.Integer) variable);
    }
    else if (5 == variableId) {
      setItemClick((com.alnelor.adapter.MyMeetingAdapter.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MyMeetingModel.Meeting Item) {
    this.mItem = Item;
  }

  @Override
  public void setIndex(@Nullable Integer Index) {
    this.mIndex = Index;
  }

  @Override
  public void setItemClick(@Nullable MyMeetingAdapter.OnItemClickListener ItemClick) {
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
