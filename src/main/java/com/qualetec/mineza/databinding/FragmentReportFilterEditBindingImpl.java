/*
 * Binds a report filter editing screen to its views in both directions. A ReportFilter's
 * condition, field and drop-down value drive three IdOption auto-complete views, its three string
 * values drive three text inputs, and error strings go to the surrounding input layouts. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits under the lock and applies only the view updates whose mask
 * touches a set bit. The reverse path runs through inverse listeners that read a view and write
 * straight into the current ReportFilter, while a click on the included create-new item is routed
 * through _internalCallbackOnClick to the event handler.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

/**
 * Implements the generated OnClickListener.Listener so the click wrapper built in the constructor
 * can call back into _internalCallbackOnClick with its source id.
 */
public class FragmentReportFilterEditBindingImpl extends FragmentReportFilterEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included into this one: slot 0, the root, includes item_createnew, and
     * that binding lands in slot 13 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array,
     * so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total number of slots, 0 to 14, and it must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"item_createnew"},
            new int[] {13},
            new int[] {com.qualetec.mineza.R.layout.item_createnew});
        sViewsWithIds = new android.util.SparseIntArray();
        // The filter RecyclerView has no bound attribute; it only needs slot 14 so the superclass
        // constructor can expose it.
        sViewsWithIds.put(com.qualetec.mineza.R.id.item_filter_rv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fragmentReportFilterEditDialogConditionTextselectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the condition drop-down reports a new selection: it reads the selected id and
        // writes it into the current filter, and does nothing when no filter is set. The write
        // sets no dirty bit, so the view is not rebound from the value it just produced.
        @Override
        public void onChange() {
            // Inverse of reportFilter.reportFilterCondition
            //         is reportFilter.setReportFilterCondition((int) callbackArg_0)
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(fragmentReportFilterEditDialogConditionText);
            // localize variables for thread safety
            // mReportFilter
            com.mineza.lib.db.entities.ReportFilter mReportFilter = FragmentReportFilterEditBindingImpl.this.mReportFilter;
            // mReportFilter != null
            boolean mReportFilterJavaLangObjectNull = false;



            // The check uses the local copy taken above, so a concurrent setReportFilter cannot
            // swap the filter between the null test and the write.
            mReportFilterJavaLangObjectNull = (mReportFilter) != (null);
            if (mReportFilterJavaLangObjectNull) {




                mReportFilter.setReportFilterCondition(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the condition listener, for the field drop-down: the selected id becomes the
     * filter's field, and nothing happens without a filter.
     */
    private androidx.databinding.InverseBindingListener fragmentReportFilterEditDialogFieldTextselectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reportFilter.reportFilterField
            //         is reportFilter.setReportFilterField((int) callbackArg_0)
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(fragmentReportFilterEditDialogFieldText);
            // localize variables for thread safety
            // mReportFilter
            com.mineza.lib.db.entities.ReportFilter mReportFilter = FragmentReportFilterEditBindingImpl.this.mReportFilter;
            // mReportFilter != null
            boolean mReportFilterJavaLangObjectNull = false;



            mReportFilterJavaLangObjectNull = (mReportFilter) != (null);
            if (mReportFilterJavaLangObjectNull) {




                mReportFilter.setReportFilterField(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Fired through the text watcher on the lower-bound input; it copies that input's current text
     * into the filter's between-X value when a filter is set.
     */
    private androidx.databinding.InverseBindingListener fragmentReportFilterEditDialogValuesBetweenXTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reportFilter.reportFilterValueBetweenX
            //         is reportFilter.setReportFilterValueBetweenX((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentReportFilterEditDialogValuesBetweenXText);
            // localize variables for thread safety
            // mReportFilter
            com.mineza.lib.db.entities.ReportFilter mReportFilter = FragmentReportFilterEditBindingImpl.this.mReportFilter;
            // mReportFilter != null
            boolean mReportFilterJavaLangObjectNull = false;



            mReportFilterJavaLangObjectNull = (mReportFilter) != (null);
            if (mReportFilterJavaLangObjectNull) {




                mReportFilter.setReportFilterValueBetweenX(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Upper-bound counterpart of the between-X listener, writing the between-Y input's text into
     * the filter.
     */
    private androidx.databinding.InverseBindingListener fragmentReportFilterEditDialogValuesBetweenYTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reportFilter.reportFilterValueBetweenY
            //         is reportFilter.setReportFilterValueBetweenY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentReportFilterEditDialogValuesBetweenYText);
            // localize variables for thread safety
            // mReportFilter
            com.mineza.lib.db.entities.ReportFilter mReportFilter = FragmentReportFilterEditBindingImpl.this.mReportFilter;
            // mReportFilter != null
            boolean mReportFilterJavaLangObjectNull = false;



            mReportFilterJavaLangObjectNull = (mReportFilter) != (null);
            if (mReportFilterJavaLangObjectNull) {




                mReportFilter.setReportFilterValueBetweenY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Keeps the single-number input and the filter's plain value in step; the text is passed
     * through as a String with no parsing or validation here.
     */
    private androidx.databinding.InverseBindingListener fragmentReportFilterEditDialogValuesNumberTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reportFilter.reportFilterValue
            //         is reportFilter.setReportFilterValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentReportFilterEditDialogValuesNumberText);
            // localize variables for thread safety
            // mReportFilter
            com.mineza.lib.db.entities.ReportFilter mReportFilter = FragmentReportFilterEditBindingImpl.this.mReportFilter;
            // mReportFilter != null
            boolean mReportFilterJavaLangObjectNull = false;



            mReportFilterJavaLangObjectNull = (mReportFilter) != (null);
            if (mReportFilterJavaLangObjectNull) {




                mReportFilter.setReportFilterValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the id chosen in the values drop-down into the filter's drop-down value, so the
     * values drop-down and the number input feed two different filter fields.
     */
    private androidx.databinding.InverseBindingListener fragmentReportFilterEditDialogValuesTextselectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reportFilter.reportFilterDropDownValue
            //         is reportFilter.setReportFilterDropDownValue((int) callbackArg_0)
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(fragmentReportFilterEditDialogValuesText);
            // localize variables for thread safety
            // mReportFilter
            com.mineza.lib.db.entities.ReportFilter mReportFilter = FragmentReportFilterEditBindingImpl.this.mReportFilter;
            // mReportFilter != null
            boolean mReportFilterJavaLangObjectNull = false;



            mReportFilterJavaLangObjectNull = (mReportFilter) != (null);
            if (mReportFilterJavaLangObjectNull) {




                mReportFilter.setReportFilterDropDownValue(((int) (callbackArg_0)));
            }
        }
    };

    /**
     * Inflation path: mapBindings walks root and fills a 15-slot array using sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentReportFilterEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReportFilterEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields this binding observes, matching the single case 0 in
        // onFieldChange. Each cast takes a view from a fixed slot, so the slot order here must
        // match the slots mapBindings filled.
        super(bindingComponent, root, 1
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[6]
            , (com.qualetec.mineza.databinding.ItemCreatenewBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate bound views; the root's tag is handled
        // by setRootTag below.
        this.fragmentReportFilterEditDialogConditionText.setTag(null);
        this.fragmentReportFilterEditDialogConditionTextinputlayout.setTag(null);
        this.fragmentReportFilterEditDialogFieldText.setTag(null);
        this.fragmentReportFilterEditDialogFieldTextinputlayout.setTag(null);
        this.fragmentReportFilterEditDialogValuesBetweenXText.setTag(null);
        this.fragmentReportFilterEditDialogValuesBetweenXTextinputlayout.setTag(null);
        this.fragmentReportFilterEditDialogValuesBetweenYText.setTag(null);
        this.fragmentReportFilterEditDialogValuesBetweenYTextinputlayout.setTag(null);
        this.fragmentReportFilterEditDialogValuesDropdownTextinputlayout.setTag(null);
        this.fragmentReportFilterEditDialogValuesNumberText.setTag(null);
        this.fragmentReportFilterEditDialogValuesNumberTextinputlayout.setTag(null);
        this.fragmentReportFilterEditDialogValuesText.setTag(null);
        // Registers the included create-new binding as contained in this one.
        setContainedBinding(this.itemFilterCreateNew);
        // Slot 0, the root ConstraintLayout, is the only slot not handed to the superclass
        // constructor, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Called last, after every view and the click wrapper exist, because it schedules the
        // first full bind that installs the listeners and hands the wrapper to the included item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 14. Every mask in executeBindings includes 0x4000,
                // so this one bit makes the next pass refresh every view and reinstall the
                // listeners. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4000L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        itemFilterCreateNew.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the same lock the setters use, and then the
            // included binding, whose pending work runs through executeBindingsOn at the end of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemFilterCreateNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry that routes a BR id to its typed setter. A value of the wrong type fails at
     * the cast with ClassCastException, but the element types of the lists are not checked at
     * runtime.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.conditionOptions == variableId) {
            setConditionOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.fieldOptions == variableId) {
            setFieldOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.reportFilter == variableId) {
            setReportFilter((com.mineza.lib.db.entities.ReportFilter) variable);
        }
        else if (BR.conditionsErrorText == variableId) {
            setConditionsErrorText((java.lang.String) variable);
        }
        else if (BR.createNewFilter == variableId) {
            setCreateNewFilter((java.lang.String) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.ReportFilterEditFragmentEventHandler) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.ReportFilterEditPresenter) variable);
        }
        else if (BR.valuesErrorText == variableId) {
            setValuesErrorText((java.lang.String) variable);
        }
        else if (BR.fieldSelectionListener == variableId) {
            setFieldSelectionListener((com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.fieldErrorText == variableId) {
            setFieldErrorText((java.lang.String) variable);
        }
        else if (BR.dropDownValueOptions == variableId) {
            setDropDownValueOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.conditionSelectionListener == variableId) {
            setConditionSelectionListener((com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.valuesSelectionListener == variableId) {
            setValuesSelectionListener((com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption>) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false, so a caller can tell
            // the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows one order: store the field, set its bit under the lock, notify
     * observers of the property, then ask for a rebind. For example, this one sets 0x2, which
     * intersects 0x480e and 0x400a, so the next pass rereads the filter's condition and rebinds
     * only the condition drop-down.
     */
    public void setConditionOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> ConditionOptions) {
        this.mConditionOptions = ConditionOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.conditionOptions);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches masks 0x480e and 0x400c, so a new field list rebinds the field drop-down
     * together with the filter's current field id.
     */
    public void setFieldOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> FieldOptions) {
        this.mFieldOptions = FieldOptions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fieldOptions);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in every mask that reads the filter (0x400a, 0x4008, 0x400c and 0x4808), so a new
     * filter refreshes all three drop-downs and all three text inputs. With null, the drop-downs
     * receive id 0 and the texts receive null.
     */
    public void setReportFilter(@Nullable com.mineza.lib.db.entities.ReportFilter ReportFilter) {
        this.mReportFilter = ReportFilter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reportFilter);
        super.requestRebind();
    }
    /**
     * Bit 0x10 touches only the condition input layout's error (mask 0x4010).
     */
    public void setConditionsErrorText(@Nullable java.lang.String ConditionsErrorText) {
        this.mConditionsErrorText = ConditionsErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.conditionsErrorText);
        super.requestRebind();
    }
    /**
     * Bit 0x20 updates only the included item's text (mask 0x4020).
     */
    public void setCreateNewFilter(@Nullable java.lang.String CreateNewFilter) {
        this.mCreateNewFilter = CreateNewFilter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.createNewFilter);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in no mask in executeBindings; the handler is read at click time in
     * _internalCallbackOnClick, so the stored field is what takes effect.
     */
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.ReportFilterEditFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activityEventHandler);
        super.requestRebind();
    }
    /**
     * Only stores the presenter: it sets no bit and sends no notification, and executeBindings
     * never reads it, so no view changes.
     */
    public void setMPresenter(@Nullable com.mineza.core.controller.ReportFilterEditPresenter MPresenter) {
        this.mMPresenter = MPresenter;
    }
    /**
     * One error string serves four layouts (mask 0x4100): between-X, between-Y, drop-down and
     * number all show the same message.
     */
    public void setValuesErrorText(@Nullable java.lang.String ValuesErrorText) {
        this.mValuesErrorText = ValuesErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.valuesErrorText);
        super.requestRebind();
    }
    /**
     * Bit 0x200 rebinds only the field drop-down's selection callback (mask 0x4200).
     */
    public void setFieldSelectionListener(@Nullable com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> FieldSelectionListener) {
        this.mFieldSelectionListener = FieldSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fieldSelectionListener);
        super.requestRebind();
    }
    /**
     * Bit 0x400 updates only the field input layout's error (mask 0x4400).
     */
    public void setFieldErrorText(@Nullable java.lang.String FieldErrorText) {
        this.mFieldErrorText = FieldErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.fieldErrorText);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in 0x480e and 0x4808, so the values drop-down is rebound with the new list and
     * the filter's drop-down value id, and the text inputs are left alone.
     */
    public void setDropDownValueOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> DropDownValueOptions) {
        this.mDropDownValueOptions = DropDownValueOptions;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.dropDownValueOptions);
        super.requestRebind();
    }
    /**
     * Bit 0x1000, under mask 0x5000, swaps the callback on the condition drop-down only.
     */
    public void setConditionSelectionListener(@Nullable com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> ConditionSelectionListener) {
        this.mConditionSelectionListener = ConditionSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.conditionSelectionListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2000, under mask 0x6000, swaps the callback on the values drop-down only.
     */
    public void setValuesSelectionListener(@Nullable com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> ValuesSelectionListener) {
        this.mValuesSelectionListener = ValuesSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.valuesSelectionListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner as this one.
        itemFilterCreateNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included create-new binding, is the only observed field; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFilterCreateNew((com.qualetec.mineza.databinding.ItemCreatenewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFilterCreateNew(com.qualetec.mineza.databinding.ItemCreatenewBinding ItemFilterCreateNew, int fieldId) {
        // Only a change reported as BR._all marks bit 0; a change to a single property of the
        // included binding returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the view updates. Every field is read once into a local, so the whole pass works on one
     * consistent set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one step under the setters' lock, so a setter that races
        // with this pass sets its bit for the next pass and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // conditionOptions
        java.util.List<com.mineza.core.util.IdOption> conditionOptions = mConditionOptions;
        // fieldOptions
        java.util.List<com.mineza.core.util.IdOption> fieldOptions = mFieldOptions;
        // reportFilter
        com.mineza.lib.db.entities.ReportFilter reportFilter = mReportFilter;
        // Defaults for a null filter: ids fall back to 0 and strings to null, and these are the
        // values that reach the views.
        int reportFilterJavaLangObjectNullReportFilterReportFilterCondition = 0;
        java.lang.String reportFilterReportFilterValueBetweenX = null;
        java.lang.String reportFilterReportFilterValueBetweenY = null;
        java.lang.String reportFilterReportFilterValue = null;
        int reportFilterJavaLangObjectNullReportFilterReportFilterField = 0;
        int reportFilterJavaLangObjectNullReportFilterReportFilterDropDownValue = 0;
        // mCreateNewFilter
        java.lang.String createNewFilter = mCreateNewFilter;
        // mActivityEventHandler
        com.mineza.port.android.view.ReportFilterEditFragmentEventHandler activityEventHandler = mActivityEventHandler;
        // mConditionSelectionListener
        com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> conditionSelectionListener = mConditionSelectionListener;
        // mValuesErrorText
        java.lang.String valuesErrorText = mValuesErrorText;
        // mFieldSelectionListener
        com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> fieldSelectionListener = mFieldSelectionListener;
        // mFieldErrorText
        java.lang.String fieldErrorText = mFieldErrorText;
        // mConditionsErrorText
        java.lang.String conditionsErrorText = mConditionsErrorText;
        // mDropDownValueOptions
        java.util.List<com.mineza.core.util.IdOption> dropDownValueOptions = mDropDownValueOptions;
        // mValuesSelectionListener
        com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> valuesSelectionListener = mValuesSelectionListener;

        // 0x480e is the union of the four inner masks below, so the filter is not read at all when
        // only listeners, error texts or the create-new text changed.
        if ((dirtyFlags & 0x480eL) != 0) {



                // The condition id is needed whenever the condition list or the filter changes,
                // because setMessageIdOptions takes both the list and the id.
                if ((dirtyFlags & 0x400aL) != 0) {
                        // read reportFilter == null
                        reportFilterJavaLangObjectNullReportFilterReportFilterCondition = ((reportFilter) == (null)) ? 0 : reportFilter.getReportFilterCondition();
                }
                // The three string values depend only on the filter or a full rebind, not on any
                // options list.
                if ((dirtyFlags & 0x4008L) != 0) {

                        // With a null filter the three strings stay null, and the text inputs are
                        // set to null.
                        if ((reportFilter) != (null)) {
                            // read reportFilter.reportFilterValueBetweenX
                            reportFilterReportFilterValueBetweenX = reportFilter.getReportFilterValueBetweenX();
                            // read reportFilter.reportFilterValueBetweenY
                            reportFilterReportFilterValueBetweenY = reportFilter.getReportFilterValueBetweenY();
                            // read reportFilter.reportFilterValue
                            reportFilterReportFilterValue = reportFilter.getReportFilterValue();
                        }
                }
                // The field id is reread when the field list (0x4) or the filter (0x8) changes.
                if ((dirtyFlags & 0x400cL) != 0) {
                        // read reportFilter == null
                        reportFilterJavaLangObjectNullReportFilterReportFilterField = ((reportFilter) == (null)) ? 0 : reportFilter.getReportFilterField();
                }
                // The drop-down value id is reread when the filter or the drop-down options
                // (0x800) change.
                if ((dirtyFlags & 0x4808L) != 0) {
                        // read reportFilter == null
                        reportFilterJavaLangObjectNullReportFilterReportFilterDropDownValue = ((reportFilter) == (null)) ? 0 : reportFilter.getReportFilterDropDownValue();
                }
        }
        // The condition callback is set on a full rebind or when bit 12 changes.
        if ((dirtyFlags & 0x5000L) != 0) {

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setOnMessageIdOptionSelected(this.fragmentReportFilterEditDialogConditionText, conditionSelectionListener);
        }
        // Runs only on a full rebind (bit 14): the inverse listeners, text watchers and the
        // create-new click wrapper are installed here, not on ordinary setter changes. Without
        // this pass, edits made in the views never reach the filter.
        if ((dirtyFlags & 0x4000L) != 0) {

            // These adapters call the inverse handlers above whenever the selection in each
            // drop-down changes.
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.fragmentReportFilterEditDialogConditionText, fragmentReportFilterEditDialogConditionTextselectedMessageIdOptionAttrChanged);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.fragmentReportFilterEditDialogFieldText, fragmentReportFilterEditDialogFieldTextselectedMessageIdOptionAttrChanged);
            // The before, on and after callbacks are null, so only the inverse listener receives
            // the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentReportFilterEditDialogValuesBetweenXText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentReportFilterEditDialogValuesBetweenXTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentReportFilterEditDialogValuesBetweenYText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentReportFilterEditDialogValuesBetweenYTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentReportFilterEditDialogValuesNumberText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentReportFilterEditDialogValuesNumberTextandroidTextAttrChanged);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.fragmentReportFilterEditDialogValuesText, fragmentReportFilterEditDialogValuesTextselectedMessageIdOptionAttrChanged);



            // The click wrapper, not the handler, is handed over, so a handler set later still
            // receives clicks without another full rebind.
            this.itemFilterCreateNew.setOnClickNew(mCallback1);
        }
        // The condition list and id are pushed together. Example: a filter whose condition is 3
        // and a new list means the list and 3 are passed in one call.
        if ((dirtyFlags & 0x400aL) != 0) {

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.fragmentReportFilterEditDialogConditionText, conditionOptions, reportFilterJavaLangObjectNullReportFilterReportFilterCondition);
        }
        // Bit 0x10 or a full rebind refreshes the condition error.
        if ((dirtyFlags & 0x4010L) != 0) {

            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.fragmentReportFilterEditDialogConditionTextinputlayout, conditionsErrorText);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setOnMessageIdOptionSelected(this.fragmentReportFilterEditDialogFieldText, fieldSelectionListener);
        }
        // Field list and field id go out together, matching the 0x400c read above.
        if ((dirtyFlags & 0x400cL) != 0) {

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.fragmentReportFilterEditDialogFieldText, fieldOptions, reportFilterJavaLangObjectNullReportFilterReportFilterField);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.fragmentReportFilterEditDialogFieldTextinputlayout, fieldErrorText);
        }
        // The filter's three strings share one mask, so the between-X, between-Y and number inputs
        // are always set together.
        if ((dirtyFlags & 0x4008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentReportFilterEditDialogValuesBetweenXText, reportFilterReportFilterValueBetweenX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentReportFilterEditDialogValuesBetweenYText, reportFilterReportFilterValueBetweenY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentReportFilterEditDialogValuesNumberText, reportFilterReportFilterValue);
        }
        // A single valuesErrorText fans out to the four value layouts under one mask.
        if ((dirtyFlags & 0x4100L) != 0) {

            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.fragmentReportFilterEditDialogValuesBetweenXTextinputlayout, valuesErrorText);
            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.fragmentReportFilterEditDialogValuesBetweenYTextinputlayout, valuesErrorText);
            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.fragmentReportFilterEditDialogValuesDropdownTextinputlayout, valuesErrorText);
            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.fragmentReportFilterEditDialogValuesNumberTextinputlayout, valuesErrorText);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setOnMessageIdOptionSelected(this.fragmentReportFilterEditDialogValuesText, valuesSelectionListener);
        }
        // The values drop-down gets its list and id together, matching the 0x4808 read above.
        if ((dirtyFlags & 0x4808L) != 0) {

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.fragmentReportFilterEditDialogValuesText, dropDownValueOptions, reportFilterJavaLangObjectNullReportFilterReportFilterDropDownValue);
        }
        // The create-new text reaches the included binding only when bit 5 or a full rebind is
        // set.
        if ((dirtyFlags & 0x4020L) != 0) {

            this.itemFilterCreateNew.setCreateNewText(createNewFilter);
        }
        // Runs the included binding's own pending updates after this one's, so the text and click
        // wrapper just handed to it are applied in the same pass.
        executeBindingsOn(itemFilterCreateNew);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mActivityEventHandler
        com.mineza.port.android.view.ReportFilterEditFragmentEventHandler activityEventHandler = mActivityEventHandler;
        // activityEventHandler != null
        boolean activityEventHandlerJavaLangObjectNull = false;



        // The handler is read from a local copy at click time, and with no handler set the click
        // is dropped. The sourceId and the view are not consulted, since this binding creates only
        // one click wrapper.
        activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
        if (activityEventHandlerJavaLangObjectNull) {


            activityEventHandler.onClickNewItemFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemFilterCreateNew
        flag 1 (0x2L): conditionOptions
        flag 2 (0x4L): fieldOptions
        flag 3 (0x8L): reportFilter
        flag 4 (0x10L): conditionsErrorText
        flag 5 (0x20L): createNewFilter
        flag 6 (0x40L): activityEventHandler
        flag 7 (0x80L): mPresenter
        flag 8 (0x100L): valuesErrorText
        flag 9 (0x200L): fieldSelectionListener
        flag 10 (0x400L): fieldErrorText
        flag 11 (0x800L): dropDownValueOptions
        flag 12 (0x1000L): conditionSelectionListener
        flag 13 (0x2000L): valuesSelectionListener
        flag 14 (0x4000L): null
    flag mapping end*/
}
