/*
 * Declares the typed view holder for the item_clazz_simple_detail row. It exposes the row's two
 * text views and its icon as final fields. It also holds two bindable variables: a class with list
 * display details and a school detail overview presenter. Callers get an instance from an inflate
 * overload or from bind, and every path reaches the ViewDataBinding helpers with
 * R.layout.item_clazz_simple_detail. Callers then assign the variables through the abstract
 * setters, and the concrete subclass decides how those changes reach the views.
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
import com.mineza.core.controller.SchoolDetailOverviewPresenter;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;

@SuppressWarnings("unchecked")
public abstract class ItemClazzSimpleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemClazzSimpleLine1Text;

  @NonNull
  public final TextView itemClazzSimpleLine2Text;

  @NonNull
  public final AppCompatImageView itemClazzSimpleNewitemicon;

  /**
   * Backing field for getClazz and may be null; only the subclass setter marks it as changed, so
   * writing the field directly leaves the views out of date.
   */
  @Bindable
  protected ClazzWithListDisplayDetails mClazz;

  @Bindable
  protected SchoolDetailOverviewPresenter mMPresenter;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemClazzSimpleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemClazzSimpleLine1Text, TextView itemClazzSimpleLine2Text,
      AppCompatImageView itemClazzSimpleNewitemicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzSimpleLine1Text = itemClazzSimpleLine1Text;
    this.itemClazzSimpleLine2Text = itemClazzSimpleLine2Text;
    this.itemClazzSimpleNewitemicon = itemClazzSimpleNewitemicon;
  }

  public abstract void setClazz(@Nullable ClazzWithListDisplayDetails clazz);

  @Nullable
  public ClazzWithListDisplayDetails getClazz() {
    return mClazz;
  }

  public abstract void setMPresenter(@Nullable SchoolDetailOverviewPresenter mPresenter);

  @Nullable
  public SchoolDetailOverviewPresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  public static ItemClazzSimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload supplies the process-wide component registered through
    // DataBindingUtil.setDefaultComponent, so rows inflated here use whatever adapters that
    // component provides.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzSimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClazzSimpleDetailBinding>inflateInternal(inflater, R.layout.item_clazz_simple_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzSimpleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // and the root's XML layout params are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzSimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClazzSimpleDetailBinding>inflateInternal(inflater, R.layout.item_clazz_simple_detail, null, false, component);
  }

  public static ItemClazzSimpleDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_clazz_simple_detail, using the default
    // component; the view must come from this layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static ItemClazzSimpleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClazzSimpleDetailBinding)bind(component, view, R.layout.item_clazz_simple_detail);
  }
}
