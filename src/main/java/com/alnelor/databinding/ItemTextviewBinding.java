/*
 * Wraps the item_textview layout, whose one referenced view is textView, and gives the same
 * inflate and bind entry points as the other bindings in this package. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with
 * R.layout.item_textview so the library builds the concrete binding that fills the field.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public abstract class ItemTextviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Stores the single view supplied by a subclass; _localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected ItemTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root; when it is false, root only
        // provides layout parameters.
        return ViewDataBinding.<ItemTextviewBinding>inflateInternal(inflater, R.layout.item_textview, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the inflated tree has no parent layout parameters until a caller adds
        // it somewhere.
        return ViewDataBinding.<ItemTextviewBinding>inflateInternal(inflater, R.layout.item_textview, null, false, component);
    }

    public static ItemTextviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree that already exists instead of inflating a new one.
        return (ItemTextviewBinding)bind(component, view, R.layout.item_textview);
    }
}
