/*
 * Declares the typed binding for the holiday calendar edit layout. Four views are exposed as
 * public final fields, including a RecyclerView, and four bindable values (calendar, loading,
 * fieldsEnabled and an event handler) are held for a subclass to set. Getters read those fields
 * directly, while the setters are abstract so that the implementing class decides whether a change
 * triggers a rebind. The static inflate and bind overloads use the layout resource
 * fragment_holidaycalendar_edit and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.port.android.view.HolidayCalendarEditActivityEventHandler;

public abstract class FragmentHolidaycalendarEditBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activityClazzEditEditClx;
    @NonNull
    public final TextInputLayout activityHolidayCalendarNameText;
    @NonNull
    public final NestedScrollView activityHolidaycalendarEditScroll;
    /**
     * This class sets no adapter or layout manager on the recycler view; it only exposes it.
     */
    @NonNull
    public final RecyclerView activityHolidaycalendarHolidayRecyclerview;
    /**
     * Like the other bindable fields, this is read by its getter and written only through the
     * abstract setter.
     */
    @Bindable
    protected HolidayCalendar mHolidaycalendar;
    @Bindable
    protected boolean mLoading;
    @Bindable
    protected boolean mFieldsEnabled;
    /**
     * The handler is only held here; the getter returns whatever the subclass stored, which may be
     * null.
     */
    @Bindable
    protected HolidayCalendarEditActivityEventHandler mActivityEventHandler;
    /**
     * _localFieldCount is forwarded to ViewDataBinding, and each view argument is stored unchanged
     * in the matching field.
     */
    protected FragmentHolidaycalendarEditBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout activityClazzEditEditClx,
        TextInputLayout activityHolidayCalendarNameText,
        NestedScrollView activityHolidaycalendarEditScroll,
        RecyclerView activityHolidaycalendarHolidayRecyclerview) {
            super(_bindingComponent, _root, _localFieldCount);
        this.activityClazzEditEditClx = activityClazzEditEditClx;
        this.activityHolidayCalendarNameText = activityHolidayCalendarNameText;
        this.activityHolidaycalendarEditScroll = activityHolidaycalendarEditScroll;
        this.activityHolidaycalendarHolidayRecyclerview = activityHolidaycalendarHolidayRecyclerview;
    }
    public abstract void setHolidaycalendar(@Nullable HolidayCalendar holidaycalendar);
    @Nullable
    public HolidayCalendar getHolidaycalendar() {
        return mHolidaycalendar;
    }
    public abstract void setLoading(boolean loading);
    public boolean getLoading() {
        return mLoading;
    }
    public abstract void setFieldsEnabled(boolean fieldsEnabled);
    public boolean getFieldsEnabled() {
        return mFieldsEnabled;
    }
    /**
     * The subclass implementation decides whether setting the handler marks anything dirty.
     */
    public abstract void setActivityEventHandler(@Nullable HolidayCalendarEditActivityEventHandler activityEventHandler);
    @Nullable
    public HolidayCalendarEditActivityEventHandler getActivityEventHandler() {
        return mActivityEventHandler;
    }
    /**
     * Inflates under root. With attachToRoot false, the view is not added, but root's layout
     * parameters still apply.
     */
    @NonNull
    public static FragmentHolidaycalendarEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an untyped component; the overload above passes the default
     * component into it.
     */
    @NonNull
    @Deprecated()
    public static FragmentHolidaycalendarEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHolidaycalendarEditBinding>inflateInternal(inflater, R.layout.fragment_holidaycalendar_edit, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent or attachment, using the default component.
     */
    @NonNull
    public static FragmentHolidaycalendarEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentHolidaycalendarEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHolidaycalendarEditBinding>inflateInternal(inflater, R.layout.fragment_holidaycalendar_edit, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    @NonNull
    public static FragmentHolidaycalendarEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentHolidaycalendarEditBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result of bind is cast to this type.
        return (FragmentHolidaycalendarEditBinding)bind(component, view, R.layout.fragment_holidaycalendar_edit);
    }
}
