/*
 * Declares the abstract binding for the simple person row. It holds the layout's picture view and
 * name view and keeps the current Person. Its static factories inflate or attach the
 * item_simpleperson layout and return the binding built for it. setPerson is left to the concrete
 * binding, while getPerson returns whatever was last stored. Every factory ends in one library
 * call that is given the layout id.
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

import com.mineza.lib.db.entities.Person;
import com.qualetec.mineza.R;

/**
 * Binding for R.layout.item_simpleperson: a person's picture and name.
 */
public abstract class ItemSimplepersonBinding extends ViewDataBinding {

  /**
   * Picture view of the row; final and set once by the constructor, so a caller may keep the
   * reference for the binding's lifetime.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView itemSimplepersonIcon;

  @NonNull
  public final android.widget.TextView itemSimplepersonName;

  /**
   * Last person handed to setPerson; null until one is set, and getPerson returns it unchanged.
   */
  @Bindable
  protected Person mPerson;

  protected ItemSimplepersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView itemSimplepersonIcon,
      android.widget.TextView itemSimplepersonName) {
    // The parent constructor must run first; the local field count it receives sizes its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSimplepersonIcon = itemSimplepersonIcon;
    this.itemSimplepersonName = itemSimplepersonName;
  }

  /**
   * Left to the concrete binding; null is accepted.
   */
  public abstract void setPerson(@Nullable Person person);

  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  /**
   * Delegates to the four-argument form, filling in the default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static ItemSimplepersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimplepersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimplepersonBinding>inflateInternal(inflater, R.layout.item_simpleperson, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and takes no layout params from a
   * container.
   */
  @NonNull
  public static ItemSimplepersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimplepersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSimplepersonBinding>inflateInternal(inflater, R.layout.item_simpleperson, null, false, component);
  }

  /**
   * For a view already inflated from item_simpleperson; uses the default binding component.
   */
  public static ItemSimplepersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimplepersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimplepersonBinding)bind(component, view, R.layout.item_simpleperson);
  }
}
