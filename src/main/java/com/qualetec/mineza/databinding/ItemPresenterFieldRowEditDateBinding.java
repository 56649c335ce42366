/*
 * Declares the typed binding for the date-editing row of a custom field. It holds a CustomField
 * and its CustomFieldValue as bindable variables and exposes no child views, only the root. The
 * setters are abstract and left to a subclass, and each getter returns the last stored value,
 * which is null before any set. Static factories inflate
 * R.layout.item_presenter_field_row_edit_date or bind a view that was already inflated.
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
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;

public abstract class ItemPresenterFieldRowEditDateBinding extends ViewDataBinding {
  @Bindable
  protected CustomField mCustomField;

  @Bindable
  protected CustomFieldValue mCustomFieldValue;

  /**
   * No view fields are passed up, so the child views can be reached only through the root.
   */
  protected ItemPresenterFieldRowEditDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Passes the default DataBindingComponent on to the deprecated overload, which takes that
   * component as Object.
   */
  @NonNull
  public static ItemPresenterFieldRowEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPresenterFieldRowEditDateBinding)ViewDataBinding.<ItemPresenterFieldRowEditDateBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_edit_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, leaving the caller to add the root view.
   */
  @NonNull
  public static ItemPresenterFieldRowEditDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPresenterFieldRowEditDateBinding)ViewDataBinding.<ItemPresenterFieldRowEditDateBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_edit_date, null, false, component);
  }

  /**
   * Binds an existing view through this layout id, and the result is cast to this binding type.
   */
  @NonNull
  public static ItemPresenterFieldRowEditDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPresenterFieldRowEditDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPresenterFieldRowEditDateBinding)bind(component, view, R.layout.item_presenter_field_row_edit_date);
  }
}
