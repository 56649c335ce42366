/*
 * Exposes the three views of the list holder layout (a coordinator, an extended floating action
 * button and a fragment container) as final fields fixed at construction. It also offers static
 * factories that inflate the layout or wrap a view that is already inflated. Each factory without
 * a component argument fetches the default component and hands off to the deprecated overload that
 * takes one. That overload goes to ViewDataBinding's inflate or bind helper with
 * R.layout.activity_listfragment_holder.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

/**
 * Binding for R.layout.activity_listfragment_holder: a list screen's frame and its floating add button. No variables.
 */
public abstract class ActivityListfragmentHolderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout activityFragmentlistCoordinator;

  @NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton activityListfragmentFab;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView activityListfragmentFrame;

  /**
   * Takes the views already found in the inflated tree; _localFieldCount, the number of observable
   * fields the binding watches, goes unchanged to ViewDataBinding.
   */
  protected ActivityListfragmentHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout activityFragmentlistCoordinator,
      com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton activityListfragmentFab,
      androidx.fragment.app.FragmentContainerView activityListfragmentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFragmentlistCoordinator = activityFragmentlistCoordinator;
    this.activityListfragmentFab = activityListfragmentFab;
    this.activityListfragmentFrame = activityListfragmentFrame;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static ActivityListfragmentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListfragmentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListfragmentHolderBinding>inflateInternal(inflater, R.layout.activity_listfragment_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListfragmentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  @Deprecated
  public static ActivityListfragmentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityListfragmentHolderBinding>inflateInternal(inflater, R.layout.activity_listfragment_holder, null, false, component);
  }

  public static ActivityListfragmentHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that view is the root of an activity_listfragment_holder layout.
   */
  @Deprecated
  public static ActivityListfragmentHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListfragmentHolderBinding)bind(component, view, R.layout.activity_listfragment_holder);
  }
}
