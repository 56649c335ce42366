/*
 * Declares the typed binding for a single-button item. An outline button, a plain button and their
 * ConstraintLayout container are public final views. The button text, the outline flag and the
 * handler are bindable variables with getters and abstract setters. The inflate overloads inflate
 * item_simple_button through ViewDataBinding.inflateInternal, and the bind overloads wrap an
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
import com.mineza.port.android.view.SimpleButtonHandler;

public abstract class ItemSimpleButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button itemSimplButtonButtonOutline;

  @NonNull
  public final Button itemSimplButtonButtonTv;

  @NonNull
  public final ConstraintLayout itemSimpleButtonCl;

  @Bindable
  protected String mButtonText;

  /**
   * Nullable; ItemSimpleButtonBindingImpl unboxes it with safeUnbox, so null acts as false and
   * shows the plain button.
   */
  @Bindable
  protected Boolean mOutline;

  @Bindable
  protected SimpleButtonHandler mMHandler;

  /**
   * The three views arrive already found in the inflated layout.
   */
  protected ItemSimpleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button itemSimplButtonButtonOutline, Button itemSimplButtonButtonTv,
      ConstraintLayout itemSimpleButtonCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSimplButtonButtonOutline = itemSimplButtonButtonOutline;
    this.itemSimplButtonButtonTv = itemSimplButtonButtonTv;
    this.itemSimpleButtonCl = itemSimpleButtonCl;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setOutline(@Nullable Boolean outline);

  @Nullable
  public Boolean getOutline() {
    return mOutline;
  }

  /**
   * Implementations store the handler that every click in the item is passed to.
   */
  public abstract void setMHandler(@Nullable SimpleButtonHandler mHandler);

  @Nullable
  public SimpleButtonHandler getMHandler() {
    return mMHandler;
  }

  @NonNull
  public static ItemSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return ViewDataBinding.<ItemSimpleButtonBinding>inflateInternal(inflater, R.layout.item_simple_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item gets no parent layout parameters until a container adds it.
    return ViewDataBinding.<ItemSimpleButtonBinding>inflateInternal(inflater, R.layout.item_simple_button, null, false, component);
  }

  public static ItemSimpleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_simple_button layout.
    return (ItemSimpleButtonBinding)bind(component, view, R.layout.item_simple_button);
  }
}
