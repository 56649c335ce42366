/*
 * Declares the view fields and bindable variables for a statement row using the layout
 * item_report_statement_list, plus static inflate and bind factories that return a subclass
 * instance. setReport and setMPresenter are left to that subclass. Seven views are exposed: three
 * guidelines and four text views.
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

public abstract class ItemReportStatementListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelinePerson;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineResult;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineVerb;

  @NonNull
  public final TextView xapiPerson;

  @NonNull
  public final TextView xapiResult;

  @NonNull
  public final TextView xapiVerb;

  @NonNull
  public final TextView xapiWhen;

  /**
   * The statement shown in the row, returned by getReport.
   */
  @Bindable
  protected com.mineza.lib.db.entities.StatementEntityWithDisplayDetails mReport;

  /**
   * The presenter stored by setMPresenter and returned by getMPresenter.
   */
  @Bindable
  protected com.mineza.core.controller.ReportDetailPresenter mMPresenter;

  protected ItemReportStatementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Guideline guidelinePerson,
      androidx.constraintlayout.widget.Guideline guidelineResult,
      androidx.constraintlayout.widget.Guideline guidelineVerb, TextView xapiPerson,
      TextView xapiResult, TextView xapiVerb, TextView xapiWhen) {
    // Passes the local field count to the base class, then keeps each view handed in by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelinePerson = guidelinePerson;
    this.guidelineResult = guidelineResult;
    this.guidelineVerb = guidelineVerb;
    this.xapiPerson = xapiPerson;
    this.xapiResult = xapiResult;
    this.xapiVerb = xapiVerb;
    this.xapiWhen = xapiWhen;
  }

  public abstract void setReport(
      @Nullable com.mineza.lib.db.entities.StatementEntityWithDisplayDetails report);

  @Nullable
  public com.mineza.core.controller.ReportDetailPresenter getMPresenter() {
    return mMPresenter;
  }

  @Nullable
  public com.mineza.lib.db.entities.StatementEntityWithDisplayDetails getReport() {
    return mReport;
  }

  public abstract void setMPresenter(
      @Nullable com.mineza.core.controller.ReportDetailPresenter mPresenter);

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated row is added to
   * root.
   */
  @NonNull
  public static ItemReportStatementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportStatementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_report_statement_list and returns its binding as this type.
    return ViewDataBinding.<ItemReportStatementListBinding>inflateInternal(inflater, R.layout.item_report_statement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportStatementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the view to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportStatementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportStatementListBinding>inflateInternal(inflater, R.layout.item_report_statement_list, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ItemReportStatementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportStatementListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from
    // item_report_statement_list.
    return (ItemReportStatementListBinding)bind(component, view, R.layout.item_report_statement_list);
  }
}
