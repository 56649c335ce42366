/*
 * Gives typed access to the content-entry edit form layout. It exposes the form's views as final
 * fields: text inputs with their edit texts, public and compress switches, a file-select button
 * with info text, a storage selector and web and video previews. It also holds bindable variables
 * for entry data, licence and storage choices, import metadata and error state, preview and
 * loading flags, and an event handler. Getters read the protected fields, while the setters are
 * abstract, so a subclass owns storing values and rebinding. Instances come from inflate or bind
 * with this layout's resource id.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.core.contentformats.metadata.ImportedContentEntryMetaData;
import com.mineza.core.impl.UMStorageDir;
import com.mineza.core.util.IdOption;
import com.mineza.lib.db.entities.ContentEntryWithLanguage;
import com.mineza.port.android.view.ContentEntryEdit2FragmentEventHandler;
import com.mineza.port.android.view.StorageOptionsAutocompleteTextView;

import java.util.List;

/**
 * Abstract; inflate and bind return a concrete subclass that implements every setter declared
 * here.
 */
public abstract class FragmentContentEntryEdit2Binding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout containerStorageOption;

  @NonNull
  public final MaterialButton contentEntrySelectFile;

  /**
   * Most text fields come in pairs: a TextInputLayout container such as entryAuthor and its
   * TextInputEditText such as entryAuthorText.
   */
  @NonNull
  public final TextInputLayout entryAuthor;

  @NonNull
  public final TextInputEditText entryAuthorText;

  /**
   * Two SwitchCompat toggles, each with a RelativeLayout row and a label TextView declared below.
   */
  @NonNull
  public final SwitchCompat entryCompressSwitch;

  @NonNull
  public final RelativeLayout entryContentCompress;

  @NonNull
  public final RelativeLayout entryContentPublic;

  @NonNull
  public final TextInputLayout entryDescription;

  @NonNull
  public final TextInputEditText entryDescriptionText;

  /**
   * An ExoPlayer PlayerView and a WebView, with matching show flags and a visibility value among
   * the variables.
   */
  @NonNull
  public final PlayerView entryEditVideoPreview;

  @NonNull
  public final WebView entryEditWebPreview;

  @NonNull
  public final TextInputLayout entryLanguage;

  @NonNull
  public final TextInputEditText entryLanguageText;

  /**
   * A TextInputLayout with no paired edit-text field in this class.
   */
  @NonNull
  public final TextInputLayout entryLicence;

  @NonNull
  public final SwitchCompat entryPublicSwitch;

  @NonNull
  public final TextInputLayout entryPublisher;

  @NonNull
  public final TextInputEditText entryPublisherText;

  @NonNull
  public final TextInputLayout entryTitle;

  @NonNull
  public final TextInputEditText entryTitleText;

  @NonNull
  public final TextView entryVisibilityCompressLabel;

  @NonNull
  public final TextView entryVisibilityPublicLabel;

  @NonNull
  public final ConstraintLayout fragmentContentEntryEdit2EditClx;

  @NonNull
  public final NestedScrollView fragmentContentEntryEdit2EditScroll;

  /**
   * A ConstraintLayout Barrier is not drawn; it sits at the outermost edge of the views it
   * references, so views constrained to it move as those views change size or visibility.
   */
  @NonNull
  public final Barrier previewBarrier;

  @NonNull
  public final TextView selectedFileInfo;

  /**
   * A custom autocomplete text view, paired with the storage list and selected index among the
   * variables.
   */
  @NonNull
  public final StorageOptionsAutocompleteTextView storageOption;

  @NonNull
  public final TextView supportedFileList;

  /**
   * Boolean variables are primitives and read false until their setters run.
   */
  @Bindable
  protected boolean mTitleErrorEnabled;

  @Bindable
  protected boolean mShowWebPreview;

  @Bindable
  protected boolean mShowVideoPreview;

  @Bindable
  protected boolean mCompressionEnabled;

  /**
   * Stays null until setActivityEventHandler runs, so the layout has no handler before then.
   */
  @Bindable
  protected ContentEntryEdit2FragmentEventHandler mActivityEventHandler;

  /**
   * Integer variables are boxed, so their getters return null until set, unlike the boolean flags.
   */
  @Bindable
  protected Integer mFileImportInfoVisibility;

  /**
   * The only variable whose getter is marked Nullable.
   */
  @Bindable
  protected ContentEntryWithLanguage mContentEntry;

  @Bindable
  protected Integer mImportErrorColor;

  @Bindable
  protected ImportedContentEntryMetaData mImportedMetadata;

  @Bindable
  protected boolean mIsImportError;

  /**
   * The getter returns the list reference the subclass setter stored, without copying it.
   */
  @Bindable
  protected List<IdOption> mLicenceOptions;

  @Bindable
  protected boolean mLoading;

  /**
   * Boxed, so null means no index has been set, as distinct from index 0.
   */
  @Bindable
  protected Integer mSelectedStorageIndex;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected List<UMStorageDir> mStorageOptions;

  @Bindable
  protected Integer mVideoPreviewVisibility;

  /**
   * Every view must be passed in parameter order, because each argument is assigned to the final
   * field of the same name exactly once after the super call.
   */
  protected FragmentContentEntryEdit2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout containerStorageOption, MaterialButton contentEntrySelectFile,
      TextInputLayout entryAuthor, TextInputEditText entryAuthorText, SwitchCompat entryCompressSwitch,
      RelativeLayout entryContentCompress, RelativeLayout entryContentPublic,
      TextInputLayout entryDescription, TextInputEditText entryDescriptionText,
      PlayerView entryEditVideoPreview, WebView entryEditWebPreview, TextInputLayout entryLanguage,
      TextInputEditText entryLanguageText, TextInputLayout entryLicence, SwitchCompat entryPublicSwitch,
      TextInputLayout entryPublisher, TextInputEditText entryPublisherText, TextInputLayout entryTitle,
      TextInputEditText entryTitleText, TextView entryVisibilityCompressLabel,
      TextView entryVisibilityPublicLabel, ConstraintLayout fragmentContentEntryEdit2EditClx,
      NestedScrollView fragmentContentEntryEdit2EditScroll, Barrier previewBarrier,
      TextView selectedFileInfo, StorageOptionsAutocompleteTextView storageOption,
      TextView supportedFileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerStorageOption = containerStorageOption;
    this.contentEntrySelectFile = contentEntrySelectFile;
    this.entryAuthor = entryAuthor;
    this.entryAuthorText = entryAuthorText;
    this.entryCompressSwitch = entryCompressSwitch;
    this.entryContentCompress = entryContentCompress;
    this.entryContentPublic = entryContentPublic;
    this.entryDescription = entryDescription;
    this.entryDescriptionText = entryDescriptionText;
    this.entryEditVideoPreview = entryEditVideoPreview;
    this.entryEditWebPreview = entryEditWebPreview;
    this.entryLanguage = entryLanguage;
    this.entryLanguageText = entryLanguageText;
    this.entryLicence = entryLicence;
    this.entryPublicSwitch = entryPublicSwitch;
    this.entryPublisher = entryPublisher;
    this.entryPublisherText = entryPublisherText;
    this.entryTitle = entryTitle;
    this.entryTitleText = entryTitleText;
    this.entryVisibilityCompressLabel = entryVisibilityCompressLabel;
    this.entryVisibilityPublicLabel = entryVisibilityPublicLabel;
    this.fragmentContentEntryEdit2EditClx = fragmentContentEntryEdit2EditClx;
    this.fragmentContentEntryEdit2EditScroll = fragmentContentEntryEdit2EditScroll;
    this.previewBarrier = previewBarrier;
    this.selectedFileInfo = selectedFileInfo;
    this.storageOption = storageOption;
    this.supportedFileList = supportedFileList;
  }

  /**
   * Setters are abstract throughout; a getter reflects a new value only after the subclass
   * implementation writes the protected field.
   */
  public abstract void setTitleErrorEnabled(boolean titleErrorEnabled);

  public boolean getTitleErrorEnabled() {
    return mTitleErrorEnabled;
  }

  public abstract void setShowWebPreview(boolean showWebPreview);

  public boolean getShowWebPreview() {
    return mShowWebPreview;
  }

  public abstract void setShowVideoPreview(boolean showVideoPreview);

  public boolean getShowVideoPreview() {
    return mShowVideoPreview;
  }

  public abstract void setCompressionEnabled(boolean compressionEnabled);

  public boolean getCompressionEnabled() {
    return mCompressionEnabled;
  }

  public abstract void setActivityEventHandler(ContentEntryEdit2FragmentEventHandler activityEventHandler);

  public ContentEntryEdit2FragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  public abstract void setFileImportInfoVisibility(Integer fileImportInfoVisibility);

  public Integer getFileImportInfoVisibility() {
    return mFileImportInfoVisibility;
  }

  /**
   * Accepts null, matching the Nullable getter below.
   */
  public abstract void setContentEntry(@Nullable ContentEntryWithLanguage contentEntry);

  @Nullable
  public ContentEntryWithLanguage getContentEntry() {
    return mContentEntry;
  }

  public abstract void setImportErrorColor(Integer importErrorColor);

  public Integer getImportErrorColor() {
    return mImportErrorColor;
  }

  /**
   * Unlike setContentEntry, this setter has no nullability annotation.
   */
  public abstract void setImportedMetadata(ImportedContentEntryMetaData importedMetadata);

  public ImportedContentEntryMetaData getImportedMetadata() {
    return mImportedMetadata;
  }

  public abstract void setIsImportError(boolean isImportError);

  public boolean getIsImportError() {
    return mIsImportError;
  }

  public abstract void setLicenceOptions(List<IdOption> licenceOptions);

  public List<IdOption> getLicenceOptions() {
    return mLicenceOptions;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setSelectedStorageIndex(Integer selectedStorageIndex);

  public Integer getSelectedStorageIndex() {
    return mSelectedStorageIndex;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setStorageOptions(List<UMStorageDir> storageOptions);

  public List<UMStorageDir> getStorageOptions() {
    return mStorageOptions;
  }

  public abstract void setVideoPreviewVisibility(Integer videoPreviewVisibility);

  public Integer getVideoPreviewVisibility() {
    return mVideoPreviewVisibility;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component; with
   * attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentContentEntryEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentEntryEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this form's layout resource id and casts the result to this binding type.
    return ViewDataBinding.<FragmentContentEntryEdit2Binding>inflateInternal(inflater, R.layout.fragment_content_entry_edit2, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment; the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentContentEntryEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentEntryEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentEntryEdit2Binding>inflateInternal(inflater, R.layout.fragment_content_entry_edit2, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentContentEntryEdit2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentEntryEdit2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the bind call producing this form's binding for the layout id given.
    return (FragmentContentEntryEdit2Binding)bind(component, view, R.layout.fragment_content_entry_edit2);
  }
}
