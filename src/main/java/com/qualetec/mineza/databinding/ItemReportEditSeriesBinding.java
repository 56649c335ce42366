/*
 * Binds the views of one report-series editing row (a title field, three drop-down pickers, a
 * filter list with an add control, and a delete icon) to the data and callbacks that drive them.
 * Callers first obtain an instance through an inflate or bind factory method, which builds the
 * view tree for R.layout.item_report_edit_series, and then set the bindable variables. The setters
 * are abstract, so a concrete subclass decides how each assigned value reaches the views. Each
 * getter returns the last value that was set, or null if none has been set yet.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.core.controller.ReportEditPresenter;
import com.mineza.core.util.IdOption;
import com.mineza.lib.db.entities.ReportSeries;
import com.mineza.port.android.view.DropDownListAutoCompleteTextView;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.ReportEditFragmentEventHandler;

import java.util.List;

/**
 * Abstract, so instances come only from the static factories below, which cast the result of the
 * data-binding library to this type.
 */
abstract public class ItemReportEditSeriesBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is final and is set exactly once by the constructor, so it can be read
   * straight after inflating or binding without any lookup.
   */
  @NonNull
  public final IdOptionAutoCompleteTextView itemEditReportDialogSubgroupText;

  @NonNull
  public final TextInputLayout itemEditReportDialogSubgroupTextinputlayout;

  @NonNull
  public final IdOptionAutoCompleteTextView itemEditReportDialogVisualTypeText;

  @NonNull
  public final TextInputLayout itemEditReportDialogVisualTypeTextinputlayout;

  @NonNull
  public final IdOptionAutoCompleteTextView itemEditReportDialogYaxisText;

  @NonNull
  public final TextInputLayout itemEditReportDialogYaxisTextinputlayout;

  /**
   * This field holds a nested binding rather than a View, so reach the add control's own views
   * through that binding's fields.
   */
  @NonNull
  public final ItemCreatenewBinding itemEditReportFilterAddLayout;

  /**
   * Only the list widget is exposed here, with no adapter or items, so its contents are filled in
   * from outside this class.
   */
  @NonNull
  public final RecyclerView itemReportEditFilterList;

  @NonNull
  public final TextView itemReportEditHeaderFilter;

  @NonNull
  public final ImageView itemReportSeriesDeleteButton;

  @NonNull
  public final TextInputEditText itemReportSeriesTitleText;

  @NonNull
  public final TextInputLayout itemReportSeriesTitleTextInputlayout;

  @NonNull
  public final ConstraintLayout seriesLayout;

  /**
   * The bindable variables are protected so the concrete subclass can write them; callers change
   * them only through the public setters.
   */
  @Bindable
  protected ReportSeries mSeries;

  @Bindable
  protected ReportEditPresenter mMPresenter;

  @Bindable
  protected ReportEditFragmentEventHandler mEventHandler;

  /**
   * The three listener variables share the same IdOption selection listener type, so selections
   * from each drop-down arrive as IdOption values.
   */
  @Bindable
  protected DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> mVisualTypeSelectionListener;

  @Bindable
  protected List<IdOption> mVisualTypeOptions;

  @Bindable
  protected DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> mDataSetSelectionListener;

  @Bindable
  protected List<IdOption> mYAxisOptions;

  @Bindable
  protected DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> mSubgroupSelectionListener;

  @Bindable
  protected List<IdOption> mSubgroupOptions;

  /**
   * A boxed Boolean, so it can hold null as well as true or false, which is its state until a
   * value is set.
   */
  @Bindable
  protected Boolean mShowDeleteButton;

  /**
   * The third argument is passed straight to the ViewDataBinding constructor, and the view
   * arguments arrive in the same order as the fields they fill.
   */
  protected ItemReportEditSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IdOptionAutoCompleteTextView itemEditReportDialogSubgroupText,
      TextInputLayout itemEditReportDialogSubgroupTextinputlayout,
      IdOptionAutoCompleteTextView itemEditReportDialogVisualTypeText,
      TextInputLayout itemEditReportDialogVisualTypeTextinputlayout,
      IdOptionAutoCompleteTextView itemEditReportDialogYaxisText,
      TextInputLayout itemEditReportDialogYaxisTextinputlayout,
      ItemCreatenewBinding itemEditReportFilterAddLayout,
      RecyclerView itemReportEditFilterList, TextView itemReportEditHeaderFilter,
      ImageView itemReportSeriesDeleteButton, TextInputEditText itemReportSeriesTitleText,
      TextInputLayout itemReportSeriesTitleTextInputlayout, ConstraintLayout seriesLayout) {
    // Java requires the superclass constructor to run first, so the base binding is built before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEditReportDialogSubgroupText = itemEditReportDialogSubgroupText;
    this.itemEditReportDialogSubgroupTextinputlayout = itemEditReportDialogSubgroupTextinputlayout;
    this.itemEditReportDialogVisualTypeText = itemEditReportDialogVisualTypeText;
    this.itemEditReportDialogVisualTypeTextinputlayout = itemEditReportDialogVisualTypeTextinputlayout;
    this.itemEditReportDialogYaxisText = itemEditReportDialogYaxisText;
    this.itemEditReportDialogYaxisTextinputlayout = itemEditReportDialogYaxisTextinputlayout;
    this.itemEditReportFilterAddLayout = itemEditReportFilterAddLayout;
    this.itemReportEditFilterList = itemReportEditFilterList;
    this.itemReportEditHeaderFilter = itemReportEditHeaderFilter;
    this.itemReportSeriesDeleteButton = itemReportSeriesDeleteButton;
    this.itemReportSeriesTitleText = itemReportSeriesTitleText;
    this.itemReportSeriesTitleTextInputlayout = itemReportSeriesTitleTextInputlayout;
    this.seriesLayout = seriesLayout;
  }

  /**
   * The series being edited; how the row's views show it is left to the subclass implementation.
   */
  public abstract void setSeries(@Nullable ReportSeries series);

  @Nullable
  public ReportSeries getSeries() {
    // Returns the stored reference itself, with no copy, so changes made to the returned object
    // are seen by anyone else holding it.
    return mSeries;
  }

  public abstract void setMPresenter(@Nullable ReportEditPresenter mPresenter);

  @Nullable
  public ReportEditPresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setEventHandler(@Nullable ReportEditFragmentEventHandler eventHandler);

  @Nullable
  public ReportEditFragmentEventHandler getEventHandler() {
    return mEventHandler;
  }

  public abstract void setVisualTypeSelectionListener(
      @Nullable DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> visualTypeSelectionListener);

  @Nullable
  public DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> getVisualTypeSelectionListener(
      ) {
    return mVisualTypeSelectionListener;
  }

  public abstract void setVisualTypeOptions(@Nullable List<IdOption> visualTypeOptions);

  @Nullable
  public List<IdOption> getVisualTypeOptions() {
    return mVisualTypeOptions;
  }

  public abstract void setDataSetSelectionListener(
      @Nullable DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> dataSetSelectionListener);

  @Nullable
  public DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> getDataSetSelectionListener(
      ) {
    return mDataSetSelectionListener;
  }

  public abstract void setYAxisOptions(@Nullable List<IdOption> yAxisOptions);

  @Nullable
  public List<IdOption> getYAxisOptions() {
    return mYAxisOptions;
  }

  public abstract void setSubgroupSelectionListener(
      @Nullable DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> subgroupSelectionListener);

  @Nullable
  public DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> getSubgroupSelectionListener(
      ) {
    return mSubgroupSelectionListener;
  }

  public abstract void setSubgroupOptions(@Nullable List<IdOption> subgroupOptions);

  @Nullable
  public List<IdOption> getSubgroupOptions() {
    return mSubgroupOptions;
  }

  public abstract void setShowDeleteButton(@Nullable Boolean showDeleteButton);

  @Nullable
  public Boolean getShowDeleteButton() {
    return mShowDeleteButton;
  }

  /**
   * Uses the default binding component, which is the overload to call when no custom component is
   * needed.
   */
  @NonNull
  public static ItemReportEditSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportEditSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters, which suits RecyclerView items.
    return (ItemReportEditSeriesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_report_edit_series, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportEditSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportEditSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ItemReportEditSeriesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_report_edit_series, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one; the view is expected to have
   * come from this row's layout.
   */
  public static ItemReportEditSeriesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportEditSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view before it
    // is cast to this type.
    return (ItemReportEditSeriesBinding)bind(component, view, R.layout.item_report_edit_series);
  }
}
