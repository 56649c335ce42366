/*
 * Holds the view references and bindable variables for one attendance-log list row. It also
 * provides static factories that inflate R.layout.item_clazz_log_attendance_list or bind an
 * existing view of it. Subclasses assign the protected variables in their setters, and the getters
 * here just return whatever was last set. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soywiz.klock.DateTimeTz;
import com.qualetec.mineza.R;
import com.mineza.core.controller.ClazzLogListAttendancePresenter;
import com.mineza.lib.db.entities.ClazzLog;
import com.mineza.port.android.view.ClazzLogListAttendanceFragment;

import java.util.TimeZone;

public abstract class ItemClazzLogAttendanceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attendanceLine;

  @NonNull
  public final ConstraintLayout itemClazzLogAttendanceList;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final AppCompatImageView mtrlCalendarDaySelectorFrame;

  @Bindable
  protected ClazzLog mClazzLog;

  @Bindable
  protected ClazzLogListAttendancePresenter mPresenter;

  @Bindable
  protected ClazzLogListAttendanceFragment.ClazzLogListRecyclerAdapter mSelectablePagedListAdapter;

  @Bindable
  protected DateTimeTz mClazzLogLocalTime;

  @Bindable
  protected TimeZone mClazzLocalTimeZone;

  /**
   * The views arrive already located by the subclass; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected ItemClazzLogAttendanceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attendanceLine,
      ConstraintLayout itemClazzLogAttendanceList, TextView line1Text, TextView line2Text,
      AppCompatImageView mtrlCalendarDaySelectorFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceLine = attendanceLine;
    this.itemClazzLogAttendanceList = itemClazzLogAttendanceList;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.mtrlCalendarDaySelectorFrame = mtrlCalendarDaySelectorFrame;
  }

  public abstract void setClazzLog(@Nullable ClazzLog clazzLog);

  @Nullable
  public ClazzLog getClazzLog() {
    return mClazzLog;
  }

  public abstract void setPresenter(@Nullable ClazzLogListAttendancePresenter presenter);

  @Nullable
  public ClazzLogListAttendancePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setSelectablePagedListAdapter(@Nullable ClazzLogListAttendanceFragment.ClazzLogListRecyclerAdapter selectablePagedListAdapter);

  @Nullable
  public ClazzLogListAttendanceFragment.ClazzLogListRecyclerAdapter getSelectablePagedListAdapter() {
    return mSelectablePagedListAdapter;
  }

  public abstract void setClazzLogLocalTime(@Nullable DateTimeTz clazzLogLocalTime);

  @Nullable
  public DateTimeTz getClazzLogLocalTime() {
    return mClazzLogLocalTime;
  }

  public abstract void setClazzLocalTimeZone(@Nullable TimeZone clazzLocalTimeZone);

  @Nullable
  public TimeZone getClazzLocalTimeZone() {
    return mClazzLocalTimeZone;
  }

  @NonNull
  public static ItemClazzLogAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root only supplies layout parameters; with true the row
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzLogAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClazzLogAttendanceListBinding>inflateInternal(inflater, R.layout.item_clazz_log_attendance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzLogAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzLogAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from one.
    return ViewDataBinding.<ItemClazzLogAttendanceListBinding>inflateInternal(inflater, R.layout.item_clazz_log_attendance_list, null, false, component);
  }

  public static ItemClazzLogAttendanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzLogAttendanceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (ItemClazzLogAttendanceListBinding)bind(component, view, R.layout.item_clazz_log_attendance_list);
  }
}
