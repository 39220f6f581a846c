/*
 * Defines the abstract data binding for row_chat_right, exposing its three TextViews, txtname,
 * txtMessage and txtDate, as final fields. Static inflate and bind factories route to the
 * ViewDataBinding helpers with R.layout.row_chat_right. The subclass built from the mapped tree
 * passes the views back through the protected constructor.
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

/**
 * View references for row_chat_right, a message of the current user.
 */
public abstract class RowChatRightBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtname;

    /**
     * The views arrive in the order txtDate, txtMessage, txtname, and the subclass has to keep
     * that order when reading its slots, or the fields would point at the wrong text views.
     */
    protected RowChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtDate, TextView txtMessage, TextView txtname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDate = txtDate;
        this.txtMessage = txtMessage;
        this.txtname = txtname;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root or only takes its layout
     * parameters.
     */
    @NonNull
    public static RowChatRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component untyped; the non-deprecated overloads supply the default
     * component.
     */
    @NonNull
    @Deprecated
    public static RowChatRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowChatRightBinding>inflateInternal(inflater, R.layout.row_chat_right, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root view.
     */
    @NonNull
    public static RowChatRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowChatRightBinding>inflateInternal(inflater, R.layout.row_chat_right, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_chat_right rather than creating a new tree.
     */
    public static RowChatRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChatRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base helper's ViewDataBinding result to this binding type.
        return (RowChatRightBinding)bind(component, view, R.layout.row_chat_right);
    }
}
