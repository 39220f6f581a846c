/*
 * Defines the abstract binding for the fragment_attedee_detail layout. It holds one final field
 * for each view with an id, plus the binding of the included no_data_found_internet layout, a
 * bindable AttendeeFragmentDetail variable, and static inflate and bind factories. Callers get an
 * instance through inflate or bind, which pass the layout resource to ViewDataBinding. The
 * concrete subclass FragmentAttedeeDetailBindingImpl resolves the views and passes them to the
 * protected constructor in its fixed parameter order. After construction the view fields never
 * change; the fragment variable is written with setFragment and read with getFragment.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelor.R;
import com.alnelor.ui.fragments.AttendeeFragmentDetail;
import com.tuyenmonkey.mkloader.MKLoader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds only view references, the variable and the factories. The binding logic, which covers
 * setFragment, dirty flags and nested rebinds, lives in the Impl subclass.
 */
public abstract class FragmentAttedeeDetailBinding extends ViewDataBinding {
  /**
   * Bound from the view with id Id_const_layout, which the Impl places in binding slot 24.
   */
  @NonNull
  public final ConstraintLayout IdConstLayout;

  /**
   * This is a nested binding for the included no_data_found_internet layout rather than a View.
   * The Impl registers it as a contained binding, so its invalidation, pending work and lifecycle
   * owner follow this binding.
   */
  @NonNull
  public final NoDataFoundInternetBinding LayoutNoData;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnVcardReq;

  /**
   * edSend is the editable field, an AppCompatEditText. The edtext field below is typed as a plain
   * TextView.
   */
  @NonNull
  public final AppCompatEditText edSend;

  @NonNull
  public final TextView edtext;

  @NonNull
  public final HorizontalScrollView hrzntDates;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * CircleImageView comes from the hdodenhof library and is an ImageView subclass that draws its
   * image as a circle.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView iveditprofilephoto;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llTimezone;

  @NonNull
  public final LinearLayout llTravelSegment;

  /**
   * Typed as an MKLoader loading view from its own library, not as an Android ProgressBar.
   */
  @NonNull
  public final MKLoader progressBarMain;

  @NonNull
  public final RecyclerView recyclerViewTimeZone;

  @NonNull
  public final RelativeLayout rlHrtlsclView;

  @NonNull
  public final RelativeLayout rlProfile;

  /**
   * The root of the inflated layout: binding slot 0 in the Impl, and the same view that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout rlTopOuterLayout;

  @NonNull
  public final RelativeLayout rlinsideProfile;

  @NonNull
  public final NestedScrollView schView;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtAttendy;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtDesgination;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtSendError;

  @NonNull
  public final TextView txtUserDesgination;

  @NonNull
  public final TextView txtWeb;

  /**
   * Backing field for the bindable fragment variable. It stays null until setFragment is called,
   * and only the Impl's setFragment writes it.
   */
  @Bindable
  protected AttendeeFragmentDetail mFragment;

  /**
   * Stores each resolved view. The argument order must match the casts in
   * FragmentAttedeeDetailBindingImpl exactly. Many parameters share a type (eleven TextViews in a
   * row), so a swapped position would still compile but wire the wrong view. _localFieldCount is
   * the number of observed fields the superclass tracks; the Impl passes 1, for LayoutNoData.
   */
  protected FragmentAttedeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout IdConstLayout, NoDataFoundInternetBinding LayoutNoData, Button btnChat,
      Button btnConnect, Button btnVcardReq, AppCompatEditText edSend, TextView edtext,
      HorizontalScrollView hrzntDates, ImageView ivForward, ImageView ivPrevious,
      CircleImageView ivProfile, ImageView iveditprofilephoto, LinearLayout llAge,
      LinearLayout llCity, LinearLayout llCompany, LinearLayout llCountry, LinearLayout llDates,
      LinearLayout llGender, LinearLayout llPosition, LinearLayout llSend, LinearLayout llTimezone,
      LinearLayout llTravelSegment, MKLoader progressBarMain, RecyclerView recyclerViewTimeZone,
      RelativeLayout rlHrtlsclView, RelativeLayout rlProfile, RelativeLayout rlTopOuterLayout,
      RelativeLayout rlinsideProfile, NestedScrollView schView, TextView txtAge, TextView txtAttendy,
      TextView txtCity, TextView txtCompany, TextView txtCountry, TextView txtDesgination,
      TextView txtGender, TextView txtLocation, TextView txtName, TextView txtProfile,
      TextView txtSendError, TextView txtUserDesgination, TextView txtWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IdConstLayout = IdConstLayout;
    this.LayoutNoData = LayoutNoData;
    this.btnChat = btnChat;
    this.btnConnect = btnConnect;
    this.btnVcardReq = btnVcardReq;
    this.edSend = edSend;
    this.edtext = edtext;
    this.hrzntDates = hrzntDates;
    this.ivForward = ivForward;
    this.ivPrevious = ivPrevious;
    this.ivProfile = ivProfile;
    this.iveditprofilephoto = iveditprofilephoto;
    this.llAge = llAge;
    this.llCity = llCity;
    this.llCompany = llCompany;
    this.llCountry = llCountry;
    this.llDates = llDates;
    this.llGender = llGender;
    this.llPosition = llPosition;
    this.llSend = llSend;
    this.llTimezone = llTimezone;
    this.llTravelSegment = llTravelSegment;
    this.progressBarMain = progressBarMain;
    this.recyclerViewTimeZone = recyclerViewTimeZone;
    this.rlHrtlsclView = rlHrtlsclView;
    this.rlProfile = rlProfile;
    this.rlTopOuterLayout = rlTopOuterLayout;
    this.rlinsideProfile = rlinsideProfile;
    this.schView = schView;
    this.txtAge = txtAge;
    this.txtAttendy = txtAttendy;
    this.txtCity = txtCity;
    this.txtCompany = txtCompany;
    this.txtCountry = txtCountry;
    this.txtDesgination = txtDesgination;
    this.txtGender = txtGender;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtProfile = txtProfile;
    this.txtSendError = txtSendError;
    this.txtUserDesgination = txtUserDesgination;
    this.txtWeb = txtWeb;
  }

  /**
   * Implemented in the Impl, where it only stores the reference; no bound expression of this
   * layout reads it.
   */
  public abstract void setFragment(@Nullable AttendeeFragmentDetail Fragment);

  /**
   * Returns the last value given to setFragment, or null if setFragment was never called or was
   * called with null.
   */
  @Nullable
  public AttendeeFragmentDetail getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root only
   * supplies layout params and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentAttedeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAttedeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_attedee_detail and returns the binding built for
    // its root view, cast to this type through the type argument.
    return ViewDataBinding.<FragmentAttedeeDetailBinding>inflateInternal(inflater, R.layout.fragment_attedee_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentAttedeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAttedeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, which is the same as the three-argument
    // inflate with no container.
    return ViewDataBinding.<FragmentAttedeeDetailBinding>inflateInternal(inflater, R.layout.fragment_attedee_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_attedee_detail
   * layout, because the lookup is keyed by that layout id.
   */
  public static FragmentAttedeeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Do not use this method if not using DataBindingComponent.
   */
  @Deprecated
  public static FragmentAttedeeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (FragmentAttedeeDetailBinding)bind(component, view, R.layout.fragment_attedee_detail);
  }
}
