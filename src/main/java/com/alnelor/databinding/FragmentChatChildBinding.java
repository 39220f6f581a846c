/*
 * Exposes typed references to the fragment_chat_child layout. It holds a nested
 * NoDataFoundInternetBinding for an included layout, a chat text field, a RecyclerView, two
 * progress bars and a group of call-profile views, plus one nullable ChatMainFragment variable.
 * The constructor sets each field once, using views that FragmentChatChildBindingImpl finds in the
 * inflated tree. All static inflate and bind factories pass the fragment_chat_child layout id to
 * ViewDataBinding, using the default binding component unless a caller passes one.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelor.R;
import com.alnelor.ui.fragments.ChatMainFragment;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("deprecation")
public abstract class FragmentChatChildBinding extends ViewDataBinding {
  /**
   * Exposed through getFragment. Only the subclass's setFragment writes it, so it is null before
   * that call.
   */
  @Bindable
  protected ChatMainFragment mFragment;

  /**
   * Holds the binding of the included layout, not a View; the included layout's views are reached
   * through it. The subclass keeps this binding in step with its own lifecycle owner, invalidation
   * and execution.
   */
  @NonNull
  public final NoDataFoundInternetBinding LayoutNoData;

  @NonNull
  public final AppCompatEditText edChat;

  @NonNull
  public final CircleImageView ivProfileCall;

  @NonNull
  public final LinearLayout llCallButtonCall;

  @NonNull
  public final LinearLayout llcall;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlProfileCall;

  @NonNull
  public final RelativeLayout rlTopOuterLayout;

  @NonNull
  public final RelativeLayout rlchat;

  @NonNull
  public final TextView txtCloseShow;

  @NonNull
  public final TextView txtNameCall;

  @NonNull
  public final TextView txtProfileTitleCall;

  @NonNull
  public final TextView txtRejectShow;

  @NonNull
  public final TextView txtanswecallShow;

  /**
   * _localFieldCount is the number of observed fields ViewDataBinding tracks, and the subclass
   * passes 1 for LayoutNoData. Parameters follow ASCII name order, for example LayoutNoData first
   * and rlTopOuterLayout before rlchat. Each parameter must therefore receive the bindings slot
   * for its own view.
   */
  protected FragmentChatChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataFoundInternetBinding LayoutNoData, AppCompatEditText edChat,
      CircleImageView ivProfileCall, LinearLayout llCallButtonCall, LinearLayout llcall,
      ProgressBar progressBar, ProgressBar progressBarMain, RecyclerView recycler,
      RelativeLayout rlProfileCall, RelativeLayout rlTopOuterLayout, RelativeLayout rlchat,
      TextView txtCloseShow, TextView txtNameCall, TextView txtProfileTitleCall,
      TextView txtRejectShow, TextView txtanswecallShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutNoData = LayoutNoData;
    this.edChat = edChat;
    this.ivProfileCall = ivProfileCall;
    this.llCallButtonCall = llCallButtonCall;
    this.llcall = llcall;
    this.progressBar = progressBar;
    this.progressBarMain = progressBarMain;
    this.recycler = recycler;
    this.rlProfileCall = rlProfileCall;
    this.rlTopOuterLayout = rlTopOuterLayout;
    this.rlchat = rlchat;
    this.txtCloseShow = txtCloseShow;
    this.txtNameCall = txtNameCall;
    this.txtProfileTitleCall = txtProfileTitleCall;
    this.txtRejectShow = txtRejectShow;
    this.txtanswecallShow = txtanswecallShow;
  }

  public abstract void setFragment(@Nullable ChatMainFragment Fragment);

  /**
   * May return null if setFragment was never called or was called with null.
   */
  @Nullable
  public ChatMainFragment getFragment() {
    return mFragment;
  }

  /**
   * Delegates with the default binding component. With attachToRoot false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentChatChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatChildBinding>inflateInternal(inflater, R.layout.fragment_chat_child, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static FragmentChatChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatChildBinding>inflateInternal(inflater, R.layout.fragment_chat_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_chat_child, using the default component.
   */
  public static FragmentChatChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatChildBinding)bind(component, view, R.layout.fragment_chat_child);
  }
}
