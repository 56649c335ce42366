/*
 * Declares the typed views and bindable variables for one account row in the account list, with
 * static factories that inflate or bind R.layout.item_account_list. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or the base bind. The five setters are abstract: a subclass stores the values
 * and schedules view updates. The getters read back the protected fields.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.qualetec.mineza.R;
import com.mineza.core.controller.AccountListPresenter;
import com.mineza.lib.db.entities.UmAccount;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The thirteen view fields are final and assigned once in the constructor, so they are never
 * replaced.
 */
public abstract class ItemAccountListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton accountDeleteIcon;

    @NonNull
    public final AppCompatImageView accountLinkIcon;

    @NonNull
    public final MaterialButton accountLogout;

    @NonNull
    public final MaterialButton accountProfile;

    @NonNull
    public final AppCompatImageView accountUserIcon;

    @NonNull
    public final View divider;

    /**
     * The two Barrier fields are layout helpers with no content to bind; they are exposed like the
     * other views.
     */
    @NonNull
    public final Barrier dividerBarrier;

    @NonNull
    public final ConstraintLayout itemAccountList;

    @NonNull
    public final Barrier labelBarrier;

    @NonNull
    public final TextView personFullName;

    @NonNull
    public final TextView personLink;

    @NonNull
    public final CircleImageView personProfileIcon;

    @NonNull
    public final TextView personUsername;

    /**
     * A primitive, so it reads false until set.
     */
    @Bindable
    protected boolean mActiveAccount;

    /**
     * The two visibility values are boxed Integer, so they can be null until set, and the getters
     * return that null as it is; unboxing a null one throws NullPointerException.
     */
    @Bindable
    protected Integer mLogoutBtnVisibility;

    @Bindable
    protected AccountListPresenter mPresenter;

    @Bindable
    protected Integer mProfileBtnVisibility;

    /**
     * The account this row shows; null before setUmaccount is called.
     */
    @Bindable
    protected UmAccount mUmaccount;

    /**
     * Each view argument is stored in the field of the same name, so the subclass must pass its
     * bindings-array entries in this parameter order.
     */
    protected ItemAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton accountDeleteIcon, AppCompatImageView accountLinkIcon,
            MaterialButton accountLogout, MaterialButton accountProfile,
            AppCompatImageView accountUserIcon, View divider, Barrier dividerBarrier,
            ConstraintLayout itemAccountList, Barrier labelBarrier, TextView personFullName,
            TextView personLink, CircleImageView personProfileIcon, TextView personUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDeleteIcon = accountDeleteIcon;
        this.accountLinkIcon = accountLinkIcon;
        this.accountLogout = accountLogout;
        this.accountProfile = accountProfile;
        this.accountUserIcon = accountUserIcon;
        this.divider = divider;
        this.dividerBarrier = dividerBarrier;
        this.itemAccountList = itemAccountList;
        this.labelBarrier = labelBarrier;
        this.personFullName = personFullName;
        this.personLink = personLink;
        this.personProfileIcon = personProfileIcon;
        this.personUsername = personUsername;
    }

    public abstract void setActiveAccount(boolean ActiveAccount);

    public abstract void setLogoutBtnVisibility(Integer LogoutBtnVisibility);

    public abstract void setPresenter(AccountListPresenter Presenter);

    public abstract void setProfileBtnVisibility(Integer ProfileBtnVisibility);

    public abstract void setUmaccount(UmAccount Umaccount);

    public UmAccount getUmaccount() {
        return mUmaccount;
    }

    /**
     * Returns the primitive field, so it never returns null.
     */
    public boolean getActiveAccount() {
        return mActiveAccount;
    }

    public Integer getLogoutBtnVisibility() {
        return mLogoutBtnVisibility;
    }

    public Integer getProfileBtnVisibility() {
        return mProfileBtnVisibility;
    }

    public AccountListPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_account_list and returns the binding created for it.
        return ViewDataBinding.<ItemAccountListBinding>inflateInternal(inflater, R.layout.item_account_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the row is not attached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemAccountListBinding>inflateInternal(inflater, R.layout.item_account_list, null, false, component);
    }

    public static ItemAccountListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemAccountListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_account_list for this cast to hold.
        return (ItemAccountListBinding)bind(component, view, R.layout.item_account_list);
    }
}
