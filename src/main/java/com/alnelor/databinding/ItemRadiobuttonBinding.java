/*
 * Base type for the item_radiobutton layout; it has no view fields and no variables, only the ways
 * to obtain a binding. The inflate overloads without a component argument read DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call inflateInternal with
 * R.layout.item_radiobutton. bind wraps a view that already holds that layout.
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

public abstract class ItemRadiobuttonBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding. With no view fields declared, callers reach the root view
     * through getRoot.
     */
    protected ItemRadiobuttonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRadiobuttonBinding>inflateInternal(inflater, R.layout.item_radiobutton, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is detached and receives no layout parameters from
        // a parent.
        return ViewDataBinding.<ItemRadiobuttonBinding>inflateInternal(inflater, R.layout.item_radiobutton, null, false, component);
    }

    public static ItemRadiobuttonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRadiobuttonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_radiobutton.
        return (ItemRadiobuttonBinding)bind(component, view, R.layout.item_radiobutton);
    }
}
