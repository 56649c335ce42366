/*
 * Declares the binding for a short text entry row. It exposes the row's ConstraintLayout, EditText
 * and TextView, and keeps three bindable inputs: the holder, a showEdit flag and a freeText
 * integer. Their setters are left abstract for a subclass. The static inflate and bind methods all
 * resolve to the item_clazzwork_submission_short_text_entry layout, using the default
 * DataBindingUtil component unless one is passed in.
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

import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission;

public abstract class ItemClazzworkSubmissionShortTextEntryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemClazzworkSubmissionTextEntryCl;

  @NonNull
  public final EditText itemClazzworkSubmissionTextEntryEt;

  @NonNull
  public final TextView itemClazzworkSubmissionTextEntryTv;

  /**
   * These protected fields are read back by the getters below and may each be null until a value
   * is set.
   */
  @Bindable
  protected PersonWithClazzWorkAndSubmission mClazzWorkWithSubmission;

  @Bindable
  protected Boolean mShowEdit;

  @Bindable
  protected Integer mFreeText;

  /**
   * The subclass passes in views it has already located. They are stored as given and, being
   * final, stay fixed for the binding's lifetime.
   */
  protected ItemClazzworkSubmissionShortTextEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemClazzworkSubmissionTextEntryCl,
      EditText itemClazzworkSubmissionTextEntryEt, TextView itemClazzworkSubmissionTextEntryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzworkSubmissionTextEntryCl = itemClazzworkSubmissionTextEntryCl;
    this.itemClazzworkSubmissionTextEntryEt = itemClazzworkSubmissionTextEntryEt;
    this.itemClazzworkSubmissionTextEntryTv = itemClazzworkSubmissionTextEntryTv;
  }

  public abstract void setClazzWorkWithSubmission(
      @Nullable PersonWithClazzWorkAndSubmission clazzWorkWithSubmission);

  @Nullable
  public PersonWithClazzWorkAndSubmission getClazzWorkWithSubmission() {
    return mClazzWorkWithSubmission;
  }

  public abstract void setShowEdit(@Nullable Boolean showEdit);

  @Nullable
  public Boolean getShowEdit() {
    return mShowEdit;
  }

  public abstract void setFreeText(@Nullable Integer freeText);

  @Nullable
  public Integer getFreeText() {
    return mFreeText;
  }

  @NonNull
  public static ItemClazzworkSubmissionShortTextEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed on to inflateInternal and have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkSubmissionShortTextEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClazzworkSubmissionShortTextEntryBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.item_clazzwork_submission_short_text_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzworkSubmissionShortTextEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzworkSubmissionShortTextEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemClazzworkSubmissionShortTextEntryBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.item_clazzwork_submission_short_text_entry, null, false, component);
  }

  public static ItemClazzworkSubmissionShortTextEntryBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzworkSubmissionShortTextEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since bind is looked up
    // by that layout id.
    return (ItemClazzworkSubmissionShortTextEntryBinding)bind(component, view, com.qualetec.mineza.R.layout.item_clazzwork_submission_short_text_entry);
  }
}
