/*
 * Holds typed references for the call screen's header views and its AdvancedWebView. They are
 * fixed at construction by a subclass that passes the seven views in order. The static inflate and
 * bind methods give R.layout.activity_whereby to ViewDataBinding helpers and return that subclass.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

import de.hdodenhof.circleimageview.CircleImageView;
import im.delight.android.webview.AdvancedWebView;

/**
 * View references for activity_whereby: the call header (back, avatar, online dot, name, position) and
 * the web view that holds the call room.
 */
public abstract class ActivityWherebyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivOnline;

    /**
     * A CircleImageView rather than a plain ImageView, so the subclass must cast its slot to that
     * type.
     */
    @NonNull
    public final CircleImageView ivProfileChat;

    @NonNull
    public final TextView txtDesginationChat;

    @NonNull
    public final TextView txtNameChat;

    @NonNull
    public final TextView txtProfileTitleChat;

    /**
     * Final, like the other fields, so it is the same web view instance for the binding's whole
     * life.
     */
    @NonNull
    public final AdvancedWebView webView;

    /**
     * Parameters are matched by position to the subclass's casts. The three TextViews share a
     * type, so swapping them would still compile but fill the wrong fields.
     */
    protected ActivityWherebyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivOnline, CircleImageView ivProfileChat,
            TextView txtDesginationChat, TextView txtNameChat, TextView txtProfileTitleChat,
            AdvancedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivOnline = ivOnline;
        this.ivProfileChat = ivProfileChat;
        this.txtDesginationChat = txtDesginationChat;
        this.txtNameChat = txtNameChat;
        this.txtProfileTitleChat = txtProfileTitleChat;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWherebyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null when attachToRoot is false; it then supplies no layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWherebyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWherebyBinding>inflateInternal(inflater, R.layout.activity_whereby, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWherebyBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a tree with no parent, so the caller must attach the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWherebyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false, but with a
        // caller-chosen component.
        return ViewDataBinding.<ActivityWherebyBinding>inflateInternal(inflater, R.layout.activity_whereby, null, false, component);
    }

    public static ActivityWherebyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWherebyBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_whereby layout, because the lookup is
        // keyed by that layout id.
        return (ActivityWherebyBinding)bind(component, view, R.layout.activity_whereby);
    }
}
