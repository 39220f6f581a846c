/*
 * Binds the chat-main layout: a RelativeLayout root, an included no_data_found_internet binding, a
 * search field, a list, two progress bars and a ChatMainFragment variable. The included binding is
 * the one observed field (slot 0), so its changes set a dirty bit here. Invalidation, pending
 * checks and the lifecycle owner all pass through to it. executeBindings clears the flags and runs
 * the child's pending bindings, and writes no view of its own.
 */
package com.alnelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

/**
 * Binding with one included layout (no_data_found_internet) and four views found by id.
 */
@SuppressWarnings("deprecation")
public class FragmentChatMainBindingImpl extends FragmentChatMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: root, the include in slot 1, and four ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 says the include is a direct child of the root view; its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"no_data_found_internet"},
            new int[] {1},
            new int[] {R.layout.no_data_found_internet});
        // Slots 2 to 5 follow the include, and the constructor reads each slot by these numbers,
        // so both must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edSearch, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.progressBarMain, 5);
    }

    public FragmentChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which
        // onFieldChange checks by that number.
        super(bindingComponent, root, 1
            , (com.alnelor.databinding.NoDataFoundInternetBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Links the included binding to this one, so its rebind requests go through this parent.
        setContainedBinding(this.LayoutNoData);
        this.rlTopOuterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full refresh; bit 0 is left for changes reported by the
                // include.
                mDirtyFlags = 0x4L;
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
        // Pending bindings in the include count as pending here, even when this binding's flags
        // are zero.
        if (LayoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id returns false.
        if (2 == variableId) {
            setFragment((com.alnelor.ui.fragments.ChatMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.alnelor.ui.fragments.ChatMainFragment Fragment) {
        // The fragment is only stored; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so it observes under the same lifecycle as this
        // binding.
        LayoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.alnelor.databinding.NoDataFoundInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.alnelor.databinding.NoDataFoundInternetBinding LayoutNoData, int fieldId) {
        // Field id 0 means any property of the include changed; that sets bit 0 and returns true,
        // which asks for a rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after clearing the flags, since this layout writes
        // no values of its own.
        executeBindingsOn(LayoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
