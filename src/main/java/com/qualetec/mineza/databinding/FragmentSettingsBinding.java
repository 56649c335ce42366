/*
 * Gives typed access to the views of the settings screen layout and to the values that layout
 * binds: a presenter and five booleans that decide which of the five option rows is shown. Four of
 * the rows are exposed as a ConstraintLayout with its icon, title and description views, the
 * holiday calendar row only as its container, and three header views are kept as well. The setters
 * are abstract, so a concrete subclass must store each value and trigger rebinding, while the
 * getters here only return the stored fields. Callers obtain an instance through inflate or bind,
 * which tie it to R.layout.fragment_settings.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.SettingsPresenter;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Holiday calendar row container; unlike the other four rows, no icon, title or description view
   * of this row is exposed as a field.
   */
  @NonNull
  public final ConstraintLayout activitySettings2HolidayCalendarCl;

  @NonNull
  public final ConstraintLayout activitySettings2LangListCl;

  @NonNull
  public final TextView activitySettings2LangListDesc;

  @NonNull
  public final AppCompatImageView activitySettings2LangListIv;

  @NonNull
  public final TextView activitySettings2LangListTitle;

  @NonNull
  public final ConstraintLayout activitySettings2LeavingReasonCl;

  @NonNull
  public final TextView activitySettings2LeavingReasonDesc;

  @NonNull
  public final AppCompatImageView activitySettings2LeavingReasonIv;

  @NonNull
  public final TextView activitySettings2LeavingReasonTitle;

  @NonNull
  public final ConstraintLayout activitySettings2RolesCl;

  @NonNull
  public final TextView activitySettings2RolesDesc;

  @NonNull
  public final AppCompatImageView activitySettings2RolesImageview;

  @NonNull
  public final TextView activitySettings2RolesTitle;

  @NonNull
  public final ConstraintLayout activitySettings2WorkspaceCl;

  @NonNull
  public final TextView activitySettings2WorkspaceDesc;

  @NonNull
  public final AppCompatImageView activitySettings2WorkspaceIv;

  @NonNull
  public final TextView activitySettings2WorkspaceTitle;

  /**
   * The header image and the two text views below it receive no bound value or click listener;
   * they are kept only as view references.
   */
  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Presenter that handles the row clicks; it is read at click time, so while it is null a click
   * on a row does nothing rather than fail.
   */
  @Bindable
  protected SettingsPresenter mPresenter;

  /**
   * The visibility flags default to false, so any row whose flag is never set is hidden with
   * View.GONE after the first binding pass.
   */
  @Bindable
  protected boolean mWorkspaceSettingsVisible;

  @Bindable
  protected boolean mHolidayCalendarVisible;

  @Bindable
  protected boolean mRolesVisible;

  @Bindable
  protected boolean mReasonLeavingVisible;

  @Bindable
  protected boolean mLangListVisible;

  /**
   * Receives already-resolved views in a fixed order that the subclass must match exactly, because
   * parameters of the same type could be swapped without a compile error.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activitySettings2HolidayCalendarCl,
      ConstraintLayout activitySettings2LangListCl, TextView activitySettings2LangListDesc,
      AppCompatImageView activitySettings2LangListIv, TextView activitySettings2LangListTitle,
      ConstraintLayout activitySettings2LeavingReasonCl, TextView activitySettings2LeavingReasonDesc,
      AppCompatImageView activitySettings2LeavingReasonIv, TextView activitySettings2LeavingReasonTitle,
      ConstraintLayout activitySettings2RolesCl, TextView activitySettings2RolesDesc,
      AppCompatImageView activitySettings2RolesImageview, TextView activitySettings2RolesTitle,
      ConstraintLayout activitySettings2WorkspaceCl, TextView activitySettings2WorkspaceDesc,
      AppCompatImageView activitySettings2WorkspaceIv, TextView activitySettings2WorkspaceTitle,
      AppCompatImageView imageView14, TextView textView10, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySettings2HolidayCalendarCl = activitySettings2HolidayCalendarCl;
    this.activitySettings2LangListCl = activitySettings2LangListCl;
    this.activitySettings2LangListDesc = activitySettings2LangListDesc;
    this.activitySettings2LangListIv = activitySettings2LangListIv;
    this.activitySettings2LangListTitle = activitySettings2LangListTitle;
    this.activitySettings2LeavingReasonCl = activitySettings2LeavingReasonCl;
    this.activitySettings2LeavingReasonDesc = activitySettings2LeavingReasonDesc;
    this.activitySettings2LeavingReasonIv = activitySettings2LeavingReasonIv;
    this.activitySettings2LeavingReasonTitle = activitySettings2LeavingReasonTitle;
    this.activitySettings2RolesCl = activitySettings2RolesCl;
    this.activitySettings2RolesDesc = activitySettings2RolesDesc;
    this.activitySettings2RolesImageview = activitySettings2RolesImageview;
    this.activitySettings2RolesTitle = activitySettings2RolesTitle;
    this.activitySettings2WorkspaceCl = activitySettings2WorkspaceCl;
    this.activitySettings2WorkspaceDesc = activitySettings2WorkspaceDesc;
    this.activitySettings2WorkspaceIv = activitySettings2WorkspaceIv;
    this.activitySettings2WorkspaceTitle = activitySettings2WorkspaceTitle;
    this.imageView14 = imageView14;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  /**
   * Implementations store the value, mark it changed and request a rebind; a null presenter is
   * allowed.
   */
  public abstract void setPresenter(@Nullable SettingsPresenter presenter);

  @Nullable
  public SettingsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setWorkspaceSettingsVisible(boolean workspaceSettingsVisible);

  public boolean getWorkspaceSettingsVisible() {
    return mWorkspaceSettingsVisible;
  }

  public abstract void setHolidayCalendarVisible(boolean holidayCalendarVisible);

  public boolean getHolidayCalendarVisible() {
    return mHolidayCalendarVisible;
  }

  public abstract void setRolesVisible(boolean rolesVisible);

  public boolean getRolesVisible() {
    return mRolesVisible;
  }

  public abstract void setReasonLeavingVisible(boolean reasonLeavingVisible);

  public boolean getReasonLeavingVisible() {
    return mReasonLeavingVisible;
  }

  public abstract void setLangListVisible(boolean langListVisible);

  public boolean getLangListVisible() {
    return mLangListVisible;
  }

  /**
   * Inflates with the process-wide default binding component; with attachToRoot true the inflated
   * tree is added to root.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout id; root may be null here,
    // unlike in the non-deprecated overload.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the resulting view is not attached to any ViewGroup.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the view; the result is
    // cast back to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
