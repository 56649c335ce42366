/*
 * Abstract data-binding class for the item_clazzwork_progress_detail layout. It keeps final
 * references to the layout's views and one bindable ClazzWorkWithMetrics value. Its static
 * factories either inflate the layout or bind a view that is already inflated, and each one ends
 * in ViewDataBinding with the same layout id. A subclass such as
 * ItemClazzworkProgressDetailBindingImpl passes the views in through the protected constructor and
 * implements the abstract setter.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.ClazzWorkWithMetrics;

public abstract class ItemClazzworkProgressDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final View guideline2;

  @NonNull
  public final View guideline3;

  @NonNull
  public final TextView itemClazzworProgressDetailMarkedTitle;

  @NonNull
  public final TextView itemClazzworProgressDetailMarkedValue;

  @NonNull
  public final TextView itemClazzworProgressDetailNotSubmittedTitle;

  @NonNull
  public final TextView itemClazzworProgressDetailNotSubmittedValue;

  @NonNull
  public final TextView itemClazzworProgressDetailSubmittedTitle;

  @NonNull
  public final TextView itemClazzworProgressDetailSubmittedValue;

  @NonNull
  public final ConstraintLayout itemClazzworkDetailDescriptionCl;

  /**
   * Source of the three count texts; the getter reads it and the subclass's setter writes it
   * before asking for a rebind.
   */
  @Bindable
  protected ClazzWorkWithMetrics mClazzWorkWithMetrics;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged
   * in its field. The argument order must therefore match the slots the subclass reads from its
   * bindings array.
   */
  protected ItemClazzworkProgressDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier2, View guideline2, View guideline3,
      TextView itemClazzworProgressDetailMarkedTitle, TextView itemClazzworProgressDetailMarkedValue,
      TextView itemClazzworProgressDetailNotSubmittedTitle,
      TextView itemClazzworProgressDetailNotSubmittedValue,
      TextView itemClazzworProgressDetailSubmittedTitle,
      TextView itemClazzworProgressDetailSubmittedValue,
      ConstraintLayout itemClazzworkDetailDescriptionCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.itemClazzworProgressDetailMarkedTitle = itemClazzworProgressDetailMarkedTitle;
    this.itemClazzworProgressDetailMarkedValue = itemClazzworProgressDetailMarkedValue;
    this.itemClazzworProgressDetailNotSubmittedTitle = itemClazzworProgressDetailNotSubmittedTitle;
    this.itemClazzworProgressDetailNotSubmittedValue = itemClazzworProgressDetailNotSubmittedValue;
    this.itemClazzworProgressDetailSubmittedTitle = itemClazzworProgressDetailSubmittedTitle;
    this.itemClazzworProgressDetailSubmittedValue = itemClazzworProgressDetailSubmittedValue;
    this.itemClazzworkDetailDescriptionCl = itemClazzworkDetailDescriptionCl;
  }

  /**
   * In the subclass this only stores the value and schedules a rebind, so the views change on the
   * next bindings pass, not inside this call.
   */
  public abstract void setClazzWorkWithMetrics(@Nullable ClazzWorkWithMetrics clazzWorkWithMetrics);

  @Nullable
  public ClazzWorkWithMetrics getClazzWorkWithMetrics() {
    return mClazzWorkWithMetrics;
  }

  @NonNull
  public static ItemClazzworkProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding, so callers reach the views through fields
    // instead of looking them up.
    return (ItemClazzworkProgressDetailBinding)ViewDataBinding.<ItemClazzworkProgressDetailBinding>inflateInternal(
        inflater, R.layout.item_clazzwork_progress_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzworkProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // to a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemClazzworkProgressDetailBinding)ViewDataBinding.<ItemClazzworkProgressDetailBinding>inflateInternal(
        inflater, R.layout.item_clazzwork_progress_detail, null, false, component);
  }

  public static ItemClazzworkProgressDetailBinding bind(@NonNull View view) {
    // For a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzworkProgressDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the given view.
    return (ItemClazzworkProgressDetailBinding)bind(component, view, R.layout.item_clazzwork_progress_detail);
  }
}
