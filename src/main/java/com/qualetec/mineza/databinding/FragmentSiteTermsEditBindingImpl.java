/*
 * Connects the site-terms edit layout to its variables. Each setter stores a value, sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later copies the marked values into the
 * views. The language field shows the name of the site terms' language, and the language input
 * layout shows the error text. A click on the language field goes through mCallback23 to
 * _internalCallbackOnClick, which forwards it to the event handler. Setters and executeBindings
 * share the dirty mask under a lock on this object, and the constructor must end with
 * invalidateAll so the first pass sets up every view.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class FragmentSiteTermsEditBindingImpl extends FragmentSiteTermsEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and placed in slots 3 and
        // 4 of the bindings array; slots 0 to 2 hold the tagged views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editor, 3);
        sViewsWithIds.put(R.id.formatting_toolbar, 4);
    }

    /**
     * Bit 0x2 marks languageError, 0x8 siteTerms, 0x10 activityEventHandler and 0x20 a full
     * rebind. Starting at all ones reports pending bindings until the constructor's invalidateAll
     * narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback23;

    public FragmentSiteTermsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the number of slots mapBindings fills, one per mapped view; it must leave
        // room for the editor and toolbar at slots 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSiteTermsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.wordpress.aztec.AztecText) bindings[3]
            , (org.wordpress.aztec.toolbar.AztecToolbar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.fragmentWorkspaceTermsEditEditClx.setTag(null);
        this.languageselectionTil.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is replaced rather than ORed. 0x20 alone passes every test in
            // executeBindings (0x28, 0x22 and 0x20 all contain it), so all views are refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.languageError == variableId) {
            setLanguageError((java.lang.String) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.siteTerms == variableId) {
            setSiteTerms((com.mineza.lib.db.entities.SiteTermsWithLanguage) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.SiteTermsEditFragmentEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setLanguageError(@Nullable java.lang.String LanguageError) {
        this.mLanguageError = LanguageError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.languageError);
        // notifyPropertyChanged informs observers of this binding, then requestRebind schedules
        // executeBindings, where bit 0x2 updates only the error.
        super.requestRebind();
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    @Override
    public void setSiteTerms(@Nullable com.mineza.lib.db.entities.SiteTermsWithLanguage SiteTerms) {
        this.mSiteTerms = SiteTerms;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.siteTerms);
        super.requestRebind();
    }
    @Override
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.SiteTermsEditFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activityEventHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageError = mLanguageError;
        com.mineza.lib.db.entities.SiteTermsWithLanguage siteTerms = mSiteTerms;
        java.lang.String siteTermsStLanguageName = null;
        com.mineza.port.android.view.SiteTermsEditFragmentEventHandler activityEventHandler = mActivityEventHandler;
        com.mineza.lib.db.entities.Language siteTermsStLanguage = null;

        // Example: after setSiteTerms alone the mask is 0x8. 0x8 & 0x28 is nonzero, so the name is
        // read, while the 0x22 and 0x20 tests fail and the error and listener are left alone. A
        // null siteTerms or a null language leaves the name null, and that null is what the
        // field's text is set to.
        if ((dirtyFlags & 0x28L) != 0) {



                if (siteTerms != null) {
                    // read siteTerms.stLanguage
                    siteTermsStLanguage = siteTerms.getStLanguage();
                }


                if (siteTermsStLanguage != null) {
                    // read siteTerms.stLanguage.name
                    siteTermsStLanguageName = siteTermsStLanguage.getName();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.languageselectionTil.setError(languageError);
        }
        // Runs only on a full rebind, because these settings depend on no variable.
        if ((dirtyFlags & 0x20L) != 0) {

            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.mboundView2, true);
            this.mboundView2.setOnClickListener(mCallback23);
            // TYPE_NULL stops typed input, so a tap on the field reaches the click listener
            // instead of editing text.
            if(getBuildSdkInt() >= 3) {
                    this.mboundView2.setInputType(android.text.InputType.TYPE_NULL);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, siteTermsStLanguageName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activityEventHandler
        com.mineza.port.android.view.SiteTermsEditFragmentEventHandler activityEventHandler = mActivityEventHandler;
        // activityEventHandler != null
        boolean activityEventHandlerJavaLangObjectNull = false;



        // The handler is read from the field when the click happens, not in executeBindings, so
        // bit 0x10 drives no view update; a null handler makes the click do nothing.
        activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
        if (activityEventHandlerJavaLangObjectNull) {




            activityEventHandler.onClickLanguage();
        }
    }
}
