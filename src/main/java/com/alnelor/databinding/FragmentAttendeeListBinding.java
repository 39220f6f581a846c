/*
 * Exposes typed references to the views of the fragment_attendee_list layout: a RelativeLayout
 * root, a TabLayout and a ViewPager. It also holds one nullable AttendeeListframgnet variable. All
 * static inflate and bind factories pass the same layout id to ViewDataBinding, using either the
 * default binding component or one the caller supplies. FragmentAttendeeListBindingImpl supplies
 * the views to the constructor and implements setFragment.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alnelor.R;
import com.alnelor.ui.fragments.AttendeeListframgnet;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("deprecation")
public abstract class FragmentAttendeeListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTopOuterLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * getFragment reads this value back. The only writer shown is the subclass's setFragment, so the
   * value is null until that runs.
   */
  @Bindable
  protected AttendeeListframgnet mFragment;

  /**
   * Stores each view passed in by the subclass in a final field, so the references never change
   * for the life of the binding. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields to track.
   */
  protected FragmentAttendeeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlTopOuterLayout, TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTopOuterLayout = rlTopOuterLayout;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  public abstract void setFragment(@Nullable AttendeeListframgnet Fragment);

  @Nullable
  public AttendeeListframgnet getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentAttendeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendeeListBinding>inflateInternal(inflater, R.layout.fragment_attendee_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentAttendeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendeeListBinding>inflateInternal(inflater, R.layout.fragment_attendee_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_attendee_list instead of inflating a new tree.
   */
  public static FragmentAttendeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendeeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttendeeListBinding)bind(component, view, R.layout.fragment_attendee_list);
  }
}
