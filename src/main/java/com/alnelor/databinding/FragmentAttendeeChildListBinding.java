/*
 * Defines the abstract binding for fragment_attendee_child_list. It holds the root RelativeLayout,
 * a SwipeRefreshLayout, a search field, a filter image, a RecyclerView, two ProgressBars and the
 * included no_data_found_internet binding, plus a bindable AttendeeListframgnet variable. The
 * static inflate and bind methods pass the layout resource to ViewDataBinding. The concrete
 * subclass FragmentAttendeeChildListBindingImpl supplies the views to the protected constructor in
 * a fixed order. View fields are final; the fragment is set through setFragment and read with
 * getFragment.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnelor.R;
import com.alnelor.ui.fragments.AttendeeListframgnet;

/**
 * Holds view references and factories only; variable storage and dirty tracking are in the Impl.
 */
public abstract class FragmentAttendeeChildListBinding extends ViewDataBinding {
  /**
   * A nested binding of the included layout, not a View. The Impl puts it in slot 1 and observes
   * it as local field 0.
   */
  @NonNull
  public final NoDataFoundInternetBinding LayoutNoData;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final ImageView ivFilter;

  /**
   * progressBar (slot 6) and progressBarMain (slot 7) are distinct views of the same type.
   * Swapping them in the constructor would compile but bind each field to the other view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The root of the inflated layout: slot 0, and the same view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlTopOuterLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stays null until setFragment runs; only the Impl writes it.
   */
  @Bindable
  protected AttendeeListframgnet mFragment;

  /**
   * The parameter order must match the Impl's casts, since three adjacent parameters, and both
   * ProgressBars in particular, could be swapped without a type error. The Impl passes
   * _localFieldCount as 1, for the nested binding.
   */
  protected FragmentAttendeeChildListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataFoundInternetBinding LayoutNoData, AppCompatEditText edSearch,
      ImageView ivFilter, ProgressBar progressBar, ProgressBar progressBarMain,
      RecyclerView recycler, RelativeLayout rlTopOuterLayout, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutNoData = LayoutNoData;
    this.edSearch = edSearch;
    this.ivFilter = ivFilter;
    this.progressBar = progressBar;
    this.progressBarMain = progressBarMain;
    this.recycler = recycler;
    this.rlTopOuterLayout = rlTopOuterLayout;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setFragment(@Nullable AttendeeListframgnet Fragment);

  /**
   * Returns the last value passed to setFragment, or null if none was set.
   */
  @Nullable
  public AttendeeListframgnet getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentAttendeeChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAttendeeChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendeeChildListBinding>inflateInternal(inflater, R.layout.fragment_attendee_child_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static FragmentAttendeeChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAttendeeChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendeeChildListBinding>inflateInternal(inflater, R.layout.fragment_attendee_child_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_attendee_child_list layout, because the lookup is
   * keyed by that layout id.
   */
  public static FragmentAttendeeChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @Deprecated
  public static FragmentAttendeeChildListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the inherited bind returns.
    return (FragmentAttendeeChildListBinding)bind(component, view, R.layout.fragment_attendee_child_list);
  }
}
