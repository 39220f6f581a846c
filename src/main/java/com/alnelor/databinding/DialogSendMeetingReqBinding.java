package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

/**
 * Binding for the dialog_send_meeting_req layout, shared by the meeting request and the recall
 * dialog.
 */
public abstract class DialogSendMeetingReqBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText edobjective;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView txtRecall;

  @NonNull
  public final TextView txtVirtualdate;

  @NonNull
  public final TextView txtobjectiveError;

  @NonNull
  public final TextView txttitle;

  protected DialogSendMeetingReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      AppCompatEditText edobjective,
      ImageView ivCancel,
      TextView txtRecall,
      TextView txtVirtualdate,
      TextView txtobjectiveError,
      TextView txttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edobjective = edobjective;
    this.ivCancel = ivCancel;
    this.txtRecall = txtRecall;
    this.txtVirtualdate = txtVirtualdate;
    this.txtobjectiveError = txtobjectiveError;
    this.txttitle = txttitle;
  }

  @NonNull
  public static DialogSendMeetingReqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSendMeetingReqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendMeetingReqBinding>inflateInternal(inflater, R.layout.dialog_send_meeting_req, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendMeetingReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSendMeetingReqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSendMeetingReqBinding>inflateInternal(inflater, R.layout.dialog_send_meeting_req, null, false, component);
  }

  public static DialogSendMeetingReqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @Deprecated
  public static DialogSendMeetingReqBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendMeetingReqBinding)bind(component, view, R.layout.dialog_send_meeting_req);
  }
}
