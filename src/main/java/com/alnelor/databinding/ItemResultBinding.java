/*
 * Holds typed references to the four views of the item_result layout and offers static factories
 * that either inflate that layout or wrap a view tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts,
 * which hand R.layout.item_result to ViewDataBinding's inflateInternal or bind. Those library
 * calls pick the concrete binding for the layout, so callers never reach the protected constructor
 * directly.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public abstract class ItemResultBinding extends ViewDataBinding {
    @NonNull
    public final View ivViewSeek;

    @NonNull
    public final RelativeLayout rlMainLayout;

    @NonNull
    public final TextView txtAnswer;

    @NonNull
    public final TextView txtAnswerPercentage;

    /**
     * Only stores the views handed in by a subclass; _localFieldCount goes unchanged to
     * ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected ItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ivViewSeek, RelativeLayout rlMainLayout, TextView txtAnswer,
            TextView txtAnswerPercentage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivViewSeek = ivViewSeek;
        this.rlMainLayout = rlMainLayout;
        this.txtAnswer = txtAnswer;
        this.txtAnswerPercentage = txtAnswerPercentage;
    }

    @NonNull
    public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true the new tree is added to root, and
        // when false root only supplies layout parameters and may be null.
        return ViewDataBinding.<ItemResultBinding>inflateInternal(inflater, R.layout.item_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the tree comes back detached and without parent
        // layout parameters.
        return ViewDataBinding.<ItemResultBinding>inflateInternal(inflater, R.layout.item_result, null, false, component);
    }

    public static ItemResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike inflate, this creates no views; it looks up the listed views inside the given
        // tree.
        return (ItemResultBinding)bind(component, view, R.layout.item_result);
    }
}
