/*
 * Declares the three views of a list status row (an image, a text and a progress bar) and three
 * bindable variables for the loading flag, the drawable id and the message. inflate builds a view
 * tree from R.layout.item_list_status, and bind wraps a view already inflated from that layout;
 * the non-deprecated overloads fill in the default binding component. The setters are abstract, so
 * how the values choose between the progress bar and the empty-state views is left to a subclass.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

/**
 * Binding for R.layout.item_list_status: a spinner while loadingStatus is true, else the empty-state picture (emptyStateDrawableId) and emptyStateMessage.
 */
public abstract class ItemListStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemListStatusEmptyImage;

  @NonNull
  public final android.widget.TextView itemListStatusEmptyText;

  @NonNull
  public final android.widget.ProgressBar itemListStatusProgress;

  /**
   * A boxed Boolean, so it may be null as well as true or false; a subclass must handle null
   * before treating it as a flag.
   */
  @Bindable
  protected Boolean mLoadingStatus;

  /**
   * A boxed Integer, so it is null until set, and a subclass must unbox it before using it as an
   * id.
   */
  @Bindable
  protected Integer mEmptyStateDrawableId;

  /**
   * Null until setEmptyStateMessage runs; getEmptyStateMessage returns it as stored.
   */
  @Bindable
  protected String mEmptyStateMessage;

  protected ItemListStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemListStatusEmptyImage,
      android.widget.TextView itemListStatusEmptyText,
      android.widget.ProgressBar itemListStatusProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemListStatusEmptyImage = itemListStatusEmptyImage;
    this.itemListStatusEmptyText = itemListStatusEmptyText;
    this.itemListStatusProgress = itemListStatusProgress;
  }

  public abstract void setLoadingStatus(@Nullable Boolean loadingStatus);

  @Nullable
  public Boolean getLoadingStatus() {
    return mLoadingStatus;
  }

  public abstract void setEmptyStateDrawableId(@Nullable Integer emptyStateDrawableId);

  @Nullable
  public Integer getEmptyStateDrawableId() {
    return mEmptyStateDrawableId;
  }

  public abstract void setEmptyStateMessage(@Nullable String emptyStateMessage);

  @Nullable
  public String getEmptyStateMessage() {
    return mEmptyStateMessage;
  }

  @NonNull
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic call types the result, so no cast is needed; root still supplies layout
    // parameters when attachToRoot is false.
    return ViewDataBinding.<ItemListStatusBinding>inflateInternal(inflater, R.layout.item_list_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the view is unattached, and the caller must add it to a parent.
    return ViewDataBinding.<ItemListStatusBinding>inflateInternal(inflater, R.layout.item_list_status, null, false, component);
  }

  public static ItemListStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListStatusBinding)bind(component, view, R.layout.item_list_status);
  }
}
