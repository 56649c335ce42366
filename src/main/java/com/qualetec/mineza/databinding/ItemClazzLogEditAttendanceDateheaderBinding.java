/*
 * Gives typed access to the item_clazz_log_edit_attendance_dateheader layout, which exposes no
 * named views and declares two bindable variables: a boxed Long date and a TimeZone. Every inflate
 * overload and bind resolve to this one layout resource, and they differ only in parent, attach
 * behaviour and binding component. The setters are abstract, so a subclass decides how the values
 * reach the view; the getters return the last stored values.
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

import java.util.TimeZone;

public abstract class ItemClazzLogEditAttendanceDateheaderBinding extends ViewDataBinding {
  /**
   * Boxed so that it can be null before it is set; the subclass unboxes it, using 0 in place of
   * null.
   */
  @Bindable
  protected Long mDate;

  @Bindable
  protected TimeZone mTimeZone;

  /**
   * No views are passed up, because this layout exposes none by id.
   */
  protected ItemClazzLogEditAttendanceDateheaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(@Nullable Long date);

  @Nullable
  public Long getDate() {
    return mDate;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return mTimeZone;
  }

  /**
   * Uses the default binding component and forwards to the deprecated overload, which does the
   * actual inflation.
   */
  @NonNull
  public static ItemClazzLogEditAttendanceDateheaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzLogEditAttendanceDateheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClazzLogEditAttendanceDateheaderBinding>inflateInternal(inflater, R.layout.item_clazz_log_edit_attendance_dateheader, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the header anywhere.
   */
  @NonNull
  public static ItemClazzLogEditAttendanceDateheaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzLogEditAttendanceDateheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClazzLogEditAttendanceDateheaderBinding>inflateInternal(inflater, R.layout.item_clazz_log_edit_attendance_dateheader, null, false, component);
  }

  /**
   * Wraps an existing header view inflated from this layout.
   */
  public static ItemClazzLogEditAttendanceDateheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzLogEditAttendanceDateheaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClazzLogEditAttendanceDateheaderBinding)bind(component, view, R.layout.item_clazz_log_edit_attendance_dateheader);
  }
}
