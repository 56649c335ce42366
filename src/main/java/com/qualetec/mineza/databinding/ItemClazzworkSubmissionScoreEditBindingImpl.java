/*
 * Binds one grading row: a score EditText, a "/max" total label and a separate TextView, all
 * driven by a PersonWithClazzWorkAndSubmission holder and an integer noneType. The setters record
 * which input changed in mDirtyFlags and request a rebind. executeBindings then copies and clears
 * those bits, reads the holder's clazzWork and submission with null checks, and updates only the
 * views whose inputs changed. Visibility switches between the score views and the other TextView,
 * depending on whether the work's submission type equals noneType or the submission already has a
 * nonzero uid. Text typed into the score field flows back through scoreEditTextListener into the
 * submission's score.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetec.mineza.BR;
import com.mineza.lib.db.entities.ClazzWork;
import com.mineza.lib.db.entities.ClazzWorkSubmission;
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission;
import com.mineza.port.android.view.binding.EditTextBindingsKt;

public class ItemClazzworkSubmissionScoreEditBindingImpl extends ItemClazzworkSubmissionScoreEditBinding  {

    /**
     * No included layouts and no extra id-tagged views are registered, so both lookups passed to
     * mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private InverseBindingListener scoreEditTextListener = new InverseBindingListener() {
        // Runs on each text change once executeBindings has attached the watcher. It does nothing
        // when the holder or its submission is null, and otherwise writes the result straight into
        // the submission entity. No dirty bit is set here, so this binding does not rebind the
        // score text over what the user is typing.
        @Override
        public void onChange() {
            // Inverse of clazzWorkWithSubmission.submission.clazzWorkSubmissionScore
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(itemClazzworkSubmissionScoreEditEt);
            // localize variables for thread safety
            // clazzWorkWithSubmission
            PersonWithClazzWorkAndSubmission clazzWorkWithSubmission = mClazzWorkWithSubmission;
            // clazzWorkWithSubmission != null
            boolean clazzWorkWithSubmissionJavaLangObjectNull = (clazzWorkWithSubmission) != (null);
            if (clazzWorkWithSubmissionJavaLangObjectNull) {
                // clazzWorkWithSubmission.submission
                ClazzWorkSubmission clazzWorkWithSubmissionSubmission = clazzWorkWithSubmission.getSubmission();
                // clazzWorkWithSubmission.submission != null
                boolean clazzWorkWithSubmissionSubmissionJavaLangObjectNull = (clazzWorkWithSubmissionSubmission) != (null);
                if (clazzWorkWithSubmissionSubmissionJavaLangObjectNull) {
                    // clazzWorkWithSubmission.submission.clazzWorkSubmissionScore
                    int clazzWorkWithSubmissionSubmissionClazzWorkSubmissionScore = clazzWorkWithSubmissionSubmission.getClazzWorkSubmissionScore();
                    // the current score is kept when the text cannot be parsed
                    int callbackArg0Int = parse(callbackArg_0, clazzWorkWithSubmissionSubmissionClazzWorkSubmissionScore);
                    clazzWorkWithSubmissionSubmission.setClazzWorkSubmissionScore(callbackArg0Int);
                }
            }
        }
    };
    /**
     * Bit 0x1 marks noneType, 0x2 the holder and 0x4 a full invalidation. Starting at -1 sets
     * every bit, though the constructor's invalidateAll immediately replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the layout's four views (the root ConstraintLayout at index 0, the unnamed TextView at
     * 1, the score EditText at 2, the total TextView at 3) and passes them to the private
     * constructor.
     */
    public ItemClazzworkSubmissionScoreEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClazzworkSubmissionScoreEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable values are tracked, which is why
        // onFieldChange ignores every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is cleared once the views have been located.
        this.itemClazzworkSubmissionScoreEditCl.setTag(null);
        this.itemClazzworkSubmissionScoreEditEt.setTag(null);
        this.itemClazzworkSubmissionScoreEditTotalScoreTv.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view, then invalidateAll schedules the first full
        // binding, which is also the pass that attaches the text watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x4 alone satisfies every mask
                // tested in executeBindings (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidation has marked a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout has no such variable. A
        // value of the wrong type for a known id throws ClassCastException from the cast.
        if (BR.noneType == variableId) {
            setNoneType((java.lang.Integer) variable);
        }
        else if (BR.clazzWorkWithSubmission == variableId) {
            setClazzWorkWithSubmission((com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is marked, so the pending rebind reads the new value.
     * Changing only noneType recomputes visibility, but not the score texts, which are gated on
     * 0x6.
     */
    public void setNoneType(@Nullable java.lang.Integer noneType) {
        this.mNoneType = noneType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noneType);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next binding refresh both the score texts and the visibility.
     */
    public void setClazzWorkWithSubmission(@Nullable com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission clazzWorkWithSubmission) {
        this.mClazzWorkWithSubmission = clazzWorkWithSubmission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clazzWorkWithSubmission);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields registered, there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called while binding runs marks
        // a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // clazzWorkWithSubmission.submission.clazzWorkSubmissionUid != 0
        boolean clazzWorkWithSubmissionSubmissionClazzWorkSubmissionUidNot0 = false;
        // clazzWorkWithSubmission.clazzWork
        ClazzWork clazzWorkWithSubmissionClazzWork = null;
        // clazzWorkWithSubmission.clazzWork.clazzWorkSubmissionType == noneType
        boolean clazzWorkWithSubmissionClazzWorkClazzWorkSubmissionTypeNoneType = false;
        // clazzWorkWithSubmission.clazzWork.clazzWorkMaximumScore
        int clazzWorkWithSubmissionClazzWorkClazzWorkMaximumScore = 0;
        // clazzWorkWithSubmission.submission.clazzWorkSubmissionScore
        int clazzWorkWithSubmissionSubmissionClazzWorkSubmissionScore = 0;
        java.lang.Integer noneType = mNoneType;
        // flag ? View.VISIBLE : View.GONE
        int flagViewVISIBLEViewGONE = 0;
        // "" + clazzWorkWithSubmission.submission.clazzWorkSubmissionScore
        java.lang.String clazzWorkWithSubmissionSubmissionClazzWorkSubmissionScore1 = null;
        // flag ? View.GONE : View.VISIBLE
        int flagViewGONEViewVISIBLE = 0;
        // "/" + clazzWorkWithSubmission.clazzWork.clazzWorkMaximumScore
        java.lang.String clazzWorkWithSubmissionClazzWorkClazzWorkMaximumScore1 = null;
        // clazzWorkWithSubmission.clazzWork.clazzWorkSubmissionType
        int clazzWorkWithSubmissionClazzWorkClazzWorkSubmissionType = 0;
        // clazzWorkWithSubmission.submission
        ClazzWorkSubmission clazzWorkWithSubmissionSubmission = null;
        // clazzWorkWithSubmission
        PersonWithClazzWorkAndSubmission clazzWorkWithSubmission = mClazzWorkWithSubmission;
        // clazzWorkWithSubmission.submission.clazzWorkSubmissionUid
        long clazzWorkWithSubmissionSubmissionClazzWorkSubmissionUid = 0;

            if ((dirtyFlags & 0x7L) != 0) {

                    // read androidx_databinding_ViewDataBinding_safeUnbox(noneType)
                    int androidxDatabindingViewDataBindingSafeUnboxNoneType = ViewDataBinding.safeUnbox(noneType);
                if (clazzWorkWithSubmission != null) {
                    // read clazzWorkWithSubmission.clazzWork
                    clazzWorkWithSubmissionClazzWork = clazzWorkWithSubmission.getClazzWork();
                }
                // The maximum and its label are recomputed only when the holder changed or on full
                // invalidation. For example, a maximum of 10 becomes "/10", and a null clazzWork
                // leaves the maximum at 0, giving "/0".
                if ((dirtyFlags & 0x6L) != 0) {
                    if (clazzWorkWithSubmissionClazzWork != null) {
                        // read clazzWorkWithSubmission.clazzWork.clazzWorkMaximumScore
                        clazzWorkWithSubmissionClazzWorkClazzWorkMaximumScore = clazzWorkWithSubmissionClazzWork.getClazzWorkMaximumScore();
                    }
                    // read ("/") + (clazzWorkWithSubmission.clazzWork.clazzWorkMaximumScore)
                    clazzWorkWithSubmissionClazzWorkClazzWorkMaximumScore1 = ("/") + (clazzWorkWithSubmissionClazzWorkClazzWorkMaximumScore);
                }
                if (clazzWorkWithSubmissionClazzWork != null) {
                    // read clazzWorkWithSubmission.clazzWork.clazzWorkSubmissionType
                    clazzWorkWithSubmissionClazzWorkClazzWorkSubmissionType = clazzWorkWithSubmissionClazzWork.getClazzWorkSubmissionType();
                }
                    // read clazzWorkWithSubmission.clazzWork.clazzWorkSubmissionType == noneType
                    clazzWorkWithSubmissionClazzWorkClazzWorkSubmissionTypeNoneType = clazzWorkWithSubmissionClazzWorkClazzWorkSubmissionType == androidxDatabindingViewDataBindingSafeUnboxNoneType;
                if ((dirtyFlags & 0x7L) != 0) {
                    if (clazzWorkWithSubmissionClazzWorkClazzWorkSubmissionTypeNoneType) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The score string is rebuilt only under the same 0x6 condition. A score of 7
                // becomes "7", and a null submission gives "0".
                if ((dirtyFlags & 0x6L) != 0) {
                    if (clazzWorkWithSubmission != null) {
                        // read clazzWorkWithSubmission.submission
                        clazzWorkWithSubmissionSubmission = clazzWorkWithSubmission.getSubmission();
                    }
                    if (clazzWorkWithSubmissionSubmission != null) {
                        // read clazzWorkWithSubmission.submission.clazzWorkSubmissionScore
                        clazzWorkWithSubmissionSubmissionClazzWorkSubmissionScore = clazzWorkWithSubmissionSubmission.getClazzWorkSubmissionScore();
                    }
                    // read ("") + (clazzWorkWithSubmission.submission.clazzWorkSubmissionScore)
                    clazzWorkWithSubmissionSubmissionClazzWorkSubmissionScore1 = ("") + (clazzWorkWithSubmissionSubmissionClazzWorkSubmissionScore);
                }
            }

            // Bit 0x20 is set above only when the submission type differs from noneType, so the
            // uid is read just in that case. When the two match, flag is forced true and the uid
            // does not matter.
            if ((dirtyFlags & 0x20L) != 0) {

                if (clazzWorkWithSubmission != null) {
                    // read clazzWorkWithSubmission.submission
                    clazzWorkWithSubmissionSubmission = clazzWorkWithSubmission.getSubmission();
                }
                if (clazzWorkWithSubmissionSubmission != null) {
                    // read clazzWorkWithSubmission.submission.clazzWorkSubmissionUid
                    clazzWorkWithSubmissionSubmissionClazzWorkSubmissionUid = clazzWorkWithSubmissionSubmission.getClazzWorkSubmissionUid();
                }
                    // read (clazzWorkWithSubmission.submission.clazzWorkSubmissionUid) != (0)
                    clazzWorkWithSubmissionSubmissionClazzWorkSubmissionUidNot0 = (clazzWorkWithSubmissionSubmissionClazzWorkSubmissionUid) != (0L);
            }

            if ((dirtyFlags & 0x7L) != 0) {

                        // read (clazzWorkWithSubmission.clazzWork.clazzWorkSubmissionType == noneType) ? true : (clazzWorkWithSubmission.submission.clazzWorkSubmissionUid != 0)
                        boolean flag = !clazzWorkWithSubmissionClazzWorkClazzWorkSubmissionTypeNoneType ? clazzWorkWithSubmissionSubmissionClazzWorkSubmissionUidNot0 : true;
                    if((dirtyFlags & 0x7L) != 0) {
                        if(flag) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read flag ? View.VISIBLE : View.GONE
                    flagViewVISIBLEViewGONE = flag ? 0 : 8;
                    // read flag ? View.GONE : View.VISIBLE
                    flagViewGONEViewVISIBLE = flag ? 8 : 0;
            }

        if ((dirtyFlags & 0x6L) != 0) {
            // The score text and the min/max bounds change only on holder updates, so a noneType
            // change alone leaves the typed text untouched. setMinMax receives the lower bound as
            // the string "0" and the maximum as an int.
            TextViewBindingAdapter.setText(this.itemClazzworkSubmissionScoreEditEt, clazzWorkWithSubmissionSubmissionClazzWorkSubmissionScore1);
            EditTextBindingsKt.setMinMax(this.itemClazzworkSubmissionScoreEditEt, "0", clazzWorkWithSubmissionClazzWorkClazzWorkMaximumScore);
            TextViewBindingAdapter.setText(this.itemClazzworkSubmissionScoreEditTotalScoreTv, clazzWorkWithSubmissionClazzWorkClazzWorkMaximumScore1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The score field and total share one visibility and the unnamed TextView takes the
            // opposite, so exactly one side is shown.
            this.itemClazzworkSubmissionScoreEditEt.setVisibility(flagViewVISIBLEViewGONE);
            this.itemClazzworkSubmissionScoreEditTotalScoreTv.setVisibility(flagViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(flagViewGONEViewVISIBLE);
        }
        // Only a full invalidation carries 0x4, so the watcher is attached on the first binding
        // and after each invalidateAll, not on ordinary setter calls.
        if ((dirtyFlags & 0x4L) != 0) {
                // itemClazzworkSubmissionScoreEditEt setTextWatcher
                TextViewBindingAdapter.setTextWatcher(this.itemClazzworkSubmissionScoreEditEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, scoreEditTextListener);
        }
    }
}
