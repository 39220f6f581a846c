/*
 * Declares the typed view handle for the notification row layout. The constructor stores nine
 * views located in that layout. The row's item, index and click listener sit in protected fields,
 * which subclasses fill through the abstract setters. Every static inflate and bind method ends in
 * the ViewDataBinding base with R.layout.row_notification, and that base produces the concrete
 * subclass. Callers then set the three values, and the subclass applies them on its next binding
 * pass.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.NotificationAdapter;
import com.alnelor.model.NotificationFirebaseModelMain;

public abstract class RowNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCallButton;

  @NonNull
  public final RelativeLayout rlmain;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtTakeme;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtanswecall;

  /**
   * Notification data for this row; getItem returns it, and the subclass reads it again when a
   * button is clicked.
   */
  @Bindable
  protected NotificationFirebaseModelMain.Data mItem;

  /**
   * Row position, kept as an Integer so it can stay null until set.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Receives clicks from the row's buttons; while it is null the subclass drops clicks.
   */
  @Bindable
  protected NotificationAdapter.OnItemClickListener mItemClick;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0 because it observes no
   * fields.
   */
  protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llButton, LinearLayout llCallButton, RelativeLayout rlmain, TextView txtDesc,
      TextView txtReject, TextView txtTakeme, TextView txtTime, TextView txtTitle,
      TextView txtanswecall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButton = llButton;
    this.llCallButton = llCallButton;
    this.rlmain = rlmain;
    this.txtDesc = txtDesc;
    this.txtReject = txtReject;
    this.txtTakeme = txtTakeme;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtanswecall = txtanswecall;
  }

  /**
   * Abstract so the concrete binding can also mark the value dirty and request a rebind when it
   * stores it.
   */
  public abstract void setItem(@Nullable NotificationFirebaseModelMain.Data item);

  @Nullable
  public NotificationFirebaseModelMain.Data getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItemClick(@Nullable NotificationAdapter.OnItemClickListener itemClick);

  @Nullable
  public NotificationAdapter.OnItemClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_notification into root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is not attached, and its layout parameters are not resolved against
    // a container; the caller places it later.
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, null, false, component);
  }

  public static RowNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from row_notification; the layout id selects
    // this binding type, so the cast matches.
    return (RowNotificationBinding)bind(component, view, R.layout.row_notification);
  }
}
