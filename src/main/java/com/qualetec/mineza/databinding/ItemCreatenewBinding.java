/*
 * Declares the binding for a "create new" row: a LinearLayout with one TextView, plus two bindable
 * values, the text to show and the click listener. The setters are abstract, and the getters
 * return the stored fields as last set. The static inflate and bind overloads resolve
 * R.layout.item_createnew through ViewDataBinding, using the default binding component unless a
 * deprecated overload is given one.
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
 * Binding for R.layout.item_createnew: a "create new" row showing createNewText; onClickNew takes clicks on the row.
 */
public abstract class ItemCreatenewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemCreatenewLayout;

  @NonNull
  public final android.widget.TextView itemCreatenewLine1Text;

  /**
   * Null until the first setCreateNewText. The subclass passes it to the text view on rebind.
   */
  @Bindable
  protected String mCreateNewText;

  /**
   * A null listener is a valid value, and getOnClickNew returns it as stored.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickNew;

  /**
   * The LinearLayout comes first and the TextView second, matching binding slots 0 and 1.
   */
  protected ItemCreatenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemCreatenewLayout,
      android.widget.TextView itemCreatenewLine1Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCreatenewLayout = itemCreatenewLayout;
    this.itemCreatenewLine1Text = itemCreatenewLine1Text;
  }

  /**
   * The implementation is what schedules the rebind. The abstract class only holds the value.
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
  public static ItemCreatenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreatenewBinding>inflateInternal(inflater, R.layout.item_createnew, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the row to a container itself.
    return ViewDataBinding.<ItemCreatenewBinding>inflateInternal(inflater, R.layout.item_createnew, null, false, component);
  }

  public static ItemCreatenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatenewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreatenewBinding)bind(component, view, R.layout.item_createnew);
  }
}
