/*
 * Abstract binding for the item_statement_session_detail_list layout. It holds final references to
 * nine views and three bindable variables: the statement, the presenter and the paged list
 * adapter. The setters are abstract and left to a generated implementation, while the getters just
 * return the protected fields those setters assign. The static inflate and bind factories pass
 * this layout's id to ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default component.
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
import com.mineza.core.controller.StatementListPresenter;
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay;
import com.mineza.port.android.view.StatementListViewFragment;

public abstract class ItemStatementSessionDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPersonDuration;

  @NonNull
  public final TextView itemPersonObjectDescription;

  @NonNull
  public final TextView itemPersonProgress;

  @NonNull
  public final AppCompatImageView itemPersonProgressImage;

  @NonNull
  public final TextView itemPersonScoreResults;

  @NonNull
  public final AppCompatImageView itemPersonStartDateImage;

  @NonNull
  public final TextView itemPersonStartDateTime;

  @NonNull
  public final AppCompatImageView itemPersonVerbImage;

  @NonNull
  public final TextView itemPersonVerbTitle;

  /**
   * Only subclass setters assign the three bindable fields; until then the getters return null.
   */
  @Bindable
  protected StatementWithSessionDetailDisplay mStatement;

  @Bindable
  protected StatementListPresenter mPresenter;

  @Bindable
  protected StatementListViewFragment.StatementWithSessionsDetailListRecyclerAdapter mSelectablePagedListAdapter;

  /**
   * The view arguments arrive already resolved by the implementation's binding map, and their
   * order must match the field order it passes.
   */
  protected ItemStatementSessionDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemPersonDuration, TextView itemPersonObjectDescription,
      TextView itemPersonProgress, AppCompatImageView itemPersonProgressImage,
      TextView itemPersonScoreResults, AppCompatImageView itemPersonStartDateImage,
      TextView itemPersonStartDateTime, AppCompatImageView itemPersonVerbImage,
      TextView itemPersonVerbTitle) {
    // _localFieldCount tells the base class how many observable fields the implementation will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPersonDuration = itemPersonDuration;
    this.itemPersonObjectDescription = itemPersonObjectDescription;
    this.itemPersonProgress = itemPersonProgress;
    this.itemPersonProgressImage = itemPersonProgressImage;
    this.itemPersonScoreResults = itemPersonScoreResults;
    this.itemPersonStartDateImage = itemPersonStartDateImage;
    this.itemPersonStartDateTime = itemPersonStartDateTime;
    this.itemPersonVerbImage = itemPersonVerbImage;
    this.itemPersonVerbTitle = itemPersonVerbTitle;
  }

  /**
   * The implementation is expected to store the value and schedule a rebind, as the other
   * bindings' setters do.
   */
  public abstract void setStatement(
      @Nullable StatementWithSessionDetailDisplay statement);

  @Nullable
  public StatementWithSessionDetailDisplay getStatement() {
    return mStatement;
  }

  public abstract void setPresenter(@Nullable StatementListPresenter presenter);

  @Nullable
  public StatementListPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setSelectablePagedListAdapter(
      @Nullable StatementListViewFragment.StatementWithSessionsDetailListRecyclerAdapter selectablePagedListAdapter);

  @Nullable
  public StatementListViewFragment.StatementWithSessionsDetailListRecyclerAdapter getSelectablePagedListAdapter(
      ) {
    return mSelectablePagedListAdapter;
  }

  @NonNull
  public static ItemStatementSessionDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, with the default component that DataBindingUtil
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStatementSessionDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated row is added to root; root may be null.
    return ViewDataBinding.<ItemStatementSessionDetailListBinding>inflateInternal(inflater, R.layout.item_statement_session_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatementSessionDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStatementSessionDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemStatementSessionDetailListBinding>inflateInternal(inflater, R.layout.item_statement_session_detail_list, null, false, component);
  }

  @NonNull
  public static ItemStatementSessionDetailListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStatementSessionDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view should be one inflated from
    // item_statement_session_detail_list.
    return (ItemStatementSessionDetailListBinding)bind(component, view, R.layout.item_statement_session_detail_list);
  }
}
