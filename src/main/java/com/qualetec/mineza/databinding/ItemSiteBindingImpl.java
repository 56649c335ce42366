/*
 * Fills the site list item with the site name and localized yes/no strings for guest login and
 * registration. setSite stores the Site and marks bit 0x1, and invalidateAll marks 0x2 for the
 * first pass. When either bit is set, executeBindings reads the name and both flags, chooses
 * R.string.yes or R.string.no for each flag, resolves them through each TextView's own resources,
 * and sets all three texts together. A static id map lets the six views that have no bound values
 * be found by id.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemSiteBindingImpl extends ItemSiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 4 to 9. Slots 1 to 3 are the bound text views found by tag,
        // and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.site_name_icon, 4);
        sViewsWithIds.put(R.id.site_name_label, 5);
        sViewsWithIds.put(R.id.site_guest_icon, 6);
        sViewsWithIds.put(R.id.guest_label, 7);
        sViewsWithIds.put(R.id.register_allow_icon, 8);
        sViewsWithIds.put(R.id.registration_allowed_label, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three bound texts and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot to match the base parameter order; for example siteNameText is
        // slot 1 and workspaceGuestText is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root layout is kept privately because the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on views that carry binding expressions.
        this.registerAllowedText.setTag(null);
        this.siteNameText.setTag(null);
        this.workspaceGuestText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass computes and sets every text
                // even before a site is given.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than site.
        if (BR.site == variableId) {
            setSite((com.mineza.lib.db.entities.Site) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSite(@Nullable com.mineza.lib.db.entities.Site Site) {
        this.mSite = Site;
        synchronized(this) {
            // OR keeps a pending first-pass bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Site is not observed for changes, so field updates inside an already set Site only show
        // after another setSite or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so one pass uses a single Site even if setSite runs meanwhile.
        com.mineza.lib.db.entities.Site site = mSite;
        java.lang.String siteNameSiteName = null;
        java.lang.String stringProcessedResRegisterAllowedTextStringPlural = null;
        boolean androidBindingsGetResourceSiteGetRegistrationAllowedPosition0 = false;
        android.content.res.Resources androidBindingsGetResourceRegisterAllowedTextResourcesAndroidBindingsGetResourcePluralsPluralsGet = null;
        java.lang.String stringPosition1StringProcessedResWorkspaceGuestTextStringPlural = null;
        android.content.res.Resources androidBindingsGetResourceWorkspaceGuestTextResourcesAndroidBindingsGetResourcePluralsPluralsGet = null;
        boolean androidBindingsGetResourceSiteGetGuestLoginPosition0 = false;

        // The defaults above apply when site is null: the name becomes null and both flags stay
        // false, so both yes/no texts show the R.string.no text. A site with guestLogin true and
        // registrationAllowed false shows yes for guests and no for registration.
        if ((dirtyFlags & 0x3L) != 0) {

            if (site != null) {
                // read site.siteName
                siteNameSiteName = site.getSiteName();
                // read site.guestLogin
                androidBindingsGetResourceSiteGetGuestLoginPosition0 = site.getGuestLogin();
                // read site.registrationAllowed
                androidBindingsGetResourceSiteGetRegistrationAllowedPosition0 = site.getRegistrationAllowed();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidBindingsGetResourceSiteGetGuestLoginPosition0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidBindingsGetResourceSiteGetRegistrationAllowedPosition0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read workspaceGuestText.getResources()
                androidBindingsGetResourceWorkspaceGuestTextResourcesAndroidBindingsGetResourcePluralsPluralsGet = workspaceGuestText.getResources();
                // read getString((site.guestLogin) ? R.string.yes : R.string.no)
                stringPosition1StringProcessedResWorkspaceGuestTextStringPlural = androidBindingsGetResourceWorkspaceGuestTextResourcesAndroidBindingsGetResourcePluralsPluralsGet.getString(((androidBindingsGetResourceSiteGetGuestLoginPosition0) ? com.qualetec.mineza.R.string.yes : com.qualetec.mineza.R.string.no));
                // read registerAllowedText.getResources()
                androidBindingsGetResourceRegisterAllowedTextResourcesAndroidBindingsGetResourcePluralsPluralsGet = registerAllowedText.getResources();
                // read getString((site.registrationAllowed) ? R.string.yes : R.string.no)
                stringProcessedResRegisterAllowedTextStringPlural = androidBindingsGetResourceRegisterAllowedTextResourcesAndroidBindingsGetResourcePluralsPluralsGet.getString(((androidBindingsGetResourceSiteGetRegistrationAllowedPosition0) ? com.qualetec.mineza.R.string.yes : com.qualetec.mineza.R.string.no));
        }
        // All three texts are set together on any site change or on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerAllowedText, stringProcessedResRegisterAllowedTextStringPlural);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameText, siteNameSiteName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workspaceGuestText, stringPosition1StringProcessedResWorkspaceGuestTextStringPlural);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): site
        flag 1 (0x2L): null
        flag 2 (0x4L): (site.guestLogin) ? R.string.yes : R.string.no
        flag 3 (0x8L): (site.guestLogin) ? R.string.yes : R.string.no
        flag 4 (0x10L): (site.registrationAllowed) ? R.string.yes : R.string.no
        flag 5 (0x20L): (site.registrationAllowed) ? R.string.yes : R.string.no
    flag mapping end*/
}
