/*
 * Gives typed, final references to the ten views of the fragment_call_video layout, among them a
 * RelativeLayout root, a circular profile image, two LinearLayouts and five TextViews. It also
 * holds one nullable ChatMainFragment variable. Instances come only from the static inflate and
 * bind factories, which all pass the fragment_call_video layout id to ViewDataBinding. They use
 * the default component unless the caller passes one. FragmentCallVideoBindingImpl supplies the
 * views to the constructor and implements setFragment.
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
import com.alnelor.ui.fragments.ChatMainFragment;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("deprecation")
public abstract class FragmentCallVideoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llCallButton;

  @NonNull
  public final LinearLayout llcall;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlTopOuterLayout;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProfileTitle;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtanswecall;

  /**
   * getFragment returns this value. It is written only through the subclass's setFragment and
   * stays null until then.
   */
  @Bindable
  protected ChatMainFragment mFragment;

  /**
   * Parameters are in ASCII name order, not layout order, for example llCallButton before llcall
   * and txtReject before txtanswecall. The subclass must pass the matching bindings slot for each
   * one.
   */
  protected FragmentCallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivProfile, LinearLayout llCallButton, LinearLayout llcall,
      RelativeLayout rlProfile, RelativeLayout rlTopOuterLayout, TextView txtClose, TextView txtName,
      TextView txtProfileTitle, TextView txtReject, TextView txtanswecall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.llCallButton = llCallButton;
    this.llcall = llcall;
    this.rlProfile = rlProfile;
    this.rlTopOuterLayout = rlTopOuterLayout;
    this.txtClose = txtClose;
    this.txtName = txtName;
    this.txtProfileTitle = txtProfileTitle;
    this.txtReject = txtReject;
    this.txtanswecall = txtanswecall;
  }

  public abstract void setFragment(@Nullable ChatMainFragment Fragment);

  @Nullable
  public ChatMainFragment getFragment() {
    return mFragment;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallVideoBinding>inflateInternal(inflater, R.layout.fragment_call_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallVideoBinding>inflateInternal(inflater, R.layout.fragment_call_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_call_video, using the default component.
   */
  public static FragmentCallVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallVideoBinding)bind(component, view, R.layout.fragment_call_video);
  }
}
