/*
 * Declares the typed handle for the report chart header layout. It holds five bindable variables
 * (chart data, a template-visibility flag, the report presenter, the chart list adapter and an
 * event handler) and thirteen views: a chart view, three text views named as buttons, four column
 * header texts, a spacer, a barrier and three guidelines. The getters return the last values set.
 * The setters are abstract, so the implementing binding decides which views each variable updates.
 * The static inflate and bind methods either inflate item_report_chart_header or wrap a view
 * already inflated from it, and return the result cast to this type.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.ReportDetailPresenter;
import com.mineza.core.util.ext.ChartData;
import com.mineza.port.android.view.ReportDetailFragment;
import com.mineza.port.android.view.ReportDetailFragmentEventHandler;

public abstract class ItemReportChartHeaderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ChartData mChart;
    /**
     * A boxed Boolean, so it can also be null. Code that unboxes it without a null check would
     * throw NullPointerException.
     */
    @Bindable
    protected Boolean mSaveAsTemplateVisible;
    @Bindable
    protected ReportDetailPresenter mMPresenter;
    @Bindable
    protected ReportDetailFragment.RecyclerViewChartAdapter mAdapter;
    @Bindable
    protected ReportDetailFragmentEventHandler mEventHandler;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier buttonBarrier;
    @NonNull
    public final com.mineza.port.android.view.XapiChartView chartView;
    @NonNull
    public final TextView exportButton;
    /**
     * guidelinePerson, guidelineResult and guidelineVerb are ConstraintLayout guidelines. They act
     * only as invisible positioning anchors for other views and draw nothing themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelinePerson;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineResult;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVerb;
    @NonNull
    public final TextView previewAddToDashboardButton;
    @NonNull
    public final TextView templateButton;
    @NonNull
    public final TextView xapiPersonHeader;
    @NonNull
    public final TextView xapiResultHeader;
    /**
     * An android.widget.Space takes up layout room and draws nothing.
     */
    @NonNull
    public final Space xapiSpace;
    @NonNull
    public final TextView xapiVerbHeader;
    @NonNull
    public final TextView xapiWhenHeader;

    public ChartData getChart(){
        return this.mChart;
    }

    public Boolean getSaveAsTemplateVisible(){
        return this.mSaveAsTemplateVisible;
    }

    public ReportDetailPresenter getMPresenter(){
        return this.mMPresenter;
    }

    public ReportDetailFragment.RecyclerViewChartAdapter getAdapter(){
        return this.mAdapter;
    }

    public ReportDetailFragmentEventHandler getEventHandler(){
        return this.mEventHandler;
    }

    // setters
    public abstract void setChart(@Nullable ChartData chart);
    public abstract void setSaveAsTemplateVisible(@Nullable Boolean saveAsTemplateVisible);
    public abstract void setMPresenter(@Nullable ReportDetailPresenter mPresenter);
    public abstract void setAdapter(@Nullable ReportDetailFragment.RecyclerViewChartAdapter adapter);
    public abstract void setEventHandler(@Nullable ReportDetailFragmentEventHandler eventHandler);


    /**
     * Receives the views already resolved by the implementation, in the same order as the fields.
     * Each one is stored exactly as given.
     */
    protected ItemReportChartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier buttonBarrier
        , com.mineza.port.android.view.XapiChartView chartView
        , TextView exportButton
        , androidx.constraintlayout.widget.Guideline guidelinePerson
        , androidx.constraintlayout.widget.Guideline guidelineResult
        , androidx.constraintlayout.widget.Guideline guidelineVerb
        , TextView previewAddToDashboardButton
        , TextView templateButton
        , TextView xapiPersonHeader
        , TextView xapiResultHeader
        , Space xapiSpace
        , TextView xapiVerbHeader
        , TextView xapiWhenHeader
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.buttonBarrier = buttonBarrier;
        this.chartView = chartView;
        this.exportButton = exportButton;
        this.guidelinePerson = guidelinePerson;
        this.guidelineResult = guidelineResult;
        this.guidelineVerb = guidelineVerb;
        this.previewAddToDashboardButton = previewAddToDashboardButton;
        this.templateButton = templateButton;
        this.xapiPersonHeader = xapiPersonHeader;
        this.xapiResultHeader = xapiResultHeader;
        this.xapiSpace = xapiSpace;
        this.xapiVerbHeader = xapiVerbHeader;
        this.xapiWhenHeader = xapiWhenHeader;
    }

    // inflate
    public static ItemReportChartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil. When attachToRoot is false,
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReportChartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_report_chart_header and returns its binding, which is cast
        // to this type here.
        return (ItemReportChartHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_report_chart_header, root, attachToRoot, bindingComponent);
    }

    public static ItemReportChartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the header is inflated detached and without layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReportChartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemReportChartHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_report_chart_header, null, false, bindingComponent);
    }

    public static ItemReportChartHeaderBinding bind(@NonNull View view) {
        // Wraps a header view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportChartHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which layout the view belongs to, and the result
        // is cast to this type.
        return (ItemReportChartHeaderBinding)bind(bindingComponent, view, R.layout.item_report_chart_header);
    }


}
