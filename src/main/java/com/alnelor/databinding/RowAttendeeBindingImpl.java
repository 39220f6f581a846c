/*
 * Concrete binding for the attendee row. It resolves seven views from the inflated card, stores
 * the three row variables through setVariable or the typed setters, and tracks pending work in a
 * bit mask. The constructor maps the views, clears the root's tag, attaches this binding, and then
 * calls invalidateAll, which sets bit 0x8 and requests a rebind. executeBindings later zeroes the
 * mask without writing to any view. Every access to mDirtyFlags is synchronized on the instance.
 */
package com.alnelor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.AttendeeAdapter;
import com.alnelor.model.AttendeeListModel;

public class RowAttendeeBindingImpl extends RowAttendeeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the CardView root, and these six ids fill slots 1 to 6, which matches the count
     * of seven passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlmain, 1);
        sViewsWithIds.put(R.id.rlProfile, 2);
        sViewsWithIds.put(R.id.txtProfileTitle, 3);
        sViewsWithIds.put(R.id.ivProfile, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.txtDesgination, 6);
    }

    /**
     * -1L marks every bit as dirty until invalidateAll replaces the mask with 0x8.
     */
    private long mDirtyFlags = -1L;

    // Views
    private final androidx.cardview.widget.CardView mboundView0;

    public RowAttendeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowAttendeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is not the slot order. For example, ivProfile comes from
        // slot 4, rlmain from slot 1 and txtDesgination from slot 6.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                );
        // The root is kept in its own field because none of the superclass's view fields refers to
        // it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 4 goes to setItem, 3 to setIndex and 5 to setItemClick, and any other id returns
        // false. A value of the wrong type throws ClassCastException, but null passes every cast.
        if (4 == variableId) {
            setItem((AttendeeListModel.Attendees) variable);
        }
        else if (3 == variableId) {
            setIndex((Integer) variable);
        }
        else if (5 == variableId) {
            setItemClick((AttendeeAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AttendeeListModel.Attendees Item) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, so the
        // views do not change on this call.
        this.mItem = Item;
    }

    @Override
    public void setItemClick(@Nullable AttendeeAdapter.OnItemClickListener ItemClick) {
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
            // Clears every pending bit. No expressions are evaluated, so this reset is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
