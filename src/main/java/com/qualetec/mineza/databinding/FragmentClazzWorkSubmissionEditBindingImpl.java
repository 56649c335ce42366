/*
 * Implements the submission-edit binding. It maps the inflated layout's views to the typed fields,
 * records pending work in a bit mask, and writes the submission's text, score and maximum score
 * into the views when a rebind runs. Setting the submission or calling invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask under the
 * object's lock, and rewrites the views only if bit 0x2 or 0x8 was set. setVariable routes BR ids
 * to the typed setters. The loading and fieldsEnabled setters only store their value.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * mDirtyFlags is the only record of pending work: bit 0x2 marks a new submission and bit 0x8 marks
 * invalidateAll.
 */
public class FragmentClazzWorkSubmissionEditBindingImpl extends FragmentClazzWorkSubmissionEditBinding {

    /**
     * No included layouts, so mapBindings collects only the views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 15-slot bindings array. Slots 0 to 4 are not listed
        // here; they hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_clazz_work_submission_edit_edit_clx, 5);
        sViewsWithIds.put(R.id.fragment_clazz_work_submission_edit_submission_title, 6);
        sViewsWithIds.put(R.id.barrier2, 7);
        sViewsWithIds.put(R.id.fragment_clazz_work_submission_edit_marking_title, 8);
        sViewsWithIds.put(R.id.barrier3, 9);
        sViewsWithIds.put(R.id.private_comments_heading, 10);
        sViewsWithIds.put(R.id.private_comments_rv, 11);
        sViewsWithIds.put(R.id.barrier15, 12);
        sViewsWithIds.put(R.id.private_comment_text, 13);
        sViewsWithIds.put(R.id.private_send_comment, 14);
    }

    public FragmentClazzWorkSubmissionEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots covers the highest index, 14, plus one. If the layout grows, this count and the
        // map above must grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentClazzWorkSubmissionEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so this binding registers no observables of its own. Slot 0 is
        // the root NestedScrollView, and slots 1 to 4 are the submission text, the not-submitted
        // text, the score EditText and textView32.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        this.fragmentClazzWorkSubmissionEditNsv.setTag(null);
        this.fragmentClazzWorkSubmissionEditScoreTv.setTag(null);
        this.fragmentClazzWorkSubmissionEditSubmissionNotTv.setTag(null);
        this.fragmentClazzWorkSubmissionEditSubmissionTv.setTag(null);
        this.textView32.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone already passes the 0xa mask in
                // executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This locked read pairs with the locked writes in the setters and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the three known ids. Any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // Unboxes the Object, so a null here throws NullPointerException.
            setLoading((boolean) variable);
        }
        else if (BR.clazzWorkSubmission == variableId) {
            // Unchecked cast: a value of another type throws ClassCastException.
            setClazzWorkSubmission((com.mineza.lib.db.entities.ClazzWorkSubmissionWithClazzWork) variable);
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
        // Stores the flag without setting a dirty bit or requesting a rebind. executeBindings
        // never reads mLoading, so no view changes.
        this.mLoading = Loading;
    }
    @Override
    public void setClazzWorkSubmission(@Nullable com.mineza.lib.db.entities.ClazzWorkSubmissionWithClazzWork ClazzWorkSubmission) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value.
        this.mClazzWorkSubmission = ClazzWorkSubmission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the clazzWorkSubmission property are told before the view refresh is
        // queued.
        notifyPropertyChanged(BR.clazzWorkSubmission);
        super.requestRebind();
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        // Like setLoading, the value is only stored, with no dirty bit and no rebind.
        this.mFieldsEnabled = FieldsEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observables, so no field change marks anything dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step. A setter that runs during the bind
            // then sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that every view in this pass sees the same submission.
        com.mineza.lib.db.entities.ClazzWorkSubmissionWithClazzWork clazzWorkSubmission = mClazzWorkSubmission;
        int visibleIfNull = 0;
        int clazzWorkScore = 0;
        java.lang.String clazzWorkScoreAppend = null;
        com.mineza.lib.db.entities.ClazzWork clazzWorkClazzWork = null;
        int visibleIfNotNull = 0;
        int clazzWorkMaximumScore = 0;
        java.lang.String clazzWorkSubmissionText = null;

        // 0xa is 0x2 | 0x8, so values are computed for a new submission or after invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {



                // If the submission is null, these reads are skipped and the defaults stay: text
                // null, score 0, clazzWork null.
                if (clazzWorkSubmission != null) {
                    // read clazzWorkSubmission.clazzWorkSubmissionText
                    clazzWorkSubmissionText = clazzWorkSubmission.getClazzWorkSubmissionText();
                    // read clazzWorkSubmission.clazzWorkSubmissionScore
                    clazzWorkScore = clazzWorkSubmission.getClazzWorkSubmissionScore();
                    // read clazzWorkSubmission.clazzWork
                    clazzWorkClazzWork = clazzWorkSubmission.getClazzWork();
                }


                // read com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(clazzWorkSubmission.clazzWorkSubmissionText)
                visibleIfNotNull = com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(clazzWorkSubmissionText);
                // read com.mineza.port.android.view.ext.StringExtKt.visibleIfNullOrEmpty(clazzWorkSubmission.clazzWorkSubmissionText)
                visibleIfNull = com.mineza.port.android.view.ext.StringExtKt.visibleIfNullOrEmpty(clazzWorkSubmissionText);

                // Example: a maximum of 20 gives "/ 20", while a missing ClazzWork leaves 0 and
                // gives "/ 0".
                if (clazzWorkClazzWork != null) {
                    // read clazzWorkSubmission.clazzWork.clazzWorkMaximumScore
                    clazzWorkMaximumScore = clazzWorkClazzWork.getClazzWorkMaximumScore();
                }


                // read ("/ ") + (clazzWorkSubmission.clazzWork.clazzWorkMaximumScore)
                clazzWorkScoreAppend = ("/ ") + (clazzWorkMaximumScore);
        }
        // Uses the same mask as above, so the views are written only in a pass that also computed
        // the values.
        if ((dirtyFlags & 0xaL) != 0) {

            // String.valueOf turns the int into text, so a null submission shows 0 in the score
            // field.
            this.fragmentClazzWorkSubmissionEditScoreTv.setText(String.valueOf(clazzWorkScore));
            // Both visibility values come from the same submission text read in this pass.
            this.fragmentClazzWorkSubmissionEditSubmissionNotTv.setVisibility(visibleIfNull);
            this.fragmentClazzWorkSubmissionEditSubmissionTv.setVisibility(visibleIfNotNull);
            TextViewBindingAdapter.setText(this.fragmentClazzWorkSubmissionEditSubmissionTv, clazzWorkSubmissionText);
            TextViewBindingAdapter.setText(this.textView32, clazzWorkScoreAppend);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
