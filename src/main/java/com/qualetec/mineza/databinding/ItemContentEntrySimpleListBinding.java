/*
 * Declares the binding for a content entry list row. It holds thirteen views, from the title,
 * description and thumbnail to the progress, status, download and select button, plus three
 * bindable values: the entry, an item listener and the list adapter. Callers set the values
 * through the abstract setters and read them back through the getters, and the concrete subclass
 * decides how they reach the views. The static inflate and bind overloads resolve the layout id
 * through ViewDataBinding, and the overloads that take a component are deprecated.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.qualetec.mineza.R;
import com.mineza.core.controller.ContentEntryListItemListener;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.port.android.view.ContentEntryListRecyclerAdapter;
import com.mineza.port.android.view.DownloadStatusButton;

/**
 * Base binding for the item_content_entry_simple_list layout: its views and three bindable variables.
 * The setters are abstract; the generated subclass implements them and schedules the rebinds.
 */
public abstract class ItemContentEntrySimpleListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBtnHolder;

  @NonNull
  public final TextView contentEntryItemDescription;

  @NonNull
  public final DownloadStatusButton contentEntryItemDownload;

  @NonNull
  public final TextView contentEntryItemMimetypeText;

  @NonNull
  public final AppCompatImageView contentEntryItemThumbnail;

  @NonNull
  public final TextView contentEntryItemTitle;

  @NonNull
  public final AppCompatImageView contentEntryLocallyAvailable;

  @NonNull
  public final AppCompatImageView contentEntryMimetypeIcon;

  @NonNull
  public final ProgressBar contentEntryProgress;

  @NonNull
  public final MaterialButton contentEntrySelectBtn;

  @NonNull
  public final AppCompatImageView contentEntryStatus;

  @NonNull
  public final AppCompatImageView contentProgressFailCorrect;

  @NonNull
  public final ConstraintLayout itemContentEntryList;

  /**
   * Null until setContentEntry runs. getContentEntry returns whatever was last stored.
   */
  @Bindable
  protected ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer mContentEntry;

  /**
   * Also null until set, so getItemListener shows whether a listener has been given.
   */
  @Bindable
  protected ContentEntryListItemListener mItemListener;

  /**
   * Null until setSelectablePagedListAdapter runs. Like the other two, it is a plain field with no
   * change tracking in this class.
   */
  @Bindable
  protected ContentEntryListRecyclerAdapter mSelectablePagedListAdapter;

  /**
   * The thirteen views come in alphabetical order of their field names. Several share a type, five
   * of them AppCompatImageView and three TextView, so swapping two arguments would compile but
   * bind the wrong views.
   */
  protected ItemContentEntrySimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionBtnHolder,
      TextView contentEntryItemDescription,
      DownloadStatusButton contentEntryItemDownload,
      TextView contentEntryItemMimetypeText,
      AppCompatImageView contentEntryItemThumbnail,
      TextView contentEntryItemTitle,
      AppCompatImageView contentEntryLocallyAvailable,
      AppCompatImageView contentEntryMimetypeIcon,
      ProgressBar contentEntryProgress,
      MaterialButton contentEntrySelectBtn,
      AppCompatImageView contentEntryStatus,
      AppCompatImageView contentProgressFailCorrect,
      ConstraintLayout itemContentEntryList) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnHolder = actionBtnHolder;
    this.contentEntryItemDescription = contentEntryItemDescription;
    this.contentEntryItemDownload = contentEntryItemDownload;
    this.contentEntryItemMimetypeText = contentEntryItemMimetypeText;
    this.contentEntryItemThumbnail = contentEntryItemThumbnail;
    this.contentEntryItemTitle = contentEntryItemTitle;
    this.contentEntryLocallyAvailable = contentEntryLocallyAvailable;
    this.contentEntryMimetypeIcon = contentEntryMimetypeIcon;
    this.contentEntryProgress = contentEntryProgress;
    this.contentEntrySelectBtn = contentEntrySelectBtn;
    this.contentEntryStatus = contentEntryStatus;
    this.contentProgressFailCorrect = contentProgressFailCorrect;
    this.itemContentEntryList = itemContentEntryList;
  }

  /**
   * Abstract, so the implementation decides how the new entry reaches the views. Writing
   * mContentEntry directly schedules nothing, because the field is plain.
   */
  public abstract void setContentEntry(
      @Nullable ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry);

  @Nullable
  public ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer getContentEntry() {
    return mContentEntry;
  }

  /**
   * Takes null as well as a listener, and the getter below then returns null.
   */
  public abstract void setItemListener(@Nullable ContentEntryListItemListener itemListener);

  @Nullable
  public ContentEntryListItemListener getItemListener() {
    return mItemListener;
  }

  /**
   * Same pattern as the other setters: declared here and implemented by the concrete binding for
   * this layout.
   */
  public abstract void setSelectablePagedListAdapter(
      @Nullable ContentEntryListRecyclerAdapter selectablePagedListAdapter);

  @Nullable
  public ContentEntryListRecyclerAdapter getSelectablePagedListAdapter() {
    return mSelectablePagedListAdapter;
  }

  @NonNull
  public static ItemContentEntrySimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to apply to, and
    // the row is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentEntrySimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (ItemContentEntrySimpleListBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_content_entry_simple_list, null, false, component);
  }

  @NonNull
  public static ItemContentEntrySimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params for the inflated view. attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentEntrySimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same cast as the two-argument overload, here with the caller's root and attach choice.
    return (ItemContentEntrySimpleListBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_content_entry_simple_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentEntrySimpleListBinding bind(@NonNull View view) {
    // The view must be the root of an item_content_entry_simple_list layout. It is bound with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentEntrySimpleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only for a view of this layout.
    return (ItemContentEntrySimpleListBinding)bind(component, view, R.layout.item_content_entry_simple_list);
  }
}
