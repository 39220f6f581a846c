/*
 * Concrete binding for nav_head_home that finds each referenced view once and keeps one dirty
 * flag, although the layout binds no variables. The public constructor asks mapBindings for a
 * 24-slot array: slot 0 is the root and slots 1 to 23 come from sViewsWithIds. The private
 * constructor casts those slots into the parent's fields in the parent's parameter order, and
 * keeps the root privately as mboundView0. invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear the flag.
 */
package com.alnelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public class NavHeadHomeBindingImpl extends NavHeadHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot index in the array that mapBindings returns. The array size of 24
        // passed below is one more than the highest slot here, 23, which leaves slot 0 for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.llHeader, 2);
        sViewsWithIds.put(R.id.ivCancel, 3);
        sViewsWithIds.put(R.id.rlProfile, 4);
        sViewsWithIds.put(R.id.rlinsideProfile, 5);
        sViewsWithIds.put(R.id.txtProfile, 6);
        sViewsWithIds.put(R.id.ivProfile, 7);
        sViewsWithIds.put(R.id.iveditprofilephoto, 8);
        sViewsWithIds.put(R.id.txtName, 9);
        sViewsWithIds.put(R.id.llhome, 10);
        sViewsWithIds.put(R.id.icHome, 11);
        sViewsWithIds.put(R.id.llschedule, 12);
        sViewsWithIds.put(R.id.llmyAgenda, 13);
        sViewsWithIds.put(R.id.llAttendList, 14);
        sViewsWithIds.put(R.id.llFeedback, 15);
        sViewsWithIds.put(R.id.llBriefCase, 16);
        sViewsWithIds.put(R.id.llSpeaker, 17);
        sViewsWithIds.put(R.id.llSponser, 18);
        sViewsWithIds.put(R.id.llLogout, 19);
        sViewsWithIds.put(R.id.icLogout, 20);
        sViewsWithIds.put(R.id.llProfile, 21);
        sViewsWithIds.put(R.id.icProfile, 22);
        sViewsWithIds.put(R.id.ivBottom, 23);
    }
    /**
     * The parent class has no field for the root, so it is kept here to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NavHeadHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private NavHeadHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices link through sViewsWithIds; for example icHome is put at slot 11, so
        // bindings[11] is the first view argument and becomes the parent's icHome field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that mapBindings used to recognise the root; setRootTag then tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes nothing to the views; only the dirty flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
