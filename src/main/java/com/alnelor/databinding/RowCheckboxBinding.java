package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

/**
 * Binding for the row_checkbox layout: one check box of a checkbox field.
 */
public abstract class RowCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkBox;

  protected RowCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBox = chkBox;
  }

  @NonNull
  public static RowCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCheckboxBinding>inflateInternal(inflater, R.layout.row_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static RowCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowCheckboxBinding>inflateInternal(inflater, R.layout.row_checkbox, null, false, component);
  }

  public static RowCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @Deprecated
  public static RowCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCheckboxBinding)bind(component, view, R.layout.row_checkbox);
  }
}
