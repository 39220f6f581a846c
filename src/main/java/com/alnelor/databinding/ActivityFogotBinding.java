/*
 * Holds typed references to the submit button and the cancel image of the forgot-password layout.
 * Both are assigned once, at construction, so callers need no findViewById. Every inflate and bind
 * method ends in a ViewDataBinding helper keyed by R.layout.activity_fogot. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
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
 * View references for the activity_fogot layout, the forgot-password screen.
 */
public abstract class ActivityFogotBinding extends ViewDataBinding {
    @NonNull
    public final Button btnsubmit;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Subclasses pass in the views they looked up. Both fields are final, so they refer to the
     * same views for the binding's whole life.
     */
    protected ActivityFogotBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnsubmit, ImageView ivCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnsubmit = btnsubmit;
        this.ivCancel = ivCancel;
    }

    @NonNull
    public static ActivityFogotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFogotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFogotBinding>inflateInternal(inflater, R.layout.activity_fogot, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFogotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFogotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFogotBinding>inflateInternal(inflater, R.layout.activity_fogot, null, false, component);
    }

    public static ActivityFogotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFogotBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated activity_fogot layout, because the lookup
        // goes by that layout id.
        return (ActivityFogotBinding)bind(component, view, R.layout.activity_fogot);
    }
}
