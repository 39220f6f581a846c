/*
 * Gives typed access to the no_data_found_internet layout: a refresh button, two images, a title
 * text and the RelativeLayout that holds them. The static inflate and bind methods are the only
 * way callers get an instance. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which pass R.layout.no_data_found_internet to ViewDataBinding
 * so that the library builds the concrete binding and fills the fields.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public abstract class NoDataFoundInternetBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final ImageView ivNoConnection;

    @NonNull
    public final ImageView ivNodata;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final RelativeLayout rlNoData;

    /**
     * ivNoConnection and ivNodata are both ImageViews, so callers that pass them by position must
     * keep this order or the two fields are swapped without any error.
     */
    protected NoDataFoundInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnRefresh, ImageView ivNoConnection, ImageView ivNodata, TextView lblTitle,
            RelativeLayout rlNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.ivNoConnection = ivNoConnection;
        this.ivNodata = ivNodata;
        this.lblTitle = lblTitle;
        this.rlNoData = rlNoData;
    }

    @NonNull
    public static NoDataFoundInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoDataFoundInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<NoDataFoundInternetBinding>inflateInternal(inflater, R.layout.no_data_found_internet, root, attachToRoot, component);
    }

    @NonNull
    public static NoDataFoundInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoDataFoundInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result has no parent and no parent layout parameters.
        return ViewDataBinding.<NoDataFoundInternetBinding>inflateInternal(inflater, R.layout.no_data_found_internet, null, false, component);
    }

    public static NoDataFoundInternetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoDataFoundInternetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing tree instead of inflating a new one.
        return (NoDataFoundInternetBinding)bind(component, view, R.layout.no_data_found_internet);
    }
}
