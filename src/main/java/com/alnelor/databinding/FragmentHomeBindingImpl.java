/*
 * Binds the fragment_home layout. The public constructor maps the inflated view tree into a
 * three-slot array, and the private one passes the included bg_layout binding and the ImageView to
 * the parent class, then marks everything dirty so a first pass runs. Dirty state is one long,
 * read and written under the instance lock. A change reported by the included binding sets bit 0x1
 * and a full invalidation sets 0x2. executeBindings clears the flags and runs the included
 * binding's own pending work.
 */
package com.alnelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

/**
 * Binding of fragment_home: slot 0 is the root; the other views are found by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, slot 1 the include and slot 2 ivMore. The same count of
        // 3 goes to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view in slot 0 and lands in slot 1 as a binding rather than
        // a plain view.
        sIncludes.setIncludes(0,
            new String[] {"bg_layout"},
            new int[] {1},
            new int[] {R.layout.bg_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMore, 2);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.alnelor.databinding.BgLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Registers the include as this binding's child, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.includeExhibition);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 from the include is
                // replaced. The include is invalidated right after, so its work is still redone.
                mDirtyFlags = 0x2L;
        }
        includeExhibition.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. Pending work in the child counts as pending here too.
        if (includeExhibition.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes the same owner as this binding.
        includeExhibition.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeExhibition((com.alnelor.databinding.BgLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeExhibition(com.alnelor.databinding.BgLayoutBinding includeExhibition, int fieldId) {
        // Only field id 0 marks this binding dirty. Any other id returns false and leaves the
        // flags alone.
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
            // The flags are cleared before the include runs, so a change raised during that run
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeExhibition);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
