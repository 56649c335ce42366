/*
 * Binds one site-terms row. It shows the language name of the bound SiteTermsWithLanguage in the
 * first text view. A click on the row root passes the terms to the event handler's
 * onClickEditSiteTerms, and a click on the menu image passes them to the presenter's
 * handleRemoveSiteTerms. The setters mark a bit in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. Click callbacks read the variables when the click happens, so a new handler or
 * presenter takes effect without any view update.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemSiteTermsEditBindingImpl extends ItemSiteTermsEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The second-line text view has an id but no binding expression, so it is located by id
        // and lands in binding slot 3.
        sViewsWithIds.put(R.id.item_workspaceterms_line2_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;

    public ItemSiteTermsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root ConstraintLayout, 1 the line-1 text, 2 the menu
        // image and 3 the line-2 text, matching the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSiteTermsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.itemWorkspacetermsLine1Text.setTag(null);
        this.itemWorkspacetermsSecondaryMenuImageview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback138 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings both sets the text and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every check in executeBindings includes 0x8, so
                // this one bit alone forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 and 0x4, even though executeBindings
            // updates no view for those.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.siteTerms == variableId) {
            setSiteTerms((com.mineza.lib.db.entities.SiteTermsWithLanguage) variable);
        }
        else if (BR.mEventHandler == variableId) {
            setMEventHandler((com.mineza.port.android.view.SiteEditFragmentEventHandler) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.SiteEditPresenter) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout; a wrong object type for a known id throws ClassCastException in the
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSiteTerms(@Nullable com.mineza.lib.db.entities.SiteTermsWithLanguage SiteTerms) {
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mSiteTerms = SiteTerms;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.siteTerms);
        super.requestRebind();
    }
    public void setMEventHandler(@Nullable com.mineza.port.android.view.SiteEditFragmentEventHandler MEventHandler) {
        this.mMEventHandler = MEventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mEventHandler);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable com.mineza.core.controller.SiteEditPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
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
            // Snapshots and clears the flags together under the lock, so a setter called while
            // bindings run raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.SiteTermsWithLanguage siteTerms = mSiteTerms;
        com.mineza.port.android.view.SiteEditFragmentEventHandler mEventHandler = mMEventHandler;
        java.lang.String siteTermsStLanguageName = null;
        com.mineza.lib.db.entities.Language siteTermsStLanguage = null;
        com.mineza.core.controller.SiteEditPresenter mPresenter = mMPresenter;

        // Mask 0x9 means siteTerms changed or all was invalidated. Example: after only
        // setSiteTerms, dirtyFlags is 0x1; 0x1 & 0x9 is nonzero, so the text updates, while 0x1 &
        // 0x8 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0x9L) != 0) {



                if (siteTerms != null) {
                    // read siteTerms.stLanguage
                    siteTermsStLanguage = siteTerms.getStLanguage();
                }


                // If the terms or their language is null, the name stays null and the text view is
                // set to null.
                if (siteTermsStLanguage != null) {
                    // read siteTerms.stLanguage.name
                    siteTermsStLanguageName = siteTermsStLanguage.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWorkspacetermsLine1Text, siteTermsStLanguageName);
        }
        // The listeners are attached only on full invalidation, since the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemWorkspacetermsSecondaryMenuImageview.setOnClickListener(mCallback139);
            this.mboundView0.setOnClickListener(mCallback138);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // siteTerms
                com.mineza.lib.db.entities.SiteTermsWithLanguage siteTerms = mSiteTerms;
                // mEventHandler
                com.mineza.port.android.view.SiteEditFragmentEventHandler mEventHandler = mMEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;



                // With no event handler set, the row click is ignored; the current siteTerms is
                // passed on even when it is null.
                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {




                    mEventHandler.onClickEditSiteTerms(siteTerms);
                }
                break;
            }
            case 2: {
                // siteTerms
                com.mineza.lib.db.entities.SiteTermsWithLanguage siteTerms = mSiteTerms;
                // mPresenter
                com.mineza.core.controller.SiteEditPresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;



                // With no presenter set, the menu click is ignored.
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.handleRemoveSiteTerms(siteTerms);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteTerms
        flag 1 (0x2L): mEventHandler
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
