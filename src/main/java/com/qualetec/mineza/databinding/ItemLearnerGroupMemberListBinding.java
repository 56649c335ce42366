/*
 * Declares the abstract binding for a learner group member row: the row's circular picture view
 * and its name and role text views as final fields, plus the bound member record, with static
 * inflate and bind factories. The non-deprecated factories fill in the default binding component
 * and delegate to the deprecated ones. Those inflate or bind the row layout and return the
 * concrete binding as this type. Subclasses must implement setLearnerGroupMember to store the
 * record and schedule a view update.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLearnerGroupMemberListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView itemLearnergroupmemberIcon;

  @NonNull
  public final TextView itemLearnergroupmemberName;

  @NonNull
  public final TextView itemLearnergroupmemberRole;

  @Bindable
  protected LearnerGroupMemberWithPerson mLearnerGroupMember;

  /**
   * The subclass passes in views already found in the layout; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ItemLearnerGroupMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView itemLearnergroupmemberIcon,
      TextView itemLearnergroupmemberName, TextView itemLearnergroupmemberRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLearnergroupmemberIcon = itemLearnergroupmemberIcon;
    this.itemLearnergroupmemberName = itemLearnergroupmemberName;
    this.itemLearnergroupmemberRole = itemLearnergroupmemberRole;
  }

  public abstract void setLearnerGroupMember(
      @Nullable LearnerGroupMemberWithPerson learnerGroupMember);

  @Nullable
  public LearnerGroupMemberWithPerson getLearnerGroupMember() {
    // Returns what the last setter call stored, or null if it was never called.
    return mLearnerGroupMember;
  }

  @NonNull
  public static ItemLearnerGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLearnerGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLearnerGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.item_learner_group_member_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemLearnerGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.item_learner_group_member_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLearnerGroupMemberListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLearnerGroupMemberListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this row layout.
    return (ItemLearnerGroupMemberListBinding)bind(bindingComponent, view, com.qualetec.mineza.R.layout.item_learner_group_member_list);
  }
}
