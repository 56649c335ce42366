/*
 * Declares the typed binding for the holiday edit layout: four views are exposed as public final
 * fields, and the holiday, loading and fieldsEnabled values are held for a subclass to set.
 * Getters read those fields directly, while the setters are abstract so that the implementation
 * decides what a change triggers. The static inflate and bind overloads all go through
 * ViewDataBinding.inflateInternal or bind with the layout resource fragment_holiday_edit. When no
 * component is given, they use DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.Holiday;

public abstract class FragmentHolidayEditBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activityClazzEditEditClx;
    @NonNull
    public final TextInputLayout activityHolidayEditEnddateinput;
    @NonNull
    public final TextInputLayout activityHolidayEditNametextinput;
    @NonNull
    public final NestedScrollView activityHolidayEditScroll;
    @NonNull
    public final TextInputLayout activityHolidayEditStartdateinput;
    /**
     * These bindable fields are read through the getters below but written only through the
     * abstract setters.
     */
    @Bindable
    protected Holiday mHoliday;
    @Bindable
    protected boolean mLoading;
    @Bindable
    protected boolean mFieldsEnabled;
    /**
     * Stores each view unchanged. A subclass supplies the views in this parameter order after
     * resolving them from the inflated layout.
     */
    protected FragmentHolidayEditBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout activityClazzEditEditClx,
        TextInputLayout activityHolidayEditEnddateinput,
        TextInputLayout activityHolidayEditNametextinput, NestedScrollView activityHolidayEditScroll,
        TextInputLayout activityHolidayEditStartdateinput) {
            super(_bindingComponent, _root, _localFieldCount);
        this.activityClazzEditEditClx = activityClazzEditEditClx;
        this.activityHolidayEditEnddateinput = activityHolidayEditEnddateinput;
        this.activityHolidayEditNametextinput = activityHolidayEditNametextinput;
        this.activityHolidayEditScroll = activityHolidayEditScroll;
        this.activityHolidayEditStartdateinput = activityHolidayEditStartdateinput;
    }
    public abstract void setHoliday(@Nullable Holiday holiday);
    @Nullable
    public Holiday getHoliday() {
        return mHoliday;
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
     * Inflates under root. With attachToRoot false, the view is not added to root, but root's
     * layout parameters still apply.
     */
    @NonNull
    public static FragmentHolidayEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is untyped here; the overloads without a component pass the default one to
     * this method.
     */
    @NonNull
    @Deprecated()
    public static FragmentHolidayEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHolidayEditBinding>inflateInternal(inflater, R.layout.fragment_holiday_edit, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view's layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentHolidayEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentHolidayEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHolidayEditBinding>inflateInternal(inflater, R.layout.fragment_holiday_edit, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static FragmentHolidayEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentHolidayEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type.
        return (FragmentHolidayEditBinding)bind(component, view, R.layout.fragment_holiday_edit);
    }
}
