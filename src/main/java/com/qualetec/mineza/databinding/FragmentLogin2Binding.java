/*
 * Abstract base for the fragment_login2 binding: the constructor stores eleven views that a
 * concrete subclass finds in the layout, and the @Bindable fields hold the values that subclass's
 * setters write and its binding pass shows. Every setter is abstract while every getter only
 * returns its field, so reading a value triggers no binding work. The static overloads without a
 * component pass the default DataBindingComponent to deprecated twins, which cast what
 * ViewDataBinding's inflateInternal or bind returns.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_login2: the username and password fields, the login, create account and
 * guest buttons, the error and version texts, plus variables for the presenter, the two fields'
 * text and whether the fields and buttons are enabled.
 */
public abstract class FragmentLogin2Binding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier holds no content; it acts as an edge that other views in the
     * layout can line up against.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;
    @NonNull
    public final com.google.android.material.button.MaterialButton connectAsGuest;
    @NonNull
    public final com.google.android.material.button.MaterialButton createAccount;
    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;
    @NonNull
    public final android.widget.TextView loginErrorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView organisationIcon;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText personPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText personUsername;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout usernameView;
    @NonNull
    public final android.widget.TextView versionInfoText;
    @Bindable
    protected String mVersionInfo;
    @Bindable
    protected com.mineza.core.controller.Login2Presenter mPresenter;
    @Bindable
    protected String mPassword;
    /**
     * mFieldsEnabled and mButtonEnabled are primitives, so they start false until their setters
     * run.
     */
    @Bindable
    protected boolean mFieldsEnabled;
    @Bindable
    protected boolean mButtonEnabled;
    @Bindable
    protected String mUsername;

    protected FragmentLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier bottomBarrier
        , com.google.android.material.button.MaterialButton connectAsGuest
        , com.google.android.material.button.MaterialButton createAccount
        , com.google.android.material.button.MaterialButton loginButton
        , android.widget.TextView loginErrorText
        , androidx.appcompat.widget.AppCompatImageView organisationIcon
        , com.google.android.material.textfield.TextInputLayout passwordView
        , com.google.android.material.textfield.TextInputEditText personPassword
        , com.google.android.material.textfield.TextInputEditText personUsername
        , com.google.android.material.textfield.TextInputLayout usernameView
        , android.widget.TextView versionInfoText
    ) {
        // _localFieldCount is the number of observable objects the subclass watches;
        // ViewDataBinding sizes its listener table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarrier = bottomBarrier;
        this.connectAsGuest = connectAsGuest;
        this.createAccount = createAccount;
        this.loginButton = loginButton;
        this.loginErrorText = loginErrorText;
        this.organisationIcon = organisationIcon;
        this.passwordView = passwordView;
        this.personPassword = personPassword;
        this.personUsername = personUsername;
        this.usernameView = usernameView;
        this.versionInfoText = versionInfoText;
    }
    /**
     * Each setter is implemented by the concrete subclass, which decides whether a change leads to
     * a rebind.
     */
    public abstract void setVersionInfo(@Nullable String VersionInfo);
    @Nullable
    public String getVersionInfo() {
        return mVersionInfo;
    }
    public abstract void setPresenter(@Nullable com.mineza.core.controller.Login2Presenter Presenter);
    @Nullable
    public com.mineza.core.controller.Login2Presenter getPresenter() {
        return mPresenter;
    }
    public abstract void setPassword(@Nullable String Password);
    @Nullable
    public String getPassword() {
        // Returns the stored value only; this class never reads personPassword's text.
        return mPassword;
    }
    public abstract void setFieldsEnabled(boolean FieldsEnabled);
    public boolean getFieldsEnabled() {
        return mFieldsEnabled;
    }
    public abstract void setButtonEnabled(boolean ButtonEnabled);
    public boolean getButtonEnabled() {
        return mButtonEnabled;
    }
    public abstract void setUsername(@Nullable String Username);
    @Nullable
    public String getUsername() {
        return mUsername;
    }

    @NonNull
    public static FragmentLogin2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil.setDefaultComponent last set, or null if none
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogin2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, which builds the concrete binding for
        // the layout id; the cast relies on that mapping.
        return (FragmentLogin2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.fragment_login2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLogin2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogin2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is created detached and without
        // container layout parameters.
        return (FragmentLogin2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.fragment_login2, null, false, component);
    }
    @NonNull
    public static FragmentLogin2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogin2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from fragment_login2.
        return (FragmentLogin2Binding)bind(component, view, com.qualetec.mineza.R.layout.fragment_login2);
    }
}
