/*
 * Binds the person list row layout (item_person_list_item) by holding its three child views and
 * three bindable variables: the row's person data, the list presenter, and the selection-capable
 * recycler adapter. Subclasses implement the setters, and the getters return the protected fields
 * those setters fill. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. The overloads that take no component pass
 * DataBindingUtil's default component.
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
import com.mineza.core.controller.PersonListPresenter;
import com.mineza.lib.db.entities.PersonWithDisplayDetails;
import com.mineza.port.android.view.PersonListFragment.PersonListRecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPersonListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPersonLine2Text;

  @NonNull
  public final CircleImageView itemPersonNewitemicon;

  @NonNull
  public final TextView itemPersonText;

  /**
   * Row data; ItemPersonListItemBindingImpl reads it to fill the texts and image and passes it to
   * the click and selection handlers at event time.
   */
  @Bindable
  protected PersonWithDisplayDetails mPerson;

  @Bindable
  protected PersonListPresenter mPresenter;

  /**
   * Adapter that receives selection-state changes for this row; when it is null, selection events
   * are dropped.
   */
  @Bindable
  protected PersonListRecyclerAdapter mSelectablePagedListAdapter;

  /**
   * The views arrive already located in the inflated hierarchy, and _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected ItemPersonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPersonLine2Text, CircleImageView itemPersonNewitemicon, TextView itemPersonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPersonLine2Text = itemPersonLine2Text;
    this.itemPersonNewitemicon = itemPersonNewitemicon;
    this.itemPersonText = itemPersonText;
  }

  /**
   * ItemPersonListItemBindingImpl stores the value, sets its dirty bit and requests a rebind, so
   * the views update on the next binding pass rather than immediately.
   */
  public abstract void setPerson(@Nullable PersonWithDisplayDetails person);

  @Nullable
  public PersonWithDisplayDetails getPerson() {
    return mPerson;
  }

  public abstract void setPresenter(@Nullable PersonListPresenter presenter);

  @Nullable
  public PersonListPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setSelectablePagedListAdapter(
      @Nullable PersonListRecyclerAdapter selectablePagedListAdapter);

  @Nullable
  public PersonListRecyclerAdapter getSelectablePagedListAdapter() {
    return mSelectablePagedListAdapter;
  }

  @NonNull
  public static ItemPersonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers that have no custom binding component
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemPersonListItemBinding>inflateInternal(inflater, R.layout.item_person_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no layout parameters from a container and is
    // never attached.
    return ViewDataBinding.<ItemPersonListItemBinding>inflateInternal(inflater, R.layout.item_person_list_item, null, false, component);
  }

  public static ItemPersonListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when view's layout id resolves to a binding of this type.
    return (ItemPersonListItemBinding)bind(component, view, R.layout.item_person_list_item);
  }
}
