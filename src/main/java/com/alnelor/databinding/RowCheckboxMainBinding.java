/*
 * Defines the abstract data binding for row_checkbox_main, holding seven view references: a label,
 * an AppCompatEditText, two LinearLayouts, a RadioGroup, an error TextView and a plain View. The
 * static inflate and bind factories all reach ViewDataBinding's helpers with
 * R.layout.row_checkbox_main. The mapped views come back from the subclass through the protected
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

/**
 * View references for the row_checkbox_main layout. A checkbox or radio question: options go into
 * the two columns llLeft/llRight or into radioGroup, and the hidden edEmail keeps the answer.
 */
public abstract class RowCheckboxMainBinding extends ViewDataBinding {
    /**
     * Typed as AppCompatEditText, so callers get its methods without a cast.
     */
    @NonNull
    public final AppCompatEditText edEmail;

    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ivline;

    @NonNull
    public final TextView lblText;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    /**
     * A RadioGroup keeps at most one checked RadioButton among its children.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView txtErrorEmail;

    /**
     * Each argument is stored in the field of the same name; the subclass must pass them in this
     * order, from edEmail to txtErrorEmail, or the fields would hold the wrong views.
     */
    protected RowCheckboxMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText edEmail, View ivline, TextView lblText, LinearLayout llLeft,
            LinearLayout llRight, RadioGroup radioGroup, TextView txtErrorEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edEmail = edEmail;
        this.ivline = ivline;
        this.lblText = lblText;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.radioGroup = radioGroup;
        this.txtErrorEmail = txtErrorEmail;
    }

    /**
     * attachToRoot true adds the row to root; false only borrows root's layout parameters.
     */
    @NonNull
    public static RowCheckboxMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking the component as Object; the shorter overloads pass the default one.
     */
    @NonNull
    @Deprecated
    public static RowCheckboxMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCheckboxMainBinding>inflateInternal(inflater, R.layout.row_checkbox_main, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving placement to the caller.
     */
    @NonNull
    public static RowCheckboxMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCheckboxMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowCheckboxMainBinding>inflateInternal(inflater, R.layout.row_checkbox_main, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_checkbox_main.
     */
    public static RowCheckboxMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCheckboxMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the generic binding returned by the base helper.
        return (RowCheckboxMainBinding)bind(component, view, R.layout.row_checkbox_main);
    }
}
