/*
 * Declares the binding type for a read-only text row: three views found by tag, two bindable
 * inputs, and static factories that inflate the layout or attach to an already inflated view. The
 * setters are abstract, so ItemPresenterFieldRowViewTextBindingImpl can record each change, raise
 * its dirty bit and schedule a rebind.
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

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.qualetec.mineza.R;

/**
 * Binding for R.layout.item_presenter_field_row_view_text: a text custom field, read only: its icon, value and label.
 */
public abstract class ItemPresenterFieldRowViewTextBinding extends ViewDataBinding {

  /**
   * Icon view; the subclass picks its image from the field's icon id.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemPresenterFieldRowViewTextIcon;

  /**
   * Label view, filled from the custom field.
   */
  @NonNull
  public final android.widget.TextView itemPresenterFieldRowViewTextLabel;

  /**
   * Value view, showing the value's text.
   */
  @NonNull
  public final android.widget.TextView itemPresenterFieldRowViewTextValue;

  /**
   * Set only through the subclass setters; getCustomField returns null until then.
   */
  @Bindable
  protected CustomField mCustomField;

  /**
   * Source of the value text; null until setCustomFieldValue runs.
   */
  @Bindable
  protected CustomFieldValue mCustomFieldValue;

  protected ItemPresenterFieldRowViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemPresenterFieldRowViewTextIcon,
      android.widget.TextView itemPresenterFieldRowViewTextLabel,
      android.widget.TextView itemPresenterFieldRowViewTextValue) {
    // The views arrive already located by the subclass, in the order icon, label, value.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPresenterFieldRowViewTextIcon = itemPresenterFieldRowViewTextIcon;
    this.itemPresenterFieldRowViewTextLabel = itemPresenterFieldRowViewTextLabel;
    this.itemPresenterFieldRowViewTextValue = itemPresenterFieldRowViewTextValue;
  }

  public abstract void setCustomField(@Nullable CustomField customField);

  @Nullable
  public CustomField getCustomField() {
    return mCustomField;
  }

  public abstract void setCustomFieldValue(@Nullable CustomFieldValue customFieldValue);

  @Nullable
  public CustomFieldValue getCustomFieldValue() {
    return mCustomFieldValue;
  }

  @NonNull
  public static ItemPresenterFieldRowViewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowViewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_presenter_field_row_view_text and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPresenterFieldRowViewTextBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_view_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresenterFieldRowViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowViewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPresenterFieldRowViewTextBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_view_text, null, false, component);
  }

  public static ItemPresenterFieldRowViewTextBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresenterFieldRowViewTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPresenterFieldRowViewTextBinding)bind(component, view, R.layout.item_presenter_field_row_view_text);
  }
}
