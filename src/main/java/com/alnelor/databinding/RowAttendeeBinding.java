/*
 * Declares the typed binding for the row_attendee layout: six view references fixed at
 * construction and three bindable variables, an attendee, a click listener and a row index.
 * Subclasses must supply the setters for those variables. Callers get an instance from the static
 * inflate or bind factories, which pass the row_attendee layout id to ViewDataBinding. The
 * overloads without a component argument use DataBindingUtil's default component. Each getter
 * returns what the last setter stored, which may be null.
 */
package com.alnelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnelor.R;
import com.alnelor.adapter.AttendeeAdapter;
import com.alnelor.model.AttendeeListModel;

public abstract class RowAttendeeBinding extends ViewDataBinding {

    @Bindable
    protected AttendeeListModel.Attendees mItem;

    @Bindable
    protected AttendeeAdapter.OnItemClickListener mItemClick;

    @Bindable
    protected Integer mIndex;

    /**
     * The subclass resolves the views before this constructor runs. _localFieldCount sets how many
     * observable fields the superclass tracks for this binding.
     */
    protected RowAttendeeBinding(Object _bindingComponent, View _root, int
            _localFieldCount, de.hdodenhof.circleimageview.CircleImageView ivProfile,
                                 RelativeLayout rlProfile,
            RelativeLayout rlmain, TextView txtDesgination,
            TextView txtName, TextView txtProfileTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.rlProfile = rlProfile;
        this.rlmain = rlmain;
        this.txtDesgination = txtDesgination;
        this.txtName = txtName;
        this.txtProfileTitle = txtProfileTitle;
    }

    /**
     * The implementation stores the row's model here. setVariable sends id 4 to this setter, id 3
     * to setIndex and id 5 to setItemClick.
     */
    public abstract void setItem(@Nullable
    AttendeeListModel.Attendees Item);

    public abstract void setItemClick(@Nullable
    AttendeeAdapter.OnItemClickListener ItemClick);

    public abstract void setIndex(@Nullable
    Integer Index);

    @Nullable
    public AttendeeListModel.Attendees getItem() {
        return mItem;
    }

    @Nullable
    public AttendeeAdapter.OnItemClickListener getItemClick() {
        return mItemClick;
    }

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public final de.hdodenhof.circleimageview.CircleImageView ivProfile;

    public final RelativeLayout rlProfile;

    public final RelativeLayout rlmain;

    public final TextView txtDesgination;

    public final TextView txtName;

    @NonNull
    public final TextView txtProfileTitle;

    @NonNull
    public static RowAttendeeBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated row is added to root. When it is false, root only
        // supplies layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowAttendeeBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot,
            @Nullable
            Object component) {
        return inflateInternal(inflater, R.layout.row_attendee, root, attachToRoot, component);
    }

    @NonNull
    public static RowAttendeeBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowAttendeeBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    Object component) {
        return inflateInternal(inflater, R.layout.row_attendee, null, false, component);
    }

    public static RowAttendeeBinding bind(@NonNull
    View view) {
        // The view must be the root of a row_attendee layout; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowAttendeeBinding bind(@NonNull
    View view, @Nullable
    Object component) {
        // If a binding is already attached to the view, that binding is returned instead of a new
        // one being created.
        return (RowAttendeeBinding) bind(component, view, R.layout.row_attendee);
    }
}
