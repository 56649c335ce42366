/*
 * Concrete subclass of FragmentReportDetailBinding. The constructor finds the RecyclerView through
 * mapBindings, tags the views and queues a first rebind through invalidateAll. setVariable routes
 * each BR id to its setter, and each setter only stores its value in the inherited field.
 * mDirtyFlags is shared state read and written under synchronized(this). invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetec.mineza.BR;
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters;

public class FragmentReportDetailBindingImpl extends FragmentReportDetailBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts or extra id-mapped views to
     * look up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts nonzero, so hasPendingBindings reports true before the first executeBindings run.
     */
    private long mDirtyFlags = -1L;

    public FragmentReportDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with one slot. The private constructor casts slot 0 to
        // RecyclerView, so that slot must hold a RecyclerView or the cast throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view. setRootTag then marks the root
        // as owned by this binding so that a later bind call can find it.
        this.fragmentDetailReportList.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests a rebind, so the first executeBindings pass is queued
        // as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending. The lock makes this read consistent with
            // writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any BR id other than these three. A null variable for loading or
        // fieldsEnabled throws NullPointerException when it is unboxed to boolean.
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.report == variableId) {
            setReport((com.mineza.lib.db.entities.ReportWithSeriesWithFilters) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setReport(@Nullable ReportWithSeriesWithFilters Report) {
        this.mReport = Report;
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked (0 was passed to super), so a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies the flags and zeroes them under the lock, so a later hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
