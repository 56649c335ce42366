/*
 * Binds the item_clazzworksubmission_marking_button_with_extra layout: it holds final references
 * to the layout's views and stores three bindable values, a presenter, a ClazzWorkWithMetrics and
 * a showNext flag. The setters are abstract, so a subclass must store the value and refresh the
 * views, while the getters here just return what was last stored. The static inflate overloads
 * create the views through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.ClazzWorkSubmissionMarkingPresenter;
import com.mineza.lib.db.entities.ClazzWorkWithMetrics;

public abstract class ItemClazzworksubmissionMarkingButtonWithExtraBinding extends ViewDataBinding {
  @NonNull
  public final View guideline2;

  @NonNull
  public final View guideline3;

  @NonNull
  public final Button itemClazzworksubmissionMarkingButtonWithExtraButton;

  @NonNull
  public final ConstraintLayout itemClazzworksubmissionMarkingButtonWithExtraCl;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Only stored here; the implementing subclass reads it when the button is clicked, and a null
   * presenter makes that click do nothing.
   */
  @Bindable
  protected ClazzWorkSubmissionMarkingPresenter mMPresenter;

  @Bindable
  protected ClazzWorkWithMetrics mClazzWorkWithMetrics;

  /**
   * Nullable Boolean; the subclass unboxes null as false, so an unset flag picks the return-only
   * label.
   */
  @Bindable
  protected Boolean mShowNext;

  /**
   * The view arguments are assigned in the order the subclass passes them, and nothing here checks
   * them for null. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemClazzworksubmissionMarkingButtonWithExtraBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View guideline2, View guideline3, Button button,
      ConstraintLayout clazzworksubmissionMarkingButtonWithExtraCl, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.itemClazzworksubmissionMarkingButtonWithExtraButton = button;
    this.itemClazzworksubmissionMarkingButtonWithExtraCl = clazzworksubmissionMarkingButtonWithExtraCl;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  public abstract void setMPresenter(@Nullable ClazzWorkSubmissionMarkingPresenter mPresenter);

  @Nullable
  public ClazzWorkSubmissionMarkingPresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setClazzWorkWithMetrics(@Nullable ClazzWorkWithMetrics clazzWorkWithMetrics);

  @Nullable
  public ClazzWorkWithMetrics getClazzWorkWithMetrics() {
    return mClazzWorkWithMetrics;
  }

  public abstract void setShowNext(@Nullable Boolean showNext);

  @Nullable
  public Boolean getShowNext() {
    return mShowNext;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true, and uses the default
   * binding component.
   */
  @NonNull
  public static ItemClazzworksubmissionMarkingButtonWithExtraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClazzworksubmissionMarkingButtonWithExtraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result is cast to this type.
    return ViewDataBinding.<ItemClazzworksubmissionMarkingButtonWithExtraBinding>inflateInternal(inflater, R.layout.item_clazzworksubmission_marking_button_with_extra, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzworksubmissionMarkingButtonWithExtraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClazzworksubmissionMarkingButtonWithExtraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ItemClazzworksubmissionMarkingButtonWithExtraBinding>inflateInternal(inflater, R.layout.item_clazzworksubmission_marking_button_with_extra, null, false, component);
  }

  /**
   * Binds a view inflated without this class, using the default component.
   */
  public static ItemClazzworksubmissionMarkingButtonWithExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzworksubmissionMarkingButtonWithExtraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this same layout.
    return (ItemClazzworksubmissionMarkingButtonWithExtraBinding)bind(component, view, R.layout.item_clazzworksubmission_marking_button_with_extra);
  }
}
