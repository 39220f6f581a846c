/*
 * Exposes the views of the main screen as final fields. These are the drawer layout at the root,
 * the header's icons, chat and notification badges and titles, and the bottom bar. The drawer
 * header is held as a nested NavHeadHomeBinding rather than a view. A subclass hands every
 * reference to the protected constructor in one call. The static inflate and bind methods pass
 * R.layout.activity_main to ViewDataBinding helpers, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.alnelor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View references for the activity_main layout, the main shell: drawer, toolbar header, nav host
 * and bottom bar. The drawer's NavigationView is tagged binding_1 because it holds the
 * nav_head_home include.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomBar;

    /**
     * The root of the layout; ActivityMainBindingImpl fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView iVMenuMore;

    /**
     * A binding, not a view: it reaches the views of the included header layout.
     * ActivityMainBindingImpl invalidates, checks and executes it together with this binding.
     */
    @NonNull
    public final NavHeadHomeBinding includeheader;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCancelTopbar;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivLogoSmall;

    @NonNull
    public final ImageView ivMenuicon;

    @NonNull
    public final ImageView ivOnline;

    @NonNull
    public final ImageView ivProfileChat;

    @NonNull
    public final ImageView ivVideoCall;

    @NonNull
    public final LinearLayout llChat;

    @NonNull
    public final LinearLayout llbadgechat;

    @NonNull
    public final LinearLayout llbadgenoti;

    @NonNull
    public final RelativeLayout rlBottomBar;

    @NonNull
    public final RelativeLayout rlChat;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final RelativeLayout rlmains;

    @NonNull
    public final TextView txtBadgeChat;

    @NonNull
    public final TextView txtDesginationChat;

    @NonNull
    public final TextView txtNameChat;

    @NonNull
    public final TextView txtNotiBadge;

    @NonNull
    public final TextView txtProfileTitleChat;

    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters are matched by position to the casts in ActivityMainBindingImpl. Swapping two of
     * the same type, such as two ImageViews or two TextViews, would still compile but put the
     * wrong views into the fields.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomBar, DrawerLayout drawerLayout, ImageView iVMenuMore, NavHeadHomeBinding includeheader, ImageView ivBack, ImageView ivCancelTopbar, ImageView ivChat, ImageView ivLogoSmall, ImageView ivMenuicon, ImageView ivOnline, ImageView ivProfileChat, ImageView ivVideoCall, LinearLayout llChat, LinearLayout llbadgechat, LinearLayout llbadgenoti, RelativeLayout rlBottomBar, RelativeLayout rlChat, RelativeLayout rlHeader, RelativeLayout rlNotification, RelativeLayout rlmains, TextView txtBadgeChat, TextView txtDesginationChat, TextView txtNameChat, TextView txtNotiBadge, TextView txtProfileTitleChat, TextView txtTitle) {
        // _localFieldCount sizes the table of observed fields; ActivityMainBindingImpl passes 1, a
        // slot for includeheader.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.drawerLayout = drawerLayout;
        this.iVMenuMore = iVMenuMore;
        this.includeheader = includeheader;
        this.ivBack = ivBack;
        this.ivCancelTopbar = ivCancelTopbar;
        this.ivChat = ivChat;
        this.ivLogoSmall = ivLogoSmall;
        this.ivMenuicon = ivMenuicon;
        this.ivOnline = ivOnline;
        this.ivProfileChat = ivProfileChat;
        this.ivVideoCall = ivVideoCall;
        this.llChat = llChat;
        this.llbadgechat = llbadgechat;
        this.llbadgenoti = llbadgenoti;
        this.rlBottomBar = rlBottomBar;
        this.rlChat = rlChat;
        this.rlHeader = rlHeader;
        this.rlNotification = rlNotification;
        this.rlmains = rlmains;
        this.txtBadgeChat = txtBadgeChat;
        this.txtDesginationChat = txtDesginationChat;
        this.txtNameChat = txtNameChat;
        this.txtNotiBadge = txtNotiBadge;
        this.txtProfileTitleChat = txtProfileTitleChat;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent, so the caller must attach the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false, but with a
        // caller-chosen component.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_main layout; the cast takes whatever
        // binding the lookup for that layout returns.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
