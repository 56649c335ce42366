/*
 * Declares the abstract binding for the header row that shows the sort in use. It keeps an image
 * view for the direction, the selected-option layout and its text view, plus the current
 * SortOrderOption and click listener. The two setters are left to the concrete binding, while the
 * getters return the stored fields unchanged. The static inflate and bind methods all reach the
 * library with the item_sort_header_option layout id, and the shorter forms fill in the default
 * binding component.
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
 * Binding for R.layout.item_sort_header_option: the sort in use (field and direction); onClickSort takes clicks on the row.
 */
public abstract class ItemSortHeaderOptionBinding extends ViewDataBinding {
  /**
   * Image view for the sort direction; final and assigned once by the constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemSortAscDesc;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemSortSelectedLayout;

  @NonNull
  public final android.widget.TextView itemSortSelectedText;

  /**
   * Sort in use; null until setSortOption is called, and getSortOption returns it as stored.
   */
  @Bindable
  protected com.mineza.core.util.SortOrderOption mSortOption;

  /**
   * Listener for clicks on the row; null means none has been given.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickSort;

  protected ItemSortHeaderOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemSortAscDesc,
      androidx.constraintlayout.widget.ConstraintLayout itemSortSelectedLayout,
      android.widget.TextView itemSortSelectedText) {
    // The parent constructor must run first; it receives the component, the root and the local
    // field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSortAscDesc = itemSortAscDesc;
    this.itemSortSelectedLayout = itemSortSelectedLayout;
    this.itemSortSelectedText = itemSortSelectedText;
  }

  /**
   * Left abstract; the concrete binding decides how the option reaches the views, and null is
   * accepted.
   */
  public abstract void setSortOption(@Nullable com.mineza.core.util.SortOrderOption sortOption);

  @Nullable
  public com.mineza.core.util.SortOrderOption getSortOption() {
    return mSortOption;
  }

  public abstract void setOnClickSort(@Nullable android.view.View.OnClickListener onClickSort);

  @Nullable
  public android.view.View.OnClickListener getOnClickSort() {
    return mOnClickSort;
  }

  /**
   * Delegates to the four-argument form with the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ItemSortHeaderOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortHeaderOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sort_header_option under root and returns the binding made for
    // it; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<ItemSortHeaderOptionBinding>inflateInternal(inflater, R.layout.item_sort_header_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortHeaderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortHeaderOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated row stands alone until a caller adds it to a
    // container.
    return ViewDataBinding.<ItemSortHeaderOptionBinding>inflateInternal(inflater, R.layout.item_sort_header_option, null, false, component);
  }

  /**
   * For a view that was already inflated from item_sort_header_option; uses the default binding
   * component.
   */
  public static ItemSortHeaderOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortHeaderOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSortHeaderOptionBinding)bind(component, view, R.layout.item_sort_header_option);
  }
}
