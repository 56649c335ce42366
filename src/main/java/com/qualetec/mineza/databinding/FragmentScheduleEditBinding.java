/*
 * Declares the data-binding surface of the schedule-edit layout: six bindable values and public
 * references to six of its views. The bindable values are a Schedule, the loading and
 * fields-enabled flags, the day option list and two time-error strings. Subclasses implement the
 * abstract setters, while the getters return the protected fields as stored. The static inflate
 * and bind methods create a binding for R.layout.fragment_schedule_edit or attach one to an
 * existing view. The non-deprecated forms pass DataBindingUtil's default component to their
 * deprecated twins.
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

import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.core.util.IdOption;
import com.mineza.lib.db.entities.Schedule;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

public abstract class FragmentScheduleEditBinding extends ViewDataBinding {
  /**
   * The entity being edited; the subclass copies its day, start time and end time into the views,
   * and its inverse listeners write user edits back into it.
   */
  @Bindable protected Schedule mSchedule;

  @Bindable protected boolean mLoading;

  @Bindable protected boolean mFieldsEnabled;

  /**
   * Entries offered by the day dropdown; which entry is selected comes from the schedule's day,
   * not from this list.
   */
  @Bindable protected List<IdOption> mDayOptions;

  /**
   * Error text for the from-time input layout; null clears the error through
   * TextInputLayout.setError.
   */
  @Bindable protected String mFromTimeError;

  @Bindable protected String mToTimeError;

  public final ConstraintLayout activityClazzEditEditClx;

  public final TextInputLayout activityScheduleEditFromTextinputlayout;

  public final NestedScrollView activityScheduleEditScroll;

  public final TextInputLayout activityScheduleEditToTextinputlayout;

  /**
   * Day dropdown; its selection is pushed and read back as an int day matched against the IdOption
   * entries.
   */
  public final IdOptionAutoCompleteTextView fragmentAddScheduleDayText;

  public final TextInputLayout fragmentAddScheduleDialogDayTextinputlayout;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 0, matching its
   * onFieldChange, which always returns false.
   */
  protected FragmentScheduleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityClazzEditEditClx, TextInputLayout activityScheduleEditFromTextinputlayout,
      NestedScrollView activityScheduleEditScroll, TextInputLayout activityScheduleEditToTextinputlayout,
      IdOptionAutoCompleteTextView fragmentAddScheduleDayText,
      TextInputLayout fragmentAddScheduleDialogDayTextinputlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityClazzEditEditClx = activityClazzEditEditClx;
    this.activityScheduleEditFromTextinputlayout = activityScheduleEditFromTextinputlayout;
    this.activityScheduleEditScroll = activityScheduleEditScroll;
    this.activityScheduleEditToTextinputlayout = activityScheduleEditToTextinputlayout;
    this.fragmentAddScheduleDayText = fragmentAddScheduleDayText;
    this.fragmentAddScheduleDialogDayTextinputlayout = fragmentAddScheduleDialogDayTextinputlayout;
  }

  public abstract void setSchedule(@Nullable Schedule schedule);

  public Schedule getSchedule() {
    return mSchedule;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setDayOptions(@Nullable List<IdOption> dayOptions);

  public List<IdOption> getDayOptions() {
    return mDayOptions;
  }

  public abstract void setFromTimeError(@Nullable String fromTimeError);

  public String getFromTimeError() {
    return mFromTimeError;
  }

  public abstract void setToTimeError(@Nullable String toTimeError);

  public String getToTimeError() {
    return mToTimeError;
  }

  @NonNull
  public static FragmentScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility artifact is not used.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id, attaches it to root only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentScheduleEditBinding>inflateInternal(inflater, R.layout.fragment_schedule_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility artifact is not used.
   * @deprecated use {@link #inflate(LayoutInflater, Object)}
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the resulting root view to
    // a container itself.
    return ViewDataBinding.<FragmentScheduleEditBinding>inflateInternal(inflater, R.layout.fragment_schedule_edit, null, false, component);
  }

  @NonNull
  public static FragmentScheduleEditBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_schedule_edit layout, because the binding
    // found for it is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility artifact is not used.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view; the cast fails if the view
    // belongs to a different layout.
    return (FragmentScheduleEditBinding)bind(component, view, R.layout.fragment_schedule_edit);
  }
}
