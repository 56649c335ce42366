/*
 * Concrete binding for the question-and-options edit layout. It pushes variable changes onto views
 * and carries user input back into the question object. Each setter that drives views stores the
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes those bits
 * and refreshes only the views whose inputs changed. Bit 0x200 means a full refresh and is part of
 * every mask, so the first pass after construction wires listeners and sets every view. Two
 * inverse listeners copy the edited text and chosen type into the question, and a click on the
 * included create-new row asks the presenter for a blank option.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Implements the click listener interface so the callback object created with id 1 routes clicks
 * to _internalCallbackOnClick.
 */
public class FragmentClazzWorkQuestionAndOptionsEditBindingImpl extends FragmentClazzWorkQuestionAndOptionsEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 scroll root, 1 content container, 2 question text, 3 type input
        // layout, 4 type dropdown, 5 options list, 6 included row, 7 question name layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Inside slot 1 the item_createnew layout is included, and its binding lands in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"item_createnew"},
            new int[] {6},
            new int[] { com.qualetec.mineza.R.layout.item_createnew});
        sViewsWithIds = new android.util.SparseIntArray();
        // This view is found by id rather than by binding tag, and it lands in slot 7.
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_question_and_options_edit_question_name_til, 7);
    }
    // views
    private final com.qualetec.mineza.databinding.ItemCreatenewBinding mboundView1;
    // variables
    private final android.view.View.OnClickListener mCallback74;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentClazzWorkQuestionAndOptionsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentClazzWorkQuestionAndOptionsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[4]
            );
        // Clears the tag on each bound view once mapBindings has located it.
        this.fragmentClazzWorkQuestionAndOptionsEditEditClx.setTag(null);
        this.fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTiet.setTag(null);
        this.fragmentClazzWorkQuestionAndOptionsEditEditScroll.setTag(null);
        this.fragmentClazzWorkQuestionAndOptionsEditEditTypeTil.setTag(null);
        this.fragmentClazzWorkQuestionAndOptionsEditRv.setTag(null);
        this.fragmentClazzWorkQuestionAndOptionsEditTypeAc.setTag(null);
        this.mboundView1 = (com.qualetec.mineza.databinding.ItemCreatenewBinding) bindings[6];
        // Registering the included binding ties its lifecycle and pending state to this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        mCallback74 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // The inverse listener fields below are already set by now, because Java runs field
        // initialisers right after the super call in this constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone selects every block in executeBindings,
                // since each mask there includes it.
                mDirtyFlags = 0x200L;
        }
        // The included row is invalidated too, so its own views refresh along with these.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.typeOptions == variableId) {
            setTypeOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.ClazzWorkQuestionAndOptionsEditPresenter) variable);
        }
        else if (BR.optionsVisibility == variableId) {
            setOptionsVisibility((int) variable);
        }
        else if (BR.questionTypeSelectionListener == variableId) {
            setQuestionTypeSelectionListener((com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.ClazzWorkQuestionAndOptionsEditFragmentEventHandler) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.clazzWorkQuestion == variableId) {
            setClazzWorkQuestion((com.mineza.lib.db.entities.ClazzWorkQuestion) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setTypeOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> TypeOptions) {
        this.mTypeOptions = TypeOptions;
        synchronized(this) {
            // Bit 0x2 re-applies the dropdown options together with the question's current type.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.typeOptions);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.ClazzWorkQuestionAndOptionsEditPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setOptionsVisibility(int OptionsVisibility) {
        this.mOptionsVisibility = OptionsVisibility;
        synchronized(this) {
            // Bit 0x8 reaches both the options list and the included row's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.optionsVisibility);
        super.requestRebind();
    }
    @Override
    public void setQuestionTypeSelectionListener(@Nullable com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> QuestionTypeSelectionListener) {
        this.mQuestionTypeSelectionListener = QuestionTypeSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.questionTypeSelectionListener);
        super.requestRebind();
    }
    @Override
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.ClazzWorkQuestionAndOptionsEditFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    @Override
    public void setClazzWorkQuestion(@Nullable com.mineza.lib.db.entities.ClazzWorkQuestion ClazzWorkQuestion) {
        this.mClazzWorkQuestion = ClazzWorkQuestion;
        synchronized(this) {
            // Bit 0x80 refreshes both the question text and the type selection.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clazzWorkQuestion);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            // Bit 0x100 refreshes the type field's error message and its enabled state.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included row observes the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock. A setter called during this pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clazzWorkQuestionClazzWorkQuestionText = null;
        // Fields are copied into locals so every view in this pass sees one consistent set of
        // values.
        com.mineza.core.controller.ClazzWorkQuestionAndOptionsEditPresenter presenter = mPresenter;
        java.util.List<com.mineza.core.util.IdOption> typeOptions = mTypeOptions;
        int optionsVisibility = mOptionsVisibility;
        com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> questionTypeSelectionListener = mQuestionTypeSelectionListener;
        int clazzWorkQuestionClazzWorkQuestionType = 0;
        java.lang.String errorText = mErrorText;
        com.mineza.lib.db.entities.ClazzWorkQuestion clazzWorkQuestion = mClazzWorkQuestion;
        boolean errorTextJavaLangObjectNull = false;

        // Example: setTypeOptions alone leaves 0x2. Since 0x2 & 0x282 is nonzero, the type is read
        // for the dropdown. Since 0x2 & 0x280 is zero, the question text is not re-read and the
        // typed name is not reset.
        if ((dirtyFlags & 0x282L) != 0) {


            // A null question leaves the type at 0 and the text null.
            if (clazzWorkQuestion != null) {
                // read clazzWorkQuestion.clazzWorkQuestionType
                clazzWorkQuestionClazzWorkQuestionType = clazzWorkQuestion.getClazzWorkQuestionType();
            }
            if ((dirtyFlags & 0x280L) != 0) {

                if (clazzWorkQuestion != null) {
                    // read clazzWorkQuestion.clazzWorkQuestionText
                    clazzWorkQuestionClazzWorkQuestionText = clazzWorkQuestion.getClazzWorkQuestionText();
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {


            // Error state is enabled for any non-null text, including an empty string.
            errorTextJavaLangObjectNull = (errorText) != (null);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTiet, clazzWorkQuestionClazzWorkQuestionText);
        }
        // Full refresh only: attaches the text watcher and dropdown listener that feed the inverse
        // listeners, sets the click callback, and sets the row's label from R.string.add_option.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTiet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTietandroidTextAttrChanged);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.fragmentClazzWorkQuestionAndOptionsEditTypeAc, fragmentClazzWorkQuestionAndOptionsEditTypeAcselectedMessageIdOptionAttrChanged);

            this.mboundView1.setOnClickNew(this.mCallback74);
            this.mboundView1.setCreateNewText(getRoot().getResources().getString(R.string.add_option));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.fragmentClazzWorkQuestionAndOptionsEditEditTypeTil, errorText);
            // Turning error state off when the text is null also removes the space the input
            // layout reserves for the message.
            this.fragmentClazzWorkQuestionAndOptionsEditEditTypeTil.setErrorEnabled(errorTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // The int is passed straight to setVisibility.
            this.fragmentClazzWorkQuestionAndOptionsEditRv.setVisibility(optionsVisibility);
            this.mboundView1.getRoot().setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setOnMessageIdOptionSelected(this.fragmentClazzWorkQuestionAndOptionsEditTypeAc, questionTypeSelectionListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Options and selected type go in one call, so a change to either re-sends both.
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.fragmentClazzWorkQuestionAndOptionsEditTypeAc, typeOptions, clazzWorkQuestionClazzWorkQuestionType);
        }
        // Runs last so the included row applies what this pass just set on it.
        executeBindingsOn(mboundView1);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        com.mineza.core.controller.ClazzWorkQuestionAndOptionsEditPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.addNewBlankQuestionOption();
        }
    }
    /**
     * Runs on each text change reported by the watcher and writes the text into the current
     * question. It never touches mDirtyFlags, so typing causes no rebind. With no question set,
     * the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTietandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWorkQuestion.clazzWorkQuestionText
            //         is clazzWorkQuestion.setClazzWorkQuestionText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTiet);
            // localize variables for thread safety
            // clazzWorkQuestion != null
            boolean clazzWorkQuestionJavaLangObjectNull = false;
            // clazzWorkQuestion
            com.mineza.lib.db.entities.ClazzWorkQuestion clazzWorkQuestion = mClazzWorkQuestion;



            clazzWorkQuestionJavaLangObjectNull = (clazzWorkQuestion) != (null);
            if (clazzWorkQuestionJavaLangObjectNull) {




                clazzWorkQuestion.setClazzWorkQuestionText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the int chosen in the type dropdown into the question's type. Like the text listener,
     * it sets no dirty bit and drops the change when no question is set.
     */
    private androidx.databinding.InverseBindingListener fragmentClazzWorkQuestionAndOptionsEditTypeAcselectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWorkQuestion.clazzWorkQuestionType
            //         is clazzWorkQuestion.setClazzWorkQuestionType((int) callbackArg_0)
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(fragmentClazzWorkQuestionAndOptionsEditTypeAc);
            // localize variables for thread safety
            // clazzWorkQuestion
            com.mineza.lib.db.entities.ClazzWorkQuestion clazzWorkQuestion = mClazzWorkQuestion;
            // clazzWorkQuestion != null
            boolean clazzWorkQuestionJavaLangObjectNull = false;


            // read clazzWorkQuestion != null
            clazzWorkQuestionJavaLangObjectNull = (clazzWorkQuestion) != (null);
            if (clazzWorkQuestionJavaLangObjectNull) {




                clazzWorkQuestion.setClazzWorkQuestionType(((int) (callbackArg_0)));
            }
        }
    };
}
