/*
 * Declares the data-binding contract for the row_footer layout: one image view reference and three
 * bindable variables, item, index and itemClick. The subclass implements the setters, while the
 * getters here return the stored fields. The static inflate and bind methods are the entry points:
 * the short forms pass DataBindingUtil.getDefaultComponent() to the deprecated long forms, which
 * hand R.layout.row_footer to ViewDataBinding.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alnelor.R;
import com.alnelor.adapter.FooterAdapter;

/**
 * View references for the row_footer layout, a footer logo row (FooterAdapter).
 */
public abstract class RowFooterBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass finds by id, and final, so it is
     * never reassigned.
     */
    @NonNull
    public final ImageView ivLogo;

    /**
     * Holds what setItem last stored; getItem returns null until then, and the same holds for the
     * next two fields.
     */
    @Bindable
    protected String mItem;

    @Bindable
    protected Integer mIndex;

    @Bindable
    protected FooterAdapter.OnItemClickListener mItemClick;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    protected RowFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setItemClick(@Nullable FooterAdapter.OnItemClickListener itemClick);

    @Nullable
    public FooterAdapter.OnItemClickListener getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static RowFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component; attachToRoot true
        // adds the inflated row to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowFooterBinding>inflateInternal(inflater, R.layout.row_footer, root, attachToRoot, component);
    }

    @NonNull
    public static RowFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the row is not attached and layout params that a parent would
        // supply are not applied.
        return ViewDataBinding.<RowFooterBinding>inflateInternal(inflater, R.layout.row_footer, null, false, component);
    }

    public static RowFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from row_footer; the cast assumes ViewDataBinding.bind
        // returns this binding type for that layout.
        return (RowFooterBinding)bind(component, view, R.layout.row_footer);
    }
}
