/*
 * Ties one question-with-response list item layout to Java code by holding its five views and four
 * nullable bindable variables: a question-with-response entity and three Integer type values. A
 * concrete subclass implements the abstract setters, while the getters here read the protected
 * fields that those setters fill. Instances come from the static inflate and bind factories, which
 * hand the item layout resource to ViewDataBinding. The overloads without a component argument
 * pass DataBindingUtil's default component, so callers normally use those and never supply one.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponse;

/**
 * Abstract base for the item binding; the view fields are final and set once in the constructor,
 * so they always point at the views of the root passed in.
 */
public abstract class ItemClazzworkquestionandoptionswithresponseViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemClazzworkquestionandoptionswithresponseViewAnswerEt;

  @NonNull
  public final ConstraintLayout itemClazzworkquestionandoptionswithresponseViewCl;

  @NonNull
  public final LinearLayout itemClazzworkquestionandoptionswithresponseViewLl;

  @NonNull
  public final TextView itemClazzworkquestionandoptionswithresponseViewTitleTv;

  @NonNull
  public final TextView itemClazzworkquestionandoptionswithresponseViewTypeTv;

  /**
   * Fields are protected so the subclass setter can write them; each stays null until its setter
   * is called.
   */
  @Bindable
  protected ClazzWorkQuestionAndOptionWithResponse mClazzWorkQuestionAndOptionsWithResponse;

  @Bindable
  protected Integer mFreeTextType;

  @Bindable
  protected Integer mClazzWorkQuizType;

  @Bindable
  protected Integer mQuizType;

  /**
   * Only subclasses build instances, normally reached through inflate or bind rather than called
   * directly.
   */
  protected ItemClazzworkquestionandoptionswithresponseViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView itemClazzworkquestionandoptionswithresponseViewAnswerEt,
      ConstraintLayout itemClazzworkquestionandoptionswithresponseViewCl, LinearLayout itemClazzworkquestionandoptionswithresponseViewLl,
      TextView itemClazzworkquestionandoptionswithresponseViewTitleTv, TextView itemClazzworkquestionandoptionswithresponseViewTypeTv) {
    // The base class receives the binding component, the root view and the count of local
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzworkquestionandoptionswithresponseViewAnswerEt = itemClazzworkquestionandoptionswithresponseViewAnswerEt;
    this.itemClazzworkquestionandoptionswithresponseViewCl = itemClazzworkquestionandoptionswithresponseViewCl;
    this.itemClazzworkquestionandoptionswithresponseViewLl = itemClazzworkquestionandoptionswithresponseViewLl;
    this.itemClazzworkquestionandoptionswithresponseViewTitleTv = itemClazzworkquestionandoptionswithresponseViewTitleTv;
    this.itemClazzworkquestionandoptionswithresponseViewTypeTv = itemClazzworkquestionandoptionswithresponseViewTypeTv;
  }

  /**
   * Null is accepted here and in the other setters, and each getter then returns null.
   */
  public abstract void setClazzWorkQuestionAndOptionsWithResponse(
      @Nullable ClazzWorkQuestionAndOptionWithResponse clazzWorkQuestionAndOptionsWithResponse);

  @Nullable
  public ClazzWorkQuestionAndOptionWithResponse getClazzWorkQuestionAndOptionsWithResponse(
      ) {
    return mClazzWorkQuestionAndOptionsWithResponse;
  }

  /**
   * The three Integer setters take boxed values, so an unset type reads back as null rather than
   * zero.
   */
  public abstract void setFreeTextType(@Nullable Integer freeTextType);

  @Nullable
  public Integer getFreeTextType() {
    return mFreeTextType;
  }

  public abstract void setClazzWorkQuizType(@Nullable Integer clazzWorkQuizType);

  @Nullable
  public Integer getClazzWorkQuizType() {
    return mClazzWorkQuizType;
  }

  public abstract void setQuizType(@Nullable Integer quizType);

  @Nullable
  public Integer getQuizType() {
    return mQuizType;
  }

  @NonNull
  public static ItemClazzworkquestionandoptionswithresponseViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkquestionandoptionswithresponseViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemClazzworkquestionandoptionswithresponseViewBinding>inflateInternal(inflater, R.layout.item_clazzworkquestionandoptionswithresponse_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzworkquestionandoptionswithresponseViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving the same result as the two-argument deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkquestionandoptionswithresponseViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and no attachment, so the root view gets no parent layout params.
    return ViewDataBinding.<ItemClazzworkquestionandoptionswithresponseViewBinding>inflateInternal(inflater, R.layout.item_clazzworkquestionandoptionswithresponse_view, null, false, component);
  }

  public static ItemClazzworkquestionandoptionswithresponseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzworkquestionandoptionswithresponseViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this item layout.
    return (ItemClazzworkquestionandoptionswithresponseViewBinding)bind(component, view, R.layout.item_clazzworkquestionandoptionswithresponse_view);
  }
}
