/*
 * Binds the per-person session row layout (item_person_sessions_list) by holding seven child
 * views: five text views for duration, progress, score results, start time and completion, and two
 * images for progress and completion. It also holds three bindable variables: the person with
 * session display data, the session list presenter, and a recycler adapter. The abstract setters
 * leave storing the value and scheduling the rebind to a subclass, and the getters return the
 * protected fields. Every static inflate and bind overload goes through ViewDataBinding with this
 * layout's id, and the overloads that take no component pass DataBindingUtil's default component.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.SessionListPresenter;
import com.mineza.lib.db.entities.PersonWithSessionsDisplay;
import com.mineza.port.android.view.SessionListFragment.PersonWithSessionsDisplayListRecyclerAdapter;

public abstract class ItemPersonSessionsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPersonDuration;

  @NonNull
  public final TextView itemPersonProgress;

  @NonNull
  public final AppCompatImageView itemPersonProgressImage;

  @NonNull
  public final TextView itemPersonScoreResults;

  @NonNull
  public final TextView itemPersonStartDateTime;

  @NonNull
  public final TextView itemPersonSuccessComplete;

  @NonNull
  public final AppCompatImageView itemPersonSuccessCompleteImage;

  /**
   * Row data for one person and their session display values.
   */
  @Bindable
  protected PersonWithSessionsDisplay mPerson;

  @Bindable
  protected SessionListPresenter mPresenter;

  /**
   * Recycler adapter supplied to the row; its type is nested in SessionListFragment.
   */
  @Bindable
  protected PersonWithSessionsDisplayListRecyclerAdapter mSelectablePagedListAdapter;

  /**
   * The parameters follow the fields' alphabetical order. Most of them share the TextView type, so
   * a subclass that swaps two arguments still compiles but binds the wrong views.
   */
  protected ItemPersonSessionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPersonDuration, TextView itemPersonProgress,
      AppCompatImageView itemPersonProgressImage, TextView itemPersonScoreResults,
      TextView itemPersonStartDateTime, TextView itemPersonSuccessComplete,
      AppCompatImageView itemPersonSuccessCompleteImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPersonDuration = itemPersonDuration;
    this.itemPersonProgress = itemPersonProgress;
    this.itemPersonProgressImage = itemPersonProgressImage;
    this.itemPersonScoreResults = itemPersonScoreResults;
    this.itemPersonStartDateTime = itemPersonStartDateTime;
    this.itemPersonSuccessComplete = itemPersonSuccessComplete;
    this.itemPersonSuccessCompleteImage = itemPersonSuccessCompleteImage;
  }

  /**
   * Abstract, so the subclass decides whether a new person triggers a rebind.
   */
  public abstract void setPerson(@Nullable PersonWithSessionsDisplay person);

  @Nullable
  public PersonWithSessionsDisplay getPerson() {
    return mPerson;
  }

  public abstract void setPresenter(@Nullable SessionListPresenter presenter);

  @Nullable
  public SessionListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The adapter type is tied to SessionListFragment's list, unlike the presenter, which comes from
   * the core controller package.
   */
  public abstract void setSelectablePagedListAdapter(
      @Nullable PersonWithSessionsDisplayListRecyclerAdapter selectablePagedListAdapter);

  @Nullable
  public PersonWithSessionsDisplayListRecyclerAdapter getSelectablePagedListAdapter() {
    return mSelectablePagedListAdapter;
  }

  @NonNull
  public static ItemPersonSessionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSessionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // to its parent.
    return ViewDataBinding.<ItemPersonSessionsListBinding>inflateInternal(inflater, R.layout.item_person_sessions_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonSessionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSessionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is neither parented nor
    // given container layout parameters.
    return ViewDataBinding.<ItemPersonSessionsListBinding>inflateInternal(inflater, R.layout.item_person_sessions_list, null, false, component);
  }

  public static ItemPersonSessionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonSessionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout id maps to a binding of this type.
    return (ItemPersonSessionsListBinding)bind(component, view, R.layout.item_person_sessions_list);
  }
}
