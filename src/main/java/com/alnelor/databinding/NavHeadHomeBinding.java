/*
 * Exposes the 23 referenced views of the nav_head_home layout, such as the header images, the
 * profile area, the name texts and the rows of menu entries, as typed final fields. Callers obtain
 * an instance only through the static inflate and bind methods. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, and those pass
 * R.layout.nav_head_home to ViewDataBinding. The library then builds the concrete binding, which
 * calls the protected constructor with views it has already located in the inflated tree.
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

public abstract class NavHeadHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icHome;

    @NonNull
    public final ImageView icLogout;

    @NonNull
    public final ImageView icProfile;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView iveditprofilephoto;

    @NonNull
    public final LinearLayout llAttendList;

    @NonNull
    public final LinearLayout llBriefCase;

    @NonNull
    public final LinearLayout llFeedback;

    /**
     * Declared as RelativeLayout, unlike the LinearLayout rows with the same ll prefix, so code
     * that casts or adds children to it must treat it as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final LinearLayout llLogout;

    @NonNull
    public final LinearLayout llProfile;

    @NonNull
    public final LinearLayout llSpeaker;

    @NonNull
    public final LinearLayout llSponser;

    @NonNull
    public final LinearLayout llhome;

    @NonNull
    public final LinearLayout llmyAgenda;

    @NonNull
    public final LinearLayout llschedule;

    @NonNull
    public final RelativeLayout rlProfile;

    @NonNull
    public final RelativeLayout rlinsideProfile;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtProfile;

    /**
     * Parameters are taken by position, and many share a type, such as eight ImageViews and eleven
     * LinearLayouts. A subclass that passes two of them in swapped order still compiles but wires
     * the wrong view to each field, so the order here and at the call site must match.
     */
    protected NavHeadHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icHome, ImageView icLogout, ImageView icProfile, ImageView ivBottom,
            ImageView ivCancel, ImageView ivImage, ImageView ivProfile, ImageView iveditprofilephoto,
            LinearLayout llAttendList, LinearLayout llBriefCase, LinearLayout llFeedback,
            RelativeLayout llHeader, LinearLayout llLogout, LinearLayout llProfile,
            LinearLayout llSpeaker, LinearLayout llSponser, LinearLayout llhome,
            LinearLayout llmyAgenda, LinearLayout llschedule, RelativeLayout rlProfile,
            RelativeLayout rlinsideProfile, TextView txtName, TextView txtProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icHome = icHome;
        this.icLogout = icLogout;
        this.icProfile = icProfile;
        this.ivBottom = ivBottom;
        this.ivCancel = ivCancel;
        this.ivImage = ivImage;
        this.ivProfile = ivProfile;
        this.iveditprofilephoto = iveditprofilephoto;
        this.llAttendList = llAttendList;
        this.llBriefCase = llBriefCase;
        this.llFeedback = llFeedback;
        this.llHeader = llHeader;
        this.llLogout = llLogout;
        this.llProfile = llProfile;
        this.llSpeaker = llSpeaker;
        this.llSponser = llSponser;
        this.llhome = llhome;
        this.llmyAgenda = llmyAgenda;
        this.llschedule = llschedule;
        this.rlProfile = rlProfile;
        this.rlinsideProfile = rlinsideProfile;
        this.txtName = txtName;
        this.txtProfile = txtProfile;
    }

    @NonNull
    public static NavHeadHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavHeadHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<NavHeadHomeBinding>inflateInternal(inflater, R.layout.nav_head_home, root, attachToRoot, component);
    }

    @NonNull
    public static NavHeadHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavHeadHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached tree with no parent layout parameters.
        return ViewDataBinding.<NavHeadHomeBinding>inflateInternal(inflater, R.layout.nav_head_home, null, false, component);
    }

    public static NavHeadHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavHeadHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the listed views inside an existing tree; no new views are created.
        return (NavHeadHomeBinding)bind(component, view, R.layout.nav_head_home);
    }
}
