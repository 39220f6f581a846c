/*
 * Concrete binding for fragment_attedee_detail. It maps the inflated view tree into a 42-slot
 * array, hands the slots to the base constructor, and tracks one nested binding, the included
 * no_data_found_internet layout. Pending work is recorded in mDirtyFlags, guarded by synchronizing
 * on this. invalidateAll and changes reported by the nested binding set bits; executeBindings
 * clears them and forwards execution to the nested binding. No expressions of its own are bound,
 * so setFragment only stores the fragment reference. The constructor must register the contained
 * binding and tag the root before its first invalidateAll schedules a rebind.
 */
package com.alnelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAttedeeDetailBindingImpl extends FragmentAttedeeDetailBinding  {

    /**
     * Describes the include tags. Under slot 0 (the root) sits one no_data_found_internet layout,
     * and its binding is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 2 to 41. Slot 0 (the
     * root) and slot 1 (the include) are reached through tags and sIncludes instead, so neither
     * appears here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 slots = root + include + 40 id-mapped views. This count, the map below, the
        // mapBindings size and the constructor casts must change together whenever the layout
        // changes.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_found_internet"},
            new int[] {1},
            new int[] {com.alnelor.R.layout.no_data_found_internet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnelor.R.id.schView, 2);
        sViewsWithIds.put(com.alnelor.R.id.rlProfile, 3);
        sViewsWithIds.put(com.alnelor.R.id.rlinsideProfile, 4);
        sViewsWithIds.put(com.alnelor.R.id.txtProfile, 5);
        sViewsWithIds.put(com.alnelor.R.id.ivProfile, 6);
        sViewsWithIds.put(com.alnelor.R.id.iveditprofilephoto, 7);
        sViewsWithIds.put(com.alnelor.R.id.txtName, 8);
        sViewsWithIds.put(com.alnelor.R.id.txtUserDesgination, 9);
        sViewsWithIds.put(com.alnelor.R.id.txtAttendy, 10);
        sViewsWithIds.put(com.alnelor.R.id.btnVcardReq, 11);
        sViewsWithIds.put(com.alnelor.R.id.llSend, 12);
        sViewsWithIds.put(com.alnelor.R.id.edSend, 13);
        sViewsWithIds.put(com.alnelor.R.id.edtext, 14);
        sViewsWithIds.put(com.alnelor.R.id.txtSendError, 15);
        sViewsWithIds.put(com.alnelor.R.id.btnConnect, 16);
        sViewsWithIds.put(com.alnelor.R.id.btnChat, 17);
        sViewsWithIds.put(com.alnelor.R.id.rlHrtlsclView, 18);
        sViewsWithIds.put(com.alnelor.R.id.ivPrevious, 19);
        sViewsWithIds.put(com.alnelor.R.id.hrzntDates, 20);
        sViewsWithIds.put(com.alnelor.R.id.llDates, 21);
        sViewsWithIds.put(com.alnelor.R.id.ivForward, 22);
        sViewsWithIds.put(com.alnelor.R.id.llTimezone, 23);
        // The resource id Id_const_layout feeds slot 24, which the constructor casts to
        // ConstraintLayout for the field IdConstLayout.
        sViewsWithIds.put(com.alnelor.R.id.Id_const_layout, 24);
        sViewsWithIds.put(com.alnelor.R.id.recyclerViewTimeZone, 25);
        sViewsWithIds.put(com.alnelor.R.id.llCountry, 26);
        sViewsWithIds.put(com.alnelor.R.id.txtCountry, 27);
        sViewsWithIds.put(com.alnelor.R.id.llCity, 28);
        sViewsWithIds.put(com.alnelor.R.id.txtCity, 29);
        sViewsWithIds.put(com.alnelor.R.id.llGender, 30);
        sViewsWithIds.put(com.alnelor.R.id.txtGender, 31);
        sViewsWithIds.put(com.alnelor.R.id.llAge, 32);
        sViewsWithIds.put(com.alnelor.R.id.txtAge, 33);
        sViewsWithIds.put(com.alnelor.R.id.llCompany, 34);
        sViewsWithIds.put(com.alnelor.R.id.txtCompany, 35);
        sViewsWithIds.put(com.alnelor.R.id.llPosition, 36);
        sViewsWithIds.put(com.alnelor.R.id.txtDesgination, 37);
        sViewsWithIds.put(com.alnelor.R.id.llTravelSegment, 38);
        sViewsWithIds.put(com.alnelor.R.id.txtWeb, 39);
        sViewsWithIds.put(com.alnelor.R.id.txtLocation, 40);
        sViewsWithIds.put(com.alnelor.R.id.progressBarMain, 41);
    }

    /**
     * mapBindings walks root once and returns an Object[42] in which each slot holds the view or
     * nested binding assigned above. This constructor then delegates to the private one with that
     * array.
     */
    public FragmentAttedeeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentAttedeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of its parameter; for example, bindings[24] becomes
        // IdConstLayout, bindings[1] becomes LayoutNoData and bindings[0] becomes
        // rlTopOuterLayout. The 1 is the local field count, reserving field 0 for the nested
        // binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.alnelor.databinding.NoDataFoundInternetBinding) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            );
        // Registers the nested binding as local field 0, so its change notices arrive in
        // onFieldChange.
        setContainedBinding(this.LayoutNoData);
        // Clears the layout tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root, so a later bind(view) on it finds this instance.
        this.rlTopOuterLayout.setTag(null);
        setRootTag(root);
        // Runs only after the fields and tags are set, because it touches LayoutNoData and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set. This method overwrites it with 0x4 (full rebind),
     * discarding any 0x1 bit, then invalidates the nested binding and calls requestRebind to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        LayoutNoData.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are nonzero or the nested binding has pending work.
     * The lock is released before the nested binding is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (LayoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles only variable id 2, as the fragment; any other id leaves everything unchanged and
     * returns false. A non-null value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.alnelor.ui.fragments.AttendeeFragmentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or calling requestRebind; the change is
     * visible only through getFragment.
     */
    @Override
    public void setFragment(@Nullable com.alnelor.ui.fragments.AttendeeFragmentDetail Fragment) {
        this.mFragment = Fragment;
    }

    /**
     * Hands the same owner to the nested binding, so both bindings use one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        LayoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is LayoutNoData, registered in the constructor. Any other id returns false,
     * and false tells the caller no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.alnelor.databinding.NoDataFoundInternetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which leads the caller to request a rebind. Every
     * other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeLayoutNoData(com.alnelor.databinding.NoDataFoundInternetBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all bits under the lock before doing the work, so a change that arrives during
     * execution sets fresh bits instead of being wiped. The only work is running the nested
     * binding's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(LayoutNoData);
    }
    // dirty flag (0x1L: LayoutNoData changed, 0x4L: full rebind)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
