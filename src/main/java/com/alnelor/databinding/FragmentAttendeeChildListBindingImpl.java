/*
 * Concrete binding for fragment_attendee_child_list. It maps the view tree into 8 slots, hands
 * them to the base constructor, and tracks the included no_data_found_internet binding as its only
 * observed field. mDirtyFlags, guarded by this, records pending work. invalidateAll sets the
 * full-rebind bit 0x4, a change from the nested binding sets 0x1, and executeBindings clears the
 * bits and forwards to the nested binding. setFragment stores the list fragment without scheduling
 * a rebind.
 */
package com.alnelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAttendeeChildListBindingImpl extends FragmentAttendeeChildListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: the root in slot 0, the include in slot 1 (placed under the root), and
        // id-mapped views in slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_found_internet"},
            new int[] {1},
            new int[] {com.alnelor.R.layout.no_data_found_internet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnelor.R.id.swipeRefresh, 2);
        sViewsWithIds.put(com.alnelor.R.id.edSearch, 3);
        sViewsWithIds.put(com.alnelor.R.id.ivFilter, 4);
        sViewsWithIds.put(com.alnelor.R.id.recycler, 5);
        sViewsWithIds.put(com.alnelor.R.id.progressBar, 6);
        sViewsWithIds.put(com.alnelor.R.id.progressBarMain, 7);
    }

    public FragmentAttendeeChildListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the Object[8] that the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAttendeeChildListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root RelativeLayout and bindings[1] the nested binding. The 1 is the
        // local field count, used by LayoutNoData.
        super(bindingComponent, root, 1
            , (com.alnelor.databinding.NoDataFoundInternetBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Makes the nested binding local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.LayoutNoData);
        // Clears the root's layout tag, then stores this binding on the root through setRootTag,
        // so a later bind(view) returns this instance.
        this.rlTopOuterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting value or any earlier bits with 0x4, invalidates the nested
     * binding, then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        LayoutNoData.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks the nested binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (LayoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the fragment; other ids return false. A value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.alnelor.ui.fragments.AttendeeListframgnet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no rebind requested, since nothing bound here reads the fragment.
     */
    @Override
    public void setFragment(@Nullable com.alnelor.ui.fragments.AttendeeListframgnet Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        LayoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the nested binding, is observed; other ids return false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.alnelor.databinding.NoDataFoundInternetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so a rebind is requested; other ids change nothing.
     */
    private boolean onChangeLayoutNoData(com.alnelor.databinding.NoDataFoundInternetBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are cleared before the nested execution, so changes arriving meanwhile set new bits
     * and are not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(LayoutNoData);
    }
    // dirty flag (0x1L: LayoutNoData changed, 0x4L: full rebind)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
