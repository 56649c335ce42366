/*
 * Declares the views and bound variables of an item_content_entry_list row. The row shows a
 * content entry with its title, description, thumbnail, mimetype, local availability, progress and
 * download status, and also holds an item listener, a picker-mode flag and a selection adapter.
 * The constructor only stores the view references it is given. The five setters are abstract, and
 * each getter returns the matching protected field. Static inflate and bind methods create or
 * attach an instance for R.layout.item_content_entry_list, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated forms.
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
import androidx.constraintlayout.widget.Barrier;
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
 * Being abstract, it is obtained through inflate or bind, which cast what ViewDataBinding returns
 * for this layout.
 */
public abstract class ItemContentEntryListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBtnHolder;

  /**
   * Barriers, like the other views, are assigned once in the constructor; they are layout helpers
   * that position siblings and draw nothing.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier contentEntryDescBottomBarrier;

  @NonNull
  public final TextView contentEntryItemDescription;

  @NonNull
  public final TextView contentEntryItemMimetypeText;

  @NonNull
  public final AppCompatImageView contentEntryItemThumbnail;

  @NonNull
  public final TextView contentEntryItemTitle;

  @NonNull
  public final AppCompatImageView contentEntryLocallyAvailable;

  @NonNull
  public final TextView contentEntryLocallyAvailableText;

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
  public final Barrier contentTypeBarrier;

  /**
   * A custom view type, held like the platform widgets and set once in the constructor.
   */
  @NonNull
  public final DownloadStatusButton downloadStatusButton;

  @NonNull
  public final ConstraintLayout itemContentEntryList;

  @Bindable
  protected ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer mContentEntry;

  @Bindable
  protected ContentEntryListItemListener mItemListener;

  /**
   * Primitive booleans, so this flag and mLocallyAvailable read false until a setter changes them.
   */
  @Bindable
  protected boolean mIsPickerMode;

  @Bindable
  protected ContentEntryListRecyclerAdapter mSelectablePagedListAdapter;

  @Bindable
  protected boolean mLocallyAvailable;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored as given, in
   * the order listed.
   */
  protected ItemContentEntryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionBtnHolder, Barrier barrierEnd, Barrier contentEntryDescBottomBarrier,
      TextView contentEntryItemDescription, TextView contentEntryItemMimetypeText,
      AppCompatImageView contentEntryItemThumbnail, TextView contentEntryItemTitle,
      AppCompatImageView contentEntryLocallyAvailable, TextView contentEntryLocallyAvailableText,
      AppCompatImageView contentEntryMimetypeIcon, ProgressBar contentEntryProgress,
      MaterialButton contentEntrySelectBtn, AppCompatImageView contentEntryStatus,
      AppCompatImageView contentProgressFailCorrect, Barrier contentTypeBarrier,
      DownloadStatusButton downloadStatusButton, ConstraintLayout itemContentEntryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnHolder = actionBtnHolder;
    this.barrierEnd = barrierEnd;
    this.contentEntryDescBottomBarrier = contentEntryDescBottomBarrier;
    this.contentEntryItemDescription = contentEntryItemDescription;
    this.contentEntryItemMimetypeText = contentEntryItemMimetypeText;
    this.contentEntryItemThumbnail = contentEntryItemThumbnail;
    this.contentEntryItemTitle = contentEntryItemTitle;
    this.contentEntryLocallyAvailable = contentEntryLocallyAvailable;
    this.contentEntryLocallyAvailableText = contentEntryLocallyAvailableText;
    this.contentEntryMimetypeIcon = contentEntryMimetypeIcon;
    this.contentEntryProgress = contentEntryProgress;
    this.contentEntrySelectBtn = contentEntrySelectBtn;
    this.contentEntryStatus = contentEntryStatus;
    this.contentProgressFailCorrect = contentProgressFailCorrect;
    this.contentTypeBarrier = contentTypeBarrier;
    this.downloadStatusButton = downloadStatusButton;
    this.itemContentEntryList = itemContentEntryList;
  }

  /**
   * Abstract, so the way a new value reaches the views is left to the concrete binding.
   */
  public abstract void setContentEntry(
      @Nullable ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry);

  @Nullable
  public ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer getContentEntry() {
    return mContentEntry;
  }

  public abstract void setItemListener(@Nullable ContentEntryListItemListener itemListener);

  @Nullable
  public ContentEntryListItemListener getItemListener() {
    return mItemListener;
  }

  public abstract void setIsPickerMode(boolean isPickerMode);

  public boolean getIsPickerMode() {
    return mIsPickerMode;
  }

  public abstract void setSelectablePagedListAdapter(
      @Nullable ContentEntryListRecyclerAdapter selectablePagedListAdapter);

  @Nullable
  public ContentEntryListRecyclerAdapter getSelectablePagedListAdapter() {
    return mSelectablePagedListAdapter;
  }

  public abstract void setLocallyAvailable(boolean locallyAvailable);

  public boolean getLocallyAvailable() {
    return mLocallyAvailable;
  }

  @NonNull
  public static ItemContentEntryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates the row detached, so the layout_
    // attributes on its root are not resolved against any parent.
    return (ItemContentEntryListBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_content_entry_list, null, false, component);
  }

  @NonNull
  public static ItemContentEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets layout params be resolved while leaving the
    // caller to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemContentEntryListBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_content_entry_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentEntryListBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentEntryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_content_entry_list.
    return (ItemContentEntryListBinding)bind(component, view, R.layout.item_content_entry_list);
  }
}
