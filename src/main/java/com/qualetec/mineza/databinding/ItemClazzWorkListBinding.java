/*
 * Declares the typed view holder for the item_clazz_work_list row, exposing an image view, a
 * new-item icon and three text lines as final fields. It carries four bindable variables: a class
 * work with metrics, a class work list presenter, a nullable Boolean named show metrics, and the
 * list fragment's recycler adapter. Each variable is read through a getter and written through an
 * abstract setter left to a concrete subclass, which turns changes into view updates. Instances
 * come from the inflate overloads or from bind, all of which resolve to
 * R.layout.item_clazz_work_list.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.ClazzWorkListPresenter;
import com.mineza.lib.db.entities.ClazzWorkWithMetrics;
import com.mineza.port.android.view.ClazzWorkListFragment;

@SuppressWarnings("unchecked")
public abstract class ItemClazzWorkListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final AppCompatImageView itemClazzworkNewitemicon;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final TextView line3Text;

  @Bindable
  protected ClazzWorkWithMetrics mClazzWork;

  @Bindable
  protected ClazzWorkListPresenter mPresenter;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and readers of
   * getShowMetrics must handle null.
   */
  @Bindable
  protected Boolean mShowMetrics;

  /**
   * Holds the fragment's recycler adapter, typed to the nested ClazzWorkListRecyclerAdapter class
   * of ClazzWorkListFragment.
   */
  @Bindable
  protected ClazzWorkListFragment.ClazzWorkListRecyclerAdapter mSelectablePagedListAdapter;

  /**
   * Stores the views passed by the subclass in the order image, icon, then the three lines; the
   * local field count goes straight to ViewDataBinding.
   */
  protected ItemClazzWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView11, AppCompatImageView itemClazzworkNewitemicon, TextView line1Text,
      TextView line2Text, TextView line3Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.itemClazzworkNewitemicon = itemClazzworkNewitemicon;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.line3Text = line3Text;
  }

  public abstract void setClazzWork(@Nullable ClazzWorkWithMetrics clazzWork);

  @Nullable
  public ClazzWorkWithMetrics getClazzWork() {
    return mClazzWork;
  }

  public abstract void setPresenter(@Nullable ClazzWorkListPresenter presenter);

  @Nullable
  public ClazzWorkListPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setShowMetrics(@Nullable Boolean showMetrics);

  @Nullable
  public Boolean getShowMetrics() {
    return mShowMetrics;
  }

  public abstract void setSelectablePagedListAdapter(
      @Nullable ClazzWorkListFragment.ClazzWorkListRecyclerAdapter selectablePagedListAdapter);

  @Nullable
  public ClazzWorkListFragment.ClazzWorkListRecyclerAdapter getSelectablePagedListAdapter() {
    return mSelectablePagedListAdapter;
  }

  @NonNull
  public static ItemClazzWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. Passing attachToRoot true adds the row to
    // root immediately, which a RecyclerView adapter creating view holders must avoid by passing
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClazzWorkListBinding>inflateInternal(inflater, R.layout.item_clazz_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClazzWorkListBinding>inflateInternal(inflater, R.layout.item_clazz_work_list, null, false, component);
  }

  public static ItemClazzWorkListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_clazz_work_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static ItemClazzWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClazzWorkListBinding)bind(component, view, R.layout.item_clazz_work_list);
  }
}
