/*
 * Binds one report row: it shows a report's title in a text view and connects the row layout to a
 * selectable list adapter and a presenter. Each setter stores a variable, ORs its bit into
 * mDirtyFlags and requests a rebind. The bits are report 0x1, presenter 0x2 and adapter 0x4, and
 * invalidateAll sets 0x8. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose mask they hit. Two listener objects made once in the constructor
 * route clicks and selection changes back into this binding, which reads the current report,
 * presenter and adapter at event time and forwards the event.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemReportListBindingImpl extends ItemReportListBinding implements com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener, com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots in the bindings array to views found by id: chart_ylabel goes to slot 2 and
     * list_report_chart to slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_ylabel, 2);
        sViewsWithIds.put(R.id.list_report_chart, 3);
    }
    // variables
    @Nullable
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback59;
    /**
     * Click listener with source id 2. Together with mCallback59 (source id 1), it is built once
     * and handed to setSelectableViewHelper, so the same objects are reused on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 4 slots, indices 0 to 3. Slots 2 and 3 come from sViewsWithIds, and
     * mapBindings fills the others from the layout.
     */
    public ItemReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: bindings[2] is the vertical label, bindings[0] the row layout, bindings[3]
        // the chart and bindings[1] the title, placed to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.mineza.port.android.view.VerticalTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mineza.port.android.view.XapiChartView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the two bound views once mapBindings has read them.
        this.itemReportlistReportCl.setTag(null);
        this.reportTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        mCallback60 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones start value of mDirtyFlags with the full-refresh bit 0x8, so the
        // first executeBindings updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags instead of OR-ing is enough, because 0x8 alone falls in both update
        // masks, 0x9 and 0xc.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x2 that no view update
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.report == variableId) {
            setReport((com.mineza.lib.db.entities.Report) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.ReportListPresenter) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.ReportListFragment.ReportListRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.mineza.lib.db.entities.Report Report) {
        this.mReport = Report;
        synchronized(this) {
            // Report bit 0x1 is part of mask 0x9, so the next pass rereads the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.ReportListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Presenter bit 0x2 is in neither update mask. The presenter is only read when a click
            // arrives, so a new one takes effect on the next click with no view change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.ReportListFragment.ReportListRecyclerAdapter SelectablePagedListAdapter) {
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            // Adapter bit 0x4 falls in mask 0xc, so the next pass reruns setSelectableViewHelper
            // with the new adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a setter running during
            // this pass leaves fresh bits and a new rebind request instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // report
        com.mineza.lib.db.entities.Report report = mReport;
        java.lang.String reportReportTitle = null;
        // presenter
        com.mineza.core.controller.ReportListPresenter presenter = mPresenter;
        // selectablePagedListAdapter
        com.mineza.port.android.view.ReportListFragment.ReportListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;

        // Example: after setReport alone the flags are 0x1. Then 0x1 & 0x9 is nonzero, so the
        // title is reread, while 0x1 & 0xc is zero, so the selection helper is skipped. A null
        // report leaves the title null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (report != null) {
                    // read report.reportTitle
                    reportReportTitle = report.getReportTitle();
                }
        }
        // Runs on an adapter change (0x4) or a full refresh (0x8). The listeners passed are always
        // the fixed ones from the constructor.
        if ((dirtyFlags & 0xcL) != 0) {

            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.itemReportlistReportCl, selectablePagedListAdapter, mCallback60, mCallback59);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Uses the same mask as the read above, so the text view gets the value just read, or
            // null when the report is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportTitle, reportReportTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View objView) {
        // localize variables for thread safety
        // selectablePagedListAdapter
        com.mineza.port.android.view.ReportListFragment.ReportListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // report
        com.mineza.lib.db.entities.Report report = mReport;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;



        // The adapter and report are read when the event fires, so the latest values set on this
        // binding are used. With no adapter the event is dropped.
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {


            selectablePagedListAdapter.onItemSelectedChanged(objView, report);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // report
        com.mineza.lib.db.entities.Report report = mReport;
        // presenter
        com.mineza.core.controller.ReportListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter the click is ignored. Otherwise the current report, which may be null,
        // goes to handleClickEntry.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.handleClickEntry(report);
        }
    }
}
