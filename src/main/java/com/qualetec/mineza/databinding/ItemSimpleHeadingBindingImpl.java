/*
 * Writes headingText into the single TextView of a heading row. setHeadingText stores the string,
 * raises bit 0x1 and requests a rebind. executeBindings takes and clears the bits and sets the
 * text when 0x1 or the full-invalidation bit 0x2 is present.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

/**
 * A heading row: shows headingText.
 */
public class ItemSimpleHeadingBindingImpl extends ItemSimpleHeadingBinding {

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
    public ItemSimpleHeadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view, the TextView that is itself the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSimpleHeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.itemSimpleHeadingText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes mask 0x3, so the first pass sets the text even when headingText is
                // still null.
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
        // Only headingText is recognised; a non-String object makes the cast throw
        // ClassCastException.
        if (BR.headingText == variableId) {
            setHeadingText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadingText(@Nullable java.lang.String HeadingText) {
        this.mHeadingText = HeadingText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headingText);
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
        java.lang.String headingText = mHeadingText;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null headingText leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSimpleHeadingText, headingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headingText
        flag 1 (0x2L): null
    flag mapping end*/
}
