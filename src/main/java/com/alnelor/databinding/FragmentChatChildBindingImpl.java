/*
 * Concrete binding for fragment_chat_child, a layout that includes no_data_found_internet. The
 * constructor maps the tree into 16 slots, registers the included binding as its child, and
 * requests a first rebind. invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings each also act on the included binding, so the pair behaves as one. When the
 * included binding reports a change through the one observed field, it sets a dirty bit.
 * executeBindings clears this binding's flags before running the child's pending bindings.
 */
package com.alnelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;

@SuppressWarnings("deprecation")
public class FragmentChatChildBindingImpl extends FragmentChatChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 16 matches the bindings array. The include sits under slot 0, the root. Its
        // tag name, target slot 1 and layout id are given as parallel arrays, so mapBindings puts
        // a NoDataFoundInternetBinding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_found_internet"},
            new int[] {1},
            new int[] {R.layout.no_data_found_internet});
        // Id-mapped views take slots 2 through 15, after the root and the include, for 16 slots in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llcall, 2);
        sViewsWithIds.put(R.id.rlProfileCall, 3);
        sViewsWithIds.put(R.id.txtProfileTitleCall, 4);
        sViewsWithIds.put(R.id.ivProfileCall, 5);
        sViewsWithIds.put(R.id.txtNameCall, 6);
        sViewsWithIds.put(R.id.llCallButtonCall, 7);
        sViewsWithIds.put(R.id.txtanswecall_show, 8);
        sViewsWithIds.put(R.id.txtReject_show, 9);
        sViewsWithIds.put(R.id.txtClose_show, 10);
        sViewsWithIds.put(R.id.rlchat, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.edChat, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.progressBarMain, 15);
    }

    public FragmentChatChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChatChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding is tracked as local field 0, and that is
        // how onFieldChange receives its changes.
        super(bindingComponent, root, 1
            , (com.alnelor.databinding.NoDataFoundInternetBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of LayoutNoData, so a rebind the include requests is
        // passed up to this binding.
        setContainedBinding(this.LayoutNoData);
        this.rlTopOuterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4 here, then invalidates the include as well, so both are
                // rebuilt on the next pass.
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
        // A pending change in the include counts as pending here, even when this binding's own
        // flags are 0.
        if (LayoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false. A value of the wrong type under id 2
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
        // Stores the reference only, without setting a dirty bit or requesting a rebind.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner so it observes with the same lifecycle.
        LayoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included binding, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.alnelor.databinding.NoDataFoundInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.alnelor.databinding.NoDataFoundInternetBinding LayoutNoData, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which tells ViewDataBinding to request a
        // rebind. Other field ids return false and leave the flags as they are.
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
            // Clears the flags under the lock before the include runs. A change that arrives
            // during the child's pass then sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(LayoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
