/*
 * Declares the typed view references and bindable variables for the account about list item, plus
 * static factories that inflate or bind R.layout.item_account_about. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand everything to inflateInternal or to the base bind. The implementing class
 * supplies the setters that mark values dirty.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.AccountListPresenter;

/**
 * Abstract because the setters must also schedule view updates, which the implementing class
 * provides; the view fields are assigned once at construction.
 */
public abstract class ItemAccountAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutVersion;

    @NonNull
    public final TextView accountAbout;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout itemAccountAbout;

    /**
     * Protected so the subclass setters can write it; the getters below read it back.
     */
    @Bindable
    protected AccountListPresenter mPresenter;

    @Bindable
    protected String mVersionText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected ItemAccountAboutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView aboutVersion, TextView accountAbout, View divider,
            ConstraintLayout itemAccountAbout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutVersion = aboutVersion;
        this.accountAbout = accountAbout;
        this.divider = divider;
        this.itemAccountAbout = itemAccountAbout;
    }

    public abstract void setPresenter(AccountListPresenter Presenter);

    public abstract void setVersionText(String VersionText);

    public String getVersionText() {
        return mVersionText;
    }

    public AccountListPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemAccountAboutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemAccountAboutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccountAboutBinding>inflateInternal(inflater, R.layout.item_account_about, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAccountAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemAccountAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the inflated root is not attached and gets no layout parameters from
        // a container.
        return ViewDataBinding.<ItemAccountAboutBinding>inflateInternal(inflater, R.layout.item_account_about, null, false, component);
    }

    public static ItemAccountAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemAccountAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_account_about for this cast to hold.
        return (ItemAccountAboutBinding)bind(component, view, R.layout.item_account_about);
    }
}
