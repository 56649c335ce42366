/*
 * Maps the chart header tree into six slots, in the order sViewsWithIds assigns them. Index 0 is
 * the root LinearLayout, found by its tag; indices 1 to 5 are the line chart, the chip group and
 * the three chips, found by id. The private constructor casts each slot to its widget type and
 * hands them to the base class in that same order. After that only the dirty flag changes:
 * invalidateAll sets it to 0x1 and executeBindings zeroes it.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the attendance chart header: the chart and the chips of the periods, found by their ids. The
 * layout has no variables, so nothing is ever rebound.
 */
public class FragmentClazzLogListAttendanceChartheaderBindingImpl extends FragmentClazzLogListAttendanceChartheaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the cast applied to the same slot in the private constructor,
        // or that cast fails.
        sViewsWithIds.put(com.qualetec.mineza.R.id.chart, 1);
        sViewsWithIds.put(com.qualetec.mineza.R.id.chip_group, 2);
        sViewsWithIds.put(com.qualetec.mineza.R.id.chip_last_month, 3);
        sViewsWithIds.put(com.qualetec.mineza.R.id.chip_last_three_months, 4);
        sViewsWithIds.put(com.qualetec.mineza.R.id.chip_last_week, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClazzLogListAttendanceChartheaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one for the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentClazzLogListAttendanceChartheaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a pass is scheduled; that pass only zeroes the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first pass runs, since the flag is non-zero from construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is refused with false, as there is no variable to set.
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
