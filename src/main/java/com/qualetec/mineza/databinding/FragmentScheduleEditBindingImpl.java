/*
 * Implements the schedule-edit binding by pushing a Schedule's day, start time and end time into
 * the views, along with the day options and two error strings. Three inverse listeners write the
 * user's choices back into the Schedule. The schedule, options and error setters each set one bit
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and updates only the views whose inputs changed. Listeners and click-on-focus behaviour are set
 * only when the full bit 0x40 is present, which the constructor's invalidateAll provides for the
 * first pass.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class FragmentScheduleEditBindingImpl extends FragmentScheduleEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 6 and 7 are found by id. The tagged views fill the other slots: 0 is the root
        // scroll view, 1 the day field, 2 and 3 the from-time layout and text, and 4 and 5 the
        // to-time layout and text.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_clazz_edit_edit_clx, 6);
        sViewsWithIds.put(R.id.fragment_add_schedule_dialog_day_textinputlayout, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3timeValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the picked time back to schedule.sceduleStartTime
            long callbackArg_0 = com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.getTimeValue(mboundView3);
            // Reads mSchedule at edit time, so a time picked while no schedule is set is not
            // stored.
            com.mineza.lib.db.entities.Schedule scheduleObj = mSchedule;
            if (scheduleObj != null) {
                scheduleObj.setSceduleStartTime(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView5timeValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the picked time back to schedule.scheduleEndTime
            long callbackArg_0 = com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.getTimeValue(mboundView5);
            com.mineza.lib.db.entities.Schedule scheduleObj = mSchedule;
            if (scheduleObj != null) {
                scheduleObj.setScheduleEndTime(callbackArg_0);
            }
        }
    };
    private InverseBindingListener fragmentAddScheduleDayTextselectedMessageIdOptionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the selected day back to schedule.scheduleDay
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(fragmentAddScheduleDayText);
            // Same rule for the day: with no schedule the selected day is not stored.
            com.mineza.lib.db.entities.Schedule schedule = mSchedule;
            if (schedule != null) {
                schedule.setScheduleDay(callbackArg_0);
            }
        }
    };

    /**
     * The bits are 0x2 for the from-time error, 0x4 for the schedule, 0x8 for the to-time error,
     * 0x20 for the day options and 0x40 for a full rebind. -1L keeps every bit set until
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentScheduleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching the indexes 0 to 7 cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then marks the
        // root with this binding.
        this.activityScheduleEditFromTextinputlayout.setTag(null);
        this.activityScheduleEditScroll.setTag(null);
        this.activityScheduleEditToTextinputlayout.setTag(null);
        this.fragmentAddScheduleDayText.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The boolean casts unbox, so null for loading or fieldsEnabled
        // throws NullPointerException; the List cast is unchecked.
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.fromTimeError == variableId) {
            setFromTimeError((java.lang.String) variable);
        }
        else if (BR.schedule == variableId) {
            setSchedule((com.mineza.lib.db.entities.Schedule) variable);
        }
        else if (BR.toTimeError == variableId) {
            setToTimeError((java.lang.String) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.dayOptions == variableId) {
            setDayOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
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
    public void setFromTimeError(@Nullable java.lang.String FromTimeError) {
        this.mFromTimeError = FromTimeError;
        synchronized(this) {
            // Sets only the from-error bit, so the next pass changes just the from-time layout,
            // since 0x2 matches only the mask 0x42 below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fromTimeError);
        super.requestRebind();
    }
    @Override
    public void setSchedule(@Nullable com.mineza.lib.db.entities.Schedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }
    @Override
    public void setToTimeError(@Nullable java.lang.String ToTimeError) {
        this.mToTimeError = ToTimeError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toTimeError);
        super.requestRebind();
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    @Override
    public void setDayOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> DayOptions) {
        this.mDayOptions = DayOptions;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dayOptions);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter running during this pass
        // starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startTimeError = mFromTimeError;
        com.mineza.lib.db.entities.Schedule scheduleObj = mSchedule;
        java.lang.String toTimeError = mToTimeError;
        java.util.List<com.mineza.core.util.IdOption> dayOptions = mDayOptions;
        // These defaults apply when the schedule is null: the dropdown is given day 0 and both
        // time fields are set to 0.
        int scheduleScheduleDay = 0;
        long scheduleSceduleStartTime = 0;
        long scheduleScheduleEndTime = 0;

        // 0x64 covers schedule (0x4), day options (0x20) and full (0x40), because the dropdown
        // needs both the list and the selected day. For example, setDayOptions(list) leaves 0x20;
        // 0x20 & 0x64 = 0x20, so the day is read here and both values are pushed below.
        if ((dirtyFlags & 0x64L) != 0) {
            if (scheduleObj != null) {
                // read scheduleObj.getScheduleDay()
                scheduleScheduleDay = scheduleObj.getScheduleDay();
            }
        }
        // Only a schedule change or a full pass reloads the times. A to-error change alone gives
        // 0x8 & 0x44 = 0 and leaves the time fields untouched.
        if ((dirtyFlags & 0x44L) != 0) {
            if (scheduleObj != null) {
                // read scheduleObj.getSceduleStartTime()
                scheduleSceduleStartTime = scheduleObj.getSceduleStartTime();
                // read scheduleObj.getScheduleEndTime()
                scheduleScheduleEndTime = scheduleObj.getScheduleEndTime();
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.activityScheduleEditFromTextinputlayout.setError(startTimeError);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.activityScheduleEditToTextinputlayout.setError(toTimeError);
        }
        // On a full pass only, this attaches the day listener, makes each time field act on a
        // click while focused, and hands each field its inverse listener. These are therefore not
        // registered again on each schedule change.
        if ((dirtyFlags & 0x40L) != 0) {
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.fragmentAddScheduleDayText, (androidx.databinding.InverseBindingListener)fragmentAddScheduleDayTextselectedMessageIdOptionAttrChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.mboundView3, true);
            com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.getTime(this.mboundView3, mboundView3timeValueAttrChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.mboundView5, true);
            com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.getTime(this.mboundView5, mboundView5timeValueAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The options and the selected day go in one call, so the selection is applied against
            // the current list.
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.fragmentAddScheduleDayText, dayOptions, scheduleScheduleDay);
        }
        // Pushes the times read above; without a schedule both fields receive 0.
        if ((dirtyFlags & 0x44L) != 0) {
            com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.setTime(this.mboundView3, scheduleSceduleStartTime);
            com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.setTime(this.mboundView5, scheduleScheduleEndTime);
        }
    }
}
