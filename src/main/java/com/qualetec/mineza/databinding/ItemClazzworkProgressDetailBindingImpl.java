/*
 * Shows three counts from a ClazzWorkWithMetrics as text: marked, submitted and not submitted.
 * Setting the variable records a dirty bit and requests a rebind. The framework later calls
 * executeBindings, which takes and clears the dirty bits under the lock, reads the three counts
 * and writes them into the three value TextViews. The dirty word mDirtyFlags is shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings, and each of these methods touches
 * it only inside synchronized(this).
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemClazzworkProgressDetailBindingImpl extends ItemClazzworkProgressDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 4 to 9 in the array that
        // mapBindings fills. Slots 0 to 3 hold the root and the three value views, which are found
        // by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier2, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
        sViewsWithIds.put(R.id.item_clazzwor_progress_detail_marked_title, 7);
        sViewsWithIds.put(R.id.item_clazzwor_progress_detail_submitted_title, 8);
        sViewsWithIds.put(R.id.item_clazzwor_progress_detail_not_submitted_title, 9);
    }

    public ItemClazzworkProgressDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each view index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemClazzworkProgressDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. The casts pick
        // views by slot: bindings[1] is the marked value view, bindings[2] the submitted value and
        // bindings[3] the not-submitted value.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then stores this
        // binding on the root so it can be found again from that view.
        this.itemClazzworProgressDetailMarkedValue.setTag(null);
        this.itemClazzworProgressDetailNotSubmittedValue.setTag(null);
        this.itemClazzworProgressDetailSubmittedValue.setTag(null);
        this.itemClazzworkDetailDescriptionCl.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first bindings pass fills all three views even before
        // any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits rather than adding to them. That is enough because
                // executeBindings handles 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, for example after a setter call
            // that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than clazzWorkWithMetrics. The cast is
        // unchecked, so an object of another type throws ClassCastException.
        boolean variableSet = true;
        if (BR.clazzWorkWithMetrics == variableId) {
            setClazzWorkWithMetrics((com.mineza.lib.db.entities.ClazzWorkWithMetrics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazzWorkWithMetrics(@Nullable com.mineza.lib.db.entities.ClazzWorkWithMetrics ClazzWorkWithMetrics) {
        // Stores the value, sets bit 0x1, notifies property listeners and schedules a rebind.
        // Several calls made before the rebind runs lead to one bindings pass that uses the last
        // value.
        this.mClazzWorkWithMetrics = ClazzWorkWithMetrics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzWorkWithMetrics);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit, which the next pass handles instead of it being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringClazzWorkWithMetricsMarkedStudents = null;
        int clazzWorkWithMetricsCalculateNotSubmittedStudents = 0;
        java.lang.String javaLangStringClazzWorkWithMetricsSubmittedStudents = null;
        int clazzWorkWithMetricsMarkedStudents = 0;
        java.lang.String javaLangStringClazzWorkWithMetricsCalculateNotSubmittedStudents = null;
        com.mineza.lib.db.entities.ClazzWorkWithMetrics clazzWorkWithMetrics = mClazzWorkWithMetrics;
        int clazzWorkWithMetricsSubmittedStudents = 0;

        // The mask 0x3 covers both the variable bit and the full-refresh bit, so either one
        // triggers the same recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null metrics object all three counts stay 0, so each view shows "0"
                // rather than being cleared.
                if (clazzWorkWithMetrics != null) {
                    // read clazzWorkWithMetrics.markedStudents
                    clazzWorkWithMetricsMarkedStudents = clazzWorkWithMetrics.getMarkedStudents();
                    // read clazzWorkWithMetrics.calculateNotSubmittedStudents()
                    clazzWorkWithMetricsCalculateNotSubmittedStudents = clazzWorkWithMetrics.calculateNotSubmittedStudents();
                    // read clazzWorkWithMetrics.submittedStudents
                    clazzWorkWithMetricsSubmittedStudents = clazzWorkWithMetrics.getSubmittedStudents();
                }


                // read ("") + (clazzWorkWithMetrics.markedStudents)
                javaLangStringClazzWorkWithMetricsMarkedStudents = ("") + (clazzWorkWithMetricsMarkedStudents);
                // read ("") + (clazzWorkWithMetrics.calculateNotSubmittedStudents())
                javaLangStringClazzWorkWithMetricsCalculateNotSubmittedStudents = ("") + (clazzWorkWithMetricsCalculateNotSubmittedStudents);
                // read ("") + (clazzWorkWithMetrics.submittedStudents)
                javaLangStringClazzWorkWithMetricsSubmittedStudents = ("") + (clazzWorkWithMetricsSubmittedStudents);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values are computed first and written second under the same mask, so the three views
            // are updated together; for example, 5 marked students becomes the text "5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzworProgressDetailMarkedValue, javaLangStringClazzWorkWithMetricsMarkedStudents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzworProgressDetailNotSubmittedValue, javaLangStringClazzWorkWithMetricsCalculateNotSubmittedStudents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzworProgressDetailSubmittedValue, javaLangStringClazzWorkWithMetricsSubmittedStudents);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): clazzWorkWithMetrics
        flag 1 (0x2L): null
    flag mapping end*/
}
