/*
 * Declares the class-edit layout's views, its bindable variables and the static entry points that
 * inflate the layout or attach to an existing view. The constructor receives every view from a
 * subclass and keeps each in a final field. Setters are abstract, so a subclass decides how
 * storing each m-field schedules a rebind, while the getters here return the stored fields. Every
 * inflate and bind overload resolves through R.layout.fragment_clazz_edit, using either a passed
 * component or DataBindingUtil's default one.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.mineza.core.model.BitmaskFlag;
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool;
import com.mineza.port.android.view.ClazzEdit2ActivityEventHandler;

import java.util.List;

public abstract class FragmentClazzEditBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and declared non-null, so callers can use
   * it without checks.
   */
  @NonNull
  public final TextView activityClazzEditBasicDetailsHeading;

  @NonNull
  public final TextInputEditText activityClazzEditDescText;

  @NonNull
  public final TextInputLayout activityClazzEditDescription;

  @NonNull
  public final ConstraintLayout activityClazzEditEditClx;

  @NonNull
  public final TextInputLayout activityClazzEditEndDateEdittext;

  @NonNull
  public final NestedScrollView activityClazzEditFieldsScrollview;

  @NonNull
  public final TextInputLayout activityClazzEditHolidayCalendarSelected;

  @NonNull
  public final TextInputEditText activityClazzEditHolidayCalendarText;

  @NonNull
  public final TextInputLayout activityClazzEditName;

  @NonNull
  public final TextInputEditText activityClazzEditNameText;

  @NonNull
  public final TextView activityClazzEditScheduleHeading;

  @NonNull
  public final RecyclerView activityClazzEditScheduleRecyclerview;

  @NonNull
  public final TextInputLayout activityClazzEditStartDateEdittext;

  @NonNull
  public final TextInputLayout activityClazzEditTimezoneText;

  @NonNull
  public final TextInputLayout fragmentClazzEditSchoolSelected;

  @NonNull
  public final TextInputEditText fragmentClazzEditSchoolText;

  @NonNull
  public final TextInputEditText startDateText;

  @Bindable
  protected ClazzWithHolidayCalendarAndSchool mClazz;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected String mClazzEndDateError;

  @Bindable
  protected String mClazzStartDateError;

  @Bindable
  protected ClazzEdit2ActivityEventHandler mActivityEventHandler;

  /**
   * The getter returns the stored list reference as is, so a caller that changes the list changes
   * what this binding holds.
   */
  @Bindable
  protected List<BitmaskFlag> mFeaturesBitmaskFlags;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the views are stored in parameter order, so a subclass must pass them in exactly this
   * order.
   */
  protected FragmentClazzEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityClazzEditBasicDetailsHeading, TextInputEditText activityClazzEditDescText,
      TextInputLayout activityClazzEditDescription, ConstraintLayout activityClazzEditEditClx,
      TextInputLayout activityClazzEditEndDateEdittext,
      NestedScrollView activityClazzEditFieldsScrollview,
      TextInputLayout activityClazzEditHolidayCalendarSelected,
      TextInputEditText activityClazzEditHolidayCalendarText,
      TextInputLayout activityClazzEditName, TextInputEditText activityClazzEditNameText,
      TextView activityClazzEditScheduleHeading,
      RecyclerView activityClazzEditScheduleRecyclerview,
      TextInputLayout activityClazzEditStartDateEdittext,
      TextInputLayout activityClazzEditTimezoneText,
      TextInputLayout fragmentClazzEditSchoolSelected,
      TextInputEditText fragmentClazzEditSchoolText, TextInputEditText startDateText) {
    // Java requires the super call first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityClazzEditBasicDetailsHeading = activityClazzEditBasicDetailsHeading;
    this.activityClazzEditDescText = activityClazzEditDescText;
    this.activityClazzEditDescription = activityClazzEditDescription;
    this.activityClazzEditEditClx = activityClazzEditEditClx;
    this.activityClazzEditEndDateEdittext = activityClazzEditEndDateEdittext;
    this.activityClazzEditFieldsScrollview = activityClazzEditFieldsScrollview;
    this.activityClazzEditHolidayCalendarSelected = activityClazzEditHolidayCalendarSelected;
    this.activityClazzEditHolidayCalendarText = activityClazzEditHolidayCalendarText;
    this.activityClazzEditName = activityClazzEditName;
    this.activityClazzEditNameText = activityClazzEditNameText;
    this.activityClazzEditScheduleHeading = activityClazzEditScheduleHeading;
    this.activityClazzEditScheduleRecyclerview = activityClazzEditScheduleRecyclerview;
    this.activityClazzEditStartDateEdittext = activityClazzEditStartDateEdittext;
    this.activityClazzEditTimezoneText = activityClazzEditTimezoneText;
    this.fragmentClazzEditSchoolSelected = fragmentClazzEditSchoolSelected;
    this.fragmentClazzEditSchoolText = fragmentClazzEditSchoolText;
    this.startDateText = startDateText;
  }

  public abstract void setClazz(@Nullable ClazzWithHolidayCalendarAndSchool clazz);

  @Nullable
  public ClazzWithHolidayCalendarAndSchool getClazz() {
    // Null until setClazz stores a value, because object fields start as null.
    return mClazz;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    // False until setLoading stores a value, since boolean fields start false.
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setClazzEndDateError(@Nullable String clazzEndDateError);

  @Nullable
  public String getClazzEndDateError() {
    return mClazzEndDateError;
  }

  public abstract void setClazzStartDateError(@Nullable String clazzStartDateError);

  @Nullable
  public String getClazzStartDateError() {
    return mClazzStartDateError;
  }

  public abstract void setActivityEventHandler(
      @Nullable ClazzEdit2ActivityEventHandler activityEventHandler);

  @Nullable
  public ClazzEdit2ActivityEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  public abstract void setFeaturesBitmaskFlags(@Nullable List<BitmaskFlag> featuresBitmaskFlags);

  @Nullable
  public List<BitmaskFlag> getFeaturesBitmaskFlags() {
    return mFeaturesBitmaskFlags;
  }

  @NonNull
  public static FragmentClazzEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root may be null, and attachToRoot decides
    // whether the new views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component comes in as Object and goes straight to inflateInternal, so any layout-id or
    // parent handling happens there.
    return ViewDataBinding.<FragmentClazzEditBinding>inflateInternal(inflater, R.layout.fragment_clazz_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClazzEditBinding>inflateInternal(inflater, R.layout.fragment_clazz_edit, null, false, component);
  }

  public static FragmentClazzEditBinding bind(@NonNull View view) {
    // Attaches to a view tree that is already inflated, using the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClazzEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_clazz_edit, since bind resolves the
    // binding by that layout id.
    return (FragmentClazzEditBinding)bind(component, view, R.layout.fragment_clazz_edit);
  }
}
