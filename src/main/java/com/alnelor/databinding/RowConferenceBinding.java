/*
 * Defines the abstract data binding for row_conference. It holds the ImageView ivLogo, the
 * RelativeLayout rlmain and the TextView txtTitle, plus three @Bindable variables: an auditorium
 * item, an Integer index and an AudotirioumAdapter click listener. The setters are abstract, so
 * the subclass decides what setting a variable does, while the getters here return the stored
 * fields directly. Static inflate and bind factories reach ViewDataBinding's helpers with
 * R.layout.row_conference.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alnelor.R;
import com.alnelor.adapter.AudotirioumAdapter;
import com.alnelor.model.GetEventModel;

/**
 * View references for the row_conference layout, an auditorium category row of the home dashboard
 * (AudotirioumAdapter).
 */
public abstract class RowConferenceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RelativeLayout rlmain;

    @NonNull
    public final TextView txtTitle;

    /**
     * Written by the subclass's setItem; null until set, and getItem returns it unchanged.
     */
    @Bindable
    protected GetEventModel.Auditorium mItem;

    /**
     * Boxed, so null means not set; unboxing a null here into an int would throw
     * NullPointerException.
     */
    @Bindable
    protected Integer mIndex;

    /**
     * Only stored and returned by this class; nothing here invokes it.
     */
    @Bindable
    protected AudotirioumAdapter.OnItemClickListener mItemClick;

    /**
     * rlmain arrives as an ordinary view argument, but RowConferenceBindingImpl passes slot 0, so
     * it is the binding's root view.
     */
    protected RowConferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, RelativeLayout rlmain, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.rlmain = rlmain;
        this.txtTitle = txtTitle;
    }

    /**
     * The subclass's setVariable casts the untyped value to Auditorium before calling this.
     */
    public abstract void setItem(@Nullable GetEventModel.Auditorium item);

    @Nullable
    public GetEventModel.Auditorium getItem() {
        return mItem;
    }

    /**
     * Reached from setVariable after a cast to Integer.
     */
    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    /**
     * Reached from setVariable after a cast to the adapter's listener type.
     */
    public abstract void setItemClick(@Nullable AudotirioumAdapter.OnItemClickListener itemClick);

    @Nullable
    public AudotirioumAdapter.OnItemClickListener getItemClick() {
        return mItemClick;
    }

    /**
     * attachToRoot true adds the row to root; false uses root only for layout parameters.
     */
    @NonNull
    public static RowConferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an untyped component; the shorter overloads pass the default component.
     */
    @NonNull
    @Deprecated
    public static RowConferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowConferenceBinding>inflateInternal(inflater, R.layout.row_conference, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller adds the returned root view.
     */
    @NonNull
    public static RowConferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowConferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowConferenceBinding>inflateInternal(inflater, R.layout.row_conference, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_conference.
     */
    public static RowConferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowConferenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base helper's result to this binding type.
        return (RowConferenceBinding)bind(component, view, R.layout.row_conference);
    }
}
