/*
 * Binds a person-detail screen's views to a Person record, a presenter and two account-action
 * visibility values. Each public setter stores its value, sets a bit in a shared dirty-flag mask
 * under the object's lock and asks for a rebind. executeBindings later takes a snapshot of that
 * mask and refreshes only the view groups whose bits are set. Two click listeners send their
 * events back through _internalCallbackOnClick, which calls the current presenter. invalidateAll
 * runs from the constructor, so the first bind refreshes every group, including the parts that
 * never change afterwards.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.mineza.port.android.view.ext.StringExtKt;

/**
 * Implementing the callback Listener interface lets the two click listeners created in the
 * constructor report back here with a numeric source id, so one method handles both buttons.
 */
public class FragmentPersonDetailBindingImpl extends FragmentPersonDetailBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slots in the bindings array (25 to 56); these views are found
     * by id and carry no binding expressions of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the array index where mapBindings stores that view; the
        // constructor then reads views back from the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_person_detail_picture_image_barrier, 25);
        sViewsWithIds.put(R.id.fragment_person_detail_call_icon_imageview, 26);
        sViewsWithIds.put(R.id.fragment_person_detail_call_text, 27);
        sViewsWithIds.put(R.id.fragment_person_text_icon, 28);
        sViewsWithIds.put(R.id.fragment_person_detail_text_textview, 29);
        sViewsWithIds.put(R.id.fragment_person_detail_email_image, 30);
        sViewsWithIds.put(R.id.textView35, 31);
        sViewsWithIds.put(R.id.create_account_image, 32);
        sViewsWithIds.put(R.id.create_account_text, 33);
        sViewsWithIds.put(R.id.change_password_image, 34);
        sViewsWithIds.put(R.id.change_password_text, 35);
        sViewsWithIds.put(R.id.fragment_person_detail_buttonbar_barrier, 36);
        sViewsWithIds.put(R.id.divider, 37);
        sViewsWithIds.put(R.id.fragment_person_detail_header_basicdetails_text, 38);
        sViewsWithIds.put(R.id.fragment_person_detail_dob_barrier, 39);
        sViewsWithIds.put(R.id.fragment_person_detail_gender_barrier, 40);
        sViewsWithIds.put(R.id.fragment_person_detail_orgid_barrier, 41);
        sViewsWithIds.put(R.id.fragment_person_detail_username_barrier, 42);
        sViewsWithIds.put(R.id.fragment_person_detail_contact_details_header_textview, 43);
        sViewsWithIds.put(R.id.fragment_person_details_phonenum_imageview, 44);
        sViewsWithIds.put(R.id.phone_num_fieldname_text, 45);
        sViewsWithIds.put(R.id.fragment_person_detail_phonenum_barrier, 46);
        sViewsWithIds.put(R.id.email_icon_imageview, 47);
        sViewsWithIds.put(R.id.email_fieldname_text, 48);
        sViewsWithIds.put(R.id.email_barrier, 49);
        sViewsWithIds.put(R.id.address_icon_imageview, 50);
        sViewsWithIds.put(R.id.address_fieldname_textview, 51);
        sViewsWithIds.put(R.id.address_barrier, 52);
        sViewsWithIds.put(R.id.classes_heading_textview, 53);
        sViewsWithIds.put(R.id.classes_recyclerview, 54);
        sViewsWithIds.put(R.id.roles_and_permissions_heading_textview, 55);
        sViewsWithIds.put(R.id.roles_and_permissions_recyclerview, 56);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mChangePasswordClickListener;
    /**
     * Together with mChangePasswordClickListener, created once in the constructor and attached on
     * the full-invalidation pass; it is not rebuilt when variables change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCreateAccountClickListener;

    /**
     * Public entry point: mapBindings walks the root view and fills an array of 57 slots, which
     * the private constructor then hands to the superclass view by view.
     */
    public FragmentPersonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 57 must cover every index used below: slots 0 to 24 come from the
        // layout, 25 to 56 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the superclass means no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    private FragmentPersonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[37]
            , (androidx.constraintlayout.widget.Barrier) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.TextView) bindings[31]
            );
        // The views that carry bindings have their layout tags cleared once they are located, so
        // they keep no lookup marker after mapping.
        this.addressConstraintlayout.setTag(null);
        this.addressValueTextview.setTag(null);
        this.changeAccountPasswordView.setTag(null);
        this.createAccountView.setTag(null);
        this.emailConstraintlayout.setTag(null);
        this.emailValueText.setTag(null);
        this.fragmentPersonDetailCallLinlayout.setTag(null);
        this.fragmentPersonDetailDobFieldnametext.setTag(null);
        this.fragmentPersonDetailDobImageview.setTag(null);
        this.fragmentPersonDetailDobValuetext.setTag(null);
        this.fragmentPersonDetailEmailLinlayout.setTag(null);
        this.fragmentPersonDetailGenderFieldnametext.setTag(null);
        this.fragmentPersonDetailGenderValuetext.setTag(null);
        this.fragmentPersonDetailOrgidFieldnametext.setTag(null);
        this.fragmentPersonDetailOrgidImageview.setTag(null);
        this.fragmentPersonDetailOrgidValuetext.setTag(null);
        this.fragmentPersonDetailPictureImageview.setTag(null);
        this.fragmentPersonDetailTextLinlayout.setTag(null);
        this.fragmentPersonDetailUsernameFieldnametext.setTag(null);
        this.fragmentPersonDetailUsernameImageview.setTag(null);
        this.fragmentPersonDetailUsernameValuetext.setTag(null);
        // Slot 0 is the root NestedScrollView; it is kept only here and is not one of the views
        // passed to the superclass.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumMessageImageview.setTag(null);
        this.phoneNumTextview.setTag(null);
        this.phonenumConstraintlayout.setTag(null);
        // Setting the root tag lets this binding be found again from the root view later.
        setRootTag(root);
        // listeners
        mChangePasswordClickListener = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given to these listeners are the case labels in
        // _internalCallbackOnClick; changing one means changing the matching case.
        mCreateAccountClickListener = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are assigned, so the first bind attaches real listeners rather
        // than null fields.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with only bit 0x100, overwriting the field's all-ones start value.
     * Every block in executeBindings tests a mask that contains 0x100 (0x100, 0x110, 0x120,
     * 0x140), so this one bit refreshes every view group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set; executeBindings clears the mask,
     * so this returns false right after a bind until a setter or invalidateAll runs again.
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
     * Routes a variable by its BR id to the typed setter and returns false for any id this layout
     * does not declare. The casts rely on the caller passing the matching type for each id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.PersonDetailPresenter) variable);
        }
        else if (BR.editButtonMode == variableId) {
            setEditButtonMode((com.mineza.core.view.EditButtonMode) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.changePasswordVisibility == variableId) {
            setChangePasswordVisibility((java.lang.Integer) variable);
        }
        else if (BR.createAccountVisibility == variableId) {
            setCreateAccountVisibility((java.lang.Integer) variable);
        }
        else if (BR.person == variableId) {
            setPerson((com.mineza.lib.db.entities.Person) variable);
        }
        else if (BR.personImageAdapter == variableId) {
            setPersonImageAdapter((com.mineza.port.android.view.util.ForeignKeyAttachmentUriAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but no block in executeBindings tests 0x1; the presenter
     * is read from mPresenter when a click happens.
     */
    public void setPresenter(@Nullable com.mineza.core.controller.PersonDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Stores the value only; it sets no dirty bit and requests no rebind.
     */
    public void setEditButtonMode(@Nullable com.mineza.core.view.EditButtonMode EditButtonMode) {
        this.mEditButtonMode = EditButtonMode;
    }
    /**
     * Stores the value only; it sets no dirty bit and requests no rebind.
     */
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    /**
     * Stores the value only; it sets no dirty bit and requests no rebind.
     */
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    /**
     * Bit 0x10 selects the change-password visibility block in executeBindings (mask 0x110).
     */
    public void setChangePasswordVisibility(@Nullable java.lang.Integer ChangePasswordVisibility) {
        this.mChangePasswordVisibility = ChangePasswordVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.changePasswordVisibility);
        super.requestRebind();
    }
    /**
     * Bit 0x20 selects the create-account visibility block in executeBindings (mask 0x120).
     */
    public void setCreateAccountVisibility(@Nullable java.lang.Integer CreateAccountVisibility) {
        this.mCreateAccountVisibility = CreateAccountVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.createAccountVisibility);
        super.requestRebind();
    }
    /**
     * Bit 0x40 selects the person block in executeBindings (mask 0x140), which refreshes every
     * person-derived view, text and click handler.
     */
    public void setPerson(@Nullable com.mineza.lib.db.entities.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    /**
     * Stores the value only; the picture adapter actually bound is the static one fetched in
     * executeBindings, not this field.
     */
    public void setPersonImageAdapter(@Nullable com.mineza.port.android.view.util.ForeignKeyAttachmentUriAdapter PersonImageAdapter) {
        this.mPersonImageAdapter = PersonImageAdapter;
    }

    /**
     * Nothing is observed (the constructor registers 0 fields), so no field change ever causes a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refreshes only the view groups whose dirty bits are set, using local copies of every
     * variable so the whole pass works from one consistent snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset in one locked step, so a setter that runs during the bind
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxChangePasswordVisibility = 0;
        java.lang.Integer changePasswordVisibility = null;
        java.lang.String phoneNum = null;
        long personUid = 0;
        java.lang.String emailAddr = null;
        int androidxDatabindingViewDataBindingSafeUnboxCreateAccountVisibility = 0;
        int dateOfBirthVisibility = 0;
        com.mineza.core.controller.PersonDetailPresenter presenter = mPresenter;
        int genderVisibility = 0;
        int usernameVisibility = 0;
        int phoneNumVisibility = 0;
        com.mineza.port.android.view.util.ForeignKeyAttachmentUriAdapter personImageAdapter = null;
        long dateOfBirth = 0;
        java.lang.String orgId = null;
        int gender = 0;
        int addressVisibility = 0;
        java.lang.String username = null;
        com.mineza.lib.db.entities.Person person = mPerson;
        java.lang.String address = null;
        int orgIdVisibility = 0;
        java.util.Map<java.lang.Integer,java.lang.Integer> genderMessageIdMap = null;
        java.lang.Integer createAccountVisibility = mCreateAccountVisibility;
        int emailVisibility = 0;

        // These two values are static lookups, read only on a full invalidation; later rebinds
        // never fetch them again.
        if ((dirtyFlags & 0x100L) != 0) {

                personImageAdapter = com.mineza.port.android.view.PersonDetailFragment.getFOREIGNKEYADAPTER_PERSON();
                genderMessageIdMap = com.mineza.core.controller.PersonConstants.getGENDER_MESSAGE_ID_MAP();
        }
        // Mask 0x110 means this runs when the change-password value changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x110L) != 0) {

                changePasswordVisibility = mChangePasswordVisibility;

                // safeUnbox turns a null Integer into 0. For example, if changePasswordVisibility
                // was never set, the view receives 0, which is View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxChangePasswordVisibility = androidx.databinding.ViewDataBinding.safeUnbox(changePasswordVisibility);
        }
        // Same pattern as above for create-account (bits 0x20 or 0x100); a null value also unboxes
        // to 0.
        if ((dirtyFlags & 0x120L) != 0) {

                createAccountVisibility = mCreateAccountVisibility;

                androidxDatabindingViewDataBindingSafeUnboxCreateAccountVisibility = androidx.databinding.ViewDataBinding.safeUnbox(createAccountVisibility);
        }
        // Runs when the person changed or on a full invalidation. The three visibility rules below
        // follow from the person's fields.
        if ((dirtyFlags & 0x140L) != 0) {

                person = mPerson;

            // With a null person every local keeps its default (null strings, gender 0, date of
            // birth 0, uid 0). Gender, date of birth and org id then resolve to GONE, and the
            // picture is bound with uid 0.
            if (person != null) {
                // read person.username
                username = person.getUsername();
                // read person.gender
                gender = person.getGender();
                // read person.dateOfBirth
                dateOfBirth = person.getDateOfBirth();
                // read person.personAddress
                address = person.getPersonAddress();
                // read person.phoneNum
                phoneNum = person.getPhoneNum();
                // read person.personUid
                personUid = person.getPersonUid();
                // read person.personOrgId
                orgId = person.getPersonOrgId();
                // read person.emailAddr
                emailAddr = person.getEmailAddr();
            }




                // read person.username
                usernameVisibility = StringExtKt.visibleIfNotNullOrEmpty(username);
                // read person.gender != 0
                boolean genderNonZero = (gender) != (0);
                // read person.dateOfBirth != 0
                boolean doBNonzero = (dateOfBirth) != (0L);
                // read person.personAddress
                addressVisibility = StringExtKt.visibleIfNotNullOrEmpty(address);
                // read person.phoneNum
                phoneNumVisibility = StringExtKt.visibleIfNotNullOrEmpty(phoneNum);
                // read person.personOrgId != null
                boolean orgIdNotNull = (orgId) != (null);
                // read person.emailAddr
                emailVisibility = StringExtKt.visibleIfNotNullOrEmpty(emailAddr);
            // Each of these nested checks repeats the enclosing 0x140 test, so it always passes
            // here. It records in the local mask which side of each condition was taken: 0x400 or
            // 0x200 for gender, 0x4000 or 0x2000 for date of birth, 0x1000 or 0x800 for org id.
            if((dirtyFlags & 0x140L) != 0) {
                if(genderNonZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Date of birth 0 counts as absent. For example, a person with dateOfBirth 0 sets
            // 0x2000, and dateOfBirthVisibility becomes GONE.
            if((dirtyFlags & 0x140L) != 0) {
                if(doBNonzero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Org id is tested only against null, so an empty string still sets 0x1000 and leaves
            // the org id rows VISIBLE, unlike the string fields checked with
            // visibleIfNotNullOrEmpty.
            if((dirtyFlags & 0x140L) != 0) {
                if(orgIdNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read person.gender != 0 ? View.VISIBLE : View.GONE
                genderVisibility = ((genderNonZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read person.dateOfBirth != 0 ? View.VISIBLE : View.GONE
                dateOfBirthVisibility = ((doBNonzero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read person.personOrgId != null ? View.VISIBLE : View.GONE
                orgIdVisibility = ((orgIdNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Pushes the person values computed above into the views. The phone number drives three
        // rows (phone, call and text), each with its own visibility and dial or SMS handler. The
        // email address drives both email rows, their text and their email click handler.
        if ((dirtyFlags & 0x140L) != 0) {

            this.addressConstraintlayout.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressValueTextview, address);
            this.emailConstraintlayout.setVisibility(emailVisibility);
            com.mineza.port.android.view.binding.ViewBindingsKt.setOnClickEmail(this.emailConstraintlayout, emailAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailValueText, emailAddr);
            this.fragmentPersonDetailCallLinlayout.setVisibility(phoneNumVisibility);
            com.mineza.port.android.view.binding.ViewBindingsKt.setOnClickDial(this.fragmentPersonDetailCallLinlayout, phoneNum);
            this.fragmentPersonDetailDobFieldnametext.setVisibility(dateOfBirthVisibility);
            this.fragmentPersonDetailDobImageview.setVisibility(dateOfBirthVisibility);
            // The date view receives the raw dateOfBirth value even when it is 0; visibility, set
            // just after, hides the whole date row in that case.
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.fragmentPersonDetailDobValuetext, dateOfBirth);
            this.fragmentPersonDetailDobValuetext.setVisibility(dateOfBirthVisibility);
            this.fragmentPersonDetailEmailLinlayout.setVisibility(emailVisibility);
            com.mineza.port.android.view.binding.ViewBindingsKt.setOnClickEmail(this.fragmentPersonDetailEmailLinlayout, emailAddr);
            this.fragmentPersonDetailGenderFieldnametext.setVisibility(genderVisibility);
            this.fragmentPersonDetailGenderValuetext.setVisibility(genderVisibility);
            // Only the selected gender value is set here; the list of options it is matched
            // against is bound in the 0x100 block further down.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageIdOptionSelected(this.fragmentPersonDetailGenderValuetext, gender);
            this.fragmentPersonDetailOrgidFieldnametext.setVisibility(orgIdVisibility);
            this.fragmentPersonDetailOrgidImageview.setVisibility(orgIdVisibility);
            this.fragmentPersonDetailOrgidValuetext.setVisibility(orgIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentPersonDetailOrgidValuetext, orgId);
            // The picture is looked up by personUid; the adapter and auto-hide settings it uses
            // are set only in the full-invalidation block.
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageForeignKey(this.fragmentPersonDetailPictureImageview, personUid);
            this.fragmentPersonDetailTextLinlayout.setVisibility(phoneNumVisibility);
            com.mineza.port.android.view.binding.ViewBindingsKt.setOnClickSms(this.fragmentPersonDetailTextLinlayout, phoneNum);
            this.fragmentPersonDetailUsernameFieldnametext.setVisibility(usernameVisibility);
            this.fragmentPersonDetailUsernameImageview.setVisibility(usernameVisibility);
            this.fragmentPersonDetailUsernameValuetext.setVisibility(usernameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentPersonDetailUsernameValuetext, username);
            com.mineza.port.android.view.binding.ViewBindingsKt.setOnClickSms(this.phoneNumMessageImageview, phoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumTextview, phoneNum);
            this.phonenumConstraintlayout.setVisibility(phoneNumVisibility);
            com.mineza.port.android.view.binding.ViewBindingsKt.setOnClickDial(this.phonenumConstraintlayout, phoneNum);
        }
        // Applies the unboxed change-password visibility only when bit 0x10 or 0x100 was set, so
        // person updates leave this view alone.
        if ((dirtyFlags & 0x110L) != 0) {

            this.changeAccountPasswordView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxChangePasswordVisibility);
        }
        // Bound only on a full invalidation because none of these inputs comes from a setter: the
        // two fixed listeners, the static gender message map, the static picture adapter and
        // auto-hide set to true.
        if ((dirtyFlags & 0x100L) != 0) {

            this.changeAccountPasswordView.setOnClickListener(mChangePasswordClickListener);
            this.createAccountView.setOnClickListener(mCreateAccountClickListener);
            // The two trailing null arguments are passed explicitly as typed nulls, so no further
            // option settings are given to the gender view.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageIdOptions(this.fragmentPersonDetailGenderValuetext, genderMessageIdMap, (java.lang.Integer) (null), (java.lang.String) (null));
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageForeignKeyAdapter(this.fragmentPersonDetailPictureImageview, personImageAdapter);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageForeignKeyAutoHide(this.fragmentPersonDetailPictureImageview, true);
        }
        // Applies the unboxed create-account visibility only when bit 0x20 or 0x100 was set.
        if ((dirtyFlags & 0x120L) != 0) {

            this.createAccountView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCreateAccountVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for create account, 2
        // for change password. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // localize variables for thread safety
                com.mineza.core.controller.PersonDetailPresenter presenter = mPresenter;



                // The presenter is read into a local once, so the null check and the call use the
                // same object even if setPresenter runs in between; with no presenter set the
                // click is ignored.
                presenterJavaLangObjectNull = (((presenter) != (null)));
                if (presenterJavaLangObjectNull) {


                    presenter.handleCreateAccount();
                }
                break;
            }
            // Same pattern as case 1: a local copy of the presenter, a null check, then the
            // change-password handler.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // localize variables for thread safety
                com.mineza.core.controller.PersonDetailPresenter presenter = mPresenter;



                presenterJavaLangObjectNull1 = (((presenter) != (null)));
                if (presenterJavaLangObjectNull1) {


                    presenter.handleChangePassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
