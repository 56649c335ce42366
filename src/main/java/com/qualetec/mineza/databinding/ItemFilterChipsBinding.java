/*
 * Declares the ChipGroup of a filter row and its three bindable variables: the options, the
 * selected option as a boxed Integer, and the selection listener. inflate builds a view tree from
 * R.layout.item_filter_chips, and bind wraps a view already inflated from that layout. The
 * non-deprecated overloads pass the default binding component on to the deprecated ones, which
 * take an explicit component. Storing the variables and building the chips is left to the subclass
 * setters.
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
 * Binding for R.layout.item_filter_chips: a chip per filter option (filterOptions), the one of selectedFilterOption checked; a click on a chip gives its option to onListFilterOptionSelected.
 */
public abstract class ItemFilterChipsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.ChipGroup itemFilterChipGroup;

  /**
   * Null until setFilterOptions runs; the getter returns the list reference as stored.
   */
  @Bindable
  protected java.util.List<com.mineza.core.util.IdOption> mFilterOptions;

  /**
   * Boxed, so it may be null; ItemFilterChipsBindingImpl turns null into 0 with safeUnbox before
   * passing it on.
   */
  @Bindable
  protected java.lang.Integer mSelectedFilterOption;

  /**
   * Null until set; getOnListFilterOptionSelected returns the listener as stored.
   */
  @Bindable
  protected com.mineza.core.util.OnListFilterOptionSelectedListener mOnListFilterOptionSelected;

  protected ItemFilterChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.ChipGroup itemFilterChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFilterChipGroup = itemFilterChipGroup;
  }

  public abstract void setFilterOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> filterOptions);

  @Nullable
  public java.util.List<com.mineza.core.util.IdOption> getFilterOptions() {
    return mFilterOptions;
  }

  public abstract void setSelectedFilterOption(@Nullable java.lang.Integer selectedFilterOption);

  @Nullable
  public java.lang.Integer getSelectedFilterOption() {
    return mSelectedFilterOption;
  }

  public abstract void setOnListFilterOptionSelected(@Nullable com.mineza.core.util.OnListFilterOptionSelectedListener onListFilterOptionSelected);

  @Nullable
  public com.mineza.core.util.OnListFilterOptionSelectedListener getOnListFilterOptionSelected() {
    return mOnListFilterOptionSelected;
  }

  @NonNull
  public static ItemFilterChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic call types the result, so no cast is needed; root still supplies layout
    // parameters when attachToRoot is false.
    return ViewDataBinding.<ItemFilterChipsBinding>inflateInternal(inflater, R.layout.item_filter_chips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the returned view is unattached and takes no layout parameters from a parent;
    // the caller must add it to one.
    return ViewDataBinding.<ItemFilterChipsBinding>inflateInternal(inflater, R.layout.item_filter_chips, null, false, component);
  }

  public static ItemFilterChipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterChipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterChipsBinding)bind(component, view, R.layout.item_filter_chips);
  }
}
