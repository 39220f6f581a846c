/*
 * Builds the row_chat_child binding. mapBindings fills five slots: the LinearLayout root, the two
 * RelativeLayout containers, and the row_chat_left and row_chat_right bindings created for the
 * includes inside them. Both included bindings are registered as contained bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all carry through to
 * both, so the row and its includes rebind together. This class binds no expressions of its own. A
 * pass therefore clears its flags and then runs the two included bindings.
 */
package com.alnelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.ChatChildMainAdapter;
import com.alnelor.model.ChatChildMainModel;

/**
 * Binding with two included layouts, each inside its own container. The containers carry the tags
 * binding_1 and binding_2, so mapBindings looks for the includes under them.
 */
@SuppressWarnings("deprecation")
public class RowChatChildBindingImpl extends RowChatChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // 5 slots: root, rlchatLeft (1), rlCharright (2), and the included bindings 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the rlchatLeft container, holds one include, row_chat_left, whose binding goes
        // to slot 3.
        sIncludes.setIncludes(1,
            new String[] {"row_chat_left"},
            new int[] {3},
            new int[] {R.layout.row_chat_left});
        // Likewise, slot 2, rlCharright, holds row_chat_right, whose binding goes to slot 4.
        sIncludes.setIncludes(2,
            new String[] {"row_chat_right"},
            new int[] {4},
            new int[] {R.layout.row_chat_right});
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowChatChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table; the containers are found by their tags and the includes through
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowChatChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 and 1 are the nested layoutRight and layoutleft.
        super(bindingComponent, root, 2
            , (com.alnelor.databinding.RowChatRightBinding) bindings[4]
            , (com.alnelor.databinding.RowChatLeftBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Makes this row the containing binding of each include, so a rebind either include
        // requests is carried out through this row.
        setContainedBinding(this.layoutRight);
        setContainedBinding(this.layoutleft);
        // The cast requires the layout's top view to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the root and both containers once mapping is done.
        this.mboundView0.setTag(null);
        this.rlCharright.setTag(null);
        this.rlchatLeft.setTag(null);
        setRootTag(root);
        // Runs only after both includes are stored, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones starting value with the full-invalidation bit, then marks each
        // include dirty as well.
        synchronized(this) {
                // 0x1 layoutRight, 0x2 layoutleft, 0x4 item, 0x8 index, 0x10 itemClick; 0x20 all.
                mDirtyFlags = 0x20L;
        }
        layoutleft.invalidateAll();
        layoutRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes the whole row report pending work, even when this binding's own
        // flags are clear.
        if (layoutleft.hasPendingBindings()) {
            return true;
        }
        if (layoutRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same ids as RowChatBindingImpl for item, index and itemClick; an unknown id
        // returns false.
        if (4 == variableId) {
            setItem((ChatChildMainModel.Data) variable);
        }
        else if (3 == variableId) {
            setIndex((Integer) variable);
        }
        else if (5 == variableId) {
            setItemClick((ChatChildMainAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Store-only setters: the adapter wires every click itself.
    @Override
    public void setItem(@Nullable ChatChildMainModel.Data Item) {
        this.mItem = Item;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
    }

    @Override
    public void setItemClick(@Nullable ChatChildMainAdapter.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, so all three bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutleft.setLifecycleOwner(lifecycleOwner);
        layoutRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutRight and local field 1 is layoutleft, matching bits 0x1 and 0x2.
        // Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRight((com.alnelor.databinding.RowChatRightBinding) object, fieldId);
            case 1 :
                return onChangeLayoutleft((com.alnelor.databinding.RowChatLeftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRight(com.alnelor.databinding.RowChatRightBinding LayoutRight, int fieldId) {
        // fieldId 0 means the whole object changed rather than one property. Only then is bit 0x1
        // set, and true is returned so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutleft(com.alnelor.databinding.RowChatLeftBinding Layoutleft, int fieldId) {
        // Same rule for the left include, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no bit selects work of this
            // binding's own.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings within this row's pass, the left
        // include before the right.
        executeBindingsOn(layoutleft);
        executeBindingsOn(layoutRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
