/*
 * Abstract binding for item_clazzwork_submission_score_edit. It holds a root ConstraintLayout, an
 * EditText, a total-score TextView and two bindable values: a PersonWithClazzWorkAndSubmission and
 * an Integer. Its static inflate and bind factories all reach ViewDataBinding with that layout id.
 * A subclass supplies the three views through the protected constructor and implements both
 * abstract setters.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission;

public abstract class ItemClazzworkSubmissionScoreEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemClazzworkSubmissionScoreEditCl;

  @NonNull
  public final EditText itemClazzworkSubmissionScoreEditEt;

  @NonNull
  public final TextView itemClazzworkSubmissionScoreEditTotalScoreTv;

  /**
   * Nullable Integer exposed through getNoneType and setNoneType.
   */
  @Bindable
  protected Integer mNoneType;

  /**
   * Typed PersonWithClazzWorkAndSubmission, so callers of setClazzWorkWithSubmission must pass
   * that type and not a ClazzWorkWithSubmission.
   */
  @Bindable
  protected PersonWithClazzWorkAndSubmission mClazzWorkWithSubmission;

  /**
   * The three views are stored in argument order, which must match the slots the subclass reads
   * from its bindings array.
   */
  protected ItemClazzworkSubmissionScoreEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemClazzworkSubmissionScoreEditCl,
      EditText itemClazzworkSubmissionScoreEditEt,
      TextView itemClazzworkSubmissionScoreEditTotalScoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzworkSubmissionScoreEditCl = itemClazzworkSubmissionScoreEditCl;
    this.itemClazzworkSubmissionScoreEditEt = itemClazzworkSubmissionScoreEditEt;
    this.itemClazzworkSubmissionScoreEditTotalScoreTv = itemClazzworkSubmissionScoreEditTotalScoreTv;
  }

  /**
   * Implemented by a subclass; the views change during its bindings pass rather than inside this
   * call.
   */
  public abstract void setClazzWorkWithSubmission(
      @Nullable PersonWithClazzWorkAndSubmission clazzWorkWithSubmission);

  @Nullable
  public PersonWithClazzWorkAndSubmission getClazzWorkWithSubmission() {
    return mClazzWorkWithSubmission;
  }

  /**
   * Accepts null; implemented by a subclass in the same way as the other setter.
   */
  public abstract void setNoneType(@Nullable Integer noneType);

  @Nullable
  public Integer getNoneType() {
    // Returns null until setNoneType has been called.
    return mNoneType;
  }

  @NonNull
  public static ItemClazzworkSubmissionScoreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkSubmissionScoreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding class.
    return (ItemClazzworkSubmissionScoreEditBinding)ViewDataBinding.<ItemClazzworkSubmissionScoreEditBinding>inflateInternal(
        inflater, R.layout.item_clazzwork_submission_score_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzworkSubmissionScoreEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkSubmissionScoreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemClazzworkSubmissionScoreEditBinding)ViewDataBinding.<ItemClazzworkSubmissionScoreEditBinding>inflateInternal(
        inflater, R.layout.item_clazzwork_submission_score_edit, null, false, component);
  }

  public static ItemClazzworkSubmissionScoreEditBinding bind(@NonNull View view) {
    // For a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzworkSubmissionScoreEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view.
    return (ItemClazzworkSubmissionScoreEditBinding)bind(component, view, R.layout.item_clazzwork_submission_score_edit);
  }
}
