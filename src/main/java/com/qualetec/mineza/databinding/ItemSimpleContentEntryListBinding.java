/*
 * Declares the binding type for a content entry list row: three views found by tag, one bindable
 * input (contententry), and static factories that inflate the layout or attach to an existing
 * view. setContententry is abstract; ItemSimpleContentEntryListBindingImpl stores the entry and
 * writes the title and description.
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

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.qualetec.mineza.R;

/**
 * Binding for R.layout.item_simple_content_entry_list: a content entry row showing the title and
 * description of contententry.
 */
public abstract class ItemSimpleContentEntryListBinding extends ViewDataBinding {
  /**
   * The row's root layout; the subclass passes bindings[0] here.
   */
  @NonNull
  public final android.widget.LinearLayout itemSimpleContentEntryListLayout;

  /**
   * Shows the entry's title.
   */
  @NonNull
  public final android.widget.TextView itemSimpleContentEntryListTitle;

  /**
   * Shows the entry's description.
   */
  @NonNull
  public final android.widget.TextView itemSimpleContentEntryListDescription;

  /**
   * Written only by setContententry in the subclass; getContententry returns null until then.
   */
  @Bindable
  protected ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer mContententry;

  protected ItemSimpleContentEntryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemSimpleContentEntryListLayout,
      android.widget.TextView itemSimpleContentEntryListTitle,
      android.widget.TextView itemSimpleContentEntryListDescription) {
    // The views arrive already located by the subclass; the local field count is passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSimpleContentEntryListLayout = itemSimpleContentEntryListLayout;
    this.itemSimpleContentEntryListTitle = itemSimpleContentEntryListTitle;
    this.itemSimpleContentEntryListDescription = itemSimpleContentEntryListDescription;
  }

  /**
   * Views change only after the rebind that the implementation requests has run executeBindings.
   */
  public abstract void setContententry(@Nullable ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contententry);

  @Nullable
  public ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer getContententry() {
    return mContententry;
  }

  @NonNull
  public static ItemSimpleContentEntryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleContentEntryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSimpleContentEntryListBinding>inflateInternal(inflater, R.layout.item_simple_content_entry_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleContentEntryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleContentEntryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleContentEntryListBinding>inflateInternal(inflater, R.layout.item_simple_content_entry_list, null, false, component);
  }

  public static ItemSimpleContentEntryListBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from
    // item_simple_content_entry_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleContentEntryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimpleContentEntryListBinding)bind(component, view, R.layout.item_simple_content_entry_list);
  }
}
