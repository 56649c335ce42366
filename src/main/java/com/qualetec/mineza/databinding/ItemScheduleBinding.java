/*
 * Gives typed access to the schedule row layout: it exposes two text views and a menu icon, and
 * holds the schedule shown plus an event handler and a presenter used for clicks. Callers obtain
 * an instance from inflate, which builds a new row, or from bind, which wraps an already inflated
 * row of the same layout. A concrete subclass implements the three setters and decides which views
 * each value updates. Each getter returns the last value passed to its setter, or null before the
 * first call.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.ClazzEdit2Presenter;
import com.mineza.lib.db.entities.Schedule;
import com.mineza.port.android.view.ClazzEdit2ActivityEventHandler;

public abstract class ItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemScheduleLine1Text;

  @NonNull
  public final TextView itemScheduleLine2Text;

  @NonNull
  public final AppCompatImageView itemScheduleSecondaryMenuImageview;

  @Bindable
  protected ClazzEdit2ActivityEventHandler mMActivity;

  @Bindable
  protected Schedule mSchedule;

  @Bindable
  protected ClazzEdit2Presenter mMPresenter;

  /**
   * The views are found in the inflated hierarchy by the subclass and passed in, so these public
   * fields are set once and never change.
   */
  protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemScheduleLine1Text, TextView itemScheduleLine2Text,
      AppCompatImageView itemScheduleSecondaryMenuImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemScheduleLine1Text = itemScheduleLine1Text;
    this.itemScheduleLine2Text = itemScheduleLine2Text;
    this.itemScheduleSecondaryMenuImageview = itemScheduleSecondaryMenuImageview;
  }

  public abstract void setMActivity(@Nullable ClazzEdit2ActivityEventHandler mActivity);

  public ClazzEdit2ActivityEventHandler getMActivity() {
    return mMActivity;
  }

  public abstract void setSchedule(@Nullable Schedule schedule);

  public Schedule getSchedule() {
    return mSchedule;
  }

  public abstract void setMPresenter(@Nullable ClazzEdit2Presenter mPresenter);

  public ClazzEdit2Presenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only provides layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is not attached and receives no parent layout parameters.
   */
  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_schedule and casts the result to this type.
   */
  public static ItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScheduleBinding)bind(component, view, R.layout.item_schedule);
  }
}
