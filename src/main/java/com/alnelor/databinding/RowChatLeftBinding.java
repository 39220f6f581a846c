/*
 * Defines the abstract data binding for the row_chat_left layout: eight final view references plus
 * static factories that either inflate the layout or attach to a view that is already inflated.
 * Every factory ends in a ViewDataBinding helper (inflateInternal or bind) called with
 * R.layout.row_chat_left. The views found by that helper come back through the protected
 * constructor, which RowChatLeftBindingImpl calls. The overloads without a component argument fill
 * it with DataBindingUtil.getDefaultComponent().
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

/**
 * View references for row_chat_left, a message from the other user. Its call buttons answer or reject an
 * incoming call; ivViewClick1/ivViewClick2 only carry the clicks the adapter performs.
 */
public abstract class RowChatLeftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivViewClick1;

    @NonNull
    public final ImageView ivViewClick2;

    @NonNull
    public final LinearLayout llCallButton;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtReject;

    @NonNull
    public final TextView txtanswecall;

    @NonNull
    public final TextView txtname;

    /**
     * Subclasses call this after mapping the view tree, and each view argument is stored in the
     * public final field of the same name, so the fields never change for the binding's lifetime;
     * _localFieldCount is the number of observed fields, and RowChatLeftBindingImpl passes 0.
     */
    protected RowChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivViewClick1, ImageView ivViewClick2, LinearLayout llCallButton,
            TextView txtDate, TextView txtMessage, TextView txtReject, TextView txtanswecall,
            TextView txtname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivViewClick1 = ivViewClick1;
        this.ivViewClick2 = ivViewClick2;
        this.llCallButton = llCallButton;
        this.txtDate = txtDate;
        this.txtMessage = txtMessage;
        this.txtReject = txtReject;
        this.txtanswecall = txtanswecall;
        this.txtname = txtname;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself; with true, the new row is added to root.
     */
    @NonNull
    public static RowChatLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component travels untyped as Object; inflateInternal inflates R.layout.row_chat_left and
     * returns the result already typed as this binding.
     */
    @NonNull
    @Deprecated
    public static RowChatLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowChatLeftBinding>inflateInternal(inflater, R.layout.row_chat_left, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view has no parent layout
     * parameters until it is added to a container.
     */
    @NonNull
    public static RowChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowChatLeftBinding>inflateInternal(inflater, R.layout.row_chat_left, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_chat_left instead of inflating a new tree.
     */
    public static RowChatLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // The base helper returns a ViewDataBinding, so the cast narrows it to this type.
        return (RowChatLeftBinding)bind(component, view, R.layout.row_chat_left);
    }
}
