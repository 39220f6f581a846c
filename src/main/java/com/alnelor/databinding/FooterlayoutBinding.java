/*
 * Inflates the footerlayout layout, or attaches to a view of it, and returns the binding typed as
 * this class. No view field is declared here, so only the root is reachable through it. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.footerlayout, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alnelor.R;

/**
 * View references for the footerlayout layout, the footer strip; no code inflates it.
 */
public abstract class FooterlayoutBinding extends ViewDataBinding {
    /**
     * _localFieldCount is how many observable slots the base class tracks for this binding; it is
     * forwarded unchanged.
     */
    protected FooterlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FooterlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<FooterlayoutBinding>inflateInternal(inflater, R.layout.footerlayout, root, attachToRoot, component);
    }

    @NonNull
    public static FooterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root has no layout parameters until the caller adds it
        // to a container.
        return ViewDataBinding.<FooterlayoutBinding>inflateInternal(inflater, R.layout.footerlayout, null, false, component);
    }

    public static FooterlayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterlayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind(Object, View, int), not to the overloads here,
        // because of the argument order.
        return (FooterlayoutBinding)bind(component, view, R.layout.footerlayout);
    }
}
