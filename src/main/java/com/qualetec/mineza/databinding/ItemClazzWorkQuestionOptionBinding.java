/*
 * Base binding for a question option row. It holds the root ConstraintLayout, the secondary menu
 * image and three bindable variables: an option, a presenter and a fragment event handler. The
 * setters are abstract and implemented by the concrete binding, and the getters return the stored
 * fields. Every static inflate and bind method resolves to the item_clazz_work_question_option
 * layout; the shorter forms supply the default DataBindingComponent.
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

import com.mineza.core.controller.ClazzWorkQuestionAndOptionsEditPresenter;
import com.mineza.lib.db.entities.ClazzWorkQuestionOption;
import com.mineza.port.android.view.ClazzWorkQuestionAndOptionsEditFragmentEventHandler;

public abstract class ItemClazzWorkQuestionOptionBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Root of the row; the concrete binding also passes it to the remove-option handler.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemSelquestionoptionParent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemSelquestionoptionSecondaryMenuImageview;

  /**
   * Kept protected so the subclass setters can assign them; each getter returns the last value
   * set, or null before any set.
   */
  @Bindable
  protected ClazzWorkQuestionOption mClazzWorkQuestionOption;

  @Bindable
  protected ClazzWorkQuestionAndOptionsEditPresenter mMPresenter;

  @Bindable
  protected ClazzWorkQuestionAndOptionsEditFragmentEventHandler mMFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass supplies
   * both views after mapping the inflated layout.
   */
  protected ItemClazzWorkQuestionOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout itemSelquestionoptionParent,
      androidx.appcompat.widget.AppCompatImageView itemSelquestionoptionSecondaryMenuImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelquestionoptionParent = itemSelquestionoptionParent;
    this.itemSelquestionoptionSecondaryMenuImageview = itemSelquestionoptionSecondaryMenuImageview;
  }

  public abstract void setClazzWorkQuestionOption(@Nullable ClazzWorkQuestionOption clazzWorkQuestionOption);

  @Nullable
  public ClazzWorkQuestionOption getClazzWorkQuestionOption() {
    return mClazzWorkQuestionOption;
  }

  public abstract void setMPresenter(@Nullable ClazzWorkQuestionAndOptionsEditPresenter mPresenter);

  @Nullable
  public ClazzWorkQuestionAndOptionsEditPresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setMFragment(@Nullable ClazzWorkQuestionAndOptionsEditFragmentEventHandler mFragment);

  @Nullable
  public ClazzWorkQuestionAndOptionsEditFragmentEventHandler getMFragment() {
    return mMFragment;
  }

  @NonNull
  public static ItemClazzWorkQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzWorkQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClazzWorkQuestionOptionBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.item_clazz_work_question_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzWorkQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzWorkQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClazzWorkQuestionOptionBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.item_clazz_work_question_option, null, false, component);
  }

  @NonNull
  public static ItemClazzWorkQuestionOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzWorkQuestionOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for view to this type; view is expected to be the root of
    // item_clazz_work_question_option.
    return (ItemClazzWorkQuestionOptionBinding)bind(component, view, com.qualetec.mineza.R.layout.item_clazz_work_question_option);
  }
}
