/*
 * Declares the typed binding for a two-button item. The primary and secondary buttons and their
 * ConstraintLayout container are public final views. The two button texts and the handler are
 * bindable variables with getters and abstract setters. The inflate overloads inflate
 * item_simple_two_button through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view of that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.port.android.view.SimpleTwoButtonHandler;

public abstract class ItemSimpleTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button itemSimplButtonButtonPrimary;

  @NonNull
  public final Button itemSimplButtonButtonSecondary;

  @NonNull
  public final ConstraintLayout itemSimpleButtonCl;

  @Bindable
  protected String mPrimaryText;

  @Bindable
  protected String mSecondaryText;

  @Bindable
  protected SimpleTwoButtonHandler mMHandler;

  /**
   * _localFieldCount is how many observable fields the implementation tracks; the three views
   * arrive already found in the inflated layout.
   */
  protected ItemSimpleTwoButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button itemSimplButtonButtonPrimary,
      Button itemSimplButtonButtonSecondary, ConstraintLayout itemSimpleButtonCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSimplButtonButtonPrimary = itemSimplButtonButtonPrimary;
    this.itemSimplButtonButtonSecondary = itemSimplButtonButtonSecondary;
    this.itemSimpleButtonCl = itemSimpleButtonCl;
  }

  /**
   * Implementations store the text and mark it dirty so that a later binding pass can apply it.
   */
  public abstract void setPrimaryText(@Nullable String primaryText);

  @Nullable
  public String getPrimaryText() {
    return mPrimaryText;
  }

  public abstract void setSecondaryText(@Nullable String secondaryText);

  @Nullable
  public String getSecondaryText() {
    return mSecondaryText;
  }

  /**
   * Implementations store the handler and schedule a rebind; the getter returns the stored value
   * unchanged.
   */
  public abstract void setMHandler(@Nullable SimpleTwoButtonHandler mHandler);

  @Nullable
  public SimpleTwoButtonHandler getMHandler() {
    return mMHandler;
  }

  @NonNull
  public static ItemSimpleTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return ViewDataBinding.<ItemSimpleTwoButtonBinding>inflateInternal(inflater, R.layout.item_simple_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item has no parent layout parameters until a container adds it.
    return ViewDataBinding.<ItemSimpleTwoButtonBinding>inflateInternal(inflater, R.layout.item_simple_two_button, null, false, component);
  }

  public static ItemSimpleTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_simple_two_button layout.
    return (ItemSimpleTwoButtonBinding)bind(component, view, R.layout.item_simple_two_button);
  }
}
