package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole;
import com.mineza.port.android.view.EntityRoleEditHandler;

/**
 * Abstract binding for the fragment_entityrole_edit layout. View fields are fixed at construction,
 * and the bindable values are stored by concrete subclass setters.
 */
public abstract class FragmentEntityroleEditBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. Its name follows the view id in
   * the layout, even where the name mentions another screen.
   */
  @NonNull
  public final ConstraintLayout activityClazzEditEditClx;

  @NonNull
  public final NestedScrollView activityClazzEditFieldsScrollview;

  @NonNull
  public final TextView fragmentEntityroleEditRoleDescription;

  @NonNull
  public final TextInputEditText fragmentEntityroleEditRoleTiet;

  @NonNull
  public final TextInputLayout fragmentEntityroleEditRoleTil;

  @NonNull
  public final TextView fragmentEntityroleEditRoleTitle;

  @NonNull
  public final TextView fragmentEntityroleEditScopeDescription;

  @NonNull
  public final TextView fragmentEntityroleEditScopeText;

  @NonNull
  public final TextInputEditText fragmentEntityroleEditScopeTiet;

  @NonNull
  public final TextInputLayout fragmentEntityroleEditScopeTip;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * The bindable fields are written only through the abstract setters. Until then, references read
   * as null and booleans read as false.
   */
  @Bindable
  protected EntityRoleWithNameAndRole mEntityRole;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected String mErrorText;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected EntityRoleEditHandler mActivityEventHandler;

  /**
   * View arguments must keep this order. Several share a type, so a swap would compile while
   * binding the wrong view.
   */
  protected FragmentEntityroleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityClazzEditEditClx, NestedScrollView activityClazzEditFieldsScrollview,
      TextView fragmentEntityroleEditRoleDescription,
      TextInputEditText fragmentEntityroleEditRoleTiet,
      TextInputLayout fragmentEntityroleEditRoleTil, TextView fragmentEntityroleEditRoleTitle,
      TextView fragmentEntityroleEditScopeDescription,
      TextView fragmentEntityroleEditScopeText,
      TextInputEditText fragmentEntityroleEditScopeTiet,
      TextInputLayout fragmentEntityroleEditScopeTip, ImageView imageView4, ImageView imageView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityClazzEditEditClx = activityClazzEditEditClx;
    this.activityClazzEditFieldsScrollview = activityClazzEditFieldsScrollview;
    this.fragmentEntityroleEditRoleDescription = fragmentEntityroleEditRoleDescription;
    this.fragmentEntityroleEditRoleTiet = fragmentEntityroleEditRoleTiet;
    this.fragmentEntityroleEditRoleTil = fragmentEntityroleEditRoleTil;
    this.fragmentEntityroleEditRoleTitle = fragmentEntityroleEditRoleTitle;
    this.fragmentEntityroleEditScopeDescription = fragmentEntityroleEditScopeDescription;
    this.fragmentEntityroleEditScopeText = fragmentEntityroleEditScopeText;
    this.fragmentEntityroleEditScopeTiet = fragmentEntityroleEditScopeTiet;
    this.fragmentEntityroleEditScopeTip = fragmentEntityroleEditScopeTip;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
  }

  /**
   * The change reaches the views on the library's next rebind pass, not necessarily at once.
   */
  public abstract void setEntityRole(@Nullable EntityRoleWithNameAndRole entityRole);

  @Nullable
  public EntityRoleWithNameAndRole getEntityRole() {
    return mEntityRole;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  /**
   * errorText is the only error string on this binding. getErrorText returns null until it is set.
   */
  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setActivityEventHandler(@Nullable EntityRoleEditHandler activityEventHandler);

  @Nullable
  public EntityRoleEditHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  @NonNull
  public static FragmentEntityroleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is provided 
   * 	 * merely for convenience when used from Java in which case the caller should pass in a DataBindingComponent instance.
   * 	 *
   * 	 * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if no DataBindingComponent is used
   * 	 * or cast bindingComponent to DatabindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEntityroleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the layout id is fixed. The inflated view is attached to root only
    // when attachToRoot is true.
    return (FragmentEntityroleEditBinding)inflateInternal(inflater, R.layout.fragment_entityrole_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEntityroleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is provided 
   * 	 * merely for convenience when used from Java in which case the caller should pass in a DataBindingComponent instance.
   * 	 *
   * 	 * @deprecated Use {@link #inflate(LayoutInflater)} if no DataBindingComponent is used
   * 	 * 			or cast bindingComponent to DatabindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEntityroleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root, the root view's XML layout_ attributes get no layout params until it is
    // placed in a parent.
    return (FragmentEntityroleEditBinding)inflateInternal(inflater, R.layout.fragment_entityrole_edit, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEntityroleEditBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_entityrole_edit layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is provided 
   * 	 * merely for convenience when used from Java in which case the caller should pass in a DataBindingComponent instance.
   * 	 *
   * 	 * @deprecated Use {@link #bind(View)} if no DataBindingComponent is used
   * 	 * or cast bindingComponent to DatabindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEntityroleEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses an already inflated view tree rather than inflating a new one.
    return (FragmentEntityroleEditBinding)bind(bindingComponent, view, R.layout.fragment_entityrole_edit);
  }
}
