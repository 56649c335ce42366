/*
 * Holds the views and bindable values for the report edit layout, R.layout.fragment_report_edit.
 * The views include a series list, x-axis and date-range drop-downs, and title and description
 * inputs. One field holds the binding of an included layout rather than a plain view. Static
 * inflate and bind methods hand the layout id to ViewDataBinding. The abstract setters of a
 * concrete subclass store each value in a protected field, and the getters read that field back.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.core.controller.ReportDetailPresenter;
import com.mineza.core.util.IdOption;
import com.mineza.lib.db.entities.DateRangeMoment;
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters;
import com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.ReportEditFragmentEventHandler;

import java.util.List;

/**
 * The class is abstract, so the subclass decides what each setter does with a new value. This
 * class only keeps the views and the stored values.
 */
public abstract class FragmentReportEditBinding extends ViewDataBinding {
  /**
   * This field is typed ItemCreatenewBinding rather than a View, so it gives access to the views
   * of a nested layout through that binding's own fields.
   */
  @NonNull
  public final ItemCreatenewBinding activityEditReportSeriesAddLayout;

  @NonNull
  public final RecyclerView activityReportEditSeriesList;

  /**
   * The date-range and x-axis inputs are both IdOptionAutoCompleteTextView. Each is wrapped by the
   * TextInputLayout field that follows it.
   */
  @NonNull
  public final IdOptionAutoCompleteTextView fragmentEditReportDialogDaterangeText;

  @NonNull
  public final TextInputLayout fragmentEditReportDialogDaterangeTextinputlayout;

  @NonNull
  public final IdOptionAutoCompleteTextView fragmentEditReportDialogXaxisText;

  @NonNull
  public final TextInputLayout fragmentEditReportDialogXaxisTextinputlayout;

  @NonNull
  public final TextInputLayout fragmentReportEditDescriptionLayout;

  @NonNull
  public final TextInputEditText fragmentReportEditDescriptionText;

  @NonNull
  public final ConstraintLayout fragmentReportEditEditClx;

  @NonNull
  public final NestedScrollView fragmentReportEditEditScroll;

  @NonNull
  public final TextInputEditText fragmentReportEditTitle;

  @NonNull
  public final TextInputLayout fragmentReportEditTitleLayout;

  /**
   * Null until setReport runs. mLoading and mFieldsEnabled below start as false.
   */
  @Bindable
  protected ReportWithSeriesWithFilters mReport;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  /**
   * The title error text is kept as a nullable String. getTitleErrorText returns null until
   * setTitleErrorText stores a value.
   */
  @Bindable
  protected String mTitleErrorText;

  /**
   * The field name has a doubled prefix, and its accessors follow it as setMPresenter and
   * getMPresenter. Any BR lookup uses that same name.
   */
  @Bindable
  protected ReportDetailPresenter mMPresenter;

  @Bindable
  protected ReportEditFragmentEventHandler mEventHandler;

  /**
   * Stores a listener typed on IdOption, matching the element type of mXAxisOptions and
   * mDateRangeOptions below.
   */
  @Bindable
  protected OnDropDownListItemSelectedListener<IdOption> mXAxisSelectionListener;

  @Bindable
  protected List<IdOption> mXAxisOptions;

  @Bindable
  protected List<IdOption> mDateRangeOptions;

  /**
   * Kept apart from mDateRangeOptions. Nothing in this class derives one value from the other.
   */
  @Bindable
  protected DateRangeMoment mDateRangeMomentSelected;

