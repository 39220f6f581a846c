/*
 * Declares two fields of the fragment_home layout, an included BgLayoutBinding and the ivMore
 * image, and gives static factories that inflate that layout or attach to it. Each inflate and
 * bind overload ends in ViewDataBinding with R.layout.fragment_home, and those without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alnelor.R;

/**
 * View references for the fragment_home layout, the home dashboard; its list is looked up by id
 * (R.id.recycler).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view; its own fields reach the views of the included layout.
     */
    @NonNull
    public final BgLayoutBinding includeExhibition;

    @NonNull
    public final ImageView ivMore;

    /**
     * The included binding comes before the image, the order a subclass must pass them in.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BgLayoutBinding includeExhibition, ImageView ivMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeExhibition = includeExhibition;
        this.ivMore = ivMore;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind(Object, View, int) by argument order.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
