/*
 * Holds the three bindable values of a row_chat_child row, plus typed references to its two
 * containers and to the included bindings inside them. Subclasses implement the three setters. The
 * getters here return whatever those setters stored in the protected fields, and null until a
 * value is stored. The static inflate and bind methods create or attach a binding for
 * R.layout.row_chat_child. The overloads without a component argument use DataBindingUtil's
 * default.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.ChatChildMainAdapter;
import com.alnelor.model.ChatChildMainModel;

/**
 * Base for the row_chat_child layout: one message, shown either on the left (row_chat_left,
 * included as layoutleft in rlchatLeft) or on the right (row_chat_right, included as layoutRight
 * in rlCharright). The item is ChatChildMainModel.Data, and clicks go to ChatChildMainAdapter's
 * listener.
 */
public abstract class RowChatChildBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setItem and read back by getItem.
     */
    @Bindable
    protected ChatChildMainModel.Data mItem;

    /**
     * Listener stored by setItemClick and returned by getItemClick.
     */
    @Bindable
    protected ChatChildMainAdapter.OnItemClickListener mItemClick;

    /**
     * Boxed, so it stays null when no index has been given.
     */
    @Bindable
    protected Integer mIndex;

    /**
     * Binding of the included row_chat_right; callers reach that layout's views through it.
     */
    @NonNull
    public final RowChatRightBinding layoutRight;

    @NonNull
    public final RowChatLeftBinding layoutleft;

    @NonNull
    public final RelativeLayout rlCharright;

    @NonNull
    public final RelativeLayout rlchatLeft;

    /**
     * The subclass passes 2 for _localFieldCount, one for each included binding.
     */
    protected RowChatChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RowChatRightBinding layoutRight, RowChatLeftBinding layoutleft,
            RelativeLayout rlCharright, RelativeLayout rlchatLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRight = layoutRight;
        this.layoutleft = layoutleft;
        this.rlCharright = rlCharright;
        this.rlchatLeft = rlchatLeft;
    }

    public abstract void setItem(@Nullable ChatChildMainModel.Data Item);

    public abstract void setItemClick(@Nullable ChatChildMainAdapter.OnItemClickListener ItemClick);

    public abstract void setIndex(@Nullable Integer Index);

    @Nullable
    public ChatChildMainModel.Data getItem() {
        return mItem;
    }

    @Nullable
    public ChatChildMainAdapter.OnItemClickListener getItemClick() {
        return mItemClick;
    }

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @NonNull
    public static RowChatChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated row to root; a non-null root also supplies its
        // layout parameters.
        return ViewDataBinding.<RowChatChildBinding>inflateInternal(inflater, R.layout.row_chat_child, root, attachToRoot, component);
    }

    @NonNull
    public static RowChatChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row is detached and receives no layout parameters from a
        // parent.
        return ViewDataBinding.<RowChatChildBinding>inflateInternal(inflater, R.layout.row_chat_child, null, false, component);
    }

    public static RowChatChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChatChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from row_chat_child.
        return (RowChatChildBinding)bind(component, view, R.layout.row_chat_child);
    }
}
