/*
 * Gives typed access to the role list row layout: it exposes three of the row's views and holds
 * the role, the permission flag list and the presenter that the row's bindings read. Callers get
 * an instance from inflate, which builds a new row view, or from bind, which wraps a row view
 * already inflated from the same layout. A concrete subclass implements the three setters and
 * turns each value into view updates. Each getter returns the last value passed to the matching
 * setter, or null before the first call.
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
import com.mineza.core.controller.RoleListPresenter;
import com.mineza.core.model.BitmaskFlag;
import com.mineza.lib.db.entities.Role;

import java.util.List;

public abstract class ItemRoleListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemRoleDesc;

  @NonNull
  public final TextView itemRoleText;

  @NonNull
  public final AppCompatImageView itemRolesecondaryMenuImageview;

  @Bindable
  protected Role mRole;

  @Bindable
  protected List<BitmaskFlag> mBitMaskFlags;

  @Bindable
  protected RoleListPresenter mPresenter;

  /**
   * The subclass finds the views in the inflated hierarchy and passes them in, so the public view
   * fields are set once here and never change afterwards.
   */
  protected ItemRoleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemRoleDesc, TextView itemRoleText, AppCompatImageView itemRolesecondaryMenuImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoleDesc = itemRoleDesc;
    this.itemRoleText = itemRoleText;
    this.itemRolesecondaryMenuImageview = itemRolesecondaryMenuImageview;
  }

  public abstract void setRole(@Nullable Role role);

  public Role getRole() {
    return mRole;
  }

  public abstract void setBitMaskFlags(@Nullable List<BitmaskFlag> bitmaskFlags);

  public List<BitmaskFlag> getBitMaskFlags() {
    return mBitMaskFlags;
  }

  public abstract void setPresenter(@Nullable RoleListPresenter presenter);

  public RoleListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoleListItemBinding>inflateInternal(inflater, R.layout.item_role_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ItemRoleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoleListItemBinding>inflateInternal(inflater, R.layout.item_role_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_role_list_item; the result is cast to this type.
   */
  public static ItemRoleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoleListItemBinding)bind(component, view, R.layout.item_role_list_item);
  }
}
