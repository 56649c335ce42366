/*
 * Binds one short-text submission row: a ConstraintLayout holding an EditText and a TextView that
 * both show the submission text of a PersonWithClazzWorkAndSubmission. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose inputs changed. showEdit picks which
 * of the two views is visible, and the EditText is enabled only while the submission uid is 0.
 * Text typed into either view flows back into the submission through two inverse listeners, which
 * are attached when a full rebind runs.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.qualetec.mineza.BR;

/**
 * The bits in mDirtyFlags mean 0x1 showEdit, 0x4 clazzWorkWithSubmission and 0x8 full rebind.
 * freeText has no bit, so changing it never refreshes a view.
 */
public class ItemClazzworkSubmissionShortTextEntryBindingImpl extends ItemClazzworkSubmissionShortTextEntryBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds all three views through
     * their tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Inverse Binding Event Handlers
    private InverseBindingListener itemClazzworkSubmissionTextEntryEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the EditText's current text into submission.clazzWorkSubmissionText. When the
            // model or its submission is null, the typed text is dropped rather than stored
            // anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemClazzworkSubmissionTextEntryEt);
            // localize variables for thread safety
            // clazzWorkWithSubmission
            com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission clazzWorkWithSubmission = mClazzWorkWithSubmission;
            // clazzWorkWithSubmission != null
            boolean clazzWorkWithSubmissionJavaLangObjectNull = false;
            // clazzWorkWithSubmission.submission
            com.mineza.lib.db.entities.ClazzWorkSubmission clazzWorkWithSubmissionSubmission = null;
            // clazzWorkWithSubmission.submission != null
            boolean clazzWorkWithSubmissionSubmissionJavaLangObjectNull = false;


            clazzWorkWithSubmissionJavaLangObjectNull = (clazzWorkWithSubmission) != (null);
            if (clazzWorkWithSubmissionJavaLangObjectNull) {
                clazzWorkWithSubmissionSubmission = clazzWorkWithSubmission.getSubmission();

                clazzWorkWithSubmissionSubmissionJavaLangObjectNull = (clazzWorkWithSubmissionSubmission) != (null);
                if (clazzWorkWithSubmissionSubmissionJavaLangObjectNull) {
                    clazzWorkWithSubmissionSubmission.setClazzWorkSubmissionText((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener itemClazzworkSubmissionTextEntryTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This is the same write-back as the EditText listener, fed from the TextView, so both
            // views write into the same submission field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemClazzworkSubmissionTextEntryTv);
            // localize variables for thread safety
            // clazzWorkWithSubmission
            com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission clazzWorkWithSubmission = mClazzWorkWithSubmission;
            // clazzWorkWithSubmission != null
            boolean clazzWorkWithSubmissionJavaLangObjectNull = false;
            // clazzWorkWithSubmission.submission
            com.mineza.lib.db.entities.ClazzWorkSubmission clazzWorkWithSubmissionSubmission = null;
            // clazzWorkWithSubmission.submission != null
            boolean clazzWorkWithSubmissionSubmissionJavaLangObjectNull = false;


            clazzWorkWithSubmissionJavaLangObjectNull = (clazzWorkWithSubmission) != (null);
            if (clazzWorkWithSubmissionJavaLangObjectNull) {
                clazzWorkWithSubmissionSubmission = clazzWorkWithSubmission.getSubmission();

                clazzWorkWithSubmissionSubmissionJavaLangObjectNull = (clazzWorkWithSubmissionSubmission) != (null);
                if (clazzWorkWithSubmissionSubmissionJavaLangObjectNull) {
                    clazzWorkWithSubmissionSubmission.setClazzWorkSubmissionText((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    // State Field.
    private long mDirtyFlags = -1L;
    public ItemClazzworkSubmissionShortTextEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views in the order ConstraintLayout, EditText, TextView,
        // and the casts in the private constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClazzworkSubmissionShortTextEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate the views, then tags the root with this
        // binding.
        this.itemClazzworkSubmissionTextEntryCl.setTag(null);
        this.itemClazzworkSubmissionTextEntryEt.setTag(null);
        this.itemClazzworkSubmissionTextEntryTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets text, visibility and the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every check in
                // executeBindings (0x9, 0xc and 0x8) includes the 0x8 bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, since mDirtyFlags starts at -1, and stays true until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout has no such variable. A
        // value of the wrong type for a known id fails at the cast with ClassCastException.
        if (BR.showEdit == variableId) {
            setShowEdit((java.lang.Boolean) variable);
        }
        else if (BR.freeText == variableId) {
            setFreeText((java.lang.Integer) variable);
        }
        else if (BR.clazzWorkWithSubmission == variableId) {
            setClazzWorkWithSubmission((com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEdit(@Nullable java.lang.Boolean ShowEdit) {
        this.mShowEdit = ShowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showEdit);
        // Observers are notified at once, but the views change only when the scheduled
        // executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setFreeText(@Nullable java.lang.Integer FreeText) {
        // Only stores the value: there is no dirty bit, no notification and no rebind.
        this.mFreeText = FreeText;
    }
    @Override
    public void setClazzWorkWithSubmission(@Nullable com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission ClazzWorkWithSubmission) {
        this.mClazzWorkWithSubmission = ClazzWorkWithSubmission;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clazzWorkWithSubmission);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter that arrives during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEdit = mShowEdit;
        com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission clazzWorkWithSubmission = mClazzWorkWithSubmission;

        boolean androidxDatabindingViewDataBindingSafeUnboxShowEdit = false;
        long clazzWorkWithSubmissionSubmissionClazzWorkSubmissionUid = 0L;
        com.mineza.lib.db.entities.ClazzWorkSubmission clazzWorkWithSubmissionSubmission = null;
        int androidxDatabindingViewDataBindingSafeUnboxShowEditViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowEditViewVISIBLEViewGONE = 0;
        boolean clazzWorkWithSubmissionSubmissionClazzWorkSubmissionUidLong0 = false;
        java.lang.String clazzWorkWithSubmissionSubmissionClazzWorkSubmissionText = null;

        // 0x9 covers the showEdit bit or a full rebind. safeUnbox turns a null showEdit into
        // false, which makes the EditText GONE and the TextView VISIBLE; true gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowEdit = androidx.databinding.ViewDataBinding.safeUnbox(showEdit);
            if ((dirtyFlags & 0x9L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowEdit) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidxDatabindingViewDataBindingSafeUnbox(showEdit) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShowEditViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidxDatabindingViewDataBindingSafeUnbox(showEdit) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowEditViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc covers the model bit or a full rebind. A null model or null submission leaves the
        // text null and the uid 0, so the EditText is cleared but enabled. A submission with uid
        // 42 disables it.
        if ((dirtyFlags & 0xcL) != 0) {

            if (clazzWorkWithSubmission != null) {
                // read clazzWorkWithSubmission.submission
                clazzWorkWithSubmissionSubmission = clazzWorkWithSubmission.getSubmission();
            }

            if (clazzWorkWithSubmissionSubmission != null) {
                // read clazzWorkWithSubmission.submission.clazzWorkSubmissionText
                clazzWorkWithSubmissionSubmissionClazzWorkSubmissionText = clazzWorkWithSubmissionSubmission.getClazzWorkSubmissionText();
                // read clazzWorkWithSubmission.submission.clazzWorkSubmissionUid
                clazzWorkWithSubmissionSubmissionClazzWorkSubmissionUid = clazzWorkWithSubmissionSubmission.getClazzWorkSubmissionUid();
            }

            // read clazzWorkWithSubmission.submission.clazzWorkSubmissionUid == 0
            clazzWorkWithSubmissionSubmissionClazzWorkSubmissionUidLong0 = ((clazzWorkWithSubmissionSubmissionClazzWorkSubmissionUid) == (0L));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Both views receive the same text, and showEdit decides which one the user sees.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzworkSubmissionTextEntryEt, clazzWorkWithSubmissionSubmissionClazzWorkSubmissionText);
            this.itemClazzworkSubmissionTextEntryEt.setEnabled(clazzWorkWithSubmissionSubmissionClazzWorkSubmissionUidLong0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzworkSubmissionTextEntryTv, clazzWorkWithSubmissionSubmissionClazzWorkSubmissionText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.itemClazzworkSubmissionTextEntryEt.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowEditViewVISIBLEViewGONE);
            this.itemClazzworkSubmissionTextEntryTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowEditViewGONEViewVISIBLE);
        }
        // The watchers are attached only on a full rebind (0x8), so an ordinary variable change
        // does not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemClazzworkSubmissionTextEntryEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemClazzworkSubmissionTextEntryEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemClazzworkSubmissionTextEntryTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemClazzworkSubmissionTextEntryTvandroidTextAttrChanged);
        }
    }
}
