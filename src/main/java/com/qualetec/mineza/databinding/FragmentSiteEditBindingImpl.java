/*
 * Connects a Site and a SiteEditFragmentEventHandler to the site edit layout in both directions.
 * The site and activityEventHandler setters set a dirty bit and request a rebind. executeBindings
 * then copies the Site's guest login, name and registration flags into two switches and a text
 * field, and it wires listeners when the full-refresh bit is set. Those listeners write user edits
 * back into the Site held in mSite, so the views and the caller share that one object. An included
 * createnew item gets a click callback that forwards to the handler, and invalidation, pending
 * checks and the lifecycle owner are passed on to that included binding.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class FragmentSiteEditBindingImpl extends FragmentSiteEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all. Slot 1 holds an include whose item_createnew
        // binding is placed at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_createnew"},
            new int[] {5},
            new int[] {com.qualetec.mineza.R.layout.item_createnew});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id rather than by tag and fill slots 6, 7 and 8, which
        // the private constructor indexes.
        sViewsWithIds.put(com.qualetec.mineza.R.id.title_textedit, 6);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_work_space_edit_terms_rv, 7);
        sViewsWithIds.put(com.qualetec.mineza.R.id.site_terms_rv, 8);
    }
    // views
    @NonNull
    private final com.qualetec.mineza.databinding.ItemCreatenewBinding mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener guestEnabledSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of site.guestLogin
            //         is site.setGuestLogin((boolean) callbackArg_0)
            boolean callbackArg_0 = guestEnabledSwitch.isChecked();
            com.mineza.lib.db.entities.Site site = mSite;
            boolean siteJavaLangObjectNull = false;
            // site != null
            siteJavaLangObjectNull = (site) != (null);
            if (siteJavaLangObjectNull) {




                site.setGuestLogin(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Takes the text field's current string as the site name. With a null mSite the edit stays
     * only in the view.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of site.siteName
            //         is site.setSiteName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.mineza.lib.db.entities.Site site = mSite;
            boolean siteJavaLangObjectNull = false;
            // site != null
            siteJavaLangObjectNull = (site) != (null);
            if (siteJavaLangObjectNull) {




                site.setSiteName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes the registration switch's state into the bound Site, using the same null check as the
     * other two listeners.
     */
    private androidx.databinding.InverseBindingListener registrationAllowedSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of site.registrationAllowed
            //         is site.setRegistrationAllowed((boolean) callbackArg_0)
            boolean callbackArg_0 = registrationAllowedSwitch.isChecked();
            com.mineza.lib.db.entities.Site site = mSite;
            boolean siteJavaLangObjectNull = false;
            // site != null
            siteJavaLangObjectNull = (site) != (null);
            if (siteJavaLangObjectNull) {




                site.setRegistrationAllowed(((boolean) callbackArg_0));
            }
        }
    };

    public FragmentSiteEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills nine slots. The private constructor then casts each
        // slot by its fixed index, so the slot numbers in the static tables must match those
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSiteEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // The tags are cleared after mapBindings has used them to find the views.
        this.fragmentSiteEditEditScroll.setTag(null);
        this.fragmentWorkSpaceEditEditClx.setTag(null);
        this.guestEnabledSwitch.setTag(null);
        this.mboundView1 = (com.qualetec.mineza.databinding.ItemCreatenewBinding) bindings[5];
        // Registers the included binding as contained in this one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.registrationAllowedSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Invalidation comes last because the first pass uses every view and the callback assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. executeBindings checks it both within 0x11 and on
                // its own, so a refresh re-reads the Site and also wires the listeners. The
                // included binding is invalidated as well, so it redraws too.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts, because executeBindingsOn runs it
        // during this binding's pass.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each cast is checked only here: a wrong type throws ClassCastException, and a null for
        // loading or fieldsEnabled fails when unboxed.
        if (BR.site == variableId) {
            setSite((com.mineza.lib.db.entities.Site) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.SiteEditFragmentEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSite(@Nullable com.mineza.lib.db.entities.Site Site) {
        this.mSite = Site;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read all three Site values. notifyPropertyChanged
            // informs observers and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }
    public void setLoading(boolean Loading) {
        // The value is only stored: no flag, notification or rebind follows, and executeBindings
        // reads neither loading nor fieldsEnabled.
        this.mLoading = Loading;
    }
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.SiteEditFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
        synchronized(this) {
            // The click callback reads mActivityEventHandler each time it fires, so a new handler
            // takes effect at the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activityEventHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the included binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock; a setter that runs during the pass
            // adds bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean siteGuestLogin = false;
        java.lang.String siteSiteName = null;
        com.mineza.lib.db.entities.Site site = mSite;
        com.mineza.port.android.view.SiteEditFragmentEventHandler activityEventHandler = mActivityEventHandler;
        boolean siteRegistrationAllowed = false;

        // 0x11 combines the site bit and the refresh bit. After setSite alone the flags are 0x1,
        // and 0x1 & 0x11 = 0x1. After invalidateAll they are 0x10, and 0x10 & 0x11 = 0x10. In both
        // cases the Site values are read.
        if ((dirtyFlags & 0x11L) != 0) {







                // With no Site, the defaults false, null and false are applied: both switches go
                // off and the text is set to null.
                if (site != null) {
                    // read site.guestLogin
                    siteGuestLogin = site.getGuestLogin();
                    // read site.siteName
                    siteSiteName = site.getSiteName();
                    // read site.registrationAllowed
                    siteRegistrationAllowed = site.getRegistrationAllowed();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // On the first pass these values are applied before the inverse listeners below are
            // attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.guestEnabledSwitch, siteGuestLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, siteSiteName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.registrationAllowedSwitch, siteRegistrationAllowed);
        }
        // Runs only on the refresh bit, so the listeners and the include's handler and label are
        // wired once per invalidateAll, not on each Site change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.guestEnabledSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, guestEnabledSwitchandroidCheckedAttrChanged);
            this.mboundView1.setOnClickNew(mCallback120);
            // The label is read from the terms_and_policies string in the root view's resources.
            this.mboundView1.setCreateNewText(getRoot().getResources().getString(com.qualetec.mineza.R.string.terms_and_policies));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.registrationAllowedSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, registrationAllowedSwitchandroidCheckedAttrChanged);
        }
        // Runs the included binding's pass after its click handler and label have been set above.
        executeBindingsOn(mboundView1);
    }
    /**
     * This is the click entry point for mCallback120. Neither argument is read, and a click with
     * no handler bound does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.mineza.port.android.view.SiteEditFragmentEventHandler activityEventHandler = mActivityEventHandler;
        boolean activityEventHandlerJavaLangObjectNull = false;
        // activityEventHandler != null
        activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
        if (activityEventHandlerJavaLangObjectNull) {


            activityEventHandler.onClickNewSiteTerms();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): site
        flag 1 (0x2L): loading
        flag 2 (0x4L): fieldsEnabled
        flag 3 (0x8L): activityEventHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
