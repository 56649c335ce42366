/*
 * Declares the abstract binding for one row of a sort-option list. It holds the direction image
 * view, the row layout and its text view, plus the option shown and the OnSortOptionSelected
 * listener. The concrete binding implements the two setters, and the getters return the values as
 * they were stored. The static inflate and bind methods all go through the library with the
 * item_sort_option layout id, and the shorter forms fill in the default binding component.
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
 * Binding for R.layout.item_sort_option: one sort option (option): its field and direction; a click gives it to sortListener.
 */
public abstract class ItemSortOptionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemSortOptionAscDesc;

  /**
   * Root of the row; the concrete binding attaches its click listener to this layout.
   */
  @NonNull
  public final android.widget.LinearLayout itemSortOptionLayout;

  @NonNull
  public final android.widget.TextView itemSortOptionText;

  /**
   * Option shown by the row; when it is null the concrete binding shows the upward arrow and
   * passes message id 0.
   */
  @Bindable
  protected com.mineza.core.util.SortOrderOption mOption;

  /**
   * Receives the option when the row is clicked; while it is null, clicks are ignored.
   */
  @Bindable
  protected com.mineza.core.util.OnSortOptionSelected mSortListener;

  protected ItemSortOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemSortOptionAscDesc,
      android.widget.LinearLayout itemSortOptionLayout,
      android.widget.TextView itemSortOptionText) {
    // The parent constructor runs first, so the binding is set up before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSortOptionAscDesc = itemSortOptionAscDesc;
    this.itemSortOptionLayout = itemSortOptionLayout;
    this.itemSortOptionText = itemSortOptionText;
  }

  /**
   * The concrete binding stores the option, marks bit 0x1 dirty and asks for a rebind.
   */
  public abstract void setOption(@Nullable com.mineza.core.util.SortOrderOption option);

  @Nullable
  public com.mineza.core.util.SortOrderOption getOption() {
    return mOption;
  }

  /**
   * A new listener redraws nothing; the click handler reads the current value at the moment of the
   * click.
   */
  public abstract void setSortListener(@Nullable com.mineza.core.util.OnSortOptionSelected sortListener);

  @Nullable
  public com.mineza.core.util.OnSortOptionSelected getSortListener() {
    return mSortListener;
  }

  @NonNull
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortOptionBinding>inflateInternal(inflater, R.layout.item_sort_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the row is inflated on its own and not attached to any container.
    return ViewDataBinding.<ItemSortOptionBinding>inflateInternal(inflater, R.layout.item_sort_option, null, false, component);
  }

  /**
   * For a view already inflated from item_sort_option; uses the default binding component.
   */
  public static ItemSortOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSortOptionBinding)bind(component, view, R.layout.item_sort_option);
  }
}
