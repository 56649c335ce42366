/*
 * Binds a ClazzWork entity in both directions to an edit form: title, instructions, start and due
 * date and time, submission type, maximum score and a comments switch. It also binds two included
 * "create new" rows that forward clicks to an event handler. Each setter stores its variable, ORs
 * a bit into mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits
 * and pushes only the affected values into the views. User edits flow back through one
 * InverseBindingListener per field, each writing into the current mClazzWork and doing nothing
 * while it is null. Bit 0x200 means a full rebind and is the only bit that attaches listeners and
 * text watchers, so invalidateAll must run before any edit can reach the entity.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Also receives clicks from the two included rows through _internalCallbackOnClick, which tells
 * them apart by the source ids 1 and 2 given in the constructor.
 */
public class FragmentClazzWorkEditBindingImpl extends com.qualetec.mineza.databinding.FragmentClazzWorkEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Describes layouts included by tag; its size of 27 matches the number of view slots that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 26, for views that carry an id but no bound expression, so
     * mapBindings can still find them and hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Inside the view at slot 1, the ConstraintLayout, two copies of item_createnew fill slots
        // 13 and 14; these become the two ItemCreatenewBinding children.
        sIncludes.setIncludes(1, 
            new String[] {"item_createnew", "item_createnew"},
            new int[] {13, 14},
            new int[] {com.qualetec.mineza.R.layout.item_createnew,
                com.qualetec.mineza.R.layout.item_createnew});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_edit_title_tip, 15);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_edit_startdate_tip, 16);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_edit_starttime_tip, 17);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_edit_type_tip, 18);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_edit_allow_tv, 19);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_edit_deadline_tip, 20);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_edit_deadline_time_tip, 21);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_edit_timezone_tv, 22);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_edit_maximum_score_tip, 23);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_edit_instructions_tip, 24);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_edit_content_title, 25);
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_clazz_work_edit_content_rv, 26);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.mineza.port.android.view.IdOptionAutoCompleteTextView mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Each click listener wraps this binding with a fixed source id, so every click on either
     * included row ends up in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fragmentClazzWorkEditAllowCbandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWork.clazzWorkCommentsEnabled
            //         is clazzWork.setClazzWorkCommentsEnabled((boolean) callbackArg_0)
            boolean callbackArg_0 = fragmentClazzWorkEditAllowCb.isChecked();
            // localize variables for thread safety
            // clazzWork != null
            boolean clazzWorkJavaLangObjectNull = false;
            // clazzWork
            com.mineza.lib.db.entities.ClazzWork clazzWork = mClazzWork;



            clazzWorkJavaLangObjectNull = (clazzWork) != (null);
            if (clazzWorkJavaLangObjectNull) {



                clazzWork.setClazzWorkCommentsEnabled(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs on each text change in the instructions field and stores the whole current text, not
     * only the changed part.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWork.clazzWorkInstructions
            //         is clazzWork.setClazzWorkInstructions((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // clazzWork != null
            boolean clazzWorkJavaLangObjectNull = false;
            // clazzWork
            com.mineza.lib.db.entities.ClazzWork clazzWork = mClazzWork;



            clazzWorkJavaLangObjectNull = (clazzWork) != (null);
            if (clazzWorkJavaLangObjectNull) {



                clazzWork.setClazzWorkInstructions(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Like the instructions listener, stores the full title text on every change, including an
     * empty string when the field is cleared.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWork.clazzWorkTitle
            //         is clazzWork.setClazzWorkTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // clazzWork != null
            boolean clazzWorkJavaLangObjectNull = false;
            // clazzWork
            com.mineza.lib.db.entities.ClazzWork clazzWork = mClazzWork;



            clazzWorkJavaLangObjectNull = (clazzWork) != (null);
            if (clazzWorkJavaLangObjectNull) {



                clazzWork.setClazzWorkTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The start date arrives from the date adapter's getRealValue as a long and is stored without
     * conversion into the start date-time field.
     */
    private androidx.databinding.InverseBindingListener mboundView3dateLongAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWork.clazzWorkStartDateTime
            //         is clazzWork.setClazzWorkStartDateTime((long) callbackArg_0)
            long callbackArg_0 = com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(mboundView3);
            // localize variables for thread safety
            // clazzWork != null
            boolean clazzWorkJavaLangObjectNull = false;
            // clazzWork
            com.mineza.lib.db.entities.ClazzWork clazzWork = mClazzWork;



            clazzWorkJavaLangObjectNull = (clazzWork) != (null);
            if (clazzWorkJavaLangObjectNull) {



                clazzWork.setClazzWorkStartDateTime(((long) (callbackArg_0)));
            }
        }
    };
    /**
     * The start time is read as a long from the time adapter and stored in its own entity field,
     * separate from the start date-time written by the date listener.
     */
    private androidx.databinding.InverseBindingListener mboundView4timeValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWork.clazzWorkStartTime
            //         is clazzWork.setClazzWorkStartTime((long) callbackArg_0)
            long callbackArg_0 = com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.getTimeValue(mboundView4);
            // localize variables for thread safety
            // clazzWork != null
            boolean clazzWorkJavaLangObjectNull = false;
            // clazzWork
            com.mineza.lib.db.entities.ClazzWork clazzWork = mClazzWork;



            clazzWorkJavaLangObjectNull = (clazzWork) != (null);
            if (clazzWorkJavaLangObjectNull) {



                clazzWork.setClazzWorkStartTime(((long) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores the integer id reported by the auto-complete view as the submission type; no edit is
     * kept while mClazzWork is null.
     */
    private androidx.databinding.InverseBindingListener mboundView5selectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWork.clazzWorkSubmissionType
            //         is clazzWork.setClazzWorkSubmissionType((int) callbackArg_0)
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(mboundView5);
            // localize variables for thread safety
            // clazzWork != null
            boolean clazzWorkJavaLangObjectNull = false;
            // clazzWork
            com.mineza.lib.db.entities.ClazzWork clazzWork = mClazzWork;



            clazzWorkJavaLangObjectNull = (clazzWork) != (null);
            if (clazzWorkJavaLangObjectNull) {



                clazzWork.setClazzWorkSubmissionType(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the start-date listener for the due date, reading the same kind of long from the
     * date adapter.
     */
    private androidx.databinding.InverseBindingListener mboundView7dateLongAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWork.clazzWorkDueDateTime
            //         is clazzWork.setClazzWorkDueDateTime((long) callbackArg_0)
            long callbackArg_0 = com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(mboundView7);
            // localize variables for thread safety
            // clazzWork != null
            boolean clazzWorkJavaLangObjectNull = false;
            // clazzWork
            com.mineza.lib.db.entities.ClazzWork clazzWork = mClazzWork;



            clazzWorkJavaLangObjectNull = (clazzWork) != (null);
            if (clazzWorkJavaLangObjectNull) {



                clazzWork.setClazzWorkDueDateTime(((long) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the start-time listener for the due time, so the due date and due time stay two
     * independent fields.
     */
    private androidx.databinding.InverseBindingListener mboundView8timeValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWork.clazzWorkDueTime
            //         is clazzWork.setClazzWorkDueTime((long) callbackArg_0)
            long callbackArg_0 = com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.getTimeValue(mboundView8);
            // localize variables for thread safety
            // clazzWork != null
            boolean clazzWorkJavaLangObjectNull = false;
            // clazzWork
            com.mineza.lib.db.entities.ClazzWork clazzWork = mClazzWork;



            clazzWorkJavaLangObjectNull = (clazzWork) != (null);
            if (clazzWorkJavaLangObjectNull) {



                clazzWork.setClazzWorkDueTime(((long) (callbackArg_0)));
            }
        }
    };
    /**
     * Unlike the other listeners, this one reads the entity before writing: the current maximum
     * score is passed to parse as the fallback, so text that cannot be parsed leaves the stored
     * score as it was.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWork.clazzWorkMaximumScore
            //         is clazzWork.setClazzWorkMaximumScore((int) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // clazzWork.clazzWorkMaximumScore
            int clazzWorkClazzWorkMaximumScore = 0;
            // clazzWork
            com.mineza.lib.db.entities.ClazzWork clazzWork = mClazzWork;
            // clazzWork != null
            boolean clazzWorkJavaLangObjectNull = false;



            clazzWorkJavaLangObjectNull = (clazzWork) != (null);
            if (clazzWorkJavaLangObjectNull) {


                // Must be read before parsing, because it supplies the fallback value.
                clazzWorkClazzWorkMaximumScore = clazzWork.getClazzWorkMaximumScore();

                // For example, text "40" stores 40, while "" or "4x" fall back and keep a previous
                // score such as 25.
                clazzWorkClazzWorkMaximumScore = parse(callbackArg_0, clazzWorkClazzWorkMaximumScore);


                clazzWork.setClazzWorkMaximumScore(((int) (clazzWorkClazzWorkMaximumScore)));
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x200, so
     * hasPendingBindings reports true throughout construction.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 27-slot array using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot to its view type.
     */
    public FragmentClazzWorkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields, matching cases 0 and 1 in
     * onFieldChange for the two included rows.
     */
    private FragmentClazzWorkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (com.qualetec.mineza.databinding.ItemCreatenewBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.qualetec.mineza.databinding.ItemCreatenewBinding) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            );
        // Clears the tag each bound view carried in the layout once the view has been captured
        // into a field.
        this.fragmentClazzWorkEditAllowCb.setTag(null);
        // Registers the include as a child binding, so its changes reach onFieldChange and its
        // pending state is counted in hasPendingBindings.
        setContainedBinding(this.fragmentClazzWorkEditContentAddNewRv);
        this.fragmentClazzWorkEditEditClx.setTag(null);
        this.fragmentClazzWorkEditEditScroll.setTag(null);
        setContainedBinding(this.fragmentClazzWorkEditQuestionsAddNew);
        this.fragmentClazzWorkEditQuestionsRv.setTag(null);
        this.fragmentClazzWorkEditQuestionsTitle.setTag(null);
        // Slots 2 to 10 are kept here as form fields, except slot 6, the switch, which was already
        // passed to the superclass.
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback42 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to the content row's click and 2 to the question row's;
        // _internalCallbackOnClick switches on these ids.
        mCallback41 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x200 alone matches every mask tested in
                // executeBindings and makes the other bits unnecessary.
                mDirtyFlags = 0x200L;
        }
        // The included rows keep their own dirty flags, so each one is invalidated separately.
        fragmentClazzWorkEditContentAddNewRv.invalidateAll();
        fragmentClazzWorkEditQuestionsAddNew.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included row still has changes to apply; the
     * own flags are checked under the lock and the children after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentClazzWorkEditContentAddNewRv.hasPendingBindings()) {
            return true;
        }
        if (fragmentClazzWorkEditQuestionsAddNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id; an id that this layout does not handle returns false, so the caller
     * knows the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.ClazzWorkEditFragmentEventHandler) variable);
        }
        else if (BR.typeSelectionListener == variableId) {
            setTypeSelectionListener((com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.typeOptions == variableId) {
            setTypeOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.questionsVisibility == variableId) {
            setQuestionsVisibility((int) variable);
        }
        else if (BR.clazzWork == variableId) {
            setClazzWork((com.mineza.lib.db.entities.ClazzWork) variable);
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
    /**
     * No mask in executeBindings tests bit 0x8; the handler is read from its field at click time
     * in _internalCallbackOnClick, so a new handler takes effect without a rebind.
     */
    @Override
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.ClazzWorkEditFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activityEventHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x10 combines with 0x200 into mask 0x210, which reattaches the selection listener on the
     * type field.
     */
    @Override
    public void setTypeSelectionListener(@Nullable com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> TypeSelectionListener) {
        this.mTypeSelectionListener = TypeSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.typeSelectionListener);
        super.requestRebind();
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    /**
     * Bit 0x40 is part of mask 0x340, so a new options list also rereads the submission type to
     * pass along as the selected id.
     */
    @Override
    public void setTypeOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> TypeOptions) {
        this.mTypeOptions = TypeOptions;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.typeOptions);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds mask 0x280, which applies this Android View visibility value, such as
     * View.GONE, to the question title, the list and the add-new row.
     */
    @Override
    public void setQuestionsVisibility(int QuestionsVisibility) {
        this.mQuestionsVisibility = QuestionsVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.questionsVisibility);
        super.requestRebind();
    }
    /**
     * Bit 0x100 lies in masks 0x340 and 0x300, so every field is reread and pushed to the views;
     * dirty 0x100 alone fails the 0x200 test, so the listeners stay as they were.
     */
    @Override
    public void setClazzWork(@Nullable com.mineza.lib.db.entities.ClazzWork ClazzWork) {
        this.mClazzWork = ClazzWork;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clazzWork);
        super.requestRebind();
    }

    /**
     * Passes the owner to both included rows, so they use the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentClazzWorkEditContentAddNewRv.setLifecycleOwner(lifecycleOwner);
        fragmentClazzWorkEditQuestionsAddNew.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 and 1 are the two contained bindings registered in the constructor; any other
     * id is ignored and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentClazzWorkEditContentAddNewRv((com.qualetec.mineza.databinding.ItemCreatenewBinding) object, fieldId);
            case 1 :
                return onChangeFragmentClazzWorkEditQuestionsAddNew((com.qualetec.mineza.databinding.ItemCreatenewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
     * property of the include returns false.
     */
    private boolean onChangeFragmentClazzWorkEditContentAddNewRv(com.qualetec.mineza.databinding.ItemCreatenewBinding FragmentClazzWorkEditContentAddNewRv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the content row, using bit 0x2 for the questions row.
     */
    private boolean onChangeFragmentClazzWorkEditQuestionsAddNew(com.qualetec.mineza.databinding.ItemCreatenewBinding FragmentClazzWorkEditQuestionsAddNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in order: read the entity, push the values, attach listeners on a full rebind, then
     * apply visibility, the type listener and the options, and finally rebind both included rows.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when clazzWork is null: no title or instructions, dates and times
        // 0, the switch off, and a score of 0 shown as "0".
        java.lang.String clazzWorkClazzWorkTitle = null;
        long clazzWorkClazzWorkStartDateTime = 0;
        com.mineza.port.android.view.ClazzWorkEditFragmentEventHandler activityEventHandler = mActivityEventHandler;
        com.mineza.port.android.view.DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<com.mineza.core.util.IdOption> typeSelectionListener = mTypeSelectionListener;
        long clazzWorkClazzWorkDueTime = 0;
        long clazzWorkClazzWorkDueDateTime = 0;
        java.lang.String stringValueOfClazzWorkClazzWorkMaximumScore = null;
        java.util.List<com.mineza.core.util.IdOption> typeOptions = mTypeOptions;
        long clazzWorkClazzWorkStartTime = 0;
        int questionsVisibility = mQuestionsVisibility;
        boolean clazzWorkClazzWorkCommentsEnabled = false;
        com.mineza.lib.db.entities.ClazzWork clazzWork = mClazzWork;
        int clazzWorkClazzWorkMaximumScore = 0;
        int clazzWorkClazzWorkSubmissionType = 0;
        java.lang.String clazzWorkClazzWorkInstructions = null;

        // 0x340 is 0x200 | 0x100 | 0x40, meaning a full rebind, a new entity or new type options;
        // all three need the submission type.
        if ((dirtyFlags & 0x340L) != 0) {
            // 0x300 narrows the test to a full rebind or a new entity, the only cases that refresh
            // the form fields; the score int becomes text by concatenation, so 25 gives "25".
            if ((dirtyFlags & 0x300L) != 0) {
                if (clazzWork != null) {
                    // read clazzWork.clazzWorkTitle
                    clazzWorkClazzWorkTitle = clazzWork.getClazzWorkTitle();
                    // read clazzWork.clazzWorkStartDateTime
                    clazzWorkClazzWorkStartDateTime = clazzWork.getClazzWorkStartDateTime();
                    // read clazzWork.clazzWorkDueTime
                    clazzWorkClazzWorkDueTime = clazzWork.getClazzWorkDueTime();
                    // read clazzWork.clazzWorkDueDateTime
                    clazzWorkClazzWorkDueDateTime = clazzWork.getClazzWorkDueDateTime();
                    // read clazzWork.clazzWorkStartTime
                    clazzWorkClazzWorkStartTime = clazzWork.getClazzWorkStartTime();
                    // read clazzWork.clazzWorkCommentsEnabled
                    clazzWorkClazzWorkCommentsEnabled = clazzWork.getClazzWorkCommentsEnabled();
                    // read clazzWork.clazzWorkMaximumScore
                    clazzWorkClazzWorkMaximumScore = clazzWork.getClazzWorkMaximumScore();
                    // read clazzWork.clazzWorkInstructions
                    clazzWorkClazzWorkInstructions = clazzWork.getClazzWorkInstructions();
                }
                // read (clazzWork.clazzWorkMaximumScore) + ("")
                stringValueOfClazzWorkClazzWorkMaximumScore = (clazzWorkClazzWorkMaximumScore) + ("");
            }
            // Read outside the 0x300 block, so a change to typeOptions alone (dirty 0x40) still
            // has the current type to preselect.
            if (clazzWork != null) {
                // read clazzWork.clazzWorkSubmissionType
                clazzWorkClazzWorkSubmissionType = clazzWork.getClazzWorkSubmissionType();
            }
        }

        // The values go into the views before the 0x200 block attaches the watchers, so on the
        // first pass filling the form does not trigger the inverse listeners.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentClazzWorkEditAllowCb, clazzWorkClazzWorkCommentsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, clazzWorkClazzWorkInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, clazzWorkClazzWorkTitle);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.mboundView3, clazzWorkClazzWorkStartDateTime);
            com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.setTime(this.mboundView4, clazzWorkClazzWorkStartTime);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.mboundView7, clazzWorkClazzWorkDueDateTime);
            com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.setTime(this.mboundView8, clazzWorkClazzWorkDueTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfClazzWorkClazzWorkMaximumScore);
        }
        // Listeners, watchers and fixed labels are set only on a full rebind; later passes leave
        // them attached.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fragmentClazzWorkEditAllowCb, ((android.widget.CompoundButton.OnCheckedChangeListener)null), fragmentClazzWorkEditAllowCbandroidCheckedAttrChanged);
            this.fragmentClazzWorkEditContentAddNewRv.setOnClickNew(mCallback41);
            // The label text is loaded from string resources on each full rebind.
            this.fragmentClazzWorkEditContentAddNewRv.setCreateNewText(getRoot().getResources().getString(R.string.add_content));
            this.fragmentClazzWorkEditQuestionsAddNew.setOnClickNew(mCallback42);
            this.fragmentClazzWorkEditQuestionsAddNew.setCreateNewText(getRoot().getResources().getString(R.string.add_question));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getDate(this.mboundView3, mboundView3dateLongAttrChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.mboundView3, ((boolean) (true)));
            com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.getTime(this.mboundView4, mboundView4timeValueAttrChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.mboundView4, ((boolean) (true)));
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.mboundView5, mboundView5selectedMessageIdOptionAttrChanged);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getDate(this.mboundView7, mboundView7dateLongAttrChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.mboundView7, ((boolean) (true)));
            com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.getTime(this.mboundView8, mboundView8timeValueAttrChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.mboundView8, ((boolean) (true)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);

            // With input type TYPE_NULL, the four date and time fields accept no typed text from
            // the keyboard; their values come through the picker adapters registered above.
            if (getBuildSdkInt() >= 3) {
                this.mboundView3.setInputType(android.text.InputType.TYPE_NULL);
                this.mboundView4.setInputType(android.text.InputType.TYPE_NULL);
                this.mboundView7.setInputType(android.text.InputType.TYPE_NULL);
                this.mboundView8.setInputType(android.text.InputType.TYPE_NULL);
            }
        }
        // 0x280 is 0x200 | 0x80; the three views share one visibility value, so the questions
        // section shows or hides as a unit.
        if ((dirtyFlags & 0x280L) != 0) {
            this.fragmentClazzWorkEditQuestionsAddNew.getRoot().setVisibility(questionsVisibility);
            this.fragmentClazzWorkEditQuestionsRv.setVisibility(questionsVisibility);
            this.fragmentClazzWorkEditQuestionsTitle.setVisibility(questionsVisibility);
        }
        // 0x210 is 0x200 | 0x10; the listener is passed on as it is, including null.
        if ((dirtyFlags & 0x210L) != 0) {
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setOnMessageIdOptionSelected(this.mboundView5, typeSelectionListener);
        }
        // With dirty 0x40 alone, the new list is passed together with the type reread in the 0x340
        // block; when clazzWork is null the selected id is 0.
        if ((dirtyFlags & 0x340L) != 0) {
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.mboundView5, typeOptions, clazzWorkClazzWorkSubmissionType);
        }
        // The included rows bind last, after setOnClickNew and setCreateNewText have given them
        // their values in this pass.
        executeBindingsOn(fragmentClazzWorkEditContentAddNewRv);
        executeBindingsOn(fragmentClazzWorkEditQuestionsAddNew);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activityEventHandler != null
        boolean activityEventHandlerJavaLangObjectNull = false;
        // activityEventHandler != null
        boolean activityEventHandlerJavaLangObjectNull2 = false;
        // activityEventHandler
        com.mineza.port.android.view.ClazzWorkEditFragmentEventHandler activityEventHandler = mActivityEventHandler;



        // sourceId 2 is the question row (mCallback42) and 1 is the content row (mCallback41); any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                // A click that arrives while no handler is set is ignored instead of failing.
                activityEventHandlerJavaLangObjectNull2 = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull2) {


                activityEventHandler.onClickNewQuestion();
                }
                break;
            }
            case 1: {
                // Same null check as the question case, guarding the call to onClickNewContent.
                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {


                activityEventHandler.onClickNewContent();
                }
                break;
            }
        }
    }
}
