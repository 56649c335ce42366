/*
 * Declares the abstract binding for the item_clazzworkquestion layout. It keeps final references
 * to the row's container, two text lines and two icons, and holds four bindable variables: a
 * question with its options, a presenter, an event handler and a list of question type options. A
 * subclass implements their setters. The static inflate and bind factories all pass the layout id
 * to ViewDataBinding, using the default binding component unless one is given.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.ClazzWorkEditPresenter;
import com.mineza.core.util.MessageIdOption;
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptions;
import com.mineza.port.android.view.ClazzWorkEditFragmentEventHandler;

import java.util.List;

public abstract class ItemClazzworkquestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemClazzworkquestionCl;

  @NonNull
  public final TextView itemSelquestionLine1Text;

  @NonNull
  public final TextView itemSelquestionLine2Text;

  @NonNull
  public final AppCompatImageView itemSelquestionNewitemicon;

  @NonNull
  public final AppCompatImageView itemSelquestionSecondaryMenuImageview;

  /**
   * The getters below return these fields as last stored; null means the variable was never set or
   * was cleared.
   */
  @Bindable
  protected ClazzWorkQuestionAndOptions mClazzWorkQuestionAndOptions;

  @Bindable
  protected ClazzWorkEditPresenter mMPresenter;

  @Bindable
  protected ClazzWorkEditFragmentEventHandler mMActivity;

  @Bindable
  protected List<MessageIdOption> mQuestionTypeList;

  /**
   * Receives views that the subclass has already located; each view field is final, so it is
   * assigned once here.
   */
  protected ItemClazzworkquestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemClazzworkquestionCl, TextView itemSelquestionLine1Text,
      TextView itemSelquestionLine2Text, AppCompatImageView itemSelquestionNewitemicon,
      AppCompatImageView itemSelquestionSecondaryMenuImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzworkquestionCl = itemClazzworkquestionCl;
    this.itemSelquestionLine1Text = itemSelquestionLine1Text;
    this.itemSelquestionLine2Text = itemSelquestionLine2Text;
    this.itemSelquestionNewitemicon = itemSelquestionNewitemicon;
    this.itemSelquestionSecondaryMenuImageview = itemSelquestionSecondaryMenuImageview;
  }

  public abstract void setClazzWorkQuestionAndOptions(
      @Nullable ClazzWorkQuestionAndOptions clazzWorkQuestionAndOptions);

  @Nullable
  public ClazzWorkQuestionAndOptions getClazzWorkQuestionAndOptions() {
    return mClazzWorkQuestionAndOptions;
  }

  public abstract void setMPresenter(@Nullable ClazzWorkEditPresenter mPresenter);

  @Nullable
  public ClazzWorkEditPresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setMActivity(@Nullable ClazzWorkEditFragmentEventHandler mActivity);

  @Nullable
  public ClazzWorkEditFragmentEventHandler getMActivity() {
    return mMActivity;
  }

  public abstract void setQuestionTypeList(@Nullable List<MessageIdOption> questionTypeList);

  @Nullable
  public List<MessageIdOption> getQuestionTypeList() {
    return mQuestionTypeList;
  }

  /**
   * With a parent given, layout params from the XML are resolved against root; attachToRoot
   * decides whether the inflated view is also added to it.
   */
  @NonNull
  public static ItemClazzworkquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type.
    return ViewDataBinding.<ItemClazzworkquestionBinding>inflateInternal(inflater, R.layout.item_clazzworkquestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzworkquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params from the XML are not applied against any
    // container, and the view is not attached.
    return ViewDataBinding.<ItemClazzworkquestionBinding>inflateInternal(inflater, R.layout.item_clazzworkquestion, null, false, component);
  }

  /**
   * Used for a view already inflated from this layout, such as a recycled row.
   */
  @NonNull
  public static ItemClazzworkquestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkquestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding type to create for the given view.
    return (ItemClazzworkquestionBinding)bind(component, view, R.layout.item_clazzworkquestion);
  }
}
