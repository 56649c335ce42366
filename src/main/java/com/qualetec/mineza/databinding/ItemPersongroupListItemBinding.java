/*
 * Declares the typed binding for a person-group list row. It holds three child views as final
 * fields and two bindable variables, the person group and the presenter, each with a getter.
 * Static factories inflate R.layout.item_persongroup_list_item or bind an existing view. The
 * setters are abstract, so a subclass decides how a new value marks views for rebinding. The
 * getters only return the stored field, which stays null until a setter runs.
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
import com.mineza.core.controller.PersonGroupListPresenter;
import com.mineza.lib.db.entities.PersonGroupWithMemberCount;

public abstract class ItemPersongroupListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPersongroupLine1Text;

  @NonNull
  public final TextView itemPersongroupLine2Text;

  @NonNull
  public final AppCompatImageView itemPersongroupNewitemicon;

  @Bindable
  protected PersonGroupWithMemberCount mPersonGroup;

  @Bindable
  protected PersonGroupListPresenter mPresenter;

  /**
   * Stores the views that the subclass has already located; _localFieldCount goes to
   * ViewDataBinding for tracking observable fields.
   */
  protected ItemPersongroupListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemPersongroupLine1Text, TextView itemPersongroupLine2Text,
      AppCompatImageView itemPersongroupNewitemicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPersongroupLine1Text = itemPersongroupLine1Text;
    this.itemPersongroupLine2Text = itemPersongroupLine2Text;
    this.itemPersongroupNewitemicon = itemPersongroupNewitemicon;
  }

  public abstract void setPersonGroup(@Nullable PersonGroupWithMemberCount personGroup);

  @Nullable
  public PersonGroupWithMemberCount getPersonGroup() {
    return mPersonGroup;
  }

  public abstract void setPresenter(@Nullable PersonGroupListPresenter presenter);

  @Nullable
  public PersonGroupListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, when attachToRoot is false the
   * root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemPersongroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPersongroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPersongroupListItemBinding)ViewDataBinding.<ItemPersongroupListItemBinding>inflateInternal(inflater, R.layout.item_persongroup_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemPersongroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPersongroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPersongroupListItemBinding)ViewDataBinding.<ItemPersongroupListItemBinding>inflateInternal(inflater, R.layout.item_persongroup_list_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast expects the layout id to resolve to
   * this binding type.
   */
  @NonNull
  public static ItemPersongroupListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPersongroupListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersongroupListItemBinding)bind(component, view, R.layout.item_persongroup_list_item);
  }
}
