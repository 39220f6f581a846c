/*
 * Declares the binding type for the fragment_polles layout. It exposes a Button, three
 * LinearLayouts, a RadioGroup and three TextViews as public final fields, each set once in the
 * constructor. The overloads that take no component use DataBindingUtil's default component. Every
 * path ends in inflateInternal or ViewDataBinding.bind with the fragment_polles layout id, which
 * decides the concrete class returned.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public abstract class FragmentPollesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final LinearLayout llQuestion;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final LinearLayout llresultMain;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView txtNoPolls;

    @NonNull
    public final TextView txtQuestion;

    @NonNull
    public final TextView txtQuestionResult;

    /**
     * The views arrive already cast, in this parameter order. FragmentPollesBindingImpl passes
     * slot entries in exactly this order, so reordering parameters means reordering its arguments.
     */
    protected FragmentPollesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit,
            LinearLayout llQuestion,
            LinearLayout llResult,
            LinearLayout llresultMain,
            RadioGroup radioGroup,
            TextView txtNoPolls,
            TextView txtQuestion,
            TextView txtQuestionResult) {
        // _localFieldCount tells the parent how many observed fields exist. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.llQuestion = llQuestion;
        this.llResult = llResult;
        this.llresultMain = llresultMain;
        this.radioGroup = radioGroup;
        this.txtNoPolls = txtNoPolls;
        this.txtQuestion = txtQuestion;
        this.txtQuestionResult = txtQuestionResult;
    }

    @NonNull
    public static FragmentPollesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPollesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the parent used for inflation. attachToRoot decides whether the new tree is
        // added to it.
        return ViewDataBinding.<FragmentPollesBinding>inflateInternal(inflater, R.layout.fragment_polles, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPollesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPollesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot of false mean the caller attaches the returned root
        // itself.
        return ViewDataBinding.<FragmentPollesBinding>inflateInternal(inflater, R.layout.fragment_polles, null, false, component);
    }

    public static FragmentPollesBinding bind(@NonNull View view) {
        // Uses the default component for an already-inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPollesBinding bind(@NonNull View view, @Nullable Object component) {
        // The fragment_polles layout id tells the lookup which binding class to build. The result
        // is then cast to this type.
        return (FragmentPollesBinding)bind(component, view, R.layout.fragment_polles);
    }
}
