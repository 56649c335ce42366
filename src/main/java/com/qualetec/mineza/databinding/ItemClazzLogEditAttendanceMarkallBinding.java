/*
 * Gives typed access to the item_clazz_log_edit_attendance_markall layout: an icon and a text
 * label, with no bindable variables. The inflate overloads create a new instance from that layout,
 * and bind wraps a view that was already inflated. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). Both view fields are
 * assigned once in the constructor.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

/**
 * With no variables, this binding offers only view references, so the icon and text must be set on
 * the views directly.
 */
public abstract class ItemClazzLogEditAttendanceMarkallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemClazzLogEditAttendanceMarkallIcon;

  @NonNull
  public final TextView itemClazzLogEditAttendanceMarkallText;

  /**
   * Receives the icon and label once they are located, and keeps them as non-null final fields.
   */
  protected ItemClazzLogEditAttendanceMarkallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemClazzLogEditAttendanceMarkallIcon,
      TextView itemClazzLogEditAttendanceMarkallText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzLogEditAttendanceMarkallIcon = itemClazzLogEditAttendanceMarkallIcon;
    this.itemClazzLogEditAttendanceMarkallText = itemClazzLogEditAttendanceMarkallText;
  }

  /**
   * With attachToRoot true the row is added to root at once; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemClazzLogEditAttendanceMarkallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzLogEditAttendanceMarkallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClazzLogEditAttendanceMarkallBinding>inflateInternal(inflater, R.layout.item_clazz_log_edit_attendance_markall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached to any container.
   */
  @NonNull
  public static ItemClazzLogEditAttendanceMarkallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzLogEditAttendanceMarkallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClazzLogEditAttendanceMarkallBinding>inflateInternal(inflater, R.layout.item_clazz_log_edit_attendance_markall, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout and casts the result to this binding type.
   */
  public static ItemClazzLogEditAttendanceMarkallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzLogEditAttendanceMarkallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClazzLogEditAttendanceMarkallBinding)bind(component, view, R.layout.item_clazz_log_edit_attendance_markall);
  }
}
