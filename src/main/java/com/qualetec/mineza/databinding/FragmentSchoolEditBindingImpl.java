/*
 * Ties one SchoolWithHolidayCalendar to a scrolling edit form of eight fields. Setters store a
 * value, set its bit in mDirtyFlags under the lock and request a rebind; executeBindings takes and
 * clears the bits and updates only the views whose masks match. Edits flow back through six
 * InverseBindingListeners that write into whichever school is current when the change happens.
 * Clicks on the holiday calendar and time zone fields go through two OnClickListener objects
 * numbered 1 and 2 to _internalCallbackOnClick, which forwards them to the event handler.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.mineza.port.android.view.SchoolEditFragmentEventHandler;

/**
 * Binds a SchoolWithHolidayCalendar to the school edit form. Name, description, address, phone number,
 * email and gender are two-way; the holiday calendar and time zone fields show the school's and send
 * clicks to the event handler; fieldsEnabled toggles editing.
 */
public class FragmentSchoolEditBindingImpl extends FragmentSchoolEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 17 receives the ConstraintLayout, 18 the RecyclerView, 19 the heading TextView and
        // 20 the AppCompatImageView, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id and no expressions take the slots after the 17 tagged ones.
        sViewsWithIds.put(R.id.activity_school_edit_edit_clx, 17);
        sViewsWithIds.put(R.id.fragment_school_edit_class_rv, 18);
        sViewsWithIds.put(R.id.fragment_school_edit_classes_heading, 19);
        sViewsWithIds.put(R.id.fragment_school_edit_school_picture, 20);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    /**
     * The gender picker: it is given genderOptions with the school's gender, and reports the
     * selection back as an int option id.
     */
    @NonNull
    private final com.mineza.port.android.view.IdOptionAutoCompleteTextView mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView14;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallbackHolidayCalendar;
    /**
     * Both listeners are final and built in the constructor, so each field keeps one listener
     * object across passes.
     */
    private final android.view.View.OnClickListener mCallbackTimeZone;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of school.schoolName
            //         is school.setSchoolName((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Each of the five text listeners follows this pattern: mSchool is read when the text
            // changes, so after setSchool edits land in the new school, and with no school set
            // they are not stored.
            com.mineza.lib.db.entities.SchoolWithHolidayCalendar school = mSchool;
            if ((school) != (null)) {
                school.setSchoolName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of school.schoolDesc
            //         is school.setSchoolDesc((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.mineza.lib.db.entities.SchoolWithHolidayCalendar school = mSchool;
            if ((school) != (null)) {
                school.setSchoolDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of school.schoolAddress
            //         is school.setSchoolAddress((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.mineza.lib.db.entities.SchoolWithHolidayCalendar school = mSchool;
            if ((school) != (null)) {
                school.setSchoolAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of school.schoolPhoneNumber
            //         is school.setSchoolPhoneNumber((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            com.mineza.lib.db.entities.SchoolWithHolidayCalendar school = mSchool;
            if ((school) != (null)) {
                school.setSchoolPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of school.schoolEmailAddress
            //         is school.setSchoolEmailAddress((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            com.mineza.lib.db.entities.SchoolWithHolidayCalendar school = mSchool;
            if ((school) != (null)) {
                school.setSchoolEmailAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the selected option id back as the school's gender. Nothing is written while mSchool is null.
     */
    private androidx.databinding.InverseBindingListener mboundView12selectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(mboundView12);
            com.mineza.lib.db.entities.SchoolWithHolidayCalendar school = mSchool;
            if ((school) != (null)) {
                school.setSchoolGender(((int) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): school
        flag 1 (0x2L): loading
        flag 2 (0x4L): fieldsEnabled
        flag 3 (0x8L): genderOptions
        flag 4 (0x10L): activityEventHandler
        flag 5 (0x20L): null
    flag mapping end*/

    public FragmentSchoolEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the NestedScrollView root; slots 1 to 16 are the tagged form views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its parameter order, not slot order: 17, 0, 18, 19,
        // then the TextInputLayouts and slot 20.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        // The tagged views lose their binding tags once mapped; the four views found by id had
        // none.
        this.activitySchoolEditScroll.setTag(null);
        this.fragmentSchoolEditGenderTil.setTag(null);
        this.fragmentSchoolEditHolidayCalendarSelected.setTag(null);
        this.fragmentSchoolEditSchoolAddressTip.setTag(null);
        this.fragmentSchoolEditSchoolDescTip.setTag(null);
        this.fragmentSchoolEditSchoolEmailTip.setTag(null);
        this.fragmentSchoolEditSchoolNameTip.setTag(null);
        this.fragmentSchoolEditSchoolPhonenumberTip.setTag(null);
        this.fragmentSchoolEditTimezoneTip.setTag(null);
        // Even slots 2 to 16 hold the eight edit fields, each enabled together with the
        // TextInputLayout in the odd slot just before it.
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can find
        // it.
        setRootTag(root);
        // listeners
        mCallbackHolidayCalendar = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        mCallbackTimeZone = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // Called last, once every final view and listener field is assigned, so the pass it
        // requests finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone means a full rebind: every mask in executeBindings includes it, so
                // the next pass sets every view and installs the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including 0x10 from setActivityEventHandler,
            // even though a pass with only that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable isn't part of this
        // layout.
        if (BR.school == variableId) {
            setSchool((com.mineza.lib.db.entities.SchoolWithHolidayCalendar) variable);
        }
        else if (BR.loading == variableId) {
            // Unboxing a null passed for loading or fieldsEnabled throws NullPointerException.
            setLoading((boolean) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.genderOptions == variableId) {
            // The cast is unchecked: a list of another element type passes here and fails only
            // where an element is used.
            setGenderOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((SchoolEditFragmentEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchool(@Nullable com.mineza.lib.db.entities.SchoolWithHolidayCalendar School) {
        // Stored before bit 0x1 is set under the lock, so a pass that takes the bit reads this
        // school.
        this.mSchool = School;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners registered on this binding; requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.school);
        super.requestRebind();
    }
    /**
     * Only stored: no view shows loading.
     */
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fieldsEnabled);
        super.requestRebind();
    }
    public void setGenderOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> GenderOptions) {
        this.mGenderOptions = GenderOptions;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x29, so new options reset the gender picker and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.genderOptions);
        super.requestRebind();
    }
    /**
     * The handler is read at click time, so no view is rebound.
     */
    public void setActivityEventHandler(@Nullable SchoolEditFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activityEventHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0: no observable is watched, so changes made inside school reach
        // the form only when setSchool is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock so setter calls during the pass mark the
            // next one.
            mDirtyFlags = 0;
        }
        // Each value is read once; with school null every text stays null and the gender 0.
        com.mineza.lib.db.entities.SchoolWithHolidayCalendar school = mSchool;
        boolean fieldsEnabled = mFieldsEnabled;
        java.util.List<com.mineza.core.util.IdOption> genderOptions = mGenderOptions;
        java.lang.String schoolSchoolName = null;
        java.lang.String schoolSchoolDesc = null;
        java.lang.String schoolSchoolAddress = null;
        java.lang.String schoolSchoolPhoneNumber = null;
        java.lang.String schoolSchoolEmailAddress = null;
        int schoolSchoolGender = 0;
        java.lang.String schoolSchoolTimeZone = null;
        java.lang.String schoolHolidayCalendarUmCalendarName = null;

        // 0x29 = school (0x1) | genderOptions (0x8) | full rebind (0x20): the gender selection is set
        // with its options.
        if ((dirtyFlags & 0x29L) != 0) {
                if (school != null) {
                    schoolSchoolName = school.getSchoolName();
                    schoolSchoolDesc = school.getSchoolDesc();
                    schoolSchoolAddress = school.getSchoolAddress();
                    schoolSchoolPhoneNumber = school.getSchoolPhoneNumber();
                    schoolSchoolEmailAddress = school.getSchoolEmailAddress();
                    // The gender is an int id that is passed with the option list further down.
                    schoolSchoolGender = school.getSchoolGender();
                    schoolSchoolTimeZone = school.getSchoolTimeZone();
                    // A school without a holiday calendar leaves the calendar text null, which
                    // shows as an empty field.
                    if (school.getHolidayCalendar() != null) {
                        schoolHolidayCalendarUmCalendarName = school.getHolidayCalendar().getUmCalendarName();
                    }
                }
        }
        // 0x24 = fieldsEnabled (0x4) | full rebind (0x20).
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: setFieldsEnabled(false) leaves dirtyFlags at 0x4, which matches only this
            // mask, so the eight layouts and fields are disabled and no text is touched.
            this.fragmentSchoolEditSchoolNameTip.setEnabled(fieldsEnabled);
            this.mboundView2.setEnabled(fieldsEnabled);
            this.fragmentSchoolEditSchoolDescTip.setEnabled(fieldsEnabled);
            this.mboundView4.setEnabled(fieldsEnabled);
            this.fragmentSchoolEditSchoolAddressTip.setEnabled(fieldsEnabled);
            this.mboundView6.setEnabled(fieldsEnabled);
            this.fragmentSchoolEditSchoolPhonenumberTip.setEnabled(fieldsEnabled);
            this.mboundView8.setEnabled(fieldsEnabled);
            this.fragmentSchoolEditSchoolEmailTip.setEnabled(fieldsEnabled);
            this.mboundView10.setEnabled(fieldsEnabled);
            this.fragmentSchoolEditGenderTil.setEnabled(fieldsEnabled);
            this.mboundView12.setEnabled(fieldsEnabled);
            this.fragmentSchoolEditHolidayCalendarSelected.setEnabled(fieldsEnabled);
            this.mboundView14.setEnabled(fieldsEnabled);
            this.fragmentSchoolEditTimezoneTip.setEnabled(fieldsEnabled);
            this.mboundView16.setEnabled(fieldsEnabled);
        }
        // Only on full rebind: the watchers and click listeners are installed once.
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed before the texts are set below, so on a full rebind with a school the
            // setText calls can fire these watchers, which write the same values back into school.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // The gender picker gets a selection listener rather than a text watcher, so its value
            // goes back as the option id.
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.mboundView12, mboundView12selectedMessageIdOptionAttrChanged);
            // These two fields are changed by click: their text comes from school but has no
            // watcher, so nothing is written back from them.
            this.mboundView14.setOnClickListener(mCallbackHolidayCalendar);
            this.mboundView16.setOnClickListener(mCallbackTimeZone);
        }
        // 0x21 is school (0x1) plus full rebind (0x20); genderOptions alone does not reset the
        // texts.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, schoolSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, schoolSchoolDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, schoolSchoolAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, schoolSchoolPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, schoolSchoolEmailAddress);
            // The holiday calendar field shows the calendar's name, not the calendar object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, schoolHolidayCalendarUmCalendarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, schoolSchoolTimeZone);
        }
        // Example: with only 0x8 set, the school's getters above still run, but 0x21 misses, so
        // only the gender list and selection change and typed text stays.
        if ((dirtyFlags & 0x29L) != 0) {
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.mboundView12, genderOptions, schoolSchoolGender);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 (holiday calendar field) and case 2 (time zone field). With no handler set, the click
        // is ignored.
        SchoolEditFragmentEventHandler activityEventHandler = mActivityEventHandler;
        if ((activityEventHandler) == (null)) {
            return;
        }
        // sourceId is the number given to the listener in the constructor; any value other than 1
        // or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                activityEventHandler.showHolidayCalendarPicker();
                break;
            }
            case 2: {
                activityEventHandler.handleClickTimeZone();
                break;
            }
        }
    }
}
