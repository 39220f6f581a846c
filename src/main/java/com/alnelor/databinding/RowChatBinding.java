/*
 * Declares the typed binding for the row_chat layout. It gives callers nine view references and
 * three bindable variables: a chat contact entry, a click listener and a row index. Subclasses
 * implement the three setters, and each getter returns whatever was last stored, which may be
 * null. The static inflate factories create a new view tree; bind wraps a view already inflated
 * from row_chat. Overloads that take no component use DataBindingUtil's default component.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.Chatmainadapter;
import com.alnelor.model.ChatContactModelMain;

public abstract class RowChatBinding extends ViewDataBinding {

    @Bindable
    protected ChatContactModelMain.Data mItem;

    @Bindable
    protected Chatmainadapter.OnItemClickListener mItemClick;

    @Bindable
    protected Integer mIndex;

    /**
     * Each argument is stored in the final field of the same name. ivProfile is a CircleImageView
     * from the de.hdodenhof library, and the other two images use plain framework types.
     */
    protected RowChatBinding(Object _bindingComponent, View _root, int
            _localFieldCount, de.hdodenhof.circleimageview.CircleImageView ivProfile,
                             ImageView iveditprofilephoto,
            RelativeLayout rlOnline, RelativeLayout rlProfile,
            RelativeLayout rlmain, TextView txtCountchat,
            TextView txtDesgination, TextView txtName, TextView txtProfileTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.iveditprofilephoto = iveditprofilephoto;
        this.rlOnline = rlOnline;
        this.rlProfile = rlProfile;
        this.rlmain = rlmain;
        this.txtCountchat = txtCountchat;
        this.txtDesgination = txtDesgination;
        this.txtName = txtName;
        this.txtProfileTitle = txtProfileTitle;
    }

    /**
     * Setting the item does not by itself change any view here; the effect depends on the
     * subclass.
     */
    public abstract void setItem(@Nullable
    ChatContactModelMain.Data Item);

    public abstract void setItemClick(@Nullable
    Chatmainadapter.OnItemClickListener ItemClick);

    public abstract void setIndex(@Nullable
    Integer Index);

    @Nullable
    public ChatContactModelMain.Data getItem() {
        return mItem;
    }

    @Nullable
    public Chatmainadapter.OnItemClickListener getItemClick() {
        return mItemClick;
    }

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public final de.hdodenhof.circleimageview.CircleImageView ivProfile;

    public final ImageView iveditprofilephoto;

    public final RelativeLayout rlOnline;

    public final RelativeLayout rlProfile;

    public final RelativeLayout rlmain;

    public final TextView txtCountchat;

    public final TextView txtDesgination;

    public final TextView txtName;

    @NonNull
    public final TextView txtProfileTitle;

    @NonNull
    public static RowChatBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; otherwise root only supplies layout
        // parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot,
            @Nullable
            Object component) {
        // inflateInternal inflates the row_chat layout and returns the binding for it, typed
        // through its generic return value.
        return inflateInternal(inflater, R.layout.row_chat, root, attachToRoot, component);
    }

    @NonNull
    public static RowChatBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Inflates with a null parent, so the returned row has no container until the caller adds
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChatBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    Object component) {
        return inflateInternal(inflater, R.layout.row_chat, null, false, component);
    }

    public static RowChatBinding bind(@NonNull
    View view) {
        // Uses the default component. The view must be the root of a row_chat layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChatBinding bind(@NonNull
    View view, @Nullable
    Object component) {
        // If the view already carries a binding, that binding is returned rather than a new one.
        return (RowChatBinding) bind(component, view, R.layout.row_chat);
    }
}
