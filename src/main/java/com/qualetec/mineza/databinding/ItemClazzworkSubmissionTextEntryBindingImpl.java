/*
 * Binds one submission text row: three views (a container, an editable field and a read-only text)
 * are filled from a ClazzWorkWithSubmission plus the editable and freeText variables. Each setter
 * records a dirty bit under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits, works out visibility, enabled state and text, and pushes them to the views.
 * Two inverse listeners copy text from either view back into the submission's text; they are
 * attached on the first full bind. The constructor must end with invalidateAll so that first pass
 * sets every value, the listeners included.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetec.mineza.BR;
import com.mineza.lib.db.entities.ClazzWorkSubmission;
import com.mineza.lib.db.entities.ClazzWorkWithSubmission;

public class ItemClazzworkSubmissionTextEntryBindingImpl extends ItemClazzworkSubmissionTextEntryBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views tracked only by id,
     * so mapBindings finds the three views through their binding tags alone.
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
     * Runs on each text change in the edit field and writes the current text into the nested
     * submission; when the wrapper or its submission is null the text is dropped.
     */
    private InverseBindingListener itemClazzworkSubmissionTextEntryEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWorkWithSubmission.clazzWorkSubmission.clazzWorkSubmissionText
            //         is clazzWorkWithSubmission.clazzWorkSubmission.setClazzWorkSubmissionText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(itemClazzworkSubmissionTextEntryEt);
            // localize variables for thread safety
            ClazzWorkWithSubmission clazzWorkWithSubmission = mClazzWorkWithSubmission;
            // clazzWorkWithSubmission != null
            boolean clazzWorkWithSubmissionJavaLangObjectNull = clazzWorkWithSubmission != null;
            // The null check and the getter below act on the same local object, even if
            // setClazzWorkWithSubmission swaps the field in between.
            if (clazzWorkWithSubmissionJavaLangObjectNull) {
                ClazzWorkSubmission clazzWorkWithSubmissionClazzWorkSubmission = clazzWorkWithSubmission.getClazzWorkSubmission();

                if (clazzWorkWithSubmissionClazzWorkSubmission != null) {
                    // write clazzWorkWithSubmission.clazzWorkSubmission.clazzWorkSubmissionText
                    clazzWorkWithSubmissionClazzWorkSubmission.setClazzWorkSubmissionText(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the edit field's listener, but fed by the read-only text view; both call
     * the same setter, so whichever view changes last decides the stored text.
     */
    private InverseBindingListener itemClazzworkSubmissionTextEntryTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWorkWithSubmission.clazzWorkSubmission.clazzWorkSubmissionText
            //         is clazzWorkWithSubmission.clazzWorkSubmission.setClazzWorkSubmissionText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(itemClazzworkSubmissionTextEntryTv);
            // localize variables for thread safety
            ClazzWorkWithSubmission clazzWorkWithSubmission = mClazzWorkWithSubmission;
            // clazzWorkWithSubmission != null
            boolean clazzWorkWithSubmissionJavaLangObjectNull = clazzWorkWithSubmission != null;
            if (clazzWorkWithSubmissionJavaLangObjectNull) {
                ClazzWorkSubmission clazzWorkWithSubmissionClazzWorkSubmission = clazzWorkWithSubmission.getClazzWorkSubmission();

                if (clazzWorkWithSubmissionClazzWorkSubmission != null) {
                    // write clazzWorkWithSubmission.clazzWorkSubmission.clazzWorkSubmissionText
                    clazzWorkWithSubmissionClazzWorkSubmission.setClazzWorkSubmissionText(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a three-slot array: index 0 the container, 1 the edit
     * field, 2 the text view. The private constructor casts them in that order.
     */
    public ItemClazzworkSubmissionTextEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClazzworkSubmissionTextEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties the root to this binding so a later bind on the same view can return it.
        this.itemClazzworkSubmissionTextEntryCl.setTag(null);
        this.itemClazzworkSubmissionTextEntryEt.setTag(null);
        this.itemClazzworkSubmissionTextEntryTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which falls inside every mask executeBindings checks, so the first pass
        // computes and applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because bit 0x8 alone already forces every branch,
                // so earlier pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, when a setter or invalidateAll has run since the last
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for an id this layout does not declare, so the caller
     * can tell the value was not applied; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.freeText == variableId) {
            setFreeText((java.lang.Integer) variable);
        }
        else if (BR.clazzWorkWithSubmission == variableId) {
            setClazzWorkWithSubmission((ClazzWorkWithSubmission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1: the rebind only reaches the edit field's visibility, since editable feeds no other
     * value.
     */
    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    /**
     * Bit 0x2: freeText is the type code compared with the submission type, so changing it
     * refreshes both visibilities.
     */
    @Override
    public void setFreeText(@Nullable java.lang.Integer FreeText) {
        this.mFreeText = FreeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.freeText);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks every derived value for recomputation: the text, the enabled state and both
     * visibilities.
     */
    @Override
    public void setClazzWorkWithSubmission(@Nullable ClazzWorkWithSubmission ClazzWorkWithSubmission) {
        this.mClazzWorkWithSubmission = ClazzWorkWithSubmission;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clazzWorkWithSubmission);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes made inside the model never trigger a
     * rebind; callers must set the variable again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1, 0x2, 0x4 and 0x8 record what changed. Bits 0x10 and above are or-ed into this
        // local copy to remember which branch each condition took, so later steps compute only the
        // values they need. Example: uid 0, submission type 5, freeText 5 and editable true set
        // bits 0x20 and 0x80, which leaves the edit field VISIBLE and enabled and the text view
        // GONE.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editable = mEditable;
        java.lang.String clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionText = null;
        ClazzWorkSubmission clazzWorkWithSubmissionClazzWorkSubmission = null;
        boolean safeUnboxEditable = false;
        boolean clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUidLong0 = false;
        boolean clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUidNot0 = false;
        java.lang.Integer freeText = mFreeText;
        long clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUid = 0;
        boolean clazzWorkWithSubmissionTypeFreeText = false;
        boolean uidLong0AndTypeFreeText = false;
        int itemClazzworkSubmissionTextEntryTvVisibility = 0;
        int itemClazzworkSubmissionTextEntryEtVisibility = 0;
        ClazzWorkWithSubmission clazzWorkWithSubmission = mClazzWorkWithSubmission;
        int clazzWorkWithSubmissionClazzWorkSubmissionType = 0;

        // A null wrapper or a null submission leaves the uid at 0, so such a row counts as
        // unsubmitted.
        if ((dirtyFlags & 0xfL) != 0) {

                if (clazzWorkWithSubmission != null) {
                    // read clazzWorkWithSubmission.clazzWorkSubmission
                    clazzWorkWithSubmissionClazzWorkSubmission = clazzWorkWithSubmission.getClazzWorkSubmission();
                }

                if (clazzWorkWithSubmissionClazzWorkSubmission != null) {
                    // read clazzWorkWithSubmission.clazzWorkSubmission.clazzWorkSubmissionUid
                    clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUid = clazzWorkWithSubmissionClazzWorkSubmission.getClazzWorkSubmissionUid();
                }

                // read clazzWorkWithSubmission.clazzWorkSubmission.clazzWorkSubmissionUid == (0)
                clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUidLong0 = (clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUid) == (0);
            if ((dirtyFlags & 0xfL) != 0) {
                if (clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUidLong0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Skipped when only editable changed, because the text view's visibility does not
            // depend on it.
            if ((dirtyFlags & 0xeL) != 0) {
                // read clazzWorkWithSubmission.clazzWorkSubmission.clazzWorkSubmissionUid != (0)
                clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUidNot0 = (clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUid) != (0);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUidNot0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The text is read again only when the model changed or on a full bind (bits 0x4 and
            // 0x8).
            if ((dirtyFlags & 0xcL) != 0 && clazzWorkWithSubmissionClazzWorkSubmission != null) {
                // read clazzWorkWithSubmission.clazzWorkSubmission.clazzWorkSubmissionText
                clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionText = clazzWorkWithSubmissionClazzWorkSubmission.getClazzWorkSubmissionText();
            }
        }
        // The type comparison runs only when a uid branch depends on it: 0x20 for uid 0, 0x200 for
        // a nonzero uid. With a null wrapper the type stays 0, and a null freeText unboxes to 0,
        // so both null counts as a match.
        if ((dirtyFlags & 0x220L) != 0) {
                if (clazzWorkWithSubmission != null) {
                    // read clazzWorkWithSubmission.getClazzWorkSubmissionType()
                    clazzWorkWithSubmissionClazzWorkSubmissionType = clazzWorkWithSubmission.getClazzWorkSubmissionType();
                }

                // read clazzWorkWithSubmission.getClazzWorkSubmissionType() == freeText
                clazzWorkWithSubmissionTypeFreeText = (clazzWorkWithSubmissionClazzWorkSubmissionType) == (ViewDataBinding.safeUnbox(freeText));
        }
        // Recomputed on any change, because the edit field's visibility depends on all three
        // variables.
        if ((dirtyFlags & 0xfL) != 0) {
                // read clazzWorkWithSubmission.clazzWorkSubmission.clazzWorkSubmissionUid == (0) ? (clazzWorkWithSubmission.getClazzWorkSubmissionType() == freeText) : false
                uidLong0AndTypeFreeText = (clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUidLong0) ? (clazzWorkWithSubmissionTypeFreeText) : (false);
            if ((dirtyFlags & 0xfL) != 0) {
                if (uidLong0AndTypeFreeText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: uid 42 with matching types gives the text view VISIBLE; uid 0 or a type
        // mismatch gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {
                // read clazzWorkWithSubmission.clazzWorkSubmission.clazzWorkSubmissionUid != (0) ? (clazzWorkWithSubmission.getClazzWorkSubmissionType() == freeText) : false
                boolean uidNot0AndTypeFreeText = (clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUidNot0) ? (clazzWorkWithSubmissionTypeFreeText) : (false);
            if ((dirtyFlags & 0xeL) != 0) {
                if (uidNot0AndTypeFreeText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // the read-only text is shown for an already submitted free text answer
            itemClazzworkSubmissionTextEntryTvVisibility = (uidNot0AndTypeFreeText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // editable is unboxed only when bit 0x80 shows that the uid and type tests both passed,
        // because otherwise the result is false without it; a null editable counts as false.
        if ((dirtyFlags & 0x80L) != 0) {
            // read (editable != null) ? editable.booleanValue() : false
            safeUnboxEditable = ViewDataBinding.safeUnbox(editable);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // the edit field is shown for an unsubmitted free text answer when editable
                boolean uidLong0AndTypeFreeTextAndEditable = (uidLong0AndTypeFreeText) ? (safeUnboxEditable) : (false);
            if ((dirtyFlags & 0xfL) != 0) {
                if (uidLong0AndTypeFreeTextAndEditable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // GONE hides the field and frees its space; the text view follows the same rule.
            itemClazzworkSubmissionTextEntryEtVisibility = (uidLong0AndTypeFreeTextAndEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            this.itemClazzworkSubmissionTextEntryEt.setVisibility(itemClazzworkSubmissionTextEntryEtVisibility);
        }
        // setEnabled uses the uid test alone, so the field for an already submitted answer is
        // disabled even when editable is true.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.itemClazzworkSubmissionTextEntryEt, clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionText);
            this.itemClazzworkSubmissionTextEntryEt.setEnabled(clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionUidLong0);
            TextViewBindingAdapter.setText(this.itemClazzworkSubmissionTextEntryTv, clazzWorkWithSubmissionClazzWorkSubmissionClazzWorkSubmissionText);
        }
        // Watchers are attached only on a full bind, so the constructor's invalidateAll installs
        // them once and later setter calls do not add them again.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.itemClazzworkSubmissionTextEntryEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, itemClazzworkSubmissionTextEntryEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.itemClazzworkSubmissionTextEntryTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, itemClazzworkSubmissionTextEntryTvandroidTextAttrChanged);
        }
        // Uses the same mask as the computation; applying it on an editable-only change would push
        // the default 0, which is VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {
            this.itemClazzworkSubmissionTextEntryTv.setVisibility(itemClazzworkSubmissionTextEntryTvVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
