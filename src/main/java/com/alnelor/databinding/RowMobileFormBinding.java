/*
 * Holds references to the five views of the row_mobile_form layout: a country code picker, a
 * mobile number field, a label, an error text and the containing LinearLayout. There are no
 * bindable variables, so callers just inflate it or bind it to a view and use the fields directly.
 * Each inflate and bind overload ends at ViewDataBinding.inflateInternal or bind with the
 * row_mobile_form layout id. When no component is given, the default one is used.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.hbb20.CountryCodePicker;

public abstract class RowMobileFormBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText edMobile;

  @NonNull
  public final TextView lblText;

  @NonNull
  public final LinearLayout rlMainLayout;

  @NonNull
  public final TextView txtErrorEmail;

  /**
   * Stores the views found by the subclass in final fields, so they point at the same views for
   * the binding's whole life.
   */
  protected RowMobileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, AppCompatEditText edMobile, TextView lblText,
      LinearLayout rlMainLayout, TextView txtErrorEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.edMobile = edMobile;
    this.lblText = lblText;
    this.rlMainLayout = rlMainLayout;
    this.txtErrorEmail = txtErrorEmail;
  }

  @NonNull
  public static RowMobileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMobileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<RowMobileFormBinding>inflateInternal(inflater, R.layout.row_mobile_form, root, attachToRoot, component);
  }

  @NonNull
  public static RowMobileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMobileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMobileFormBinding>inflateInternal(inflater, R.layout.row_mobile_form, null, false, component);
  }

  public static RowMobileFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMobileFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_mobile_form.
    return (RowMobileFormBinding)bind(component, view, R.layout.row_mobile_form);
  }
}
