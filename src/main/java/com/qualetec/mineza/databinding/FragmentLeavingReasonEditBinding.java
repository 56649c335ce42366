/*
 * Declares the binding for the fragment_leaving_reason_edit layout. It holds the four views the
 * layout exposes and five bindable variables: a LeavingReason, loading, fieldsEnabled, a title
 * error and an event handler. Every setter is left to a subclass, and the getters return the
 * stored fields. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * bind with this layout id, using the default component unless one is given.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.mineza.lib.db.entities.LeavingReason;
import com.mineza.port.android.view.LeavingReasonEditFragmentEventHandler;

public abstract class FragmentLeavingReasonEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentLeavingReasonEditEditClx;

  @NonNull
  public final NestedScrollView fragmentLeavingReasonEditEditScroll;

  @NonNull
  public final TextInputEditText leavingReasonEditDescriptionText;

  @NonNull
  public final TextInputLayout leavingReasonEditDescriptionTextinput;

  /**
   * Protected so the subclass setters can write these fields. Whether a write reaches the views
   * depends on that setter.
   */
  @Bindable
  protected LeavingReason mLeavingReason;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected String mReasonTitleError;

  @Bindable
  protected LeavingReasonEditFragmentEventHandler mActivityEventHandler;

  /**
   * _localFieldCount is passed through to ViewDataBinding for the observable fields it tracks. The
   * four views arrive already resolved and are only stored.
   */
  protected FragmentLeavingReasonEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentLeavingReasonEditEditClx,
      NestedScrollView fragmentLeavingReasonEditEditScroll,
      TextInputEditText leavingReasonEditDescriptionText,
      TextInputLayout leavingReasonEditDescriptionTextinput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLeavingReasonEditEditClx = fragmentLeavingReasonEditEditClx;
    this.fragmentLeavingReasonEditEditScroll = fragmentLeavingReasonEditEditScroll;
    this.leavingReasonEditDescriptionText = leavingReasonEditDescriptionText;
    this.leavingReasonEditDescriptionTextinput = leavingReasonEditDescriptionTextinput;
  }

  /**
   * Abstract, like the other setters. The subclass decides which dirty bits a value sets and
   * whether it requests a rebind.
   */
  public abstract void setLeavingReason(@Nullable LeavingReason leavingReason);

  @Nullable
  public LeavingReason getLeavingReason() {
    return mLeavingReason;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setReasonTitleError(@Nullable String reasonTitleError);

  @Nullable
  public String getReasonTitleError() {
    return mReasonTitleError;
  }

  public abstract void setActivityEventHandler(@Nullable LeavingReasonEditFragmentEventHandler activityEventHandler);

  @Nullable
  public LeavingReasonEditFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  /**
   * Each inflate overload without a component supplies DataBindingUtil.getDefaultComponent() and
   * forwards to its deprecated counterpart.
   */
  @NonNull
  public static FragmentLeavingReasonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeavingReasonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeavingReasonEditBinding>inflateInternal(inflater, R.layout.fragment_leaving_reason_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeavingReasonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeavingReasonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentLeavingReasonEditBinding>inflateInternal(inflater, R.layout.fragment_leaving_reason_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_leaving_reason_edit, passing the default
   * component.
   */
  @NonNull
  public static FragmentLeavingReasonEditBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeavingReasonEditBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, and it fails for a binding of any
    // other layout.
    return (FragmentLeavingReasonEditBinding)bind(component, view, R.layout.fragment_leaving_reason_edit);
  }
}
