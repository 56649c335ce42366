/*
 * Holds the single list view and three bindable values (report, loading flag, fields-enabled flag)
 * for R.layout.fragment_report_detail. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which returns a concrete subclass. The abstract setters store values in the
 * protected fields, and the getters read those fields back.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters;

/**
 * The class is abstract, so the subclass decides what setReport, setLoading and setFieldsEnabled
 * do beyond storing their values.
 */
public abstract class FragmentReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentDetailReportList;

  /**
   * Null until setReport runs. The two booleans below stay false until their setters run.
   */
  @Bindable
  protected ReportWithSeriesWithFilters mReport;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  /**
   * The RecyclerView argument is stored once and never replaced. _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected FragmentReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentDetailReportList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDetailReportList = fragmentDetailReportList;
  }

  public abstract void setReport(@Nullable ReportWithSeriesWithFilters report);

  @Nullable
  public ReportWithSeriesWithFilters getReport() {
    return mReport;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  @NonNull
  public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportDetailBinding>inflateInternal(inflater, R.layout.fragment_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place the returned root view in a
    // hierarchy.
    return ViewDataBinding.<FragmentReportDetailBinding>inflateInternal(inflater, R.layout.fragment_report_detail, null, false, component);
  }

  public static FragmentReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_report_detail layout.
    return (FragmentReportDetailBinding)bind(component, view, R.layout.fragment_report_detail);
  }
}
