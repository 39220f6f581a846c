/*
 * Declares the typed view handle for the session row layout. Six views found in
 * R.layout.row_session_audi are stored in public final fields. The row's session body, index and
 * click listener sit in protected fields, which subclasses fill through the abstract setters.
 * Every inflate and bind method ends in the ViewDataBinding base with that layout id, which yields
 * the concrete subclass.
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
import com.alnelor.adapter.SessionAdapter;
import com.alnelor.model.AuditoriumKnowMore;

public abstract class RowSessionAudiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBrief;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final ImageView ivViewPlay;

  @NonNull
  public final LinearLayout llbtn;

  @NonNull
  public final RelativeLayout rlmain;

  @NonNull
  public final TextView txtTitle;

  /**
   * Session body for this row; getItem returns whatever the subclass last stored.
   */
  @Bindable
  protected AuditoriumKnowMore.Body mItem;

  @Bindable
  protected Integer mIndex;

  /**
   * Listener typed by SessionAdapter; this class only holds it and hands it back from
   * getItemClick.
   */
  @Bindable
  protected SessionAdapter.OnItemClickListener mItemClick;

  /**
   * The views arrive already located; the base class keeps _bindingComponent and the root.
   */
  protected RowSessionAudiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBrief, ImageView ivView, ImageView ivViewPlay, LinearLayout llbtn,
      RelativeLayout rlmain, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrief = ivBrief;
    this.ivView = ivView;
    this.ivViewPlay = ivViewPlay;
    this.llbtn = llbtn;
    this.rlmain = rlmain;
    this.txtTitle = txtTitle;
  }

  public abstract void setItem(@Nullable AuditoriumKnowMore.Body item);

  @Nullable
  public AuditoriumKnowMore.Body getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItemClick(@Nullable SessionAdapter.OnItemClickListener itemClick);

  @Nullable
  public SessionAdapter.OnItemClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static RowSessionAudiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSessionAudiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_session_audi into root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<RowSessionAudiBinding>inflateInternal(inflater, R.layout.row_session_audi, root, attachToRoot, component);
  }

  @NonNull
  public static RowSessionAudiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSessionAudiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view later.
    return ViewDataBinding.<RowSessionAudiBinding>inflateInternal(inflater, R.layout.row_session_audi, null, false, component);
  }

  public static RowSessionAudiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSessionAudiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from row_session_audi; the layout id picks this binding type,
    // so the cast matches.
    return (RowSessionAudiBinding)bind(component, view, R.layout.row_session_audi);
  }
}
