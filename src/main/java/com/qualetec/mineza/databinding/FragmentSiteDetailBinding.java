/*
 * Gives typed access to the site detail layout, whose only exposed view is a RecyclerView, and
 * holds three bound values: a loading flag, a fields-enabled flag and an EditButtonMode. The
 * setters are abstract, so a concrete subclass must store each value and trigger rebinding, while
 * the getters return the stored fields. inflate and bind create or attach an instance for
 * R.layout.fragment_site_detail, using the default binding component unless one is passed.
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
import com.mineza.core.view.EditButtonMode;

public abstract class FragmentSiteDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentListRecyclerview;

  /**
   * Both flags default to false and the mode to null until a setter runs.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected EditButtonMode mEditButtonMode;

  /**
   * The superclass receives the component, root and count of observed local fields before the list
   * view reference is stored.
   */
  protected FragmentSiteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentListRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentListRecyclerview = fragmentListRecyclerview;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  /**
   * Null is accepted, and it is also the value before any call.
   */
  public abstract void setEditButtonMode(@Nullable EditButtonMode editButtonMode);

  @Nullable
  public EditButtonMode getEditButtonMode() {
    return mEditButtonMode;
  }

  @NonNull
  public static FragmentSiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default binding component is supplied here, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the three-argument overload, root may be null here.
    return ViewDataBinding.<FragmentSiteDetailBinding>inflateInternal(inflater, R.layout.fragment_site_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSiteDetailBinding>inflateInternal(inflater, R.layout.fragment_site_detail, null, false, component);
  }

  public static FragmentSiteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSiteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the binding type for this view; the result is cast
    // back to this type.
    return (FragmentSiteDetailBinding)bind(component, view, R.layout.fragment_site_detail);
  }
}
