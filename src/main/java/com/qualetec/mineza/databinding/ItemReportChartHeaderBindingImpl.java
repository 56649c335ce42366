/*
 * Binds the chart header layout of a report to its variables. The constructor collects the
 * header's views into indexed slots. Setters record which variable changed as a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * affected views. A full rebind sets two button texts and attaches three click listeners, the
 * chart's report uid decides whether the add-to-dashboard button shows, and a Boolean decides
 * whether the template button shows. Clicks return through _internalCallbackOnClick, which reads
 * the current handler and chart at click time and forwards to the handler.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Dirty bits used here: 0x1 saveAsTemplateVisible, 0x2 eventHandler, 0x8 chart and 0x20 full
 * rebind. The masks 0x21 and 0x28 in executeBindings mean "this variable changed or a full rebind
 * is pending".
 */
public class ItemReportChartHeaderBindingImpl extends ItemReportChartHeaderBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Views without binding expressions are found by id and stored in slots 4 to 13 of the
        // bindings array. Slots 0 to 3 hold the root and the export, add-to-dashboard and template
        // buttons, which mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_view, 4);
        sViewsWithIds.put(R.id.button_barrier, 5);
        sViewsWithIds.put(R.id.xapi_space, 6);
        sViewsWithIds.put(R.id.xapi_person_header, 7);
        sViewsWithIds.put(R.id.guideline_person, 8);
        sViewsWithIds.put(R.id.xapi_verb_header, 9);
        sViewsWithIds.put(R.id.guideline_verb, 10);
        sViewsWithIds.put(R.id.xapi_result_header, 11);
        sViewsWithIds.put(R.id.guideline_result, 12);
        sViewsWithIds.put(R.id.xapi_when_header, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Each listener is created once in the constructor with a source id: 1 for export, 2 for add
     * to dashboard, 3 for template. All of them call back into _internalCallbackOnClick, which
     * switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * mapBindings walks the root's view tree into a 14-entry array, indexed as described for
     * sViewsWithIds, and hands it to the private constructor.
     */
    public ItemReportChartHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemReportChartHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base class constructor, or views would
        // land in the wrong fields. The 0 means no observable fields are tracked, which matches
        // the empty onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.mineza.port.android.view.XapiChartView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        // setRootTag then records this binding on the root view.
        this.exportButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previewAddToDashboardButton.setTag(null);
        this.templateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback117 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        // This queues the first full pass; without it no text, listener or visibility would be
        // applied until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x20 replaces the all-ones start value. The first pass still runs every block,
        // because 0x20 lies inside both 0x21 and 0x28.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any bit is set, including the 0x20 left by invalidateAll before the
        // first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
        // A value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.saveAsTemplateVisible == variableId) {
            setSaveAsTemplateVisible((java.lang.Boolean) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.mineza.port.android.view.ReportDetailFragmentEventHandler) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.ReportDetailPresenter) variable);
        }
        else if (BR.chart == variableId) {
            setChart((com.mineza.core.util.ext.ChartData) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.mineza.port.android.view.ReportDetailFragment.RecyclerViewChartAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each observed setter follows the same steps: store the value, set its bit under the lock,
     * notify, and request a rebind. For example, setSaveAsTemplateVisible(true) sets 0x1, so the
     * next pass makes the template button VISIBLE.
     */
    public void setSaveAsTemplateVisible(@Nullable java.lang.Boolean SaveAsTemplateVisible) {
        this.mSaveAsTemplateVisible = SaveAsTemplateVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.saveAsTemplateVisible);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks that executeBindings tests, so the rebind requested here
     * changes no view. Clicks read mEventHandler when they happen, so a new handler takes effect
     * at once.
     */
    public void setEventHandler(@Nullable com.mineza.port.android.view.ReportDetailFragmentEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    /**
     * This only stores the value: no dirty bit is set and no rebind is requested, and
     * executeBindings never reads it. setAdapter behaves the same way.
     */
    public void setMPresenter(@Nullable com.mineza.core.controller.ReportDetailPresenter MPresenter) {
        this.mMPresenter = MPresenter;
    }
    /**
     * Bit 0x8 brings the 0x28 block into the next pass, which recomputes the add-to-dashboard
     * visibility.
     */
    public void setChart(@Nullable com.mineza.core.util.ext.ChartData Chart) {
        this.mChart = Chart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chart);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.mineza.port.android.view.ReportDetailFragment.RecyclerViewChartAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * No observable fields are registered, so there is nothing to react to and the method returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock. A setter that runs during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values.
        java.lang.Boolean saveAsTemplateVisible = mSaveAsTemplateVisible;
        boolean previewAddToDashboardButtonVisibleIdJavaLangLong0L = false;
        com.mineza.port.android.view.ReportDetailFragmentEventHandler eventHandler = mEventHandler;
        long previewAddToDashboardButtonVisibleIdJavaLangLong0i = 0;
        boolean saveAsTemplateVisibleBoolean = false;
        com.mineza.core.util.ext.ChartData chart = mChart;
        com.mineza.lib.db.entities.ReportWithSeriesWithFilters chartReportWithFilters = null;
        int previewAddToDashboardButtonVisibleIntVisibleGone = 0;
        int saveAsTemplateVisibleViewVISIBLEViewGONE = 0;

       if ((dirtyFlags & 0x21L) != 0) {



                // A null Boolean stays false, so the template button ends up GONE.
                if (saveAsTemplateVisible != null) {
                    // read saveAsTemplateVisible.booleanValue()
                    saveAsTemplateVisibleBoolean = saveAsTemplateVisible.booleanValue();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(saveAsTemplateVisibleBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read saveAsTemplateVisible.booleanValue() ? View.VISIBLE : View.GONE
                saveAsTemplateVisibleViewVISIBLEViewGONE = (saveAsTemplateVisibleBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        if ((dirtyFlags & 0x28L) != 0) {



                // A null chart or a null reportWithFilters gives uid 0. For example, uid 0 makes
                // the add-to-dashboard button VISIBLE, and uid 42 makes it GONE.
                if (chart != null) {
                    // read chart.reportWithFilters
                    chartReportWithFilters = chart.getReportWithFilters();
                }


                // read chart.reportWithFilters.reportUid
                previewAddToDashboardButtonVisibleIdJavaLangLong0i = (chartReportWithFilters != null) ? chartReportWithFilters.getReportUid() : 0L;


                // read (chart.reportWithFilters.reportUid) == (0)
                previewAddToDashboardButtonVisibleIdJavaLangLong0L = (previewAddToDashboardButtonVisibleIdJavaLangLong0i) == (0L);
            if((dirtyFlags & 0x28L) != 0) {
                if(previewAddToDashboardButtonVisibleIdJavaLangLong0L) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (chart.reportWithFilters.reportUid) == (0) ? View.VISIBLE : View.GONE
                previewAddToDashboardButtonVisibleIntVisibleGone = ((previewAddToDashboardButtonVisibleIdJavaLangLong0L) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The texts come only from string resources, so they are set on a full rebind alone.
            // The add_to string is formatted with the dashboard string as its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exportButton, this.exportButton.getResources().getString(R.string.export));
            // Listeners are attached only on a full rebind; later setter calls do not reattach
            // them.
            this.exportButton.setOnClickListener(mCallback117);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewAddToDashboardButton, this.previewAddToDashboardButton.getResources().getString(R.string.add_to, this.previewAddToDashboardButton.getResources().getString(R.string.dashboard)));
            this.previewAddToDashboardButton.setOnClickListener(mCallback118);
            this.templateButton.setOnClickListener(mCallback119);
        }
        // This applies the visibility computed in the 0x28 block above, using the same mask.
        if ((dirtyFlags & 0x28L) != 0) {

            this.previewAddToDashboardButton.setVisibility(previewAddToDashboardButtonVisibleIntVisibleGone);
        }
        // This applies the template visibility computed in the 0x21 block, using the same mask.
        if ((dirtyFlags & 0x21L) != 0) {

            this.templateButton.setVisibility(saveAsTemplateVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventHandler
                com.mineza.port.android.view.ReportDetailFragmentEventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                // The export click needs only the handler. With a null handler the click does
                // nothing.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.onClickExportButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // chart
                com.mineza.core.util.ext.ChartData chart = mChart;
                // eventHandler
                com.mineza.port.android.view.ReportDetailFragmentEventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // chart != null
                boolean chartJavaLangObjectNull = false;
                // chart.reportWithFilters
                com.mineza.lib.db.entities.ReportWithSeriesWithFilters chartReportWithFilters = null;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                chartJavaLangObjectNull = (chart) != (null);
                // Both the handler and the chart must be set. The reportWithFilters passed on can
                // still be null, because it is not checked.
                if (eventHandlerJavaLangObjectNull && chartJavaLangObjectNull) {


                    // read chart.reportWithFilters
                    chartReportWithFilters = chart.getReportWithFilters();

                    eventHandler.onClickAddToDashboard(chartReportWithFilters);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // chart
                com.mineza.core.util.ext.ChartData chart = mChart;
                // eventHandler
                com.mineza.port.android.view.ReportDetailFragmentEventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // chart != null
                boolean chartJavaLangObjectNull = false;
                // chart.reportWithFilters
                com.mineza.lib.db.entities.ReportWithSeriesWithFilters chartReportWithFilters = null;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                chartJavaLangObjectNull = (chart) != (null);
                // This applies the same checks as case 2, but the click goes to
                // onClickAddAsTemplate.
                if (eventHandlerJavaLangObjectNull && chartJavaLangObjectNull) {


                    // read chart.reportWithFilters
                    chartReportWithFilters = chart.getReportWithFilters();

                    eventHandler.onClickAddAsTemplate(chartReportWithFilters);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
