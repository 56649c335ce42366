package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

/**
 * Abstract binding for the fragment_clazz_detail_overview layout. Each public field is one view
 * from that layout, and the data variables are set through the abstract setters that a subclass
 * implements.
 */
public abstract class FragmentClazzDetailOverviewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout activityClazzEditEditClx;

    @NonNull
    public final androidx.core.widget.NestedScrollView activityClazzEditScroll;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier clazzcodeBottomBarrier;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentClazzDetailClasscodeLayout;

    @NonNull
    public final android.widget.TextView fragmentClazzDetailClazzcodeLabel;

    @NonNull
    public final android.widget.TextView fragmentClazzDetailClazzcodeText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fragmentClazzDetailJoinIcon;

    @NonNull
    public final android.widget.TextView fragmentClazzDetailNumMembersLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fragmentClazzDetailOverviewDaterangeIcon;

    @NonNull
    public final android.widget.TextView fragmentClazzDetailOverviewDaterangeText;

    @NonNull
    public final android.widget.TextView fragmentClazzDetailOverviewDescriptionText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fragmentClazzDetailOverviewHolidaycalendarIcon;

    @NonNull
    public final android.widget.TextView fragmentClazzDetailOverviewHolidaycalendarText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fragmentClazzDetailOverviewMembersicon;

    @NonNull
    public final android.widget.TextView fragmentClazzDetailOverviewNumMembers;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentClazzDetailOverviewScheduleRecyclerview;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fragmentClazzDetailOverviewSchoolIcon;

    @NonNull
    public final android.widget.LinearLayout fragmentClazzDetailOverviewSchoolLinlayout;

    @NonNull
    public final android.widget.TextView fragmentClazzDetailOverviewSchoolNameText;

    @NonNull
    public final android.widget.LinearLayout fragmentClazzStartEndDateLinearlayout;

    @NonNull
    public final android.widget.LinearLayout fragmentClazzStartHolidaycalendarLinearlayout;

    @NonNull
    public final android.widget.TextView textView37;

    @Bindable
    protected boolean mLoading;
    @Bindable
    protected com.mineza.lib.db.entities.ClazzWithDisplayDetails mClazz;
    @Bindable
    protected boolean mFieldsEnabled;
    @Bindable
    protected com.mineza.port.android.view.ClazzDetailOverviewEventListener mFragmentEventHandler;
    @Bindable
    protected boolean mClazzCodeVisible;

    /**
     * Parameter order must match the order in which the subclass passes the views. Many parameters
     * share a type (TextView, AppCompatImageView, LinearLayout), so swapping two of them still
     * compiles but wires the wrong view to the field. _localFieldCount is handed to the superclass
     * unchanged.
     */
    protected FragmentClazzDetailOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout activityClazzEditEditClx
        , androidx.core.widget.NestedScrollView activityClazzEditScroll
        , androidx.constraintlayout.widget.Barrier clazzcodeBottomBarrier
        , androidx.constraintlayout.widget.ConstraintLayout fragmentClazzDetailClasscodeLayout
        , android.widget.TextView fragmentClazzDetailClazzcodeLabel
        , android.widget.TextView fragmentClazzDetailClazzcodeText
        , androidx.appcompat.widget.AppCompatImageView fragmentClazzDetailJoinIcon
        , android.widget.TextView fragmentClazzDetailNumMembersLabel
        , androidx.appcompat.widget.AppCompatImageView fragmentClazzDetailOverviewDaterangeIcon
        , android.widget.TextView fragmentClazzDetailOverviewDaterangeText
        , android.widget.TextView fragmentClazzDetailOverviewDescriptionText
        , androidx.appcompat.widget.AppCompatImageView fragmentClazzDetailOverviewHolidaycalendarIcon
        , android.widget.TextView fragmentClazzDetailOverviewHolidaycalendarText
        , androidx.appcompat.widget.AppCompatImageView fragmentClazzDetailOverviewMembersicon
        , android.widget.TextView fragmentClazzDetailOverviewNumMembers
        , androidx.recyclerview.widget.RecyclerView fragmentClazzDetailOverviewScheduleRecyclerview
        , androidx.appcompat.widget.AppCompatImageView fragmentClazzDetailOverviewSchoolIcon
        , android.widget.LinearLayout fragmentClazzDetailOverviewSchoolLinlayout
        , android.widget.TextView fragmentClazzDetailOverviewSchoolNameText
        , android.widget.LinearLayout fragmentClazzStartEndDateLinearlayout
        , android.widget.LinearLayout fragmentClazzStartHolidaycalendarLinearlayout
        , android.widget.TextView textView37
        ) {
        // The superclass must be built before any view field is assigned. Each field is final, so
        // this constructor is its only assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityClazzEditEditClx = activityClazzEditEditClx;
        this.activityClazzEditScroll = activityClazzEditScroll;
        this.clazzcodeBottomBarrier = clazzcodeBottomBarrier;
        this.fragmentClazzDetailClasscodeLayout = fragmentClazzDetailClasscodeLayout;
        this.fragmentClazzDetailClazzcodeLabel = fragmentClazzDetailClazzcodeLabel;
        this.fragmentClazzDetailClazzcodeText = fragmentClazzDetailClazzcodeText;
        this.fragmentClazzDetailJoinIcon = fragmentClazzDetailJoinIcon;
        this.fragmentClazzDetailNumMembersLabel = fragmentClazzDetailNumMembersLabel;
        this.fragmentClazzDetailOverviewDaterangeIcon = fragmentClazzDetailOverviewDaterangeIcon;
        this.fragmentClazzDetailOverviewDaterangeText = fragmentClazzDetailOverviewDaterangeText;
        this.fragmentClazzDetailOverviewDescriptionText = fragmentClazzDetailOverviewDescriptionText;
        this.fragmentClazzDetailOverviewHolidaycalendarIcon = fragmentClazzDetailOverviewHolidaycalendarIcon;
        this.fragmentClazzDetailOverviewHolidaycalendarText = fragmentClazzDetailOverviewHolidaycalendarText;
        this.fragmentClazzDetailOverviewMembersicon = fragmentClazzDetailOverviewMembersicon;
        this.fragmentClazzDetailOverviewNumMembers = fragmentClazzDetailOverviewNumMembers;
        this.fragmentClazzDetailOverviewScheduleRecyclerview = fragmentClazzDetailOverviewScheduleRecyclerview;
        this.fragmentClazzDetailOverviewSchoolIcon = fragmentClazzDetailOverviewSchoolIcon;
        this.fragmentClazzDetailOverviewSchoolLinlayout = fragmentClazzDetailOverviewSchoolLinlayout;
        this.fragmentClazzDetailOverviewSchoolNameText = fragmentClazzDetailOverviewSchoolNameText;
        this.fragmentClazzStartEndDateLinearlayout = fragmentClazzStartEndDateLinearlayout;
        this.fragmentClazzStartHolidaycalendarLinearlayout = fragmentClazzStartHolidaycalendarLinearlayout;
        this.textView37 = textView37;
    }

    /**
     * @return The <code>clazz</code> data variable.
     */
    @Nullable
    public com.mineza.lib.db.entities.ClazzWithDisplayDetails getClazz() {
        return mClazz;
    }

    /**
     * @return The <code>loading</code> data variable.
     */
    public boolean getLoading() {
        return mLoading;
    }

    /**
     * @return The <code>fieldsEnabled</code> data variable.
     */
    public boolean getFieldsEnabled() {
        return mFieldsEnabled;
    }

    /**
     * @return The <code>fragmentEventHandler</code> data variable.
     */
    @Nullable
    public com.mineza.port.android.view.ClazzDetailOverviewEventListener getFragmentEventHandler() {
        return mFragmentEventHandler;
    }

    /**
     * @return The <code>clazzCodeVisible</code> data variable.
     */
    public boolean getClazzCodeVisible() {
        return mClazzCodeVisible;
    }

    /**
     * Inflates the layout into the given root view group using the default bindingComponent.
     *
     * @param inflater The inflater to inflate the layout.
     * @param root The view group to use as the root of the inflated layout.
     * @param attachToRoot Whether the inflated layout should be attached to the root.
     * @return A data bound layout for the resource.
     */
    @NonNull
    public static FragmentClazzDetailOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent using the default bindingComponent.
     *
     * @param inflater The inflater to inflate the layout.
     * @return A data bound layout for the resource.
     */
    @NonNull
    public static FragmentClazzDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given root view group using the given bindingComponent.
     *
     * @param inflater The inflater to inflate the layout.
     * @param root The view group to use as the root of the inflated layout.
     * @param attachToRoot Whether the inflated layout should be attached to the root.
     * @param component The bindingComponent to use for obtaining binding for other layouts.
     * @return A data bound layout for the resource.
     */
    @NonNull
    @Deprecated
    public static FragmentClazzDetailOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. The cast holds only because
        // the resource is fixed to fragment_clazz_detail_overview.
        return (FragmentClazzDetailOverviewBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_clazz_detail_overview, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent using the given bindingComponent.
     *
     * @param inflater The inflater to inflate the layout.
     * @param component The bindingComponent to use for obtaining binding for other layouts.
     * @return A data bound layout for the resource.
     */
    @NonNull
    @Deprecated
    public static FragmentClazzDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root view are not applied until
        // the caller adds it to a container.
        return (FragmentClazzDetailOverviewBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_clazz_detail_overview, null, false, component);
    }

    /**
     * Binds the specified view and returns the corresponding data object for it, using the
     * default bindingComponent.
     *
     * @param view The view for which to get the binding object.
     * @return A data bound layout for the view.
     */
    @NonNull
    public static FragmentClazzDetailOverviewBinding bind(@NonNull View view) {
        // Uses the default binding component; the view must come from
        // fragment_clazz_detail_overview.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the specified view and returns the corresponding data object for it, using the
     * given bindingComponent.
     *
     * @param view The view for which to get the binding object.
     * @param component The bindingComponent to use for obtaining binding for other layouts.
     * @return A data bound layout for the view.
     */
    @NonNull
    @Deprecated
    public static FragmentClazzDetailOverviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id passed here ties the binding to this resource, so the cast assumes the
        // view was inflated from it.
        return (FragmentClazzDetailOverviewBinding)bind(component, view, R.layout.fragment_clazz_detail_overview);
    }

    /**
     * The subclass decides whether a new value marks the binding dirty; the getters here return
     * whatever was last stored.
     */
    public abstract void setClazz(@Nullable com.mineza.lib.db.entities.ClazzWithDisplayDetails clazz);
    public abstract void setLoading(boolean loading);
    public abstract void setFieldsEnabled(boolean fieldsEnabled);
    public abstract void setFragmentEventHandler(@Nullable com.mineza.port.android.view.ClazzDetailOverviewEventListener fragmentEventHandler);
    public abstract void setClazzCodeVisible(boolean clazzCodeVisible);
}
