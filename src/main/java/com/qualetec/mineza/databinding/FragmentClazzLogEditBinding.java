/*
 * Declares the views and bindable state of the class-log edit screen. The constructor fills five
 * non-null view fields once. Seven @Bindable variables have getters, and their setters are
 * abstract, so a subclass decides how each change reaches the views. Every static helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_clazz_log_edit, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.mineza.lib.db.entities.ClazzLog;
import com.mineza.port.android.view.ClazzLogEditFragmentEventHandler;

public abstract class FragmentClazzLogEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout activityScheduleEditFromTextinputlayout;

  @NonNull
  public final TextInputLayout clazzLogEditDateTextinputlayout;

  @NonNull
  public final ConstraintLayout fragmentClazzLogEditEditClx;

  @NonNull
  public final NestedScrollView fragmentClazzLogEditEditScroll;

  @NonNull
  public final TextInputEditText startDateText;

  /**
   * The bindable fields are protected so that subclass setters can write them. Each getter below
   * returns whatever the last setter stored and reads nothing from a view.
   */
  @Bindable
  protected ClazzLog mClazzLog;

  /**
   * mDate and mTime are primitive longs, so they start at 0 and can never be null, unlike the two
   * error strings.
   */
  @Bindable
  protected long mDate;

  @Bindable
  protected long mTime;

  @Bindable
  protected String mTimeError;

  @Bindable
  protected String mDateError;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected ClazzLogEditFragmentEventHandler mActivityEventHandler;

  protected FragmentClazzLogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout activityScheduleEditFromTextinputlayout,
      TextInputLayout clazzLogEditDateTextinputlayout,
      ConstraintLayout fragmentClazzLogEditEditClx, NestedScrollView fragmentClazzLogEditEditScroll,
      TextInputEditText startDateText) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityScheduleEditFromTextinputlayout = activityScheduleEditFromTextinputlayout;
    this.clazzLogEditDateTextinputlayout = clazzLogEditDateTextinputlayout;
    this.fragmentClazzLogEditEditClx = fragmentClazzLogEditEditClx;
    this.fragmentClazzLogEditEditScroll = fragmentClazzLogEditEditScroll;
    this.startDateText = startDateText;
  }

  /**
   * Abstract so that the subclass decides whether a change marks dirty bits and triggers a rebind.
   */
  public abstract void setClazzLog(@Nullable ClazzLog clazzLog);

  @Nullable
  public ClazzLog getClazzLog() {
    return mClazzLog;
  }

  public abstract void setDate(long date);

  public long getDate() {
    return mDate;
  }

  public abstract void setTime(long time);

  public long getTime() {
    return mTime;
  }

  public abstract void setTimeError(@Nullable String timeError);

  @Nullable
  public String getTimeError() {
    return mTimeError;
  }

  public abstract void setDateError(@Nullable String dateError);

  @Nullable
  public String getDateError() {
    return mDateError;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setActivityEventHandler(@Nullable
      ClazzLogEditFragmentEventHandler activityEventHandler);

  @Nullable
  public ClazzLogEditFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  /**
   * Inflates with the default binding component. attachToRoot has the usual LayoutInflater meaning
   * of adding the inflated view to root.
   */
  @NonNull
  public static FragmentClazzLogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzLogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_clazz_log_edit and returns the binding for it,
    // typed as this class.
    return ViewDataBinding.<FragmentClazzLogEditBinding>inflateInternal(inflater, R.layout.fragment_clazz_log_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzLogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzLogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without being attached.
    return ViewDataBinding.<FragmentClazzLogEditBinding>inflateInternal(inflater, R.layout.fragment_clazz_log_edit, null, false, component);
  }

  @NonNull
  public static FragmentClazzLogEditBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzLogEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClazzLogEditBinding)bind(component, view, R.layout.fragment_clazz_log_edit);
  }
}
