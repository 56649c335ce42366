/*
 * Gives typed access to the views of the activity_epub_content layout and holds three string
 * properties: author name, cover image and container title. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_epub_content, so a caller always
 * gets an instance whose view fields already point into the inflated tree. The property setters
 * are abstract and implemented in ActivityEpubContentBindingImpl, which turns each change into a
 * view update. The getters return whatever value that implementation last stored.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.qualetec.mineza.R;
import com.mineza.port.android.view.TocListView;

public abstract class ActivityEpubContentBinding extends ViewDataBinding {
  /**
   * The nine view fields are assigned once in the constructor, in the order of its parameters, and
   * are never reassigned afterwards.
   */
  @NonNull
  public final NavigationView activityBasepointNavigationview;

  @NonNull
  public final TocListView activityContainerEpubpagerToclist;

  @NonNull
  public final View appbar;

  @NonNull
  public final DrawerLayout containerDrawerLayout;

  @NonNull
  public final RelativeLayout containerRelativeLayout;

  @NonNull
  public final RecyclerView epubPageRecyclerView;

  @NonNull
  public final RelativeLayout itemBasepointCoverHeaderArea;

  @NonNull
  public final AppCompatImageView itemBasepointCoverImg;

  @NonNull
  public final TextView itemBasepointCoverTitle;

  @Bindable
  protected String mAuthorName;

  @Bindable
  protected String mCoverImage;

  @Bindable
  protected String mContainerTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ActivityEpubContentBindingImpl passes 0
   * because it observes no observable fields.
   */
  protected ActivityEpubContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView activityBasepointNavigationview, TocListView activityContainerEpubpagerToclist,
      View appbar, DrawerLayout containerDrawerLayout, RelativeLayout containerRelativeLayout,
      RecyclerView epubPageRecyclerView, RelativeLayout itemBasepointCoverHeaderArea,
      AppCompatImageView itemBasepointCoverImg, TextView itemBasepointCoverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBasepointNavigationview = activityBasepointNavigationview;
    this.activityContainerEpubpagerToclist = activityContainerEpubpagerToclist;
    this.appbar = appbar;
    this.containerDrawerLayout = containerDrawerLayout;
    this.containerRelativeLayout = containerRelativeLayout;
    this.epubPageRecyclerView = epubPageRecyclerView;
    this.itemBasepointCoverHeaderArea = itemBasepointCoverHeaderArea;
    this.itemBasepointCoverImg = itemBasepointCoverImg;
    this.itemBasepointCoverTitle = itemBasepointCoverTitle;
  }

  /**
   * In ActivityEpubContentBindingImpl this setter stores the value, sets dirty bit 0x4 and
   * requests a rebind, so the author text view changes on the next binding pass rather than
   * immediately.
   */
  public abstract void setAuthorName(@Nullable String authorName);

  @Nullable
  public String getAuthorName() {
    return mAuthorName;
  }

  public abstract void setCoverImage(@Nullable String coverImage);

  @Nullable
  public String getCoverImage() {
    return mCoverImage;
  }

  public abstract void setContainerTitle(@Nullable String containerTitle);

  @Nullable
  public String getContainerTitle() {
    return mContainerTitle;
  }

  /**
   * Uses the default component from DataBindingUtil and otherwise behaves exactly like the
   * four-argument overload.
   */
  @NonNull
  public static ActivityEpubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEpubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ActivityEpubContentBinding>inflateInternal(inflater, R.layout.activity_epub_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: it delegates with a null root and attachToRoot false, so the returned
   * root view is detached.
   */
  @NonNull
  public static ActivityEpubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEpubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEpubContentBinding>inflateInternal(inflater, R.layout.activity_epub_content, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_epub_content instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityEpubContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEpubContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to this type because the layout id
    // fixes which binding class is created.
    return (ActivityEpubContentBinding)bind(component, view, R.layout.activity_epub_content);
  }
}
