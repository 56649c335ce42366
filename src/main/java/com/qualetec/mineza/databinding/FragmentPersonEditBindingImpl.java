/*
 * Binds the person edit screen's views to a PersonWithAccount, a PersonPicture and several boolean
 * and list variables, in both directions. Each tracked setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes only the affected values into the views. The inverse listeners carry user
 * edits the other way, copying widget contents back into whichever person or picture is current.
 * Only the full pass marked by the 0x800 bit, which invalidateAll sets, attaches those listeners
 * and the photo icon's click forwarding.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Implements the callback listener interface so the photo icon's click listener, built with this
 * object and id 1, can call back into _internalCallbackOnClick.
 */
public class FragmentPersonEditBindingImpl extends FragmentPersonEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and only collects this layout's own
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that mapBindings finds by resource id rather than by binding tag, each
     * paired with its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The error text view is found by its id and stored at bindings[27], the last of the 28
        // slots, which the constructor passes on as the error text widget.
        sViewsWithIds.put(R.id.error_text, 27);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the address field's text changes, through the text watcher attached in the
        // full binding pass, and stores that text as the person's address. If no person is set,
        // the edit is dropped and the text stays only in the widget.
        @Override
        public void onChange() {
            // Inverse of mPerson.personAddress
            //         is mPerson.setPersonAddress((java.lang.String) N)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressText);
            // localize variables for thread safety
            // mPerson
            com.mineza.lib.db.entities.PersonWithAccount mPerson = FragmentPersonEditBindingImpl.this.mPerson;
            // mPerson != null
            boolean mPersonJavaLangObjectNull = false;

            mPersonJavaLangObjectNull = (mPerson) != (null);
            if (mPersonJavaLangObjectNull) {
                mPerson.setPersonAddress(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Reads the birthday picker's value as a long through getRealValue and stores it as
     * dateOfBirth. It is registered by the getDate adapter call in the full pass, not by a text
     * watcher.
     */
    private androidx.databinding.InverseBindingListener birthdayTextdateLongAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPerson.dateOfBirth
            //         is mPerson.setDateOfBirth((long) com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(birthdayText))
            long callbackArg0 = com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(birthdayText);
            // localize variables for thread safety
            // mPerson
            com.mineza.lib.db.entities.PersonWithAccount mPerson = FragmentPersonEditBindingImpl.this.mPerson;
            // mPerson != null
            boolean mPersonJavaLangObjectNull = false;

            mPersonJavaLangObjectNull = (mPerson) != (null);
            if (mPersonJavaLangObjectNull) {
                mPerson.setDateOfBirth(((long) (callbackArg0)));
            }
        }
    };
    /**
     * Copies the confirm-password field's text into confirmedPassword on each change. This is the
     * only path by which that field reaches the person object.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPerson.confirmedPassword
            //         is mPerson.setConfirmedPassword((java.lang.String) N)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordText);
            // localize variables for thread safety
            // mPerson
            com.mineza.lib.db.entities.PersonWithAccount mPerson = FragmentPersonEditBindingImpl.this.mPerson;
            // mPerson != null
            boolean mPersonJavaLangObjectNull = false;

            mPersonJavaLangObjectNull = (mPerson) != (null);
            if (mPersonJavaLangObjectNull) {
                mPerson.setConfirmedPassword(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Copies the email field's text into emailAddr on each change, dropping it while the person is
     * null.
     */
    private androidx.databinding.InverseBindingListener emailTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPerson.emailAddr
            //         is mPerson.setEmailAddr((java.lang.String) N)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailText);
            // localize variables for thread safety
            // mPerson
            com.mineza.lib.db.entities.PersonWithAccount mPerson = FragmentPersonEditBindingImpl.this.mPerson;
            // mPerson != null
            boolean mPersonJavaLangObjectNull = false;

            mPersonJavaLangObjectNull = (mPerson) != (null);
            if (mPersonJavaLangObjectNull) {
                mPerson.setEmailAddr(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Copies the first-names field's text into firstNames on each change.
     */
    private androidx.databinding.InverseBindingListener firstnamesTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPerson.firstNames
            //         is mPerson.setFirstNames((java.lang.String) N)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstnamesText);
            // localize variables for thread safety
            // mPerson
            com.mineza.lib.db.entities.PersonWithAccount mPerson = FragmentPersonEditBindingImpl.this.mPerson;
            // mPerson != null
            boolean mPersonJavaLangObjectNull = false;

            mPersonJavaLangObjectNull = (mPerson) != (null);
            if (mPersonJavaLangObjectNull) {
                mPerson.setFirstNames(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Reads the option id chosen in the gender autocomplete view as an int and stores it as
     * gender. setSelectedMessageIdListener registers it in the full pass.
     */
    private androidx.databinding.InverseBindingListener genderValueselectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPerson.gender
            //         is mPerson.setGender((int) MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(genderValue))
            int callbackArg0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(genderValue);
            // localize variables for thread safety
            // mPerson
            com.mineza.lib.db.entities.PersonWithAccount mPerson = FragmentPersonEditBindingImpl.this.mPerson;
            // mPerson != null
            boolean mPersonJavaLangObjectNull = false;

            mPersonJavaLangObjectNull = (mPerson) != (null);
            if (mPersonJavaLangObjectNull) {
                mPerson.setGender(((int) (callbackArg0)));
            }
        }
    };
    /**
     * Writes the image view's file path into mPersonPicture rather than into the person, so a
     * picture chosen while no PersonPicture has been set is not recorded anywhere by this binding.
     */
    private androidx.databinding.InverseBindingListener itemPresenterFieldRowImageViewimageUriAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPersonPicture.personPictureUri
            //         is mPersonPicture.setPersonPictureUri((java.lang.String) com.mineza.port.android.view.binding.ImageViewBindingsKt.getRealImageFilePath(itemPresenterFieldRowImageView))
            java.lang.String callbackArg0 = com.mineza.port.android.view.binding.ImageViewBindingsKt.getRealImageFilePath(itemPresenterFieldRowImageView);
            // localize variables for thread safety
            // mPersonPicture != null
            boolean mPersonPictureJavaLangObjectNull = false;
            // mPersonPicture
            com.mineza.lib.db.entities.PersonPicture mPersonPicture = FragmentPersonEditBindingImpl.this.mPersonPicture;

            mPersonPictureJavaLangObjectNull = (mPersonPicture) != (null);
            if (mPersonPictureJavaLangObjectNull) {
                mPersonPicture.setPersonPictureUri(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Copies the last-name field's text into lastName on each change.
     */
    private androidx.databinding.InverseBindingListener lastnameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPerson.lastName
            //         is mPerson.setLastName((java.lang.String) N)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastnameText);
            // localize variables for thread safety
            // mPerson
            com.mineza.lib.db.entities.PersonWithAccount mPerson = FragmentPersonEditBindingImpl.this.mPerson;
            // mPerson != null
            boolean mPersonJavaLangObjectNull = false;

            mPersonJavaLangObjectNull = (mPerson) != (null);
            if (mPersonJavaLangObjectNull) {
                mPerson.setLastName(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Copies the password field's text into newPassword on each change.
     */
    private androidx.databinding.InverseBindingListener passwordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPerson.newPassword
            //         is mPerson.setNewPassword((java.lang.String) N)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordText);
            // localize variables for thread safety
            // mPerson != null
            boolean mPersonJavaLangObjectNull = false;
            // mPerson
            com.mineza.lib.db.entities.PersonWithAccount mPerson = FragmentPersonEditBindingImpl.this.mPerson;

            mPersonJavaLangObjectNull = (mPerson) != (null);
            if (mPersonJavaLangObjectNull) {
                mPerson.setNewPassword(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Copies the phone-number field's text into phoneNum on each change.
     */
    private androidx.databinding.InverseBindingListener phonenumberTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPerson.phoneNum
            //         is mPerson.setPhoneNum((java.lang.String) N)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phonenumberText);
            // localize variables for thread safety
            // mPerson != null
            boolean mPersonJavaLangObjectNull = false;
            // mPerson
            com.mineza.lib.db.entities.PersonWithAccount mPerson = FragmentPersonEditBindingImpl.this.mPerson;

            mPersonJavaLangObjectNull = (mPerson) != (null);
            if (mPersonJavaLangObjectNull) {
                mPerson.setPhoneNum(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Copies the username field's text into username on each change.
     */
    private androidx.databinding.InverseBindingListener usernameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPerson.username
            //         is mPerson.setUsername((java.lang.String) N)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameText);
            // localize variables for thread safety
            // mPerson
            com.mineza.lib.db.entities.PersonWithAccount mPerson = FragmentPersonEditBindingImpl.this.mPerson;
            // mPerson != null
            boolean mPersonJavaLangObjectNull = false;

            mPersonJavaLangObjectNull = (mPerson) != (null);
            if (mPersonJavaLangObjectNull) {
                mPerson.setUsername(((java.lang.String) (callbackArg0)));
            }
        }
    };

    /**
     * Pending-change bits, read and written only inside synchronized(this). The bits are 0x2
     * hideClazzes, 0x8 image lifecycle observer, 0x10 personPicture, 0x20 registrationMode, 0x40
     * fieldsEnabled, 0x80 isAdmin, 0x200 genderOptions, 0x400 person and 0x800 full rebind. The
     * starting value -1 marks every bit, but the constructor's invalidateAll replaces it with
     * 0x800 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 28 views, indexes 0 to 27, using their
     * binding tags plus the id table above. The private constructor then takes that array.
     */
    public FragmentPersonEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPersonEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each array slot to the superclass, cast to its widget type, in the order the
        // superclass constructor declares. The 0 is the number of observable local fields, which
        // matches onFieldChange never tracking any.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // The tags that let mapBindings locate these views are reset to null now that the views
        // are held in fields. setRootTag then marks the root as belonging to this binding.
        this.addressText.setTag(null);
        this.addressTextinputlayout.setTag(null);
        this.birthdayText.setTag(null);
        this.birthdayTextinputlayout.setTag(null);
        this.clazzlistHeaderTextview.setTag(null);
        this.clazzlistRecyclerview.setTag(null);
        this.confirmPasswordText.setTag(null);
        this.confirmPasswordTextinputlayout.setTag(null);
        this.emailText.setTag(null);
        this.emailTextinputlayout.setTag(null);
        this.firstnamesText.setTag(null);
        this.firstnamesTextinputlayout.setTag(null);
        this.genderTextinputlayout.setTag(null);
        this.genderValue.setTag(null);
        this.itemPresenterFieldRowImageView.setTag(null);
        this.itemPresenterFieldRowPicturePhotoicon.setTag(null);
        this.lastnameText.setTag(null);
        this.lastnameTextInputLayout.setTag(null);
        this.nestedView.setTag(null);
        this.passwordText.setTag(null);
        this.passwordTextinputlayout.setTag(null);
        this.phonenumberText.setTag(null);
        this.phonenumberTextinputlayout.setTag(null);
        this.rolesAndPermissionsHeaderTextview.setTag(null);
        this.rolesAndPermissionsRv.setTag(null);
        this.usernameText.setTag(null);
        this.usernameTextinputlayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which fills every view and attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than ORing it in, so any pending bits are replaced. Nothing is lost by
     * this, because every mask tested in executeBindings includes 0x800 and so runs on a full
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any setter or invalidateAll sets a bit until executeBindings
     * clears the flags at its start.
     */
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
     * Dispatches a variable by its BR id to the matching setter and returns false for ids this
     * layout does not declare. The boolean variables are unboxed from Object, so passing null for
     * one of them throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.hideClazzes == variableId) {
            setHideClazzes((boolean) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.PersonEditFragmentEventHandler) variable);
        }
        else if (BR.imageViewLifecycleObserver == variableId) {
            setImageViewLifecycleObserver((com.mineza.port.android.view.binding.ImageViewLifecycleObserver2) variable);
        }
        else if (BR.personPicture == variableId) {
            setPersonPicture((com.mineza.lib.db.entities.PersonPicture) variable);
        }
        else if (BR.registrationMode == variableId) {
            setRegistrationMode((boolean) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.isAdmin == variableId) {
            setIsAdmin((boolean) variable);
        }
        else if (BR.personPictureUri == variableId) {
            setPersonPictureUri((java.lang.String) variable);
        }
        else if (BR.genderOptions == variableId) {
            setGenderOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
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
     * Stores the value only: it sets no dirty bit, sends no notification and requests no rebind.
     * executeBindings never reads mLoading, so no view reacts to it.
     */
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    /**
     * Every tracked setter follows the same order: assign the field, OR its bit under the lock,
     * notify observers of the property, then request a rebind. Bit 0x2 feeds only the class list
     * visibility computed with registrationMode.
     */
    public void setHideClazzes(boolean HideClazzes) {
        this.mHideClazzes = HideClazzes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideClazzes);
        super.requestRebind();
    }
    /**
     * Stores the handler without marking anything dirty; executeBindings does not read it.
     */
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.PersonEditFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
    }
    /**
     * Bit 0x8 makes the next pass hand the observer to the picture image view's adapter.
     */
    public void setImageViewLifecycleObserver(@Nullable com.mineza.port.android.view.binding.ImageViewLifecycleObserver2 ImageViewLifecycleObserver) {
        this.mImageViewLifecycleObserver = ImageViewLifecycleObserver;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageViewLifecycleObserver);
        super.requestRebind();
    }
    /**
     * Bit 0x10 makes the next pass read personPictureUri from this object and load it into the
     * image view. The image inverse listener also writes back into whatever object is set here.
     */
    public void setPersonPicture(@Nullable com.mineza.lib.db.entities.PersonPicture PersonPicture) {
        this.mPersonPicture = PersonPicture;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.personPicture);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives two results: whether the username and both password layouts are shown, and
     * whether the class list is hidden.
     */
    public void setRegistrationMode(boolean RegistrationMode) {
        this.mRegistrationMode = RegistrationMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.registrationMode);
        super.requestRebind();
    }
    /**
     * Bit 0x40 enables or disables the ten text input layouts together in the next pass.
     */
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fieldsEnabled);
        super.requestRebind();
    }
    /**
     * Bit 0x80 controls visibility of the roles and permissions header and list.
     */
    public void setIsAdmin(boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isAdmin);
        super.requestRebind();
    }
    /**
     * Stores the string only, with no dirty bit or rebind. The image view gets its path from
     * mPersonPicture instead, in executeBindings.
     */
    public void setPersonPictureUri(@Nullable java.lang.String PersonPictureUri) {
        this.mPersonPictureUri = PersonPictureUri;
    }
    /**
     * Bit 0x200 makes the next pass reapply the gender options. The gender selection is re-read
     * from the current person on the same pass, so the list and the chosen id stay in step.
     */
    public void setGenderOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> GenderOptions) {
        this.mGenderOptions = GenderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.genderOptions);
        super.requestRebind();
    }
    /**
     * Bit 0x400 makes the next pass re-read every person field into the text inputs, the date
     * picker and the gender selection.
     */
    public void setPerson(@Nullable com.mineza.lib.db.entities.PersonWithAccount Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change made directly on the person or picture
     * objects reaches the views only after a setter or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads every variable into locals, then evaluates each view update only when its mask shares
     * a bit with the snapshot. For example, after setIsAdmin(true) alone the snapshot is 0x80:
     * only the 0x880 blocks run, and the roles views become VISIBLE while the text fields are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        // The snapshot is taken and mDirtyFlags cleared in one locked step, so a setter that runs
        // after this point marks bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when person is null: every text field gets null
        // text, the date gets 0 and the gender selection gets 0.
        java.lang.String personPhoneNum = null;
        boolean mHideClazzes = this.mHideClazzes;
        com.mineza.port.android.view.binding.ImageViewLifecycleObserver2 mImageViewLifecycleObserver = this.mImageViewLifecycleObserver;
        com.mineza.lib.db.entities.PersonPicture mPersonPicture = this.mPersonPicture;
        int mRegistrationModeViewVISIBLEViewGONE = 0;
        boolean mRegistrationMode = this.mRegistrationMode;
        int mRegistrationModeBooleanTrueMHideClazzesViewGONEViewVISIBLE = 0;
        boolean mFieldsEnabled = this.mFieldsEnabled;
        java.lang.String personUsername = null;
        java.lang.String personPicturePersonPictureUri = null;
        boolean mIsAdmin = this.mIsAdmin;
        java.lang.String personNewPassword = null;
        int isAdminViewVISIBLEViewGONE = 0;
        int personGender = 0;
        java.lang.String personFirstNames = null;
        long personDateOfBirth = 0;
        java.lang.String personConfirmedPassword = null;
        java.lang.String personPersonAddress = null;
        java.util.List<com.mineza.core.util.IdOption> mGenderOptions = this.mGenderOptions;
        java.lang.String personEmailAddr = null;
        com.mineza.lib.db.entities.PersonWithAccount mPerson = this.mPerson;
        java.lang.String personLastName = null;

        // Runs when the picture changed or on a full pass. A null picture leaves the path null,
        // and that null is still passed to the image adapter below.
        if ((dirtyFlags & 0x810L) != 0) {
            if (mPersonPicture != null) {
                // read mPersonPicture.personPictureUri
                personPicturePersonPictureUri = mPersonPicture.getPersonPictureUri();
            }
        }
        // 0x822 covers registrationMode, hideClazzes and the full pass. 0x820 leaves out
        // hideClazzes, because the account-field visibility depends on registrationMode alone.
        if ((dirtyFlags & 0x822L) != 0) {
            if ((dirtyFlags & 0x820L) != 0) {
                if(mRegistrationMode) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x822L) != 0) {
                if(mRegistrationMode) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // The username and both password layouts are shown only in registration mode, for
            // example GONE when editing an existing person with registrationMode false.
            if ((dirtyFlags & 0x820L) != 0) {
                // read mRegistrationMode ? View.VISIBLE : View.GONE
                mRegistrationModeViewVISIBLEViewGONE = mRegistrationMode ? View.VISIBLE : View.GONE;
            }
        }
        // The roles views are VISIBLE when isAdmin is true and GONE otherwise.
        if ((dirtyFlags & 0x880L) != 0) {
            if ((dirtyFlags & 0x880L) != 0) {
                if(mIsAdmin) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read mIsAdmin ? View.VISIBLE : View.GONE
            isAdminViewVISIBLEViewGONE = mIsAdmin ? View.VISIBLE : View.GONE;
        }
        // 0xe00 covers genderOptions, person and the full pass, while the inner 0xc00 leaves out
        // genderOptions. A change of the options list alone therefore re-reads only the gender,
        // not the text fields.
        if ((dirtyFlags & 0xe00L) != 0) {
            if ((dirtyFlags & 0xc00L) != 0) {
                    if (mPerson != null) {
                        // read mPerson.phoneNum
                        personPhoneNum = mPerson.getPhoneNum();
                        // read mPerson.username
                        personUsername = mPerson.getUsername();
                        // read mPerson.newPassword
                        personNewPassword = mPerson.getNewPassword();
                        // read mPerson.firstNames
                        personFirstNames = mPerson.getFirstNames();
                        // read mPerson.dateOfBirth
                        personDateOfBirth = mPerson.getDateOfBirth();
                        // read mPerson.confirmedPassword
                        personConfirmedPassword = mPerson.getConfirmedPassword();
                        // read mPerson.personAddress
                        personPersonAddress = mPerson.getPersonAddress();
                        // read mPerson.emailAddr
                        personEmailAddr = mPerson.getEmailAddr();
                        // read mPerson.lastName
                        personLastName = mPerson.getLastName();
                    }
            }

                    // read mPerson.gender
                    personGender = (mPerson != null) ? mPerson.getGender() : 0;
        }
        // Registration mode forces the class list hidden whatever hideClazzes holds. For example,
        // registrationMode false with hideClazzes true gives GONE, and both false gives VISIBLE.
        if ((dirtyFlags & 0x822L) != 0) {
            // read mRegistrationMode ? true : mHideClazzes
            boolean mRegistrationModeBooleanTrueMHideClazzes = mRegistrationMode ? true : mHideClazzes;
            if ((dirtyFlags & 0x822L) != 0) {
                if(mRegistrationModeBooleanTrueMHideClazzes) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            mRegistrationModeBooleanTrueMHideClazzesViewGONEViewVISIBLE = mRegistrationModeBooleanTrueMHideClazzes ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, personPersonAddress);
            // Pushes the person's values into the inputs. TextViewBindingAdapter.setText returns
            // early when the text already matches, so unchanged fields do not fire their watchers
            // and loop back through the inverse listeners.
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.birthdayText, personDateOfBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordText, personConfirmedPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, personEmailAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstnamesText, personFirstNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastnameText, personLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordText, personNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phonenumberText, personPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, personUsername);
        }
        // Only a full pass attaches the listeners. When invalidateAll repeats it, the text watcher
        // adapter removes the watcher it tracked before adding the new one, so watchers do not
        // pile up.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextandroidTextAttrChanged);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getDate(this.birthdayText, birthdayTextdateLongAttrChanged);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDateUseSpinners(this.birthdayText, true);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.birthdayText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstnamesText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstnamesTextandroidTextAttrChanged);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.genderValue, genderValueselectedMessageIdOptionAttrChanged);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.getImageFilePath(this.itemPresenterFieldRowImageView, itemPresenterFieldRowImageViewimageUriAttrChanged);
            // A tap on the photo icon goes through mCallback55, whose id is 1, into
            // _internalCallbackOnClick.
            this.itemPresenterFieldRowPicturePhotoicon.setOnClickListener(mCallback55);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastnameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastnameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phonenumberText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phonenumberTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameTextandroidTextAttrChanged);
            if(getBuildSdkInt() >= 3) {

                // Input type 0 is InputType.TYPE_NULL, so the birthday field takes no typed text,
                // and its value moves only through the date adapters set above.
                this.birthdayText.setInputType(0);
            }
        }
        // The enabled flag reaches only the ten input layouts. The class and roles lists are not
        // affected by it.
        if ((dirtyFlags & 0x840L) != 0) {
            // api target 1

            this.addressTextinputlayout.setEnabled(mFieldsEnabled);
            this.birthdayTextinputlayout.setEnabled(mFieldsEnabled);
            this.confirmPasswordTextinputlayout.setEnabled(mFieldsEnabled);
            this.emailTextinputlayout.setEnabled(mFieldsEnabled);
            this.firstnamesTextinputlayout.setEnabled(mFieldsEnabled);
            this.genderTextinputlayout.setEnabled(mFieldsEnabled);
            this.lastnameTextInputLayout.setEnabled(mFieldsEnabled);
            this.passwordTextinputlayout.setEnabled(mFieldsEnabled);
            this.phonenumberTextinputlayout.setEnabled(mFieldsEnabled);
            this.usernameTextinputlayout.setEnabled(mFieldsEnabled);
        }
        // The same computed value hides or shows both the class list header and its recycler view.
        if ((dirtyFlags & 0x822L) != 0) {
            // api target 1

            this.clazzlistHeaderTextview.setVisibility(mRegistrationModeBooleanTrueMHideClazzesViewGONEViewVISIBLE);
            this.clazzlistRecyclerview.setVisibility(mRegistrationModeBooleanTrueMHideClazzesViewGONEViewVISIBLE);
        }
        // The three account layouts share one visibility value, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x820L) != 0) {
            // api target 1

            this.confirmPasswordTextinputlayout.setVisibility(mRegistrationModeViewVISIBLEViewGONE);
            this.passwordTextinputlayout.setVisibility(mRegistrationModeViewVISIBLEViewGONE);
            this.usernameTextinputlayout.setVisibility(mRegistrationModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Passes the options list and the person's current gender id together. With no person
            // set, the id passed is 0.
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.genderValue, mGenderOptions, personGender);
        }
        // Runs when the observer changes or on a full pass, and a null observer is passed through
        // unchanged.
        if ((dirtyFlags & 0x808L) != 0) {
            // api target 1

            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageViewLifecycleObserver(this.itemPresenterFieldRowImageView, mImageViewLifecycleObserver);
        }
        // The null drawable argument means no placeholder image is supplied when the path is null
        // or cannot be loaded.
        if ((dirtyFlags & 0x810L) != 0) {
            // api target 1

            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageFilePath(this.itemPresenterFieldRowImageView, personPicturePersonPictureUri, (android.graphics.drawable.Drawable) null);
        }
        // The header and the list always get the same visibility value.
        if ((dirtyFlags & 0x880L) != 0) {
            // api target 1
            this.rolesAndPermissionsHeaderTextview.setVisibility(isAdminViewVISIBLEViewGONE);

            this.rolesAndPermissionsRv.setVisibility(isAdminViewVISIBLEViewGONE);

        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPresenterFieldRowImageView
        android.widget.ImageView itemPresenterFieldRowImageView = null;
        // itemPresenterFieldRowImageView != null
        boolean itemPresenterFieldRowImageViewJavaLangObjectNull = false;

        // sourceId and the clicked view are not consulted, since id 1 is the only callback here. A
        // photo icon tap is turned into a click on the picture image view, so that view's own
        // click listener runs.
        itemPresenterFieldRowImageView = this.itemPresenterFieldRowImageView;
        itemPresenterFieldRowImageViewJavaLangObjectNull = (itemPresenterFieldRowImageView) != (null);
        if (itemPresenterFieldRowImageViewJavaLangObjectNull) {
            itemPresenterFieldRowImageView.callOnClick();
        }
    }
}
