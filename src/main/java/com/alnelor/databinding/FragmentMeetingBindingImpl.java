/*
 * Binds fragment_meeting. The public constructor maps the tree into eight slots using the include
 * table and the id map. The private constructor casts each slot to the type the parent expects, in
 * the parent's parameter order rather than slot order. The included no_data_found_internet binding
 * is the only observed field, with local id 0. Its changes set dirty bit 0x1, while invalidateAll
 * sets 0x2 and also invalidates the include. executeBindings clears the flags and runs the
 * include's pending bindings. The root view itself is exposed as rlTopOuterLayout.
 */
package com.alnelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public class FragmentMeetingBindingImpl extends FragmentMeetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root, slot 1 the include and slots 2 to 7 the views mapped by
        // id below. The same 8 goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_found_internet"},
            new int[] {1},
            new int[] {R.layout.no_data_found_internet});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot a view lands in. For example, swipeRefresh in slot 2 is read
        // back as bindings[2], the last argument to the parent constructor, so changing a slot
        // here means changing the matching cast.
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.edSearch, 3);
        sViewsWithIds.put(R.id.ivFilter, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.progressBarMain, 7);
    }

    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. edSearch is in slot 3
        // but is the second view passed, and slot 6 (progressBar) comes before slot 7
        // (progressBarMain). Slot 0, the root, is passed as rlTopOuterLayout.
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
        // Registers the include as a child binding so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.LayoutNoData);
        // The root reaches this class only as rlTopOuterLayout, so its tag is cleared through that
        // field before setRootTag stores this binding on the root.
        this.rlTopOuterLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so a pending 0x1 is dropped. Invalidating the include next
                // makes it redo its own work anyway.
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
        // Evaluated outside the lock. Pending work in the include makes this binding pending as
        // well.
        if (LayoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and every variable id returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        LayoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local id 0 is only ever the registered include.
                return onChangeLayoutNoData((com.alnelor.databinding.NoDataFoundInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.alnelor.databinding.NoDataFoundInternetBinding LayoutNoData, int fieldId) {
        // Only field id 0 sets bit 0x1. Other ids return false and leave the flags unchanged.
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
            // The flags are reset inside the lock before the include runs, so a change during that
            // run sets a new bit for the following pass.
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
