/*
 * Declares the binding type for the person header row of the enrolment list: the profile picture
 * view, the view-profile button view, and the personUid and presenter variables that a concrete
 * subclass stores and binds. Callers get an instance either by inflating the
 * item_clazz_enrolment_person_header_list layout or by binding a view that already holds it. The
 * getters return whatever was last set, or null before any set.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ClazzEnrolmentListPresenter;

public abstract class ItemClazzEnrolmentPersonHeaderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemClazzEnrolmentPersonPicture;

  @NonNull
  public final TextView itemClazzEnrolmentViewProfileButton;

  /**
   * Stays null until setPersonUid runs; the concrete binding unboxes it to 0 when it binds the
   * picture.
   */
  @Bindable
  protected Long mPersonUid;

  @Bindable
  protected ClazzEnrolmentListPresenter mPresenter;

  /**
   * Takes views that were already looked up from the layout and keeps them in final fields for the
   * binding's whole life.
   */
  protected ItemClazzEnrolmentPersonHeaderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemClazzEnrolmentPersonPicture,
      TextView itemClazzEnrolmentViewProfileButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzEnrolmentPersonPicture = itemClazzEnrolmentPersonPicture;
    this.itemClazzEnrolmentViewProfileButton = itemClazzEnrolmentViewProfileButton;
  }

  public abstract void setPresenter(@Nullable ClazzEnrolmentListPresenter presenter);

  @Nullable
  public ClazzEnrolmentListPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPersonUid(@Nullable Long personUid);

  @Nullable
  public Long getPersonUid() {
    return mPersonUid;
  }

  @NonNull
  public static ItemClazzEnrolmentPersonHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; passing attachToRoot as true adds the inflated
    // row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzEnrolmentPersonHeaderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the header layout and casts the resulting binding to this type.
    return (ItemClazzEnrolmentPersonHeaderListBinding)ViewDataBinding.<ItemClazzEnrolmentPersonHeaderListBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.item_clazz_enrolment_person_header_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzEnrolmentPersonHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzEnrolmentPersonHeaderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemClazzEnrolmentPersonHeaderListBinding)ViewDataBinding.<ItemClazzEnrolmentPersonHeaderListBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.item_clazz_enrolment_person_header_list, null, false, component);
  }

  @NonNull
  public static ItemClazzEnrolmentPersonHeaderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzEnrolmentPersonHeaderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (ItemClazzEnrolmentPersonHeaderListBinding)bind(component, view, com.qualetec.mineza.R.layout.item_clazz_enrolment_person_header_list);
  }
}
