/*
 * Holds the views of the attendance chart header, which are a line chart and a chip group with
 * three chips, so callers can reach them without id lookups. There are no bindable variables. The
 * class exposes final view references and static helpers that either inflate
 * R.layout.fragment_clazz_log_list_attendance_chartheader or wrap an existing root. When no
 * component is given, the helpers use DataBindingUtil.getDefaultComponent().
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.qualetec.mineza.R;

public abstract class FragmentClazzLogListAttendanceChartheaderBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipLastMonth;

  @NonNull
  public final Chip chipLastThreeMonths;

  @NonNull
  public final Chip chipLastWeek;

  protected FragmentClazzLogListAttendanceChartheaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart, ChipGroup chipGroup, Chip chipLastMonth,
      Chip chipLastThreeMonths, Chip chipLastWeek) {
    // Each view field is final and set only here, so the references do not change for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chipGroup = chipGroup;
    this.chipLastMonth = chipLastMonth;
    this.chipLastThreeMonths = chipLastThreeMonths;
    this.chipLastWeek = chipLastWeek;
  }

  @NonNull
  public static FragmentClazzLogListAttendanceChartheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzLogListAttendanceChartheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClazzLogListAttendanceChartheaderBinding>inflateInternal(inflater, R.layout.fragment_clazz_log_list_attendance_chartheader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzLogListAttendanceChartheaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzLogListAttendanceChartheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created detached because the parent is null and attach is false.
    return ViewDataBinding.<FragmentClazzLogListAttendanceChartheaderBinding>inflateInternal(inflater, R.layout.fragment_clazz_log_list_attendance_chartheader, null, false, component);
  }

  @NonNull
  public static FragmentClazzLogListAttendanceChartheaderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzLogListAttendanceChartheaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given root under this layout id and casts it to this type.
    return (FragmentClazzLogListAttendanceChartheaderBinding)bind(component, view, R.layout.fragment_clazz_log_list_attendance_chartheader);
  }
}
