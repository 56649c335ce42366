/*
 * Declares the typed view fields and bindable variables for the fragment_site_edit layout, along
 * with static ways to get a binding for it. The inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete binding, and cast the result to this type. The forms
 * without a component argument use DataBindingUtil's default component. The constructor only
 * stores the views it is given, so the subclass decides which mapped view goes into each field.
 * Variables are kept in protected fields: subclass setters write them and the getters here read
 * them back.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSiteEditBinding extends ViewDataBinding {

    /**
     * Each view field is final and set only by the constructor, so it refers to the same view for
     * the whole life of the binding.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView fragmentSiteEditEditScroll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentWorkSpaceEditEditClx;
    @NonNull
    public final android.widget.TextView fragmentWorkSpaceEditTermsRv;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial guestEnabledSwitch;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial registrationAllowedSwitch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView siteTermsRv;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout titleTextedit;
    /**
     * mSite and mActivityEventHandler start null and the two booleans start false until a setter
     * runs.
     */
    @Bindable
    protected com.mineza.lib.db.entities.Site mSite;
    @Bindable
    protected boolean mLoading;
    @Bindable
    protected boolean mFieldsEnabled;
    @Bindable
    protected com.mineza.port.android.view.SiteEditFragmentEventHandler mActivityEventHandler;

    protected FragmentSiteEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView fragmentSiteEditEditScroll
        , androidx.constraintlayout.widget.ConstraintLayout fragmentWorkSpaceEditEditClx
        , android.widget.TextView fragmentWorkSpaceEditTermsRv
        , com.google.android.material.switchmaterial.SwitchMaterial guestEnabledSwitch
        , com.google.android.material.switchmaterial.SwitchMaterial registrationAllowedSwitch
        , androidx.recyclerview.widget.RecyclerView siteTermsRv
        , com.google.android.material.textfield.TextInputLayout titleTextedit
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // FragmentSiteEditBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSiteEditEditScroll = fragmentSiteEditEditScroll;
        this.fragmentWorkSpaceEditEditClx = fragmentWorkSpaceEditEditClx;
        this.fragmentWorkSpaceEditTermsRv = fragmentWorkSpaceEditTermsRv;
        this.guestEnabledSwitch = guestEnabledSwitch;
        this.registrationAllowedSwitch = registrationAllowedSwitch;
        this.siteTermsRv = siteTermsRv;
        this.titleTextedit = titleTextedit;
    }
    /**
     * The setters are abstract, and the subclass supplies how each one records a change. A Site
     * passed here can be null.
     */
    public abstract void setSite(@Nullable com.mineza.lib.db.entities.Site Site);
    @Nullable
    public com.mineza.lib.db.entities.Site getSite() {
        return mSite;
    }
    public abstract void setLoading(boolean Loading);
    public boolean getLoading() {
        return mLoading;
    }
    public abstract void setFieldsEnabled(boolean FieldsEnabled);
    public boolean getFieldsEnabled() {
        return mFieldsEnabled;
    }
    public abstract void setActivityEventHandler(@Nullable com.mineza.port.android.view.SiteEditFragmentEventHandler ActivityEventHandler);
    @Nullable
    public com.mineza.port.android.view.SiteEditFragmentEventHandler getActivityEventHandler() {
        return mActivityEventHandler;
    }

    @NonNull
    public static FragmentSiteEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is filled in for the caller. The cast throws if the binding built
        // for this layout is of another class.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return (FragmentSiteEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.fragment_site_edit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSiteEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the returned root view has not been added to any
        // container.
        return (FragmentSiteEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.fragment_site_edit, null, false, component);
    }
    @NonNull
    public static FragmentSiteEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_site_edit instead of inflating a new one.
        return (FragmentSiteEditBinding)bind(component, view, com.qualetec.mineza.R.layout.fragment_site_edit);
    }
}
