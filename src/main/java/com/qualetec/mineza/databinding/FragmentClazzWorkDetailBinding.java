/*
 * Exposes the views of the class-work detail screen together with three bindable variables: the
 * work item, a loading flag and a fields-enabled flag. The views are a coordinator layout, a tab
 * bar view typed as plain View and a ViewPager. Getters return the protected fields directly, and
 * the abstract setters leave it to a subclass to store values and decide whether views refresh.
 * Static inflate and bind helpers produce instances for R.layout.fragment_clazz_work_detail, using
 * the default binding component when none is passed.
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
import com.mineza.lib.db.entities.ClazzWork;

public abstract class FragmentClazzWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinationLayout;

  /**
   * Typed as plain View, so any call specific to tabs needs a cast by the caller.
   */
  @NonNull
  public final View fragmentClazzWorkDetailAppbarTabs;

  @NonNull
  public final ViewPager fragmentClazzworkDetailViewpager;

  /**
   * Stays null until setClazzWork stores a value, so getClazzWork can return null.
   */
  @Bindable
  protected ClazzWork mClazzWork;

  /**
   * The primitive flags are false until a setter runs.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  protected FragmentClazzWorkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinationLayout,
      View fragmentClazzWorkDetailAppbarTabs, ViewPager fragmentClazzworkDetailViewpager) {
    // _localFieldCount is the number of observable fields the subclass registers with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinationLayout = coordinationLayout;
    this.fragmentClazzWorkDetailAppbarTabs = fragmentClazzWorkDetailAppbarTabs;
    this.fragmentClazzworkDetailViewpager = fragmentClazzworkDetailViewpager;
  }

  public abstract void setClazzWork(@Nullable ClazzWork clazzWork);

  @Nullable
  public ClazzWork getClazzWork() {
    return mClazzWork;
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
  public static FragmentClazzWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentClazzWorkDetailBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<FragmentClazzWorkDetailBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_detail, null, false, component);
  }

  @NonNull
  public static FragmentClazzWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating a new one, and casts the result to this type.
    return (FragmentClazzWorkDetailBinding)bind(component, view, R.layout.fragment_clazz_work_detail);
  }
}
