/*
 * Binds fragment_notification. The public constructor fills six slots from the include table and
 * the id map. The private one casts them in the parent's parameter order, registers the included
 * no_data_found_internet binding as observed field 0, clears the root's tag and queues a first
 * pass. Include changes set dirty bit 0x1, and invalidateAll sets 0x2 and also invalidates the
 * include. executeBindings clears both bits and runs the include's pending bindings.
 */
package com.alnelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root RelativeLayout, slot 1 the include and slots 2 to 5 the
        // views mapped below. The same 6 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_found_internet"},
            new int[] {1},
            new int[] {R.layout.no_data_found_internet});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot a view is stored in. For example, txtMarkRead in slot 3 is read
        // as bindings[3], the last parent argument.
        sViewsWithIds.put(R.id.rlButton, 2);
        sViewsWithIds.put(R.id.txtMarkRead, 3);
        sViewsWithIds.put(R.id.txtClearAllRead, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. The recycler from slot 5 comes second, and
        // txtClearAllRead (slot 4) is passed before txtMarkRead (slot 3). Moving a slot means
        // updating the matching cast here.
        super(bindingComponent, root, 1
            , (com.alnelor.databinding.NoDataFoundInternetBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the include so its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.LayoutNoData);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1. The include is invalidated next, so its own
                // work is redone regardless.
                mDirtyFlags = 0x2L;
        }
        LayoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. A pending include makes this binding pending too.
        if (LayoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and every id returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner.
        LayoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is only ever the include, so this cast matches.
                return onChangeLayoutNoData((com.alnelor.databinding.NoDataFoundInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.alnelor.databinding.NoDataFoundInternetBinding LayoutNoData, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id returns false with the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock before running the include, so a change made during that run
            // marks a new pass rather than vanishing.
            mDirtyFlags = 0;
        }
        executeBindingsOn(LayoutNoData);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutNoData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
