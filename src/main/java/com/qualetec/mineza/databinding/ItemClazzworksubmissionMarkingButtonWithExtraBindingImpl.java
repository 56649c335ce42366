/*
 * Concrete binding for the marking button row. It fills the three text views with marked,
 * submitted and not-submitted counts from ClazzWorkWithMetrics and sets the button label from
 * showNext. Clicks go to the presenter's handleClickSaveAndMarkNext. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies and asks for a rebind. executeBindings then takes the bits
 * and updates only the views whose masks match. invalidateAll sets the extra bit 0x8, which every
 * mask includes, so a full pass also attaches the click listener.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemClazzworksubmissionMarkingButtonWithExtraBindingImpl extends ItemClazzworksubmissionMarkingButtonWithExtraBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and put at the given index of the bindings array.
        // Slots 0 to 4 hold the views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.textView14, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.textView16, 9);
    }
    /**
     * A single listener is created in the constructor with source id 1; it sends clicks back into
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback43;

    public ItemClazzworksubmissionMarkingButtonWithExtraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one per view, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemClazzworksubmissionMarkingButtonWithExtraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 0 is the root layout, 1 the button, 2/3/4 textView11/13/15, 5/7/9
        // textView12/14/16, and 6/8 the guidelines. A wrong index would fail these casts or swap
        // views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags used to find the bound views once they are held in fields.
        this.itemClazzworksubmissionMarkingButtonWithExtraButton.setTag(null);
        this.itemClazzworksubmissionMarkingButtonWithExtraCl.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        this.textView15.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Runs a first full bind, which is the pass that attaches mCallback43 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it is enough for a full pass: 0x8 & 0x9, 0x8 & 0xc and
                // 0x8 & 0x8 are all nonzero, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that nothing was stored.
        boolean variableSet = true;
        if (BR.clazzWorkWithMetrics == variableId) {
            setClazzWorkWithMetrics((com.mineza.lib.db.entities.ClazzWorkWithMetrics) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.ClazzWorkSubmissionMarkingPresenter) variable);
        }
        else if (BR.showNext == variableId) {
            setShowNext((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls only in mask 0x9, so this refreshes just the three count texts.
     */
    public void setClazzWorkWithMetrics(@Nullable com.mineza.lib.db.entities.ClazzWorkWithMetrics ClazzWorkWithMetrics) {
        this.mClazzWorkWithMetrics = ClazzWorkWithMetrics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzWorkWithMetrics);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks that executeBindings tests, so a new presenter changes no
     * view. It is read only at click time.
     */
    public void setMPresenter(@Nullable com.mineza.core.controller.ClazzWorkSubmissionMarkingPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in mask 0xc, so only the button label is recomputed.
     */
    public void setShowNext(@Nullable java.lang.Boolean ShowNext) {
        this.mShowNext = ShowNext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showNext);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is nothing here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding marks
        // bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangStringClazzWorkWithMetricsGetMarkedStudents = 0;
        java.lang.String javaLangStringClazzWorkWithMetricsGetMarkedStudents1 = null;
        int clazzWorkWithMetricsGetSubmittedStudents = 0;
        java.lang.String javaLangStringClazzWorkWithMetricsGetSubmittedStudents1 = null;
        int javaLangStringClazzWorkWithMetricsCalculateNotSubmittedStudents = 0;
        java.lang.String javaLangStringClazzWorkWithMetricsCalculateNotSubmittedStudents1 = null;
        com.mineza.lib.db.entities.ClazzWorkWithMetrics clazzWorkWithMetrics = mClazzWorkWithMetrics;
        com.mineza.core.controller.ClazzWorkSubmissionMarkingPresenter mPresenter = mMPresenter;
        java.lang.Boolean showNext = mShowNext;
        java.lang.String mboundView1AndroidStringReturnAndMarkNextMboundView1AndroidStringReturnOnly = null;
        boolean javaLangObjectNull = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null metrics object leaves the three ints at 0, so each text shows "0".
                if (clazzWorkWithMetrics != null) {
                    // read clazzWorkWithMetrics.getMarkedStudents()
                    javaLangStringClazzWorkWithMetricsGetMarkedStudents = clazzWorkWithMetrics.getMarkedStudents();
                    // read clazzWorkWithMetrics.getSubmittedStudents()
                    clazzWorkWithMetricsGetSubmittedStudents = clazzWorkWithMetrics.getSubmittedStudents();
                    // read clazzWorkWithMetrics.calculateNotSubmittedStudents()
                    javaLangStringClazzWorkWithMetricsCalculateNotSubmittedStudents = clazzWorkWithMetrics.calculateNotSubmittedStudents();
                }


                // read ("") + (clazzWorkWithMetrics.getMarkedStudents())
                javaLangStringClazzWorkWithMetricsGetMarkedStudents1 = ("") + (javaLangStringClazzWorkWithMetricsGetMarkedStudents);


                // read ("") + (clazzWorkWithMetrics.getSubmittedStudents())
                javaLangStringClazzWorkWithMetricsGetSubmittedStudents1 = ("") + (clazzWorkWithMetricsGetSubmittedStudents);


                // read ("") + (clazzWorkWithMetrics.calculateNotSubmittedStudents())
                javaLangStringClazzWorkWithMetricsCalculateNotSubmittedStudents1 = ("") + (javaLangStringClazzWorkWithMetricsCalculateNotSubmittedStudents);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(showNext)
                javaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(showNext);
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(showNext) ? @string/return_and_mark_next : @string/return_only
                mboundView1AndroidStringReturnAndMarkNextMboundView1AndroidStringReturnOnly = ((javaLangObjectNull) ? (itemClazzworksubmissionMarkingButtonWithExtraButton.getResources().getString(R.string.return_and_mark_next)) : (itemClazzworksubmissionMarkingButtonWithExtraButton.getResources().getString(R.string.return_only)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, javaLangStringClazzWorkWithMetricsGetMarkedStudents1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, javaLangStringClazzWorkWithMetricsGetSubmittedStudents1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, javaLangStringClazzWorkWithMetricsCalculateNotSubmittedStudents1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on passes that include 0x8, so the same instance is not
            // reattached on every variable change.
            this.itemClazzworksubmissionMarkingButtonWithExtraButton.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzworksubmissionMarkingButtonWithExtraButton, mboundView1AndroidStringReturnAndMarkNextMboundView1AndroidStringReturnOnly);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at click time, not from the last binding pass, so a setter change
        // is seen even before a rebind runs.
        java.lang.Boolean showNext = mShowNext;
        com.mineza.core.controller.ClazzWorkSubmissionMarkingPresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;



        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {




            // showNext is passed as the raw Boolean and may be null; the presenter gets it as is.
            mPresenter.handleClickSaveAndMarkNext(showNext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clazzWorkWithMetrics
        flag 1 (0x2L): mPresenter
        flag 2 (0x4L): showNext
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(showNext) false
        flag 5 (0x20L): safeUnbox(showNext) true
    flag mapping end*/
}
