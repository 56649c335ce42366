/*
 * Exposes the bitmask edit layout's RecyclerView and declares four properties: a nullable Long
 * bitmask, loading and fields-enabled flags, and an event handler. The setters are abstract and
 * implemented in FragmentBitmaskEditBindingImpl, and each getter returns the last value stored
 * there. All inflate and bind overloads resolve to R.layout.fragment_bitmask_edit through
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qualetec.mineza.R;
import com.mineza.port.android.view.BitmaskEditFragmentEventHandler;

public abstract class FragmentBitmaskEditBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the root slot that the implementation finds.
   */
  @NonNull
  public final RecyclerView fragmentBitmaskEditRecyclerView;

  /**
   * A boxed Long, so the bitmask can be null, unlike the two boolean flags, which start as false.
   */
  @Bindable
  protected Long mBitmask;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected BitmaskEditFragmentEventHandler mActivityEventHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
   */
  protected FragmentBitmaskEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentBitmaskEditRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBitmaskEditRecyclerView = fragmentBitmaskEditRecyclerView;
  }

  /**
   * Implemented by FragmentBitmaskEditBindingImpl, and also reached through setVariable with
   * BR.bitmask.
   */
  public abstract void setBitmask(@Nullable Long bitmask);

  @Nullable
  public Long getBitmask() {
    return mBitmask;
  }

  /**
   * Takes a primitive, so setVariable has to unbox its Object argument before calling this.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  /**
   * The handler is only stored for getActivityEventHandler; this class never calls it.
   */
  public abstract void setActivityEventHandler(@Nullable BitmaskEditFragmentEventHandler activityEventHandler);

  @Nullable
  public BitmaskEditFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  @NonNull
  public static FragmentBitmaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBitmaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same inflation path as the other overloads, with the fragment_bitmask_edit layout id.
    return ViewDataBinding.<FragmentBitmaskEditBinding>inflateInternal(inflater, R.layout.fragment_bitmask_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBitmaskEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBitmaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBitmaskEditBinding>inflateInternal(inflater, R.layout.fragment_bitmask_edit, null, false, component);
  }

  @NonNull
  public static FragmentBitmaskEditBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_bitmask_edit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBitmaskEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBitmaskEditBinding)bind(component, view, R.layout.fragment_bitmask_edit);
  }
}
