/*
 * Binds one list row to a content entry, an optional selectable list adapter and an optional item
 * listener. Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears that bitmask under the object lock, then refreshes only the
 * groups of views whose mask matches. Four callback objects are built once in the constructor,
 * each with a fixed source id. Clicks and selection changes come back through the two
 * _internalCallback methods, which read the listener, adapter and entry current at event time.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Implements the callback Listener interfaces so the four callback objects can route events back
 * here with their source id.
 */
public class ItemContentEntrySimpleListBindingImpl extends ItemContentEntrySimpleListBinding implements com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener, com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the row includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression slots 10 to 12 of the bindings
        // array, so mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_entry_status, 10);
        sViewsWithIds.put(R.id.content_entry_locally_available, 11);
        sViewsWithIds.put(R.id.action_btn_holder, 12);
    }
    /**
     * Built once in the constructor and handed to setSelectableViewHelper; it reports selection
     * changes with source id 1.
     */
    @Nullable
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback19;
    /**
     * Source id 3, attached to the download button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Source id 2, handed to setSelectableViewHelper together with mCallback19.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Source id 4, attached to the select button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemContentEntrySimpleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array, slots 0 to 12, which the private
        // constructor casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemContentEntrySimpleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot number in the order the superclass expects; a local field count
        // of 0 means no observable objects are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.mineza.port.android.view.DownloadStatusButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views; itemContentEntryList gets the
        // entry uid as its tag later in executeBindings.
        this.contentEntryItemDescription.setTag(null);
        this.contentEntryItemDownload.setTag(null);
        this.contentEntryItemMimetypeText.setTag(null);
        this.contentEntryItemThumbnail.setTag(null);
        this.contentEntryItemTitle.setTag(null);
        this.contentEntryMimetypeIcon.setTag(null);
        this.contentEntryProgress.setTag(null);
        this.contentEntrySelectBtn.setTag(null);
        this.contentProgressFailCorrect.setTag(null);
        this.itemContentEntryList.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        mCallback21 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 4);
        // Queues the first full binding pass, so the views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone reaches every block: 0xc is 0x8|0x4
                // and 0xa is 0x8|0x2, so (0x8 & 0xc) and (0x8 & 0xa) are both non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a leftover 0x1 from setItemListener, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.itemListener == variableId) {
            setItemListener((com.mineza.core.controller.ContentEntryListItemListener) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.ContentEntryListRecyclerAdapter) variable);
        }
        else if (BR.contentEntry == variableId) {
            setContentEntry((com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable com.mineza.core.controller.ContentEntryListItemListener ItemListener) {
        // Sets bit 0x1, but no executeBindings block tests that bit; a new listener takes effect
        // because the click callbacks read mItemListener when the click happens.
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    @Override
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.ContentEntryListRecyclerAdapter SelectablePagedListAdapter) {
        // Bit 0x2 matches mask 0xa, so the next pass calls setSelectableViewHelper again with the
        // new adapter.
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        super.requestRebind();
    }
    @Override
    public void setContentEntry(@Nullable com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer ContentEntry) {
        // Bit 0x4 matches mask 0xc, so the next pass rereads every entry field and rewrites the
        // views that show it.
        this.mContentEntry = ContentEntry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentEntry);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when contentEntry is null: null texts, flags 0, uid 0, leaf false.
        java.lang.String contentEntryDescription = null;
        com.mineza.port.android.view.ContentEntryListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        int contentEntryContentTypeFlag = 0;
        int contentEntryProgressProgress = 0;
        com.mineza.core.controller.ContentEntryListItemListener itemListener = mItemListener;
        java.lang.String contentEntryTitle = null;
        int contentEntryProgressStatusFlag = 0;
        boolean contentEntryLeaf = false;
        com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = mContentEntry;
        java.lang.String contentEntryThumbnailUrl = null;
        android.graphics.drawable.Drawable contentEntryEntityIconDrawable = null;
        com.mineza.lib.db.entities.ContentEntryProgress contentEntryProgress = null;
        long contentEntryContentEntryUid = 0;
        int contentEntryVisibility = 0;

        // Runs when the entry changed (0x4) or on a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            if (contentEntry != null) {
                // read contentEntry.description
                contentEntryDescription = contentEntry.getDescription();
                // read contentEntry.contentTypeFlag
                contentEntryContentTypeFlag = contentEntry.getContentTypeFlag();
                // read contentEntry.title
                contentEntryTitle = contentEntry.getTitle();
                // read contentEntry.leaf
                contentEntryLeaf = contentEntry.getLeaf();
                // read contentEntry.contentEntryProgress
                contentEntryProgress = contentEntry.getContentEntryProgress();
                // read contentEntry.thumbnailUrl
                contentEntryThumbnailUrl = contentEntry.getThumbnailUrl();
                // read contentEntry.contentEntryUid
                contentEntryContentEntryUid = contentEntry.getContentEntryUid();
            }


            // read contentEntry.leaf ? View.VISIBLE : View.GONE
            contentEntryVisibility = ((contentEntryLeaf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read contentEntry.leaf ? @drawable/book_24px : @drawable/ic_folder_black_24dp
            contentEntryEntityIconDrawable = (contentEntryLeaf) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(contentEntryItemThumbnail.getContext(), R.drawable.book_24px)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(contentEntryItemThumbnail.getContext(), R.drawable.ic_folder_black_24dp));
            // Without progress data, the bar shows 0 and the status icon gets flag 0.
            if (contentEntryProgress != null) {
                // read contentEntry.contentEntryProgress.progress
                contentEntryProgressProgress = contentEntryProgress.getContentEntryProgressProgress();
                // read contentEntry.contentEntryProgress.statusFlag
                contentEntryProgressStatusFlag = contentEntryProgress.getContentEntryProgressStatusFlag();
            }
        }
        // For a leaf entry the mimetype text and icon become VISIBLE and the book drawable is the
        // thumbnail fallback; for a non-leaf entry they are GONE and the folder drawable is used.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEntryItemDescription, contentEntryDescription);
            this.contentEntryItemMimetypeText.setVisibility(contentEntryVisibility);
            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageIdOptionSelected(this.contentEntryItemMimetypeText, (int) (contentEntryContentTypeFlag));
            // The fallback drawable was chosen by leaf above.
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageFilePath(this.contentEntryItemThumbnail, contentEntryThumbnailUrl, contentEntryEntityIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEntryItemTitle, contentEntryTitle);
            this.contentEntryMimetypeIcon.setVisibility(contentEntryVisibility);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageLookupKey(this.contentEntryMimetypeIcon, (int) (contentEntryContentTypeFlag));
            this.contentEntryProgress.setProgress(contentEntryProgressProgress);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setIconOnStatusFlag(this.contentProgressFailCorrect, (int) (contentEntryProgressStatusFlag));
            // The uid is boxed to a Long, so the tag is 0 when no entry is set.
            this.itemContentEntryList.setTag(contentEntryContentEntryUid);
        }
        // Only invalidateAll sets 0x8, so listeners, lookup maps and the select button text are
        // applied once rather than on every entry change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contentEntryItemDownload.setOnClickListener(mCallback21);
            // The label map is given with null for both trailing arguments.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageIdOptions(this.contentEntryItemMimetypeText, com.mineza.port.android.view.ContentEntryList2Fragment.CONTENT_ENTRY_TYPE_LABEL_MAP, ((java.lang.Integer)(java.lang.Integer) null), ((java.lang.String)(java.lang.String) null));
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageLookupMap(this.contentEntryMimetypeIcon, com.mineza.port.android.view.ContentEntryList2Fragment.CONTENT_ENTRY_TYPE_ICON_MAP, ((java.lang.Integer)(java.lang.Integer) null));
            this.contentEntrySelectBtn.setOnClickListener(mCallback22);
            // The select_item string is formatted with an empty string as its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEntrySelectBtn, this.contentEntrySelectBtn.getResources().getString(R.string.select_item, ""));
        }
        // Runs when the adapter changed (0x2) or on a full invalidate (0x8); a null adapter is
        // still passed through.
        if ((dirtyFlags & 0xaL) != 0) {

            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.itemContentEntryList, selectablePagedListAdapter, mCallback20, mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectablePagedListAdapter
        com.mineza.port.android.view.ContentEntryListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // contentEntry
        com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = mContentEntry;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;

        // Does nothing when no adapter is set; the entry may be null and is passed as it is.
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {








            selectablePagedListAdapter.onItemSelectedChanged(callbackArg_0, contentEntry);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 3 is the download button, 2 the row click given to setSelectableViewHelper, and 4 the
        // select button; any other id is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;
                // itemListener
                com.mineza.core.controller.ContentEntryListItemListener itemListener = mItemListener;
                // contentEntry
                com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = mContentEntry;
                // itemListener
                // itemListener != null





                itemListenerJavaLangObjectNull = (itemListener) != (null);
                // The event is dropped if no listener is set; a null entry is still forwarded.
                if (itemListenerJavaLangObjectNull) {






                    itemListener.onClickDownloadContentEntry(contentEntry);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;
                // itemListener
                com.mineza.core.controller.ContentEntryListItemListener itemListener = mItemListener;
                // contentEntry
                com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = mContentEntry;
                // itemListener
                // itemListener != null





                itemListenerJavaLangObjectNull = (itemListener) != (null);
                // The listener is read here, not at bind time, so it always reflects the latest
                // setItemListener call.
                if (itemListenerJavaLangObjectNull) {






                    itemListener.onClickContentEntry(contentEntry);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;
                // itemListener
                com.mineza.core.controller.ContentEntryListItemListener itemListener = mItemListener;
                // contentEntry
                com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry = mContentEntry;
                // itemListener
                // itemListener != null





                itemListenerJavaLangObjectNull = (itemListener) != (null);
                // The select button sends the current entry, which can be null before
                // setContentEntry runs.
                if (itemListenerJavaLangObjectNull) {






                    itemListener.onClickSelectContentEntry(contentEntry);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): selectablePagedListAdapter
        flag 2 (0x4L): contentEntry
        flag 3 (0x8L): null
    flag mapping end*/
}
