/*
 * Exposes typed references to the fragment_chat_main layout: an included
 * NoDataFoundInternetBinding, a search text field, a RecyclerView, two progress bars and the
 * RelativeLayout root. It also holds one nullable ChatMainFragment variable. The constructor
 * stores each reference once in a final field. Instances come from the static inflate and bind
 * factories, all of which hand the fragment_chat_main layout id to ViewDataBinding, with the
 * default binding component or one the caller supplies. Implementing setFragment is left to a
 * concrete subclass.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelor.R;
import com.alnelor.ui.fragments.ChatMainFragment;

@SuppressWarnings("deprecation")
public abstract class FragmentChatMainBinding extends ViewDataBinding {
  /**
   * getFragment returns this value. It stays null until a subclass's setFragment assigns it.
   */
  @Bindable
  protected ChatMainFragment mFragment;

  /**
   * Holds the binding of the included layout, not a View; its views are reached through this
   * object.
   */
  @NonNull
  public final NoDataFoundInternetBinding LayoutNoData;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTopOuterLayout;

  /**
   * Stores each reference once. _localFieldCount tells ViewDataBinding how many observed fields to
   * track, which is where an included binding like LayoutNoData would be counted.
   */
  protected FragmentChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataFoundInternetBinding LayoutNoData, AppCompatEditText edSearch,
      ProgressBar progressBar, ProgressBar progressBarMain, RecyclerView recycler,
      RelativeLayout rlTopOuterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutNoData = LayoutNoData;
    this.edSearch = edSearch;
    this.progressBar = progressBar;
    this.progressBarMain = progressBarMain;
    this.recycler = recycler;
    this.rlTopOuterLayout = rlTopOuterLayout;
  }

  public abstract void setFragment(@Nullable ChatMainFragment Fragment);

  @Nullable
  public ChatMainFragment getFragment() {
    return mFragment;
  }

  /**
   * Delegates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMainBinding>inflateInternal(inflater, R.layout.fragment_chat_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMainBinding>inflateInternal(inflater, R.layout.fragment_chat_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_chat_main instead of inflating a new tree.
   */
  public static FragmentChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed to ViewDataBinding.bind along with the fragment_chat_main
   * layout id, and the result is cast to this type.
   */
  @Deprecated
  public static FragmentChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatMainBinding)bind(component, view, R.layout.fragment_chat_main);
  }
}
