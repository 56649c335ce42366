/*
 * Declares the binding contract for the site list item: nine view references taken from the
 * inflated layout, plus one bindable Site value that a concrete subclass applies through setSite.
 * The static inflate and bind factories hand the item_site layout id to the ViewDataBinding
 * runtime, which creates the matching concrete binding and returns it cast to this type. Overloads
 * without a component use the default component from DataBindingUtil.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

public abstract class ItemSiteBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView guestLabel;
    @NonNull
    public final android.widget.ImageView registerAllowIcon;
    @NonNull
    public final android.widget.TextView registerAllowedText;
    @NonNull
    public final android.widget.TextView registrationAllowedLabel;
    @NonNull
    public final android.widget.ImageView siteGuestIcon;
    @NonNull
    public final android.widget.ImageView siteNameIcon;
    @NonNull
    public final android.widget.TextView siteNameLabel;
    @NonNull
    public final android.widget.TextView siteNameText;
    @NonNull
    public final android.widget.TextView workspaceGuestText;
    // variables
    @Bindable
    @Nullable
    protected com.mineza.lib.db.entities.Site mSite;

    /**
     * Views arrive as already resolved references in this fixed order; the subclass supplies them
     * from its mapped bindings array.
     */
    protected ItemSiteBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView guestLabel
        , @NonNull android.widget.ImageView registerAllowIcon
        , @NonNull android.widget.TextView registerAllowedText
        , @NonNull android.widget.TextView registrationAllowedLabel
        , @NonNull android.widget.ImageView siteGuestIcon
        , @NonNull android.widget.ImageView siteNameIcon
        , @NonNull android.widget.TextView siteNameLabel
        , @NonNull android.widget.TextView siteNameText
        , @NonNull android.widget.TextView workspaceGuestText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestLabel = guestLabel;
        this.registerAllowIcon = registerAllowIcon;
        this.registerAllowedText = registerAllowedText;
        this.registrationAllowedLabel = registrationAllowedLabel;
        this.siteGuestIcon = siteGuestIcon;
        this.siteNameIcon = siteNameIcon;
        this.siteNameLabel = siteNameLabel;
        this.siteNameText = siteNameText;
        this.workspaceGuestText = workspaceGuestText;
    }
    /**
     * The implementation must store the value in mSite and schedule a rebind for the views to
     * change.
     */
    public abstract void setSite(@Nullable com.mineza.lib.db.entities.Site Site);
    @Nullable
    public com.mineza.lib.db.entities.Site getSite() {
        // Returns the last value given to setSite, or null before any call.
        return mSite;
    }



    @NonNull
    public static ItemSiteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSiteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_site and builds the binding; the cast holds because the
        // layout id selects this binding type.
        return (ItemSiteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_site, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSiteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSiteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false means the view is returned detached and no
        // parent layout params are applied.
        return (ItemSiteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_site, null, false, component);
    }
    @NonNull
    public static ItemSiteBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSiteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to create for the view.
        return (ItemSiteBinding)bind(component, view, R.layout.item_site);
    }
}
