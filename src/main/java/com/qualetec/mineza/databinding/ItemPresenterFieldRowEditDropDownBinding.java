/*
 * Declares the one view handle and the three bindable variables of a drop-down field row to edit.
 * Getters live here, while the setters are abstract, so a subclass turns the variables into view
 * updates. The static inflate methods build an instance by inflating the layout, and the bind
 * methods wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component.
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
import com.mineza.lib.db.entities.CustomFieldValueOption;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.qualetec.mineza.R;

/**
 * Binding for R.layout.item_presenter_field_row_edit_drop_down: a drop-down custom field to edit: the
 * field's options, the one chosen held by the value.
 */
public abstract class ItemPresenterFieldRowEditDropDownBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor; the subclass fills its options and reads the chosen index
   * from it.
   */
  @NonNull
  public final IdOptionAutoCompleteTextView itemPresenterFieldRowEditDropDownValue;

  @Bindable
  protected CustomField mCustomField;

  @Bindable
  protected CustomFieldValue mCustomFieldValue;

  /**
   * Stays null until set; the subclass matches the value's option uid against this list.
   */
  @Bindable
  protected java.util.List<CustomFieldValueOption> mCustomFieldValueOptions;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ItemPresenterFieldRowEditDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IdOptionAutoCompleteTextView itemPresenterFieldRowEditDropDownValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPresenterFieldRowEditDropDownValue = itemPresenterFieldRowEditDropDownValue;
  }

  /**
   * The shown subclass stores it in mCustomField, marks it dirty and requests a rebind; the getter
   * below only returns the stored reference.
   */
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

  public abstract void setCustomFieldValueOptions(@Nullable java.util.List<CustomFieldValueOption> customFieldValueOptions);

  @Nullable
  public java.util.List<CustomFieldValueOption> getCustomFieldValueOptions() {
    return mCustomFieldValueOptions;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemPresenterFieldRowEditDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowEditDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<ItemPresenterFieldRowEditDropDownBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_edit_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresenterFieldRowEditDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowEditDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemPresenterFieldRowEditDropDownBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_edit_drop_down, null, false, component);
  }

  /**
   * The view must have been inflated from item_presenter_field_row_edit_drop_down; the cast below
   * relies on that.
   */
  public static ItemPresenterFieldRowEditDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresenterFieldRowEditDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPresenterFieldRowEditDropDownBinding)bind(component, view, R.layout.item_presenter_field_row_edit_drop_down);
  }
}
