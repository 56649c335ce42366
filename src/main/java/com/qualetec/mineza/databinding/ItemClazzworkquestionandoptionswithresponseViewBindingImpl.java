/*
 * Binds one question row, with its options and any stored response, onto five views of an inflated
 * item layout. Each of the four setters stores its value, marks a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object's lock, reads only
 * what the set bits need and pushes text, option state and visibility to the views. Three Integer
 * type codes control visibility: the root layout shows when the work's submission type equals
 * clazzWorkQuizType, and the option list shows when the question type equals quizType. The answer
 * view shows only when a response text exists and the question type equals freeTextType or
 * clazzWorkQuizType.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

/**
 * Bits 0x1, 0x2, 0x4 and 0x8 of mDirtyFlags stand for the four variables in setter order, and 0x10
 * forces a full refresh. The masks below combine them: 0x11 means the question object changed,
 * 0x15 adds clazzWorkQuizType, 0x17 adds freeTextType and clazzWorkQuizType, and 0x19 adds
 * quizType. Bits from 0x20 upward are only ever set on the local copy inside executeBindings.
 */
public class ItemClazzworkquestionandoptionswithresponseViewBindingImpl extends ItemClazzworkquestionandoptionswithresponseViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra id-only views; only
        // the five tagged views are collected.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemClazzworkquestionandoptionswithresponseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array with the tagged views, indexed by
        // their position in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClazzworkquestionandoptionswithresponseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 the title, 2 the type label, 3 the answer view
        // and 4 the option LinearLayout. The 0 is the count of observable local fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to match views to slots, so they do not linger on the
        // views after binding.
        this.itemClazzworkquestionandoptionswithresponseViewAnswerEt.setTag(null);
        this.itemClazzworkquestionandoptionswithresponseViewCl.setTag(null);
        this.itemClazzworkquestionandoptionswithresponseViewLl.setTag(null);
        this.itemClazzworkquestionandoptionswithresponseViewTitleTv.setTag(null);
        this.itemClazzworkquestionandoptionswithresponseViewTypeTv.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then replaces the
        // initial all-ones flags with 0x10 so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask used (0x11, 0x15, 0x17, 0x19, 0x1f), so the next pass
                // recomputes every property and view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true unless the id matches none of the four variables, so a caller can tell when a
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.clazzWorkQuestionAndOptionsWithResponse == variableId) {
            // A value of the wrong type fails with ClassCastException at these casts.
            setClazzWorkQuestionAndOptionsWithResponse((com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponse) variable);
        }
        else if (BR.freeTextType == variableId) {
            setFreeTextType((java.lang.Integer) variable);
        }
        else if (BR.clazzWorkQuizType == variableId) {
            setClazzWorkQuizType((java.lang.Integer) variable);
        }
        else if (BR.quizType == variableId) {
            setQuizType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazzWorkQuestionAndOptionsWithResponse(@Nullable com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponse ClazzWorkQuestionAndOptionsWithResponse) {
        // The field is written before its bit is set. notifyPropertyChanged informs listeners and
        // requestRebind schedules executeBindings.
        this.mClazzWorkQuestionAndOptionsWithResponse = ClazzWorkQuestionAndOptionsWithResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzWorkQuestionAndOptionsWithResponse);
        super.requestRebind();
    }
    @Override
    public void setFreeTextType(@Nullable java.lang.Integer FreeTextType) {
        this.mFreeTextType = FreeTextType;
        synchronized(this) {
            // 0x2 lies only in masks 0x17 and 0x1f, so a new freeTextType recomputes just the
            // answer view's visibility; the title, type label and options keep their last bound
            // values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.freeTextType);
        super.requestRebind();
    }
    @Override
    public void setClazzWorkQuizType(@Nullable java.lang.Integer ClazzWorkQuizType) {
        this.mClazzWorkQuizType = ClazzWorkQuizType;
        synchronized(this) {
            // 0x4 lies in 0x15 and 0x17, so it affects both the root's visibility and the answer
            // view's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clazzWorkQuizType);
        super.requestRebind();
    }
    @Override
    public void setQuizType(@Nullable java.lang.Integer QuizType) {
        this.mQuizType = QuizType;
        synchronized(this) {
            // 0x8 lies only in 0x19, so it changes nothing but the option list's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quizType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter call during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponse clazzWorkQuestionAndOptionsWithResponse = mClazzWorkQuestionAndOptionsWithResponse;
        java.lang.Integer freeTextType = mFreeTextType;
        java.lang.Integer clazzWorkQuizType = mClazzWorkQuizType;
        java.lang.Integer quizType = mQuizType;

        java.lang.String clazzWorkQuestionResponseTextClazzWorkQuestionResponse = null;
        com.mineza.lib.db.entities.ClazzWorkWithSubmission clazzWorkClazzWorkQuestionAndOptionWithResponse = null;
        java.util.List<com.mineza.lib.db.entities.ClazzWorkQuestionOption> optionsClazzWorkQuestionAndOptionWithResponse = null;
        com.mineza.lib.db.entities.ClazzWorkQuestionResponse clazzWorkQuestionResponseClazzWorkQuestionAndOptionWithResponse = null;
        int clazzWorkVisibilityInt0Int8 = 0;
        java.lang.String clazzWorkQuestionTextClazzWorkQuestion = null;
        int quizTypeVisibilityInt0Int8 = 0;
        com.mineza.lib.db.entities.ClazzWorkQuestion clazzWorkQuestionClazzWorkQuestionAndOptionWithResponse = null;
        int clazzWorkSubmissionTypeClazzWork = 0;
        int clazzWorkQuestionClazzWorkQuestionType = 0;
        long optionSelectedIndexClazzWorkQuestionResponse = 0;
        boolean isFreeTextType = false;
        boolean isClazzWorkQuizType = false;
        boolean isFreeTextOrQuiz = false;
        boolean clazzWorkQuestionResponseTextNotNull = false;
        int answerEtVisibilityInt0Int8 = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                // The response, its text, the selected option and the option list feed only the
                // view updates under 0x11.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (clazzWorkQuestionAndOptionsWithResponse != null) {
                            // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse
                            clazzWorkQuestionResponseClazzWorkQuestionAndOptionWithResponse = clazzWorkQuestionAndOptionsWithResponse.getClazzWorkQuestionResponse();
                            // read clazzWorkQuestionAndOptionsWithResponse.options
                            optionsClazzWorkQuestionAndOptionWithResponse = clazzWorkQuestionAndOptionsWithResponse.getOptions();
                        }


                        if (clazzWorkQuestionResponseClazzWorkQuestionAndOptionWithResponse != null) {
                            // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseText
                            clazzWorkQuestionResponseTextClazzWorkQuestionResponse = clazzWorkQuestionResponseClazzWorkQuestionAndOptionWithResponse.getClazzWorkQuestionResponseText();
                            // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseOptionSelected
                            optionSelectedIndexClazzWorkQuestionResponse = clazzWorkQuestionResponseClazzWorkQuestionAndOptionWithResponse.getClazzWorkQuestionResponseOptionSelected();
                        }
                }
            // The question is read for any change because its type feeds all three type
            // comparisons; if the question or wrapper is null, the type stays 0.
            if(clazzWorkQuestionAndOptionsWithResponse != null) {
                // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion
                clazzWorkQuestionClazzWorkQuestionAndOptionWithResponse = clazzWorkQuestionAndOptionsWithResponse.getClazzWorkQuestion();
            }


            if (clazzWorkQuestionClazzWorkQuestionAndOptionWithResponse != null) {
                // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType
                clazzWorkQuestionClazzWorkQuestionType = clazzWorkQuestionClazzWorkQuestionAndOptionWithResponse.getClazzWorkQuestionType();
            }

                if ((dirtyFlags & 0x11L) != 0) {

                        if (clazzWorkQuestionClazzWorkQuestionAndOptionWithResponse != null) {
                            // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionText
                            clazzWorkQuestionTextClazzWorkQuestion = clazzWorkQuestionClazzWorkQuestionAndOptionWithResponse.getClazzWorkQuestionText();
                        }
                }
                // The parent work is read only when the question object, clazzWorkQuizType or a
                // full refresh is pending, the cases that recompute the root's visibility.
                if ((dirtyFlags & 0x15L) != 0) {

                        if(clazzWorkQuestionAndOptionsWithResponse != null) {
                            // read clazzWorkQuestionAndOptionsWithResponse.clazzWork
                            clazzWorkClazzWorkQuestionAndOptionWithResponse = clazzWorkQuestionAndOptionsWithResponse.getClazzWork();
                        }
                        if(clazzWorkClazzWorkQuestionAndOptionWithResponse != null) {
                            // read clazzWorkQuestionAndOptionsWithResponse.clazzWork.clazzWorkSubmissionType
                            clazzWorkSubmissionTypeClazzWork = clazzWorkClazzWorkQuestionAndOptionWithResponse.getClazzWorkSubmissionType();
                        }
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {
                // A null Integer counts as 0. For example, if freeTextType is null and the
                // question is missing, both sides are 0, so isFreeTextType becomes true.
                int freeTextTypeUnboxed = 0;
                if(freeTextType != null) {
                    // read freeTextType.unbox()
                    freeTextTypeUnboxed = freeTextType.intValue();
                }
            // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType == freeTextType.unbox()
            isFreeTextType = (clazzWorkQuestionClazzWorkQuestionType) == (freeTextTypeUnboxed);
            // Bit 0x80 records the not-free-text branch and is the only trigger for the
            // clazzWorkQuizType comparison further down.
            if((dirtyFlags & 0x17L) != 0) {
                if(isFreeTextType) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                int clazzWorkQuizTypeUnboxed = 0;
                if(clazzWorkQuizType != null) {
                    // read clazzWorkQuizType.unbox()
                    clazzWorkQuizTypeUnboxed = clazzWorkQuizType.intValue();
                }
            // read clazzWorkQuestionAndOptionsWithResponse.clazzWork.clazzWorkSubmissionType == clazzWorkQuizType.unbox()
            boolean isQuizSubmission = (clazzWorkSubmissionTypeClazzWork) == (clazzWorkQuizTypeUnboxed);
            if((dirtyFlags & 0x15L) != 0) {
                if(isQuizSubmission) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (clazzWorkQuestionAndOptionsWithResponse.clazzWork.clazzWorkSubmissionType == clazzWorkQuizType.unbox()) ? View.VISIBLE : View.GONE
                clazzWorkVisibilityInt0Int8 = (isQuizSubmission) ? (0) : (8);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                int quizTypeUnboxed = 0;
                if(quizType != null) {
                    // read quizType.unbox()
                    quizTypeUnboxed = quizType.intValue();
                }
            // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType == quizType.unbox()
            boolean isQuizType = (clazzWorkQuestionClazzWorkQuestionType) == (quizTypeUnboxed);
            if((dirtyFlags & 0x19L) != 0) {
                if(isQuizType) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType == quizType.unbox()) ? View.VISIBLE : View.GONE
                quizTypeVisibilityInt0Int8 = (isQuizType) ? (0) : (8);
        }
            // This runs only when isFreeTextType is false, so the comparison is skipped whenever
            // the first operand of the or below already decides it. It compares the question's
            // type, not the submission type, with clazzWorkQuizType.
            if ((dirtyFlags & 0x80L) != 0) {
                int clazzWorkQuizTypeUnboxed = 0;
                if(clazzWorkQuizType != null) {
                    // read clazzWorkQuizType.unbox()
                    clazzWorkQuizTypeUnboxed = clazzWorkQuizType.intValue();
                }
                // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType == clazzWorkQuizType.unbox()
                isClazzWorkQuizType = (clazzWorkQuestionClazzWorkQuestionType) == (clazzWorkQuizTypeUnboxed);
            }
        if ((dirtyFlags & 0x17L) != 0) {
                // read (clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType == freeTextType.unbox()) ? true : (clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestion.clazzWorkQuestionType == clazzWorkQuizType.unbox())
                isFreeTextOrQuiz = (isFreeTextType) ? true : isClazzWorkQuizType;
                if((dirtyFlags & 0x17L) != 0) {
                        if(isFreeTextOrQuiz) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }

        }
        // The response text is read again here because the block above reads it only under 0x11.
        // After setFreeTextType alone (flags 0x2) the text would otherwise still be null, and a
        // filled answer would be hidden.
        if ((dirtyFlags & 0x4000L) != 0) {

                if(clazzWorkQuestionAndOptionsWithResponse != null) {
                    // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse
                    clazzWorkQuestionResponseClazzWorkQuestionAndOptionWithResponse = clazzWorkQuestionAndOptionsWithResponse.getClazzWorkQuestionResponse();
                }
                if(clazzWorkQuestionResponseClazzWorkQuestionAndOptionWithResponse != null) {
                    // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseText
                    clazzWorkQuestionResponseTextClazzWorkQuestionResponse = clazzWorkQuestionResponseClazzWorkQuestionAndOptionWithResponse.getClazzWorkQuestionResponseText();
                }

                // read clazzWorkQuestionAndOptionsWithResponse.clazzWorkQuestionResponse.clazzWorkQuestionResponseText != null
                clazzWorkQuestionResponseTextNotNull = clazzWorkQuestionResponseTextClazzWorkQuestionResponse != null;
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // answer is shown only for free text or quiz questions that already have a response text
            boolean showAnswer = (isFreeTextOrQuiz) ? (clazzWorkQuestionResponseTextNotNull) : (false);
            if((dirtyFlags & 0x17L) != 0) {
                if(showAnswer) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // For example, a free text question whose response text is non-null gives 0 and shows
            // the answer; with no response, or with a null text, it gives 8.
            answerEtVisibilityInt0Int8 = (showAnswer) ? (0) : (8);
        }
        // The text values, type label and options are pushed only when the question object changed
        // or a full refresh is due. The text may be null, and the selected option stays 0 when
        // there is no response.
        if ((dirtyFlags & 0x11L) != 0) {

            com.mineza.port.android.view.binding.TextViewBindingsKt.setResponseTextFilled(this.itemClazzworkquestionandoptionswithresponseViewAnswerEt, clazzWorkQuestionResponseTextClazzWorkQuestionResponse);
            com.mineza.port.android.view.binding.LinearLayoutBindingsKt.setQuestionOptionsWithResponse(this.itemClazzworkquestionandoptionswithresponseViewLl, optionsClazzWorkQuestionAndOptionWithResponse, optionSelectedIndexClazzWorkQuestionResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzworkquestionandoptionswithresponseViewTitleTv, clazzWorkQuestionTextClazzWorkQuestion);
            com.mineza.port.android.view.binding.TextViewBindingsKt.setTypeText(this.itemClazzworkquestionandoptionswithresponseViewTypeTv, clazzWorkQuestionClazzWorkQuestionType);
        }
        // Each visibility is applied under the same mask that computed it. Outside that mask its
        // local value is still 0, so without the guard the view would wrongly be set to VISIBLE.
        if ((dirtyFlags & 0x17L) != 0) {

            this.itemClazzworkquestionandoptionswithresponseViewAnswerEt.setVisibility(answerEtVisibilityInt0Int8);
        }
        // Visibility here toggles the root layout, so a non-matching submission type hides the
        // entire row.
        if ((dirtyFlags & 0x15L) != 0) {

            this.itemClazzworkquestionandoptionswithresponseViewCl.setVisibility(clazzWorkVisibilityInt0Int8);
        }
        // Hides or shows the option list built above, keyed only on whether the question type
        // equals quizType.
        if ((dirtyFlags & 0x19L) != 0) {

            this.itemClazzworkquestionandoptionswithresponseViewLl.setVisibility(quizTypeVisibilityInt0Int8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
