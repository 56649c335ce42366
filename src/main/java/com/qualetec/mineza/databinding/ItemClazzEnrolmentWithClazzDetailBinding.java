/*
 * Declares the binding type for a row that shows one enrolment with its class and attendance:
 * three text lines, an image on the third line and a new-item icon. It holds the
 * clazzEnrolmentWithClazz and mPresenter variables, whose setters a concrete subclass supplies. It
 * also offers inflate and bind entry points for the item_clazz_enrolment_with_clazz_detail layout.
 * The getters return the last value set, or null before any set.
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

import com.mineza.core.controller.PersonDetailPresenter;
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance;

public abstract class ItemClazzEnrolmentWithClazzDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemClazzmemberwithclazzLine1Text;

  @NonNull
  public final TextView itemClazzmemberwithclazzLine2Text;

  @NonNull
  public final AppCompatImageView itemClazzmemberwithclazzLine3AttendanceTrafficlight;

  @NonNull
  public final TextView itemClazzmemberwithclazzLine3Text;

  @NonNull
  public final AppCompatImageView itemClazzmemberwithclazzNewitemicon;

  @Bindable
  protected ClazzEnrolmentWithClazzAndAttendance mClazzEnrolmentWithClazz;

  /**
   * The setter for this field is setMPresenter with a parameter named mPresenter, so the stored
   * field carries the doubled prefix mMPresenter.
   */
  @Bindable
  protected PersonDetailPresenter mMPresenter;

  /**
   * Receives the five views already looked up and stores each one in its final field; because
   * three arguments are TextViews and two are AppCompatImageViews, swapping two of the same type
   * still compiles but binds the wrong view.
   */
  protected ItemClazzEnrolmentWithClazzDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemClazzmemberwithclazzLine1Text,
      TextView itemClazzmemberwithclazzLine2Text,
      AppCompatImageView itemClazzmemberwithclazzLine3AttendanceTrafficlight,
      TextView itemClazzmemberwithclazzLine3Text,
      AppCompatImageView itemClazzmemberwithclazzNewitemicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzmemberwithclazzLine1Text = itemClazzmemberwithclazzLine1Text;
    this.itemClazzmemberwithclazzLine2Text = itemClazzmemberwithclazzLine2Text;
    this.itemClazzmemberwithclazzLine3AttendanceTrafficlight = itemClazzmemberwithclazzLine3AttendanceTrafficlight;
    this.itemClazzmemberwithclazzLine3Text = itemClazzmemberwithclazzLine3Text;
    this.itemClazzmemberwithclazzNewitemicon = itemClazzmemberwithclazzNewitemicon;
  }

  public abstract void setClazzEnrolmentWithClazz(
      @Nullable ClazzEnrolmentWithClazzAndAttendance clazzEnrolmentWithClazz);

  @Nullable
  public ClazzEnrolmentWithClazzAndAttendance getClazzEnrolmentWithClazz() {
    return mClazzEnrolmentWithClazz;
  }

  public abstract void setMPresenter(@Nullable PersonDetailPresenter mPresenter);

  @Nullable
  public PersonDetailPresenter getMPresenter() {
    // Returns null until setMPresenter has stored a presenter.
    return mMPresenter;
  }

  @NonNull
  public static ItemClazzEnrolmentWithClazzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies the layout params, and attachToRoot
    // decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzEnrolmentWithClazzDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the detail layout and casts the resulting binding to this type.
    return (ItemClazzEnrolmentWithClazzDetailBinding)ViewDataBinding.<ItemClazzEnrolmentWithClazzDetailBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.item_clazz_enrolment_with_clazz_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzEnrolmentWithClazzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzEnrolmentWithClazzDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return (ItemClazzEnrolmentWithClazzDetailBinding)ViewDataBinding.<ItemClazzEnrolmentWithClazzDetailBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.item_clazz_enrolment_with_clazz_detail, null, false, component);
  }

  @NonNull
  public static ItemClazzEnrolmentWithClazzDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzEnrolmentWithClazzDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already contains this layout instead of inflating a new one.
    return (ItemClazzEnrolmentWithClazzDetailBinding)bind(component, view, com.qualetec.mineza.R.layout.item_clazz_enrolment_with_clazz_detail);
  }
}
