/*
 * Connects the fragment_profile view tree to FragmentProfileBinding's fields. mapBindings walks
 * the tree once and drops each view whose id is listed in sViewsWithIds into the slot given there.
 * The private constructor then hands those slots to the superclass in its parameter order. The
 * layout binds no expressions, so the dirty flag only records whether a binding pass is pending,
 * and executeBindings just clears it.
 */
package com.alnelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the ids run from 1 in layout order.
        sViewsWithIds.put(R.id.rlProfile, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.txtProfile, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtEmail, 5);
        sViewsWithIds.put(R.id.txtPhone, 6);
        sViewsWithIds.put(R.id.txtAttendy, 7);
        sViewsWithIds.put(R.id.llAge, 8);
        sViewsWithIds.put(R.id.txtAge, 9);
        sViewsWithIds.put(R.id.llGender, 10);
        sViewsWithIds.put(R.id.txtGender, 11);
        sViewsWithIds.put(R.id.llinstitute, 12);
        sViewsWithIds.put(R.id.txtInstitution, 13);
        sViewsWithIds.put(R.id.llCity, 14);
        sViewsWithIds.put(R.id.txtCity, 15);
        sViewsWithIds.put(R.id.llLogout, 16);
    }
    // The root has no id, so it is reached only through slot 0 and kept here.
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots: the root plus the 16 ids registered above. sIncludes is null because
        // no other layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the id table. For example, llAge is registered as 8, so bindings[8] is the second
        // view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The cast requires the layout's top view to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value rather than OR-ing into it. With no
                // variables to track, this single bit covers every reason to rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles no variable ids: any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in this class, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
