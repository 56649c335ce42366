/*
 * Holds typed references to the views of the fragment_content_entry2_detail layout, along with the
 * bindable variables that drive it, so a fragment can inflate or attach that layout and then push
 * state into it. A caller gets an instance through one of the static inflate or bind methods. Each
 * of them passes the layout's resource id into ViewDataBinding. Afterwards the caller supplies the
 * content entry, progress, download job, flags and event handler through the abstract setters. The
 * getters only read back the protected fields, and the view fields never change once the
 * constructor has assigned them.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qualetec.mineza.R;
import com.mineza.core.view.EditButtonMode;
import com.mineza.lib.db.entities.ContentEntryProgress;
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer;
import com.mineza.lib.db.entities.DownloadJobItem;
import com.mineza.port.android.view.ContentEntryDetailFragmentEventHandler;
import com.mineza.port.android.view.DownloadProgressView;

/**
 * The class is abstract because every variable setter is abstract, so a concrete subclass must
 * supply them; the static factories below still return this base type.
 */
public abstract class FragmentContentEntry2DetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityContententryEditEditClx;

  @NonNull
  public final RecyclerView availableTranslationView;

  @NonNull
  public final AppCompatImageView contentProgressFailCorrect;

  @NonNull
  public final AppCompatImageView contentStatusIcon;

  @NonNull
  public final TextView contentStatusText;

  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final LinearLayout entryDetailAnchorDownload;

  @NonNull
  public final TextView entryDetailAuthor;

  @NonNull
  public final TextView entryDetailAvailableLabel;

  @NonNull
  public final TextView entryDetailContentSize;

  @NonNull
  public final TextView entryDetailDeleteButton;

  @NonNull
  public final TextView entryDetailDescription;

  @NonNull
  public final TextView entryDetailDescriptionLabel;

  @NonNull
  public final TextView entryDetailLicense;

  @NonNull
  public final TextView entryDetailLicenseLabel;

  @NonNull
  public final LinearLayoutCompat entryDetailOptionButtons;

  @NonNull
  public final DownloadProgressView entryDetailProgress;

  @NonNull
  public final ProgressBar entryDetailProgressBar;

  @NonNull
  public final TextView entryDetailPublisher;

  @NonNull
  public final TextView entryDetailSeeAlsoLabel;

  @NonNull
  public final AppCompatImageView entryDetailThumbnail;

  @NonNull
  public final TextView entryDetailTitle;

  @NonNull
  public final MaterialButton entryDownloadOpenBtn;

  @NonNull
  public final TextView entryManageDownloadButton;

  @NonNull
  public final AppCompatImageView icLocallyAvailable;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final View languageDivider;

  @NonNull
  public final View librarySizeDivider;

  @NonNull
  public final Barrier locallyAvailableBottomBarrier;

  @NonNull
  public final TextView locallyAvailableText;

  @Bindable
  protected ContentEntryWithMostRecentContainer mContentEntry;

  @Bindable
  protected ContentEntryProgress mContentEntryProgress;

  @Bindable
  protected boolean mLoading;

  /**
   * This field is a boxed Integer, unlike the primitive flags, so it can hold null as well as a
   * number.
   */
  @Bindable
  protected Integer mTranslationVisibility;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected EditButtonMode mEditButtonMode;

  /**
   * This field holds the handler object the layout is given for its events, and
   * getFragmentEventHandler returns it.
   */
  @Bindable
  protected ContentEntryDetailFragmentEventHandler mFragmentEventHandler;

  @Bindable
  protected DownloadJobItem mDownloadJobItem;

  @Bindable
  protected boolean mLocallyAvailable;

  /**
   * The constructor takes the root view, the binding component and _localFieldCount, then one
   * argument per view. The view arguments come in the same alphabetical order as the public
   * fields, so a caller must match that order exactly.
   */
  protected FragmentContentEntry2DetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityContententryEditEditClx,
      RecyclerView availableTranslationView, AppCompatImageView contentProgressFailCorrect,
      AppCompatImageView contentStatusIcon, TextView contentStatusText, Barrier descriptionBarrier,
      View descriptionDivider, LinearLayout entryDetailAnchorDownload, TextView entryDetailAuthor,
      TextView entryDetailAvailableLabel, TextView entryDetailContentSize,
      TextView entryDetailDeleteButton, TextView entryDetailDescription,
      TextView entryDetailDescriptionLabel, TextView entryDetailLicense,
      TextView entryDetailLicenseLabel, LinearLayoutCompat entryDetailOptionButtons,
      DownloadProgressView entryDetailProgress, ProgressBar entryDetailProgressBar,
      TextView entryDetailPublisher, TextView entryDetailSeeAlsoLabel,
      AppCompatImageView entryDetailThumbnail, TextView entryDetailTitle,
      MaterialButton entryDownloadOpenBtn, TextView entryManageDownloadButton,
      AppCompatImageView icLocallyAvailable, Barrier labelBarrier, View languageDivider,
      View librarySizeDivider, Barrier locallyAvailableBottomBarrier,
      TextView locallyAvailableText) {
    // Java requires super to run first. It hands the binding component, the root view and the
    // local field count to ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContententryEditEditClx = activityContententryEditEditClx;
    this.availableTranslationView = availableTranslationView;
    this.contentProgressFailCorrect = contentProgressFailCorrect;
    this.contentStatusIcon = contentStatusIcon;
    this.contentStatusText = contentStatusText;
    this.descriptionBarrier = descriptionBarrier;
    this.descriptionDivider = descriptionDivider;
    this.entryDetailAnchorDownload = entryDetailAnchorDownload;
    this.entryDetailAuthor = entryDetailAuthor;
    this.entryDetailAvailableLabel = entryDetailAvailableLabel;
    this.entryDetailContentSize = entryDetailContentSize;
    this.entryDetailDeleteButton = entryDetailDeleteButton;
    this.entryDetailDescription = entryDetailDescription;
    this.entryDetailDescriptionLabel = entryDetailDescriptionLabel;
    this.entryDetailLicense = entryDetailLicense;
    this.entryDetailLicenseLabel = entryDetailLicenseLabel;
    this.entryDetailOptionButtons = entryDetailOptionButtons;
    this.entryDetailProgress = entryDetailProgress;
    this.entryDetailProgressBar = entryDetailProgressBar;
    this.entryDetailPublisher = entryDetailPublisher;
    this.entryDetailSeeAlsoLabel = entryDetailSeeAlsoLabel;
    this.entryDetailThumbnail = entryDetailThumbnail;
    this.entryDetailTitle = entryDetailTitle;
    this.entryDownloadOpenBtn = entryDownloadOpenBtn;
    this.entryManageDownloadButton = entryManageDownloadButton;
    this.icLocallyAvailable = icLocallyAvailable;
    this.labelBarrier = labelBarrier;
    this.languageDivider = languageDivider;
    this.librarySizeDivider = librarySizeDivider;
    this.locallyAvailableBottomBarrier = locallyAvailableBottomBarrier;
    this.locallyAvailableText = locallyAvailableText;
  }

  /**
   * The implementing subclass decides how a new entry reaches the views. This base class only
   * exposes the stored value through getContentEntry.
   */
  public abstract void setContentEntry(ContentEntryWithMostRecentContainer contentEntry);

  @Nullable
  public ContentEntryWithMostRecentContainer getContentEntry() {
    return mContentEntry;
  }

  public abstract void setContentEntryProgress(ContentEntryProgress contentEntryProgress);

  @Nullable
  public ContentEntryProgress getContentEntryProgress() {
    return mContentEntryProgress;
  }

  public abstract void setLoading(boolean loading);

  /**
   * This getter returns a primitive, so it yields false rather than null until mLoading is
   * assigned.
   */
  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setTranslationVisibility(Integer translationVisibility);

  public Integer getTranslationVisibility() {
    return mTranslationVisibility;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setEditButtonMode(EditButtonMode editButtonMode);

  @Nullable
  public EditButtonMode getEditButtonMode() {
    return mEditButtonMode;
  }

  public abstract void setFragmentEventHandler(
      ContentEntryDetailFragmentEventHandler fragmentEventHandler);

  @Nullable
  public ContentEntryDetailFragmentEventHandler getFragmentEventHandler() {
    return mFragmentEventHandler;
  }

  public abstract void setDownloadJobItem(DownloadJobItem downloadJobItem);

  @Nullable
  public DownloadJobItem getDownloadJobItem() {
    return mDownloadJobItem;
  }

  /**
   * This setter is paired with getLocallyAvailable, which reads back the primitive
   * mLocallyAvailable field, false by default.
   */
  public abstract void setLocallyAvailable(boolean locallyAvailable);

  public boolean getLocallyAvailable() {
    return mLocallyAvailable;
  }

  @NonNull
  public static FragmentContentEntry2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the four-argument form with DataBindingUtil's default component,
    // so the two calls behave the same when no custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @NonNull
  @Deprecated
  public static FragmentContentEntry2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id into root and returns the binding
    // typed as this class. When attachToRoot is false, root only supplies layout parameters, and
    // the caller adds the view to the hierarchy itself.
    return ViewDataBinding.<FragmentContentEntry2DetailBinding>inflateInternal(inflater, R.layout.fragment_content_entry2_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentEntry2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers that have no parent view, for example when the fragment adds
    // the view to its hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #inflate(LayoutInflater)} */
  @NonNull
  @Deprecated
  public static FragmentContentEntry2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The call passes a null parent and false, so the inflated view gets no parent layout
    // parameters and stays detached. The caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentContentEntry2DetailBinding>inflateInternal(inflater, R.layout.fragment_content_entry2_detail, null, false, component);
  }

  /**
   * This method binds to a view that has already been inflated rather than inflating a new one. It
   * uses the default component, just as the inflate overloads do.
   */
  public static FragmentContentEntry2DetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #bind(View)} */
  @Deprecated
  public static FragmentContentEntry2DetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the base ViewDataBinding type.
    // The lookup uses this layout's id, so the view passed in should be the root of a
    // fragment_content_entry2_detail inflation.
    return (FragmentContentEntry2DetailBinding)bind(component, view, R.layout.fragment_content_entry2_detail);
  }
}
