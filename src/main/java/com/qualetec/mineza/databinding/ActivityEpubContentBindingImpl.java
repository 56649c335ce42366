/*
 * Implements the EPUB content binding: it locates ten views and pushes the cover image path,
 * container title and author name into them. Each setter stores its value, ORs one bit into
 * mDirtyFlags, notifies property observers and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock and updates only the views whose mask matches.
 * invalidateAll sets the extra bit 0x8, and all three masks include that bit, so a full pass
 * rewrites every bound view.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ActivityEpubContentBindingImpl extends ActivityEpubContentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 9 of the bindings array. Slots 0 to 4 are filled from views
        // tagged in the layout, with slot 0 being the root DrawerLayout and slot 4 the author text
        // view, which has no field of its own in the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.epub_page_recycler_view, 6);
        sViewsWithIds.put(R.id.activity_basepoint_navigationview, 7);
        sViewsWithIds.put(R.id.item_basepoint_cover_header_area, 8);
        sViewsWithIds.put(R.id.activity_container_epubpager_toclist, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityEpubContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 has to cover the highest index used, 9; a smaller count would leave
        // views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, in the parent's parameter
     * order; pairing an index with the wrong type would throw ClassCastException here.
     */
    private ActivityEpubContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , (com.mineza.port.android.view.TocListView) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find these views, and setRootTag then records this
        // binding on the root so bind can retrieve it later.
        this.containerDrawerLayout.setTag(null);
        this.containerRelativeLayout.setTag(null);
        this.itemBasepointCoverImg.setTag(null);
        this.itemBasepointCoverTitle.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called last, so the first binding pass is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it, which replaces any earlier bits with the
                // single full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, meaning a setter or invalidateAll has run
            // since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the three properties; a value that is not a String
        // throws ClassCastException at the cast.
        if (BR.containerTitle == variableId) {
            setContainerTitle((java.lang.String) variable);
        }
        else if (BR.coverImage == variableId) {
            setCoverImage((java.lang.String) variable);
        }
        else if (BR.authorName == variableId) {
            setAuthorName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainerTitle(@Nullable java.lang.String ContainerTitle) {
        this.mContainerTitle = ContainerTitle;
        synchronized(this) {
            // Bit 0x1 marks the title. The OR keeps bits set by earlier calls, so several changes
            // before a frame are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.containerTitle);
        super.requestRebind();
    }
    @Override
    public void setCoverImage(@Nullable java.lang.String CoverImage) {
        this.mCoverImage = CoverImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coverImage);
        super.requestRebind();
    }
    @Override
    public void setAuthorName(@Nullable java.lang.String AuthorName) {
        this.mAuthorName = AuthorName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.authorName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during the pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String containerTitle = mContainerTitle;
        java.lang.String coverImage = mCoverImage;
        java.lang.String authorName = mAuthorName;

        // 0xa is 0x8 or 0x2. After only setCoverImage the flags are 0x2: 0x2 & 0xa is 0x2, so the
        // image is updated, while 0x2 & 0x9 and 0x2 & 0xc are both 0, so the two text views are
        // left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageFilePath(this.itemBasepointCoverImg, coverImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(itemBasepointCoverImg.getContext(), R.drawable.cover));
        }
        // 0x9 combines the title bit 0x1 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBasepointCoverTitle, containerTitle);
        }
        // 0xc combines the author bit 0x4 with 0x8; the author text lives in mboundView4, the
        // untyped slot 4.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, authorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerTitle
        flag 1 (0x2L): coverImage
        flag 2 (0x4L): authorName
        flag 3 (0x8L): null
    flag mapping end*/
}
