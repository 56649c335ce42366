/*
 * Declares the single Chip of a filter option and its option variable, and offers the ways to
 * create a binding from R.layout.item_filter_chip. The non-deprecated inflate and bind overloads
 * pass the default binding component on to the deprecated ones, which take an explicit component.
 * inflate with only an inflater creates a view that is not attached to any parent. How the option
 * reaches the chip is left to the subclass setOption.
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

/**
 * Binding for R.layout.item_filter_chip: one filter option (option) as a checkable chip.
 */
public abstract class ItemFilterChipBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.Chip itemFilterChip;

  /**
   * Null until setOption runs; getOption returns it as stored.
   */
  @Bindable
  protected com.mineza.core.util.IdOption mOption;

  protected ItemFilterChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.Chip itemFilterChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFilterChip = itemFilterChip;
  }

  public abstract void setOption(@Nullable com.mineza.core.util.IdOption option);

  @Nullable
  public com.mineza.core.util.IdOption getOption() {
    return mOption;
  }

  @NonNull
  public static ItemFilterChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed here, unlike in bind below.
    return ViewDataBinding.<ItemFilterChipBinding>inflateInternal(inflater, R.layout.item_filter_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself, and no layout parameters come from a parent.
    return ViewDataBinding.<ItemFilterChipBinding>inflateInternal(inflater, R.layout.item_filter_chip, null, false, component);
  }

  public static ItemFilterChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterChipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterChipBinding)bind(component, view, R.layout.item_filter_chip);
  }
}
