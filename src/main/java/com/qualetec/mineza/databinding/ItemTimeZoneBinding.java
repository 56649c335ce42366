/*
 * Declares the abstract binding for a time-zone row. It holds two text views, the TimeZone shown
 * and the TimeZoneListFragment that handles a click. The concrete binding implements both setters,
 * and the getters return the stored values unchanged. Every static inflate and bind method reaches
 * the library with the item_time_zone layout id, and the short forms fill in the default binding
 * component.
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

import com.mineza.port.android.view.TimeZoneListFragment;
import com.qualetec.mineza.R;

import java.util.TimeZone;

/**
 * Binding for R.layout.item_time_zone: a time zone (its id and offset, then its name); a click on the
 * row goes to the fragment's handleClickTimezone.
 */
public abstract class ItemTimeZoneBinding extends ViewDataBinding {
  /**
   * Second text view of the row; final and assigned once by the constructor.
   */
  @NonNull
  public final TextView itemTimezoneentitySecondary;

  @NonNull
  public final TextView itemTimezoneentityText;

  /**
   * Fragment that receives clicks on the row; null until setFragment is called.
   */
  @Bindable
  protected TimeZoneListFragment mFragment;

  /**
   * Zone shown in the row; null until setTimeZone is called.
   */
  @Bindable
  protected TimeZone mTimeZone;

  protected ItemTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTimezoneentitySecondary, TextView itemTimezoneentityText) {
    // The parent constructor runs first, with the component, root and local field count, before
    // the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTimezoneentitySecondary = itemTimezoneentitySecondary;
    this.itemTimezoneentityText = itemTimezoneentityText;
  }

  /**
   * Left to the concrete binding; null is accepted.
   */
  public abstract void setFragment(@Nullable TimeZoneListFragment fragment);

  @Nullable
  public TimeZoneListFragment getFragment() {
    return mFragment;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return mTimeZone;
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_time_zone under root and returns the binding made for it; attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<ItemTimeZoneBinding>inflateInternal(inflater, R.layout.item_time_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the row is not attached and takes no layout params from a container.
    return ViewDataBinding.<ItemTimeZoneBinding>inflateInternal(inflater, R.layout.item_time_zone, null, false, component);
  }

  /**
   * For a view already inflated from item_time_zone; uses the default binding component.
   */
  public static ItemTimeZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeZoneBinding)bind(component, view, R.layout.item_time_zone);
  }
}
