/*
 * Turns an inflated row_footer tree into a binding: mapBindings fills a two-slot array and the
 * constructor takes the image view from it. A dirty-flag word, guarded by synchronized(this),
 * records pending work that invalidateAll sets and executeBindings clears.
 */
package com.alnelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

/**
 * Binding of row_footer: slot 0 is the root; the other views are found by id.
 */
public class RowFooterBindingImpl extends RowFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] read in the private constructor and fit the array size
        // 2 passed to mapBindings.
        sViewsWithIds.put(R.id.ivLogo, 1);
    }
    @NonNull
    private final android.view.View mboundView0;

    public RowFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is watched, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until
                // executeBindings clears the word.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 4, 3 and 5 select item, index and itemClick; any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setItemClick((com.alnelor.adapter.FooterAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        // Stores the value without setting a dirty bit or requesting a rebind, so
        // hasPendingBindings is unaffected; the other two setters do the same.
        this.mItem = Item;
    }

    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }

    public void setItemClick(@Nullable com.alnelor.adapter.FooterAdapter.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; no view property is set from the variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
