/*
 * Declares the typed view holder for the item_clazz_simple_edit row, which shows a class name, a
 * new-item icon and a secondary menu image. It holds three bindable variables: a Clazz entity, a
 * school edit presenter and a school edit fragment event handler. Each is read through a getter
 * and written through an abstract setter that the concrete subclass implements. Instances come
 * from the inflate overloads or from bind, all of which resolve to R.layout.item_clazz_simple_edit
 * through the ViewDataBinding helpers.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.SchoolEditPresenter;
import com.mineza.lib.db.entities.Clazz;
import com.mineza.port.android.view.SchoolEditFragmentEventHandler;

@SuppressWarnings("unchecked")
public abstract class ItemClazzSimpleEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemClazzSimpleLine1Text;

  @NonNull
  public final AppCompatImageView itemClazzSimpleNewitemicon;

  /**
   * Secondary menu image of the row; the concrete binding gives it its own click listener,
   * separate from the one on the row root.
   */
  @NonNull
  public final AppCompatImageView itemClazzSimpleSecondaryMenuImageview;

  @Bindable
  protected Clazz mClazz;

  @Bindable
  protected SchoolEditPresenter mMPresenter;

  /**
   * Receives the row's edit and delete taps in the concrete binding; while it is null, those taps
   * do nothing.
   */
  @Bindable
  protected SchoolEditFragmentEventHandler mMActivity;

  /**
   * Views arrive in the order text, new-item icon, menu image; the subclass takes them from array
   * slots 1, 3 and 2.
   */
  protected ItemClazzSimpleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemClazzSimpleLine1Text, AppCompatImageView itemClazzSimpleNewitemicon,
      AppCompatImageView itemClazzSimpleSecondaryMenuImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzSimpleLine1Text = itemClazzSimpleLine1Text;
    this.itemClazzSimpleNewitemicon = itemClazzSimpleNewitemicon;
    this.itemClazzSimpleSecondaryMenuImageview = itemClazzSimpleSecondaryMenuImageview;
  }

  public abstract void setClazz(@Nullable Clazz clazz);

  @Nullable
  public Clazz getClazz() {
    return mClazz;
  }

  public abstract void setMPresenter(@Nullable SchoolEditPresenter mPresenter);

  @Nullable
  public SchoolEditPresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setMActivity(@Nullable SchoolEditFragmentEventHandler mActivity);

  @Nullable
  public SchoolEditFragmentEventHandler getMActivity() {
    return mMActivity;
  }

  @NonNull
  public static ItemClazzSimpleEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true, the row is added to
    // root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzSimpleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClazzSimpleEditBinding>inflateInternal(inflater, R.layout.item_clazz_simple_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzSimpleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzSimpleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClazzSimpleEditBinding>inflateInternal(inflater, R.layout.item_clazz_simple_edit, null, false, component);
  }

  public static ItemClazzSimpleEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_clazz_simple_edit, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static ItemClazzSimpleEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClazzSimpleEditBinding)bind(component, view, R.layout.item_clazz_simple_edit);
  }
}
