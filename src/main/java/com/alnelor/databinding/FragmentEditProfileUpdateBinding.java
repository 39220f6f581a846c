/*
 * Declares the nine view fields of the fragment_edit_profile_update layout: the rlMain
 * RelativeLayout, its ScrollView, the image-picker views, the question container, two texts and
 * the submit button. It also gives static factories that inflate the layout or attach to it. Each
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_edit_profile_update,
 * and those without a component pass DataBindingUtil.getDefaultComponent(). The constructor sets
 * every field once; all are final and marked @NonNull.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * View references for the fragment_edit_profile_update layout. The edit-profile form: rows built
 * from profiles/getFields go into llQuestion; llImageMain holds the avatar picker.
 */
public abstract class FragmentEditProfileUpdateBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ImageView ivSelectimage;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llImageMain;

    @NonNull
    public final LinearLayout llQuestion;

    /**
     * rlMain is the layout's root view; FragmentEditProfileUpdateBindingImpl fills it from slot 0.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final ScrollView schview;

    @NonNull
    public final TextView txtDrop;

    @NonNull
    public final TextView txtErrorImage;

    /**
     * Views arrive in alphabetical order of field name, not layout order; callers must keep this
     * order, as FragmentEditProfileUpdateBindingImpl does by slot number.
     */
    protected FragmentEditProfileUpdateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnSubmit, ImageView ivSelectimage, LinearLayout llImage,
            LinearLayout llImageMain, LinearLayout llQuestion, RelativeLayout rlMain,
            ScrollView schview, TextView txtDrop, TextView txtErrorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ivSelectimage = ivSelectimage;
        this.llImage = llImage;
        this.llImageMain = llImageMain;
        this.llQuestion = llQuestion;
        this.rlMain = rlMain;
        this.schview = schview;
        this.txtDrop = txtDrop;
        this.txtErrorImage = txtErrorImage;
    }

    @NonNull
    public static FragmentEditProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentEditProfileUpdateBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_update, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller adds the root to a container itself.
        return ViewDataBinding.<FragmentEditProfileUpdateBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_update, null, false, component);
    }

    public static FragmentEditProfileUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditProfileUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind(Object, View, int) by argument order.
        return (FragmentEditProfileUpdateBinding)bind(component, view, R.layout.fragment_edit_profile_update);
    }
}
