/*
 * Declares the view fields and bindable variables for a report template row using
 * R.layout.item_report_template_list, plus static inflate and bind factories. The three setters
 * are implemented by a subclass that fills in the views. Two text views are exposed: description
 * and title.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

public abstract class ItemReportTemplateListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView reportTemplateDesc;

  @NonNull
  public final TextView reportTemplateTitle;

  /**
   * The template shown in the row, held as a Report entity.
   */
  @Bindable
  protected com.mineza.lib.db.entities.Report mReportTemplate;

  /**
   * The presenter and adapter are kept here and returned by the getters. The subclass reads them
   * when the row is clicked or its selection changes.
   */
  @Bindable
  protected com.mineza.core.controller.ReportTemplateListPresenter mPresenter;

  @Bindable
  protected com.mineza.port.android.view.ReportTemplateListFragment.ReportTemplateRecyclerAdapter mSelectablePagedListAdapter;

  protected ItemReportTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView reportTemplateDesc, TextView reportTemplateTitle) {
    // Keeps the two text views handed in by the subclass after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportTemplateDesc = reportTemplateDesc;
    this.reportTemplateTitle = reportTemplateTitle;
  }

  public abstract void setReportTemplate(
      @Nullable com.mineza.lib.db.entities.Report reportTemplate);

  @Nullable
  public com.mineza.lib.db.entities.Report getReportTemplate() {
    return mReportTemplate;
  }

  @Nullable
  public com.mineza.core.controller.ReportTemplateListPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(
      @Nullable com.mineza.core.controller.ReportTemplateListPresenter presenter);

  @Nullable
  public com.mineza.port.android.view.ReportTemplateListFragment.ReportTemplateRecyclerAdapter getSelectablePagedListAdapter(
      ) {
    return mSelectablePagedListAdapter;
  }

  public abstract void setSelectablePagedListAdapter(
      @Nullable
      com.mineza.port.android.view.ReportTemplateListFragment.ReportTemplateRecyclerAdapter selectablePagedListAdapter);

  @NonNull
  public static ItemReportTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the template row layout and returns its binding as this type.
    return ViewDataBinding.<ItemReportTemplateListBinding>inflateInternal(inflater, R.layout.item_report_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportTemplateListBinding>inflateInternal(inflater, R.layout.item_report_template_list, null, false, component);
  }

  public static ItemReportTemplateListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_report_template_list.
    return (ItemReportTemplateListBinding)bind(component, view, R.layout.item_report_template_list);
  }
}
