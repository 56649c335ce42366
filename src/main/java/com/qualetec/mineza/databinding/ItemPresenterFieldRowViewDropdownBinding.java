/*
 * Declares handles to three views and three bindable variables for a read-only drop-down field
 * row. The setters are abstract, so how the variables reach the views lies in a subclass, while
 * the getters return whatever was last stored. The static inflate methods inflate the layout, and
 * the bind methods wrap a view already inflated from it. The overloads without a component use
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
import com.qualetec.mineza.R;

/**
 * Binding for R.layout.item_presenter_field_row_view_dropdown: a drop-down custom field, read only: its icon, the option chosen and its label.
 */
public abstract class ItemPresenterFieldRowViewDropdownBinding extends ViewDataBinding {

  /**
   * Icon view of the row; assigned once in the constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemPresenterFieldRowViewDropdownIcon;

  /**
   * Text view for the field's label.
   */
  @NonNull
  public final android.widget.TextView itemPresenterFieldRowViewDropdownLabel;

  /**
   * Text view for the chosen option.
   */
  @NonNull
  public final android.widget.TextView itemPresenterFieldRowViewDropdownValue;

  /**
   * Null until set by the subclass's setter.
   */
  @Bindable
  protected CustomField mCustomField;

  @Bindable
  protected CustomFieldValue mCustomFieldValue;

  /**
   * Options the chosen one is looked up in; null until set.
   */
  @Bindable
  protected java.util.List<CustomFieldValueOption> mCustomFieldValueOptions;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields it tracks; the
   * three views arrive in the order icon, label, value.
   */
  protected ItemPresenterFieldRowViewDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemPresenterFieldRowViewDropdownIcon,
      android.widget.TextView itemPresenterFieldRowViewDropdownLabel,
      android.widget.TextView itemPresenterFieldRowViewDropdownValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPresenterFieldRowViewDropdownIcon = itemPresenterFieldRowViewDropdownIcon;
    this.itemPresenterFieldRowViewDropdownLabel = itemPresenterFieldRowViewDropdownLabel;
    this.itemPresenterFieldRowViewDropdownValue = itemPresenterFieldRowViewDropdownValue;
  }

  /**
   * Abstract; storing the field and triggering a rebind are up to the subclass.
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

  /**
   * Abstract; the getter below returns the list reference as stored.
   */
  public abstract void setCustomFieldValueOptions(@Nullable java.util.List<CustomFieldValueOption> customFieldValueOptions);

  @Nullable
  public java.util.List<CustomFieldValueOption> getCustomFieldValueOptions() {
    return mCustomFieldValueOptions;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemPresenterFieldRowViewDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowViewDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the view_dropdown layout and returns the binding for its root.
    return ViewDataBinding.<ItemPresenterFieldRowViewDropdownBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_view_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresenterFieldRowViewDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowViewDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemPresenterFieldRowViewDropdownBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_view_dropdown, null, false, component);
  }

  /**
   * The view must come from item_presenter_field_row_view_dropdown for the cast below to hold.
   */
  public static ItemPresenterFieldRowViewDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresenterFieldRowViewDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPresenterFieldRowViewDropdownBinding)bind(component, view, R.layout.item_presenter_field_row_view_dropdown);
  }
}
