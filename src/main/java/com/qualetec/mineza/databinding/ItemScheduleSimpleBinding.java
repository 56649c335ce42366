/*
 * Gives typed access to a one-line schedule layout that holds only the schedule to show. Callers
 * create a row with inflate or wrap an existing one with bind, and a subclass implements
 * setSchedule. getSchedule returns the last value set, or null before any call.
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

import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.Schedule;

public abstract class ItemScheduleSimpleBinding extends ViewDataBinding {
  @Bindable
  protected Schedule mSchedule;

  /**
   * No views are exposed as fields; the subclass keeps the single text view privately.
   */
  protected ItemScheduleSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSchedule(@Nullable Schedule schedule);

  public Schedule getSchedule() {
    return mSchedule;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ItemScheduleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleSimpleBinding>inflateInternal(inflater, R.layout.item_schedule_simple, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the view is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ItemScheduleSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleSimpleBinding>inflateInternal(inflater, R.layout.item_schedule_simple, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_schedule_simple and casts the result.
   */
  public static ItemScheduleSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScheduleSimpleBinding)bind(component, view, R.layout.item_schedule_simple);
  }
}
