/*
 * Declares the binding for the text-entry submission layout. It holds the layout's three views and
 * three bindable variables, and it leaves the setters to a concrete subclass. The inflate
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins, which call inflateInternal with R.layout.item_clazzwork_submission_text_entry. bind does
 * the same for a view that is already inflated.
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
import com.mineza.lib.db.entities.ClazzWorkWithSubmission;

public abstract class ItemClazzworkSubmissionTextEntryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemClazzworkSubmissionTextEntryCl;

  @NonNull
  public final EditText itemClazzworkSubmissionTextEntryEt;

  @NonNull
  public final TextView itemClazzworkSubmissionTextEntryTv;

  /**
   * Only the subclass setters assign these fields; the getters below simply return whatever the
   * last set call stored.
   */
  @Bindable
  protected ClazzWorkWithSubmission mClazzWorkWithSubmission;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected Integer mFreeText;

  /**
   * The view references are assigned once here and never change. _localFieldCount goes straight to
   * ViewDataBinding for its observable-field tracking.
   */
  protected ItemClazzworkSubmissionTextEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemClazzworkSubmissionTextEntryCl, EditText itemClazzworkSubmissionTextEntryEt,
      TextView itemClazzworkSubmissionTextEntryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzworkSubmissionTextEntryCl = itemClazzworkSubmissionTextEntryCl;
    this.itemClazzworkSubmissionTextEntryEt = itemClazzworkSubmissionTextEntryEt;
    this.itemClazzworkSubmissionTextEntryTv = itemClazzworkSubmissionTextEntryTv;
  }

  public abstract void setClazzWorkWithSubmission(
      @Nullable ClazzWorkWithSubmission clazzWorkWithSubmission);

  @Nullable
  public ClazzWorkWithSubmission getClazzWorkWithSubmission() {
    return mClazzWorkWithSubmission;
  }

  /**
   * The concrete subclass implements this setter, along with the other two, and decides whether a
   * change triggers a rebind.
   */
  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setFreeText(@Nullable Integer freeText);

  @Nullable
  public Integer getFreeText() {
    return mFreeText;
  }

  @NonNull
  public static ItemClazzworkSubmissionTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkSubmissionTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<ItemClazzworkSubmissionTextEntryBinding>inflateInternal(inflater, R.layout.item_clazzwork_submission_text_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzworkSubmissionTextEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkSubmissionTextEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns a detached root view.
    return ViewDataBinding.<ItemClazzworkSubmissionTextEntryBinding>inflateInternal(inflater, R.layout.item_clazzwork_submission_text_entry, null, false, component);
  }

  public static ItemClazzworkSubmissionTextEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzworkSubmissionTextEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout and casts the result to this type.
    return (ItemClazzworkSubmissionTextEntryBinding)bind(component, view, R.layout.item_clazzwork_submission_text_entry);
  }
}
