/*
 * Concrete binding for the connection row. It maps twelve views from the inflated card, stores the
 * row's model, listener and index when asked, and tracks pending rebinds in one bit mask. The
 * constructor runs in a fixed order: the views are mapped first, then the root's plain tag is
 * cleared, then this binding is attached to the root. invalidateAll runs last, so the first rebind
 * sees every field already set. executeBindings only resets the mask; the stored variables are
 * never written to the views in this class.
 */
package com.alnelor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.AttendeeConnectionAdapter;
import com.alnelor.model.AttendeeConnectionModel;

public class RowAttendeeConnectionBindingImpl extends RowAttendeeConnectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 1 to 11, and slot 0 is the CardView root, so mapBindings is asked
        // for twelve slots.
        sViewsWithIds.put(R.id.rlProfile, 1);
        sViewsWithIds.put(R.id.txtProfileTitle, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.llData, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.txtDesgination, 6);
        sViewsWithIds.put(R.id.txtAccept, 7);
        sViewsWithIds.put(R.id.txtReject, 8);
        sViewsWithIds.put(R.id.txtChat, 9);
        sViewsWithIds.put(R.id.txtPending, 10);
        sViewsWithIds.put(R.id.txtRejected, 11);
    }

    private long mDirtyFlags = -1L;

    public RowAttendeeConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowAttendeeConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as rlmain, so the rlmain field and the root are the same CardView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (CardView) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                );
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.rlmain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the mask left after a full invalidation. Any nonzero mask makes
                // hasPendingBindings return true until executeBindings resets it.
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
        // Dispatches on the numeric id: 4 is the item, 3 the index and 5 the listener. Returning
        // false for any other id lets the caller tell an unknown variable apart from one that was
        // set.
        if (4 == variableId) {
            setItem((AttendeeConnectionModel.Body) variable);
        }
        else if (3 == variableId) {
            setIndex((Integer) variable);
        }
        else if (5 == variableId) {
            setItemClick((AttendeeConnectionAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AttendeeConnectionModel.Body Item) {
        // Assigns the field only. No dirty bit is set and no rebind is scheduled.
        this.mItem = Item;
    }

    @Override
    public void setItemClick(@Nullable AttendeeConnectionAdapter.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask is the only work done, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification is reported as not handled.
        return false;
    }
}
