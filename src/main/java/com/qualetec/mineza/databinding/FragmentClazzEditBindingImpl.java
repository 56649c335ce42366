/*
 * Binds the class-edit form to a ClazzWithHolidayCalendarAndSchool and a
 * ClazzEdit2ActivityEventHandler. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later pushes only the values whose bits are set into the
 * views. Four inverse listeners write user edits to name, description, start and end dates back
 * into the same clazz object, so the form and the entity stay in step both ways. Several
 * non-typeable fields get click callbacks that go through _internalCallbackOnClick, keyed by a
 * numeric id, to the handler. An included create-new item is held as a child binding, and its
 * invalidation, pending state, lifecycle owner and execution follow this binding.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class FragmentClazzEditBindingImpl extends FragmentClazzEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout, so that mapBindings can inflate-bind it into its slot of
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 16 to 20 of the bindings
     * array, so the superclass can still receive those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 21 equals the length of the bindings array passed to mapBindings: slots 0
        // to 14 are bound views, 15 is the included layout and 16 to 20 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The included item_createnew layout sits inside the view at slot 1 (the ConstraintLayout)
        // and its binding object is stored at slot 15, which the constructor casts to
        // ItemCreatenewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_createnew"},
            new int[] {15},
            new int[] {R.layout.item_createnew});
        // Each put pairs an id with the slot the constructor later casts, for example the schedule
        // RecyclerView at slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_clazz_edit_basic_details_heading, 16);
        sViewsWithIds.put(R.id.fragment_clazz_edit_school_selected, 17);
        sViewsWithIds.put(R.id.activity_clazz_edit_schedule_heading, 18);
        sViewsWithIds.put(R.id.activity_clazz_edit_schedule_recyclerview, 19);
        sViewsWithIds.put(R.id.activity_clazz_edit_holiday_calendar_selected, 20);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText featuresText;
    /**
     * Child binding for the included create-new row; this class supplies its click callback and
     * label text, and forwards invalidation and execution to it.
     */
    @Nullable
    private final com.qualetec.mineza.databinding.ItemCreatenewBinding mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText timeZoneText;
    /**
     * End-date field: executeBindings writes clazz.clazzEndTime into it, and
     * mboundView5dateLongAttrChanged copies picked dates back to clazz.
     */
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // click listeners, named by their callback id
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener wraps this binding with an id from 1 to 5; a click calls back into
     * _internalCallbackOnClick with that id, which chooses the handler method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener activityClazzEditDescTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed on the description text as its change watcher only when the invalidate-all bit
        // is set; it reads the current text and stores it on the clazz captured at that moment.
        @Override
        public void onChange() {
            // Inverse of clazz.clazzDesc
            //         is clazz.setClazzDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityClazzEditDescText);
            // localize variables for thread safety
            // clazz
            com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool clazz = mClazz;
            // clazz != null
            boolean clazzJavaLangObjectNull = false;

            // With no clazz bound, the edit is kept only in the view and is not stored anywhere.
            clazzJavaLangObjectNull = (clazz) != (null);
            if (clazzJavaLangObjectNull) {

                clazz.setClazzDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener activityClazzEditNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the description listener, but for the name field and clazz.setClazzName.
        @Override
        public void onChange() {
            // Inverse of clazz.clazzName
            //         is clazz.setClazzName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityClazzEditNameText);
            // localize variables for thread safety
            // clazz
            com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool clazz = mClazz;
            // clazz != null
            boolean clazzJavaLangObjectNull = false;

            // A null clazz drops the edit silently; the next rebind with a clazz overwrites the
            // field from clazz.clazzName.
            clazzJavaLangObjectNull = (clazz) != (null);
            if (clazzJavaLangObjectNull) {

                clazz.setClazzName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5dateLongAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered through DatePickerBindingAdapterKt.getDate on the end-date field, which
        // invokes it when the picked date changes; getRealValue returns the date as a long.
        @Override
        public void onChange() {
            // Inverse of clazz.clazzEndTime
            //         is clazz.setClazzEndTime((long) callbackArg_0)
            long callbackArg_0 = com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(mboundView5);
            // localize variables for thread safety
            // clazz
            com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool clazz = mClazz;
            // clazz != null
            boolean clazzJavaLangObjectNull = false;

            // Only a non-null clazz receives the value; there is no null check on the long itself,
            // since a primitive cannot be null.
            clazzJavaLangObjectNull = (clazz) != (null);
            if (clazzJavaLangObjectNull) {

                clazz.setClazzEndTime(((long) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirror of the end-date listener for the start-date field, writing into
     * clazz.setClazzStartTime.
     */
    private androidx.databinding.InverseBindingListener startDateTextdateLongAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazz.clazzStartTime
            //         is clazz.setClazzStartTime((long) callbackArg_0)
            long callbackArg_0 = com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(startDateText);
            // localize variables for thread safety
            // clazz
            com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool clazz = mClazz;
            // clazz != null
            boolean clazzJavaLangObjectNull = false;

            // As with the other inverse listeners, a missing clazz means the picked date is not
            // stored.
            clazzJavaLangObjectNull = (clazz) != (null);
            if (clazzJavaLangObjectNull) {

                clazz.setClazzStartTime(((long) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root view and fills a 21-slot array using
     * sIncludes and sViewsWithIds, then the private constructor unpacks it.
     */
    public FragmentClazzEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observable fields this binding tracks, which is why
     * onFieldChange has nothing to handle.
     */
    private FragmentClazzEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views,
        // leaving the tags free for other use.
        this.activityClazzEditDescText.setTag(null);
        this.activityClazzEditDescription.setTag(null);
        this.activityClazzEditEditClx.setTag(null);
        this.activityClazzEditEndDateEdittext.setTag(null);
        this.activityClazzEditFieldsScrollview.setTag(null);
        this.activityClazzEditHolidayCalendarText.setTag(null);
        this.activityClazzEditName.setTag(null);
        this.activityClazzEditNameText.setTag(null);
        this.activityClazzEditStartDateEdittext.setTag(null);
        this.activityClazzEditTimezoneText.setTag(null);
        this.fragmentClazzEditSchoolText.setTag(null);
        // Slot 15 holds the included layout's binding rather than a view; setContainedBinding
        // registers it as a child of this binding.
        this.mboundView11 = (com.qualetec.mineza.databinding.ItemCreatenewBinding) bindings[15];
        setContainedBinding(this.mboundView11);
        // featuresText, timeZoneText and mboundView5 are kept here rather than in the superclass,
        // so their fields are assigned from the array here.
        this.featuresText = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.featuresText.setTag(null);
        this.timeZoneText = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.timeZoneText.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.startDateText.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 4);
        // The ids 1 to 5 must match the case labels in _internalCallbackOnClick; an id with no
        // case label makes a click do nothing.
        mCallback5 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        // Called last so the first executeBindings pass sees every field and listener constructed
        // and runs the full invalidate-all pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x80 alone satisfies every mask tested in
                // executeBindings (0x82, 0x88, 0x80, 0xc0, 0xa0 and 0x92), so each branch runs.
                mDirtyFlags = 0x80L;
        }
        // The child binding is invalidated too, so a full rebind also refreshes the included
        // create-new row.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one variable change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings ends by
        // executing it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id to the matching typed setter; an id this layout does not declare
        // returns false so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.clazz == variableId) {
            // The casts throw ClassCastException if a value of the wrong type is passed for a
            // known id.
            setClazz((com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.ClazzEdit2ActivityEventHandler) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.featuresBitmaskFlags == variableId) {
            setFeaturesBitmaskFlags((java.util.List<com.mineza.core.model.BitmaskFlag>) variable);
        }
        else if (BR.clazzStartDateError == variableId) {
            setClazzStartDateError((java.lang.String) variable);
        }
        else if (BR.clazzEndDateError == variableId) {
            setClazzEndDateError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setClazz(@Nullable com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool Clazz) {
        // The field is written before the flag is set, so the next executeBindings, which
        // snapshots the flags and then reads mClazz, sees the new object.
        this.mClazz = Clazz;
        synchronized(this) {
            // Bit 0x2 makes the 0x82 and 0x92 branches run: all clazz-derived texts, both dates
            // and the features text are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clazz);
        super.requestRebind();
    }
    @Override
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.ClazzEdit2ActivityEventHandler ActivityEventHandler) {
        // No branch of executeBindings tests 0x4: the click callbacks read mActivityEventHandler
        // when a click arrives, so a new handler takes effect without the views being touched.
        this.mActivityEventHandler = ActivityEventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activityEventHandler);
        super.requestRebind();
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags is 0x8; 0x8 & 0x88 is non-zero, so
            // enabled states are refreshed, while 0x8 & 0x82 is 0, so texts are left as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fieldsEnabled);
        super.requestRebind();
    }
    @Override
    public void setFeaturesBitmaskFlags(@Nullable java.util.List<com.mineza.core.model.BitmaskFlag> FeaturesBitmaskFlags) {
        this.mFeaturesBitmaskFlags = FeaturesBitmaskFlags;
        synchronized(this) {
            // Bit 0x10 falls only in mask 0x92, so the features text is re-rendered with the new
            // flag list against the clazz's current features value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.featuresBitmaskFlags);
        super.requestRebind();
    }
    @Override
    public void setClazzStartDateError(@Nullable java.lang.String ClazzStartDateError) {
        this.mClazzStartDateError = ClazzStartDateError;
        synchronized(this) {
            // Bit 0x20 falls only in mask 0xa0, which updates the start-date error text and its
            // enabled state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clazzStartDateError);
        super.requestRebind();
    }
    @Override
    public void setClazzEndDateError(@Nullable java.lang.String ClazzEndDateError) {
        this.mClazzEndDateError = ClazzEndDateError;
        synchronized(this) {
            // Bit 0x40 falls only in mask 0xc0, which updates the end-date error text and its
            // enabled state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clazzEndDateError);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding so that both use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so there is never a field change to react to
        // and no rebind is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the same lock the setters use; a setter that runs
        // during this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clazz
        com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool clazz = mClazz;
        // activityEventHandler
        com.mineza.port.android.view.ClazzEdit2ActivityEventHandler activityEventHandler = mActivityEventHandler;
        // clazz.holidayCalendar.umCalendarName
        java.lang.String clazzHolidayCalendarUmCalendarName = null;
        // clazz.holidayCalendar
        com.mineza.lib.db.entities.HolidayCalendar clazzHolidayCalendar = null;
        // clazz.clazzName
        java.lang.String clazzClazzName = null;
        // clazz.clazzFeatures
        long clazzClazzFeatures = 0L;
        // clazz.clazzTimeZone
        java.lang.String clazzClazzTimeZone = null;
        // fieldsEnabled
        boolean fieldsEnabled = mFieldsEnabled;
        // featuresBitmaskFlags
        java.util.List<com.mineza.core.model.BitmaskFlag> featuresBitmaskFlags = mFeaturesBitmaskFlags;
        // clazz.clazzDesc
        java.lang.String clazzClazzDesc = null;
        // clazz.clazzEndTime
        long clazzClazzEndTime1 = 0L;
        // clazzStartDateError
        java.lang.String clazzStartDateError = mClazzStartDateError;
        // clazz.school
        com.mineza.lib.db.entities.School clazzSchool = null;
        // clazzStartDateError != null
        boolean clazzStartDateErrorJavaLangObjectNull = false;
        // clazzEndDateError != null
        boolean clazzEndDateErrorJavaLangObjectNull = false;
        // clazzEndDateError
        java.lang.String clazzEndDateError = mClazzEndDateError;
        // clazz.holidayCalendar != null
        boolean clazzHolidayCalendarJavaLangObjectNull = false;
        // clazz.clazzStartTime
        long clazzClazzStartTime1 = 0L;
        // clazz.school.schoolName
        java.lang.String clazzSchoolSchoolName1 = null;

        // 0x82 is clazz or invalidate-all. When clazz is null, every read below is skipped and the
        // locals keep null or 0L, so the texts are cleared and both dates are set to 0L.
        if ((dirtyFlags & 0x82L) != 0) {

                if (clazz != null) {
                    // read clazz.clazzEndTime
                    clazzClazzEndTime1 = clazz.getClazzEndTime();
                    // read clazz.clazzStartTime
                    clazzClazzStartTime1 = clazz.getClazzStartTime();
                    // read clazz.clazzName
                    clazzClazzName = clazz.getClazzName();
                    // read clazz.holidayCalendar
                    clazzHolidayCalendar = clazz.getHolidayCalendar();
                    // read clazz.school
                    clazzSchool = clazz.getSchool();
                    // read clazz.clazzTimeZone
                    clazzClazzTimeZone = clazz.getClazzTimeZone();
                    // read clazz.clazzDesc
                    clazzClazzDesc = clazz.getClazzDesc();
                }


                // read clazz.holidayCalendar != null
                clazzHolidayCalendarJavaLangObjectNull = (clazzHolidayCalendar) != (null);
                // A clazz without a holiday calendar leaves the calendar name null, and the
                // calendar field shows empty text.
                if (clazzHolidayCalendarJavaLangObjectNull) {


                    // read clazz.holidayCalendar.umCalendarName
                    clazzHolidayCalendarUmCalendarName = clazzHolidayCalendar.getUmCalendarName();
                }

                // read clazz.school != null
                boolean clazzSchoolJavaLangObjectNull = (clazzSchool) != (null);
                // Likewise, a missing school leaves the school name null rather than failing.
                if (clazzSchoolJavaLangObjectNull) {


                    // read clazz.school.schoolName
                    clazzSchoolSchoolName1 = clazzSchool.getSchoolName();
                }
        }
        // clazzFeatures is read under 0x92 so that a change to either clazz (0x2) or
        // featuresBitmaskFlags (0x10) has the value it needs to rebuild the features text.
        if ((dirtyFlags & 0x92L) != 0) {

                if (clazz != null) {
                    // read clazz.clazzFeatures
                    clazzClazzFeatures = clazz.getClazzFeatures();
                }
        }
        // The null check decides below whether the start-date error is shown: a non-null message
        // enables the error, and null disables it.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read clazzStartDateError != null
                clazzStartDateErrorJavaLangObjectNull = (clazzStartDateError) != (null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read clazzEndDateError != null
                clazzEndDateErrorJavaLangObjectNull = (clazzEndDateError) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityClazzEditDescText, clazzClazzDesc);
            // Each text is set from the values read above; the holiday calendar and school fields
            // show only names, and picking them is left to the click handlers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityClazzEditHolidayCalendarText, clazzHolidayCalendarUmCalendarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityClazzEditNameText, clazzClazzName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentClazzEditSchoolText, clazzSchoolSchoolName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeZoneText, clazzClazzTimeZone);
            // End and start dates are set through the date adapter, using the same long values
            // that the inverse listeners write back.
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.mboundView5, clazzClazzEndTime1);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.startDateText, clazzClazzStartTime1);
        }
        // 0x88 is fieldsEnabled or invalidate-all; the layouts and several inner edit texts are
        // toggled together.
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.activityClazzEditDescText.setEnabled(fieldsEnabled);
            this.activityClazzEditDescription.setEnabled(fieldsEnabled);
            this.activityClazzEditEndDateEdittext.setEnabled(fieldsEnabled);
            this.activityClazzEditName.setEnabled(fieldsEnabled);
            this.activityClazzEditNameText.setEnabled(fieldsEnabled);
            this.activityClazzEditStartDateEdittext.setEnabled(fieldsEnabled);
            this.activityClazzEditTimezoneText.setEnabled(fieldsEnabled);
        }
        // Listener wiring depends on no variable, so it runs only on invalidate-all and is not
        // repeated on later passes.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityClazzEditDescText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityClazzEditDescTextandroidTextAttrChanged);
            // With setRunOnClickWhenFocused set to true, focusing these fields also runs their
            // click listener, so keyboard or focus navigation opens the picker too.
            this.activityClazzEditHolidayCalendarText.setOnClickListener(mCallback3);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.activityClazzEditHolidayCalendarText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityClazzEditNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityClazzEditNameTextandroidTextAttrChanged);
            this.fragmentClazzEditSchoolText.setOnClickListener(mCallback1);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.fragmentClazzEditSchoolText, true);
            // The included row's click goes to callback 2, and its label comes from the
            // add_a_schedule string resource.
            this.mboundView11.setOnClickNew(mCallback2);
            this.mboundView11.setCreateNewText(getRoot().getResources().getString(R.string.add_a_schedule));
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.featuresText, true);
            this.featuresText.setOnClickListener(mCallback4);
            this.timeZoneText.setOnClickListener(mCallback5);
            // The inverse listeners for the end and start dates are attached here; after this,
            // each picked date flows back into clazz.
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getDate(this.mboundView5, (androidx.databinding.InverseBindingListener)mboundView5dateLongAttrChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.mboundView5, true);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getDate(this.startDateText, (androidx.databinding.InverseBindingListener)startDateTextdateLongAttrChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.startDateText, true);
            // Input type 0 is TYPE_NULL, which blocks typing into these fields so that they act
            // only as buttons that open pickers.
            if(getBuildSdkInt() >= 3) {
                this.activityClazzEditHolidayCalendarText.setInputType(0);
                this.fragmentClazzEditSchoolText.setInputType(0);
                this.featuresText.setInputType(0);
                this.mboundView5.setInputType(0);
                this.startDateText.setInputType(0);
            }
        }
        // 0xc0 is clazzEndDateError or invalidate-all; for example, a null error clears the text
        // and disables the error display.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.activityClazzEditEndDateEdittext, clazzEndDateError);
            this.activityClazzEditEndDateEdittext.setErrorEnabled(clazzEndDateErrorJavaLangObjectNull);
        }
        // 0xa0 is clazzStartDateError or invalidate-all, and works the same way for the start-date
        // field.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.activityClazzEditStartDateEdittext, clazzStartDateError);
            this.activityClazzEditStartDateEdittext.setErrorEnabled(clazzStartDateErrorJavaLangObjectNull);
        }
        // Renders the features long against the flag list; for example, after only
        // setFeaturesBitmaskFlags, 0x10 & 0x92 is non-zero, so this runs with the current clazz's
        // features.
        if ((dirtyFlags & 0x92L) != 0) {
            // api target 1

            com.mineza.port.android.view.binding.TextViewBindingsKt.setBitmaskListText(this.featuresText, clazzClazzFeatures, featuresBitmaskFlags);
        }
        // The included binding runs its own pending bindings last, after the label and click
        // callback above have been set on it.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activityEventHandler != null
        boolean activityEventHandlerJavaLangObjectNull = false;
        // activityEventHandler
        com.mineza.port.android.view.ClazzEdit2ActivityEventHandler activityEventHandler = mActivityEventHandler;

        // sourceId is the id given to the OnClickListener in the constructor: 1 school field, 2
        // create-new schedule row, 3 holiday calendar field, 4 features field, 5 time zone field.
        switch(sourceId) {
            case 1: {
                // activityEventHandler != null
                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                // The handler is read once at the top of the method, so a handler set after a
                // click has started does not affect that click; a null handler means the click
                // does nothing.
                if (activityEventHandlerJavaLangObjectNull) {


                    activityEventHandler.handleClickSchool();
                }
                break;
            }
            // Features field click opens the feature picker via the handler.
            case 4: {
                // activityEventHandler != null
                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {


                    activityEventHandler.showFeaturePicker();
                }
                break;
            }
            // Time zone field click goes to handleClickTimeZone.
            case 5: {
                // activityEventHandler != null
                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {


                    activityEventHandler.handleClickTimeZone();
                }
                break;
            }
            // Holiday calendar field click opens the holiday calendar picker.
            case 3: {
                // activityEventHandler != null
                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {


                    activityEventHandler.showHolidayCalendarPicker();
                }
                break;
            }
            // Click on the included create-new row opens the new-schedule dialog.
            case 2: {
                // activityEventHandler != null
                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {


                    activityEventHandler.showNewScheduleDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clazz
        flag 2 (0x4L): activityEventHandler
        flag 3 (0x8L): fieldsEnabled
        flag 4 (0x10L): featuresBitmaskFlags
        flag 5 (0x20L): clazzStartDateError
        flag 6 (0x40L): clazzEndDateError
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
