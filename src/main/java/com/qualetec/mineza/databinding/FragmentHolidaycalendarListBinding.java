/*
 * Declares the binding for the holiday calendar list layout: it exposes the recycler view and
 * holds an addMode value whose setter a concrete subclass supplies. The static inflate and bind
 * methods create or attach the binding for R.layout.fragment_holidaycalendar_list, and the
 * non-deprecated forms pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qualetec.mineza.R;
import com.mineza.core.view.ListViewAddMode;

public abstract class FragmentHolidaycalendarListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentHolidaycalendarListRecyclerview;

  /**
   * Written only through setAddMode in a subclass; getAddMode returns it as stored, null until
   * set.
   */
  @Bindable
  protected ListViewAddMode mAddMode;

  protected FragmentHolidaycalendarListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fragmentHolidaycalendarListRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHolidaycalendarListRecyclerview = fragmentHolidaycalendarListRecyclerview;
  }

  public abstract void setAddMode(@Nullable ListViewAddMode addMode);

  @Nullable
  public ListViewAddMode getAddMode() {
    return mAddMode;
  }

  @NonNull
  public static FragmentHolidaycalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHolidaycalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHolidaycalendarListBinding>inflateInternal(inflater, R.layout.fragment_holidaycalendar_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHolidaycalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHolidaycalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return ViewDataBinding.<FragmentHolidaycalendarListBinding>inflateInternal(inflater, R.layout.fragment_holidaycalendar_list, null, false, component);
  }

  @NonNull
  public static FragmentHolidaycalendarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHolidaycalendarListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_holidaycalendar_list.
    return (FragmentHolidaycalendarListBinding)bind(component, view, R.layout.fragment_holidaycalendar_list);
  }
}
