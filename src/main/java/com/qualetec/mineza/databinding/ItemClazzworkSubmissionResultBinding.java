/*
 * Abstract binding for item_clazzwork_submission_result that holds its root ConstraintLayout, a
 * score TextView and one bindable ClazzWorkWithSubmission. Its static inflate and bind factories
 * all reach ViewDataBinding with that layout id. A subclass such as
 * ItemClazzworkSubmissionResultBindingImpl passes the two views in through the protected
 * constructor and implements the setter.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.ClazzWorkWithSubmission;

public abstract class ItemClazzworkSubmissionResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemClazzworkSubmissionResultCl;

  @NonNull
  public final TextView itemClazzworkSubmissionResultScoreTv;

  /**
   * Read by the getter and, in the subclass, by executeBindings to build the score text and to
   * choose the view's visibility.
   */
  @Bindable
  protected ClazzWorkWithSubmission mClazzWorkWithSubmission;

  /**
   * Both views are stored as given; the subclass passes bindings[0] (root) and bindings[1] (score
   * view) in this order.
   */
  protected ItemClazzworkSubmissionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemClazzworkSubmissionResultCl,
      TextView itemClazzworkSubmissionResultScoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzworkSubmissionResultCl = itemClazzworkSubmissionResultCl;
    this.itemClazzworkSubmissionResultScoreTv = itemClazzworkSubmissionResultScoreTv;
  }

  /**
   * In the subclass this stores the value and requests a rebind; the score view changes on the
   * next bindings pass.
   */
  public abstract void setClazzWorkWithSubmission(
      @Nullable ClazzWorkWithSubmission clazzWorkWithSubmission);

  @Nullable
  public ClazzWorkWithSubmission getClazzWorkWithSubmission() {
    // Returns null until a value has been set.
    return mClazzWorkWithSubmission;
  }

  @NonNull
  public static ItemClazzworkSubmissionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkSubmissionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding class.
    return (ItemClazzworkSubmissionResultBinding)ViewDataBinding.<ItemClazzworkSubmissionResultBinding>inflateInternal(
        inflater, R.layout.item_clazzwork_submission_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzworkSubmissionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the view starts with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkSubmissionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemClazzworkSubmissionResultBinding)ViewDataBinding.<ItemClazzworkSubmissionResultBinding>inflateInternal(
        inflater, R.layout.item_clazzwork_submission_result, null, false, component);
  }

  public static ItemClazzworkSubmissionResultBinding bind(@NonNull View view) {
    // For a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzworkSubmissionResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClazzworkSubmissionResultBinding)bind(component, view, R.layout.item_clazzwork_submission_result);
  }
}
