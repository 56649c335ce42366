/*
 * Declares the abstract binding for a leaving reason row: one title text view, plus bindable slots
 * for the leaving reason, the list presenter and the list's selection adapter. Subclasses
 * implement the three setters to store a value and schedule a view update; the getters return what
 * was stored, or null before any setter call. Static inflate and bind factories create or attach
 * the row layout, and the non-deprecated ones pass the default binding component on to the
 * deprecated ones.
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

import com.mineza.core.controller.LeavingReasonListPresenter;
import com.mineza.lib.db.entities.LeavingReason;
import com.mineza.port.android.view.LeavingReasonListFragment;

public abstract class ItemLeavingReasonListBinding extends ViewDataBinding {
  @NonNull
  public final TextView leavingReasonTitle;

  @Bindable
  protected LeavingReason mLeavingReason;

  @Bindable
  protected LeavingReasonListPresenter mPresenter;

  @Bindable
  protected LeavingReasonListFragment.LeavingReasonListRecyclerAdapter mSelectablePagedListAdapter;

  /**
   * The subclass passes in the title view already found in the layout; _localFieldCount is how
   * many observable fields the binding tracks.
   */
  protected ItemLeavingReasonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leavingReasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leavingReasonTitle = leavingReasonTitle;
  }

  public abstract void setLeavingReason(@Nullable LeavingReason leavingReason);

  public abstract void setPresenter(@Nullable LeavingReasonListPresenter presenter);

  public abstract void setSelectablePagedListAdapter(
      @Nullable LeavingReasonListFragment.LeavingReasonListRecyclerAdapter selectablePagedListAdapter);

  @Nullable
  public LeavingReason getLeavingReason() {
    return mLeavingReason;
  }

  @Nullable
  public LeavingReasonListPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public LeavingReasonListFragment.LeavingReasonListRecyclerAdapter getSelectablePagedListAdapter() {
    return mSelectablePagedListAdapter;
  }

  @NonNull
  public static ItemLeavingReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeavingReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeavingReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.item_leaving_reason_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemLeavingReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.item_leaving_reason_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLeavingReasonListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeavingReasonListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view belongs to the leaving reason row layout.
    return (ItemLeavingReasonListBinding)bind(bindingComponent, view, com.qualetec.mineza.R.layout.item_leaving_reason_list);
  }
}
