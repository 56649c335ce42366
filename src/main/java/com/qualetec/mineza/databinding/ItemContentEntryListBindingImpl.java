/*
 * Binds one row of a content-entry list to five variables: the item listener, the selection
 * adapter, the locally-available flag, the content entry and picker mode. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views that depend on the changed variables. The
 * constructor places the inflated views into an indexed array and creates four callback objects.
 * Those callbacks route clicks to the item listener and selection changes to the adapter, choosing
 * the target by source id.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Implements both callback Listener interfaces so that each callback object built in the
 * constructor can call back into _internalCallbackOnClick or
 * _internalCallbackOnSelectionStateChanged. Each call carries the source id the callback was built
 * with: 1 for selection, and 2 to 4 for clicks.
 */
public class ItemContentEntryListBindingImpl extends ItemContentEntryListBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener, com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Kept null and passed as the include table to mapBindings in the public constructor.
        sIncludes = null;
        // Maps the ids of the four views that executeBindings never touches to fixed slots 13 to
        // 16 of the bindings array. For example, R.id.action_btn_holder lands in slot 16, which
        // the private constructor casts to FrameLayout and passes as the first view to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_end, 13);
        sViewsWithIds.put(R.id.content_entry_desc_bottom_barrier, 14);
        sViewsWithIds.put(R.id.content_type_barrier, 15);
        sViewsWithIds.put(R.id.action_btn_holder, 16);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Selection-change callback with source id 1. It is handed, together with mCallback45, to
     * setSelectableViewHelper on the row root.
     */
    @Nullable
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback44;
    /**
     * Click callback with source id 2, installed through setSelectableViewHelper; it ends in
     * onClickContentEntry.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Click callback with source id 3, set on the download status button; it ends in
     * onClickDownloadContentEntry.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings gathers the layout's views into a 17-slot array, indices 0 to 16, using
     * sViewsWithIds for the id-only views. The size must be at least the highest index cast below
     * plus one, or those casts would read past the array.
     */
    public ItemContentEntryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the superclass constructor's parameter order, since each slot
     * index is tied to one specific view type and field.
     */
    private ItemContentEntryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (com.mineza.port.android.view.DownloadStatusButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on each of the thirteen views that executeBindings writes to. The root's
        // tag is set again later to the entry uid.
        this.contentEntryItemDescription.setTag(null);
        this.contentEntryItemMimetypeText.setTag(null);
        this.contentEntryItemThumbnail.setTag(null);
        this.contentEntryItemTitle.setTag(null);
        this.contentEntryLocallyAvailable.setTag(null);
        this.contentEntryLocallyAvailableText.setTag(null);
        this.contentEntryMimetypeIcon.setTag(null);
        this.contentEntryProgress.setTag(null);
        this.contentEntrySelectBtn.setTag(null);
        this.contentEntryStatus.setTag(null);
        this.contentProgressFailCorrect.setTag(null);
        this.downloadStatusButton.setTag(null);
        this.itemContentEntryList.setTag(null);
        // Ties the root view to this binding object so the binding can be looked up from the view.
        this.setRootTag(root);
        // listeners
        mCallback47 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 4);
        // The number passed to each callback comes back as sourceId in the _internalCallback
        // methods; mCallback47, built just above with 4, serves the select button. Renumbering a
        // callback means changing the matching switch case as well.
        mCallback44 = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        mCallback45 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so that the first executeBindings pass also runs the one-time
        // setup block, bit 0x20, while every variable still holds its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x20, but every mask executeBindings tests (0x24, 0x28, 0x20,
                // 0x30 and 0x22) includes it. Setting it alone therefore forces every block to
                // run, which is why assigning it can replace the field's initial all-ones value
                // rather than OR-ing into it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit just set by a
        // setter on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a generic BR variable id to its typed setter. It returns false for any id this layout
     * does not declare, so callers can tell an unknown variable from one that was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemListener == variableId) {
            setItemListener((com.mineza.core.controller.ContentEntryListItemListener) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.ContentEntryListRecyclerAdapter) variable);
        }
        else if (BR.locallyAvailable == variableId) {
            setLocallyAvailable((java.lang.Boolean) variable);
        }
        else if (BR.contentEntry == variableId) {
            setContentEntry((com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) variable);
        }
        else if (BR.isPickerMode == variableId) {
            setIsPickerMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field before setting its bit, and executeBindings clears the bits
     * before reading the fields, so a pass that sees the bit also sees the value. Bit 0x1 is in
     * none of executeBindings' masks, because the listener is read from mItemListener only when a
     * click arrives.
     */
    @Override
    public void setItemListener(@Nullable com.mineza.core.controller.ContentEntryListItemListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested only by the 0x22 block, which re-runs setSelectableViewHelper with the new
     * adapter.
     */
    @Override
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.ContentEntryListRecyclerAdapter SelectablePagedListAdapter) {
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds the 0x24 blocks, which set the visibility of both locally-available views
     * together.
     */
    @Override
    public void setLocallyAvailable(boolean LocallyAvailable) {
        this.mLocallyAvailable = LocallyAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.locallyAvailable);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds the 0x28 blocks, which cover the text, images, progress, alpha and root tag,
     * the bulk of the row.
     */
    @Override
    public void setContentEntry(@Nullable com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer ContentEntry) {
        this.mContentEntry = ContentEntry;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentEntry);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds the 0x30 blocks, which swap the visibility of the select button and the
     * download button.
     */
    @Override
    public void setIsPickerMode(boolean IsPickerMode) {
        this.mIsPickerMode = IsPickerMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isPickerMode);
        super.requestRebind();
    }

    /**
     * Returns false because this binding registers no observable fields. Rebinds come only from
     * the setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the dirty bits under the lock, then works only from the local copy.
        // A setter that runs during this pass sets a fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentEntryProgressProgress = 0;
        long contentEntryContentEntryUid = 0;
        int contentEntryContentTypeFlag = 0;
        int contentEntryProgressStatusFlag = 0;
        java.lang.String contentEntryThumbnailUrl = null;
        int contentEntryDescriptionVisibility = 0;
        int contentEntryProgressVisibility = 0;
        int contentEntryLeafVisibility = 0;
        com.mineza.core.controller.ContentEntryListItemListener itemListener = mItemListener;
        int locallyAvailableVisibility = 0;
        java.lang.String contentEntryDescription = null;
        com.mineza.port.android.view.ContentEntryListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        android.graphics.drawable.Drawable contentEntryLeafThumbnailDrawable = null;
        boolean locallyAvailable = mLocallyAvailable;
        com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = mContentEntry;
        boolean isPickerMode = mIsPickerMode;
        boolean contentEntryCeInactive = false;
        boolean contentEntryLeaf = false;
        int isPickerModeDownloadStatusButtonVisibility = 0;
        int isPickerModeSelectBtnVisibility = 0;
        float contentEntryCeInactiveAlpha = 0;
        java.lang.String contentEntryTitle = null;
        com.mineza.lib.db.entities.ContentEntryProgress contentEntryContentEntryProgress = null;

        // Example: setLocallyAvailable(true) sets 0x4; 0x4 & 0x24 is nonzero, so the visibility
        // becomes VISIBLE here and is applied to both views in the 0x24 block further down.
        if ((dirtyFlags & 0x24L) != 0) {
                if ((dirtyFlags & 0x24L) != 0) {
                    if (locallyAvailable) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read locallyAvailable ? View.VISIBLE : View.GONE
                locallyAvailableVisibility = (locallyAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // With a null entry every local keeps its default: uid 0, type and status flags 0,
                // null strings, and inactive and leaf both false. That yields alpha 1.0, hidden
                // type text and icon, the folder drawable and a hidden progress bar.
                if (contentEntry != null) {
                    // read contentEntry.contentEntryUid
                    contentEntryContentEntryUid = contentEntry.getContentEntryUid();
                    // read contentEntry.contentTypeFlag
                    contentEntryContentTypeFlag = contentEntry.getContentTypeFlag();
                    // read contentEntry.thumbnailUrl
                    contentEntryThumbnailUrl = contentEntry.getThumbnailUrl();
                    // read contentEntry.description
                    contentEntryDescription = contentEntry.getDescription();
                    // read contentEntry.ceInactive
                    contentEntryCeInactive = contentEntry.getCeInactive();
                    // read contentEntry.leaf
                    contentEntryLeaf = contentEntry.getLeaf();
                    // read contentEntry.title
                    contentEntryTitle = contentEntry.getTitle();
                    // read contentEntry.contentEntryProgress
                    contentEntryContentEntryProgress = contentEntry.getContentEntryProgress();
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if (contentEntryCeInactive) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if (contentEntryLeaf) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read contentEntry.description.visibleIfNotNullOrEmpty()
                contentEntryDescriptionVisibility = com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(contentEntryDescription);
                // read contentEntry.ceInactive ? 0.5f : 1.0f
                contentEntryCeInactiveAlpha = (contentEntryCeInactive) ? (0.5f) : (1.0f);
                // read contentEntry.leaf ? View.VISIBLE : View.GONE
                contentEntryLeafVisibility = (contentEntryLeaf) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read contentEntry.leaf ? @drawable/book_24px : @drawable/ic_folder_black_24dp
                contentEntryLeafThumbnailDrawable = (contentEntryLeaf) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contentEntryItemThumbnail.getContext(), R.drawable.book_24px)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contentEntryItemThumbnail.getContext(), R.drawable.ic_folder_black_24dp));
                // read contentEntry.contentEntryProgress != null
                boolean contentEntryContentEntryProgressNotNull = (contentEntryContentEntryProgress) != (null);

                // With no progress record, the progress value and status flag stay 0, and 0 is
                // what gets passed to setProgress and setIconOnStatusFlag.
                if (contentEntryContentEntryProgress != null) {
                    // read contentEntry.contentEntryProgress.contentEntryProgressProgress
                    contentEntryProgressProgress = contentEntryContentEntryProgress.getContentEntryProgressProgress();
                    // read contentEntry.contentEntryProgress.contentEntryProgressStatusFlag
                    contentEntryProgressStatusFlag = contentEntryContentEntryProgress.getContentEntryProgressStatusFlag();
                }

                // read contentEntry.contentEntryProgress.contentEntryProgressProgress > 0
                boolean contentEntryProgressProgressGreater0 = (contentEntryProgressProgress) > (0);
                // read (contentEntry.contentEntryProgress != null) & (contentEntry.contentEntryProgress.contentEntryProgressProgress > 0)
                boolean contentEntryProgressShown = ((contentEntryContentEntryProgressNotNull) & (contentEntryProgressProgressGreater0));
                if ((dirtyFlags & 0x28L) != 0) {
                    if (contentEntryProgressShown) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // The bar shows only when a progress record exists and its value is above 0. For
                // example, a record with progress 0 hides the bar, yet its status flag still
                // reaches setIconOnStatusFlag.
                contentEntryProgressVisibility = (contentEntryProgressShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // True shows the select button and hides the download button; false does the reverse, so
        // exactly one of the two is visible.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (isPickerMode) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // read isPickerMode ? View.GONE : View.VISIBLE
            isPickerModeDownloadStatusButtonVisibility = (isPickerMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read isPickerMode ? View.VISIBLE : View.GONE
            isPickerModeSelectBtnVisibility = (isPickerMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Every entry-dependent view is updated in this one block. Inactive entries get alpha 0.5
        // on all thirteen bound views, including the root, and active entries get 1.0.
        if ((dirtyFlags & 0x28L) != 0) {

            this.contentEntryItemDescription.setVisibility(contentEntryDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEntryItemDescription, contentEntryDescription);
            this.contentEntryItemMimetypeText.setVisibility(contentEntryLeafVisibility);
            // In the first pass this runs before setTextMessageIdOptions installs the label map in
            // the 0x20 block below, because the blocks execute in source order.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageIdOptionSelected(this.contentEntryItemMimetypeText, contentEntryContentTypeFlag);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageFilePath(this.contentEntryItemThumbnail, contentEntryThumbnailUrl, contentEntryLeafThumbnailDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEntryItemTitle, contentEntryTitle);
            this.contentEntryMimetypeIcon.setVisibility(contentEntryLeafVisibility);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageLookupKey(this.contentEntryMimetypeIcon, contentEntryContentTypeFlag);
            this.contentEntryProgress.setProgress(contentEntryProgressProgress);
            this.contentEntryProgress.setVisibility(contentEntryProgressVisibility);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setIconOnStatusFlag(this.contentProgressFailCorrect, contentEntryProgressStatusFlag);
            // Stores the entry uid on the root as a boxed long, replacing the null tag set in the
            // constructor. With no entry the tag is 0.
            this.itemContentEntryList.setTag(contentEntryContentEntryUid);
            // setAlpha exists only from API level 11, hence the check on the build SDK before the
            // alpha calls.
            if(getBuildSdkInt() >= 11) {
                this.contentEntryItemDescription.setAlpha(contentEntryCeInactiveAlpha);
                this.contentEntryItemMimetypeText.setAlpha(contentEntryCeInactiveAlpha);
                this.contentEntryItemThumbnail.setAlpha(contentEntryCeInactiveAlpha);
                this.contentEntryItemTitle.setAlpha(contentEntryCeInactiveAlpha);
                this.contentEntryLocallyAvailable.setAlpha(contentEntryCeInactiveAlpha);
                this.contentEntryLocallyAvailableText.setAlpha(contentEntryCeInactiveAlpha);
                this.contentEntryMimetypeIcon.setAlpha(contentEntryCeInactiveAlpha);
                this.contentEntryProgress.setAlpha(contentEntryCeInactiveAlpha);
                this.contentEntrySelectBtn.setAlpha(contentEntryCeInactiveAlpha);
                this.contentEntryStatus.setAlpha(contentEntryCeInactiveAlpha);
                this.contentProgressFailCorrect.setAlpha(contentEntryCeInactiveAlpha);
                this.downloadStatusButton.setAlpha(contentEntryCeInactiveAlpha);
                this.itemContentEntryList.setAlpha(contentEntryCeInactiveAlpha);
            }
        }
        // Only invalidateAll sets 0x20, so these constant bindings run on the first pass and after
        // any later invalidateAll, never in response to a setter.
        if ((dirtyFlags & 0x20L) != 0) {

            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageIdOptions(this.contentEntryItemMimetypeText, com.mineza.port.android.view.ContentEntryList2Fragment.CONTENT_ENTRY_TYPE_LABEL_MAP, (java.lang.Integer) null, (java.lang.String) null);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageLookupMap(this.contentEntryMimetypeIcon, com.mineza.port.android.view.ContentEntryList2Fragment.CONTENT_ENTRY_TYPE_ICON_MAP, (java.lang.Integer) null);
            this.contentEntrySelectBtn.setOnClickListener(mCallback47);
            // The button label is the select_item string formatted with an empty string as its
            // argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEntrySelectBtn, this.contentEntrySelectBtn.getResources().getString(R.string.select_item, ""));
            this.downloadStatusButton.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.contentEntryLocallyAvailable.setVisibility(locallyAvailableVisibility);
            this.contentEntryLocallyAvailableText.setVisibility(locallyAvailableVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.contentEntrySelectBtn.setVisibility(isPickerModeSelectBtnVisibility);
            this.downloadStatusButton.setVisibility(isPickerModeDownloadStatusButtonVisibility);
        }
        // Runs on the first pass or after an adapter change. It hands the helper the row-click
        // callback (id 2) and the selection callback (id 1) together with the current adapter,
        // which may be null.
        if ((dirtyFlags & 0x22L) != 0) {

            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.itemContentEntryList, selectablePagedListAdapter, mCallback45, mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemListener
        com.mineza.core.controller.ContentEntryListItemListener itemListener = mItemListener;
        // contentEntry
        com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = mContentEntry;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;
        // sourceId picks the listener method: 2 for the row, 3 for the download button, 4 for the
        // select button. Each passes the entry current at click time, which is null if none was
        // set, and a click is ignored while no listener is set.
        switch(sourceId) {
            case 2: {
                // itemListener != null
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {
                    // itemListener.onClickContentEntry(contentEntry)
                    itemListener.onClickContentEntry(contentEntry);
                }
                break;
            }
            case 3: {
                // itemListener != null
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {
                    // itemListener.onClickDownloadContentEntry(contentEntry)
                    itemListener.onClickDownloadContentEntry(contentEntry);
                }
                break;
            }
            case 4: {
                // itemListener != null
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {
                    // itemListener.onClickSelectContentEntry(contentEntry)
                    itemListener.onClickSelectContentEntry(contentEntry);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because only one selection callback (id 1) exists. The view and the
     * current entry go to the adapter, and nothing happens while no adapter is set.
     */
    @Override
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectablePagedListAdapter
        com.mineza.port.android.view.ContentEntryListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // contentEntry
        com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = mContentEntry;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;

        // selectablePagedListAdapter != null
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {
            // selectablePagedListAdapter.onItemSelectedChanged(view, contentEntry)
            selectablePagedListAdapter.onItemSelectedChanged(callbackArg_0, contentEntry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
