/*
 * Declares the binding contract for the item_invite_with_link layout: the three views it exposes
 * and five bindable values, each with a getter and an abstract setter. The static inflate and bind
 * methods all resolve to ViewDataBinding.inflateInternal or bind with this layout id; the shorter
 * overloads just add DataBindingUtil's default component.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.PersonListPresenter;
import com.mineza.port.android.view.InviteWithLinkHandler;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemInviteWithLinkBinding extends ViewDataBinding {
  /**
   * The row container; the concrete binding attaches its click listener here.
   */
  @NonNull
  public final ConstraintLayout itemCommentNewCl;

  /**
   * Text view exposed for direct use by callers.
   */
  @NonNull
  public final TextView itemCommentNewCommentEt;

  /**
   * Link icon exposed for direct use by callers.
   */
  @NonNull
  public final CircleImageView itemInviteWithLinkLinkIcon;

  @Bindable
  protected String mEntityName;

  @Bindable
  protected String mCode;

  @Bindable
  protected Integer mTableId;

  @Bindable
  protected InviteWithLinkHandler mInviteHandler;

  /**
   * Bindable variable named mPresenter, which is why its field carries a double m prefix and its
   * accessors are getMPresenter and setMPresenter.
   */
  @Bindable
  protected PersonListPresenter mMPresenter;

  protected ItemInviteWithLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemCommentNewCl, TextView itemCommentNewCommentEt,
      CircleImageView itemInviteWithLinkLinkIcon) {
    // The super constructor receives the local field count; the view fields below are then taken
    // from the views the subclass pulled out of the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommentNewCl = itemCommentNewCl;
    this.itemCommentNewCommentEt = itemCommentNewCommentEt;
    this.itemInviteWithLinkLinkIcon = itemInviteWithLinkLinkIcon;
  }

  public abstract void setEntityName(@Nullable String entityName);

  @Nullable
  public String getEntityName() {
    return mEntityName;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setTableId(@Nullable Integer tableId);

  @Nullable
  public Integer getTableId() {
    return mTableId;
  }

  public abstract void setInviteHandler(@Nullable InviteWithLinkHandler inviteHandler);

  @Nullable
  public InviteWithLinkHandler getInviteHandler() {
    return mInviteHandler;
  }

  public abstract void setMPresenter(@Nullable PersonListPresenter mPresenter);

  @Nullable
  public PersonListPresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  public static ItemInviteWithLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteWithLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemInviteWithLinkBinding>inflateInternal(inflater, R.layout.item_invite_with_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteWithLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteWithLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemInviteWithLinkBinding>inflateInternal(inflater, R.layout.item_invite_with_link, null, false, component);
  }

  public static ItemInviteWithLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteWithLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_invite_with_link.
    return (ItemInviteWithLinkBinding)bind(component, view, R.layout.item_invite_with_link);
  }
}
