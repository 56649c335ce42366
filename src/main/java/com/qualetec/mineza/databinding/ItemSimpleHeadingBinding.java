/*
 * Declares the binding type for a heading row: one TextView, one bindable String, and static
 * factories that inflate the layout or attach to an existing view. setHeadingText is abstract;
 * ItemSimpleHeadingBindingImpl writes the string into the view.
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
 * Binding for R.layout.item_simple_heading: a heading row showing headingText.
 */
public abstract class ItemSimpleHeadingBinding extends ViewDataBinding {
  /**
   * Also the layout root; ItemSimpleHeadingBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final android.widget.TextView itemSimpleHeadingText;

  /**
   * Written only by the subclass setter; getHeadingText returns null until then.
   */
  @Bindable
  protected String mHeadingText;

  protected ItemSimpleHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemSimpleHeadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSimpleHeadingText = itemSimpleHeadingText;
  }

  public abstract void setHeadingText(@Nullable String headingText);

  @Nullable
  public String getHeadingText() {
    return mHeadingText;
  }

  @NonNull
  public static ItemSimpleHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated heading to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSimpleHeadingBinding>inflateInternal(inflater, R.layout.item_simple_heading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleHeadingBinding>inflateInternal(inflater, R.layout.item_simple_heading, null, false, component);
  }

  public static ItemSimpleHeadingBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from item_simple_heading.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleHeadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimpleHeadingBinding)bind(component, view, R.layout.item_simple_heading);
  }
}
