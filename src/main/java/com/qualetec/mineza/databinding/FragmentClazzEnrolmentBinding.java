/*
 * Holds the views of the fragment_clazz_enrolment layout (date, role, outcome and reason fields
 * with their input layouts, inside a scroll view and constraint layout) together with the values
 * that drive them: the enrolment record, loading and enabled flags, role and status option lists,
 * three error strings and two handlers. An instance is first obtained through one of the static
 * inflate or bind methods, which hand the layout id to ViewDataBinding. Callers then push values
 * through the setters, which subclasses implement. Each getter only reads back the protected field
 * that the subclass's setter is expected to store.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.core.util.IdOption;
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;
import com.mineza.port.android.view.ClazzEnrolmentFragmentEventHandler;
import com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

public abstract class FragmentClazzEnrolmentBinding extends ViewDataBinding {
  /**
   * View references are final and are assigned once in the constructor, so they point at the same
   * view objects for the binding's whole life.
   */
  @NonNull
  public final TextInputEditText clazzEnrolmentEditFromDateText;

  @NonNull
  public final TextInputLayout clazzEnrolmentEditFromDateTextinputlayout;

  @NonNull
  public final IdOptionAutoCompleteTextView clazzEnrolmentEditOutcomeText;

  @NonNull
  public final TextInputLayout clazzEnrolmentEditOutcomeTextinputlayout;

  @NonNull
  public final TextInputEditText clazzEnrolmentEditReasonText;

  @NonNull
  public final TextInputLayout clazzEnrolmentEditReasonTextinputlayout;

  @NonNull
  public final IdOptionAutoCompleteTextView clazzEnrolmentEditRoleText;

  @NonNull
  public final TextInputLayout clazzEnrolmentEditRoleTextinputlayout;

  @NonNull
  public final TextInputEditText clazzEnrolmentEditToDateText;

  @NonNull
  public final TextInputLayout clazzEnrolmentEditToDateTextinputlayout;

  @NonNull
  public final ConstraintLayout fragmentClazzEnrolmentEditClx;

  @NonNull
  public final NestedScrollView fragmentClazzEnrolmentEditScroll;

  /**
   * The bindable values below start as null or false until a setter is called, so layout
   * expressions reading them must tolerate those defaults.
   */
  @Bindable
  protected ClazzEnrolmentWithLeavingReason mClazzEnrolment;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected List<IdOption> mRoleOptions;

  @Bindable
  protected List<IdOption> mStatusOptions;

  @Bindable
  protected String mStartDateError;

  @Bindable
  protected String mEndDateError;

  @Bindable
  protected String mRoleSelectedError;

  @Bindable
  protected OnDropDownListItemSelectedListener<IdOption> mStatusSelectorListener;

  @Bindable
  protected ClazzEnrolmentFragmentEventHandler mActivityEventHandler;

  /**
   * The binding component, root view and local field count go straight to ViewDataBinding; every
   * remaining argument is a view from the layout, copied into the matching public field.
   */
  protected FragmentClazzEnrolmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText clazzEnrolmentEditFromDateText,
      TextInputLayout clazzEnrolmentEditFromDateTextinputlayout,
      IdOptionAutoCompleteTextView clazzEnrolmentEditOutcomeText,
      TextInputLayout clazzEnrolmentEditOutcomeTextinputlayout,
      TextInputEditText clazzEnrolmentEditReasonText,
      TextInputLayout clazzEnrolmentEditReasonTextinputlayout,
      IdOptionAutoCompleteTextView clazzEnrolmentEditRoleText,
      TextInputLayout clazzEnrolmentEditRoleTextinputlayout,
      TextInputEditText clazzEnrolmentEditToDateText,
      TextInputLayout clazzEnrolmentEditToDateTextinputlayout,
      ConstraintLayout fragmentClazzEnrolmentEditClx,
      NestedScrollView fragmentClazzEnrolmentEditScroll) {
    // The superclass must be set up first, before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.clazzEnrolmentEditFromDateText = clazzEnrolmentEditFromDateText;
    this.clazzEnrolmentEditFromDateTextinputlayout = clazzEnrolmentEditFromDateTextinputlayout;
    this.clazzEnrolmentEditOutcomeText = clazzEnrolmentEditOutcomeText;
    this.clazzEnrolmentEditOutcomeTextinputlayout = clazzEnrolmentEditOutcomeTextinputlayout;
    this.clazzEnrolmentEditReasonText = clazzEnrolmentEditReasonText;
    this.clazzEnrolmentEditReasonTextinputlayout = clazzEnrolmentEditReasonTextinputlayout;
    this.clazzEnrolmentEditRoleText = clazzEnrolmentEditRoleText;
    this.clazzEnrolmentEditRoleTextinputlayout = clazzEnrolmentEditRoleTextinputlayout;
    this.clazzEnrolmentEditToDateText = clazzEnrolmentEditToDateText;
    this.clazzEnrolmentEditToDateTextinputlayout = clazzEnrolmentEditToDateTextinputlayout;
    this.fragmentClazzEnrolmentEditClx = fragmentClazzEnrolmentEditClx;
    this.fragmentClazzEnrolmentEditScroll = fragmentClazzEnrolmentEditScroll;
  }

  /**
   * Subclasses store the enrolment in mClazzEnrolment; null is allowed and leaves the form without
   * a record to show.
   */
  public abstract void setClazzEnrolment(@Nullable ClazzEnrolmentWithLeavingReason clazzEnrolment);

  /**
   * Returns whatever the last setter call stored, or null if none was made.
   */
  @Nullable
  public ClazzEnrolmentWithLeavingReason getClazzEnrolment() {
    return mClazzEnrolment;
  }

  /**
   * The loading flag and the fields-enabled flag are separate booleans, so a caller can set each
   * independently.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  /**
   * Role and status options are separate lists, matching the two IdOptionAutoCompleteTextView
   * fields, role and outcome; either may be null.
   */
  public abstract void setRoleOptions(@Nullable List<IdOption> roleOptions);

  @Nullable
  public List<IdOption> getRoleOptions() {
    return mRoleOptions;
  }

  public abstract void setStatusOptions(@Nullable List<IdOption> statusOptions);

  @Nullable
  public List<IdOption> getStatusOptions() {
    return mStatusOptions;
  }

  /**
   * The start date, end date and role error strings are each nullable.
   */
  public abstract void setStartDateError(@Nullable String startDateError);

  @Nullable
  public String getStartDateError() {
    return mStartDateError;
  }

  public abstract void setEndDateError(@Nullable String endDateError);

  @Nullable
  public String getEndDateError() {
    return mEndDateError;
  }

  public abstract void setRoleSelectedError(@Nullable String roleSelectedError);

  @Nullable
  public String getRoleSelectedError() {
    return mRoleSelectedError;
  }

  /**
   * Takes a drop-down selection listener typed on IdOption, the same element type as the status
   * option list.
   */
  public abstract void setStatusSelectorListener(
      @Nullable OnDropDownListItemSelectedListener<IdOption> statusSelectorListener);

  @Nullable
  public OnDropDownListItemSelectedListener<IdOption> getStatusSelectorListener() {
    return mStatusSelectorListener;
  }

  /**
   * The event handler is nullable like every other bindable value here; the getter returns null
   * until it is set.
   */
  public abstract void setActivityEventHandler(
      @Nullable ClazzEnrolmentFragmentEventHandler activityEventHandler);

  @Nullable
  public ClazzEnrolmentFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  /**
   * Passes DataBindingUtil's default component on to the four-argument overload, so both inflate
   * the same layout.
   */
  @NonNull
  public static FragmentClazzEnrolmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent gives the inflated root its layout parameters, and attachToParent decides whether
   * the root is also added to that parent.
   */
  @NonNull
  @Deprecated
  public static FragmentClazzEnrolmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation is delegated to ViewDataBinding.inflateInternal with the fixed layout id, which
    // returns the concrete binding typed as this class.
    return ViewDataBinding.<FragmentClazzEnrolmentBinding>inflateInternal(inflater, R.layout.fragment_clazz_enrolment, parent, attachToParent, component);
  }

  /**
   * For inflating without a parent, for example when the caller will attach the root view itself.
   */
  @NonNull
  public static FragmentClazzEnrolmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzEnrolmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root view is returned detached, so the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentClazzEnrolmentBinding>inflateInternal(inflater, R.layout.fragment_clazz_enrolment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default binding component.
   */
  @NonNull
  public static FragmentClazzEnrolmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzEnrolmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_clazz_enrolment, since bind is given that layout id
    // and its result is cast to this class.
    return (FragmentClazzEnrolmentBinding)bind(component, view, R.layout.fragment_clazz_enrolment);
  }
}
