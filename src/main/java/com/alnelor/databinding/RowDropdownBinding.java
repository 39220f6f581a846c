/*
 * Defines the abstract data binding for row_dropdown, exposing four views as final fields: an
 * EditText, a label TextView, an error TextView and a plain View. Its static inflate and bind
 * factories go through ViewDataBinding's helpers with R.layout.row_dropdown. The subclass hands
 * the mapped views to the protected constructor.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

/**
 * View references for the row_dropdown layout. A dropdown or date question: tapping the non-
 * editable edittext opens the picker.
 */
public abstract class RowDropdownBinding extends ViewDataBinding {
    @NonNull
    public final EditText edittext;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View ivline;

    @NonNull
    public final TextView lbltext;

    @NonNull
    public final TextView txtError;

    /**
     * Stores each argument in the field of the same name; the subclass must keep this order,
     * edittext first, txtError last.
     */
    protected RowDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edittext, View ivline, TextView lbltext, TextView txtError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edittext = edittext;
        this.ivline = ivline;
        this.lbltext = lbltext;
        this.txtError = txtError;
    }

    /**
     * attachToRoot true adds the row to root; false only takes root's layout parameters.
     */
    @NonNull
    public static RowDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking the component as Object; the overloads without it pass the default
     * component.
     */
    @NonNull
    @Deprecated
    public static RowDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDropdownBinding>inflateInternal(inflater, R.layout.row_dropdown, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller places the root view.
     */
    @NonNull
    public static RowDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowDropdownBinding>inflateInternal(inflater, R.layout.row_dropdown, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_dropdown.
     */
    public static RowDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base helper's generic result to this type.
        return (RowDropdownBinding)bind(component, view, R.layout.row_dropdown);
    }
}
