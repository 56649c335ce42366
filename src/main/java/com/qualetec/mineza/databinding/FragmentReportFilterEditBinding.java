/*
 * Exposes the report filter edit layout's child views as typed final fields and holds the
 * variables that the layout's binding expressions read: a presenter, three option lists with
 * matching selection listeners, the filter being edited, three error strings, a create-new label
 * and an event handler. Each setter is abstract, so a concrete subclass stores the value and
 * applies it to the views, while each getter only returns the protected field, which stays null
 * until its setter runs. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with the fragment_report_filter_edit layout id. The overloads without a
 * component argument supply DataBindingUtil's default component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.core.controller.ReportFilterEditPresenter;
import com.mineza.core.util.IdOption;
import com.mineza.lib.db.entities.ReportFilter;
import com.mineza.port.android.view.DropDownListAutoCompleteTextView;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.ReportFilterEditFragmentEventHandler;

import java.util.List;

/**
 * Abstract, so callers obtain an instance only through the static inflate or bind methods, never
 * with new.
 */
public abstract class FragmentReportFilterEditBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so they stay fixed for the
   * binding's lifetime and are not re-resolved when variables change.
   */
  @NonNull
  public final IdOptionAutoCompleteTextView fragmentReportFilterEditDialogConditionText;

  @NonNull
  public final TextInputLayout fragmentReportFilterEditDialogConditionTextinputlayout;

  @NonNull
  public final IdOptionAutoCompleteTextView fragmentReportFilterEditDialogFieldText;

  @NonNull
  public final TextInputLayout fragmentReportFilterEditDialogFieldTextinputlayout;

  @NonNull
  public final TextInputEditText fragmentReportFilterEditDialogValuesBetweenXText;

  @NonNull
  public final TextInputLayout fragmentReportFilterEditDialogValuesBetweenXTextinputlayout;

  @NonNull
  public final TextInputEditText fragmentReportFilterEditDialogValuesBetweenYText;

  @NonNull
  public final TextInputLayout fragmentReportFilterEditDialogValuesBetweenYTextinputlayout;

  /**
   * This layout has no text field of its own among these fields, unlike the between X, between Y
   * and number layouts, each of which pairs with an edit text.
   */
  @NonNull
  public final TextInputLayout fragmentReportFilterEditDialogValuesDropdownTextinputlayout;

  @NonNull
  public final TextInputEditText fragmentReportFilterEditDialogValuesNumberText;

  @NonNull
  public final TextInputLayout fragmentReportFilterEditDialogValuesNumberTextinputlayout;

  @NonNull
  public final IdOptionAutoCompleteTextView fragmentReportFilterEditDialogValuesText;

  /**
   * Typed as another binding object rather than a View, so the views inside it are reached through
   * this field's own members.
   */
  @NonNull
  public final ItemCreatenewBinding itemFilterCreateNew;

  @NonNull
  public final RecyclerView itemFilterRv;

  /**
   * Bindable fields are protected so the concrete subclass can write them inside its setter before
   * applying them to the views. Reading them directly skips nothing, since each getter below
   * returns the field unchanged.
   */
  @Bindable
  protected ReportFilterEditPresenter mMPresenter;

  /**
   * Each of the three option lists pairs with its own selection listener: field, condition and
   * dropdown values. Setting a list without its listener leaves that pair half filled until the
   * other setter runs.
   */
  @Bindable
  protected DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> mFieldSelectionListener;

  @Bindable
  protected List<IdOption> mFieldOptions;

  @Bindable
  protected DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> mConditionSelectionListener;

  @Bindable
  protected List<IdOption> mConditionOptions;

  @Bindable
  protected DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> mValuesSelectionListener;

  @Bindable
  protected List<IdOption> mDropDownValueOptions;

  @Bindable
  protected ReportFilter mReportFilter;

  /**
   * The three error strings are separate, so clearing one (for example setting it to null) leaves
   * the other two as they were.
   */
  @Bindable
  protected String mFieldErrorText;

  @Bindable
  protected String mConditionsErrorText;

  @Bindable
  protected String mValuesErrorText;

  @Bindable
  protected String mCreateNewFilter;

  @Bindable
  protected ReportFilterEditFragmentEventHandler mActivityEventHandler;

  /**
   * Receives views that have already been resolved, in a fixed order that matches the field list.
   * Swapping two arguments of the same type, such as two TextInputLayouts, would compile but
   * attach the wrong views.
   */
  protected FragmentReportFilterEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IdOptionAutoCompleteTextView fragmentReportFilterEditDialogConditionText,
      TextInputLayout fragmentReportFilterEditDialogConditionTextinputlayout,
      IdOptionAutoCompleteTextView fragmentReportFilterEditDialogFieldText,
      TextInputLayout fragmentReportFilterEditDialogFieldTextinputlayout,
      TextInputEditText fragmentReportFilterEditDialogValuesBetweenXText,
      TextInputLayout fragmentReportFilterEditDialogValuesBetweenXTextinputlayout,
      TextInputEditText fragmentReportFilterEditDialogValuesBetweenYText,
      TextInputLayout fragmentReportFilterEditDialogValuesBetweenYTextinputlayout,
      TextInputLayout fragmentReportFilterEditDialogValuesDropdownTextinputlayout,
      TextInputEditText fragmentReportFilterEditDialogValuesNumberText,
      TextInputLayout fragmentReportFilterEditDialogValuesNumberTextinputlayout,
      IdOptionAutoCompleteTextView fragmentReportFilterEditDialogValuesText,
      ItemCreatenewBinding itemFilterCreateNew, RecyclerView itemFilterRv) {
    // Must run first, as Java requires, so the base class records the binding component, root view
    // and local field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentReportFilterEditDialogConditionText = fragmentReportFilterEditDialogConditionText;
    this.fragmentReportFilterEditDialogConditionTextinputlayout = fragmentReportFilterEditDialogConditionTextinputlayout;
    this.fragmentReportFilterEditDialogFieldText = fragmentReportFilterEditDialogFieldText;
    this.fragmentReportFilterEditDialogFieldTextinputlayout = fragmentReportFilterEditDialogFieldTextinputlayout;
    this.fragmentReportFilterEditDialogValuesBetweenXText = fragmentReportFilterEditDialogValuesBetweenXText;
    this.fragmentReportFilterEditDialogValuesBetweenXTextinputlayout = fragmentReportFilterEditDialogValuesBetweenXTextinputlayout;
    this.fragmentReportFilterEditDialogValuesBetweenYText = fragmentReportFilterEditDialogValuesBetweenYText;
    this.fragmentReportFilterEditDialogValuesBetweenYTextinputlayout = fragmentReportFilterEditDialogValuesBetweenYTextinputlayout;
    this.fragmentReportFilterEditDialogValuesDropdownTextinputlayout = fragmentReportFilterEditDialogValuesDropdownTextinputlayout;
    this.fragmentReportFilterEditDialogValuesNumberText = fragmentReportFilterEditDialogValuesNumberText;
    this.fragmentReportFilterEditDialogValuesNumberTextinputlayout = fragmentReportFilterEditDialogValuesNumberTextinputlayout;
    this.fragmentReportFilterEditDialogValuesText = fragmentReportFilterEditDialogValuesText;
    this.itemFilterCreateNew = itemFilterCreateNew;
    this.itemFilterRv = itemFilterRv;
  }

  /**
   * Setters carry no body here. Passing null is allowed by the annotation and leaves the getter
   * returning null.
   */
  public abstract void setMPresenter(@Nullable ReportFilterEditPresenter mPresenter);

  @Nullable
  public ReportFilterEditPresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setFieldSelectionListener(
      @Nullable DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> fieldSelectionListener);

  @Nullable
  public DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> getFieldSelectionListener(
      ) {
    return mFieldSelectionListener;
  }

  public abstract void setFieldOptions(@Nullable List<IdOption> fieldOptions);

  @Nullable
  public List<IdOption> getFieldOptions() {
    return mFieldOptions;
  }

  public abstract void setConditionSelectionListener(
      @Nullable DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> conditionSelectionListener);

  @Nullable
  public DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> getConditionSelectionListener(
      ) {
    return mConditionSelectionListener;
  }

  public abstract void setConditionOptions(@Nullable List<IdOption> conditionOptions);

  @Nullable
  public List<IdOption> getConditionOptions() {
    return mConditionOptions;
  }

  public abstract void setValuesSelectionListener(
      @Nullable DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> valuesSelectionListener);

  @Nullable
  public DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> getValuesSelectionListener(
      ) {
    return mValuesSelectionListener;
  }

  public abstract void setDropDownValueOptions(@Nullable List<IdOption> dropDownValueOptions);

  @Nullable
  public List<IdOption> getDropDownValueOptions() {
    return mDropDownValueOptions;
  }

  public abstract void setReportFilter(@Nullable ReportFilter reportFilter);

  @Nullable
  public ReportFilter getReportFilter() {
    return mReportFilter;
  }

  public abstract void setFieldErrorText(@Nullable String fieldErrorText);

  @Nullable
  public String getFieldErrorText() {
    return mFieldErrorText;
  }

  public abstract void setConditionsErrorText(@Nullable String conditionsErrorText);

  @Nullable
  public String getConditionsErrorText() {
    return mConditionsErrorText;
  }

  public abstract void setValuesErrorText(@Nullable String valuesErrorText);

  @Nullable
  public String getValuesErrorText() {
    return mValuesErrorText;
  }

  public abstract void setCreateNewFilter(@Nullable String createNewFilter);

  @Nullable
  public String getCreateNewFilter() {
    return mCreateNewFilter;
  }

  public abstract void setActivityEventHandler(
      @Nullable ReportFilterEditFragmentEventHandler activityEventHandler);

  @Nullable
  public ReportFilterEditFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  /**
   * Uses the default component and forwards attachToRoot unchanged, so with a non-null root and
   * false the root only supplies layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static FragmentReportFilterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that all the attach-aware inflate calls reach. It passes the layout id, so
   * the returned binding always matches this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentReportFilterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportFilterEditBinding>inflateInternal(inflater, R.layout.fragment_report_filter_edit, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, for example when the caller adds the root view itself.
   */
  @NonNull
  public static FragmentReportFilterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportFilterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated root gets no layout parameters from a
    // parent until it is added somewhere.
    return ViewDataBinding.<FragmentReportFilterEditBinding>inflateInternal(inflater, R.layout.fragment_report_filter_edit, null, false, component);
  }

  /**
   * Binds an already inflated view, such as one from the fragment layout, instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentReportFilterEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportFilterEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the layout id passed in lets the cast
    // to this class hold for a view of this layout.
    return (FragmentReportFilterEditBinding)bind(component, view, R.layout.fragment_report_filter_edit);
  }
}
