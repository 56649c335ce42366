/*
 * Declares the binding contract for the item_holidaycalendar_list_item layout: a bindable holiday
 * calendar and presenter with getters, and abstract setters that the concrete binding fills in.
 * Its static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with this
 * layout id; the shorter overloads just supply DataBindingUtil's default component.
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
import com.mineza.core.controller.HolidayCalendarListPresenter;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

public abstract class ItemHolidaycalendarListItemBinding extends ViewDataBinding {
  /**
   * Read by getHolidayCalendar; written only through the subclass setter, which also schedules a
   * rebind.
   */
  @Bindable
  protected HolidayCalendarWithNumEntries mHolidayCalendar;

  /**
   * Read by getPresenter; the subclass setter writes it and flags it dirty.
   */
  @Bindable
  protected HolidayCalendarListPresenter mPresenter;

  protected ItemHolidaycalendarListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count sets how many observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHolidayCalendar(@Nullable HolidayCalendarWithNumEntries holidayCalendar);

  @Nullable
  public HolidayCalendarWithNumEntries getHolidayCalendar() {
    return mHolidayCalendar;
  }

  public abstract void setPresenter(@Nullable HolidayCalendarListPresenter presenter);

  @Nullable
  public HolidayCalendarListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemHolidaycalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolidaycalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemHolidaycalendarListItemBinding>inflateInternal(inflater, R.layout.item_holidaycalendar_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHolidaycalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolidaycalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemHolidaycalendarListItemBinding>inflateInternal(inflater, R.layout.item_holidaycalendar_list_item, null, false, component);
  }

  public static ItemHolidaycalendarListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHolidaycalendarListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_holidaycalendar_list_item.
    return (ItemHolidaycalendarListItemBinding)bind(component, view, R.layout.item_holidaycalendar_list_item);
  }
}
