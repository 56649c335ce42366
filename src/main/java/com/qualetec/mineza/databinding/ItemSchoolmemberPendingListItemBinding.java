/*
 * Declares the typed binding for the pending school-member row. The accept and reject buttons, the
 * name text and the round picture are public final views. The school member and the presenter are
 * bindable variables with getters and abstract setters. The inflate overloads inflate the
 * item_schoolmember_pending_list_item layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.button.MaterialButton;
import com.qualetec.mineza.R;
import com.mineza.core.controller.SchoolMemberListPresenter;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSchoolmemberPendingListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptIcon;

  @NonNull
  public final TextView itemClazzmemberText;

  @NonNull
  public final MaterialButton rejectIcon;

  @NonNull
  public final CircleImageView studentpicture;

  /**
   * Only the getter reads this field directly; the views pick the value up in the implementing
   * class's binding pass.
   */
  @Bindable
  protected SchoolMemberWithPerson mSchoolMember;

  @Bindable
  protected SchoolMemberListPresenter mPresenter;

  /**
   * _localFieldCount is how many observable fields the implementation tracks; the four views
   * arrive already found in the inflated layout.
   */
  protected ItemSchoolmemberPendingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton acceptIcon, TextView itemClazzmemberText,
      MaterialButton rejectIcon, CircleImageView studentpicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptIcon = acceptIcon;
    this.itemClazzmemberText = itemClazzmemberText;
    this.rejectIcon = rejectIcon;
    this.studentpicture = studentpicture;
  }

  /**
   * Implementations store the value and mark it dirty, so the next binding pass refreshes the name
   * text and the picture.
   */
  public abstract void setSchoolMember(@Nullable SchoolMemberWithPerson schoolMember);

  @Nullable
  public SchoolMemberWithPerson getSchoolMember() {
    return mSchoolMember;
  }

  public abstract void setPresenter(@Nullable SchoolMemberListPresenter presenter);

  @Nullable
  public SchoolMemberListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSchoolmemberPendingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolmemberPendingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemSchoolmemberPendingListItemBinding>inflateInternal(inflater, R.layout.item_schoolmember_pending_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolmemberPendingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolmemberPendingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row has no parent layout parameters until a container adds
    // it.
    return ViewDataBinding.<ItemSchoolmemberPendingListItemBinding>inflateInternal(inflater, R.layout.item_schoolmember_pending_list_item, null, false, component);
  }

  public static ItemSchoolmemberPendingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolmemberPendingListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_schoolmember_pending_list_item layout.
    return (ItemSchoolmemberPendingListItemBinding)bind(component, view, R.layout.item_schoolmember_pending_list_item);
  }
}
