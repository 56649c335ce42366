/*
 * Binds a report-editing screen's views to a ReportWithSeriesWithFilters and to lists of options,
 * and writes user edits back into that report. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose masks match them. Four inverse listeners are installed on the first
 * full pass; they copy title, description, x-axis and date-range choices from the widgets into
 * whichever report is bound at that moment. An included "create new" row sends its click through
 * mCallback38 to the event handler's onClickNewSeries.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.qualetec.mineza.BR;

/**
 * Implements the generated click Listener so that mCallback38 can route clicks on the included row
 * back into _internalCallbackOnClick.
 */
public class FragmentReportEditBindingImpl extends FragmentReportEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total number of slots mapBindings fills, indexes 0 to 11. setIncludes says the
        // single include found inside the view at index 1 is bound into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_createnew"},
            new int[] {7},
            new int[] {com.qualetec.mineza.R.layout.item_createnew});
        // Views that have ids but no binding expressions are placed in slots 8 to 11, so the
        // superclass constructor still receives them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_report_edit_description_layout, 8);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_edit_report_dialog_xaxis_textinputlayout, 9);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_edit_report_dialog_daterange_textinputlayout, 10);
        sViewsWithIds.put(com.qualetec.mineza.R.id.activity_report_edit_series_list, 11);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // Inverse Binding Event Handlers
    private InverseBindingListener fragmentEditReportDialogDaterangeTextselectedMessageIdOptionAttrChanged = new InverseBindingListener() {
            // Runs when the listener registered through setSelectedMessageIdListener in the 0x800
            // block fires. It reads the chosen option id from the date-range drop-down.
            @Override
            public void onChange() {
                // Inverse of report.reportDateRangeSelection
                int reportDateRangeSelectionNewValue = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(com.qualetec.mineza.databinding.FragmentReportEditBindingImpl.this.fragmentEditReportDialogDaterangeText);
                // mReport is read once into a local so the null check and the setter call act on
                // the same object even if setReport runs in between. While no report is bound, the
                // widget's selection is dropped rather than stored. The report's own range is not
                // stored here: it is selected when the date range screen gives one back
                // (setCustomDateRange), so going back from that screen keeps the range chosen before.
                com.mineza.lib.db.entities.ReportWithSeriesWithFilters report = mReport;
                // report is not null
                boolean reportJavaLangObjectNull = false;

                // report
                reportJavaLangObjectNull = (report) != (null);
                if (reportJavaLangObjectNull && reportDateRangeSelectionNewValue != com.mineza.lib.db.entities.Report.NEW_CUSTOM_RANGE_DATE) {
                    report.setReportDateRangeSelection(reportDateRangeSelectionNewValue);
                }
            }
        };
    private InverseBindingListener fragmentEditReportDialogXaxisTextselectedMessageIdOptionAttrChanged = new InverseBindingListener() {
            // Unlike the date-range listener, this one stores every selected id on the report,
            // with no value excluded.
            @Override
            public void onChange() {
                // Inverse of report.xAxis
                int xAxisNewValue = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(com.qualetec.mineza.databinding.FragmentReportEditBindingImpl.this.fragmentEditReportDialogXaxisText);
                com.mineza.lib.db.entities.ReportWithSeriesWithFilters report = mReport;
                // report is not null
                boolean reportJavaLangObjectNull = false;

                // report
                reportJavaLangObjectNull = (report) != (null);
                if (reportJavaLangObjectNull) {
                    report.setXAxis(xAxisNewValue);
                }
            }
        };
    private InverseBindingListener fragmentReportEditDescriptionTextandroidTextAttrChanged = new InverseBindingListener() {
            // Reads the field's current text as a String and stores it as reportDescription. With
            // no report bound, the edit stays only in the view and is replaced when a later
            // report's description is set at the 0x820 block.
            @Override
            public void onChange() {
                // Inverse of report.reportDescription
                //         is report.setReportDescription((java.lang.String) callbackArg_0)
                java.lang.String reportDescriptionInNew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(com.qualetec.mineza.databinding.FragmentReportEditBindingImpl.this.fragmentReportEditDescriptionText);
                // report
                com.mineza.lib.db.entities.ReportWithSeriesWithFilters report = mReport;
                // report != null
                boolean reportJavaLangObjectNull = false;



                reportJavaLangObjectNull = (report) != (null);
                if (reportJavaLangObjectNull) {




                    report.setReportDescription(((java.lang.String) reportDescriptionInNew));
                }
            }
        };
    private InverseBindingListener fragmentReportEditTitleandroidTextAttrChanged = new InverseBindingListener() {
            // Same write-back as the description listener, applied to the title field and
            // reportTitle.
            @Override
            public void onChange() {
                // Inverse of report.reportTitle
                //         is report.setReportTitle((java.lang.String) callbackArg_0)
                java.lang.String reportTitleInNew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(com.qualetec.mineza.databinding.FragmentReportEditBindingImpl.this.fragmentReportEditTitle);
                // report
                com.mineza.lib.db.entities.ReportWithSeriesWithFilters report = mReport;
                // report != null
                boolean reportJavaLangObjectNull = false;



                reportJavaLangObjectNull = (report) != (null);
                if (reportJavaLangObjectNull) {




                    report.setReportTitle(((java.lang.String) reportTitleInNew));
                }
            }
        };

    /**
     * Fills the 12-slot array from the layout using the two static tables, then hands the array to
     * the private constructor that casts each slot.
     */
    public FragmentReportEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReportEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. The only one is the included binding in
        // slot 7, observed as local field id 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (com.qualetec.mineza.databinding.ItemCreatenewBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Registers the included row as a child binding, so its changes reach onFieldChange.
        setContainedBinding(this.activityEditReportSeriesAddLayout);
        // Clears the tags the layout carried for view lookup, now that the views are held in
        // fields.
        this.fragmentEditReportDialogDaterangeText.setTag(null);
        this.fragmentEditReportDialogXaxisText.setTag(null);
        this.fragmentReportEditDescriptionText.setTag(null);
        this.fragmentReportEditEditClx.setTag(null);
        this.fragmentReportEditEditScroll.setTag(null);
        this.fragmentReportEditTitle.setTag(null);
        this.fragmentReportEditTitleLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Guarantees that the first executeBindings runs the 0x800 block, which installs the
        // inverse listeners and the row's click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 lies above every variable bit (0x1 to 0x400), and
                // every mask in executeBindings contains it, so this one bit makes every block
                // run; for example 0x800 & 0x900 is nonzero even if no listener was ever set.
                mDirtyFlags = 0x800L;
        }
        activityEditReportSeriesAddLayout.invalidateAll();
        requestRebind();
    }

    /**
     * There is pending work if this binding has dirty bits or the included row still has unapplied
     * bindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityEditReportSeriesAddLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an unknown id so the caller knows it was not
     * used. A value of the wrong type throws ClassCastException, and null for loading or
     * fieldsEnabled throws NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.dateRangeOptions == variableId) {
            setDateRangeOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.mineza.port.android.view.ReportEditFragmentEventHandler) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.ReportDetailPresenter) variable);
        }
        else if (BR.report == variableId) {
            setReport((com.mineza.lib.db.entities.ReportWithSeriesWithFilters) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.xAxisOptions == variableId) {
            setXAxisOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.xAxisSelectionListener == variableId) {
            setXAxisSelectionListener((com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.titleErrorText == variableId) {
            setTitleErrorText((java.lang.String) variable);
        }
        else if (BR.dateRangeMomentSelected == variableId) {
            setDateRangeMomentSelected((com.mineza.lib.db.entities.DateRangeMoment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings reads none of loading, mPresenter or fieldsEnabled. These three setters only
     * store the value, with no dirty bit and no rebind.
     */
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    /**
     * Stores the value, sets its bit under the lock, notifies property observers, then schedules a
     * rebind. Bit 0x4 is part of mask 0x824, so the date-range list is reapplied together with the
     * report's current selection.
     */
    public void setDateRangeOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> DateRangeOptions) {
        this.mDateRangeOptions = DateRangeOptions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dateRangeOptions);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable com.mineza.port.android.view.ReportEditFragmentEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable com.mineza.core.controller.ReportDetailPresenter MPresenter) {
        this.mMPresenter = MPresenter;
    }
    /**
     * Bit 0x20 is in masks 0xca4, 0x824, 0x820, 0x8a0 and 0xc20, so a new report refreshes the
     * date-range list and selection, the date-range moment, the x-axis, the title and the
     * description. The inverse listeners read mReport only when they fire, so they follow the new
     * report without being reinstalled.
     */
    public void setReport(@Nullable com.mineza.lib.db.entities.ReportWithSeriesWithFilters Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    public void setXAxisOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> XAxisOptions) {
        this.mXAxisOptions = XAxisOptions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.xAxisOptions);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears only in mask 0x900, so only the drop-downs' selection listener is
     * reapplied.
     */
    public void setXAxisSelectionListener(@Nullable com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> XAxisSelectionListener) {
        this.mXAxisSelectionListener = XAxisSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.xAxisSelectionListener);
        super.requestRebind();
    }
    /**
     * Bit 0x200 appears only in mask 0xa00, so only the title layout's error text is updated.
     */
    public void setTitleErrorText(@Nullable java.lang.String TitleErrorText) {
        this.mTitleErrorText = TitleErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.titleErrorText);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in mask 0xc20, which reruns setDateRangeMoment with this moment and the
     * currently bound report.
     */
    public void setDateRangeMomentSelected(@Nullable com.mineza.lib.db.entities.DateRangeMoment DateRangeMomentSelected) {
        this.mDateRangeMomentSelected = DateRangeMomentSelected;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.dateRangeMomentSelected);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included row observes with the same lifecycle as this binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityEditReportSeriesAddLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included row, is registered. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityEditReportSeriesAddLayout((com.qualetec.mineza.databinding.ItemCreatenewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityEditReportSeriesAddLayout(com.qualetec.mineza.databinding.ItemCreatenewBinding ActivityEditReportSeriesAddLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter that runs during this pass then
        // sets its bit afresh and gets its own rebind, instead of having that bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element values
        int reportReportDateRangeSelection = 0;
         java.util.List<com.mineza.core.util.IdOption> dateRangeOptions = mDateRangeOptions;
        com.mineza.port.android.view.ReportEditFragmentEventHandler mEventHandler = this.mEventHandler;
        com.mineza.lib.db.entities.ReportWithSeriesWithFilters report = mReport;
        int reportXAxis = 0;
         java.util.List<com.mineza.core.util.IdOption> xAxisOptions = mXAxisOptions;
        com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> xAxisSelectionListener = mXAxisSelectionListener;
        java.lang.String titleErrorText = mTitleErrorText;
        com.mineza.lib.db.entities.DateRangeMoment dateRangeMomentSelected = mDateRangeMomentSelected;
        java.lang.String reportReportDescription = null;
        java.lang.String reportReportTitle = null;

        // 0xca4 is 0x800|0x400|0x80|0x20|0x4, so report values are read only when a block that
        // uses them will run. With no report, the selections stay 0 and the texts stay null, and
        // those are what the views receive.
        if ((dirtyFlags & 0xca4L) != 0) {

                if ((dirtyFlags & 0x824L) != 0 && report != null) {
                    // read report.reportDateRangeSelection
                    reportReportDateRangeSelection = report.getReportDateRangeSelection();
                }
                if ((dirtyFlags & 0x820L) != 0 && report != null) {
                    // read report.reportDescription
                    reportReportDescription = report.getReportDescription();
                    // read report.reportTitle
                    reportReportTitle = report.getReportTitle();
                }
                // Re-read also when only the x-axis options change (0x80), so that
                // setMessageIdOptions always gets the list and the current selection together.
                if ((dirtyFlags & 0x8a0L) != 0 && report != null) {
                    // read report.xAxis
                    reportXAxis = report.getXAxis();
                }
            }
        if ((dirtyFlags & 0x800L) != 0) {

                // Runs only on a full invalidation. It sets the row's label from a string resource
                // and attaches the click callback.
                this.activityEditReportSeriesAddLayout.setCreateNewText(getRoot().getResources().getString(com.qualetec.mineza.R.string.xapi_options_series));
                this.activityEditReportSeriesAddLayout.setOnClickNew(mCallback38);
                // Listeners are attached once per full pass and are not reattached when the report
                // changes, because each one looks up mReport at the time it fires.
                com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.fragmentEditReportDialogDaterangeText, fragmentEditReportDialogDaterangeTextselectedMessageIdOptionAttrChanged);
                com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.fragmentEditReportDialogXaxisText, fragmentEditReportDialogXaxisTextselectedMessageIdOptionAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentReportEditDescriptionText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentReportEditDescriptionTextandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentReportEditTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentReportEditTitleandroidTextAttrChanged);
        }
        // 0x900 is 0x800|0x100. The same listener object is passed to both drop-downs.
        if ((dirtyFlags & 0x900L) != 0) {

                com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setOnMessageIdOptionSelected(this.fragmentEditReportDialogDaterangeText, xAxisSelectionListener);
                com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setOnMessageIdOptionSelected(this.fragmentEditReportDialogXaxisText, xAxisSelectionListener);
        }
        // 0x824 is 0x800|0x20|0x4. For example, setDateRangeOptions alone gives dirty 0x4, and 0x4
        // & 0x824 is nonzero. The report's selection was read at the 0x824 check above, so the new
        // list is shown with the current choice.
        if ((dirtyFlags & 0x824L) != 0) {

                com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.fragmentEditReportDialogDaterangeText, dateRangeOptions, reportReportDateRangeSelection);
        }
        // 0xc20 is 0x800|0x400|0x20. This block reruns when either the moment or the report
        // changes.
        if ((dirtyFlags & 0xc20L) != 0) {

                com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setDateRangeMoment(this.fragmentEditReportDialogDaterangeText, dateRangeMomentSelected, report);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

                com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.fragmentEditReportDialogXaxisText, xAxisOptions, reportXAxis);
        }
        // 0x820 is 0x800|0x20. TextViewBindingAdapter.setText leaves a view untouched when its
        // content already matches, so text typed by the user is not reset by its own write-back.
        if ((dirtyFlags & 0x820L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentReportEditDescriptionText, reportReportDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentReportEditTitle, reportReportTitle);
        }
        // 0xa00 is 0x800|0x200.
        if ((dirtyFlags & 0xa00L) != 0) {

                com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.fragmentReportEditTitleLayout, titleErrorText);
        }
        // Runs the included row's pending bindings on every pass, after this binding's own views,
        // whatever the flags.
        executeBindingsOn(activityEditReportSeriesAddLayout);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mEventHandler != null
        boolean mEventHandlerJavaLangObjectNull = false;
        // mEventHandler
        com.mineza.port.android.view.ReportEditFragmentEventHandler mEventHandler = this.mEventHandler;



        // The handler is read once into a local. With no handler set, the click is ignored.
        mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
        if (mEventHandlerJavaLangObjectNull) {


            mEventHandler.onClickNewSeries();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityEditReportSeriesAddLayout
        flag 1 (0x2L): loading
        flag 2 (0x4L): dateRangeOptions
        flag 3 (0x8L): eventHandler
        flag 4 (0x10L): mPresenter
        flag 5 (0x20L): report
        flag 6 (0x40L): fieldsEnabled
        flag 7 (0x80L): xAxisOptions
        flag 8 (0x100L): xAxisSelectionListener
        flag 9 (0x200L): titleErrorText
        flag 10 (0x400L): dateRangeMomentSelected
    flag mapping end*/
}
