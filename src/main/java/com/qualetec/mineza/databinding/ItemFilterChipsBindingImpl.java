/*
 * Rebuilds the filter chips through ChipGroupBindings.setFilterOptions whenever any of the three
 * variables is set. Each setter stores its value, sets its own dirty bit (0x1 for options, 0x2 for
 * selection, 0x4 for listener) and requests a rebind. executeBindings copies and clears the bits
 * under the lock and, if any bit of mask 0xf is set, passes all three current values together.
 * Changing one variable therefore sends the other two again as well, and setting all three before
 * the rebind runs produces a single call.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

/**
 * The filter chips: one per filterOptions, the one of selectedFilterOption checked; a click on a chip gives its option to onListFilterOptionSelected.
 */
public class ItemFilterChipsBindingImpl extends ItemFilterChipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ItemFilterChipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: bindings[0] is the root ChipGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFilterChipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[0]
            );
        this.itemFilterChipGroup.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls inside the 0xf mask, so the first pass
                // after construction calls setFilterOptions even when all variables are still
                // null.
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
        // Ids are checked in turn; an id that matches none returns false, and a value of the wrong
        // type fails its cast.
        if (BR.filterOptions == variableId) {
            // The cast is unchecked: a List with another element type passes here and fails only
            // later, where its items are used as IdOption.
            setFilterOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.selectedFilterOption == variableId) {
            setSelectedFilterOption((java.lang.Integer) variable);
        }
        else if (BR.onListFilterOptionSelected == variableId) {
            setOnListFilterOptionSelected((com.mineza.core.util.OnListFilterOptionSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> FilterOptions) {
        this.mFilterOptions = FilterOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterOptions);
        super.requestRebind();
    }
    public void setSelectedFilterOption(@Nullable java.lang.Integer SelectedFilterOption) {
        this.mSelectedFilterOption = SelectedFilterOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedFilterOption);
        super.requestRebind();
    }
    public void setOnListFilterOptionSelected(@Nullable com.mineza.core.util.OnListFilterOptionSelectedListener OnListFilterOptionSelected) {
        this.mOnListFilterOptionSelected = OnListFilterOptionSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onListFilterOptionSelected);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.mineza.core.util.IdOption> filterOptions = mFilterOptions;
        java.lang.Integer selectedFilterOption = mSelectedFilterOption;
        com.mineza.core.util.OnListFilterOptionSelectedListener onListFilterOptionSelected = mOnListFilterOptionSelected;

        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox turns a null selection into 0; for example, selectedFilterOption null
            // passes 0 and 3 passes 3. The list and the listener are passed as they are, null
            // included.
            com.mineza.port.android.view.binding.ChipGroupBindings.setFilterOptions(this.itemFilterChipGroup, filterOptions, androidx.databinding.ViewDataBinding.safeUnbox(selectedFilterOption), onListFilterOptionSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterOptions
        flag 1 (0x2L): selectedFilterOption
        flag 2 (0x4L): onListFilterOptionSelected
        flag 3 (0x8L): null
    flag mapping end*/
}
