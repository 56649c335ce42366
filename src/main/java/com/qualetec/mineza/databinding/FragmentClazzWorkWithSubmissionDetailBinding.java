/*
 * Gives typed access to the single RecyclerView of the submission-detail layout and builds
 * instances from R.layout.fragment_clazz_work_with_submission_detail. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the ones that take it,
 * and those call ViewDataBinding with the layout id. No bindable variables exist, so the list
 * field is the whole interface.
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

public abstract class FragmentClazzWorkWithSubmissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentClazzWorkWithSubmissionDetailRv;

  /**
   * A subclass passes the RecyclerView found in the layout, and it is kept in a final field. The
   * other arguments go to ViewDataBinding.
   */
  protected FragmentClazzWorkWithSubmissionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fragmentClazzWorkWithSubmissionDetailRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentClazzWorkWithSubmissionDetailRv = fragmentClazzWorkWithSubmissionDetailRv;
  }

  @NonNull
  public static FragmentClazzWorkWithSubmissionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClazzWorkWithSubmissionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the root view joins root; with false the caller adds it later.
    return ViewDataBinding.<FragmentClazzWorkWithSubmissionDetailBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_with_submission_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzWorkWithSubmissionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClazzWorkWithSubmissionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view starts detached.
    return ViewDataBinding.<FragmentClazzWorkWithSubmissionDetailBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_with_submission_detail, null, false, component);
  }

  public static FragmentClazzWorkWithSubmissionDetailBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; it applies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClazzWorkWithSubmissionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having come from
    // R.layout.fragment_clazz_work_with_submission_detail.
    return (FragmentClazzWorkWithSubmissionDetailBinding)bind(component, view, R.layout.fragment_clazz_work_with_submission_detail);
  }
}
