/*
 * Shows the language name of one site-terms entry in a single TextView and forwards clicks to the
 * presenter's handleClickTerms along with the current terms object. Setters store their value, OR
 * in bit 0x1 for the terms or 0x2 for the presenter, notify observers and request a rebind.
 * executeBindings resets the text when the terms bit or the first-pass bit 0x4 is set, and
 * attaches the click listener only on the first pass. The presenter bit updates no view because
 * the click callback reads mPresenter when it fires.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class ItemSiteTermsBindingImpl extends ItemSiteTermsBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView termsText;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mTermsClickListener;

    public ItemSiteTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root is itself the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSiteTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root view, which is the terms text view.
        this.termsText = (android.widget.TextView) bindings[0];
        this.termsText.setTag(null);
        setRootTag(root);
        // listeners
        mTermsClickListener = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 text mask and the 0x4 listener mask, so the first pass
                // does both.
                mDirtyFlags = 0x4L;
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
        if (BR.siteTermsWithLanguage == variableId) {
            setSiteTermsWithLanguage((com.mineza.lib.db.entities.SiteTermsWithLanguage) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.SiteDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSiteTermsWithLanguage(@Nullable com.mineza.lib.db.entities.SiteTermsWithLanguage SiteTermsWithLanguage) {
        this.mSiteTermsWithLanguage = SiteTermsWithLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.siteTermsWithLanguage);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.SiteDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 & 0x5 and 0x2 & 0x4 are both zero, so a presenter-only change rebinds nothing;
            // the next click uses the new presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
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
        com.mineza.lib.db.entities.SiteTermsWithLanguage siteTermsWithLanguage = mSiteTermsWithLanguage;
        java.lang.String siteTermsWithLanguageStLanguageName = null;
        com.mineza.core.controller.SiteDetailPresenter presenter = mPresenter;
        com.mineza.lib.db.entities.Language siteTermsWithLanguageStLanguage = null;

        // Null-safe chain: a null terms object or a null language leaves the name null for the
        // text.
        if ((dirtyFlags & 0x5L) != 0) {

            if (siteTermsWithLanguage != null) {
                // read siteTermsWithLanguage.stLanguage
                siteTermsWithLanguageStLanguage = siteTermsWithLanguage.getStLanguage();
            }
            if (siteTermsWithLanguageStLanguage != null) {
                // read siteTermsWithLanguage.stLanguage.name
                siteTermsWithLanguageStLanguageName = siteTermsWithLanguageStLanguage.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, siteTermsWithLanguageStLanguageName);
        }
        // Set only on the invalidateAll pass, so later terms changes do not reinstall the
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.termsText.setOnClickListener(mTermsClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.mineza.core.controller.SiteDetailPresenter presenter = mPresenter;
        // siteTermsWithLanguage
        com.mineza.lib.db.entities.SiteTermsWithLanguage siteTermsWithLanguage = mSiteTermsWithLanguage;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);



        // A null presenter makes the click do nothing; the terms object is passed on as is, even
        // when null.
        if (presenterJavaLangObjectNull) {


            presenter.handleClickTerms(siteTermsWithLanguage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteTermsWithLanguage
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
