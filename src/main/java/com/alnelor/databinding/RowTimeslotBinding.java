/*
 * Declares the typed view handle for the time slot row: the clickable LinearLayout and the slot's
 * TextView from R.layout.row_timeslot. It also holds a String item, an index and a TimeSlotAdapter
 * listener in protected fields for the subclass to fill. All inflate and bind methods go through
 * the ViewDataBinding base with that layout id.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.TimeSlotAdapter;

public abstract class RowTimeslotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView txtTimeSlot;

  /**
   * Time slot text for this row; the subclass passes this String unchanged to the listener on a
   * click.
   */
  @Bindable
  protected String mItem;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected TimeSlotAdapter.OnItemClickListener mItemClick;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected RowTimeslotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, TextView txtTimeSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.txtTimeSlot = txtTimeSlot;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItemClick(@Nullable TimeSlotAdapter.OnItemClickListener itemClick);

  @Nullable
  public TimeSlotAdapter.OnItemClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static RowTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_timeslot into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RowTimeslotBinding>inflateInternal(inflater, R.layout.row_timeslot, root, attachToRoot, component);
  }

  @NonNull
  public static RowTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the view.
    return ViewDataBinding.<RowTimeslotBinding>inflateInternal(inflater, R.layout.row_timeslot, null, false, component);
  }

  public static RowTimeslotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTimeslotBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_timeslot; the layout id selects this binding type, so
    // the cast matches.
    return (RowTimeslotBinding)bind(component, view, R.layout.row_timeslot);
  }
}
