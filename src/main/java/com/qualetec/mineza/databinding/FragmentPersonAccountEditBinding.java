/*
 * Declares the view fields and bindable variables for the person account edit layout, plus static
 * factories that inflate that layout or attach to an existing view; a concrete subclass supplies
 * the setters and the binding logic. The overloads without a component use DataBindingUtil's
 * default component, and the deprecated overloads forward straight to ViewDataBinding with the
 * layout id.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.PersonWithAccount;
import com.mineza.port.android.view.PersonEditFragmentEventHandler;

/**
 * Each final view field is assigned once in the constructor from the view tree; the three m-fields
 * are bindable variables written by the subclass setters.
 */
public abstract class FragmentPersonAccountEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountUsernameText;

  @NonNull
  public final TextInputEditText confirmPasswordText;

  @NonNull
  public final TextInputLayout confirmPasswordTextinputlayout;

  @NonNull
  public final TextInputEditText currentPasswordText;

  @NonNull
  public final TextInputLayout currentPasswordTextinputlayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText newPasswordText;

  @NonNull
  public final TextInputLayout newPasswordTextinputlayout;

  @NonNull
  public final TextInputLayout usernameTextinputlayout;

  /**
   * Holds the person whose username and password strings are shown and edited; while it is null
   * the fields are left empty.
   */
  @Bindable
  protected PersonWithAccount mPerson;

  /**
   * Boxed so that it can be unset. The subclass unboxes null to 0, which is View.VISIBLE, before
   * using it as the current password layout's visibility.
   */
  @Bindable
  protected Integer mCurrentPasswordVisibility;

  @Bindable
  protected PersonEditFragmentEventHandler mActivityEventHandler;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive in the order the subclass reads them from its bindings array.
   */
  protected FragmentPersonAccountEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText accountUsernameText,
      TextInputEditText confirmPasswordText, TextInputLayout confirmPasswordTextinputlayout,
      TextInputEditText currentPasswordText, TextInputLayout currentPasswordTextinputlayout,
      TextView errorText, TextInputEditText newPasswordText,
      TextInputLayout newPasswordTextinputlayout, TextInputLayout usernameTextinputlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUsernameText = accountUsernameText;
    this.confirmPasswordText = confirmPasswordText;
    this.confirmPasswordTextinputlayout = confirmPasswordTextinputlayout;
    this.currentPasswordText = currentPasswordText;
    this.currentPasswordTextinputlayout = currentPasswordTextinputlayout;
    this.errorText = errorText;
    this.newPasswordText = newPasswordText;
    this.newPasswordTextinputlayout = newPasswordTextinputlayout;
    this.usernameTextinputlayout = usernameTextinputlayout;
  }

  /**
   * The subclass stores the value, marks the person bit dirty and requests a rebind.
   */
  public abstract void setPerson(@Nullable PersonWithAccount person);

  /**
   * The getters return the stored field directly, with no rebind.
   */
  @Nullable
  public PersonWithAccount getPerson() {
    return mPerson;
  }

  public abstract void setCurrentPasswordVisibility(@Nullable Integer currentPasswordVisibility);

  @Nullable
  public Integer getCurrentPasswordVisibility() {
    return mCurrentPasswordVisibility;
  }

  public abstract void setActivityEventHandler(@Nullable PersonEditFragmentEventHandler activityEventHandler);

  @Nullable
  public PersonEditFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning: when true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentPersonAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_person_account_edit and returns the binding created for
    // it, typed through the type parameter.
    return ViewDataBinding.<FragmentPersonAccountEditBinding>inflateInternal(inflater, R.layout.fragment_person_account_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonAccountEditBinding>inflateInternal(inflater, R.layout.fragment_person_account_edit, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPersonAccountEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPersonAccountEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts it to this type.
    return (FragmentPersonAccountEditBinding)bind(component, view, R.layout.fragment_person_account_edit);
  }
}
