/*
 * Declares the binding contract for a single site-terms item: it exposes no view fields and holds
 * two bindable values, a SiteTermsWithLanguage and a SiteDetailPresenter, which a concrete
 * subclass applies through the abstract setters. The getters return whatever was last set, or
 * null. The static inflate and bind factories pass the item_site_terms layout id to the
 * ViewDataBinding runtime and cast the binding it returns.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

public abstract class ItemSiteTermsBinding extends ViewDataBinding {

    // variables
    @Bindable
    @Nullable
    protected com.mineza.lib.db.entities.SiteTermsWithLanguage mSiteTermsWithLanguage;
    @Bindable
    @Nullable
    protected com.mineza.core.controller.SiteDetailPresenter mPresenter;

    /**
     * No view is passed up; the subclass keeps the only view itself.
     */
    protected ItemSiteTermsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the value and schedules a rebind.
     */
    public abstract void setSiteTermsWithLanguage(@Nullable com.mineza.lib.db.entities.SiteTermsWithLanguage SiteTermsWithLanguage);
    @Nullable
    public com.mineza.lib.db.entities.SiteTermsWithLanguage getSiteTermsWithLanguage() {
        return mSiteTermsWithLanguage;
    }
    /**
     * The presenter is the click target of the item.
     */
    public abstract void setPresenter(@Nullable com.mineza.core.controller.SiteDetailPresenter Presenter);
    @Nullable
    public com.mineza.core.controller.SiteDetailPresenter getPresenter() {
        return mPresenter;
    }


    @NonNull
    public static ItemSiteTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSiteTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes the runtime build this binding type, so the cast holds.
        return (ItemSiteTermsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_site_terms, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSiteTermsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSiteTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false return a detached view.
        return (ItemSiteTermsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_site_terms, null, false, component);
    }
    @NonNull
    public static ItemSiteTermsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSiteTermsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing item_site_terms view instead of inflating one.
        return (ItemSiteTermsBinding)bind(component, view, R.layout.item_site_terms);
    }
}
