package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.Role;

/**
 * Typed access to the views of fragment_role_edit and its three layout variables. The Impl
 * subclass decides which variable changes reach the views.
 */
public abstract class FragmentRoleEditBinding extends ViewDataBinding {
  /**
   * Read by the name field's two-way binding. While it is null, text typed into that field is not
   * stored anywhere.
   */
  @Bindable protected Role mRole;

  @Bindable protected boolean mLoading;

  @Bindable protected boolean mFieldsEnabled;

  public final ConstraintLayout activityClazzEditEditClx;

  public final CoordinatorLayout activityRoleEditCl;

  public final NestedScrollView activityRoleEditScroll;

  public final RecyclerView roleEditPermissionBitmaskEditRv;

  public final TextInputLayout roleEditPermissionRoleNameTil;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * must already be cast from the mapped bindings array.
   */
  protected FragmentRoleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityClazzEditEditClx, CoordinatorLayout activityRoleEditCl,
      NestedScrollView activityRoleEditScroll, RecyclerView roleEditPermissionBitmaskEditRv,
      TextInputLayout roleEditPermissionRoleNameTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityClazzEditEditClx = activityClazzEditEditClx;
    this.activityRoleEditCl = activityRoleEditCl;
    this.activityRoleEditScroll = activityRoleEditScroll;
    this.roleEditPermissionBitmaskEditRv = roleEditPermissionBitmaskEditRv;
    this.roleEditPermissionRoleNameTil = roleEditPermissionRoleNameTil;
  }

  /**
   * Setting a new role redraws the name field from it on the next binding pass.
   */
  public abstract void setRole(@Nullable Role role);

  public Role getRole() {
    return mRole;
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
  public static FragmentRoleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, so custom adapters registered
    // there still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility artifact is not used.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentRoleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentRoleEditBinding>inflateInternal(inflater, R.layout.fragment_role_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility artifact is not used.
   * @deprecated use {@link #inflate(LayoutInflater, Object)}
   */
  @Deprecated
  @NonNull
  public static FragmentRoleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters until it is added to one.
    return ViewDataBinding.<FragmentRoleEditBinding>inflateInternal(inflater, R.layout.fragment_role_edit, null, false, component);
  }

  @NonNull
  public static FragmentRoleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility artifact is not used.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentRoleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_role_edit; the cast relies on that layout
    // id.
    return (FragmentRoleEditBinding)bind(component, view, R.layout.fragment_role_edit);
  }
}
