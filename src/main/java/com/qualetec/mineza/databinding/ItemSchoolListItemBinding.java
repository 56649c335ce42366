/*
 * Gives typed access to the views of the item_school_list_item layout and holds two bindable
 * variables: a school with its member count and location, and the SchoolListPresenter for the
 * list. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout, using the default DataBindingComponent unless one is passed. The setters are
 * abstract; ItemSchoolListItemBindingImpl stores the value, marks it dirty and schedules the view
 * update, while the getters only read the protected fields.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.mineza.core.controller.SchoolListPresenter;
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation;

public abstract class ItemSchoolListItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLoc;

  @NonNull
  public final Barrier barrierMemberDetails;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final ConstraintLayout itemSchoolListItemCl;

  @NonNull
  public final AppCompatImageView itemSchoolListItemLocationIv;

  @NonNull
  public final TextView itemSchoolListItemLocationName;

  @NonNull
  public final ImageView itemSchoolListItemMembersIv;

  @NonNull
  public final TextView itemSchoolListItemMembersTv;

  @NonNull
  public final TextView itemSchoolListItemSchoolName;

  /**
   * Last value given to setSchool, or null; the subclass reads it when it fills the row's texts
   * and when the row is clicked.
   */
  @Bindable
  protected SchoolWithMemberCountAndLocation mSchool;

  /**
   * Last presenter given to setPresenter; the subclass reads it only when the row is clicked.
   */
  @Bindable
  protected SchoolListPresenter mPresenter;

  /**
   * Views arrive already located in the inflated hierarchy, so the fields are final;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemSchoolListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLoc, Barrier barrierMemberDetails, AppCompatImageView imageView10,
      ConstraintLayout itemSchoolListItemCl, AppCompatImageView itemSchoolListItemLocationIv,
      TextView itemSchoolListItemLocationName, ImageView itemSchoolListItemMembersIv,
      TextView itemSchoolListItemMembersTv, TextView itemSchoolListItemSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLoc = barrierLoc;
    this.barrierMemberDetails = barrierMemberDetails;
    this.imageView10 = imageView10;
    this.itemSchoolListItemCl = itemSchoolListItemCl;
    this.itemSchoolListItemLocationIv = itemSchoolListItemLocationIv;
    this.itemSchoolListItemLocationName = itemSchoolListItemLocationName;
    this.itemSchoolListItemMembersIv = itemSchoolListItemMembersIv;
    this.itemSchoolListItemMembersTv = itemSchoolListItemMembersTv;
    this.itemSchoolListItemSchoolName = itemSchoolListItemSchoolName;
  }

  public abstract void setSchool(@Nullable SchoolWithMemberCountAndLocation school);

  @Nullable
  public SchoolWithMemberCountAndLocation getSchool() {
    return mSchool;
  }

  public abstract void setPresenter(@Nullable SchoolListPresenter presenter);

  @Nullable
  public SchoolListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates a new row under root with the default component; attachToRoot decides whether the row
   * is added to root immediately.
   */
  @NonNull
  public static ItemSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolListItemBinding>inflateInternal(inflater, R.layout.item_school_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the inflated root is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ItemSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolListItemBinding>inflateInternal(inflater, R.layout.item_school_list_item, null, false, component);
  }

  /**
   * Binds an existing view; the cast in the overload assumes the view was inflated from
   * item_school_list_item.
   */
  public static ItemSchoolListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSchoolListItemBinding)bind(component, view, R.layout.item_school_list_item);
  }
}
