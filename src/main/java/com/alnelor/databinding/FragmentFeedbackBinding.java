/*
 * Declares seven view fields of the fragment_feedback layout: the rlMain RelativeLayout, a
 * ScrollView, three texts, a LinearLayout and a submit button. It also offers static factories
 * that inflate the layout or attach to it. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.fragment_feedback, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

/**
 * View references for the fragment_feedback layout. The feedback form: question rows go into
 * llQuestion, between the header texts and the footer.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final LinearLayout llQuestion;

    /**
     * rlMain is the root view itself, filled from slot 0 by FragmentFeedbackBindingImpl.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final ScrollView schview;

    @NonNull
    public final TextView txtEventName;

    @NonNull
    public final TextView txtFooter;

    @NonNull
    public final TextView txtLabel;

    /**
     * Views arrive in alphabetical field order, not layout order; FragmentFeedbackBindingImpl
     * passes slots 6, 4, 0, 1, 2, 5, 3 to match.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, LinearLayout llQuestion, RelativeLayout rlMain, ScrollView schview,
            TextView txtEventName, TextView txtFooter, TextView txtLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.llQuestion = llQuestion;
        this.rlMain = rlMain;
        this.schview = schview;
        this.txtEventName = txtEventName;
        this.txtFooter = txtFooter;
        this.txtLabel = txtLabel;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root has no layout parameters until the caller adds it.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
    }

    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind(Object, View, int) by argument order.
        return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
    }
}
