/*
 * Binds one list row that shows a question's text and either a radio group of options or an answer
 * text box, and writes what the user picks or types back into the bound response object. Four
 * variables (the question-with-response object and three integer type codes) are stored by
 * setters, and each setter sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed. The row,
 * the radio group and the text box are shown or hidden by comparing the question type or the
 * submission type against the supplied codes. Two inverse listeners, attached on a full rebind,
 * copy radio and text edits into the response without scheduling a rebind.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetec.mineza.BR;
import com.mineza.lib.db.entities.ClazzWorkQuestion;
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponse;
import com.mineza.lib.db.entities.ClazzWorkQuestionOption;
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse;
import com.mineza.lib.db.entities.ClazzWorkWithSubmission;
import com.mineza.port.android.view.binding.RadioGroupBindingAdapterKt;

import java.util.List;

/**
 * Holds no state of its own beyond the dirty bits and the two listeners; the four views and four
 * variable fields live in the superclass.
 */
public class ItemClazzworkquestionandoptionswithresponseBindingImpl extends ItemClazzworkquestionandoptionswithresponseBinding  {

    /**
     * Both tables are null, so mapBindings finds the four views only through their binding tags,
     * with no included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener radioGroupResponseAttrChanged = new InverseBindingListener() {
        // Reads the radio group's value first, then stores it as the response's selected option
        // only when both the bound object and its response are non-null; otherwise the value is
        // dropped. No dirty bit is set, so this write does not cause the row to be rebound.
        @Override
        public void onChange() {
            // Inverse of clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseOptionSelected
            long callbackArg_0 = RadioGroupBindingAdapterKt.getResponseUpdateValue(activityRoleAssignmentDetailRadioOptions);
            // localize variables for thread safety
            // clazzWorkQuestionAndOptionsWithResponse
            ClazzWorkQuestionAndOptionWithResponse clazzWorkQuestionAndOptionsWithResponse = mClazzWorkQuestionAndOptionsWithResponse;
            // clazzWorkQuestionAndOptionsWithResponse != null
            boolean clazzWorkQuestionAndOptionsWithResponseJavaLangObjectNull = false;
            // clazzWorkQuestionAndOptionsWithResponse.getClazzWorkQuestionResponse()
            ClazzWorkQuestionResponse clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse = null;
            // clazzWorkQuestionAndOptionsWithResponse.getClazzWorkQuestionResponse() != null
            boolean clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseJavaLangObjectNull = false;



            clazzWorkQuestionAndOptionsWithResponseJavaLangObjectNull = (clazzWorkQuestionAndOptionsWithResponse) != (null);
            if (clazzWorkQuestionAndOptionsWithResponseJavaLangObjectNull) {


                clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse = clazzWorkQuestionAndOptionsWithResponse.getClazzWorkQuestionResponse();

                clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseJavaLangObjectNull = (clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse) != (null);
                if (clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseJavaLangObjectNull) {




                    clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse.setClazzWorkQuestionResponseOptionSelected(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener answerTextAttrChanged = new InverseBindingListener() {
        // Mirrors the radio listener for the answer box: the current text becomes the response
        // text, or is discarded when the object or its response is null, again without marking
        // anything dirty.
        @Override
        public void onChange() {
            // Inverse of clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseText
            // localize variables for thread safety
            // clazzWorkQuestionAndOptionsWithResponse
            ClazzWorkQuestionAndOptionWithResponse clazzWorkQuestionAndOptionsWithResponse = mClazzWorkQuestionAndOptionsWithResponse;
            // clazzWorkQuestionAndOptionsWithResponse != null
            boolean clazzWorkQuestionAndOptionsWithResponseJavaLangObjectNull = false;
            // clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse
            ClazzWorkQuestionResponse clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse = null;
            // clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse != null
            boolean clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseJavaLangObjectNull = false;
            // The text is read before the null checks, so the read happens even when there is
            // nowhere to store it.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(itemClazzworkquestionandoptionswithresponseAnswerEt);



            clazzWorkQuestionAndOptionsWithResponseJavaLangObjectNull = (clazzWorkQuestionAndOptionsWithResponse) != (null);
            if (clazzWorkQuestionAndOptionsWithResponseJavaLangObjectNull) {


                clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse = clazzWorkQuestionAndOptionsWithResponse.getClazzWorkQuestionResponse();

                clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseJavaLangObjectNull = (clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse) != (null);
                if (clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseJavaLangObjectNull) {




                    clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse.setClazzWorkQuestionResponseText(callbackArg_0);
                }
            }
        }
    };
    // one bit per variable (0x1 - 0x8), 0x10 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns an array of exactly four bound views, indexed by
     * their binding tags.
     */
    public ItemClazzworkquestionandoptionswithresponseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots are fixed: 0 is the root layout, 1 the title, 2 the answer box and 3 the radio
     * group. The zero passed to super means no observable fields are tracked.
     */
    private ItemClazzworkquestionandoptionswithresponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[3]
            , (EditText) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.activityRoleAssignmentDetailRadioOptions.setTag(null);
        this.itemClazzworkquestionandoptionswithresponseAnswerEt.setTag(null);
        this.itemClazzworkquestionandoptionswithresponseCl.setTag(null);
        this.itemClazzworkquestionandoptionswithresponseTitleTv.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll makes the first
        // executeBindings pass a full one that fills every view and attaches both listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because every mask tested in
                // executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending work means only that some dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout. A non-null value of the wrong type throws ClassCastException at the cast,
        // while null is accepted.
        if (BR.clazzWorkQuestionAndOptionsWithResponse == variableId) {
            setClazzWorkQuestionAndOptionsWithResponse((ClazzWorkQuestionAndOptionWithResponse) variable);
        }
        else if (BR.freeTextType == variableId) {
            setFreeTextType((Integer) variable);
        }
        else if (BR.clazzWorkQuizType == variableId) {
            setClazzWorkQuizType((Integer) variable);
        }
        else if (BR.quizType == variableId) {
            setQuizType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazzWorkQuestionAndOptionsWithResponse(@Nullable ClazzWorkQuestionAndOptionWithResponse ClazzWorkQuestionAndOptionsWithResponse) {
        // Bit 0x1 makes the next pass re-read everything from the object: title, options, text,
        // enabled state and all three visibilities.
        this.mClazzWorkQuestionAndOptionsWithResponse = ClazzWorkQuestionAndOptionsWithResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzWorkQuestionAndOptionsWithResponse);
        super.requestRebind();
    }
    @Override
    public void setFreeTextType(@Nullable Integer FreeTextType) {
        this.mFreeTextType = FreeTextType;
        synchronized(this) {
            // Bit 0x2 only reaches the answer box visibility, through mask 0x17.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.freeTextType);
        super.requestRebind();
    }
    @Override
    public void setClazzWorkQuizType(@Nullable Integer ClazzWorkQuizType) {
        this.mClazzWorkQuizType = ClazzWorkQuizType;
        synchronized(this) {
            // Bit 0x4 reaches both the row visibility (mask 0x15) and the answer box visibility
            // (mask 0x17).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clazzWorkQuizType);
        super.requestRebind();
    }
    @Override
    public void setQuizType(@Nullable Integer QuizType) {
        this.mQuizType = QuizType;
        synchronized(this) {
            // Bit 0x8 only reaches the radio group visibility, through mask 0x19.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quizType);
        super.requestRebind();
    }

    /**
     * Because no fields are observed, changes made inside the bound object reach the views only
     * through a setter call or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // marks its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse
        ClazzWorkQuestionResponse clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse = null;
        // localize variables for thread safety
        // clazzWorkQuestionAndOptionsWithResponse
        ClazzWorkQuestionAndOptionWithResponse clazzWorkQuestionAndOptionsWithResponse = mClazzWorkQuestionAndOptionsWithResponse;
        // These defaults are never applied on their own, because the same masks that compute each
        // value also guard its setVisibility call.
        int itemClazzworkquestionandoptionswithresponseAnswerEtVisibility = 0;
        // freeTextType
        Integer FreeTextType = mFreeTextType;
        // clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseUid
        long clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseClazzWorkQuestionResponseUid = 0L;
        // clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseUid == 0
        boolean clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseClazzWorkQuestionResponseUid0 = false;
        // clazzWorkQuestionAndOptionsWithResponse.options
        List<ClazzWorkQuestionOption> clazzWorkQuestionAndOptionsWithResponseOptions = null;
        // clazzWorkQuizType
        Integer ClazzWorkQuizType = mClazzWorkQuizType;
        // quizType
        Integer QuizType = mQuizType;
        // clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType
        int clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionType = 0;
        // clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType == freeTextType
        boolean freeTextTypeClazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionType = false;
        // clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseText
        String clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseClazzWorkQuestionResponseText = null;
        // clazzWorkQuestionAndOptionsWithResponse.clazzWork.clazzWorkSubmissionType
        int clazzWorkQuestionAndOptionsWithResponseClazzWorkClazzWorkSubmissionType = 0;
        // clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion
        ClazzWorkQuestion clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestion = null;
        // clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionText
        String clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionText = null;
        int itemClazzworkquestionandoptionswithresponseClVisibility = 0;
        int activityRoleAssignmentDetailRadioOptionsVisibility = 0;
        // clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseOptionSelected
        long clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseClazzWorkQuestionResponseOptionSelected = 0L;
        // clazzWorkQuestionAndOptionsWithResponse.clazzWork
        ClazzWorkWithSubmission clazzWorkQuestionAndOptionsWithResponseClazzWork = null;
        // clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType == clazzWorkQuizType
        boolean clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionTypeClazzWorkQuizType = false;

        // 0x1f covers any of the four variables or a full rebind; with nothing pending, none of
        // the object's getters are called.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Response and options are re-read only when the object itself changed or on a full
            // rebind.
            if ((dirtyFlags & 0x11L) != 0) {
                if(clazzWorkQuestionAndOptionsWithResponse != null) {
                    // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse
                    clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse = clazzWorkQuestionAndOptionsWithResponse.getClazzWorkQuestionResponse();
                    // read clazzWorkQuestionAndOptionsWithResponse.options
                    clazzWorkQuestionAndOptionsWithResponseOptions = clazzWorkQuestionAndOptionsWithResponse.getOptions();
                }

                // With a null response, uid stays 0L, text stays null and the selected value stays
                // 0L, so the answer box is left enabled and empty. For example, a freshly built
                // object without a response shows an editable blank box.
                if(clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse != null) {
                    // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseUid
                    clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseClazzWorkQuestionResponseUid = clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse.getClazzWorkQuestionResponseUid();


                    // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseText
                    clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseClazzWorkQuestionResponseText = clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse.getClazzWorkQuestionResponseText();


                    // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseOptionSelected
                    clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseClazzWorkQuestionResponseOptionSelected = clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponse.getClazzWorkQuestionResponseOptionSelected();
                }

                // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseUid == 0
                clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseClazzWorkQuestionResponseUid0 = clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseClazzWorkQuestionResponseUid == 0L;
            }

            // The question is read whenever anything is dirty, because its type is compared
            // against all three type codes.
            if (clazzWorkQuestionAndOptionsWithResponse != null) {
                // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion
                clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestion = clazzWorkQuestionAndOptionsWithResponse.getClazzWorkQuestion();
            }


            // A null question leaves the type at 0, which then matches any code that is null,
            // since safeUnbox turns a null Integer into 0.
            if (clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestion != null) {
                // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType
                clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionType = clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestion.getClazzWorkQuestionType();
            }

            // The title text is fetched only under 0x11, the same mask that guards the title's
            // setText.
            if ((dirtyFlags & 0x11L) != 0 && clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestion != null) {
                // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionText
                clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionText = clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestion.getClazzWorkQuestionText();
            }

            // The submission type feeds only the row visibility, so it is read only for the bits
            // in 0x15.
            if ((dirtyFlags & 0x15L) != 0) {
                if (clazzWorkQuestionAndOptionsWithResponse != null) {
                    // read clazzWorkQuestionAndOptionsWithResponse.clazzWork
                    clazzWorkQuestionAndOptionsWithResponseClazzWork = clazzWorkQuestionAndOptionsWithResponse.getClazzWork();
                }

                // A null clazzWork leaves the submission type at 0.
                if (clazzWorkQuestionAndOptionsWithResponseClazzWork != null) {
                    // read clazzWorkQuestionAndOptionsWithResponse.clazzWork.clazzWorkSubmissionType
                    clazzWorkQuestionAndOptionsWithResponseClazzWorkClazzWorkSubmissionType = clazzWorkQuestionAndOptionsWithResponseClazzWork.getClazzWorkSubmissionType();
                }
            }
        }

        // Example: question type 2 and freeTextType 2 give true; a null freeTextType compares as
        // 0.
        if ((dirtyFlags & 0x17L) != 0) {
            // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType == freeTextType
            freeTextTypeClazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionType = clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionType == ViewDataBinding.safeUnbox(FreeTextType);
            if((dirtyFlags & 0x17L) != 0) {
                if(freeTextTypeClazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionType) {
                        // 0x100 marks a free-text match and 0x80 marks a mismatch; only 0x80 is
                        // tested later, to decide whether the second comparison is needed.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: submission type 3 with clazzWorkQuizType 3 keeps the whole row VISIBLE, while 3
        // against 1 makes it GONE.
        if ((dirtyFlags & 0x15L) != 0) {
            // read clazzWorkQuestionAndOptionsWithResponse.clazzWork.clazzWorkSubmissionType == clazzWorkQuizType
            boolean clazzWorkSubmissionTypeClazzWorkQuizType = clazzWorkQuestionAndOptionsWithResponseClazzWorkClazzWorkSubmissionType == ViewDataBinding.safeUnbox(ClazzWorkQuizType);
            if((dirtyFlags & 0x15L) != 0) {
                if(clazzWorkSubmissionTypeClazzWorkQuizType) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read clazzWorkQuestionAndOptionsWithResponse.clazzWork.clazzWorkSubmissionType == clazzWorkQuizType ? View.VISIBLE : View.GONE
            itemClazzworkquestionandoptionswithresponseClVisibility = ((clazzWorkSubmissionTypeClazzWorkQuizType) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: question type 1 with quizType 1 shows the radio group; type 2 hides it.
        if ((dirtyFlags & 0x19L) != 0) {
            // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType == quizType
            boolean clazzWorkQuestionTypeQuizType = clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionType == ViewDataBinding.safeUnbox(QuizType);
            if((dirtyFlags & 0x19L) != 0) {
                if(clazzWorkQuestionTypeQuizType) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType == quizType ? View.VISIBLE : View.GONE
            activityRoleAssignmentDetailRadioOptionsVisibility = ((clazzWorkQuestionTypeQuizType) ? (View.VISIBLE) : (View.GONE));
        }
        // Computed only when the free-text test failed. Otherwise it stays false, which is
        // harmless because the free-text branch already decides the result.
        if ((dirtyFlags & 0x80L) != 0) {
            // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType == clazzWorkQuizType
            clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionTypeClazzWorkQuizType = clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionType == ViewDataBinding.safeUnbox(ClazzWorkQuizType);
        }
        // Traced: type 3, freeTextType 2, clazzWorkQuizType 3 fails the first test, sets 0x80,
        // passes the second, so the box is VISIBLE; type 1 with the same codes fails both, so it
        // is GONE.
        if ((dirtyFlags & 0x17L) != 0) {
            // read clazzWorkQuestionType == freeTextType ? true : (clazzWorkQuestionType == clazzWorkQuizType)
            boolean answerEtShown = freeTextTypeClazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionType ? true : clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionTypeClazzWorkQuizType;
            if((dirtyFlags & 0x17L) != 0) {
                if(answerEtShown) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read answerEtShown ? View.VISIBLE : View.GONE
                itemClazzworkquestionandoptionswithresponseAnswerEtVisibility = ((answerEtShown) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view is updated under the same mask that computed its value, so stale defaults are
        // never written.
        if ((dirtyFlags & 0x19L) != 0) {
            this.activityRoleAssignmentDetailRadioOptions.setVisibility(activityRoleAssignmentDetailRadioOptionsVisibility);
        }
        // Listeners are attached only on a full rebind, so later partial passes do not replace
        // them.
        if ((dirtyFlags & 0x10L) != 0) {
            RadioGroupBindingAdapterKt.setResponseUpdateListener(this.activityRoleAssignmentDetailRadioOptions, radioGroupResponseAttrChanged);
            // Only the after-change listener is passed, so each text edit writes the whole current
            // string into the response text.
            TextViewBindingAdapter.setTextWatcher(this.itemClazzworkquestionandoptionswithresponseAnswerEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, answerTextAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Passes the option list and the stored selected value together in one call.
            RadioGroupBindingAdapterKt.setRadioButtonOptions(this.activityRoleAssignmentDetailRadioOptions, clazzWorkQuestionAndOptionsWithResponseOptions, clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseClazzWorkQuestionResponseOptionSelected);
            // The box is editable only while the response uid is 0, which includes the case where
            // there is no response at all.
            this.itemClazzworkquestionandoptionswithresponseAnswerEt.setEnabled(clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseClazzWorkQuestionResponseUid0);
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals the current one, so rebinding after a typed edit does not reset the cursor.
            TextViewBindingAdapter.setText(this.itemClazzworkquestionandoptionswithresponseAnswerEt, clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionResponseClazzWorkQuestionResponseText);
            TextViewBindingAdapter.setText(this.itemClazzworkquestionandoptionswithresponseTitleTv, clazzWorkQuestionAndOptionsWithResponseClazzWorkQuestionClazzWorkQuestionText);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Uses the visibility derived from the free-text and question-type comparisons above.
            this.itemClazzworkquestionandoptionswithresponseAnswerEt.setVisibility(itemClazzworkquestionandoptionswithresponseAnswerEtVisibility);
        }
        // Hiding the root layout with GONE collapses the entire row whenever the submission type
        // differs from clazzWorkQuizType.
        if ((dirtyFlags & 0x15L) != 0) {
            this.itemClazzworkquestionandoptionswithresponseCl.setVisibility(itemClazzworkquestionandoptionswithresponseClVisibility);
        }
    }
}
