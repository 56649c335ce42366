/*
 * Abstract binding for the item_clazz_list row layout that holds final references to its ten views
 * and two bindable variables, a ClazzWithListDisplayDetails and a ClazzListItemListener.
 * Subclasses implement the setters. The static inflate and bind factories all go through
 * ViewDataBinding with R.layout.item_clazz_list and cast the result to this type.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.ClazzListItemListener;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;

public abstract class ItemClazzListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierDesc;

  @NonNull
  public final TextView clazzDescriptionTxt;

  @NonNull
  public final TextView itemClazzlistAttendancePercentage;

  @NonNull
  public final AppCompatImageView itemClazzlistAttendanceTrafficlight;

  @NonNull
  public final AppCompatImageView itemClazzlistBadgeIcon;

  @NonNull
  public final ConstraintLayout itemClazzlistClazzCl;

  @NonNull
  public final TextView itemClazzlistClazzTitle;

  @NonNull
  public final TextView itemClazzlistNumstudentsText;

  @NonNull
  public final AppCompatImageView itemClazzlistPeopleIcon;

  @NonNull
  public final TextView itemClazzlistRoleText;

  /**
   * Stored by the subclass setter; getClazz returns it as is and does not trigger a rebind.
   */
  @Bindable
  protected ClazzWithListDisplayDetails mClazz;

  @Bindable
  protected ClazzListItemListener mItemListener;

  /**
   * Each view argument is stored unchanged in its final field, and _localFieldCount is passed up
   * to ViewDataBinding.
   */
  protected ItemClazzListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierDesc, TextView clazzDescriptionTxt, TextView itemClazzlistAttendancePercentage,
      AppCompatImageView itemClazzlistAttendanceTrafficlight,
      AppCompatImageView itemClazzlistBadgeIcon, ConstraintLayout itemClazzlistClazzCl,
      TextView itemClazzlistClazzTitle, TextView itemClazzlistNumstudentsText,
      AppCompatImageView itemClazzlistPeopleIcon, TextView itemClazzlistRoleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierDesc = barrierDesc;
    this.clazzDescriptionTxt = clazzDescriptionTxt;
    this.itemClazzlistAttendancePercentage = itemClazzlistAttendancePercentage;
    this.itemClazzlistAttendanceTrafficlight = itemClazzlistAttendanceTrafficlight;
    this.itemClazzlistBadgeIcon = itemClazzlistBadgeIcon;
    this.itemClazzlistClazzCl = itemClazzlistClazzCl;
    this.itemClazzlistClazzTitle = itemClazzlistClazzTitle;
    this.itemClazzlistNumstudentsText = itemClazzlistNumstudentsText;
    this.itemClazzlistPeopleIcon = itemClazzlistPeopleIcon;
    this.itemClazzlistRoleText = itemClazzlistRoleText;
  }

  /**
   * An implementation is expected to store the value in mClazz and schedule a rebind; the getter
   * only reads the field.
   */
  public abstract void setClazz(@Nullable ClazzWithListDisplayDetails clazz);

  @Nullable
  public ClazzWithListDisplayDetails getClazz() {
    return mClazz;
  }

  public abstract void setItemListener(@Nullable ClazzListItemListener itemListener);

  @Nullable
  public ClazzListItemListener getItemListener() {
    return mItemListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static ItemClazzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_clazz_list and creates its binding with the given component, optionally
    // attaching it to root.
    return ViewDataBinding.<ItemClazzListBinding>inflateInternal(inflater, R.layout.item_clazz_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the caller must add the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClazzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClazzListBinding>inflateInternal(inflater, R.layout.item_clazz_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_clazz_list, using the default component.
   */
  public static ItemClazzListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClazzListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_clazz_list, whose binding type is this class.
    return (ItemClazzListBinding)bind(component, view, R.layout.item_clazz_list);
  }
}
