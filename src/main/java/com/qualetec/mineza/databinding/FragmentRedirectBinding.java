/*
 * Gives typed entry points for fragment_redirect and nothing more: the overloads without a
 * component pass the default DataBindingComponent to deprecated twins, which call ViewDataBinding
 * directly.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

/**
 * Binding for R.layout.fragment_redirect, shown while the program decides where a link leads: no view
 * with an id and no variables.
 */
public abstract class FragmentRedirectBinding extends ViewDataBinding {

  protected FragmentRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Nothing of its own to store: the component and root go straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRedirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedirectBinding>inflateInternal(inflater, R.layout.fragment_redirect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view is created detached and without container layout parameters.
    return ViewDataBinding.<FragmentRedirectBinding>inflateInternal(inflater, R.layout.fragment_redirect, null, false, component);
  }

  public static FragmentRedirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedirectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_redirect.
    return (FragmentRedirectBinding)bind(component, view, R.layout.fragment_redirect);
  }
}
