/*
 * Gives typed access to the item_schoolmember_list_item views and holds three bindable variables:
 * a school member with its person, the SchoolMemberListPresenter, and the fragment's
 * SchoolMemberListRecyclerAdapter used for row selection. The inflate and bind factories resolve
 * through ViewDataBinding with that layout, using the default DataBindingComponent unless one is
 * given. ItemSchoolmemberListItemBindingImpl implements the abstract setters by storing the value,
 * marking it dirty and scheduling a rebind.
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

import com.qualetec.mineza.R;
import com.mineza.core.controller.SchoolMemberListPresenter;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;
import com.mineza.port.android.view.SchoolMemberListFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSchoolmemberListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSchoolmemberLine2Text;

  @NonNull
  public final CircleImageView itemSchoolmemberListItemPicture;

  @NonNull
  public final TextView itemSchoolmemberText;

  /**
   * Member shown in the row; its person supplies the name and the picture, and the member is
   * passed to the presenter and adapter callbacks.
   */
  @Bindable
  protected SchoolMemberWithPerson mSchoolMember;

  @Bindable
  protected SchoolMemberListPresenter mPresenter;

  /**
   * Adapter handed to the selection helper and told when the row's selection state changes; when
   * it is null, selection changes go unhandled.
   */
  @Bindable
  protected SchoolMemberListFragment.SchoolMemberListRecyclerAdapter mSelectablePagedListAdapter;

  /**
   * Only three views are exposed here; the subclass keeps the root layout privately.
   */
  protected ItemSchoolmemberListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemSchoolmemberLine2Text,
      CircleImageView itemSchoolmemberListItemPicture, TextView itemSchoolmemberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSchoolmemberLine2Text = itemSchoolmemberLine2Text;
    this.itemSchoolmemberListItemPicture = itemSchoolmemberListItemPicture;
    this.itemSchoolmemberText = itemSchoolmemberText;
  }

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

  public abstract void setSelectablePagedListAdapter(@Nullable
      SchoolMemberListFragment.SchoolMemberListRecyclerAdapter selectablePagedListAdapter);

  @Nullable
  public SchoolMemberListFragment.SchoolMemberListRecyclerAdapter getSelectablePagedListAdapter() {
    return mSelectablePagedListAdapter;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the row is added to root
   * immediately.
   */
  @NonNull
  public static ItemSchoolmemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolmemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolmemberListItemBinding>inflateInternal(inflater, R.layout.item_schoolmember_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolmemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolmemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemSchoolmemberListItemBinding>inflateInternal(inflater, R.layout.item_schoolmember_list_item, null, false, component);
  }

  public static ItemSchoolmemberListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolmemberListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_schoolmember_list_item.
    return (ItemSchoolmemberListItemBinding)bind(component, view, R.layout.item_schoolmember_list_item);
  }
}
