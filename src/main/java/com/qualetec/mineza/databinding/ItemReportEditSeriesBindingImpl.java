/*
 * Binds one editable report-series row: a title field, three option dropdowns, a delete button and
 * an included "create new" row that adds a filter. Setters store a variable, set its bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. Inverse listeners run the other way and write user
 * edits back into the current series. Clicks on the delete button and the included row go to the
 * event handler along with the series.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.mineza.core.util.IdOption;

/**
 * The class is its own click listener target, so both callback objects created in the constructor
 * route clicks into _internalCallbackOnClick with their source id.
 */
public class ItemReportEditSeriesBindingImpl extends ItemReportEditSeriesBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout has 13 bound slots, indexes 0 to 12, which is the same count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The included item_createnew layout sits inside the root at index 0 and is stored at slot
        // 6, where the private constructor reads it as the filter-add binding.
        sIncludes.setIncludes(0, 
            new String[] {"item_createnew"},
            new int[] {6},
            new int[] {com.qualetec.mineza.R.layout.item_createnew});
        // Views with ids but no bound expressions map to slots 7 to 12, so they can still be
        // handed to the base class as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetec.mineza.R.id.item_report_series_title_text_inputlayout, 7);
        sViewsWithIds.put(com.qualetec.mineza.R.id.item_edit_report_dialog_yaxis_textinputlayout, 8);
        sViewsWithIds.put(com.qualetec.mineza.R.id.item_edit_report_dialog_visual_type_textinputlayout, 9);
        sViewsWithIds.put(com.qualetec.mineza.R.id.item_edit_report_dialog_subgroup_textinputlayout, 10);
        sViewsWithIds.put(com.qualetec.mineza.R.id.item_report_edit_header_filter, 11);
        sViewsWithIds.put(com.qualetec.mineza.R.id.item_report_edit_filter_list, 12);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemReportSeriesTitleTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the title text changes, after setTextWatcher attaches it in executeBindings;
        // edits made before any series is set are dropped by the null check.
        @Override
        public void onChange() {
            // Inverse of series.reportSeriesName
            //         is series.setReportSeriesName((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemReportSeriesTitleText);
            // localize variables for thread safety
            // series
            com.mineza.lib.db.entities.ReportSeries series = mSeries;
            // series != null
            boolean seriesJavaLangObjectNull = false;
            // series
            seriesJavaLangObjectNull = (series) != (null);
            // mSeries is copied into a local first, so a concurrent setSeries cannot turn it null
            // between the check and the setter call.
            if (seriesJavaLangObjectNull) {
                series.setReportSeriesName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Runs when the Y-axis dropdown selection changes and writes the selected option id into the
     * series as its Y axis.
     */
    private androidx.databinding.InverseBindingListener itemEditReportDialogYaxisTextselectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of series.reportSeriesYAxis
            //         is series.setReportSeriesYAxis((int) callbackArg_0)
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(itemEditReportDialogYaxisText);
            // localize variables for thread safety
            // series != null
            boolean seriesJavaLangObjectNull = false;
            // series
            com.mineza.lib.db.entities.ReportSeries series = mSeries;
            // series
            seriesJavaLangObjectNull = (series) != (null);
            if (seriesJavaLangObjectNull) {
                series.setReportSeriesYAxis(((int) callbackArg_0));
            }
        }
    };
    /**
     * Runs when the visual-type dropdown selection changes and writes the selected id into the
     * series.
     */
    private androidx.databinding.InverseBindingListener itemEditReportDialogVisualTypeTextselectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of series.reportSeriesVisualType
            //         is series.setReportSeriesVisualType((int) callbackArg_0)
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(itemEditReportDialogVisualTypeText);
            // localize variables for thread safety
            // series
            com.mineza.lib.db.entities.ReportSeries series = mSeries;
            // series != null
            boolean seriesJavaLangObjectNull = false;
            // series
            seriesJavaLangObjectNull = (series) != (null);
            if (seriesJavaLangObjectNull) {
                series.setReportSeriesVisualType(((int) callbackArg_0));
            }
        }
    };
    /**
     * Runs when the subgroup dropdown selection changes and writes the selected id into the
     * series.
     */
    private androidx.databinding.InverseBindingListener itemEditReportDialogSubgroupTextselectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of series.reportSeriesSubGroup
            //         is series.setReportSeriesSubGroup((int) callbackArg_0)
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(itemEditReportDialogSubgroupText);
            // localize variables for thread safety
            // series
            com.mineza.lib.db.entities.ReportSeries series = mSeries;
            // series != null
            boolean seriesJavaLangObjectNull = false;
            // series
            seriesJavaLangObjectNull = (series) != (null);
            if (seriesJavaLangObjectNull) {
                series.setReportSeriesSubGroup(((int) callbackArg_0));
            }
        }
    };
    /**
     * Bit map: 0x1 means the included layout changed, 0x2 series, 0x4 visual-type listener, 0x8
     * event handler and 0x10 showDeleteButton. 0x40, 0x80 and 0x100 are the subgroup, Y-axis and
     * visual-type option lists, 0x200 and 0x400 the subgroup and data-set listeners, and 0x800
     * means rebind everything. Starting at -1 marks every bit as pending.
     */
    private long mDirtyFlags = -1L;

    public ItemReportEditSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, using sIncludes and
        // sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemReportEditSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, namely the included binding that
        // onFieldChange handles as field 0. The array slots are passed in the order the base
        // constructor expects.
        super(bindingComponent, root, 1
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.qualetec.mineza.databinding.ItemCreatenewBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.itemEditReportDialogSubgroupText.setTag(null);
        this.itemEditReportDialogVisualTypeText.setTag(null);
        this.itemEditReportDialogYaxisText.setTag(null);
        // Registering the included binding lets its changes reach onFieldChange and ties its
        // lifecycle to this one.
        setContainedBinding(this.itemEditReportFilterAddLayout);
        this.itemReportSeriesDeleteButton.setTag(null);
        this.itemReportSeriesTitleText.setTag(null);
        this.seriesLayout.setTag(null);
        // setRootTag attaches this binding to the root view so a later bind on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback84 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Source id 1 is used by the delete button and id 2 by the included "create new" row,
        // matching the case labels in _internalCallbackOnClick.
        mCallback85 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // Queues a first full bind so listeners and initial values are applied once a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x800 rather than OR-ing it replaces any pending bits, because the full-rebind
        // bit already satisfies every mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated separately because its own flags are not held in
        // this object.
        itemEditReportFilterAddLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or in the included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemEditReportFilterAddLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a BR id to its typed setter and returns false for ids this layout does not declare. A
     * wrong object type for a known id fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.series == variableId) {
            setSeries((com.mineza.lib.db.entities.ReportSeries) variable);
        }
        else if (BR.visualTypeSelectionListener == variableId) {
            setVisualTypeSelectionListener((com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption>) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.mineza.port.android.view.ReportEditFragmentEventHandler) variable);
        }
        else if (BR.showDeleteButton == variableId) {
            setShowDeleteButton((java.lang.Boolean) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.ReportEditPresenter) variable);
        }
        else if (BR.subgroupOptions == variableId) {
            setSubgroupOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.yAxisOptions == variableId) {
            setYAxisOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.visualTypeOptions == variableId) {
            setVisualTypeOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.subgroupSelectionListener == variableId) {
            setSubgroupSelectionListener((com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption>) variable);
        }
        else if (BR.dataSetSelectionListener == variableId) {
            setDataSetSelectionListener((com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeries(@Nullable com.mineza.lib.db.entities.ReportSeries Series) {
        // The field is written before the flag is set, so a pass that sees bit 0x2 reads the new
        // series.
        this.mSeries = Series;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the series variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.series);
        super.requestRebind();
    }
    @Override
    public void setVisualTypeSelectionListener(@Nullable com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> VisualTypeSelectionListener) {
        this.mVisualTypeSelectionListener = VisualTypeSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visualTypeSelectionListener);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.mineza.port.android.view.ReportEditFragmentEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setShowDeleteButton(@Nullable java.lang.Boolean ShowDeleteButton) {
        this.mShowDeleteButton = ShowDeleteButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showDeleteButton);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable com.mineza.core.controller.ReportEditPresenter MPresenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mMPresenter = MPresenter;
    }
    @Override
    public void setSubgroupOptions(@Nullable java.util.List<IdOption> SubgroupOptions) {
        this.mSubgroupOptions = SubgroupOptions;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subgroupOptions);
        super.requestRebind();
    }
    @Override
    public void setYAxisOptions(@Nullable java.util.List<IdOption> YAxisOptions) {
        this.mYAxisOptions = YAxisOptions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.yAxisOptions);
        super.requestRebind();
    }
    @Override
    public void setVisualTypeOptions(@Nullable java.util.List<IdOption> VisualTypeOptions) {
        this.mVisualTypeOptions = VisualTypeOptions;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.visualTypeOptions);
        super.requestRebind();
    }
    @Override
    public void setSubgroupSelectionListener(@Nullable com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> SubgroupSelectionListener) {
        this.mSubgroupSelectionListener = SubgroupSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.subgroupSelectionListener);
        super.requestRebind();
    }
    @Override
    public void setDataSetSelectionListener(@Nullable com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> DataSetSelectionListener) {
        this.mDataSetSelectionListener = DataSetSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.dataSetSelectionListener);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemEditReportFilterAddLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included filter-add binding, registered by setContainedBinding in
        // the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEditReportFilterAddLayout((com.qualetec.mineza.databinding.ItemCreatenewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEditReportFilterAddLayout(com.qualetec.mineza.databinding.ItemCreatenewBinding ItemEditReportFilterAddLayout, int fieldId) {
        // Only a change of all fields (BR._all) in the included binding marks bit 0x1. Any other
        // field id is ignored and reports no change.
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
        // The flags are taken and cleared inside one lock, so setters called during the pass set
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.mineza.lib.db.entities.ReportSeries series = mSeries;
        java.lang.String seriesReportSeriesName = null;
        com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> visualTypeSelectionListener = mVisualTypeSelectionListener;
        com.mineza.port.android.view.ReportEditFragmentEventHandler eventHandler = mEventHandler;
        int seriesReportSeriesYAxis = 0;
        java.lang.Boolean showDeleteButton = mShowDeleteButton;
        int seriesReportSeriesSubGroup = 0;
        int showDeleteButtonViewVISIBLEViewGONE = 0;
        java.util.List<IdOption> subgroupOptions = mSubgroupOptions;
        java.util.List<IdOption> yAxisOptions = mYAxisOptions;
        int seriesReportSeriesVisualType = 0;
        java.util.List<IdOption> visualTypeOptions = mVisualTypeOptions;
        com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> subgroupSelectionListener = mSubgroupSelectionListener;
        boolean safeUnboxShowDeleteButton = false;
        com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> dataSetSelectionListener = mDataSetSelectionListener;

        // 0x9c2 is series (0x2), any of the three option lists, or a full rebind. Series fields
        // are read only when one of the views that shows them needs updating.
        if ((dirtyFlags & 0x9c2L) != 0) {

            // Each mask pairs series with the option list for the same dropdown, e.g. 0x902 =
            // 0x800 | 0x100 | 0x2. Calling setSeries alone gives dirtyFlags 0x2, which passes all
            // four of these checks.
            if ((dirtyFlags & 0x902L) != 0) {
                // With a null series the ids stay 0 and the name stays null, so the views are
                // cleared rather than keeping old values.
                if (series != null) {
                    // read series.reportSeriesVisualType
                    seriesReportSeriesVisualType = series.getReportSeriesVisualType();
                }
            }
            if ((dirtyFlags & 0x802L) != 0) {
                if (series != null) {
                    // read series.reportSeriesName
                    seriesReportSeriesName = series.getReportSeriesName();
                }
            }
            if ((dirtyFlags & 0x882L) != 0) {
                if (series != null) {
                    // read series.reportSeriesYAxis
                    seriesReportSeriesYAxis = series.getReportSeriesYAxis();
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                if (series != null) {
                    // read series.reportSeriesSubGroup
                    seriesReportSeriesSubGroup = series.getReportSeriesSubGroup();
                }
            }
        }
        // 0x810 is showDeleteButton or a full rebind. safeUnbox turns a null Boolean into false,
        // so a null value hides the button.
        if ((dirtyFlags & 0x810L) != 0) {


                // read ViewDataBinding.safeUnbox(showDeleteButton)
                safeUnboxShowDeleteButton = androidx.databinding.ViewDataBinding.safeUnbox(showDeleteButton);
            if((dirtyFlags & 0x810L) != 0) {
                if(safeUnboxShowDeleteButton) {
                        // Bits 0x1000 and 0x2000 are set only in the local copy, never in
                        // mDirtyFlags, and nothing later in this method tests them.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ViewDataBinding.safeUnbox(showDeleteButton) ? View.VISIBLE : View.GONE
                showDeleteButtonViewVISIBLEViewGONE = ((safeUnboxShowDeleteButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setOnMessageIdOptionSelected(this.itemEditReportDialogSubgroupText, subgroupSelectionListener);
        }
        // Listeners, the filter label and click callbacks are set up only on a full rebind,
        // because the objects they attach never change.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.itemEditReportDialogSubgroupText, itemEditReportDialogSubgroupTextselectedMessageIdOptionAttrChanged);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.itemEditReportDialogVisualTypeText, itemEditReportDialogVisualTypeTextselectedMessageIdOptionAttrChanged);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.itemEditReportDialogYaxisText, itemEditReportDialogYaxisTextselectedMessageIdOptionAttrChanged);
            // The label is read from resources here, so it follows the current configuration at
            // the time of the full rebind.
            this.itemEditReportFilterAddLayout.setCreateNewText(getRoot().getResources().getString(R.string.filter));
            this.itemEditReportFilterAddLayout.setOnClickNew(mCallback85);
            this.itemReportSeriesDeleteButton.setOnClickListener(mCallback84);
            // Only the after-change hook is given, the inverse listener, so each text edit writes
            // back through itemReportSeriesTitleTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemReportSeriesTitleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemReportSeriesTitleTextandroidTextAttrChanged);
        }
        // The options and the selected id go in one call, so the dropdown can mark the series'
        // current choice among the new options.
        if ((dirtyFlags & 0x842L) != 0) {
            // api target 1

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.itemEditReportDialogSubgroupText, subgroupOptions, seriesReportSeriesSubGroup);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // api target 1

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setOnMessageIdOptionSelected(this.itemEditReportDialogVisualTypeText, visualTypeSelectionListener);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // api target 1

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.itemEditReportDialogVisualTypeText, visualTypeOptions, seriesReportSeriesVisualType);
        }
        // The data-set listener is attached to the Y-axis dropdown and updates when bit 0x400 or a
        // full rebind is set.
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setOnMessageIdOptionSelected(this.itemEditReportDialogYaxisText, dataSetSelectionListener);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            // api target 1

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.itemEditReportDialogYaxisText, yAxisOptions, seriesReportSeriesYAxis);
        }
        // Example: if showDeleteButton is set to TRUE, the dirty bits 0x10 select this branch and
        // the button becomes VISIBLE. With null or FALSE it becomes GONE, which takes up no layout
        // space.
        if ((dirtyFlags & 0x810L) != 0) {
            // api target 1

            this.itemReportSeriesDeleteButton.setVisibility(showDeleteButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemReportSeriesTitleText, seriesReportSeriesName);
        }
        // Runs any pending bindings of the included layout after this layout's own views are
        // updated.
        executeBindingsOn(itemEditReportFilterAddLayout);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Both click callbacks are created once in the constructor and attached only during a full
     * rebind.
     */
    private final android.view.View.OnClickListener mCallback84;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            // The filter-add row's click passes the current series to onClickNewFilter. The series
            // may be null, and nothing happens if no event handler is set.
            case 2: {
                com.mineza.lib.db.entities.ReportSeries series = mSeries;
                com.mineza.port.android.view.ReportEditFragmentEventHandler eventHandler = mEventHandler;
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                // The handler is read at click time, so a setEventHandler call takes effect on the
                // next click without waiting for a rebind.
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClickNewFilter(series);
                }
                break;
            }
            // The delete button's click asks the handler to remove the series this row currently
            // shows.
            case 1: {
                com.mineza.lib.db.entities.ReportSeries series = mSeries;
                com.mineza.port.android.view.ReportEditFragmentEventHandler eventHandler = mEventHandler;
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClickRemoveSeries(series);
                }
                break;
            }
        }
    }
}
