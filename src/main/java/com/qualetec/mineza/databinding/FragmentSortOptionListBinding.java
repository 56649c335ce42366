/*
 * Gives typed access to the sort-option list layout, whose one kept view is a RecyclerView, and
 * creates or attaches the binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_sort_option_list, the shorter ones
 * filling in DataBindingUtil's default component. Both bind overloads reach the base bind with the
 * same layout id, so that id is what ties this type to its XML.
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
 * Binding for R.layout.fragment_sort_option_list: the sort options to choose from, in a list.
 */
public abstract class FragmentSortOptionListBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it refers to the same view for the life of the
   * binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentSortOptionListRecyclerview;

  protected FragmentSortOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView fragmentSortOptionListRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSortOptionListRecyclerview = fragmentSortOptionListRecyclerview;
  }

  @NonNull
  public static FragmentSortOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSortOptionListBinding>inflateInternal(inflater, R.layout.fragment_sort_option_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a parent and the caller must add it to a view hierarchy.
    return ViewDataBinding.<FragmentSortOptionListBinding>inflateInternal(inflater, R.layout.fragment_sort_option_list, null, false, component);
  }

  public static FragmentSortOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortOptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns an untyped ViewDataBinding, while the
    // inflate calls above pass a type argument instead.
    return (FragmentSortOptionListBinding)bind(component, view, R.layout.fragment_sort_option_list);
  }
}