  /**
   * The arguments map by position to the fields of the same name. Several share a type (two
   * IdOptionAutoCompleteTextView, four TextInputLayout), so swapping two of them still compiles
   * but wires the wrong view.
   */
  protected FragmentReportEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCreatenewBinding activityEditReportSeriesAddLayout, RecyclerView
      activityReportEditSeriesList, IdOptionAutoCompleteTextView fragmentEditReportDialogDaterangeText,
      TextInputLayout fragmentEditReportDialogDaterangeTextinputlayout,
      IdOptionAutoCompleteTextView fragmentEditReportDialogXaxisText, TextInputLayout
      fragmentEditReportDialogXaxisTextinputlayout, TextInputLayout fragmentReportEditDescriptionLayout,
      TextInputEditText fragmentReportEditDescriptionText, ConstraintLayout
      fragmentReportEditEditClx, NestedScrollView fragmentReportEditEditScroll,
      TextInputEditText fragmentReportEditTitle, TextInputLayout fragmentReportEditTitleLayout) {
    // super runs first, as Java requires. Each view reference is then stored once in its final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEditReportSeriesAddLayout = activityEditReportSeriesAddLayout;
    this.activityReportEditSeriesList = activityReportEditSeriesList;
    this.fragmentEditReportDialogDaterangeText = fragmentEditReportDialogDaterangeText;
    this.fragmentEditReportDialogDaterangeTextinputlayout = fragmentEditReportDialogDaterangeTextinputlayout;
    this.fragmentEditReportDialogXaxisText = fragmentEditReportDialogXaxisText;
    this.fragmentEditReportDialogXaxisTextinputlayout = fragmentEditReportDialogXaxisTextinputlayout;
    this.fragmentReportEditDescriptionLayout = fragmentReportEditDescriptionLayout;
    this.fragmentReportEditDescriptionText = fragmentReportEditDescriptionText;
    this.fragmentReportEditEditClx = fragmentReportEditEditClx;
    this.fragmentReportEditEditScroll = fragmentReportEditEditScroll;
    this.fragmentReportEditTitle = fragmentReportEditTitle;
    this.fragmentReportEditTitleLayout = fragmentReportEditTitleLayout;
  }

  /**
   * Each setter is abstract. The paired getter returns the field as last written by the subclass.
   */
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

  public abstract void setTitleErrorText(@Nullable String titleErrorText);

  @Nullable
  public String getTitleErrorText() {
    return mTitleErrorText;
  }

  public abstract void setMPresenter(@Nullable ReportDetailPresenter mPresenter);

  @Nullable
  public ReportDetailPresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setEventHandler(@Nullable ReportEditFragmentEventHandler eventHandler);

  @Nullable
  public ReportEditFragmentEventHandler getEventHandler() {
    return mEventHandler;
  }

  public abstract void setXAxisSelectionListener(
      @Nullable OnDropDownListItemSelectedListener<IdOption> xAxisSelectionListener);

  @Nullable
  public OnDropDownListItemSelectedListener<IdOption> getXAxisSelectionListener() {
    return mXAxisSelectionListener;
  }

  /**
   * The options list is stored as given, and getXAxisOptions returns that same reference or null.
   */
  public abstract void setXAxisOptions(@Nullable List<IdOption> xAxisOptions);

  @Nullable
  public List<IdOption> getXAxisOptions() {
    return mXAxisOptions;
  }

  public abstract void setDateRangeOptions(@Nullable List<IdOption> dateRangeOptions);

  @Nullable
  public List<IdOption> getDateRangeOptions() {
    return mDateRangeOptions;
  }

  public abstract void setDateRangeMomentSelected(
      @Nullable DateRangeMoment dateRangeMomentSelected);

  @Nullable
  public DateRangeMoment getDateRangeMomentSelected() {
    return mDateRangeMomentSelected;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated root is added to root, and
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_report_edit and the given component to inflateInternal, which
    // inflates the layout and returns the binding typed as this class.
    return ViewDataBinding.<FragmentReportEditBinding>inflateInternal(inflater, R.layout.fragment_report_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component, so the root view comes back
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentReportEditBinding>inflateInternal(inflater, R.layout.fragment_report_edit, null, false, component);
  }

  /**
   * For a view tree that is already inflated. It uses the default component.
   */
  public static FragmentReportEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_report_edit layout.
    return (FragmentReportEditBinding)bind(component, view, R.layout.fragment_report_edit);
  }
}
