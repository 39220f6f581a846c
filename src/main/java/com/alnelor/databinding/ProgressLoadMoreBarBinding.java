/*
 * Gives typed access to the progress_load_more_bar layout, which has a RelativeLayout container
 * and a ProgressBar. Callers obtain an instance only through the static inflate and bind methods.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, and those pass R.layout.progress_load_more_bar to ViewDataBinding, which builds the
 * concrete binding and fills both fields through the protected constructor.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public abstract class ProgressLoadMoreBarBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout llProgress;

    @NonNull
    public final ProgressBar progressBar1;

    /**
     * Only stores the container and the bar it is given, in that order; _localFieldCount is passed
     * to ViewDataBinding unchanged.
     */
    protected ProgressLoadMoreBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout llProgress, ProgressBar progressBar1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llProgress = llProgress;
        this.progressBar1 = progressBar1;
    }

    @NonNull
    public static ProgressLoadMoreBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressLoadMoreBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters and
        // allows root to be null.
        return ViewDataBinding.<ProgressLoadMoreBarBinding>inflateInternal(inflater, R.layout.progress_load_more_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ProgressLoadMoreBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressLoadMoreBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached tree without parent layout parameters, which the caller must add to a
        // parent before it can be shown.
        return ViewDataBinding.<ProgressLoadMoreBarBinding>inflateInternal(inflater, R.layout.progress_load_more_bar, null, false, component);
    }

    public static ProgressLoadMoreBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressLoadMoreBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds both views inside a tree that already exists; no views are inflated.
        return (ProgressLoadMoreBarBinding)bind(component, view, R.layout.progress_load_more_bar);
    }
}
