/*
 * Holds references to the twenty-four views of the row_my_meeting layout, plus three bindable
 * values for one meeting row: the meeting, its index and a click listener. Callers create it
 * through the static inflate methods, which pass the row_my_meeting layout id to
 * ViewDataBinding.inflateInternal, or attach it to an existing view through bind. The subclass
 * implements the setters. Each getter returns the protected field its setter writes, so it yields
 * null until a value is set.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.MyMeetingAdapter;
import com.alnelor.model.MyMeetingModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowMyMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApple;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivOutlook;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llExternalButtons;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final LinearLayout llvideo;

  @NonNull
  public final LinearLayout llwhatsapp;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final CardView rlmain;

  @NonNull
  public final RelativeLayout rlrowtop;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesgination;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProfileTitle;

  @NonNull
  public final TextView txtREcall;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtReshedule;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txttume;

  /**
   * The parameter order differs from the slot order used by the subclass, so each slot must be
   * passed to the matching parameter; a mismatched cast fails when the binding is built.
   */
  protected RowMyMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApple, ImageView ivGoogle, ImageView ivOutlook, CircleImageView ivProfile,
      LinearLayout llButtons, LinearLayout llChat, LinearLayout llData, LinearLayout llExternalButtons,
      LinearLayout llGoogle, LinearLayout llvideo, LinearLayout llwhatsapp, RelativeLayout rlProfile,
      CardView rlmain, RelativeLayout rlrowtop, TextView txtAccept, TextView txtDate,
      TextView txtDesgination, TextView txtName, TextView txtProfileTitle, TextView txtREcall,
      TextView txtReject, TextView txtReshedule, TextView txtStatus, TextView txttume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApple = ivApple;
    this.ivGoogle = ivGoogle;
    this.ivOutlook = ivOutlook;
    this.ivProfile = ivProfile;
    this.llButtons = llButtons;
    this.llChat = llChat;
    this.llData = llData;
    this.llExternalButtons = llExternalButtons;
    this.llGoogle = llGoogle;
    this.llvideo = llvideo;
    this.llwhatsapp = llwhatsapp;
    this.rlProfile = rlProfile;
    this.rlmain = rlmain;
    this.rlrowtop = rlrowtop;
    this.txtAccept = txtAccept;
    this.txtDate = txtDate;
    this.txtDesgination = txtDesgination;
    this.txtName = txtName;
    this.txtProfileTitle = txtProfileTitle;
    this.txtREcall = txtREcall;
    this.txtReject = txtReject;
    this.txtReshedule = txtReshedule;
    this.txtStatus = txtStatus;
    this.txttume = txttume;
  }

  /**
   * Abstract; the getters below return the protected fields these setters write, or null before
   * any set.
   */
  public abstract void setItem(@Nullable MyMeetingModel.Meeting item);

  @Nullable
  public MyMeetingModel.Meeting getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItemClick(@Nullable MyMeetingAdapter.OnItemClickListener itemClick);

  @Nullable
  public MyMeetingAdapter.OnItemClickListener getItemClick() {
    return mItemClick;
  }

  /**
   * Bindable properties for the row; protected so the subclass setters can assign them directly.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected MyMeetingModel.Meeting mItem;

  @Bindable
  protected MyMeetingAdapter.OnItemClickListener mItemClick;

  /**
   * Uses the default binding component; attachToRoot decides whether the row is added to root
   * immediately.
   */
  @NonNull
  public static RowMyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMyMeetingBinding>inflateInternal(inflater, R.layout.row_my_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view itself.
    return ViewDataBinding.<RowMyMeetingBinding>inflateInternal(inflater, R.layout.row_my_meeting, null, false, component);
  }

  public static RowMyMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_my_meeting.
    return (RowMyMeetingBinding)bind(component, view, R.layout.row_my_meeting);
  }
}
