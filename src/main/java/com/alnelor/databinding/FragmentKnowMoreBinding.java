/*
 * Declares the binding type for the fragment_know_more layout; it exposes one RecyclerView and
 * offers factory methods. Each overload that takes no component fills in DataBindingUtil's default
 * component. Every path ends in inflateInternal or ViewDataBinding.bind with the
 * fragment_know_more layout id, which selects the concrete subclass to build.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelor.R;

public abstract class FragmentKnowMoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    protected FragmentKnowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycler) {
        // _localFieldCount tells the parent how many observed fields to track.
        // FragmentKnowMoreBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the parent the layout is inflated against. attachToRoot decides whether the
        // inflated tree is added to it.
        return ViewDataBinding.<FragmentKnowMoreBinding>inflateInternal(inflater, R.layout.fragment_know_more, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<FragmentKnowMoreBinding>inflateInternal(inflater, R.layout.fragment_know_more, null, false, component);
    }

    public static FragmentKnowMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKnowMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id goes with the view so the lookup builds the fragment_know_more binding
        // class. The result is then cast to this type.
        return (FragmentKnowMoreBinding)bind(component, view, R.layout.fragment_know_more);
    }
}
