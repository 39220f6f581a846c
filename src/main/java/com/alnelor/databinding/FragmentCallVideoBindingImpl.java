/*
 * Concrete binding for fragment_call_video. The constructor locates the root and nine id-mapped
 * views in one pass, hands them to the parent in its parameter order, and requests a first rebind.
 * The dirty-flag field is guarded by synchronizing on the binding: invalidateAll sets it,
 * executeBindings clears it to 0, and hasPendingBindings reports whether it is non-zero. No view
 * carries an expression, so a binding pass does nothing beyond clearing the flags.
 */
package com.alnelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

@SuppressWarnings("deprecation")
public class FragmentCallVideoBindingImpl extends FragmentCallVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 through 9 in layout order, from llcall at 1 to txtClose at 9. Slot 0
        // stays reserved for the root, giving 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llcall, 1);
        sViewsWithIds.put(R.id.rlProfile, 2);
        sViewsWithIds.put(R.id.txtProfileTitle, 3);
        sViewsWithIds.put(R.id.ivProfile, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.llCallButton, 6);
        sViewsWithIds.put(R.id.txtanswecall, 7);
        sViewsWithIds.put(R.id.txtReject, 8);
        sViewsWithIds.put(R.id.txtClose, 9);
    }

    public FragmentCallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 matches the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the parent's parameter order; for example, bindings[4] is
        // ivProfile, bindings[0] is the root and bindings[9] is txtClose. If this list and the id
        // map fall out of step, a cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's lookup tag, then stores this binding on the root so a later bind on
        // the same view returns it.
        this.rlTopOuterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set, replacing the all-ones initial value. A fresh binding
                // therefore reports pending bindings until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Accepts only variable id 2; other ids return false. A value of the wrong type under id 2
        // fails the cast.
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
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
