/*
 * Connects the site-link entry screen's views to five bindable values: a link-error flag, a
 * presenter, show-button and show-progress flags, and the link text. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits and
 * updates only the views whose inputs changed. Edits typed into organisationLink flow back through
 * an inverse listener into setSiteLink. Clicks on three buttons go through numbered callbacks to
 * _internalCallbackOnClick, which forwards each click to the current presenter if one is set.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class FragmentSiteEnterLinkBindingImpl extends FragmentSiteEnterLinkBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 7 to 10 in the bindings array, so
        // mapBindings can find them by id; slots 0 to 6 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.site_link_instructions_text, 7);
        sViewsWithIds.put(R.id.next_button_bottom_barrier, 8);
        sViewsWithIds.put(R.id.or_text, 9);
        sViewsWithIds.put(R.id.info_icon, 10);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback132;
    @NonNull
    private final android.view.View.OnClickListener mCallback130;
    @NonNull
    private final android.view.View.OnClickListener mCallback131;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener organisationLinkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the inverse half of the two-way text binding. It runs when organisationLink's
        // text changes and copies the current text into the siteLink variable.
        @Override
        public void onChange() {
            // Inverse of siteLink
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(organisationLink);
            // setSiteLink sets bit 0x8 and requests a rebind, so the next executeBindings passes
            // the same text back through TextViewBindingAdapter.setText.
            setSiteLink(callbackArg_0);
        }
    };
    /**
     * Bit meanings: 0x1 linkError, 0x2 presenter, 0x4 showButton, 0x8 siteLink, 0x10 showProgress,
     * 0x20 a full rebind. The initial -1 marks everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSiteEnterLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 11 slots: the 7 bound views at indices 0 to 6 plus the 4 id-only views
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSiteEnterLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the view's slot and the superclass constructor's parameter
        // order; a mismatch causes a ClassCastException or attaches the wrong view to a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate the bound views leaves them free for
        // other uses.
        this.createNewSite.setTag(null);
        this.fragmentSiteEnterLinkScrollview.setTag(null);
        this.nextButton.setTag(null);
        this.organisationLink.setTag(null);
        this.progressBar.setTag(null);
        this.siteLinkView.setTag(null);
        this.usePublicSite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        mCallback130 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in. The 0x20 bit alone satisfies every
                // mask in executeBindings, so the next pass refreshes all views and attaches the
                // listeners.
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
        // Routes a variable id to its typed setter. Ids this layout does not declare return false
        // and change nothing.
        if (BR.linkError == variableId) {
            setLinkError((boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.SiteEnterLinkPresenter) variable);
        }
        else if (BR.showButton == variableId) {
            setShowButton((boolean) variable);
        }
        else if (BR.siteLink == variableId) {
            setSiteLink((java.lang.String) variable);
        }
        else if (BR.showProgress == variableId) {
            setShowProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkError(boolean LinkError) {
        this.mLinkError = LinkError;
        synchronized(this) {
            // Every setter follows the same order: store the field, mark its bit under the lock,
            // notify observers, then schedule a rebind, which runs executeBindings later rather
            // than immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.linkError);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.SiteEnterLinkPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so changing the presenter updates no view;
            // the click handler reads mPresenter at the moment of the click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setShowButton(boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showButton);
        super.requestRebind();
    }
    @Override
    public void setSiteLink(@Nullable java.lang.String SiteLink) {
        this.mSiteLink = SiteLink;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.siteLink);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A setter that runs while views are
            // being updated sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean linkError = mLinkError;
        int viewVISIBLEViewGONE = 0;
        com.mineza.core.controller.SiteEnterLinkPresenter presenter = mPresenter;
        boolean showButton = mShowButton;
        java.lang.String siteLink = mSiteLink;
        int viewVISIBLEViewGONE1 = 0;
        boolean showProgress = mShowProgress;
        int mShowButtonViewGONEViewVISIBLE = 0;

        // Mask 0x24 means showButton changed or a full rebind. For example, after
        // setShowButton(false) the flags are 0x4, so 0x4 & 0x24 is nonzero and nextButton becomes
        // GONE, while 0x4 & 0x20 is zero so the listeners are left alone.
        if ((dirtyFlags & 0x24L) != 0) {

                if (showButton) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            mShowButtonViewGONEViewVISIBLE = ((showButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 covers showProgress (0x10) or a full rebind (0x20); true maps to VISIBLE and
        // false to GONE.
        if ((dirtyFlags & 0x30L) != 0) {

                if (showProgress) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            viewVISIBLEViewGONE1 = ((showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewVISIBLEViewGONE = viewVISIBLEViewGONE1;
        }

        // The click listeners and the text watcher are attached only on a full rebind, because
        // they never depend on variable values.
        if ((dirtyFlags & 0x20L) != 0) {
            this.createNewSite.setOnClickListener(mCallback132);
            this.nextButton.setOnClickListener(mCallback130);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.organisationLink, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, organisationLinkandroidTextAttrChanged);
            this.usePublicSite.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.nextButton.setVisibility(mShowButtonViewGONEViewVISIBLE);
        }
        // After setSiteLink("abc") the flags are 0x8, and 0x8 & 0x28 is nonzero, so the text field
        // receives "abc".
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationLink, siteLink);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.progressBar.setVisibility(viewVISIBLEViewGONE);
        }
        // linkError only turns the error state of the TextInputLayout on or off; no message text
        // is set here.
        if ((dirtyFlags & 0x21L) != 0) {
            this.siteLinkView.setErrorEnabled(linkError);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; an unlisted id
        // does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.mineza.core.controller.SiteEnterLinkPresenter Presenter = mPresenter;
                // mPresenter is read once into a local, so the null check and the call use the
                // same reference. When no presenter is set, the click is ignored.
                boolean PresenterJavaLangObjectNull = false;
                // presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.handleClickCreateNewSite();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.mineza.core.controller.SiteEnterLinkPresenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;
                // presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.handleClickNext();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mineza.core.controller.SiteEnterLinkPresenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;
                // presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.handleClickUsePublicLibrary();
                }
                break;
            }
        }
    }
}
