/*
 * Binds one question row: the question text goes to the first text line, and the question type is
 * shown in the second line via a lookup in questionTypeList. Each setter stores its variable, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Two click callbacks send
 * row taps to the event handler and secondary-menu taps to the presenter, reading the current
 * variables at click time.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.mineza.core.util.MessageIdOption;

import java.util.List;

public class ItemClazzworkquestionBindingImpl extends ItemClazzworkquestionBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The new-item icon has no binding expressions, so mapBindings finds it by id and stores
        // it in slot 4 instead of finding it by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_selquestion_newitemicon, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public ItemClazzworkquestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slots 0-3 are tagged views with expressions, and slot
        // 4 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClazzworkquestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched. Slot order matters:
        // bindings[4] is the new-item icon and bindings[3] is the secondary menu image.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // views are captured.
        this.itemClazzworkquestionCl.setTag(null);
        this.itemSelquestionLine1Text.setTag(null);
        this.itemSelquestionLine2Text.setTag(null);
        this.itemSelquestionSecondaryMenuImageview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        mCallback96 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone still drives every binding, because each
                // mask in executeBindings includes it: 0x10 & 0x12 = 0x10 and 0x10 & 0x1a = 0x10,
                // both non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mActivity == variableId) {
            setMActivity((com.mineza.port.android.view.ClazzWorkEditFragmentEventHandler) variable);
        }
        else if (BR.clazzWorkQuestionAndOptions == variableId) {
            setClazzWorkQuestionAndOptions((com.mineza.lib.db.entities.ClazzWorkQuestionAndOptions) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.ClazzWorkEditPresenter) variable);
        }
        else if (BR.questionTypeList == variableId) {
            setQuestionTypeList((java.util.List<com.mineza.core.util.MessageIdOption>) variable);
        }
        else {
            // Returning false for unknown ids lets the caller tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMActivity(@Nullable com.mineza.port.android.view.ClazzWorkEditFragmentEventHandler MActivity) {
        this.mMActivity = MActivity;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings. The handler is read only when a click
            // arrives, so changing it redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mActivity);
        super.requestRebind();
    }
    public void setClazzWorkQuestionAndOptions(@Nullable com.mineza.lib.db.entities.ClazzWorkQuestionAndOptions ClazzWorkQuestionAndOptions) {
        this.mClazzWorkQuestionAndOptions = ClazzWorkQuestionAndOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clazzWorkQuestionAndOptions);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable com.mineza.core.controller.ClazzWorkEditPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Like the handler bit, 0x4 appears in no mask; the presenter is used only at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    public void setQuestionTypeList(@Nullable List<MessageIdOption> QuestionTypeList) {
        this.mQuestionTypeList = QuestionTypeList;
        synchronized(this) {
            // 0x8 is part of mask 0x1a only, so a new type list redraws the second text line and
            // leaves the first alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.questionTypeList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during the bind
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.port.android.view.ClazzWorkEditFragmentEventHandler mActivity = mMActivity;
        com.mineza.lib.db.entities.ClazzWorkQuestionAndOptions clazzWorkQuestionAndOptions = mClazzWorkQuestionAndOptions;
        java.lang.String clazzWorkQuestionAndOptionsClazzWorkQuestionClazzWorkQuestionText = null;
        int clazzWorkQuestionAndOptionsClazzWorkQuestionClazzWorkQuestionType = 0;
        com.mineza.core.controller.ClazzWorkEditPresenter mPresenter = mMPresenter;
        com.mineza.lib.db.entities.ClazzWorkQuestion clazzWorkQuestionAndOptionsClazzWorkQuestion = null;
        java.util.List<com.mineza.core.util.MessageIdOption> questionTypeList = mQuestionTypeList;

        // 0x1a = 0x10 | 0x8 | 0x2, so the question is read on a full invalidate or when the item
        // or the type list changes.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (clazzWorkQuestionAndOptions != null) {
                // read clazzWorkQuestionAndOptions.clazzWorkQuestion
                clazzWorkQuestionAndOptionsClazzWorkQuestion = clazzWorkQuestionAndOptions.getClazzWorkQuestion();
            }


            // 0x12 = 0x10 | 0x2, so the question text depends only on the item and on a full
            // invalidate.
            if (((dirtyFlags & 0x12L) != 0)) {

                    if (clazzWorkQuestionAndOptionsClazzWorkQuestion != null) {
                        // read clazzWorkQuestionAndOptions.clazzWorkQuestion.clazzWorkQuestionText
                        clazzWorkQuestionAndOptionsClazzWorkQuestionClazzWorkQuestionText = clazzWorkQuestionAndOptionsClazzWorkQuestion.getClazzWorkQuestionText();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // A null item or question leaves the text null and the type at 0, and both are
                    // still pushed to the views below.
                    if (clazzWorkQuestionAndOptionsClazzWorkQuestion != null) {
                        // read clazzWorkQuestionAndOptions.clazzWorkQuestion.clazzWorkQuestionType
                        clazzWorkQuestionAndOptionsClazzWorkQuestionClazzWorkQuestionType = clazzWorkQuestionAndOptionsClazzWorkQuestion.getClazzWorkQuestionType();
                    }
            }
        }
        // Listeners are attached only on the full-invalidate bit. They look up the variables at
        // click time, so they need no rebinding when those variables change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemClazzworkquestionCl.setOnClickListener(mCallback95);
            this.itemSelquestionSecondaryMenuImageview.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSelquestionLine1Text, clazzWorkQuestionAndOptionsClazzWorkQuestionClazzWorkQuestionText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // If the type list changes but the item is null, the type passed is 0.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextFromMessageIdList(this.itemSelquestionLine2Text, clazzWorkQuestionAndOptionsClazzWorkQuestionClazzWorkQuestionType, questionTypeList);
        }
    }
    /**
     * sourceId 1 (row) calls mActivity.onClickClazzWorkQuestion and sourceId 2 (menu icon) calls
     * mPresenter.handleRemoveQuestionAndOptions. Each is skipped when its target is null. The item
     * is passed as is, even when null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clazzWorkQuestionAndOptions
        com.mineza.lib.db.entities.ClazzWorkQuestionAndOptions clazzWorkQuestionAndOptions = mClazzWorkQuestionAndOptions;
        // mActivity != null
        boolean mActivityJavaLangObjectNull = false;
        // mActivity
        com.mineza.port.android.view.ClazzWorkEditFragmentEventHandler mActivity = mMActivity;
        // mPresenter
        com.mineza.core.controller.ClazzWorkEditPresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                // mActivity.onClickClazzWorkQuestion(clazzWorkQuestionAndOptions)
                if (mActivityJavaLangObjectNull) {
                    mActivity.onClickClazzWorkQuestion(clazzWorkQuestionAndOptions);
                }
                break;
            }
            case 2: {
                // mPresenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                // mPresenter.handleRemoveQuestionAndOptions(clazzWorkQuestionAndOptions)
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.handleRemoveQuestionAndOptions(clazzWorkQuestionAndOptions);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mActivity
        flag 1 (0x2L): clazzWorkQuestionAndOptions
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): questionTypeList
        flag 4 (0x10L): null
    flag mapping end*/
}
