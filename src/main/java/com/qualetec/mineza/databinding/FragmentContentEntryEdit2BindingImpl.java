/*
 * Binds the content-entry edit screen's 28 mapped views to sixteen settable variables, and routes
 * user edits and clicks back out. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, derives display values
 * only for the groups whose bits are set, and pushes them into the views. Text fields, the public
 * switch and the licence dropdown write changes back into the bound ContentEntryWithLanguage
 * through inverse-binding listeners. The file button, language field and compress switch forward
 * events to the activity event handler through numbered callbacks, and every method that touches
 * mDirtyFlags synchronizes on this instance.
 */
package com.qualetec.mineza.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Implements both callback Listener interfaces so the numbered OnClickListener and
 * OnCheckedChangeListener objects built in the constructor can call back into
 * _internalCallbackOnClick and _internalCallbackOnCheckedChanged, each carrying the source id it
 * was created with.
 */
public class FragmentContentEntryEdit2BindingImpl extends FragmentContentEntryEdit2Binding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener, com.qualetec.mineza.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array; slots
     * 25, 26 and 27 are found by id rather than by binding tag, which is why those three views are
     * absent from the setTag(null) calls in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_content_entry_edit2_edit_clx, 25);
        sViewsWithIds.put(R.id.preview_barrier, 26);
        sViewsWithIds.put(R.id.entry_content_compress, 27);
    }
    /**
     * Slot 15 of the bindings array is held here rather than passed to the superclass; it is the
     * licence dropdown, fed by setMessageIdOptions and read back by the licenseType inverse
     * listener.
     */
    @NonNull
    private final com.mineza.port.android.view.IdOptionAutoCompleteTextView mboundView15;
    /**
     * Click listener with source id 3, installed on entryLanguageText; that id selects the
     * handleClickLanguage branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback27;
    /**
     * Click listener with source id 1, installed on contentEntrySelectFile; that id selects
     * onClickContentImportSourceSelection.
     */
    private final View.OnClickListener mCallback25;
    /**
     * Checked-change listener with source id 2, installed on entryCompressSwitch; it is the only
     * source of _internalCallbackOnCheckedChanged calls.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback26;

    public FragmentContentEntryEdit2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 28 slots, indexed 0 to
        // 27; tagged views land at the index in their tag, and the ids in sViewsWithIds land at
        // the index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentContentEntryEdit2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to the superclass as its typed view fields; the 0 is the count of
        // observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (com.mineza.port.android.view.StorageOptionsAutocompleteTextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the placeholder tags that mapBindings used to locate each bound view, leaving
        // each view's tag free for other use once mapping is done.
        this.containerStorageOption.setTag(null);
        this.contentEntrySelectFile.setTag(null);
        this.entryAuthor.setTag(null);
        this.entryAuthorText.setTag(null);
        this.entryCompressSwitch.setTag(null);
        this.entryContentPublic.setTag(null);
        this.entryDescription.setTag(null);
        this.entryDescriptionText.setTag(null);
        this.entryEditVideoPreview.setTag(null);
        this.entryEditWebPreview.setTag(null);
        this.entryLanguage.setTag(null);
        this.entryLanguageText.setTag(null);
        this.entryLicence.setTag(null);
        this.entryPublicSwitch.setTag(null);
        this.entryPublisher.setTag(null);
        this.entryPublisherText.setTag(null);
        this.entryTitle.setTag(null);
        this.entryTitleText.setTag(null);
        this.entryVisibilityCompressLabel.setTag(null);
        this.entryVisibilityPublicLabel.setTag(null);
        this.fragmentContentEntryEdit2EditScroll.setTag(null);
        // Slot 15 must be cast and assigned here because it is a final field of this class, and
        // executeBindings dereferences it on the first pass.
        this.mboundView15 = (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.selectedFileInfo.setTag(null);
        this.storageOption.setTag(null);
        this.supportedFileList.setTag(null);
        // setRootTag links the root view to this binding instance so the binding can be found
        // again from the root.
        setRootTag(root);
        // listeners
        mCallback27 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        // Each numbered listener forwards to this instance with its id, so a single pair of
        // dispatch methods serves all three event sources.
        mCallback25 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.qualetec.mineza.generated.callback.OnCheckedChangeListener(this, 2);
        // The inverse-binding listener fields are already set at this point, because Java runs
        // field initializers after super() returns and before these statements. invalidateAll
        // marks everything dirty and schedules the first pass, which fills the views and attaches
        // the listeners; without it the views keep their layout defaults until some setter runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the 0x10000 bit: every view-update mask in executeBindings includes
     * 0x10000, so this single bit forces every derivation and every view update, and any
     * per-variable bits already pending would be redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work as any set bit. executeBindings zeroes the field before it derives
     * anything, so this turns true again only when a setter or invalidateAll runs after that
     * snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter. A value of the wrong type
     * throws ClassCastException from the cast, and a null given for a variable whose setter takes
     * a primitive boolean throws NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showWebPreview == variableId) {
            setShowWebPreview((java.lang.Boolean) variable);
        }
        else if (BR.titleErrorEnabled == variableId) {
            setTitleErrorEnabled((java.lang.Boolean) variable);
        }
        else if (BR.compressionEnabled == variableId) {
            setCompressionEnabled((java.lang.Boolean) variable);
        }
        else if (BR.videoPreviewVisibility == variableId) {
            setVideoPreviewVisibility((java.lang.Integer) variable);
        }
        else if (BR.contentEntry == variableId) {
            setContentEntry((com.mineza.lib.db.entities.ContentEntryWithLanguage) variable);
        }
        else if (BR.storageOptions == variableId) {
            setStorageOptions((java.util.List<com.mineza.core.impl.UMStorageDir>) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.fileImportInfoVisibility == variableId) {
            setFileImportInfoVisibility((java.lang.Integer) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.ContentEntryEdit2FragmentEventHandler) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.showVideoPreview == variableId) {
            setShowVideoPreview((java.lang.Boolean) variable);
        }
        else if (BR.selectedStorageIndex == variableId) {
            setSelectedStorageIndex((java.lang.Integer) variable);
        }
        else if (BR.licenceOptions == variableId) {
            setLicenceOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.importedMetadata == variableId) {
            setImportedMetadata((com.mineza.core.contentformats.metadata.ImportedContentEntryMetaData) variable);
        }
        else if (BR.importErrorColor == variableId) {
            setImportErrorColor((java.lang.Integer) variable);
        }
        else if (BR.isImportError == variableId) {
            setIsImportError((java.lang.Boolean) variable);
        }
        else {
            // Unknown id: nothing is stored, and the false result tells the caller that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1. Every setter of this shape writes the field before taking the lock to OR its bit,
     * so a pass that sees the bit under the same lock also sees the new value. It then notifies
     * property observers and schedules a rebind, and several setter calls in a row accumulate bits
     * that one pass applies together.
     */
    @Override
    public void setShowWebPreview(boolean ShowWebPreview) {
        this.mShowWebPreview = ShowWebPreview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showWebPreview);
        super.requestRebind();
    }
    /**
     * Bit 0x2; read only by the error-enabled update on entryTitle.
     */
    @Override
    public void setTitleErrorEnabled(boolean TitleErrorEnabled) {
        this.mTitleErrorEnabled = TitleErrorEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleErrorEnabled);
        super.requestRebind();
    }
    /**
     * Bit 0x4; drives the checked state of entryCompressSwitch. User toggles of that switch go to
     * handleToggleCompress through mCallback26 and are not written back into this field.
     */
    @Override
    public void setCompressionEnabled(boolean CompressionEnabled) {
        this.mCompressionEnabled = CompressionEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.compressionEnabled);
        super.requestRebind();
    }
    /**
     * Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings does
     * not read this field, so a change here alone leaves the views as they are.
     */
    @Override
    public void setVideoPreviewVisibility(@Nullable java.lang.Integer VideoPreviewVisibility) {
        this.mVideoPreviewVisibility = VideoPreviewVisibility;
    }
    /**
     * Bit 0x10; the bound entity feeds the text fields, the public switch, the licence selection,
     * the select-file label and the leaf-dependent visibilities, and it is also the object the
     * inverse listeners write into.
     */
    @Override
    public void setContentEntry(@Nullable com.mineza.lib.db.entities.ContentEntryWithLanguage ContentEntry) {
        this.mContentEntry = ContentEntry;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.contentEntry);
        super.requestRebind();
    }
    /**
     * Bit 0x20; combined with selectedStorageIndex (0x800) in the 0x10820 mask that updates
     * storageOption.
     */
    @Override
    public void setStorageOptions(@Nullable java.util.List<com.mineza.core.impl.UMStorageDir> StorageOptions) {
        this.mStorageOptions = StorageOptions;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.storageOptions);
        super.requestRebind();
    }
    /**
     * Like setVideoPreviewVisibility, stores the value only: no bit, no rebind, and no read in
     * executeBindings.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    /**
     * Bit 0x80; a null value is unboxed to 0 in executeBindings, and 0 is View.VISIBLE.
     */
    @Override
    public void setFileImportInfoVisibility(@Nullable java.lang.Integer FileImportInfoVisibility) {
        this.mFileImportInfoVisibility = FileImportInfoVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.fileImportInfoVisibility);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is set, but no mask in executeBindings tests it. The callbacks read
     * mActivityEventHandler at event time, so a new handler takes effect on the next click without
     * waiting for a rebind.
     */
    @Override
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.ContentEntryEdit2FragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.activityEventHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x200; enables or disables twenty views together in a single block.
     */
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fieldsEnabled);
        super.requestRebind();
    }
    /**
     * Bit 0x400; switches entryEditVideoPreview between VISIBLE and GONE.
     */
    @Override
    public void setShowVideoPreview(boolean ShowVideoPreview) {
        this.mShowVideoPreview = ShowVideoPreview;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.showVideoPreview);
        super.requestRebind();
    }
    /**
     * Bit 0x800; passed unchanged, possibly null, together with storageOptions to the
     * storage-options adapter.
     */
    @Override
    public void setSelectedStorageIndex(@Nullable java.lang.Integer SelectedStorageIndex) {
        this.mSelectedStorageIndex = SelectedStorageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.selectedStorageIndex);
        super.requestRebind();
    }
    /**
     * Bit 0x1000; reapplied together with the entry's licenseType so the dropdown shows the
     * entry's current licence among the new options.
     */
    @Override
    public void setLicenceOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> LicenceOptions) {
        this.mLicenceOptions = LicenceOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.licenceOptions);
        super.requestRebind();
    }
    /**
     * Bit 0x2000; only its uri is used, and only for a non-leaf entry, to decide whether the
     * select-file button is shown.
     */
    @Override
    public void setImportedMetadata(@Nullable com.mineza.core.contentformats.metadata.ImportedContentEntryMetaData ImportedMetadata) {
        this.mImportedMetadata = ImportedMetadata;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.importedMetadata);
        super.requestRebind();
    }
    /**
     * Bit 0x4000; a null value unboxes to 0, which as a colour int is fully transparent.
     */
    @Override
    public void setImportErrorColor(@Nullable java.lang.Integer ImportErrorColor) {
        this.mImportErrorColor = ImportErrorColor;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.importErrorColor);
        super.requestRebind();
    }
    /**
     * Bit 0x8000; switches selectedFileInfo between the file-required prompt and the file-selected
     * message.
     */
    @Override
    public void setIsImportError(boolean isImportError) {
        this.mIsImportError = isImportError;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.isImportError);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the constructor passes a local field count of 0), so
     * there is never a field change to react to and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a setter that arrives mid-pass marks
     * a fresh pass instead of being lost. Values are then derived only for the groups whose mask
     * meets the snapshot, and the views are updated in a second phase. Bits above 0x10000 are ORed
     * into the local copy to record which side of each condition was chosen; of these, only
     * 0x20000 is tested again later.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every derivation in this pass uses the same
        // values even if a setter changes a field meanwhile.
        boolean showWebPreview = mShowWebPreview;
        // Defaults stand when their block is skipped or contentEntry is null. Each view update
        // uses the same mask as the derivation it reads, so the default of a skipped block never
        // reaches a view.
        com.mineza.lib.db.entities.Language contentEntryLanguage = null;
        java.lang.String contentEntryPublisher = null;
        int contentEntryLeafVisibleGone = 0;
        int showWebPreviewVisibility = 0;
        java.lang.String contentEntryTitle = null;
        java.lang.String contentEntryDescription = null;
        int contentEntryLicenseType = 0;
        boolean titleErrorEnabled = mTitleErrorEnabled;
        boolean compressionEnabled = mCompressionEnabled;
        java.lang.String contentEntryLanguageName = null;
        int fileImportInfoVisibilityI = 0;
        boolean contentEntryUidIsZero = false;
        java.lang.String contentEntryUidIsZeroContentEntrySelectFileAndroidStringImportContentContentEntrySelectFileAndroidStringUpdateContent = null;
        int importErrorColorI = 0;
        boolean importedMetadataUriNotNull = false;
        com.mineza.lib.db.entities.ContentEntryWithLanguage contentEntry = mContentEntry;
        int showVideoPreviewVisibility = 0;
        java.util.List<com.mineza.core.impl.UMStorageDir> storageOptions = mStorageOptions;
        boolean contentEntryLeaf = false;
        long contentEntryUid = 0;
        java.lang.Integer fileImportInfoVisibility = mFileImportInfoVisibility;
        java.lang.String importedMetadataUri = null;
        boolean fieldsEnabled = mFieldsEnabled;
        boolean showVideoPreview = mShowVideoPreview;
        java.lang.Integer selectedStorageIndex = mSelectedStorageIndex;
        int contentEntryLeafOrImportedMetadataUriVisibleGone = 0;
        java.lang.String selectedFileInfoText = null;
        java.lang.String contentEntryAuthor = null;
        boolean contentEntryPublik = false;
        java.util.List<com.mineza.core.util.IdOption> licenceOptions = mLicenceOptions;
        com.mineza.core.contentformats.metadata.ImportedContentEntryMetaData importedMetadata = mImportedMetadata;
        java.lang.Integer importErrorColor = mImportErrorColor;
        boolean isImportError = mIsImportError;

        // Runs when showWebPreview changed or on full invalidation; the inner repeat of the same
        // test only records the chosen branch in bit 0x1000000 or 0x800000.
        if ((dirtyFlags & 0x10001L) != 0) {
            if((dirtyFlags & 0x10001L) != 0) {
                if(showWebPreview) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read showWebPreview ? View.VISIBLE : View.GONE
                showWebPreviewVisibility = (showWebPreview) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Outer gate for contentEntry (0x10), licenceOptions (0x1000), importedMetadata (0x2000)
        // and full invalidation; each inner block narrows the test to the inputs its own views
        // need.
        if ((dirtyFlags & 0x13010L) != 0) {
            if ((dirtyFlags & 0x10010L) != 0) {

                // A null entry leaves every read at its default: blank texts, public off, and uid
                // 0.
                if (contentEntry != null) {
                    // read contentEntry.language
                    contentEntryLanguage = contentEntry.getLanguage();
                    // read contentEntry.description
                    contentEntryDescription = contentEntry.getDescription();
                    // read contentEntry.author
                    contentEntryAuthor = contentEntry.getAuthor();
                    // read contentEntry.publisher
                    contentEntryPublisher = contentEntry.getPublisher();
                    // read contentEntry.publik
                    contentEntryPublik = contentEntry.getPublik();
                    // read contentEntry.contentEntryUid
                    contentEntryUid = contentEntry.getContentEntryUid();
                    // read contentEntry.title
                    contentEntryTitle = contentEntry.getTitle();
                }


                // Language can be null even when contentEntry is not; the language field then
                // shows no text.
                if (contentEntryLanguage != null) {
                    // read contentEntry.language.name
                    contentEntryLanguageName = contentEntryLanguage.getName();
                }


                // read (contentEntry.uid) == (0L)
                contentEntryUidIsZero = (contentEntryUid) == (0L);
                // Records the uid branch in bit 0x40000000 or 0x20000000. For uid 0, which is also
                // the value for a null entry, the button reads import_content; for any other uid,
                // such as 42, it reads update_content.
                if((dirtyFlags & 0x10010L) != 0) {
                    if(contentEntryUidIsZero) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read (contentEntry.uid) == (0L) ? @string/import_content : @string/update_content
                contentEntryUidIsZeroContentEntrySelectFileAndroidStringImportContentContentEntrySelectFileAndroidStringUpdateContent = ((contentEntryUidIsZero) ? (contentEntrySelectFile.getResources().getString(R.string.import_content)) : (contentEntrySelectFile.getResources().getString(R.string.update_content)));
            }
            // licenseType is read when either the entry or the licence options change, because
            // both feed the licence dropdown.
            if ((dirtyFlags & 0x11010L) != 0) {

                if (contentEntry != null) {
                    // read contentEntry.licenseType
                    contentEntryLicenseType = contentEntry.getLicenseType();
                }
            }
            // leaf is read whenever contentEntry or importedMetadata changes, because the
            // select-file visibility further down depends on both.
            if ((dirtyFlags & 0x12010L) != 0) {

                if (contentEntry != null) {
                    // read contentEntry.leaf
                    contentEntryLeaf = contentEntry.getLeaf();
                }
                // Bit 0x20000 marks a non-leaf or null entry; it is the bit that later allows
                // importedMetadata.uri to be read.
                if((dirtyFlags & 0x12010L) != 0) {
                    if(contentEntryLeaf) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Second branch record for the same leaf value, tied to the contentEntry mask used
                // by the leaf visibility below.
                if((dirtyFlags & 0x10010L) != 0) {
                    if(contentEntryLeaf) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Only contentEntry drives the visibility of containerStorageOption and
                // supportedFileList: a leaf shows them, while a non-leaf or null entry hides them
                // with GONE.
                if((dirtyFlags & 0x10010L) != 0) {
                    // read contentEntry.leaf ? View.VISIBLE : View.GONE
                    contentEntryLeafVisibleGone = ((contentEntryLeaf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // safeUnbox turns a null Integer into 0 instead of throwing.
        if ((dirtyFlags & 0x10080L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(fileImportInfoVisibility)
                fileImportInfoVisibilityI = androidx.databinding.ViewDataBinding.safeUnbox(fileImportInfoVisibility);
        }
        // Same pattern as showWebPreview; the branch is recorded in bit 0x400000 or 0x200000.
        if ((dirtyFlags & 0x10400L) != 0) {
            if((dirtyFlags & 0x10400L) != 0) {
                if(showVideoPreview) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read showVideoPreview ? View.VISIBLE : View.GONE
                showVideoPreviewVisibility = ((showVideoPreview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14000L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(importErrorColor)
                importErrorColorI = androidx.databinding.ViewDataBinding.safeUnbox(importErrorColor);
        }
        // Records the branch in 0x4000000 or 0x2000000; the message is resolved from
        // selectedFileInfo's resources each time this block runs.
        if ((dirtyFlags & 0x18000L) != 0) {
            if((dirtyFlags & 0x18000L) != 0) {
                if(isImportError) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read isImportError ? R.string.file_required_prompt : R.string.file_selected
                selectedFileInfoText = ((isImportError) ? (selectedFileInfo.getResources().getString(R.string.file_required_prompt)) : (selectedFileInfo.getResources().getString(R.string.file_selected)));
        }
        // Tests the non-leaf branch bit instead of a variable bit, so the uri is read only when
        // the OR below needs it. For a leaf entry the read is skipped and
        // importedMetadataUriNotNull stays false, which cannot change the result.
        if ((dirtyFlags & 0x20000L) != 0) {



                // Null metadata leaves the uri null, which counts the same as no imported file.
                if (importedMetadata != null) {
                    // read importedMetadata.uri
                    importedMetadataUri = importedMetadata.getUri();
                }


                // read !((importedMetadata.uri) == (null))
                importedMetadataUriNotNull = (importedMetadataUri) != (null);
        }
        // Worked cases: leaf true shows the button whatever the metadata; leaf false with a
        // non-null uri shows it; leaf false with null metadata or a null uri hides it with GONE. A
        // null contentEntry counts as leaf false.
        if ((dirtyFlags & 0x12010L) != 0) {


                // read contentEntry.leaf || !((importedMetadata.uri) == (null))
                boolean contentEntryLeafOrImportedMetadataUriNotNull = contentEntryLeaf ? true : importedMetadataUriNotNull;
            // Records the visibility branch in bit 0x10000000 or 0x8000000.
            if((dirtyFlags & 0x12010L) != 0) {
                if(contentEntryLeafOrImportedMetadataUriNotNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read contentEntry.leaf || !((importedMetadata.uri) == (null)) ? View.VISIBLE : View.GONE
                contentEntryLeafOrImportedMetadataUriVisibleGone = ((contentEntryLeafOrImportedMetadataUriNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Pushes the entity-derived values. The setText adapter leaves a view alone when its text
        // is unchanged. On the first pass this block runs before the watchers are attached further
        // down, so the initial fill does not trigger write-back into the entity.
        if ((dirtyFlags & 0x10010L) != 0) {

            this.containerStorageOption.setVisibility(contentEntryLeafVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEntrySelectFile, contentEntryUidIsZeroContentEntrySelectFileAndroidStringImportContentContentEntrySelectFileAndroidStringUpdateContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryAuthorText, contentEntryAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryDescriptionText, contentEntryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryLanguageText, contentEntryLanguageName);
            // Sets the public switch from publik; once the inverse listener is attached, a change
            // made here writes the same value back into publik.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.entryPublicSwitch, contentEntryPublik);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryPublisherText, contentEntryPublisher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryTitleText, contentEntryTitle);
            this.supportedFileList.setVisibility(contentEntryLeafVisibleGone);
        }
        // One flag gates input on every editable or labelled control in the form, including the
        // licence dropdown held in mboundView15.
        if ((dirtyFlags & 0x10200L) != 0) {

            this.containerStorageOption.setEnabled(fieldsEnabled);
            this.contentEntrySelectFile.setEnabled(fieldsEnabled);
            this.entryAuthor.setEnabled(fieldsEnabled);
            this.entryAuthorText.setEnabled(fieldsEnabled);
            this.entryCompressSwitch.setEnabled(fieldsEnabled);
            this.entryContentPublic.setEnabled(fieldsEnabled);
            this.entryDescription.setEnabled(fieldsEnabled);
            this.entryDescriptionText.setEnabled(fieldsEnabled);
            this.entryLanguage.setEnabled(fieldsEnabled);
            this.entryLanguageText.setEnabled(fieldsEnabled);
            this.entryLicence.setEnabled(fieldsEnabled);
            this.entryPublicSwitch.setEnabled(fieldsEnabled);
            this.entryPublisher.setEnabled(fieldsEnabled);
            this.entryPublisherText.setEnabled(fieldsEnabled);
            this.entryTitle.setEnabled(fieldsEnabled);
            this.entryTitleText.setEnabled(fieldsEnabled);
            this.entryVisibilityCompressLabel.setEnabled(fieldsEnabled);
            this.entryVisibilityPublicLabel.setEnabled(fieldsEnabled);
            this.mboundView15.setEnabled(fieldsEnabled);
            this.storageOption.setEnabled(fieldsEnabled);
        }
        // No setter sets 0x10000, so only a full invalidation reaches this block; listeners and
        // watchers are attached on the first pass and again after each invalidateAll, not on
        // ordinary variable changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.contentEntrySelectFile.setOnClickListener(mCallback25);
            // Each text watcher calls its inverse listener after the text changes, copying the
            // edit into the matching contentEntry property.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.entryAuthorText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, entryAuthorTextandroidTextAttrChanged);
            // The compress switch gets an event callback and no inverse listener: toggles go to
            // handleToggleCompress and are not written into compressionEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.entryCompressSwitch, mCallback26, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.entryDescriptionText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, entryDescriptionTextandroidTextAttrChanged);
            // The language field runs its click action even when it already has focus, and that
            // click goes to mCallback27; with input type 0 below, the field acts as a picker
            // rather than a place to type.
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.entryLanguageText, true);
            this.entryLanguageText.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.entryLanguageText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, entryLanguageTextandroidTextAttrChanged);
            // The public switch has only the inverse listener, so a toggle updates
            // contentEntry.publik and calls no event handler.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.entryPublicSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, entryPublicSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.entryPublisherText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, entryPublisherTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.entryTitleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, entryTitleTextandroidTextAttrChanged);
            // Selecting a licence calls the inverse listener, which stores the selected option's
            // int id as contentEntry.licenseType.
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.mboundView15, mboundView15selectedMessageIdOptionAttrChanged);
            // Input type 0 is InputType.TYPE_NULL, applied only when the build SDK is at least 3;
            // it keeps the soft keyboard from opening and stops direct typing in the language
            // field.
            if(getBuildSdkInt() >= 3) {
                this.entryLanguageText.setInputType(0);
            }
        }
        // Button visibility is recomputed when contentEntry, importedMetadata or everything is
        // dirty, using the leaf-or-uri result derived above.
        if ((dirtyFlags & 0x12010L) != 0) {
            this.contentEntrySelectFile.setVisibility(contentEntryLeafOrImportedMetadataUriVisibleGone);
        }
        // Reflects compressionEnabled in the switch; this sets the checked state without writing
        // anything back, because the switch has no inverse listener.
        if ((dirtyFlags & 0x10004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.entryCompressSwitch, compressionEnabled);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            this.entryEditVideoPreview.setVisibility(showVideoPreviewVisibility);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            this.entryEditWebPreview.setVisibility(showWebPreviewVisibility);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            this.entryTitle.setErrorEnabled(titleErrorEnabled);
        }
        if ((dirtyFlags & 0x11010L) != 0) {
            // Passes the licence options and the entry's licenseType to the dropdown; a null entry
            // supplies type 0.
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.mboundView15, licenceOptions, contentEntryLicenseType);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            // Visibility comes straight from the caller's Integer, so it is expected to be one of
            // View's visibility constants; null has already become 0, which is VISIBLE.
            this.selectedFileInfo.setVisibility(fileImportInfoVisibilityI);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // Colour int from importErrorColor, applied to the same view whose text the
            // isImportError block sets.
            this.selectedFileInfo.setTextColor(importErrorColorI);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedFileInfo, selectedFileInfoText);
        }
        if ((dirtyFlags & 0x10820L) != 0) {
            // Rebinds the storage dropdown when either the option list or the selected index
            // changes, passing both unchanged.
            com.mineza.port.android.view.binding.StorageOptionsAutocompleteTextViewBindingsKt.setStorageOptions(this.storageOption, storageOptions, selectedStorageIndex);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mActivityEventHandler != null
        boolean mActivityEventHandlerJavaLangObjectNull = false;
        // mActivityEventHandler
        com.mineza.port.android.view.ContentEntryEdit2FragmentEventHandler mActivityEventHandler = this.mActivityEventHandler;



        // sourceId identifies the clicked view: 1 is contentEntrySelectFile (mCallback25) and 3 is
        // entryLanguageText (mCallback27). The handler is read once into a local, a null handler
        // makes the click do nothing, and any other id falls through with no action.
        switch(sourceId) {
            case 1: {
                // mActivityEventHandler != null
                mActivityEventHandlerJavaLangObjectNull = (mActivityEventHandler) != (null);
                if (mActivityEventHandlerJavaLangObjectNull) {
                    mActivityEventHandler.onClickContentImportSourceSelection();
                }
                break;
            }
            case 3: {
                // mActivityEventHandler != null
                mActivityEventHandlerJavaLangObjectNull = (mActivityEventHandler) != (null);
                if (mActivityEventHandlerJavaLangObjectNull) {
                    mActivityEventHandler.handleClickLanguage();
                }
                break;
            }
        }
    }
    /**
     * Only mCallback26 (source id 2, the compress switch) reports checked changes, so sourceId is
     * not examined. callbackArg_1 is the switch's new checked state, handed to
     * handleToggleCompress when a handler is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // mActivityEventHandler != null
        boolean mActivityEventHandlerJavaLangObjectNull = false;
        // mActivityEventHandler
        com.mineza.port.android.view.ContentEntryEdit2FragmentEventHandler mActivityEventHandler = this.mActivityEventHandler;



                // mActivityEventHandler != null
                mActivityEventHandlerJavaLangObjectNull = (mActivityEventHandler) != (null);
        if (mActivityEventHandlerJavaLangObjectNull) {



                // mActivityEventHandler.handleToggleCompress(callbackArg_1)
                mActivityEventHandler.handleToggleCompress(callbackArg_1);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener entryAuthorTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from entryAuthorText's text watcher and copies the current text into
        // contentEntry.author. It sets no dirty bit and sends no property notification, so the
        // entity changes without a rebind; with no entity bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of contentEntry.author
            //         is contentEntry.setAuthor((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryAuthorText)
            java.lang.String entryAuthorTextAndroidTextJavaLangStringNull = null;
            // contentEntry != null
            boolean contentEntryJavaLangObjectNull = false;
            // contentEntry
            com.mineza.lib.db.entities.ContentEntryWithLanguage contentEntry = mContentEntry;



                entryAuthorTextAndroidTextJavaLangStringNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryAuthorText);
                // contentEntry != null
                contentEntryJavaLangObjectNull = (contentEntry) != (null);
            if (contentEntryJavaLangObjectNull) {

                // contentEntry.setAuthor(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryAuthorText))
                contentEntry.setAuthor(entryAuthorTextAndroidTextJavaLangStringNull);
            }
        }
    };
    /**
     * Same write-back as for the author field, storing the text into contentEntry.description.
     */
    private androidx.databinding.InverseBindingListener entryDescriptionTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contentEntry.description
            //         is contentEntry.setDescription((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryDescriptionText)
            java.lang.String entryDescriptionTextAndroidTextJavaLangStringNull = null;
            // contentEntry != null
            boolean contentEntryJavaLangObjectNull = false;
            // contentEntry
            com.mineza.lib.db.entities.ContentEntryWithLanguage contentEntry = mContentEntry;



                entryDescriptionTextAndroidTextJavaLangStringNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryDescriptionText);
                // contentEntry != null
                contentEntryJavaLangObjectNull = (contentEntry) != (null);
            if (contentEntryJavaLangObjectNull) {

                // contentEntry.setDescription(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryDescriptionText))
                contentEntry.setDescription(entryDescriptionTextAndroidTextJavaLangStringNull);
            }
        }
    };
    /**
     * Writes into the nested Language object. If contentEntry or its language is null the text is
     * dropped, so no Language is ever created here.
     */
    private androidx.databinding.InverseBindingListener entryLanguageTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contentEntry.language.name
            //         is contentEntry.language.setName((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // contentEntry != null
            boolean contentEntryJavaLangObjectNull = false;
            // contentEntry.language != null
            boolean contentEntryLanguageJavaLangObjectNull1 = false;
            // contentEntry.language
            com.mineza.lib.db.entities.Language contentEntryLanguage = null;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryLanguageText)
            java.lang.String entryLanguageTextAndroidTextJavaLangStringNull = null;
            // contentEntry
            com.mineza.lib.db.entities.ContentEntryWithLanguage contentEntry = mContentEntry;



                entryLanguageTextAndroidTextJavaLangStringNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryLanguageText);
                // contentEntry != null
                contentEntryJavaLangObjectNull = (contentEntry) != (null);
            if (contentEntryJavaLangObjectNull) {


                // contentEntry.language
                contentEntryLanguage = contentEntry.getLanguage();


                // contentEntry.language != null
                contentEntryLanguageJavaLangObjectNull1 = (contentEntryLanguage) != (null);
                if (contentEntryLanguageJavaLangObjectNull1) {

                    // contentEntry.language.setName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryLanguageText))
                    contentEntryLanguage.setName(entryLanguageTextAndroidTextJavaLangStringNull);
                }
            }
        }
    };
    /**
     * Write-back for the public switch: reads isChecked() and stores it in contentEntry.publik,
     * with no rebind.
     */
    private androidx.databinding.InverseBindingListener entryPublicSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contentEntry.publik
            //         is contentEntry.setPublik((boolean) callbackArg_0)
            // localize variables for thread safety
            // contentEntry != null
            boolean contentEntryJavaLangObjectNull = false;
            // entryPublicSwitch.isChecked()
            boolean entryPublicSwitchAndroidCheckedBoolean = false;
            // contentEntry
            com.mineza.lib.db.entities.ContentEntryWithLanguage contentEntry = mContentEntry;



                entryPublicSwitchAndroidCheckedBoolean = entryPublicSwitch.isChecked();
                // contentEntry != null
                contentEntryJavaLangObjectNull = (contentEntry) != (null);
            if (contentEntryJavaLangObjectNull) {

                // contentEntry.setPublik(entryPublicSwitch.isChecked())
                contentEntry.setPublik(entryPublicSwitchAndroidCheckedBoolean);
            }
        }
    };
    /**
     * Same write-back pattern, storing the text into contentEntry.publisher.
     */
    private androidx.databinding.InverseBindingListener entryPublisherTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contentEntry.publisher
            //         is contentEntry.setPublisher((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryPublisherText)
            java.lang.String entryPublisherTextAndroidTextJavaLangStringNull = null;
            // contentEntry != null
            boolean contentEntryJavaLangObjectNull = false;
            // contentEntry
            com.mineza.lib.db.entities.ContentEntryWithLanguage contentEntry = mContentEntry;



                entryPublisherTextAndroidTextJavaLangStringNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryPublisherText);
                // contentEntry != null
                contentEntryJavaLangObjectNull = (contentEntry) != (null);
            if (contentEntryJavaLangObjectNull) {

                // contentEntry.setPublisher(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryPublisherText))
                contentEntry.setPublisher(entryPublisherTextAndroidTextJavaLangStringNull);
            }
        }
    };
    /**
     * Same write-back pattern, storing the text into contentEntry.title; it does not touch
     * titleErrorEnabled.
     */
    private androidx.databinding.InverseBindingListener entryTitleTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contentEntry.title
            //         is contentEntry.setTitle((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryTitleText)
            java.lang.String entryTitleTextAndroidTextJavaLangStringNull = null;
            // contentEntry != null
            boolean contentEntryJavaLangObjectNull = false;
            // contentEntry
            com.mineza.lib.db.entities.ContentEntryWithLanguage contentEntry = mContentEntry;



                entryTitleTextAndroidTextJavaLangStringNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryTitleText);
                // contentEntry != null
                contentEntryJavaLangObjectNull = (contentEntry) != (null);
            if (contentEntryJavaLangObjectNull) {

                // contentEntry.setTitle(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryTitleText))
                contentEntry.setTitle(entryTitleTextAndroidTextJavaLangStringNull);
            }
        }
    };
    /**
     * Write-back for the licence dropdown and the reverse of setMessageIdOptions in
     * executeBindings: getSelectedMessageIdOption yields an int that becomes
     * contentEntry.licenseType when an entity is bound.
     */
    private androidx.databinding.InverseBindingListener mboundView15selectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contentEntry.licenseType
            //         is contentEntry.setLicenseType((int) callbackArg_0)
            // localize variables for thread safety
            // contentEntry != null
            boolean contentEntryJavaLangObjectNull = false;
            // contentEntry
            com.mineza.lib.db.entities.ContentEntryWithLanguage contentEntry = mContentEntry;
            // com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(mboundView15)
            int mboundView15SelectedMessageIdOption = 0;



                mboundView15SelectedMessageIdOption = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(mboundView15);
                // contentEntry != null
                contentEntryJavaLangObjectNull = (contentEntry) != (null);
            if (contentEntryJavaLangObjectNull) {




                // contentEntry.setLicenseType(com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(mboundView15))
                contentEntry.setLicenseType(mboundView15SelectedMessageIdOption);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
