/*
 * Binds one account row: it puts an UmAccount's names, username and endpoint URL into text views,
 * shows or hides the profile, logout, delete and divider views from two visibility integers and an
 * active flag, and sends four kinds of click to an AccountListPresenter. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views whose mask matches. The click listeners
 * are fixed objects that call _internalCallbackOnClick with an id, and it reads the presenter and
 * account at click time, so a new presenter needs no view update.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemAccountListBindingImpl extends ItemAccountListBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 12 of the array that mapBindings fills, while slots 0 to 7 hold
     * the tagged views; the private constructor picks each view by slot index, so these numbers
     * must match its casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.person_profile_icon, 8);
        sViewsWithIds.put(R.id.account_user_icon, 9);
        sViewsWithIds.put(R.id.account_link_icon, 10);
        sViewsWithIds.put(R.id.labelBarrier, 11);
        sViewsWithIds.put(R.id.dividerBarrier, 12);
    }
    /**
     * Fixed click listeners, one per clickable view, each built with the source id that
     * _internalCallbackOnClick switches on: 1 for the row, 2 for the delete icon, 3 for the
     * profile button and 4 for logout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, one for each index from 0 to 12 used by the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, before the root is tagged
        // with this binding.
        this.accountDeleteIcon.setTag(null);
        this.accountLogout.setTag(null);
        this.accountProfile.setTag(null);
        this.divider.setTag(null);
        this.itemAccountList.setTag(null);
        this.personFullName.setTag(null);
        this.personLink.setTag(null);
        this.personUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // rebind, so the first executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x21, 0x22, 0x24, 0x28
                // and 0x20 itself), so this one bit forces a full refresh; the variable bits 0x1
                // to 0x10 can be dropped because the full pass reads every current field anyway.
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
        // Sends each BR id to its typed setter and returns false for ids this layout does not
        // declare; a value of the wrong type throws ClassCastException, and a null activeAccount
        // throws when it is unboxed to boolean.
        boolean variableSet = true;
        if (BR.logoutBtnVisibility == variableId) {
            setLogoutBtnVisibility((Integer) variable);
        }
        else if (BR.profileBtnVisibility == variableId) {
            setProfileBtnVisibility((Integer) variable);
        }
        else if (BR.umaccount == variableId) {
            setUmaccount((com.mineza.lib.db.entities.UmAccount) variable);
        }
        else if (BR.activeAccount == variableId) {
            setActiveAccount((boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.AccountListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own dirty bit under the lock
     * (0x1 here, 0x2 profile, 0x4 account, 0x8 active, 0x10 presenter), notify observers of the
     * property, then request a rebind that will run executeBindings.
     */
    public void setLogoutBtnVisibility(@Nullable Integer LogoutBtnVisibility) {
        this.mLogoutBtnVisibility = LogoutBtnVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.logoutBtnVisibility);
        super.requestRebind();
    }
    public void setProfileBtnVisibility(@Nullable Integer ProfileBtnVisibility) {
        this.mProfileBtnVisibility = ProfileBtnVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profileBtnVisibility);
        super.requestRebind();
    }
    public void setUmaccount(@Nullable com.mineza.lib.db.entities.UmAccount Umaccount) {
        this.mUmaccount = Umaccount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.umaccount);
        super.requestRebind();
    }
    public void setActiveAccount(boolean ActiveAccount) {
        this.mActiveAccount = ActiveAccount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activeAccount);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.mineza.core.controller.AccountListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the super constructor got a count of 0), so there is
        // never a change to report.
        boolean result = false;
            return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits in one locked step, so a setter that runs during this
        // pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one snapshot.
        java.lang.Integer logoutBtnVisibility = mLogoutBtnVisibility;
        int accountDeleteIconVisibility = 0;
        int logoutBtnVisibilityGetValue = 0;
        int dividerVisibility = 0;
        java.lang.Integer profileBtnVisibility = mProfileBtnVisibility;
        int profileBtnVisibilityGetValue = 0;
        com.mineza.lib.db.entities.UmAccount umaccount = mUmaccount;
        java.lang.String umaccountFirstName = null;
        java.lang.String umaccountEndpointUrl = null;
        java.lang.String umaccountUsername = null;
        com.mineza.core.controller.AccountListPresenter presenter = mPresenter;
        float accountLogoutMarginStart = 0f;
        boolean activeAccount = mActiveAccount;
        java.lang.String umaccountLastName = null;
        java.lang.String umaccountPersonFullName = null;
        java.lang.String personFullNameJavaLangStringUmaccountFirstName = null;

        // Runs when logoutBtnVisibility changed (0x1) or on a full invalidation (0x20). For
        // example, after only setLogoutBtnVisibility the flags are 0x1, so the 0x22, 0x24 and 0x28
        // blocks are skipped.
        if ((dirtyFlags & 0x21L) != 0) {



                // read logoutBtnVisibility, null unboxes to 0
                logoutBtnVisibilityGetValue = ViewDataBinding.safeUnbox(logoutBtnVisibility);
        }
        // A null profileBtnVisibility unboxes to 0, which is View.VISIBLE, so the profile button
        // is shown and the logout margin takes the dimen_16dp branch.
        if ((dirtyFlags & 0x22L) != 0) {



                // read profileBtnVisibility, null unboxes to 0
                profileBtnVisibilityGetValue = ViewDataBinding.safeUnbox(profileBtnVisibility);


                // read profileBtnVisibility == View.GONE
                boolean profileBtnVisibilityGetValue_ViewGONE = (profileBtnVisibilityGetValue) == (android.view.View.GONE);
            if((dirtyFlags & 0x22L) != 0) {
                if(profileBtnVisibilityGetValue_ViewGONE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // The logout button's start margin follows the profile button: the dimen_70dp
                // resource when that button is GONE (value 8), and dimen_16dp for any other value,
                // including VISIBLE and INVISIBLE.
                if(profileBtnVisibilityGetValue_ViewGONE) {
                    // read @dimen/dimen_70dp
                    accountLogoutMarginStart = accountLogout.getResources().getDimension(R.dimen.dimen_70dp);
                }
                else {
                    // read @dimen/dimen_16dp
                    accountLogoutMarginStart = accountLogout.getResources().getDimension(R.dimen.dimen_16dp);
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {



            // With a null account all four strings stay null, but the concatenation below still
            // runs, so the full name becomes the text "null null". With "Ana" and "Silva" it gives
            // "Ana Silva", and with a null last name it gives "Ana null".
            if (umaccount != null) {
                // read umaccount.firstName
                umaccountFirstName = umaccount.getFirstName();
                // read umaccount.endpointUrl
                umaccountEndpointUrl = umaccount.getEndpointUrl();
                // read umaccount.username
                umaccountUsername = umaccount.getUsername();
                // read umaccount.lastName
                umaccountLastName = umaccount.getLastName();
            }
                // read (umaccount.firstName) + (" ")
                personFullNameJavaLangStringUmaccountFirstName = (umaccountFirstName) + (" ");
                // read ((umaccount.firstName) + (" ")) + (umaccount.lastName)
                umaccountPersonFullName = (personFullNameJavaLangStringUmaccountFirstName) + (umaccountLastName);
        }
        // An active account shows the divider and hides the delete icon, and an inactive one does
        // the reverse, so both views are never visible at the same time.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(activeAccount) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read activeAccount ? View.VISIBLE : View.GONE
                dividerVisibility = (activeAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read activeAccount ? View.GONE : View.VISIBLE
                accountDeleteIconVisibility = (activeAccount) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {



            this.divider.setVisibility(dividerVisibility);

            this.accountDeleteIcon.setVisibility(accountDeleteIconVisibility);
        }
        // The fixed parts are applied only on a full invalidation: the four listeners, the profile
        // button text (the R.string.my format with R.string.profile as its argument) and the row
        // background from bg_listitem.
        if ((dirtyFlags & 0x20L) != 0) {

            this.accountDeleteIcon.setOnClickListener(mCallback7);
            this.accountLogout.setOnClickListener(mCallback9);
            this.accountProfile.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountProfile, java.lang.String.format(accountProfile.getResources().getString(R.string.my), accountProfile.getResources().getString(R.string.profile)));
            this.itemAccountList.setOnClickListener(mCallback6);
            com.mineza.port.android.view.binding.ViewBindingsKt.backgroundIfAnimated(this.itemAccountList, androidx.appcompat.content.res.AppCompatResources.getDrawable(itemAccountList.getContext(), R.drawable.bg_listitem));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The margin and the profile visibility come from the same 0x22 block above, so they
            // always change together.
            com.mineza.port.android.view.binding.ViewBindingsKt.setMarginStartValue(this.accountLogout, accountLogoutMarginStart);
            this.accountProfile.setVisibility(profileBtnVisibilityGetValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                this.accountLogout.setVisibility(logoutBtnVisibilityGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personFullName, umaccountPersonFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personLink, umaccountEndpointUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personUsername, umaccountUsername);
        }
    }
    /**
     * Receives every click from the four callback listeners, keyed by the id each one was built
     * with. The presenter and account are read now, not at bind time, so each click uses the
     * latest values, and a null presenter turns every click into a no-op. The profile click (3)
     * also needs a non-null account to get its person uid, while the other three pass the account
     * on even when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // umaccount
        com.mineza.lib.db.entities.UmAccount umaccount = mUmaccount;
        // umaccount.getPersonUid()
        long umaccountPersonUid = 0L;
        // presenter
        com.mineza.core.controller.AccountListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                        // umaccount != null
                        boolean umaccountJavaLangObjectNull = false;


                    // umaccount != null
                    umaccountJavaLangObjectNull = (umaccount) != (null);
                    if (umaccountJavaLangObjectNull) {
                        // umaccount.getPersonUid()
                        umaccountPersonUid = umaccount.getPersonUid();

                        presenter.handleClickProfile(umaccountPersonUid);
                    }
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleClickAccount(umaccount);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleClickLogout(umaccount);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleClickDeleteAccount(umaccount);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
