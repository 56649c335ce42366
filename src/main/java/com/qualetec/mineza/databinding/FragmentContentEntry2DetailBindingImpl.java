/*
 * Binds a content entry's detail screen. It accepts nine variables through typed setters or
 * setVariable and pushes the ones it reads into the views of a scrolling layout. Six of the
 * setters store their value, set a bit in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, derives texts, visibilities, progress
 * and images for only the groups whose bits are set, then applies them. Three click listeners
 * created in the constructor route taps on the open/download, delete and manage-download buttons
 * through _internalCallbackOnClick to whatever event handler is current at tap time.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Implements the click-callback listener interface so each of the three button listeners can call
 * back into this object with its own numeric source id.
 */
public class FragmentContentEntry2DetailBindingImpl extends FragmentContentEntry2DetailBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives a bindings-array slot to children that no expression targets but that still need a
     * field. Slots 0 to 17 hold the tagged views, and these continue at 18 to 31, which the
     * private constructor casts to their view types.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_contententry_edit_edit_clx, 18);
        sViewsWithIds.put(R.id.labelBarrier, 19);
        sViewsWithIds.put(R.id.entry_detail_anchor_download, 20);
        sViewsWithIds.put(R.id.entryDetailProgress, 21);
        sViewsWithIds.put(R.id.locally_available_bottom_barrier, 22);
        sViewsWithIds.put(R.id.library_size_divider, 23);
        sViewsWithIds.put(R.id.entry_detail_option_buttons, 24);
        sViewsWithIds.put(R.id.content_status_icon, 25);
        sViewsWithIds.put(R.id.content_status_text, 26);
        sViewsWithIds.put(R.id.description_barrier, 27);
        sViewsWithIds.put(R.id.description_divider, 28);
        sViewsWithIds.put(R.id.entry_detail_description, 29);
        sViewsWithIds.put(R.id.language_divider, 30);
        sViewsWithIds.put(R.id.entry_detail_see_also_label, 31);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Listener with source id 2, attached to the delete button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Listener with source id 1, attached to the open/download button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    /**
     * Listener with source id 3, attached to the manage-download button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    /**
     * Has mapBindings walk the inflated tree under root into an array of 32 slots, using
     * sViewsWithIds to place untagged views, then hands that array to the private constructor.
     */
    public FragmentContentEntry2DetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view out of its slot and passes them to the superclass in the order it expects.
     * The 0 argument means no observable local fields are tracked. Slot 0 is the NestedScrollView
     * root, which is kept here as mboundView0.
     */
    private FragmentContentEntry2DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.mineza.port.android.view.DownloadProgressView) bindings[21]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the tag on each bound view to null once mapBindings has found it and its slot has
        // been read.
        this.availableTranslationView.setTag(null);
        this.contentProgressFailCorrect.setTag(null);
        this.entryDetailAuthor.setTag(null);
        this.entryDetailAvailableLabel.setTag(null);
        this.entryDetailContentSize.setTag(null);
        this.entryDetailDeleteButton.setTag(null);
        this.entryDetailDescriptionLabel.setTag(null);
        this.entryDetailLicense.setTag(null);
        this.entryDetailLicenseLabel.setTag(null);
        this.entryDetailProgressBar.setTag(null);
        this.entryDetailPublisher.setTag(null);
        this.entryDetailThumbnail.setTag(null);
        this.entryDetailTitle.setTag(null);
        this.entryDownloadOpenBtn.setTag(null);
        this.entryManageDownloadButton.setTag(null);
        this.icLocallyAvailable.setTag(null);
        this.locallyAvailableText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // The integer given to each listener is the sourceId that _internalCallbackOnClick
        // switches on: 1 for open/download, 2 for delete and 3 for manage download.
        mCallback86 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners exist. It sets bit 0x200, and executeBindings attaches the
        // listeners only when that bit is present, so the first pass both fills every view and
        // wires the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.translationVisibility == variableId) {
            setTranslationVisibility((Integer) variable);
        }
        else if (BR.downloadJobItem == variableId) {
            setDownloadJobItem((com.mineza.lib.db.entities.DownloadJobItem) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.locallyAvailable == variableId) {
            setLocallyAvailable((boolean) variable);
        }
        else if (BR.contentEntry == variableId) {
            setContentEntry((com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer) variable);
        }
        else if (BR.editButtonMode == variableId) {
            setEditButtonMode((com.mineza.core.view.EditButtonMode) variable);
        }
        else if (BR.contentEntryProgress == variableId) {
            setContentEntryProgress((com.mineza.lib.db.entities.ContentEntryProgress) variable);
        }
        else if (BR.fragmentEventHandler == variableId) {
            setFragmentEventHandler((com.mineza.port.android.view.ContentEntryDetailFragmentEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setTranslationVisibility(@Nullable Integer TranslationVisibility) {
        this.mTranslationVisibility = TranslationVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.translationVisibility);
        super.requestRebind();
    }
    @Override
    public void setDownloadJobItem(@Nullable com.mineza.lib.db.entities.DownloadJobItem DownloadJobItem) {
        this.mDownloadJobItem = DownloadJobItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.downloadJobItem);
        super.requestRebind();
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    @Override
    public void setLocallyAvailable(boolean LocallyAvailable) {
        this.mLocallyAvailable = LocallyAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.locallyAvailable);
        super.requestRebind();
    }
    @Override
    public void setContentEntry(@Nullable com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer ContentEntry) {
        this.mContentEntry = ContentEntry;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.contentEntry);
        super.requestRebind();
    }
    @Override
    public void setEditButtonMode(@Nullable com.mineza.core.view.EditButtonMode EditButtonMode) {
        this.mEditButtonMode = EditButtonMode;
    }
    @Override
    public void setContentEntryProgress(@Nullable com.mineza.lib.db.entities.ContentEntryProgress ContentEntryProgress) {
        this.mContentEntryProgress = ContentEntryProgress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.contentEntryProgress);
        super.requestRebind();
    }
    @Override
    public void setFragmentEventHandler(@Nullable com.mineza.port.android.view.ContentEntryDetailFragmentEventHandler FragmentEventHandler) {
        this.mFragmentEventHandler = FragmentEventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.fragmentEventHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs while this pass
        // executes therefore sets a fresh bit, and its change is applied by the next pass instead
        // of being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies fix each variable for the whole pass, so the compute and apply phases see
        // the same value even if a setter runs in between.
        java.lang.Integer translationVisibility = mTranslationVisibility;
        int translationVisibilityJavaLangObjectNull = 0;
        java.lang.String publisherContentEntryPublisher = null;
        java.lang.String contentEntryTitle = null;
        java.lang.String contentEntryThumbnailUrl = null;
        java.lang.String contentEntryLicenseName = null;
        long contentEntryContainerFileSize0 = 0L;
        boolean fileSizeGt0 = false;
        android.graphics.drawable.Drawable entryDetailThumbnailAndroidAppcompatResourcesGetDrawableEntryDetailThumbnailGetContextR_drawable_book_24px = null;
        com.mineza.lib.db.entities.DownloadJobItem downloadJobItem = mDownloadJobItem;
        java.lang.String entryDownloadOpenBtnJavaLangObjectNullEntryDownloadOpenBtnGetResourcesGetStringR_string_open_entryDownloadOpenBtnGetResourcesGetStringR_string_download = null;
        int entryManageDownloadButtonJavaLangObjectNull2 = 0;
        boolean downloadJobItemStatusQueuedOrDownloadingDownloadJobItem401a0 = false;
        int contentProgressFailCorrectAccessAndroidToIntRawValue = 0;
        boolean downloadJobItemStatusCompletedSuccessfullyDownloadJobItem301 = false;
        boolean locallyAvailable = mLocallyAvailable;
        int entryManageDownloadButtonAccessAndroidGetVisibility = 0;
        com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer contentEntry = mContentEntry;
        int locallyAvailableAccessAndroidGetVisibility = 0;
        java.lang.String entryDetailLicenseJavaLangObjectNullLicenseNameEntryDetailLicenseLabelGetResourcesGetStringR_string_entry_details_licenseLicenseName = null;
        int contentProgressFailCorrectAccessAndroidGetVisibility = 0;
        java.lang.String entryDetailAuthorContentEntryAuthor = null;
        java.lang.String entryDetailDescriptionLabelJavaLangObjectNullContentEntryDescription = null;
        int entryDetailAuthorAccessAndroidGetVisibility = 0;
        int entryDetailPublisherAccessAndroidGetVisibility = 0;
        com.mineza.lib.db.entities.ContentEntryProgress contentEntryProgress = mContentEntryProgress;
        int entryDetailLicenseLabelAccessAndroidGetVisibility = 0;
        int contentEntryProgressProgressInt0 = 0;
        int entryDetailProgressBarAccessAndroidSetProgressContentEntryProgressProgress = 0;
        int entryDetailContentSizeAccessAndroidGetVisibility = 0;
        com.mineza.lib.db.entities.Container container = null;

        // A null translationVisibility unboxes to 0, which is View.VISIBLE, so both translation
        // views show when no value has been set. A value such as View.GONE (8) passes through
        // unchanged.
        if ((dirtyFlags & 0x202L) != 0) {



                    // read translationVisibility == null ? 0 : translationVisibility
                    translationVisibilityJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(translationVisibility);
        }
        // Both status checks receive downloadJobItem as it stands, null included. For a completed
        // job the open/download button reads the open string and the delete button shows. For a
        // queued or downloading job the manage-download button shows. For a job in neither state
        // the button reads the download string and both other buttons are GONE.
        if ((dirtyFlags & 0x204L) != 0) {

                // read downloadJobItem.isStatusCompletedSuccessfully()
                downloadJobItemStatusCompletedSuccessfullyDownloadJobItem301 = com.mineza.core.util.ext.DownloadJobExtKt.isStatusCompletedSuccessfully(downloadJobItem);
                // read downloadJobItem.isStatusQueuedOrDownloading()
                downloadJobItemStatusQueuedOrDownloadingDownloadJobItem401a0 = com.mineza.core.util.ext.DownloadJobExtKt.isStatusQueuedOrDownloading(downloadJobItem);
        if((dirtyFlags & 0x204L) != 0) {
            if(downloadJobItemStatusCompletedSuccessfullyDownloadJobItem301) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x204L) != 0) {
            if(downloadJobItemStatusQueuedOrDownloadingDownloadJobItem401a0) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
                // read downloadJobItem.isStatusCompletedSuccessfully() ? @string/open : @string/download
                entryDownloadOpenBtnJavaLangObjectNullEntryDownloadOpenBtnGetResourcesGetStringR_string_open_entryDownloadOpenBtnGetResourcesGetStringR_string_download = ((downloadJobItemStatusCompletedSuccessfullyDownloadJobItem301) ? (entryDownloadOpenBtn.getResources().getString(R.string.open)) : (entryDownloadOpenBtn.getResources().getString(R.string.download)));
                // read downloadJobItem.isStatusCompletedSuccessfully() ? View.VISIBLE : View.GONE
                entryManageDownloadButtonJavaLangObjectNull2 = ((downloadJobItemStatusCompletedSuccessfullyDownloadJobItem301) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read downloadJobItem.isStatusQueuedOrDownloading() ? View.VISIBLE : View.GONE
                entryManageDownloadButtonAccessAndroidGetVisibility = ((downloadJobItemStatusQueuedOrDownloadingDownloadJobItem401a0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A true locallyAvailable gives VISIBLE and false gives GONE, and that one value later
        // drives both the icon and its text.
        if ((dirtyFlags & 0x210L) != 0) {

                    // read locallyAvailable ? View.VISIBLE : View.GONE
                    locallyAvailableAccessAndroidGetVisibility = ((locallyAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x210L) != 0) {
                if(locallyAvailable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // When contentEntry is null, every string and container stay null, so the texts are
        // cleared and the file size falls back to 0 below.
        if ((dirtyFlags & 0x220L) != 0) {

                if (contentEntry != null) {
                    // read { contentEntry.container }
                    container = contentEntry.getContainer();
                    // read { contentEntry.publisher }
                    publisherContentEntryPublisher = contentEntry.getPublisher();
                    // read { contentEntry.title }
                    contentEntryTitle = contentEntry.getTitle();
                    // read { contentEntry.description }
                    entryDetailDescriptionLabelJavaLangObjectNullContentEntryDescription = contentEntry.getDescription();
                    // read { contentEntry.author }
                    entryDetailAuthorContentEntryAuthor = contentEntry.getAuthor();
                    // read { contentEntry.thumbnailUrl }
                    contentEntryThumbnailUrl = contentEntry.getThumbnailUrl();
                    // read { contentEntry.licenseName }
                    contentEntryLicenseName = contentEntry.getLicenseName();
                }
                // read { contentEntry.author }.isNullOrEmpty()
                entryDetailAuthorAccessAndroidGetVisibility = com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(entryDetailAuthorContentEntryAuthor);
                // read { contentEntry.publisher }.isNullOrEmpty()
                entryDetailPublisherAccessAndroidGetVisibility = com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(publisherContentEntryPublisher);
                // read { contentEntry.licenseName }.isNullOrEmpty()
                entryDetailLicenseLabelAccessAndroidGetVisibility = com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(contentEntryLicenseName);
                // read @string/entry_details_license + { contentEntry.licenseName }
                entryDetailLicenseJavaLangObjectNullLicenseNameEntryDetailLicenseLabelGetResourcesGetStringR_string_entry_details_licenseLicenseName = ((entryDetailLicenseLabel.getResources().getString(R.string.entry_details_license)) + (contentEntryLicenseName));
                // For example, a container with fileSize 2048 makes fileSizeGt0 true and the size
                // view shows 2048 through setFileSize. A missing container or a size of 0 leaves
                // the value at 0 and hides the view.
                if (container != null) {
                    // read { contentEntry.container.fileSize }
                    contentEntryContainerFileSize0 = container.getFileSize();
                }
                // read {contentEntry.container?.fileSize != 0 }
                fileSizeGt0 = (contentEntryContainerFileSize0) != (0);
            if((dirtyFlags & 0x220L) != 0) {
                if(fileSizeGt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read {contentEntry.container?.fileSize != 0 } ? View.VISIBLE : View.GONE
                entryDetailContentSizeAccessAndroidGetVisibility = ((fileSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @drawable/book_24px
                entryDetailThumbnailAndroidAppcompatResourcesGetDrawableEntryDetailThumbnailGetContextR_drawable_book_24px = androidx.appcompat.content.res.AppCompatResources.getDrawable(entryDetailThumbnail.getContext(), R.drawable.book_24px);
        }
        // A null contentEntryProgress leaves both progress and status flag at 0. The bar shows
        // only when the object exists and its progress is above 0. Progress 45 sets the bar to 45
        // and shows it, while progress 0 or a null object sets 0 and hides it.
        if ((dirtyFlags & 0x280L) != 0) {

                if (contentEntryProgress != null) {
                    // read { contentEntryProgress.contentEntryProgressProgress }
                    contentEntryProgressProgressInt0 = contentEntryProgress.getContentEntryProgressProgress();
                    // read { contentEntryProgress.contentEntryProgressStatusFlag }
                    contentProgressFailCorrectAccessAndroidToIntRawValue = contentEntryProgress.getContentEntryProgressStatusFlag();
                }
                // read contentEntryProgress != null
                boolean contentEntryProgressJavaLangObjectNull = (contentEntryProgress) != (null);
                // read { contentEntryProgress.contentEntryProgressProgress } > 0
                boolean contentEntryProgressProgressIntGt0 = (contentEntryProgressProgressInt0) > (0);
                // read (contentEntryProgress != null) && ({ contentEntryProgress.contentEntryProgressProgress } > 0)
                boolean contentEntryProgressJavaLangObjectNullContentEntryProgressProgressIntGt0 = (contentEntryProgressJavaLangObjectNull) && (contentEntryProgressProgressIntGt0);
                // read entryDetailProgressBar.setProgress({ contentEntryProgress.contentEntryProgressProgress })
                entryDetailProgressBarAccessAndroidSetProgressContentEntryProgressProgress = contentEntryProgressProgressInt0;
                // read (contentEntryProgress != null) && ({ contentEntryProgress.contentEntryProgressProgress } > 0) ? View.VISIBLE : View.GONE
                contentProgressFailCorrectAccessAndroidGetVisibility = ((contentEntryProgressJavaLangObjectNullContentEntryProgressProgressIntGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x280L) != 0) {
                if(contentEntryProgressJavaLangObjectNullContentEntryProgressProgressIntGt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // Both translation views always receive the same visibility value.
        if ((dirtyFlags & 0x202L) != 0) {

            this.availableTranslationView.setVisibility(translationVisibilityJavaLangObjectNull);
            this.entryDetailAvailableLabel.setVisibility(translationVisibilityJavaLangObjectNull);
        }
        // The status icon gets the raw status flag through setIconOnStatusFlag. The bar gets its
        // progress set before its visibility, and that visibility comes from the same
        // non-null-and-above-zero test computed above.
        if ((dirtyFlags & 0x280L) != 0) {

            com.mineza.port.android.view.binding.ImageViewBindingsKt.setIconOnStatusFlag(this.contentProgressFailCorrect, contentProgressFailCorrectAccessAndroidToIntRawValue);
            this.entryDetailProgressBar.setProgress(entryDetailProgressBarAccessAndroidSetProgressContentEntryProgressProgress);
            this.entryDetailProgressBar.setVisibility(contentProgressFailCorrectAccessAndroidGetVisibility);
        }
        // Author, publisher and license label each pair a text with a visibility that
        // visibleIfNotNullOrEmpty derived from the same string. The description goes through
        // setHtmlText. The book_24px drawable loaded above is passed to setImageFilePath together
        // with the thumbnail URL and is reloaded on each contentEntry change.
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryDetailAuthor, entryDetailAuthorContentEntryAuthor);
            this.entryDetailAuthor.setVisibility(entryDetailAuthorAccessAndroidGetVisibility);
            com.mineza.port.android.view.binding.TextViewBindingsKt.setFileSize(this.entryDetailContentSize, contentEntryContainerFileSize0);
            this.entryDetailContentSize.setVisibility(entryDetailContentSizeAccessAndroidGetVisibility);
            com.mineza.port.android.view.binding.TextViewBindingsKt.setHtmlText(this.entryDetailDescriptionLabel, entryDetailDescriptionLabelJavaLangObjectNullContentEntryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryDetailLicenseLabel, entryDetailLicenseJavaLangObjectNullLicenseNameEntryDetailLicenseLabelGetResourcesGetStringR_string_entry_details_licenseLicenseName);
            this.entryDetailLicenseLabel.setVisibility(entryDetailLicenseLabelAccessAndroidGetVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryDetailPublisher, publisherContentEntryPublisher);
            this.entryDetailPublisher.setVisibility(entryDetailPublisherAccessAndroidGetVisibility);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageFilePath(this.entryDetailThumbnail, contentEntryThumbnailUrl, entryDetailThumbnailAndroidAppcompatResourcesGetDrawableEntryDetailThumbnailGetContextR_drawable_book_24px);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryDetailTitle, contentEntryTitle);
        }
        // Only invalidateAll sets 0x200, so the listeners are attached on the first pass and after
        // later full invalidations, but not on ordinary variable changes. They stay attached in
        // between.
        if ((dirtyFlags & 0x200L) != 0) {

            this.entryDetailDeleteButton.setOnClickListener(mCallback87);
            this.entryDownloadOpenBtn.setOnClickListener(mCallback86);
            this.entryManageDownloadButton.setOnClickListener(mCallback88);
        }
        // The delete button's visibility comes from the completed-successfully check, and the
        // manage-download button's from the queued-or-downloading check, whatever the local
        // variable names suggest.
        if ((dirtyFlags & 0x204L) != 0) {

            this.entryDetailDeleteButton.setVisibility(entryManageDownloadButtonJavaLangObjectNull2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryDownloadOpenBtn, entryDownloadOpenBtnJavaLangObjectNullEntryDownloadOpenBtnGetResourcesGetStringR_string_open_entryDownloadOpenBtnGetResourcesGetStringR_string_download);
            this.entryManageDownloadButton.setVisibility(entryManageDownloadButtonAccessAndroidGetVisibility);
        }
        // The icon and the text always share one visibility, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x210L) != 0) {

            this.icLocallyAvailable.setVisibility(locallyAvailableAccessAndroidGetVisibility);
            this.locallyAvailableText.setVisibility(locallyAvailableAccessAndroidGetVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragmentEventHandler != null
        boolean fragmentEventHandlerJavaLangObjectNull = false;
        // fragmentEventHandler
        com.mineza.port.android.view.ContentEntryDetailFragmentEventHandler fragmentEventHandler = mFragmentEventHandler;


        // sourceId is the number each listener was given in the constructor. Any id other than 1,
        // 2 or 3 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // fragmentEventHandler != null
                fragmentEventHandlerJavaLangObjectNull = (fragmentEventHandler) != (null);
                // The handler was read into a local once, before this null check. A concurrent
                // setFragmentEventHandler(null) between the check and the call therefore cannot
                // cause a NullPointerException, and with no handler set the tap is simply ignored.
                if (fragmentEventHandlerJavaLangObjectNull) {

                    fragmentEventHandler.handleOnClickOpenDownloadButton();
                }
                break;
            }
            case 2: {
                // fragmentEventHandler != null
                fragmentEventHandlerJavaLangObjectNull = (fragmentEventHandler) != (null);
                // The delete button's tap reaches the handler only when one is set at this moment;
                // otherwise it is dropped, as with the other two buttons.
                if (fragmentEventHandlerJavaLangObjectNull) {

                    fragmentEventHandler.handleOnClickDeleteButton();
                }
                break;
            }
            case 3: {
                // fragmentEventHandler != null
                fragmentEventHandlerJavaLangObjectNull = (fragmentEventHandler) != (null);
                // The manage-download button's tap follows the same null rule, using the handler
                // captured at the top of the method.
                if (fragmentEventHandlerJavaLangObjectNull) {

                    fragmentEventHandler.handleOnClickManageDownloadButton();
                }
                break;
            }
        }
    }
}
