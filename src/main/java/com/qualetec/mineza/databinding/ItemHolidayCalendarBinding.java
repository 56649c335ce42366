/*
 * Declares the binding for the item_holiday_calendar row layout: three view references and three
 * bindable values (a HolidayCalendarWithNumEntries, the list presenter and the fragment's recycler
 * adapter), each with a getter and an abstract setter for a concrete subclass to implement. All
 * static inflate and bind methods resolve to R.layout.item_holiday_calendar and cast the library's
 * result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.mineza.core.controller.HolidayCalendarListPresenter;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;
import com.mineza.port.android.view.HolidayCalendarListFragment;

public abstract class ItemHolidayCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemHolidaycalendarLine1Text;

  @NonNull
  public final TextView itemHolidaycalendarLine2Text;

  @NonNull
  public final AppCompatImageView itemHolidaycalendarNewitemicon;

  /**
   * The bindable fields start null and change only through the subclass setters; the getters
   * return them as they stand.
   */
  @Bindable
  protected HolidayCalendarWithNumEntries mHolidayCalendar;

  @Bindable
  protected HolidayCalendarListPresenter mPresenter;

  @Bindable
  protected HolidayCalendarListFragment.HolidayCalendarListRecyclerAdapter mPagedListAdapter;

  protected ItemHolidayCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemHolidaycalendarLine1Text, TextView itemHolidaycalendarLine2Text,
      AppCompatImageView itemHolidaycalendarNewitemicon) {
    // _localFieldCount is the number of observable fields the base class watches for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHolidaycalendarLine1Text = itemHolidaycalendarLine1Text;
    this.itemHolidaycalendarLine2Text = itemHolidaycalendarLine2Text;
    this.itemHolidaycalendarNewitemicon = itemHolidaycalendarNewitemicon;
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

  public abstract void setPagedListAdapter(@Nullable HolidayCalendarListFragment.HolidayCalendarListRecyclerAdapter pagedListAdapter);

  @Nullable
  public HolidayCalendarListFragment.HolidayCalendarListRecyclerAdapter getPagedListAdapter() {
    return mPagedListAdapter;
  }

  @NonNull
  public static ItemHolidayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies the new row's layout parameters, and attachToRoot decides whether the row is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHolidayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns its binding, cast
    // here to this type.
    return (ItemHolidayCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_holiday_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHolidayCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHolidayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHolidayCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_holiday_calendar, null, false, component);
  }

  public static ItemHolidayCalendarBinding bind(@NonNull View view) {
    // For a view already inflated from item_holiday_calendar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHolidayCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ItemHolidayCalendarBinding)bind(component, view, R.layout.item_holiday_calendar);
  }
}
