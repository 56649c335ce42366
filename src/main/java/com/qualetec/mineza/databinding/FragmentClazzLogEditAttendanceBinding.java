/*
 * Declares the bindable variables and the single RecyclerView of the attendance-editing layout,
 * with static inflate and bind entry points. The setters are abstract, so a generated subclass
 * stores each value and schedules rebinding; the getters here return the last stored value. Each
 * inflate overload ends in inflateInternal with this layout, and each bind overload casts the
 * binding found for a view.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetec.mineza.R;

/**
 * This class holds all data binding expressions and then used to connect the logic with the layout.
 * ClazzLogEditAttendanceFragment
 */
public abstract class FragmentClazzLogEditAttendanceBinding extends ViewDataBinding {
    //variables
    @Bindable
    protected com.mineza.lib.db.entities.ClazzLog mClazzLog;
    @Bindable
    protected boolean mLoading;
    @Bindable
    protected boolean mFieldsEnabled;
    @Bindable
    protected com.mineza.port.android.view.ClazzLogEditAttendanceFragmentEventHandler mActivityEventHandler;
    // views
    @NonNull
    public final RecyclerView clazzLogEditRecyclerView;
    /**
     * Implemented by the concrete binding. The getter returns null until a value is set.
     */
    public abstract void setClazzLog(@Nullable com.mineza.lib.db.entities.ClazzLog ClazzLog);
    @Nullable
    public com.mineza.lib.db.entities.ClazzLog getClazzLog() {
        return mClazzLog;
    }
    public abstract void setLoading(boolean Loading);
    public boolean getLoading() {
        return mLoading;
    }
    public abstract void setFieldsEnabled(boolean FieldsEnabled);
    public boolean getFieldsEnabled() {
        return mFieldsEnabled;
    }
    public abstract void setActivityEventHandler(@Nullable com.mineza.port.android.view.ClazzLogEditAttendanceFragmentEventHandler ActivityEventHandler);
    @Nullable
    public com.mineza.port.android.view.ClazzLogEditAttendanceFragmentEventHandler getActivityEventHandler() {
        return mActivityEventHandler;
    }

    /**
     * The local field count tells the base class how many observable fields to track. The
     * RecyclerView is fixed for the life of the binding.
     */
    protected FragmentClazzLogEditAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView clazzLogEditRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clazzLogEditRecyclerView = clazzLogEditRecyclerView;
    }
    //static inflate and binding methods
    @NonNull
    public static FragmentClazzLogEditAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and chains to the overload with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClazzLogEditAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated view gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static FragmentClazzLogEditAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClazzLogEditAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_clazz_log_edit_attendance. The cast holds only when that layout's
        // generated binding extends this class.
        return (FragmentClazzLogEditAttendanceBinding)inflateInternal(inflater, R.layout.fragment_clazz_log_edit_attendance, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentClazzLogEditAttendanceBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentClazzLogEditAttendanceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of fragment_clazz_log_edit_attendance for the binding lookup
        // and cast to succeed.
        return (FragmentClazzLogEditAttendanceBinding)bind(component, view, R.layout.fragment_clazz_log_edit_attendance);
    }
}
