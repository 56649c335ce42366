/*
 * Declares the binding type for the fragment_site_terms_edit layout, an editing screen built
 * around a rich-text editor, its formatting toolbar, a container layout and a language-selection
 * input. It holds five bindable values: the terms with their language, loading and fields-enabled
 * flags, an event handler and a language error string. Subclasses implement the setters, and the
 * getters return the stored fields. The inflate and bind overloads reach ViewDataBinding with this
 * layout's resource id, using DataBindingUtil's default component when none is given.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;
import com.mineza.port.android.view.SiteTermsEditFragmentEventHandler;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

public abstract class FragmentSiteTermsEditBinding extends ViewDataBinding {
    /**
     * editor is an AztecText rich-text field, and formattingToolbar is the AztecToolbar that goes
     * with it.
     */
    @NonNull
    public final AztecText editor;

    @NonNull
    public final AztecToolbar formattingToolbar;

    @NonNull
    public final ConstraintLayout fragmentWorkspaceTermsEditEditClx;

    /**
     * The TextInputLayout for language selection is the view a language error string would apply
     * to.
     */
    @NonNull
    public final TextInputLayout languageselectionTil;

    /**
     * mSiteTerms holds the terms together with their language as a single bound value.
     */
    @Bindable
    protected SiteTermsWithLanguage mSiteTerms;

    @Bindable
    protected boolean mLoading;

    @Bindable
    protected boolean mFieldsEnabled;

    /**
     * mActivityEventHandler receives the screen's UI events. Its type names this fragment, so it
     * is set separately from the content values.
     */
    @Bindable
    protected SiteTermsEditFragmentEventHandler mActivityEventHandler;

    /**
     * mLanguageError is nullable, and null means there is no language error to show.
     */
    @Bindable
    protected String mLanguageError;

    /**
     * The four views must be passed in the order the implementing class reads them from the
     * bindings array.
     */
    protected FragmentSiteTermsEditBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AztecText editor, AztecToolbar formattingToolbar,
            ConstraintLayout fragmentWorkspaceTermsEditEditClx,
            TextInputLayout languageselectionTil) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editor = editor;
        this.formattingToolbar = formattingToolbar;
        this.fragmentWorkspaceTermsEditEditClx = fragmentWorkspaceTermsEditEditClx;
        this.languageselectionTil = languageselectionTil;
    }

    /**
     * Implementations decide whether setting a value schedules a rebind; this declaration only
     * fixes the signature.
     */
    public abstract void setSiteTerms(@Nullable SiteTermsWithLanguage siteTerms);

    public abstract void setLoading(boolean loading);

    public abstract void setFieldsEnabled(boolean fieldsEnabled);

    /**
     * The handler may be null, for example before the fragment attaches its event handler.
     */
    public abstract void setActivityEventHandler(
            @Nullable SiteTermsEditFragmentEventHandler activityEventHandler);

    public abstract void setLanguageError(@Nullable String languageError);

    @Nullable
    public SiteTermsWithLanguage getSiteTerms() {
        return mSiteTerms;
    }

    public boolean getLoading() {
        return mLoading;
    }

    public boolean getFieldsEnabled() {
        return mFieldsEnabled;
    }

    @Nullable
    public SiteTermsEditFragmentEventHandler getActivityEventHandler() {
        return mActivityEventHandler;
    }

    @Nullable
    public String getLanguageError() {
        return mLanguageError;
    }

    /**
     * This overload creates a new hierarchy under the given parent and attaches it only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentSiteTermsEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSiteTermsEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteTermsEditBinding>inflateInternal(inflater, R.layout.fragment_site_terms_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSiteTermsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSiteTermsEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This variant inflates with no parent and no attachment, so the caller must attach the
        // returned root view.
        return ViewDataBinding.<FragmentSiteTermsEditBinding>inflateInternal(inflater, R.layout.fragment_site_terms_edit, null, false, component);
    }

    @NonNull
    public static FragmentSiteTermsEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSiteTermsEditBinding bind(@NonNull View view,
            @Nullable Object component) {
        // This call binds a view that is already inflated; the cast requires the view to come from
        // fragment_site_terms_edit.
        return (FragmentSiteTermsEditBinding)bind(component, view, R.layout.fragment_site_terms_edit);
    }
}
