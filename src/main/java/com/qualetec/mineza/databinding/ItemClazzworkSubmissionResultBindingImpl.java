/*
 * Shows a submission's score as "score/maximum" in one TextView, and hides that view when the
 * submission is missing or its uid is 0. The setter stores the value, sets a dirty bit and
 * requests a rebind. executeBindings then reads the ClazzWorkWithSubmission and its nested
 * ClazzWorkSubmission, builds the text and the visibility, and applies both. mDirtyFlags is shared
 * by these methods and is only touched inside synchronized(this).
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

public class ItemClazzworkSubmissionResultBindingImpl extends ItemClazzworkSubmissionResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need fixed slots, because both views are found through their binding tags.
        sViewsWithIds = null;
    }

    public ItemClazzworkSubmissionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for the score TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemClazzworkSubmissionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the views; setRootTag stores this binding
        // on the root view.
        this.itemClazzworkSubmissionResultCl.setTag(null);
        this.itemClazzworkSubmissionResultScoreTv.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the score view gets text and visibility on the first pass
        // even while the variable is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces earlier bits; executeBindings treats it the same as the variable
                // bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id; the unchecked cast throws ClassCastException
        // for an object of another type.
        if (BR.clazzWorkWithSubmission == variableId) {
            setClazzWorkWithSubmission((com.mineza.lib.db.entities.ClazzWorkWithSubmission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazzWorkWithSubmission(@Nullable com.mineza.lib.db.entities.ClazzWorkWithSubmission ClazzWorkWithSubmission) {
        // Stores the value, sets bit 0x1, notifies listeners and schedules one rebind for however
        // many calls come before it runs.
        this.mClazzWorkWithSubmission = ClazzWorkWithSubmission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzWorkWithSubmission);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that runs during this pass is
            // handled by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long clazzWorkSubmissionClazzWorkSubmissionUid = 0L;
        java.lang.String javaLangStringEmptyClazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionScore = null;
        int visibilityClazzWorkSubmissionClazzWorkSubmissionUid0 = 0;
        int clazzWorkWithSubmissionClazzWorkMaximumScore = 0;
        com.mineza.lib.db.entities.ClazzWorkWithSubmission clazzWorkWithSubmission = mClazzWorkWithSubmission;
        boolean clazzWorkSubmissionClazzWorkSubmissionUidLong0L = false;
        com.mineza.lib.db.entities.ClazzWorkSubmission clazzWorkWithSubmissionClazzWorkSubmission = null;
        java.lang.String javaLangStringClazzWorkSubmissionScoreCharClazzWorkMaximumScore = null;
        int clazzWorkSubmissionClazzWorkSubmissionScore = 0;

        // The mask 0x3 makes a variable change and a full refresh follow the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null outer object leaves the maximum at 0 and the nested submission null.
                if (clazzWorkWithSubmission != null) {
                    // read clazzWorkWithSubmission.clazzWorkMaximumScore
                    clazzWorkWithSubmissionClazzWorkMaximumScore = clazzWorkWithSubmission.getClazzWorkMaximumScore();
                    // read clazzWorkWithSubmission.clazzWorkSubmission
                    clazzWorkWithSubmissionClazzWorkSubmission = clazzWorkWithSubmission.getClazzWorkSubmission();
                }


                    // read clazzWorkWithSubmission.clazzWorkSubmission.clazzWorkSubmissionUid
            if (clazzWorkWithSubmissionClazzWorkSubmission != null) {
                // A null submission leaves both uid and score at 0, and the uid test below turns
                // that into a hidden view.
                clazzWorkSubmissionClazzWorkSubmissionUid = clazzWorkWithSubmissionClazzWorkSubmission.getClazzWorkSubmissionUid();
                clazzWorkSubmissionClazzWorkSubmissionScore = clazzWorkWithSubmissionClazzWorkSubmission.getClazzWorkSubmissionScore();
            }


                // read clazzWorkSubmission.clazzWorkSubmissionUid != 0L
                clazzWorkSubmissionClazzWorkSubmissionUidLong0L = (clazzWorkSubmissionClazzWorkSubmissionUid != 0L);
            // Records in the local copy of the bits which branch the uid test took: 0x8 for
            // visible, 0x4 for gone.
            if((dirtyFlags & 0x3L) != 0) {
                if(clazzWorkSubmissionClazzWorkSubmissionUidLong0L) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read clazzWorkSubmission.clazzWorkSubmissionUid != 0L ? View.VISIBLE : View.GONE
                visibilityClazzWorkSubmissionClazzWorkSubmissionUid0 = ((clazzWorkSubmissionClazzWorkSubmissionUidLong0L) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ("") + (clazzWorkSubmission.clazzWorkSubmissionScore)
                javaLangStringEmptyClazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionScore = ("") + (clazzWorkSubmissionClazzWorkSubmissionScore);


                // read (("") + (clazzWorkSubmission.clazzWorkSubmissionScore)) + ("/") + (clazzWorkWithSubmission.clazzWorkMaximumScore)
                javaLangStringClazzWorkSubmissionScoreCharClazzWorkMaximumScore = ((javaLangStringEmptyClazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionScore) + ("/")) + (clazzWorkWithSubmissionClazzWorkMaximumScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text are set together. A submission with score 7 and maximum 10 shows
            // "7/10" and is visible; a null submission with maximum 10 gets the text "0/10" but is
            // GONE.
            this.itemClazzworkSubmissionResultScoreTv.setVisibility(visibilityClazzWorkSubmissionClazzWorkSubmissionUid0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzworkSubmissionResultScoreTv, javaLangStringClazzWorkSubmissionScoreCharClazzWorkMaximumScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): clazzWorkWithSubmission
        flag 1 (0x2L): null
        flag 2 (0x4L): clazzWorkSubmission.clazzWorkSubmissionUid != 0L ? View.VISIBLE : View.GONE
        flag 3 (0x8L): clazzWorkSubmission.clazzWorkSubmissionUid != 0L ? View.VISIBLE : View.GONE
    flag mapping end*/
}
