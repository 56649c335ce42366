/*
 * Wraps the submission-marking layout, whose only typed view is a RecyclerView, and provides
 * static factories that inflate R.layout.fragment_clazz_work_submission_marking or bind an
 * existing view of it. Each overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. No bindable variables are declared, so callers reach
 * the list only through its final field.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetec.mineza.R;

public abstract class FragmentClazzWorkSubmissionMarkingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentClazzWorkSubmissionMarkingRv;

  /**
   * Keeps the RecyclerView supplied by a subclass. The first three arguments pass unchanged to
   * ViewDataBinding.
   */
  protected FragmentClazzWorkSubmissionMarkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fragmentClazzWorkSubmissionMarkingRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentClazzWorkSubmissionMarkingRv = fragmentClazzWorkSubmissionMarkingRv;
  }

  @NonNull
  public static FragmentClazzWorkSubmissionMarkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClazzWorkSubmissionMarkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root is not yet added to root.
    return ViewDataBinding.<FragmentClazzWorkSubmissionMarkingBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_submission_marking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzWorkSubmissionMarkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClazzWorkSubmissionMarkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the root view in a hierarchy.
    return ViewDataBinding.<FragmentClazzWorkSubmissionMarkingBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_submission_marking, null, false, component);
  }

  public static FragmentClazzWorkSubmissionMarkingBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClazzWorkSubmissionMarkingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from
    // R.layout.fragment_clazz_work_submission_marking.
    return (FragmentClazzWorkSubmissionMarkingBinding)bind(component, view, R.layout.fragment_clazz_work_submission_marking);
  }
}
