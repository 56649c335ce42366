/*
 * Declares the binding type for a read-only picture row: two views found by tag, two bindable
 * inputs, and static factories that either inflate the layout or attach to an already inflated
 * view. The setters are abstract; ItemPresenterFieldRowViewImageBindingImpl stores the inputs,
 * raises its dirty bits and redraws the views.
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
 * Binding for R.layout.item_presenter_field_row_view_image: a picture custom field, read only: the picture and its label.
 */
public abstract class ItemPresenterFieldRowViewImageBinding extends ViewDataBinding {

  /**
   * Picture view; the subclass fills it from the value's file path.
   */
  @NonNull
  public final android.widget.ImageView itemPresenterFieldRowViewImageImage;

  /**
   * Label view; the subclass fills it from the custom field.
   */
  @NonNull
  public final android.widget.TextView itemPresenterFieldRowViewImageLabel;

  /**
   * Written only by the subclass setters; getCustomField returns null until one has been set.
   */
  @Bindable
  protected CustomField mCustomField;

  /**
   * Holds the value whose text is used as the picture's file path; null until set.
   */
  @Bindable
  protected CustomFieldValue mCustomFieldValue;

  protected ItemPresenterFieldRowViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemPresenterFieldRowViewImageImage,
      android.widget.TextView itemPresenterFieldRowViewImageLabel) {
    // The views arrive already located by the subclass. The local field count is passed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPresenterFieldRowViewImageImage = itemPresenterFieldRowViewImageImage;
    this.itemPresenterFieldRowViewImageLabel = itemPresenterFieldRowViewImageLabel;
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
  public static ItemPresenterFieldRowViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds the result to root.
    return ViewDataBinding.<ItemPresenterFieldRowViewImageBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_view_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresenterFieldRowViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPresenterFieldRowViewImageBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_view_image, null, false, component);
  }

  public static ItemPresenterFieldRowViewImageBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from
    // item_presenter_field_row_view_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresenterFieldRowViewImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPresenterFieldRowViewImageBinding)bind(component, view, R.layout.item_presenter_field_row_view_image);
  }
}
