/*
 * Declares the view fields of the fragment_conference_room layout, a WebView and six LinearLayout
 * sections, and gives static factories that inflate that layout or attach to it. Each inflate and
 * bind overload ends in ViewDataBinding with R.layout.fragment_conference_room. Those without a
 * component pass DataBindingUtil.getDefaultComponent(). The fields are final and set once by the
 * constructor, in the order a subclass passes them.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public abstract class FragmentConferenceRoomBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAsk;

    @NonNull
    public final LinearLayout llMainPolls;

    @NonNull
    public final LinearLayout llZoom;

    @NonNull
    public final LinearLayout llknow;

    @NonNull
    public final LinearLayout llpolls;

    @NonNull
    public final LinearLayout llpollsUpper;

    @NonNull
    public final WebView webView;

    /**
     * The seven views come in alphabetical order of field name, not layout order;
     * FragmentConferenceRoomBindingImpl picks each one by slot number to match.
     */
    protected FragmentConferenceRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAsk,
            LinearLayout llMainPolls,
            LinearLayout llZoom,
            LinearLayout llknow,
            LinearLayout llpolls,
            LinearLayout llpollsUpper,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAsk = llAsk;
        this.llMainPolls = llMainPolls;
        this.llZoom = llZoom;
        this.llknow = llknow;
        this.llpolls = llpolls;
        this.llpollsUpper = llpollsUpper;
        this.webView = webView;
    }

    @NonNull
    public static FragmentConferenceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConferenceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentConferenceRoomBinding>inflateInternal(inflater, R.layout.fragment_conference_room, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConferenceRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConferenceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add the root to a container itself.
        return ViewDataBinding.<FragmentConferenceRoomBinding>inflateInternal(inflater, R.layout.fragment_conference_room, null, false, component);
    }

    public static FragmentConferenceRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConferenceRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind(Object, View, int), picked by argument order
        // rather than these overloads.
        return (FragmentConferenceRoomBinding)bind(component, view, R.layout.fragment_conference_room);
    }
}
