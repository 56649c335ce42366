/*
 * Declares the views and variables of a report list item: a vertical Y-axis label, a container
 * layout, a chart view and a title text. The static inflate and bind factories resolve layout
 * item_report_list, and the variants without a component use the default component from
 * DataBindingUtil. Setters for the report, presenter and adapter are abstract and left to a
 * concrete subclass, while the getters here return the stored fields.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ReportListPresenter;
import com.mineza.lib.db.entities.Report;
import com.mineza.port.android.view.ReportListFragment;
import com.mineza.port.android.view.VerticalTextView;
import com.mineza.port.android.view.XapiChartView;

/**
 * View fields are final and set once in the constructor. The bindable fields change only through
 * the subclass setters.
 */
public abstract class ItemReportListBinding extends ViewDataBinding {
  @NonNull
  public final VerticalTextView chartYlabel;

  @NonNull
  public final ConstraintLayout itemReportlistReportCl;

  @NonNull
  public final XapiChartView listReportChart;

  @NonNull
  public final TextView reportTitle;

  @Bindable
  protected Report mReport;

  @Bindable
  protected ReportListPresenter mPresenter;

  @Bindable
  protected ReportListFragment.ReportListRecyclerAdapter mSelectablePagedListAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ItemReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalTextView chartYlabel, ConstraintLayout itemReportlistReportCl,
      XapiChartView listReportChart, TextView reportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartYlabel = chartYlabel;
    this.itemReportlistReportCl = itemReportlistReportCl;
    this.listReportChart = listReportChart;
    this.reportTitle = reportTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how setting a report updates mReport and the views.
   */
  public abstract void setReport(@Nullable Report report);

  @Nullable
  public Report getReport() {
    return mReport;
  }

  public abstract void setPresenter(@Nullable ReportListPresenter presenter);

  @Nullable
  public ReportListPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setSelectablePagedListAdapter(@Nullable ReportListFragment.ReportListRecyclerAdapter selectablePagedListAdapter);

  @Nullable
  public ReportListFragment.ReportListRecyclerAdapter getSelectablePagedListAdapter() {
    return mSelectablePagedListAdapter;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument variant with the default component, which may be null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may also be null.
    return ViewDataBinding.<ItemReportListBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.item_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach means layout parameters from a parent are not
    // applied at this point.
    return ViewDataBinding.<ItemReportListBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.item_report_list, null, false, component);
  }

  public static ItemReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_report_list. The cast to ItemReportListBinding fails
    // if the view came from another layout.
    return (ItemReportListBinding)bind(component, view, com.qualetec.mineza.R.layout.item_report_list);
  }
}
