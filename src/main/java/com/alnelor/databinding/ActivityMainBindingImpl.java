/*
 * Builds the main-screen binding from a 27-slot array that mapBindings fills in one walk. Slot 0
 * is the DrawerLayout root, slot 1 the NavigationView holding the include, slot 2 the included
 * NavHeadHomeBinding, and slots 3 to 26 the views found by id. The private constructor casts each
 * slot into a base field, registers the header binding as contained, and requests the first
 * rebind. After that, invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to the header binding, and a change the header reports sets a dirty bit here.
 */
package com.alnelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

/**
 * Binding of activity_main: slot 0 is the root; the other views are found by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the number of binding slots; only slot 1 gets an include, so the other entries of
        // the table stay empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Declares that the view in slot 1 contains one include, the nav_head_home layout, whose
        // binding is placed in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"nav_head_home"},
            new int[] {2},
            new int[] {R.layout.nav_head_home});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are already taken by the root, the
        // NavigationView and the include.
        sViewsWithIds.put(R.id.rlmains, 3);
        sViewsWithIds.put(R.id.rlHeader, 4);
        sViewsWithIds.put(R.id.ivMenuicon, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivLogoSmall, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.llChat, 9);
        sViewsWithIds.put(R.id.ivProfileChat, 10);
        sViewsWithIds.put(R.id.txtProfileTitleChat, 11);
        sViewsWithIds.put(R.id.ivOnline, 12);
        sViewsWithIds.put(R.id.txtNameChat, 13);
        sViewsWithIds.put(R.id.txtDesginationChat, 14);
        sViewsWithIds.put(R.id.rlChat, 15);
        sViewsWithIds.put(R.id.ivChat, 16);
        sViewsWithIds.put(R.id.llbadgechat, 17);
        sViewsWithIds.put(R.id.txtBadgeChat, 18);
        sViewsWithIds.put(R.id.rlNotification, 19);
        sViewsWithIds.put(R.id.llbadgenoti, 20);
        sViewsWithIds.put(R.id.txtNotiBadge, 21);
        sViewsWithIds.put(R.id.ivVideoCall, 22);
        sViewsWithIds.put(R.id.ivCancelTopbar, 23);
        sViewsWithIds.put(R.id.iVMenuMore, 24);
        sViewsWithIds.put(R.id.rlBottomBar, 25);
        sViewsWithIds.put(R.id.bottomBar, 26);
    }
    @NonNull
    private final com.google.android.material.navigation.NavigationView mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, id 0, which onFieldChange maps to includeheader.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[26]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[24]
            , (com.alnelor.databinding.NavHeadHomeBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the header's container, so the header's rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.includeheader);
        // Clears the root tag that mapBindings read; setRootTag then ties the root view to this
        // binding.
        this.drawerLayout.setTag(null);
        // The NavigationView is kept only so its tag can be cleared; no base field refers to it.
        this.mboundView1 = (com.google.android.material.navigation.NavigationView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is set only by a header change in
                // onChangeIncludeheader.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, because it keeps its own dirty flags and is executed
        // through this binding.
        includeheader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (includeheader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header binding uses the same lifecycle owner as this one.
        includeheader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the included header; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeheader((com.alnelor.databinding.NavHeadHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeheader(com.alnelor.databinding.NavHeadHomeBinding includeheader, int fieldId) {
        // fieldId 0 stands for a change of the whole header object. Any other field id is not
        // tracked and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps bit 0x2 set if a full rebind is already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flags are cleared, acting as its
        // container.
        executeBindingsOn(includeheader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
