/*
 * Gives typed access to the views of the item_clazz_log_attendance_record_edit layout: a name
 * label, a circular person icon, and present, absent and late buttons. It also declares three
 * bindable variables: an attendance record with its person, a presenter, and an Integer-to-Integer
 * map. Callers get an instance from one of the inflate overloads or from bind on an existing view,
 * and every path ends in inflateInternal or bind with this same layout resource. The setters are
 * abstract, so a subclass decides how a new value reaches the views; the getters only return the
 * last value stored.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.qualetec.mineza.R;
import com.mineza.core.controller.ClazzLogEditAttendancePresenter;
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

/**
 * Exposes the row's views as public final fields, so callers can reach a button or the label
 * without a findViewById lookup.
 */
public abstract class ItemClazzLogAttendanceRecordEditBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is declared non-null for the life of
   * the binding.
   */
  @NonNull
  public final MaterialButton absentButton;

  @NonNull
  public final TextView itemClazzlogDetailStudentName;

  @NonNull
  public final CircleImageView itemClazzlogDetailStudentPersonIcon;

  @NonNull
  public final MaterialButton lateButton;

  @NonNull
  public final MaterialButton presentButton;

  /**
   * Holds the record whose person and attendance status the row shows; it is null until
   * setClazzLogAttendanceRecordWithPerson runs.
   */
  @Bindable
  protected ClazzLogAttendanceRecordWithPerson mClazzLogAttendanceRecordWithPerson;

  @Bindable
  protected ClazzLogEditAttendancePresenter mMPresenter;

  /**
   * Supplied by the caller and null until set; the subclass hands it to the toggle group together
   * with the record's status.
   */
  @Bindable
  protected Map<Integer, Integer> mAttendanceRecordStatusMap;

  /**
   * Takes views that the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ItemClazzLogAttendanceRecordEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton absentButton, TextView itemClazzlogDetailStudentName,
      CircleImageView itemClazzlogDetailStudentPersonIcon, MaterialButton lateButton,
      MaterialButton presentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absentButton = absentButton;
    this.itemClazzlogDetailStudentName = itemClazzlogDetailStudentName;
    this.itemClazzlogDetailStudentPersonIcon = itemClazzlogDetailStudentPersonIcon;
    this.lateButton = lateButton;
    this.presentButton = presentButton;
  }

  public abstract void setClazzLogAttendanceRecordWithPerson(
      @Nullable ClazzLogAttendanceRecordWithPerson clazzLogAttendanceRecordWithPerson);

  @Nullable
  public ClazzLogAttendanceRecordWithPerson getClazzLogAttendanceRecordWithPerson() {
    return mClazzLogAttendanceRecordWithPerson;
  }

  public abstract void setMPresenter(@Nullable ClazzLogEditAttendancePresenter mPresenter);

  @Nullable
  public ClazzLogEditAttendancePresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setAttendanceRecordStatusMap(
      @Nullable Map<Integer, Integer> attendanceRecordStatusMap);

  @Nullable
  public Map<Integer, Integer> getAttendanceRecordStatusMap() {
    return mAttendanceRecordStatusMap;
  }

  /**
   * Uses the default binding component; with attachToRoot true the row is added to root at once,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static ItemClazzLogAttendanceRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzLogAttendanceRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClazzLogAttendanceRecordEditBinding>inflateInternal(inflater, R.layout.item_clazz_log_attendance_record_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until someone
   * adds it.
   */
  @NonNull
  public static ItemClazzLogAttendanceRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzLogAttendanceRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClazzLogAttendanceRecordEditBinding>inflateInternal(inflater, R.layout.item_clazz_log_attendance_record_edit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemClazzLogAttendanceRecordEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzLogAttendanceRecordEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClazzLogAttendanceRecordEditBinding)bind(component, view, R.layout.item_clazz_log_attendance_record_edit);
  }
}
