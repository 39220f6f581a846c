/*
 * Holds direct references to the six views of the row_home_main layout, plus three bindable values
 * for one home dashboard row: an item, its index and a click listener. Callers get an instance
 * from the static inflate methods, which pass the layout id to ViewDataBinding.inflateInternal, or
 * attach it to an existing view through bind. The subclass supplies the setters, and the getters
 * read the protected fields those setters write. A get returns whatever the last set stored, or
 * null before any set.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.HomeAdapter;
import com.alnelor.extra.SquareRelativeLayout;
import com.alnelor.model.HomeDashboardModel;

public abstract class RowHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llbadgechat;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final SquareRelativeLayout rlMain;

  @NonNull
  public final TextView txtBadgeChat;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives views already found by the subclass and keeps them in final fields; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected RowHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llbadgechat, RelativeLayout rlEvent,
      SquareRelativeLayout rlMain, TextView txtBadgeChat, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llbadgechat = llbadgechat;
    this.rlEvent = rlEvent;
    this.rlMain = rlMain;
    this.txtBadgeChat = txtBadgeChat;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so the subclass decides what storing an item involves; getItem only reads mItem
   * back.
   */
  public abstract void setItem(@Nullable HomeDashboardModel.Data item);

  @Nullable
  public HomeDashboardModel.Data getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItemClick(@Nullable HomeAdapter.OnItemClickListener itemClick);

  @Nullable
  public HomeAdapter.OnItemClickListener getItemClick() {
    return mItemClick;
  }

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected HomeDashboardModel.Data mItem;

  @Bindable
  protected HomeAdapter.OnItemClickListener mItemClick;

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated row is added to
   * root straight away.
   */
  @NonNull
  public static RowHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeMainBinding>inflateInternal(inflater, R.layout.row_home_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that place the row themselves.
   */
  @NonNull
  public static RowHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomeMainBinding>inflateInternal(inflater, R.layout.row_home_main, null, false, component);
  }

  public static RowHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from row_home_main.
   */
  @Deprecated
  public static RowHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeMainBinding)bind(component, view, R.layout.row_home_main);
  }
}
