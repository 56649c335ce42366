/*
 * Declares the text input view and the two bindable variables of a text field row to edit. Setters
 * are abstract and getters return the stored references. Static inflate methods inflate
 * item_presenter_field_row_edit_text, and bind methods wrap a view already inflated from it, using
 * DataBindingUtil's default component when none is given.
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
 * Binding for R.layout.item_presenter_field_row_edit_text: a text custom field to edit; its label is the hint.
 */
public abstract class ItemPresenterFieldRowEditTextBinding extends ViewDataBinding {

  /**
   * Input view that the subclass fills from the value and reads typed text from.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText itemPresenterFieldRowEditTextValue;

  /**
   * Supplies the hint text in the shown subclass.
   */
  @Bindable
  protected CustomField mCustomField;

  /**
   * Holds the text the row edits.
   */
  @Bindable
  protected CustomFieldValue mCustomFieldValue;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields it tracks.
   */
  protected ItemPresenterFieldRowEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText itemPresenterFieldRowEditTextValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPresenterFieldRowEditTextValue = itemPresenterFieldRowEditTextValue;
  }

  /**
   * The shown subclass stores it, marks bit 0x1 and requests a rebind.
   */
  public abstract void setCustomField(@Nullable CustomField customField);

  @Nullable
  public CustomField getCustomField() {
    return mCustomField;
  }

  /**
   * The shown subclass stores it, marks bit 0x2 and requests a rebind.
   */
  public abstract void setCustomFieldValue(@Nullable CustomFieldValue customFieldValue);

  @Nullable
  public CustomFieldValue getCustomFieldValue() {
    return mCustomFieldValue;
  }

  @NonNull
  public static ItemPresenterFieldRowEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemPresenterFieldRowEditTextBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresenterFieldRowEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemPresenterFieldRowEditTextBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_edit_text, null, false, component);
  }

  /**
   * The view must come from item_presenter_field_row_edit_text for the cast below to hold.
   */
  public static ItemPresenterFieldRowEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresenterFieldRowEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPresenterFieldRowEditTextBinding)bind(component, view, R.layout.item_presenter_field_row_edit_text);
  }
}
