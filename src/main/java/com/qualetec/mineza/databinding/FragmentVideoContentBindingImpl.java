/*
 * Fills the title and description TextViews from a ContentEntry. setContentEntry stores the entry,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and, when either bit is set, reads the entry and writes both
 * texts. The player view is only located, never written, so it plays no part in a pass.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * The video viewer: shows the entry's title and description; the player is found by id.
 */
public class FragmentVideoContentBindingImpl extends FragmentVideoContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player has no binding expression and so no binding tag, so mapBindings finds it by
        // this id and puts it in slot 3; slots 0 to 2 are the root layout, the title and the
        // description, found by their tags.
        sViewsWithIds.put(R.id.video_content_player_view, 3);
    }
    public FragmentVideoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the three tagged views have their tags cleared; the player, found by id, is left as
        // it is.
        this.videoContentDescription.setTag(null);
        this.videoContentLayout.setTag(null);
        this.videoContentTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.contentEntry == variableId) {
            setContentEntry((com.mineza.lib.db.entities.ContentEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentEntry(@Nullable com.mineza.lib.db.entities.ContentEntry ContentEntry) {
        this.mContentEntry = ContentEntry;
        synchronized(this) {
            // OR-ing keeps a pending force bit from invalidateAll, so both bits can be set
            // together and still lead to a single pass.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter called during the
            // pass marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.ContentEntry contentEntry = mContentEntry;
        java.lang.String contentEntryTitle = null;
        java.lang.String contentEntryDescription = null;

        // 0x3 covers both bits: after setContentEntry the flags are 0x1 and 0x1 & 0x3 is 1, after
        // invalidateAll they are 0x2 and 0x2 & 0x3 is 2, and a pass with neither bit set skips the
        // text updates.
        if ((dirtyFlags & 0x3L) != 0) {
            if (contentEntry != null) {
                // read contentEntry.title, contentEntry.description
                contentEntryTitle = contentEntry.getTitle();
                contentEntryDescription = contentEntry.getDescription();
            }
            // When the entry is null both locals stay null, so the views are cleared rather than
            // left showing the previous entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoContentTitle, contentEntryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoContentDescription, contentEntryDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentEntry
        flag 1 (0x2L): null
    flag mapping end*/
}
