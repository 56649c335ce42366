/*
 * Shows a content entry's title and description in a list row. setContententry stores the entry,
 * raises bit 0x1 and requests a rebind. executeBindings takes and clears the bits and, when either
 * bit is set, writes both texts together. A null entry empties both views.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

/**
 * A content entry row: shows the title and description of contententry.
 */
public class ItemSimpleContentEntryListBindingImpl extends ItemSimpleContentEntryListBinding {

    /**
     * There are no included layouts and no untagged views with ids, so mapBindings receives null
     * for both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSimpleContentEntryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views; the LinearLayout root itself is index 0, followed by the title and
        // the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSimpleContentEntryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views, then tags the root with this
        // binding.
        this.itemSimpleContentEntryListLayout.setTag(null);
        this.itemSimpleContentEntryListTitle.setTag(null);
        this.itemSimpleContentEntryListDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because mask 0x3 in executeBindings includes 0x2, the first pass writes both
                // texts before any entry is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only contententry is recognised; any other id returns false and changes nothing.
        if (BR.contententry == variableId) {
            setContententry((com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContententry(@Nullable com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer Contententry) {
        this.mContententry = Contententry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contententry);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the bits under the lock lets a setter called during this pass schedule
            // another one, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contententry = mContententry;
        java.lang.String contententryTitle = null;
        java.lang.String contententryDescription = null;

        // Both texts share mask 0x3, so a new entry always rewrites both, even if only one of them
        // differs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (contententry != null) {
                    // read contententry.title
                    contententryTitle = contententry.getTitle();
                    // read contententry.description
                    contententryDescription = contententry.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entry both texts stay null, which empties both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSimpleContentEntryListTitle, contententryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSimpleContentEntryListDescription, contententryDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contententry
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
