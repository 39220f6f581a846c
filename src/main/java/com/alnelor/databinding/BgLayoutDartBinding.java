/*
 * Declares no view fields for bg_layout_dart, so its bindings carry only the root that
 * ViewDataBinding keeps. The static inflate and bind overloads all resolve to
 * R.layout.bg_layout_dart, and the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * View references for the bg_layout_dart layout, a dark background; no code inflates it.
 */
public abstract class BgLayoutDartBinding extends ViewDataBinding {
    protected BgLayoutDartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only forwards to ViewDataBinding, which keeps the root view; there are no view fields to
        // store.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BgLayoutDartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BgLayoutDartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new tree is left unattached, and root serves only for its
        // layout parameters.
        return ViewDataBinding.<BgLayoutDartBinding>inflateInternal(inflater, R.layout.bg_layout_dart, root, attachToRoot, component);
    }

    @NonNull
    public static BgLayoutDartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BgLayoutDartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the layout_ attributes on the layout's root element are not
        // applied.
        return ViewDataBinding.<BgLayoutDartBinding>inflateInternal(inflater, R.layout.bg_layout_dart, null, false, component);
    }

    public static BgLayoutDartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BgLayoutDartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes that view is a bg_layout_dart root.
        return (BgLayoutDartBinding)bind(component, view, R.layout.bg_layout_dart);
    }
}
