/*
 * Declares the typed view handles and the three bindable variables for the submission-edit layout,
 * plus static factories that build an instance from R.layout.fragment_clazz_work_submission_edit.
 * Each inflate and bind overload without a component passes DataBindingUtil's default component to
 * the overload that takes one, and that overload hands the layout id to ViewDataBinding. The view
 * fields are set once in the constructor and never change. The variable fields are written only
 * through the abstract setters that a subclass implements, and the plain getters read them back.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.ClazzWorkSubmissionWithClazzWork;

/**
 * A subclass must implement the three setters. The getters here only return the stored fields, so
 * a value shows through them only after a setter has stored it.
 */
public abstract class FragmentClazzWorkSubmissionEditBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier15;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final ConstraintLayout fragmentClazzWorkSubmissionEditEditClx;

  @NonNull
  public final TextView fragmentClazzWorkSubmissionEditMarkingTitle;

  @NonNull
  public final NestedScrollView fragmentClazzWorkSubmissionEditNsv;

  @NonNull
  public final EditText fragmentClazzWorkSubmissionEditScoreTv;

  @NonNull
  public final TextView fragmentClazzWorkSubmissionEditSubmissionNotTv;

  @NonNull
  public final TextView fragmentClazzWorkSubmissionEditSubmissionTitle;

  @NonNull
  public final TextView fragmentClazzWorkSubmissionEditSubmissionTv;

  @NonNull
  public final EditText privateCommentText;

  @NonNull
  public final TextView privateCommentsHeading;

  @NonNull
  public final RecyclerView privateCommentsRv;

  @NonNull
  public final ImageButton privateSendComment;

  @NonNull
  public final TextView textView32;

  @Bindable
  protected ClazzWorkSubmissionWithClazzWork mClazzWorkSubmission;

  /**
   * Loading flag. It stays false, the boolean default, until a setter stores true.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  /**
   * Takes the views in the order listed and keeps each one in a final field. _bindingComponent,
   * _root and _localFieldCount pass unchanged to ViewDataBinding.
   */
  protected FragmentClazzWorkSubmissionEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier15, Barrier barrier2, Barrier barrier3,
      ConstraintLayout fragmentClazzWorkSubmissionEditEditClx,
      TextView fragmentClazzWorkSubmissionEditMarkingTitle,
      NestedScrollView fragmentClazzWorkSubmissionEditNsv,
      EditText fragmentClazzWorkSubmissionEditScoreTv,
      TextView fragmentClazzWorkSubmissionEditSubmissionNotTv,
      TextView fragmentClazzWorkSubmissionEditSubmissionTitle,
      TextView fragmentClazzWorkSubmissionEditSubmissionTv, EditText privateCommentText,
      TextView privateCommentsHeading, RecyclerView privateCommentsRv,
      ImageButton privateSendComment, TextView textView32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier15 = barrier15;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.fragmentClazzWorkSubmissionEditEditClx = fragmentClazzWorkSubmissionEditEditClx;
    this.fragmentClazzWorkSubmissionEditMarkingTitle = fragmentClazzWorkSubmissionEditMarkingTitle;
    this.fragmentClazzWorkSubmissionEditNsv = fragmentClazzWorkSubmissionEditNsv;
    this.fragmentClazzWorkSubmissionEditScoreTv = fragmentClazzWorkSubmissionEditScoreTv;
    this.fragmentClazzWorkSubmissionEditSubmissionNotTv = fragmentClazzWorkSubmissionEditSubmissionNotTv;
    this.fragmentClazzWorkSubmissionEditSubmissionTitle = fragmentClazzWorkSubmissionEditSubmissionTitle;
    this.fragmentClazzWorkSubmissionEditSubmissionTv = fragmentClazzWorkSubmissionEditSubmissionTv;
    this.privateCommentText = privateCommentText;
    this.privateCommentsHeading = privateCommentsHeading;
    this.privateCommentsRv = privateCommentsRv;
    this.privateSendComment = privateSendComment;
    this.textView32 = textView32;
  }

  /**
   * Each implementation decides whether storing a new submission also schedules a view refresh.
   */
  public abstract void setClazzWorkSubmission(
      @Nullable ClazzWorkSubmissionWithClazzWork clazzWorkSubmission);

  @Nullable
  public ClazzWorkSubmissionWithClazzWork getClazzWorkSubmission() {
    return mClazzWorkSubmission;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  @NonNull
  public static FragmentClazzWorkSubmissionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, so the result is the same as calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClazzWorkSubmissionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root. With attachToRoot false, the returned root view is not yet
    // added to root.
    return ViewDataBinding.<FragmentClazzWorkSubmissionEditBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_submission_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzWorkSubmissionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClazzWorkSubmissionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentClazzWorkSubmissionEditBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_submission_edit, null, false, component);
  }

  public static FragmentClazzWorkSubmissionEditBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; it applies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClazzWorkSubmissionEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having come from R.layout.fragment_clazz_work_submission_edit,
    // because ViewDataBinding.bind picks the binding by that layout id.
    return (FragmentClazzWorkSubmissionEditBinding)bind(component, view, R.layout.fragment_clazz_work_submission_edit);
  }
}
