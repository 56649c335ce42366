/*
 * Declares the binding for a container that includes one create-new row and exposes that row's own
 * binding as a field. It carries the same two bindable values as the row, the text and the click
 * listener, and the concrete subclass forwards them to the included binding. The static inflate
 * and bind overloads resolve R.layout.item_createnew_container, using the default binding
 * component unless a deprecated overload is given one.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

/**
 * Binding for R.layout.item_createnew_container: one item_createnew row as the first row of a list.
 */
public abstract class ItemCreatenewContainerBinding extends ViewDataBinding {
  /**
   * The nested binding stays reachable, so callers can reach its views. A value set on it directly
   * is replaced whenever this binding's pass forwards its own value for that variable.
   */
  @NonNull
  public final com.qualetec.mineza.databinding.ItemCreatenewBinding itemCreatenewContainerInclude;

  @Bindable
  protected String mCreateNewText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickNew;

  /**
   * The one view argument is the included row's binding, not a plain view.
   */
  protected ItemCreatenewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qualetec.mineza.databinding.ItemCreatenewBinding itemCreatenewContainerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCreatenewContainerInclude = itemCreatenewContainerInclude;
  }

  /**
   * The value reaches the included row only on this binding's pass, not when this setter returns.
   */
  public abstract void setCreateNewText(@Nullable String createNewText);

  @Nullable
  public String getCreateNewText() {
    return mCreateNewText;
  }

  public abstract void setOnClickNew(@Nullable android.view.View.OnClickListener onClickNew);

  @Nullable
  public android.view.View.OnClickListener getOnClickNew() {
    return mOnClickNew;
  }

  @NonNull
  public static ItemCreatenewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatenewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreatenewContainerBinding>inflateInternal(inflater, R.layout.item_createnew_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatenewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatenewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the container is created detached, and the caller attaches it.
    return ViewDataBinding.<ItemCreatenewContainerBinding>inflateInternal(inflater, R.layout.item_createnew_container, null, false, component);
  }

  public static ItemCreatenewContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatenewContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreatenewContainerBinding)bind(component, view, R.layout.item_createnew_container);
  }
}
