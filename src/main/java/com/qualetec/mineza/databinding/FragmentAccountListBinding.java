/*
 * Gives typed access to the single RecyclerView in the fragment_account_list layout. The inflate
 * overloads and bind all resolve to that layout id through ViewDataBinding, and the two-argument
 * and one-argument forms fill in the default component from DataBindingUtil. With no bindable
 * properties, the class only supplies the view reference after inflation.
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

public abstract class FragmentAccountListBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument and never reassigned.
   */
  @NonNull
  public final RecyclerView accountListRecycler;

  /**
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected FragmentAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountListRecycler = accountListRecycler;
  }

  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentAccountListBinding>inflateInternal(inflater, R.layout.fragment_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountListBinding>inflateInternal(inflater, R.layout.fragment_account_list, null, false, component);
  }

  @NonNull
  public static FragmentAccountListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_account_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id determines the binding class that is created.
    return (FragmentAccountListBinding)bind(component, view, R.layout.fragment_account_list);
  }
}
