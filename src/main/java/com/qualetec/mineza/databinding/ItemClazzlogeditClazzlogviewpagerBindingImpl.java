/*
 * Concrete binding for the attendance log pager row. It maps a ViewPager2 and two MaterialButtons
 * from the view tree and keeps the LinearLayout root in a private field. setVariable rejects every
 * id, onFieldChange reports no change, and a binding pass only clears the dirty flags.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the log pager row of the attendance screen: the pager and its previous/next buttons, found by their ids. The
 * layout has no variables, so nothing is ever rebound.
 */
public class ItemClazzlogeditClazzlogviewpagerBindingImpl extends ItemClazzlogeditClazzlogviewpagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots by id are pager 1, next button 2 and previous button 3. Slot 0 is the root, which
        // gives the count of four passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetec.mineza.R.id.clazzlog_viewpager2, 1);
        sViewsWithIds.put(com.qualetec.mineza.R.id.next_button, 2);
        sViewsWithIds.put(com.qualetec.mineza.R.id.prev_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemClazzlogeditClazzlogviewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClazzlogeditClazzlogviewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here. The superclass constructor receives the pager, then next, then
        // previous, so swapping the slot indexes would cross the two buttons, which share a type
        // and would still compile.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // The root is kept in a private field, and its tag is cleared before setRootTag attaches
        // this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind. hasPendingBindings reports true until the
                // scheduled pass clears it.
                mDirtyFlags = 0x1L;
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
        return false;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
