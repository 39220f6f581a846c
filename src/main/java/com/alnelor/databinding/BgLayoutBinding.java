/*
 * Holds the single rlmain reference for the bg_layout layout and offers static factories. Each
 * inflate overload ends in inflateInternal with R.layout.bg_layout, and each bind overload looks
 * up a binding for a view that is already inflated. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alnelor.R;

/**
 * View references for the bg_layout layout, the home banner included as includeExhibition.
 */
public abstract class BgLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlmain;

    /**
     * _localFieldCount passes the number of observed fields on to ViewDataBinding;
     * BgLayoutBindingImpl sends 0.
     */
    protected BgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlmain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlmain = rlmain;
    }

    @NonNull
    public static BgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the inflated tree
        // is not added to it.
        return ViewDataBinding.<BgLayoutBinding>inflateInternal(inflater, R.layout.bg_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout_ attributes on the layout's root element are dropped.
        return ViewDataBinding.<BgLayoutBinding>inflateInternal(inflater, R.layout.bg_layout, null, false, component);
    }

    public static BgLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated bg_layout.
        return (BgLayoutBinding)bind(component, view, R.layout.bg_layout);
    }
}
