/*
 * Binding for a layout that holds a ViewPager2 with next and previous buttons. It binds no
 * variables, so it only exposes the three views. Every static inflate and bind method targets
 * item_clazzlogedit_clazzlogviewpager. The forms without a component use the default
 * DataBindingComponent, and the deprecated forms take the component as Object.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class ItemClazzlogeditClazzlogviewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 clazzlogViewpager2;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton prevButton;

  /**
   * The concrete binding supplies the three views after mapping the inflated layout; each field is
   * final and set once here.
   */
  protected ItemClazzlogeditClazzlogviewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 clazzlogViewpager2, MaterialButton nextButton,
      MaterialButton prevButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clazzlogViewpager2 = clazzlogViewpager2;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
  }

  @NonNull
  public static ItemClazzlogeditClazzlogviewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, and with attachToRoot true the
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzlogeditClazzlogviewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClazzlogeditClazzlogviewpagerBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.item_clazzlogedit_clazzlogviewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzlogeditClazzlogviewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzlogeditClazzlogviewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClazzlogeditClazzlogviewpagerBinding>inflateInternal(inflater, com.qualetec.mineza.R.layout.item_clazzlogedit_clazzlogviewpager, null, false, component);
  }

  @NonNull
  public static ItemClazzlogeditClazzlogviewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClazzlogeditClazzlogviewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for view; view is expected to be the root of this layout
    // for the cast to hold.
    return (ItemClazzlogeditClazzlogviewpagerBinding)bind(component, view, com.qualetec.mineza.R.layout.item_clazzlogedit_clazzlogviewpager);
  }
}
