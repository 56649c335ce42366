/*
 * Exposes the class detail layout's CoordinatorLayout and ViewPager and declares five properties:
 * a Clazz entity, loading and fields-enabled flags, an EditButtonMode and an event handler. The
 * property setters are abstract, so a subclass decides how a change reaches the views, while the
 * getters return the stored fields. The static inflate and bind methods all resolve to
 * R.layout.fragment_clazz_detail through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualetec.mineza.R;
import com.mineza.core.view.EditButtonMode;
import com.mineza.lib.db.entities.Clazz;
import com.mineza.port.android.view.ClazzDetailFragmentEventHandler;

public abstract class FragmentClazzDetailBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, in parameter order.
   */
  @NonNull
  public final CoordinatorLayout coordinationLayout;

  @NonNull
  public final ViewPager fragmentClazzDetailViewpager;

  /**
   * Holds the Clazz entity shown by the screen; it is null until setClazz is called.
   */
  @Bindable
  protected Clazz mClazz;

  /**
   * A primitive boolean, so it reads false before any setter call, while the object-typed
   * properties read null.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  /**
   * Nullable, so code that reads getEditButtonMode has to handle the case where no mode has been
   * set yet.
   */
  @Bindable
  protected EditButtonMode mEditButtonMode;

  @Bindable
  protected ClazzDetailFragmentEventHandler mFragmentEventHandler;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views are stored as given.
   */
  protected FragmentClazzDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinationLayout, ViewPager fragmentClazzDetailViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinationLayout = coordinationLayout;
    this.fragmentClazzDetailViewpager = fragmentClazzDetailViewpager;
  }

  /**
   * Abstract: whether a new Clazz updates any view depends entirely on the subclass.
   */
  public abstract void setClazz(@Nullable Clazz clazz);

  @Nullable
  public Clazz getClazz() {
    return mClazz;
  }

  /**
   * Takes a primitive, so a setVariable implementation has to unbox before calling this, and a
   * null argument would fail there.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setEditButtonMode(@Nullable EditButtonMode editButtonMode);

  @Nullable
  public EditButtonMode getEditButtonMode() {
    return mEditButtonMode;
  }

  /**
   * The handler is stored for getFragmentEventHandler; nothing in this class invokes it.
   */
  public abstract void setFragmentEventHandler(@Nullable ClazzDetailFragmentEventHandler fragmentEventHandler);

  @Nullable
  public ClazzDetailFragmentEventHandler getFragmentEventHandler() {
    return mFragmentEventHandler;
  }

  @NonNull
  public static FragmentClazzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentClazzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentClazzDetailBinding>inflateInternal(inflater, R.layout.fragment_clazz_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false, so the caller has to attach the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentClazzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClazzDetailBinding>inflateInternal(inflater, R.layout.fragment_clazz_detail, null, false, component);
  }

  @NonNull
  public static FragmentClazzDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_clazz_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentClazzDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class the base bind creates.
    return (FragmentClazzDetailBinding)bind(component, view, R.layout.fragment_clazz_detail);
  }
}
