/*
 * Declares the binding contract for an editable site-terms item: two text lines and an
 * AppCompatImageView menu icon taken from the inflated layout. It holds three bindable values, the
 * terms with their language, a SiteEditPresenter and a SiteEditFragmentEventHandler, which the
 * concrete binding applies through the abstract setters. Each getter returns the stored field. The
 * static inflate and bind factories pass the item_site_terms_edit layout id to the ViewDataBinding
 * runtime and cast the binding it returns.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

public abstract class ItemSiteTermsEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView itemWorkspacetermsLine1Text;
    @NonNull
    public final android.widget.TextView itemWorkspacetermsLine2Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemWorkspacetermsSecondaryMenuImageview;
    // variables
    @Bindable
    @Nullable
    protected com.mineza.lib.db.entities.SiteTermsWithLanguage mSiteTerms;
    @Bindable
    @Nullable
    protected com.mineza.core.controller.SiteEditPresenter mMPresenter;
    @Bindable
    @Nullable
    protected com.mineza.port.android.view.SiteEditFragmentEventHandler mMEventHandler;

    /**
     * Views arrive already resolved, in this fixed order.
     */
    protected ItemSiteTermsEditBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView itemWorkspacetermsLine1Text
        , @NonNull android.widget.TextView itemWorkspacetermsLine2Text
        , @NonNull androidx.appcompat.widget.AppCompatImageView itemWorkspacetermsSecondaryMenuImageview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemWorkspacetermsLine1Text = itemWorkspacetermsLine1Text;
        this.itemWorkspacetermsLine2Text = itemWorkspacetermsLine2Text;
        this.itemWorkspacetermsSecondaryMenuImageview = itemWorkspacetermsSecondaryMenuImageview;
    }
    /**
     * The concrete binding supplies the way the terms reach the views.
     */
    public abstract void setSiteTerms(@Nullable com.mineza.lib.db.entities.SiteTermsWithLanguage SiteTerms);
    @Nullable
    public com.mineza.lib.db.entities.SiteTermsWithLanguage getSiteTerms() {
        // Null until setSiteTerms is called.
        return mSiteTerms;
    }
    /**
     * The concrete binding decides how the presenter is used.
     */
    public abstract void setMPresenter(@Nullable com.mineza.core.controller.SiteEditPresenter MPresenter);
    @Nullable
    public com.mineza.core.controller.SiteEditPresenter getMPresenter() {
        return mMPresenter;
    }
    /**
     * The concrete binding decides how the event handler is used.
     */
    public abstract void setMEventHandler(@Nullable com.mineza.port.android.view.SiteEditFragmentEventHandler MEventHandler);
    @Nullable
    public com.mineza.port.android.view.SiteEditFragmentEventHandler getMEventHandler() {
        return mMEventHandler;
    }


    @NonNull
    public static ItemSiteTermsEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSiteTermsEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The item_site_terms_edit id selects this binding type, so the cast holds.
        return (ItemSiteTermsEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_site_terms_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSiteTermsEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSiteTermsEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the view comes back detached.
        return (ItemSiteTermsEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_site_terms_edit, null, false, component);
    }
    @NonNull
    public static ItemSiteTermsEditBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSiteTermsEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The runtime builds the binding from the layout id and the given view.
        return (ItemSiteTermsEditBinding)bind(component, view, R.layout.item_site_terms_edit);
    }
}
