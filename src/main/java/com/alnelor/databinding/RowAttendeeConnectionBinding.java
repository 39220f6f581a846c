/*
 * Declares the typed binding for the row_attendee_connection layout. It keeps twelve view
 * references, eight of them TextViews, which are assigned once in the constructor. It also holds
 * three bindable variables: a connection entry, a click listener and a row index, whose setters
 * subclasses implement. The static inflate factories create the view tree, while bind wraps a view
 * that already exists. When no component is passed, both fall back to
 * DataBindingUtil.getDefaultComponent(). Each getter returns the last stored value, which may be
 * null.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.AttendeeConnectionAdapter;
import com.alnelor.model.AttendeeConnectionModel;

public abstract class RowAttendeeConnectionBinding extends ViewDataBinding {

    @Bindable
    protected AttendeeConnectionModel.Body mItem;

    @Bindable
    protected AttendeeConnectionAdapter.OnItemClickListener mItemClick;

    @Bindable
    protected Integer mIndex;

    /**
     * Each argument is assigned to the final field of the same name. Unlike the attendee row,
     * rlmain here is typed as a CardView.
     */
    protected RowAttendeeConnectionBinding(Object _bindingComponent, View _root, int
            _localFieldCount, ImageView ivProfile,
            LinearLayout llData,
            RelativeLayout rlProfile,
            CardView rlmain, TextView txtAccept, TextView txtChat,
            TextView txtDesgination, TextView txtName, TextView txtPending,
            TextView txtProfileTitle, TextView txtReject, TextView txtRejected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.llData = llData;
        this.rlProfile = rlProfile;
        this.rlmain = rlmain;
        this.txtAccept = txtAccept;
        this.txtChat = txtChat;
        this.txtDesgination = txtDesgination;
        this.txtName = txtName;
        this.txtPending = txtPending;
        this.txtProfileTitle = txtProfileTitle;
        this.txtReject = txtReject;
        this.txtRejected = txtRejected;
    }

    /**
     * Abstract so that the implementation decides what storing a value does. In
     * RowAttendeeConnectionBindingImpl it only assigns the field.
     */
    public abstract void setItem(@Nullable
    AttendeeConnectionModel.Body Item);

    public abstract void setItemClick(@Nullable
    AttendeeConnectionAdapter.OnItemClickListener ItemClick);

    public abstract void setIndex(@Nullable
    Integer Index);

    @Nullable
    public AttendeeConnectionModel.Body getItem() {
        return mItem;
    }

    @Nullable
    public AttendeeConnectionAdapter.OnItemClickListener getItemClick() {
        return mItemClick;
    }

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public final ImageView ivProfile;

    public final LinearLayout llData;

    public final RelativeLayout rlProfile;

    /**
     * The implementation passes bindings[0] here, so this field is the root view of the inflated
     * row.
     */
    public final CardView rlmain;

    public final TextView txtAccept;

    public final TextView txtChat;

    public final TextView txtDesgination;

    public final TextView txtName;

    public final TextView txtPending;

    @NonNull
    public final TextView txtProfileTitle;

    public final TextView txtReject;

    public final TextView txtRejected;

    @NonNull
    public static RowAttendeeConnectionBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with it false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowAttendeeConnectionBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot,
            @Nullable
            Object component) {
        // The cast narrows the result of inflateInternal, which builds the binding for the
        // row_attendee_connection layout id.
        return (RowAttendeeConnectionBinding) inflateInternal(inflater, R.layout.row_attendee_connection, root, attachToRoot, component);
    }

    @NonNull
    public static RowAttendeeConnectionBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Inflates without a parent view, so the caller must add the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowAttendeeConnectionBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    Object component) {
        return (RowAttendeeConnectionBinding) inflateInternal(inflater, R.layout.row_attendee_connection, null, false, component);
    }

    public static RowAttendeeConnectionBinding bind(@NonNull
    View view) {
        // The view passed in must be the root of a row_attendee_connection layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowAttendeeConnectionBinding bind(@NonNull
    View view, @Nullable
    Object component) {
        // Returns the binding already attached to the view if there is one; otherwise a new one is
        // created for this layout id.
        return (RowAttendeeConnectionBinding)bind(component, view, R.layout.row_attendee_connection);
    }
}
