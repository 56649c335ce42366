/*
 * Gives typed access to the views of the fragment_site_enter_link layout and holds five bindable
 * variables: a presenter, a link-error flag, the site link text, and button and progress flags.
 * The setters are abstract, so the concrete binding returned by inflate or bind decides how a
 * change reaches the views. The static methods pass the layout id to ViewDataBinding and cast the
 * result; the ones without a component argument use DataBindingUtil's default. The constructor
 * stores each view once, and the getters return the protected fields that the setters write.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSiteEnterLinkBinding extends ViewDataBinding {

    /**
     * Every view field is final, non-null and set only by the constructor.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton createNewSite;
    @NonNull
    public final androidx.core.widget.NestedScrollView fragmentSiteEnterLinkScrollview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier nextButtonBottomBarrier;
    @NonNull
    public final android.widget.TextView orText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText organisationLink;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressBar;
    @NonNull
    public final android.widget.TextView siteLinkInstructionsText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout siteLinkView;
    @NonNull
    public final com.google.android.material.button.MaterialButton usePublicSite;
    /**
     * mPresenter and mSiteLink start null and the three booleans start false until their setters
     * run.
     */
    @Bindable
    protected com.mineza.core.controller.SiteEnterLinkPresenter mPresenter;
    @Bindable
    protected boolean mLinkError;
    @Bindable
    protected String mSiteLink;
    @Bindable
    protected boolean mShowButton;
    @Bindable
    protected boolean mShowProgress;

    protected FragmentSiteEnterLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton createNewSite
        , androidx.core.widget.NestedScrollView fragmentSiteEnterLinkScrollview
        , androidx.appcompat.widget.AppCompatImageView infoIcon
        , com.google.android.material.button.MaterialButton nextButton
        , androidx.constraintlayout.widget.Barrier nextButtonBottomBarrier
        , android.widget.TextView orText
        , com.google.android.material.textfield.TextInputEditText organisationLink
        , com.google.android.material.progressindicator.CircularProgressIndicator progressBar
        , android.widget.TextView siteLinkInstructionsText
        , com.google.android.material.textfield.TextInputLayout siteLinkView
        , com.google.android.material.button.MaterialButton usePublicSite
    ) {
        // The superclass receives the count of observable fields to track. The views are then
        // stored in the order of the constructor's parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.createNewSite = createNewSite;
        this.fragmentSiteEnterLinkScrollview = fragmentSiteEnterLinkScrollview;
        this.infoIcon = infoIcon;
        this.nextButton = nextButton;
        this.nextButtonBottomBarrier = nextButtonBottomBarrier;
        this.orText = orText;
        this.organisationLink = organisationLink;
        this.progressBar = progressBar;
        this.siteLinkInstructionsText = siteLinkInstructionsText;
        this.siteLinkView = siteLinkView;
        this.usePublicSite = usePublicSite;
    }
    /**
     * Null is allowed, so getPresenter can return null.
     */
    public abstract void setPresenter(@Nullable com.mineza.core.controller.SiteEnterLinkPresenter Presenter);
    @Nullable
    public com.mineza.core.controller.SiteEnterLinkPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setLinkError(boolean LinkError);
    public boolean getLinkError() {
        return mLinkError;
    }
    /**
     * A null link is accepted and returned as is by getSiteLink.
     */
    public abstract void setSiteLink(@Nullable String SiteLink);
    @Nullable
    public String getSiteLink() {
        return mSiteLink;
    }
    /**
     * A subclass implements the two visibility setters. The getters here only return the last
     * stored value.
     */
    public abstract void setShowButton(boolean ShowButton);
    public boolean getShowButton() {
        return mShowButton;
    }
    public abstract void setShowProgress(boolean ShowProgress);
    public boolean getShowProgress() {
        return mShowProgress;
    }

    @NonNull
    public static FragmentSiteEnterLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteEnterLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws if the binding built for fragment_site_enter_link is of another class.
        return (FragmentSiteEnterLinkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.fragment_site_enter_link, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSiteEnterLinkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteEnterLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add the returned root view to
        // a container.
        return (FragmentSiteEnterLinkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.fragment_site_enter_link, null, false, component);
    }
    @NonNull
    public static FragmentSiteEnterLinkBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteEnterLinkBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_site_enter_link instead of inflating a new
        // one.
        return (FragmentSiteEnterLinkBinding)bind(component, view, com.qualetec.mineza.R.layout.fragment_site_enter_link);
    }
}
