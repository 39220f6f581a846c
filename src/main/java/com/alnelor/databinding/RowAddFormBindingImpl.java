/*
 * Holds the views of a form row, with no bound variables and nothing pushed into those views on a
 * rebind. The constructor collects five views by slot index, gives them to the superclass,
 * attaches this binding to the root view, and then schedules a first rebind. One dirty bit, read
 * and written under the instance lock, is what hasPendingBindings reports and what executeBindings
 * clears.
 */
package com.alnelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

public class RowAddFormBindingImpl extends RowAddFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the bindings array is always the root view, and these four ids fill slots 1 to 4,
     * which is why mapBindings is asked for five slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lblText, 1);
        sViewsWithIds.put(R.id.edtText, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.ivline, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the mask to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public RowAddFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowAddFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                );
        // rlMainLayout is the root view (slot 0). Its plain tag is cleared here before setRootTag
        // attaches this binding to it, so that a later bind call on the same view finds this
        // instance.
        this.rlMainLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests only happens once every view field has been
        // assigned.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so every caller gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields to observe, so no field change ever starts a
        // rebind here.
        return false;
    }
}
