/*
 * Declares typed references to the views of the fragment_profile layout, along with the static
 * ways to obtain a binding for it. Callers either inflate the layout through one of four inflate
 * overloads, or wrap an already inflated view with bind. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_profile. The subclass locates each view
 * and passes it to the protected constructor, which stores it in a final field. No bindable
 * variables are declared here, so these view fields are all the state callers use.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

/**
 * View references for the fragment_profile layout. The profile screen: avatar or short name,
 * contact lines, the optional age, gender, institute and city rows, and log-out.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final LinearLayout llAge;

    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final LinearLayout llGender;

    @NonNull
    public final LinearLayout llLogout;

    @NonNull
    public final LinearLayout llinstitute;

    @NonNull
    public final RelativeLayout rlProfile;

    @NonNull
    public final TextView txtAge;

    @NonNull
    public final TextView txtAttendy;

    @NonNull
    public final TextView txtCity;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtGender;

    @NonNull
    public final TextView txtInstitution;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPhone;

    @NonNull
    public final TextView txtProfile;

    /**
     * Receives every view the subclass has already located and stores each argument, unchanged, in
     * the field of the same name. A wrong argument order in the subclass would therefore put a
     * view in the wrong field.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivProfile, LinearLayout llAge, LinearLayout llCity, LinearLayout llGender,
            LinearLayout llLogout, LinearLayout llinstitute, RelativeLayout rlProfile,
            TextView txtAge, TextView txtAttendy, TextView txtCity, TextView txtEmail,
            TextView txtGender, TextView txtInstitution, TextView txtName, TextView txtPhone,
            TextView txtProfile) {
        // Hands the binding component, the root and the count of observed local fields to
        // ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.llAge = llAge;
        this.llCity = llCity;
        this.llGender = llGender;
        this.llLogout = llLogout;
        this.llinstitute = llinstitute;
        this.rlProfile = rlProfile;
        this.txtAge = txtAge;
        this.txtAttendy = txtAttendy;
        this.txtCity = txtCity;
        this.txtEmail = txtEmail;
        this.txtGender = txtGender;
        this.txtInstitution = txtInstitution;
        this.txtName = txtName;
        this.txtPhone = txtPhone;
        this.txtProfile = txtProfile;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated layout
     * is added to root; a non-null root also supplies layout parameters.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new view is not attached and takes no layout parameters from
     * a parent.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }

    /**
     * Wraps a view that already holds the fragment_profile layout instead of inflating a new one.
     */
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from the fragment_profile layout.
        return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
    }
}
