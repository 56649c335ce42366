/*
 * Declares the binding for one bottom sheet choice: a TextView plus one bindable IdOption, which
 * the concrete subclass pushes into the view on rebind. The static inflate and bind overloads
 * resolve the layout through ViewDataBinding. The overloads without a component use the default
 * binding component, and the ones that take a component are deprecated.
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
 * Binding for R.layout.item_bottom_sheet_option: one choice (option) of a bottom sheet, showing its text.
 */
public abstract class ItemBottomSheetOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemBottomSheetOptionText;

  /**
   * Null until an option is set. getOption returns whatever was last stored.
   */
  @Bindable
  protected com.mineza.core.util.IdOption mOption;

  protected ItemBottomSheetOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemBottomSheetOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottomSheetOptionText = itemBottomSheetOptionText;
  }

  /**
   * The implementation stores the option, marks it dirty and schedules a rebind, so the text
   * changes only after that pass runs.
   */
  public abstract void setOption(@Nullable com.mineza.core.util.IdOption option);

  @Nullable
  public com.mineza.core.util.IdOption getOption() {
    return mOption;
  }

  @NonNull
  public static ItemBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetOptionBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated row takes no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemBottomSheetOptionBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_option, null, false, component);
  }

  public static ItemBottomSheetOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_bottom_sheet_option layout.
    return (ItemBottomSheetOptionBinding)bind(component, view, R.layout.item_bottom_sheet_option);
  }
}
