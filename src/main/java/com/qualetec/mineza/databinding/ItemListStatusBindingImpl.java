/*
 * Binds three status views from three nullable variables. Each setter stores its value, sets one
 * dirty bit and requests a rebind; executeBindings later takes and clears the bits under the
 * object's lock and updates only the views whose masks match. Visibility of all three views is
 * recomputed on any change, because loading decides each of them. The image resource and the text
 * are reset only when their own variable is dirty or after a full invalidation. The constructor
 * calls invalidateAll, so the first pass binds every view.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

/**
 * A spinner while loadingStatus is true; else the empty-state picture (emptyStateDrawableId, none for null or 0) and emptyStateMessage, each shown only when set.
 */
public class ItemListStatusBindingImpl extends ItemListStatusBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; every bound view comes from the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ItemListStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: the root plus the three bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The casts follow the layout's binding
        // tags: index 1 progress bar, 2 image, 3 text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they are not
        // mapped a second time.
        this.itemListStatusEmptyImage.setTag(null);
        this.itemListStatusEmptyText.setTag(null);
        this.itemListStatusProgress.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which the masks 0xf, 0xa and 0xc all contain, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidation has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.loadingStatus == variableId) {
            setLoadingStatus((java.lang.Boolean) variable);
        }
        else if (BR.emptyStateDrawableId == variableId) {
            setEmptyStateDrawableId((java.lang.Integer) variable);
        }
        else if (BR.emptyStateMessage == variableId) {
            setEmptyStateMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingStatus(@Nullable java.lang.Boolean LoadingStatus) {
        this.mLoadingStatus = LoadingStatus;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0xf, so changing loading alone resets visibilities but
            // not the image or the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingStatus);
        super.requestRebind();
    }
    public void setEmptyStateDrawableId(@Nullable java.lang.Integer EmptyStateDrawableId) {
        this.mEmptyStateDrawableId = EmptyStateDrawableId;
        synchronized(this) {
            // Bit 0x2 falls in 0xf and 0xa: visibilities and the image resource are redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emptyStateDrawableId);
        super.requestRebind();
    }
    public void setEmptyStateMessage(@Nullable java.lang.String EmptyStateMessage) {
        this.mEmptyStateMessage = EmptyStateMessage;
        synchronized(this) {
            // Bit 0x4 falls in 0xf and 0xc: visibilities and the text are redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyStateMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass marks
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loadingStatus = mLoadingStatus;
        java.lang.Integer emptyStateDrawableId = mEmptyStateDrawableId;
        java.lang.String emptyStateMessage = mEmptyStateMessage;
        boolean loading = false;
        int emptyStateDrawableIdInt = 0;
        int progressVisibility = android.view.View.GONE;
        int imageVisibility = android.view.View.GONE;
        int textVisibility = android.view.View.GONE;

        // safeUnbox turns null into false or 0. Example: loading null, id 7, message "" gives
        // progress GONE, image VISIBLE, text GONE.
        if ((dirtyFlags & 0xfL) != 0) {
                // read loadingStatus ?? false
                loading = androidx.databinding.ViewDataBinding.safeUnbox(loadingStatus);
                // read emptyStateDrawableId ?? 0
                emptyStateDrawableIdInt = androidx.databinding.ViewDataBinding.safeUnbox(emptyStateDrawableId);
                progressVisibility = loading ? android.view.View.VISIBLE : android.view.View.GONE;
                imageVisibility = (!loading && emptyStateDrawableIdInt != 0) ? android.view.View.VISIBLE : android.view.View.GONE;
                textVisibility = (!loading && emptyStateMessage != null && !emptyStateMessage.isEmpty()) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            this.itemListStatusProgress.setVisibility(progressVisibility);
            this.itemListStatusEmptyImage.setVisibility(imageVisibility);
            this.itemListStatusEmptyText.setVisibility(textVisibility);
        }
        // A zero id leaves the old image resource in place; the image view is hidden by the
        // visibility step instead.
        if ((dirtyFlags & 0xaL) != 0) {
            if (emptyStateDrawableIdInt != 0) {
                this.itemListStatusEmptyImage.setImageResource(emptyStateDrawableIdInt);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null message clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemListStatusEmptyText, emptyStateMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingStatus
        flag 1 (0x2L): emptyStateDrawableId
        flag 2 (0x4L): emptyStateMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
