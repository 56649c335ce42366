/*
 * Keeps an edit form of date, role, outcome and leaving-reason fields in step with an enrolment
 * object, plus error strings, option lists and handlers set from outside. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears the whole mask and pushes only the parts whose bits are set. Four inverse
 * listeners copy date, role and outcome picks from the views back into the current enrolment, and
 * a click on the reason field goes through mCallback1 to the event handler. Bit 0x400 marks a full
 * bind, the only pass that attaches listeners and input types.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.qualetec.mineza.generated.callback.OnClickListener;
import com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt;

public class FragmentClazzEnrolmentBindingImpl extends FragmentClazzEnrolmentBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find views that have an id but no binding expression, by giving each one a
     * slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10 is the ConstraintLayout and slot 11 the outcome TextInputLayout in the private
        // constructor's casts, so these numbers must match those indices.
        sViewsWithIds.put(R.id.fragment_clazz_Enrolment_edit_clx, 10);
        sViewsWithIds.put(R.id.clazz_enrolment_edit_outcome_textinputlayout, 11);
    }
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener fromDateChanged = new InverseBindingListener() {
        // Reads the picked date from the from-date view and writes it into whatever enrolment is
        // set at that moment; with no enrolment the value is dropped. The listener is attached
        // only during a full bind.
        @Override
        public void onChange() {
            // Inverse of clazzEnrolment.clazzEnrolmentDateJoined
            //         is clazzEnrolment.setClazzEnrolmentDateJoined((java.lang.Long) DatePickerBindingAdapterKt.getRealValue(clazzEnrolmentEditFromDateText))
            long callbackArg_0 = com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(clazzEnrolmentEditFromDateText);
            // localize variables for thread safety
            // clazzEnrolment
            com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason clazzEnrolment = mClazzEnrolment;
            // clazzEnrolment != null
            boolean clazzEnrolmentJavaLangObjectNull = false;



            clazzEnrolmentJavaLangObjectNull = (clazzEnrolment) != (null);
            if (clazzEnrolmentJavaLangObjectNull) {




                clazzEnrolment.setClazzEnrolmentDateJoined(((long) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener outcomeChanged = new InverseBindingListener() {
        // Same pattern for the outcome view: the selected option id becomes clazzEnrolmentOutcome.
        // Nothing in this class sets a dirty bit here, so the reason layout's enabled state is not
        // recomputed until setClazzEnrolment or invalidateAll runs.
        @Override
        public void onChange() {
            // Inverse of clazzEnrolment.clazzEnrolmentOutcome
            //         is clazzEnrolment.setClazzEnrolmentOutcome((int) MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(clazzEnrolmentEditOutcomeText))
            int callbackArg_0 = MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(clazzEnrolmentEditOutcomeText);
            // localize variables for thread safety
            // clazzEnrolment
            com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason clazzEnrolment = mClazzEnrolment;
            // clazzEnrolment != null
            boolean clazzEnrolmentJavaLangObjectNull = false;



            clazzEnrolmentJavaLangObjectNull = (clazzEnrolment) != (null);
            if (clazzEnrolmentJavaLangObjectNull) {




                clazzEnrolment.setClazzEnrolmentOutcome(((int) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener roleChanged = new InverseBindingListener() {
        // Copies the selected role option id into clazzEnrolmentRole, or drops it when no
        // enrolment is set.
        @Override
        public void onChange() {
            // Inverse of clazzEnrolment.clazzEnrolmentRole
            //         is clazzEnrolment.setClazzEnrolmentRole((int) MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(clazzEnrolmentEditRoleText))
            int callbackArg_0 = MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(clazzEnrolmentEditRoleText);
            // localize variables for thread safety
            // clazzEnrolment
            com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason clazzEnrolment = mClazzEnrolment;
            // clazzEnrolment != null
            boolean clazzEnrolmentJavaLangObjectNull = false;



            clazzEnrolmentJavaLangObjectNull = (clazzEnrolment) != (null);
            if (clazzEnrolmentJavaLangObjectNull) {




                clazzEnrolment.setClazzEnrolmentRole(((int) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener toDateChanged = new InverseBindingListener() {
        // Copies the to-date view's value into clazzEnrolmentDateLeft, or drops it when no
        // enrolment is set.
        @Override
        public void onChange() {
            // Inverse of clazzEnrolment.clazzEnrolmentDateLeft
            //         is clazzEnrolment.setClazzEnrolmentDateLeft((java.lang.Long) DatePickerBindingAdapterKt.getRealValue(clazzEnrolmentEditToDateText))
            long callbackArg_0 = com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(clazzEnrolmentEditToDateText);
            // localize variables for thread safety
            // clazzEnrolment
            com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason clazzEnrolment = mClazzEnrolment;
            // clazzEnrolment != null
            boolean clazzEnrolmentJavaLangObjectNull = false;



            clazzEnrolmentJavaLangObjectNull = (clazzEnrolment) != (null);
            if (clazzEnrolmentJavaLangObjectNull) {




                clazzEnrolment.setClazzEnrolmentDateLeft(((long) (callbackArg_0)));
            }
        }
    };

    public FragmentClazzEnrolmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array: slots 0 to 9 come from tagged views
        // and slots 10 and 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentClazzEnrolmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has no cases. The casts must follow the base class's constructor parameter
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clears the layout tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.clazzEnrolmentEditFromDateText.setTag(null);
        this.clazzEnrolmentEditFromDateTextinputlayout.setTag(null);
        this.clazzEnrolmentEditOutcomeText.setTag(null);
        this.clazzEnrolmentEditReasonText.setTag(null);
        this.clazzEnrolmentEditReasonTextinputlayout.setTag(null);
        this.clazzEnrolmentEditRoleText.setTag(null);
        this.clazzEnrolmentEditRoleTextinputlayout.setTag(null);
        this.clazzEnrolmentEditToDateText.setTag(null);
        this.clazzEnrolmentEditToDateTextinputlayout.setTag(null);
        this.fragmentClazzEnrolmentEditScroll.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x400 and schedules the first executeBindings, which attaches listeners and
        // writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 appears in every mask tested in executeBindings,
                // so every branch runs whatever other bits were set.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including just after a setter whose rebind has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not use. A value of the wrong
     * type throws ClassCastException, and null for loading or fieldsEnabled throws
     * NullPointerException when unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.clazzEnrolment == variableId) {
            setClazzEnrolment((com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.ClazzEnrolmentFragmentEventHandler) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.statusOptions == variableId) {
            setStatusOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.endDateError == variableId) {
            setEndDateError((java.lang.String) variable);
        }
        else if (BR.roleOptions == variableId) {
            setRoleOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.statusSelectorListener == variableId) {
            setStatusSelectorListener((com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.startDateError == variableId) {
            setStartDateError((java.lang.String) variable);
        }
        else if (BR.roleSelectedError == variableId) {
            setRoleSelectedError((java.lang.String) variable);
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
    public void setClazzEnrolment(@Nullable com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason ClazzEnrolment) {
        // Bits: 0x2 enrolment, 0x4 handler, 0x8 fieldsEnabled, 0x10 statusOptions, 0x20
        // endDateError, 0x40 roleOptions, 0x80 statusSelectorListener, 0x100 startDateError, 0x200
        // roleSelectedError, 0x400 full bind. The field is stored before the bit is set, so the
        // rebind sees the new value.
        this.mClazzEnrolment = ClazzEnrolment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clazzEnrolment);
        super.requestRebind();
    }
    @Override
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.ClazzEnrolmentFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
        synchronized(this) {
            // 0x4 is in no mask in executeBindings. The handler is read at click time in
            // _internalCallbackOnClick, so a new handler takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activityEventHandler);
        super.requestRebind();
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
        synchronized(this) {
            // Drives only the enabled state of the to-date layout, through mask 0x408.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fieldsEnabled);
        super.requestRebind();
    }
    @Override
    public void setStatusOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> StatusOptions) {
        this.mStatusOptions = StatusOptions;
        synchronized(this) {
            // With the enrolment bit, drives the outcome option list through mask 0x412.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statusOptions);
        super.requestRebind();
    }
    @Override
    public void setEndDateError(@Nullable java.lang.String EndDateError) {
        this.mEndDateError = EndDateError;
        synchronized(this) {
            // Drives the to-date layout's error text through mask 0x420.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.endDateError);
        super.requestRebind();
    }
    @Override
    public void setRoleOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> RoleOptions) {
        this.mRoleOptions = RoleOptions;
        synchronized(this) {
            // With the enrolment bit, drives the role option list through mask 0x442.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.roleOptions);
        super.requestRebind();
    }
    @Override
    public void setStatusSelectorListener(@Nullable com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> StatusSelectorListener) {
        this.mStatusSelectorListener = StatusSelectorListener;
        synchronized(this) {
            // Drives the outcome selection listener alone, through mask 0x480.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.statusSelectorListener);
        super.requestRebind();
    }
    @Override
    public void setStartDateError(@Nullable java.lang.String StartDateError) {
        this.mStartDateError = StartDateError;
        synchronized(this) {
            // Drives the from-date layout's error text through mask 0x500.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.startDateError);
        super.requestRebind();
    }
    @Override
    public void setRoleSelectedError(@Nullable java.lang.String RoleSelectedError) {
        this.mRoleSelectedError = RoleSelectedError;
        synchronized(this) {
            // Drives the role layout's error text through mask 0x600.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.roleSelectedError);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false. Changes made inside
        // the enrolment object trigger no rebind by themselves; only setClazzEnrolment or
        // invalidateAll do.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step. A setter that runs during the bind sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clazzEnrolment
        com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason clazzEnrolment = mClazzEnrolment;
        // activityEventHandler
        com.mineza.port.android.view.ClazzEnrolmentFragmentEventHandler activityEventHandler = mActivityEventHandler;
        // fieldsEnabled
        boolean fieldsEnabled = mFieldsEnabled;
        // statusOptions
        java.util.List<com.mineza.core.util.IdOption> statusOptions = mStatusOptions;
        // endDateError
        java.lang.String endDateError = mEndDateError;
        // roleOptions
        java.util.List<com.mineza.core.util.IdOption> roleOptions = mRoleOptions;
        // clazzEnrolment.clazzEnrolmentDateJoined
        long clazzEnrolmentClazzEnrolmentDateJoined = 0L;
        // statusSelectorListener
        com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> statusSelectorListener = mStatusSelectorListener;
        // clazzEnrolment.leavingReason
        com.mineza.lib.db.entities.LeavingReason clazzEnrolmentLeavingReason = null;
        // clazzEnrolment.clazzEnrolmentDateLeft
        long clazzEnrolmentClazzEnrolmentDateLeft = 0L;
        // startDateError
        java.lang.String startDateError = mStartDateError;
        // clazzEnrolment != null
        boolean clazzEnrolmentJavaLangObjectNull = false;
        // clazzEnrolment.leavingReason != null
        boolean clazzEnrolmentLeavingReasonJavaLangObjectNull = false;
        // endDateError != null
        boolean endDateErrorJavaLangObjectNull = false;
        // startDateError != null
        boolean startDateErrorJavaLangObjectNull = false;
        // roleSelectedError != null
        boolean roleSelectedErrorJavaLangObjectNull = false;
        // clazzEnrolment.leavingReason.leavingReasonTitle
        java.lang.String clazzEnrolmentLeavingReasonLeavingReasonTitle = null;
        // roleSelectedError
        java.lang.String roleSelectedError = mRoleSelectedError;
        // clazzEnrolment.outcome
        int clazzEnrolmentOutcome = 0;
        // clazzEnrolment.role
        int clazzEnrolmentRole = 0;
        // clazzEnrolment != null ? (clazzEnrolment.outcome) != (200) : true
        boolean clazzEnrolmentOutcomeIntClazzEnrolmentDaoOUTCOME_IN_PROGRESSJavaLangObjectNullClazzEnrolmentOutcomeIntClazzEnrolmentDaoOUTCOME_IN_PROGRESSFalse = false;
        // clazzEnrolment != null ? (clazzEnrolment.role) : 0
        int clazzEnrolmentRoleIntClazzEnrolmentRole0 = 0;

        // 0x452 covers enrolment, status options, role options or full bind, the cases that need
        // values from the enrolment. With a null enrolment the defaults stay: dates 0L, reason
        // title null, role 0, outcome 0.
        if ((dirtyFlags & 0x452L) != 0) {





                // read clazzEnrolment != null
                clazzEnrolmentJavaLangObjectNull = (clazzEnrolment) != (null);
            // The role is re-read when either the enrolment or the role options change, so the
            // role list below always gets both current values.
            if((dirtyFlags & 0x442L) != 0) {
                if(clazzEnrolmentJavaLangObjectNull) {
                    // read clazzEnrolment.role
                    clazzEnrolmentRole = clazzEnrolment.getClazzEnrolmentRole();
                }

                    // read clazzEnrolment != null ? (clazzEnrolment.role) : 0
                    clazzEnrolmentRoleIntClazzEnrolmentRole0 = ((clazzEnrolmentJavaLangObjectNull) ? (clazzEnrolmentRole) : (0));
            }
            // Runs only on an enrolment change or full bind. A null leaving reason leaves the
            // title null, which clears the reason text.
            if((dirtyFlags & 0x402L) != 0) {



                if(clazzEnrolmentJavaLangObjectNull) {
                    // read clazzEnrolment.clazzEnrolmentDateJoined
                    clazzEnrolmentClazzEnrolmentDateJoined = clazzEnrolment.getClazzEnrolmentDateJoined();
                    // read clazzEnrolment.clazzEnrolmentDateLeft
                    clazzEnrolmentClazzEnrolmentDateLeft = clazzEnrolment.getClazzEnrolmentDateLeft();
                    // read clazzEnrolment.leavingReason
                    clazzEnrolmentLeavingReason = clazzEnrolment.getLeavingReason();
                }


                // read clazzEnrolment.leavingReason != null
                clazzEnrolmentLeavingReasonJavaLangObjectNull = (clazzEnrolmentLeavingReason) != (null);
                if(clazzEnrolmentLeavingReasonJavaLangObjectNull) {
                    // read clazzEnrolment.leavingReason.leavingReasonTitle
                    clazzEnrolmentLeavingReasonLeavingReasonTitle = clazzEnrolmentLeavingReason.getLeavingReasonTitle();
                }
            }
            // Example: only setStatusOptions was called, so dirtyFlags is 0x10. 0x452 and 0x412
            // match but 0x442 and 0x402 do not, so only the outcome is read and only the outcome
            // view is rebound.
            if((dirtyFlags & 0x412L) != 0) {


                if(clazzEnrolmentJavaLangObjectNull) {
                    // read clazzEnrolment.outcome
                    clazzEnrolmentOutcome = clazzEnrolment.getClazzEnrolmentOutcome();
                }
                // The enabled flag for the reason layout is recomputed only when the enrolment
                // itself changes. A null enrolment gives true; otherwise the result is outcome !=
                // 200, so outcome 200 gives false and disables the layout.
                if((dirtyFlags & 0x402L) != 0) {
                    if(clazzEnrolmentJavaLangObjectNull) {


                        // read (clazzEnrolment.outcome) != (200)
                        clazzEnrolmentOutcomeIntClazzEnrolmentDaoOUTCOME_IN_PROGRESSJavaLangObjectNullClazzEnrolmentOutcomeIntClazzEnrolmentDaoOUTCOME_IN_PROGRESSFalse = (clazzEnrolmentOutcome) != (200);
                    }

                        // read clazzEnrolment != null ? (clazzEnrolment.outcome) != (200) : true
                        clazzEnrolmentOutcomeIntClazzEnrolmentDaoOUTCOME_IN_PROGRESSJavaLangObjectNullClazzEnrolmentOutcomeIntClazzEnrolmentDaoOUTCOME_IN_PROGRESSFalse = ((clazzEnrolmentJavaLangObjectNull) ? (clazzEnrolmentOutcomeIntClazzEnrolmentDaoOUTCOME_IN_PROGRESSJavaLangObjectNullClazzEnrolmentOutcomeIntClazzEnrolmentDaoOUTCOME_IN_PROGRESSFalse) : (true));
                }
            }
        }
        // Each error flag is true only for a non-null string; null later turns the layout's error
        // display off.
        if ((dirtyFlags & 0x420L) != 0) {



                // read endDateError != null
                endDateErrorJavaLangObjectNull = (endDateError) != (null);
        }
        if ((dirtyFlags & 0x500L) != 0) {



                // read startDateError != null
                startDateErrorJavaLangObjectNull = (startDateError) != (null);
        }
        if ((dirtyFlags & 0x600L) != 0) {



                // read roleSelectedError != null
                roleSelectedErrorJavaLangObjectNull = (roleSelectedError) != (null);
        }

        // One-time wiring on a full bind. Partial updates never re-register listeners or input
        // types.
        if ((dirtyFlags & 0x400L) != 0) {

            // TYPE_NULL stops keyboard text entry in the two date fields and the reason field, so
            // their values change only through the date and click paths below.
            if (getBuildSdkInt() >= 3) {

                this.clazzEnrolmentEditFromDateText.setInputType(android.text.InputType.TYPE_NULL);
                this.clazzEnrolmentEditReasonText.setInputType(android.text.InputType.TYPE_NULL);
                this.clazzEnrolmentEditToDateText.setInputType(android.text.InputType.TYPE_NULL);
            }
            // Hands fromDateChanged to the date view so that picks flow back into the enrolment
            // through the inverse listener.
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getDate(this.clazzEnrolmentEditFromDateText, fromDateChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.clazzEnrolmentEditFromDateText, true);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.clazzEnrolmentEditOutcomeText, outcomeChanged);
            // The reason field is the only view given mCallback1, so every click it reports
            // reaches _internalCallbackOnClick with source id 1.
            this.clazzEnrolmentEditReasonText.setOnClickListener(this.mCallback1);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.clazzEnrolmentEditReasonText, true);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.clazzEnrolmentEditRoleText, roleChanged);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getDate(this.clazzEnrolmentEditToDateText, toDateChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.clazzEnrolmentEditToDateText, true);
        }
        // Pushes the values read under 0x402. With a null enrolment both dates receive 0L and the
        // reason text receives null.
        if ((dirtyFlags & 0x402L) != 0) {

            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.clazzEnrolmentEditFromDateText, clazzEnrolmentClazzEnrolmentDateJoined);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clazzEnrolmentEditReasonText, clazzEnrolmentLeavingReasonLeavingReasonTitle);
            this.clazzEnrolmentEditReasonTextinputlayout.setEnabled(clazzEnrolmentOutcomeIntClazzEnrolmentDaoOUTCOME_IN_PROGRESSJavaLangObjectNullClazzEnrolmentOutcomeIntClazzEnrolmentDaoOUTCOME_IN_PROGRESSFalse);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.clazzEnrolmentEditToDateText, clazzEnrolmentClazzEnrolmentDateLeft);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // The error text is set first, then error display is turned on only when that text is
            // non-null.
            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.clazzEnrolmentEditFromDateTextinputlayout, startDateError);
            this.clazzEnrolmentEditFromDateTextinputlayout.setErrorEnabled(startDateErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // Rebound whenever 0x80 is set, independently of the option lists.
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setOnMessageIdOptionSelected(this.clazzEnrolmentEditOutcomeText, statusSelectorListener);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            // Passes the outcome options with the current outcome as the selection, which is 0
            // when no enrolment is set.
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.clazzEnrolmentEditOutcomeText, statusOptions, clazzEnrolmentOutcome);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // Uses the null-guarded role value, so a missing enrolment selects 0.
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.clazzEnrolmentEditRoleText, roleOptions, clazzEnrolmentRoleIntClazzEnrolmentRole0);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.clazzEnrolmentEditRoleTextinputlayout, roleSelectedError);
            this.clazzEnrolmentEditRoleTextinputlayout.setErrorEnabled(roleSelectedErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // fieldsEnabled affects only this layout; the other fields ignore it.
            this.clazzEnrolmentEditToDateTextinputlayout.setEnabled(fieldsEnabled);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // A null endDateError clears the text, and setErrorEnabled(false) then hides it.
            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.clazzEnrolmentEditToDateTextinputlayout, endDateError);
            this.clazzEnrolmentEditToDateTextinputlayout.setErrorEnabled(endDateErrorJavaLangObjectNull);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activityEventHandler != null
        boolean activityEventHandlerJavaLangObjectNull = false;
        // activityEventHandler
        com.mineza.port.android.view.ClazzEnrolmentFragmentEventHandler activityEventHandler = mActivityEventHandler;



        // Reads the handler once at click time. sourceId is not checked, since 1 is the only id
        // created, and with no handler set the click is ignored.
        activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
        if (activityEventHandlerJavaLangObjectNull) {



            activityEventHandler.handleReasonLeavingClicked();
        }
    }
}
