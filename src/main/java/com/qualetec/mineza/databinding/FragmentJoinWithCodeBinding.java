/*
 * Declares the binding for the join-with-code layout: it exposes the code input layout and the
 * instructions text, and holds the values code, errorText and entityType. Each value has an
 * abstract setter for a concrete subclass to implement and a getter that returns the stored field,
 * null until set. The static inflate and bind methods create or attach the binding for
 * R.layout.fragment_join_with_code, and the non-deprecated forms use DataBindingUtil's default
 * component.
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

import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;

public abstract class FragmentJoinWithCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout codeInputTextinputlayout;

  @NonNull
  public final TextView instructionsText;

  /**
   * Written only through the subclass's setCode; getCode returns it unchanged.
   */
  @Bindable
  protected String mCode;

  /**
   * Written only through setErrorText in a subclass; getErrorText returns it as stored.
   */
  @Bindable
  protected String mErrorText;

  /**
   * Written only through setEntityType in a subclass; getEntityType returns it as stored.
   */
  @Bindable
  protected String mEntityType;

  protected FragmentJoinWithCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout codeInputTextinputlayout, TextView instructionsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputTextinputlayout = codeInputTextinputlayout;
    this.instructionsText = instructionsText;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setEntityType(@Nullable String entityType);

  @Nullable
  public String getEntityType() {
    return mEntityType;
  }

  @NonNull
  public static FragmentJoinWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinWithCodeBinding>inflateInternal(inflater, R.layout.fragment_join_with_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<FragmentJoinWithCodeBinding>inflateInternal(inflater, R.layout.fragment_join_with_code, null, false, component);
  }

  @NonNull
  public static FragmentJoinWithCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinWithCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_join_with_code.
    return (FragmentJoinWithCodeBinding)bind(component, view, R.layout.fragment_join_with_code);
  }
}
