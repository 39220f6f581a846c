/*
 * Holds typed references to the log-out button and the cancel image of the my-profile layout,
 * assigned once at construction. The inflate and bind methods pass R.layout.activity_profile to
 * ViewDataBinding helpers. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alnelor.R;

/**
 * View references for the activity_profile layout, the my-profile screen.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogout;

    /**
     * Filled from the view whose id is iv_cancel, as ActivityProfileBindingImpl maps it.
     */
    @NonNull
    public final ImageView ivCancel;

    /**
     * Views arrive in the order ActivityProfileBindingImpl casts them: the button first, then the
     * image.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogout, ImageView ivCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.ivCancel = ivCancel;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null if attachToRoot is false, in which case it supplies no layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach: the caller must add the returned root to a window or view
        // itself.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated activity_profile layout.
        return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
    }
}
