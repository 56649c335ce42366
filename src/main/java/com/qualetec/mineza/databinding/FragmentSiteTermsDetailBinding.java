/*
 * Declares the binding type for the fragment_site_terms_detail layout. It exposes the layout's
 * WebView and three bindable values: the terms entity, a loading flag and a fields-enabled flag.
 * Subclasses must implement the setters. The static inflate and bind overloads all reach
 * ViewDataBinding with this layout's resource id; the overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.SiteTerms;

/**
 * termsWebview is the only view reference held, and the constructor assigns it once.
 */
public abstract class FragmentSiteTermsDetailBinding extends ViewDataBinding {
    @NonNull
    public final WebView termsWebview;

    @Bindable
    protected SiteTerms mWorkspaceTerms;

    @Bindable
    protected boolean mLoading;

    @Bindable
    protected boolean mFieldsEnabled;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the binding can track.
     */
    protected FragmentSiteTermsDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WebView termsWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsWebview = termsWebview;
    }

    public abstract void setWorkspaceTerms(@Nullable SiteTerms workspaceTerms);

    public abstract void setLoading(boolean loading);

    public abstract void setFieldsEnabled(boolean fieldsEnabled);

    @Nullable
    public SiteTerms getWorkspaceTerms() {
        return mWorkspaceTerms;
    }

    public boolean getLoading() {
        return mLoading;
    }

    public boolean getFieldsEnabled() {
        return mFieldsEnabled;
    }

    /**
     * This overload creates a new view hierarchy for the layout under the given parent and
     * attaches it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentSiteTermsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSiteTermsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteTermsDetailBinding>inflateInternal(inflater, R.layout.fragment_site_terms_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSiteTermsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSiteTermsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This variant inflates with no parent and no attachment, so the caller must add the
        // returned root view to a container.
        return ViewDataBinding.<FragmentSiteTermsDetailBinding>inflateInternal(inflater, R.layout.fragment_site_terms_detail, null, false, component);
    }

    @NonNull
    public static FragmentSiteTermsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSiteTermsDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // This call binds a view that is already inflated; the cast requires the view to come from
        // this layout.
        return (FragmentSiteTermsDetailBinding)bind(component, view, R.layout.fragment_site_terms_detail);
    }
}
