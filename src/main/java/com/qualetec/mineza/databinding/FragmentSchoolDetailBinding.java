/*
 * Declares the binding for the fragment_school_detail layout. It keeps final references to the
 * root CoordinatorLayout and the ViewPager, and holds four bindable values: a School, loading and
 * fields-enabled flags, and an EditButtonMode. The getters live here and the setters are left to a
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.mineza.lib.db.entities.School;

public abstract class FragmentSchoolDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinationLayout;

  @NonNull
  public final ViewPager fragmentSchoolDetailViewpager;

  /**
   * Backing fields for the bindable values start as null or false and change only through the
   * abstract setters, so a getter called before any set returns that default.
   */
  @Bindable
  protected School mSchool;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected EditButtonMode mEditButtonMode;

  /**
   * The subclass supplies the view references after it maps the inflated tree, and the local field
   * count goes to the base class unchanged.
   */
  protected FragmentSchoolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinationLayout, ViewPager fragmentSchoolDetailViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinationLayout = coordinationLayout;
    this.fragmentSchoolDetailViewpager = fragmentSchoolDetailViewpager;
  }

  public abstract void setSchool(@Nullable School school);

  @Nullable
  public School getSchool() {
    return mSchool;
  }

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
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentSchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolDetailBinding>inflateInternal(inflater, R.layout.fragment_school_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching (null, false at the delegate), so the caller
   * must add the returned root to a container.
   */
  @NonNull
  public static FragmentSchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolDetailBinding>inflateInternal(inflater, R.layout.fragment_school_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_school_detail instead of inflating a new one,
   * casting the base lookup result to this type.
   */
  public static FragmentSchoolDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSchoolDetailBinding)bind(component, view, R.layout.fragment_school_detail);
  }
}
