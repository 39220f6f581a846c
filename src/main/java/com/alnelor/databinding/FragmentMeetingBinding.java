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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnelor.R;

/**
 * Binding for the fragment_meeting layout: the meeting list with its search field, spinners,
 * swipe container and the included no-data layout.
 */
public abstract class FragmentMeetingBinding extends ViewDataBinding {
  @NonNull
  public final NoDataFoundInternetBinding LayoutNoData;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTopOuterLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataFoundInternetBinding LayoutNoData,
      AppCompatEditText edSearch,
      ImageView ivFilter,
      ProgressBar progressBar,
      ProgressBar progressBarMain,
      RecyclerView recycler,
      RelativeLayout rlTopOuterLayout,
      SwipeRefreshLayout swipeRefresh) {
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

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingBinding>inflateInternal(inflater, R.layout.fragment_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingBinding>inflateInternal(inflater, R.layout.fragment_meeting, null, false, component);
  }

  public static FragmentMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @Deprecated
  public static FragmentMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingBinding)bind(component, view, R.layout.fragment_meeting);
  }
}
