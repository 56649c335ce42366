/*
 * Abstract binding for the item_bitmask layout: it holds the single SwitchMaterial view and the
 * bindable BitmaskFlag, and leaves the setter to a concrete subclass. Each static inflate or bind
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which does the work with R.layout.item_bitmask.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.qualetec.mineza.R;
import com.mineza.core.model.BitmaskFlag;

public abstract class ItemBitmaskBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial itemBitmaskSwitch;

  /**
   * Written only through the subclass's setter; getBitmaskFlag returns it as it is, null included.
   */
  @Bindable
  protected BitmaskFlag mBitmaskFlag;

  protected ItemBitmaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial itemBitmaskSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBitmaskSwitch = itemBitmaskSwitch;
  }

  public abstract void setBitmaskFlag(@Nullable BitmaskFlag bitmaskFlag);

  @Nullable
  public BitmaskFlag getBitmaskFlag() {
    return mBitmaskFlag;
  }

  @NonNull
  public static ItemBitmaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBitmaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. Root may be null, as in the overload
    // below, which passes null and false.
    return ViewDataBinding.<ItemBitmaskBinding>inflateInternal(inflater, R.layout.item_bitmask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBitmaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBitmaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBitmaskBinding>inflateInternal(inflater, R.layout.item_bitmask, null, false, component);
  }

  public static ItemBitmaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBitmaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from item_bitmask, since that layout id decides which
    // binding is attached to it.
    return (ItemBitmaskBinding)bind(component, view, R.layout.item_bitmask);
  }
}
