/*
 * Provides the concrete binding for the detail view-pager layout. The public constructor maps the
 * root's view tree into a two-slot array and passes those views to the superclass, then tags the
 * root and marks everything dirty. The setters only store their values, and setVariable routes a
 * BR id to the matching setter. invalidateAll, hasPendingBindings and executeBindings share a
 * dirty-flag word that is guarded by this object's lock: invalidateAll sets it, hasPendingBindings
 * reports whether it is nonzero, and executeBindings reads and clears it.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class FragmentContentEntryDetailViewpagerBindingImpl extends FragmentContentEntryDetailViewpagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; the pager goes to slot 1, and slot 0
        // holds the root, so the array has 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_content_entry_detail_viewpager, 1);
    }
    /**
     * Starts as -1, with every bit set, so hasPendingBindings is true from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentContentEntryDetailViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentContentEntryDetailViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.coordinationLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so the first frame goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write visible to hasPendingBindings and executeBindings, which read
        // the same word under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The boolean casts unbox, so passing null for loading or fieldsEnabled throws
        // NullPointerException, and a wrong type throws ClassCastException; an id not listed here
        // returns false.
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.entry == variableId) {
            setEntry((com.mineza.lib.db.entities.ContentEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    public void setEntry(@Nullable com.mineza.lib.db.entities.ContentEntry Entry) {
        this.mEntry = Entry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false; the constructor passes 0 local fields, so no observed field is
        // tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The value is copied and zeroed in one locked step, so a concurrent invalidateAll is not
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
