/*
 * Declares the binding for the item_holiday row layout: four view references and three bindable
 * values (an activity event handler, the holiday, and the edit presenter), each with a getter and
 * an abstract setter. A concrete subclass implements the setters to store each value and schedule
 * a rebind. All static inflate and bind methods resolve to R.layout.item_holiday and cast the
 * library's result to this type.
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
import com.mineza.core.controller.HolidayCalendarEditPresenter;
import com.mineza.lib.db.entities.Holiday;
import com.mineza.port.android.view.HolidayCalendarEditActivityEventHandler;

public abstract class ItemHolidayBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDaterangeLine1Text;

  @NonNull
  public final TextView itemDaterangeLine2Text;

  @NonNull
  public final AppCompatImageView itemDaterangeNewitemicon;

  @NonNull
  public final AppCompatImageView itemDaterangeSecondaryMenuImageview;

  /**
   * The bindable fields start null and change only through the subclass setters; the getters
   * return them as they stand.
   */
  @Bindable
  protected HolidayCalendarEditActivityEventHandler mMActivity;

  @Bindable
  protected Holiday mHoliday;

  @Bindable
  protected HolidayCalendarEditPresenter mMPresenter;

  protected ItemHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDaterangeLine1Text, TextView itemDaterangeLine2Text,
      AppCompatImageView itemDaterangeNewitemicon,
      AppCompatImageView itemDaterangeSecondaryMenuImageview) {
    // _localFieldCount is the number of observable fields the base class watches; the holiday
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDaterangeLine1Text = itemDaterangeLine1Text;
    this.itemDaterangeLine2Text = itemDaterangeLine2Text;
    this.itemDaterangeNewitemicon = itemDaterangeNewitemicon;
    this.itemDaterangeSecondaryMenuImageview = itemDaterangeSecondaryMenuImageview;
  }

  public abstract void setMActivity(@Nullable HolidayCalendarEditActivityEventHandler mActivity);

  @Nullable
  public HolidayCalendarEditActivityEventHandler getMActivity() {
    return mMActivity;
  }

  public abstract void setHoliday(@Nullable Holiday holiday);

  @Nullable
  public Holiday getHoliday() {
    return mHoliday;
  }

  public abstract void setMPresenter(@Nullable HolidayCalendarEditPresenter mPresenter);

  @Nullable
  public HolidayCalendarEditPresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters, and attachToRoot
    // decides whether the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_holiday with the given component and returns its binding.
    return (ItemHolidayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemHolidayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_holiday, null, false, component);
  }

  public static ItemHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_holiday; the layout id tells the library which binding
    // class to build.
    return (ItemHolidayBinding)bind(component, view, R.layout.item_holiday);
  }
}
