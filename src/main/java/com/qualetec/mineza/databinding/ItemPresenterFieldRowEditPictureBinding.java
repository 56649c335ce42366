/*
 * Declares handles to two image views and one bindable field value for a picture field row. The
 * setter is abstract, so applying the value to the views is left to a subclass, while the getter
 * returns what was last stored. Static inflate methods inflate the row's layout, and bind methods
 * wrap a view already inflated from it, using DataBindingUtil's default component when none is
 * given.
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
 * Binding for R.layout.item_presenter_field_row_edit_picture: a picture custom field: the picture (customFieldValue.customFieldValueValue, its file path) and a photo icon.
 */
public abstract class ItemPresenterFieldRowEditPictureBinding extends ViewDataBinding {
  /**
   * Circular image view that shows the picture; assigned once in the constructor.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView itemPresenterFieldRowImageView;

  /**
   * The photo icon view next to the picture.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemPresenterFieldRowPicturePhotoicon;

  /**
   * Null until set; the subclass decides how it reaches the two image views.
   */
  @Bindable
  protected com.mineza.lib.db.entities.CustomFieldValue mCustomFieldValue;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields it tracks.
   */
  protected ItemPresenterFieldRowEditPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView itemPresenterFieldRowImageView,
      androidx.appcompat.widget.AppCompatImageView itemPresenterFieldRowPicturePhotoicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPresenterFieldRowImageView = itemPresenterFieldRowImageView;
    this.itemPresenterFieldRowPicturePhotoicon = itemPresenterFieldRowPicturePhotoicon;
  }

  /**
   * Abstract, so storing the value and requesting a rebind are left to the subclass.
   */
  public abstract void setCustomFieldValue(@Nullable com.mineza.lib.db.entities.CustomFieldValue customFieldValue);

  @Nullable
  public com.mineza.lib.db.entities.CustomFieldValue getCustomFieldValue() {
    return mCustomFieldValue;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemPresenterFieldRowEditPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowEditPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the picture layout and returns the binding for its root.
    return ViewDataBinding.<ItemPresenterFieldRowEditPictureBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_edit_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresenterFieldRowEditPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresenterFieldRowEditPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemPresenterFieldRowEditPictureBinding>inflateInternal(inflater, R.layout.item_presenter_field_row_edit_picture, null, false, component);
  }

  /**
   * The view must come from item_presenter_field_row_edit_picture for the cast to hold.
   */
  public static ItemPresenterFieldRowEditPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresenterFieldRowEditPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPresenterFieldRowEditPictureBinding)bind(component, view, R.layout.item_presenter_field_row_edit_picture);
  }
}
