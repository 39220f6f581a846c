/*
 * Gives typed access to the row_add_form layout: a label, an AppCompatEditText input, a plain View
 * line, an error text and their LinearLayout container. Callers obtain an instance only through
 * the static inflate and bind methods. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which pass R.layout.row_add_form to ViewDataBinding so
 * that the library builds the concrete binding and fills the fields.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public abstract class RowAddFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText edEmail;

    /**
     * Typed only as View, so code that needs widget methods on it must cast it first.
     */
    @NonNull
    public final View ivline;

    @NonNull
    public final TextView lblText;

    @NonNull
    public final LinearLayout rlMainLayout;

    @NonNull
    public final TextView txtErrorEmail;

    /**
     * lblText and txtErrorEmail are both TextViews with lblText first; passing them swapped would
     * still compile but put each text in the other's field.
     */
    protected RowAddFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText edEmail, View ivline, TextView lblText, LinearLayout rlMainLayout,
            TextView txtErrorEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edEmail = edEmail;
        this.ivline = ivline;
        this.lblText = lblText;
        this.rlMainLayout = rlMainLayout;
        this.txtErrorEmail = txtErrorEmail;
    }

    @NonNull
    public static RowAddFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowAddFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<RowAddFormBinding>inflateInternal(inflater, R.layout.row_add_form, root, attachToRoot, component);
    }

    @NonNull
    public static RowAddFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowAddFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The row comes back detached, with no parent layout parameters.
        return ViewDataBinding.<RowAddFormBinding>inflateInternal(inflater, R.layout.row_add_form, null, false, component);
    }

    public static RowAddFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowAddFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing row tree instead of inflating a new one.
        return (RowAddFormBinding)bind(component, view, R.layout.row_add_form);
    }
}
