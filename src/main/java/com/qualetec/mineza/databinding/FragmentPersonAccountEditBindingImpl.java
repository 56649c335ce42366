/*
 * Pushes a person's username and three password strings into four text fields. It shows the
 * username layout only when the username is null, including when no person is set, enables the
 * current-password layout only for non-admins, and sets that layout's visibility from
 * currentPasswordVisibility. setPerson and setCurrentPasswordVisibility mark dirty bits and
 * request a rebind, and executeBindings then applies only the blocks whose masks match. Edits flow
 * back through four inverse listeners that write typed text into the current person object without
 * marking any bit. The event handler variable is only stored.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class FragmentPersonAccountEditBindingImpl extends FragmentPersonAccountEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The new and confirm password layouts and the error text are reached by id only, in slots
        // 7 to 9, after the tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_password_textinputlayout, 7);
        sViewsWithIds.put(R.id.confirm_password_textinputlayout, 8);
        sViewsWithIds.put(R.id.error_text, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings fills a 10-slot array from the inflated tree for the private constructor to
     * unpack.
     */
    public FragmentPersonAccountEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means the person object is not observed. Changes other code makes
     * to it reach the views only through setPerson or invalidateAll.
     */
    private FragmentPersonAccountEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // These tags were how mapBindings found the bound views; each is cleared once its view is
        // held in a field.
        this.accountUsernameText.setTag(null);
        this.confirmPasswordText.setTag(null);
        this.currentPasswordText.setTag(null);
        this.currentPasswordTextinputlayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.newPasswordText.setTag(null);
        this.usernameTextinputlayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, replacing the all-ones dirty value with 0x8 so that
        // the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0x9, 0xc and 0x8), so it forces a
                // complete rebind.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for ids this layout does not declare; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.currentPasswordVisibility == variableId) {
            setCurrentPasswordVisibility((Integer) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.PersonEditFragmentEventHandler) variable);
        }
        else if (BR.person == variableId) {
            setPerson((com.mineza.lib.db.entities.PersonWithAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Holds a View visibility constant. Bit 0x1 falls only in mask 0x9, so only the current
     * password layout's visibility is reapplied.
     */
    @Override
    public void setCurrentPasswordVisibility(@Nullable Integer CurrentPasswordVisibility) {
        this.mCurrentPasswordVisibility = CurrentPasswordVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentPasswordVisibility);
        super.requestRebind();
    }
    /**
     * Only stores the handler: no dirty bit, no property notification and no rebind, since no view
     * binding reads it.
     */
    @Override
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.PersonEditFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
    }
    /**
     * Bit 0x4 falls in mask 0xc, which refreshes all four text fields, the username layout's
     * visibility and the current password layout's enabled state together.
     */
    @Override
    public void setPerson(@Nullable com.mineza.lib.db.entities.PersonWithAccount Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    /**
     * No observed fields are registered, so no change is ever reported here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentPasswordVisibility = mCurrentPasswordVisibility;
        com.mineza.lib.db.entities.PersonWithAccount person = mPerson;
        java.lang.String personNewPassword = null;
        boolean personAdminNot = false;
        boolean javaLangObjectNullPerson = false;
        java.lang.String personCurrentPassword = null;
        java.lang.String personConfirmedPassword = null;
        int personUsernamePersonVISIBLEPersonGONE = 0;
        boolean personAdmin = false;
        java.lang.String personUsername = null;
        int androidDatabindingViewDataBindingSafeUnboxCurrentPasswordVisibility = 0;

        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset value shows
        // the layout.
        if ((dirtyFlags & 0x9L) != 0) {
            androidDatabindingViewDataBindingSafeUnboxCurrentPasswordVisibility = androidx.databinding.ViewDataBinding.safeUnbox(currentPasswordVisibility);
        }
        // With a null person, every string stays null and personAdmin stays false. The fields are
        // cleared, the current password layout is enabled and the username layout is shown.
        if ((dirtyFlags & 0xcL) != 0) {



                if (person != null) {
                    // read person.newPassword
                    personNewPassword = person.getNewPassword();
                    // read person.currentPassword
                    personCurrentPassword = person.getCurrentPassword();
                    // read person.confirmedPassword
                    personConfirmedPassword = person.getConfirmedPassword();
                    // read person.admin
                    personAdmin = person.getAdmin();
                    // read person.username
                    personUsername = person.getUsername();
                }
                // read !person.admin
                personAdminNot = !personAdmin;
                // read person.username == null
                javaLangObjectNullPerson = (personUsername) == (null);
            // The null-username test decides the username layout: a person whose username is set
            // gets View.GONE, while a null username, or no person at all, gets View.VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangObjectNullPerson) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read person.username == null ? View.VISIBLE : View.GONE
                personUsernamePersonVISIBLEPersonGONE = ((javaLangObjectNullPerson) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setText skips any field whose text already matches, so a pass that runs after typing
            // does not disturb the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountUsernameText, personUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordText, personConfirmedPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordText, personCurrentPassword);
            // Admins get a disabled current password layout; non-admins and a null person get an
            // enabled one.
            this.currentPasswordTextinputlayout.setEnabled(personAdminNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordText, personNewPassword);
            this.usernameTextinputlayout.setVisibility(personUsernamePersonVISIBLEPersonGONE);
        }
        // The watchers are installed only on the first pass or after invalidateAll, not on person
        // changes. They read mPerson when a change happens, so they follow whichever person is
        // current.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountUsernameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountUsernameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordTextandroidTextAttrChanged);
        }
        // Runs after the 0xc block, so a full pass applies both the enabled state and the
        // visibility of the same layout, which come from different variables.
        if ((dirtyFlags & 0x9L) != 0) {
            this.currentPasswordTextinputlayout.setVisibility(androidDatabindingViewDataBindingSafeUnboxCurrentPasswordVisibility);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountUsernameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // On every edit, copies the username field's text into the current person; with no person
        // set, the edit is dropped. No dirty bit is set, so nothing is redrawn.
        @Override
        public void onChange() {
            // Inverse of person.username
            //         is person.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountUsernameText);
            // localize variables for thread safety
            // person
            com.mineza.lib.db.entities.PersonWithAccount person = mPerson;
            // person != null
            boolean personJavaLangObjectNull = false;



            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {




                person.setUsername(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmPasswordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same write-back for the confirm password field, through setConfirmedPassword.
        @Override
        public void onChange() {
            // Inverse of person.confirmedPassword
            //         is person.setConfirmedPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordText);
            // localize variables for thread safety
            // person
            com.mineza.lib.db.entities.PersonWithAccount person = mPerson;
            // person != null
            boolean personJavaLangObjectNull = false;




            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {






                person.setConfirmedPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener currentPasswordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same write-back for the current password field, through setCurrentPassword.
        @Override
        public void onChange() {
            // Inverse of person.currentPassword
            //         is person.setCurrentPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordText);
            // localize variables for thread safety
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            com.mineza.lib.db.entities.PersonWithAccount person = mPerson;



            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {




                person.setCurrentPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same write-back for the new password field. mPerson is read inside onChange, so
        // once setPerson swaps the object, later edits go to the new one.
        @Override
        public void onChange() {
            // Inverse of person.newPassword
            //         is person.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordText);
            // localize variables for thread safety
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            com.mineza.lib.db.entities.PersonWithAccount person = mPerson;


            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {



                // The field keeps the typed text, and the person's value is not read back into it
                // until the next setPerson or full rebind.
                person.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): currentPasswordVisibility
        flag 1 (0x2L): activityEventHandler
        flag 2 (0x4L): person
        flag 3 (0x8L): null
        flag 4 (0x10L): person.username == null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): person.username == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
