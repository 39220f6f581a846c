/*
 * Builds the concrete binding for row_conference with three variables: setVariable routes numeric
 * ids to setItem, setIndex or setItemClick. Each setter only stores its value in the parent's
 * field. The constructor maps a three-slot view array, passes the root as rlmain and calls
 * invalidateAll, which sets flag 0x8 and schedules a rebind. executeBindings only clears
 * mDirtyFlags, so this class never writes the stored variables to any view.
 */
package com.alnelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

/**
 * Binding of row_conference: slot 0 is the root; the other views are found by id.
 */
public class RowConferenceBindingImpl extends RowConferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rlmain is left out because it is the root and lands in slot 0 without an id lookup.
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
    }

    public RowConferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, then ivLogo at 1 and txtTitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowConferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as rlmain, so the public rlmain field and the binding's root are
        // the same RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no separate mboundView0 field, so its layout marker tag is cleared through
        // rlmain.
        this.rlmain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses 0x8 rather than 0x1; any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Example: setVariable(3, 7) boxes 7 to an Integer, stores it through setIndex and returns
        // true, while setVariable(9, x) stores nothing and returns false; a value of the wrong
        // type for its id throws ClassCastException.
        if (4 == variableId) {
            setItem((com.alnelor.model.GetEventModel.Auditorium) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setItemClick((com.alnelor.adapter.AudotirioumAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only; no flag is set and no rebind is requested, so the views are not
     * updated by this call.
     */
    public void setItem(@Nullable com.alnelor.model.GetEventModel.Auditorium Item) {
        this.mItem = Item;
    }

    /**
     * Plain assignment; null is kept as is and read back by getIndex.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }

    /**
     * Plain assignment; the listener is not attached to any view here.
     */
    public void setItemClick(@Nullable com.alnelor.adapter.AudotirioumAdapter.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the variables, so clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
