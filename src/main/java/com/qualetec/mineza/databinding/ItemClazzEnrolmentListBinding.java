/*
 * Abstract binding for the item_clazz_enrolment_list layout: it exposes the edit icon and two text
 * views, plus three bindable values (a ClazzEnrolmentWithLeavingReason, a Boolean isEditVisible
 * and a ClazzEnrolmentListPresenter) whose setters a concrete subclass must supply. The getters
 * return the stored fields as they are, null included. The static inflate and bind overloads all
 * build or attach the binding for R.layout.item_clazz_enrolment_list, and the non-deprecated ones
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.ClazzEnrolmentListPresenter;
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason;

public abstract class ItemClazzEnrolmentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemClazzEnrolmentEditEnrolment;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  @Bindable
  protected ClazzEnrolmentWithLeavingReason mClazzEnrolment;

  /**
   * A boxed Boolean, so besides true and false it can also hold null.
   */
  @Bindable
  protected Boolean mIsEditVisible;

  @Bindable
  protected ClazzEnrolmentListPresenter mPresenter;

  /**
   * Stores the three views in constructor argument order; swapping two arguments of the same type,
   * such as line1Text and line2Text, would still compile but would bind the wrong view.
   */
  protected ItemClazzEnrolmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemClazzEnrolmentEditEnrolment, TextView line1Text,
      TextView line2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzEnrolmentEditEnrolment = itemClazzEnrolmentEditEnrolment;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
  }

  public abstract void setClazzEnrolment(@Nullable ClazzEnrolmentWithLeavingReason clazzEnrolment);

  @Nullable
  public ClazzEnrolmentWithLeavingReason getClazzEnrolment() {
    return mClazzEnrolment;
  }

  public abstract void setIsEditVisible(@Nullable Boolean isEditVisible);

  @Nullable
  public Boolean getIsEditVisible() {
    return mIsEditVisible;
  }

  public abstract void setPresenter(@Nullable ClazzEnrolmentListPresenter presenter);

  @Nullable
  public ClazzEnrolmentListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemClazzEnrolmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzEnrolmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClazzEnrolmentListBinding>inflateInternal(inflater, R.layout.item_clazz_enrolment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzEnrolmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzEnrolmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemClazzEnrolmentListBinding>inflateInternal(inflater, R.layout.item_clazz_enrolment_list, null, false, component);
  }

  public static ItemClazzEnrolmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzEnrolmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that was already inflated instead of creating a new one.
    return (ItemClazzEnrolmentListBinding)bind(component, view, R.layout.item_clazz_enrolment_list);
  }
}
