/*
 * Exposes the four views of the dialog_ask_question layout as final fields: a Button, an EditText,
 * an ImageView and a TextView. It also provides static inflate and bind factories for that layout.
 * Every factory ends in inflateInternal or ViewDataBinding.bind with R.layout.dialog_ask_question.
 * The variants without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public abstract class DialogAskQuestionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText edAsk;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final TextView txtAskError;

    /**
     * The view parameters come in name order, and DialogAskQuestionBindingImpl follows that order
     * when it picks them out of its slots.
     */
    protected DialogAskQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit,
            EditText edAsk,
            ImageView ivCancel,
            TextView txtAskError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edAsk = edAsk;
        this.ivCancel = ivCancel;
        this.txtAskError = txtAskError;
    }

    @NonNull
    public static DialogAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; when it is false, root
        // only lends its layout parameters.
        return ViewDataBinding.<DialogAskQuestionBinding>inflateInternal(inflater, R.layout.dialog_ask_question, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so the layout_ attributes of the dialog's root element are ignored.
        return ViewDataBinding.<DialogAskQuestionBinding>inflateInternal(inflater, R.layout.dialog_ask_question, null, false, component);
    }

    public static DialogAskQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAskQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated dialog_ask_question.
        return (DialogAskQuestionBinding)bind(component, view, R.layout.dialog_ask_question);
    }
}
