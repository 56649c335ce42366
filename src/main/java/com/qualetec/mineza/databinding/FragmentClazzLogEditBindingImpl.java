/*
 * Keeps the class-log edit form in step with its variables. Date and time values and their error
 * texts go to two text fields and their TextInputLayouts, and user picks flow back through inverse
 * listeners. Each tracked setter stores its value, ORs one dirty bit under the object lock,
 * notifies property observers and requests a rebind. executeBindings then snapshots and clears the
 * bits and updates only the views whose mask overlaps them. Bit 0x80 comes from invalidateAll and
 * is part of every mask, so a full pass refreshes every view and registers the listeners.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class FragmentClazzLogEditBindingImpl extends FragmentClazzLogEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constraint layout is found by its id rather than by tag, and this map places it in
        // slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_clazz_log_edit_edit_clx, 5);
    }
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4timeValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            long callbackArg_0 = com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.getTimeValue(mboundView4);
            long mTime = FragmentClazzLogEditBindingImpl.this.mTime;
            setTime(callbackArg_0);
        }
    };
    /**
     * Makes the same round trip for the date field: the value from getRealValue goes to setDate,
     * which sets bit 0x8.
     */
    private androidx.databinding.InverseBindingListener startDateTextdateLongAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            long callbackArg_0 = com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(startDateText);
            long mDate = FragmentClazzLogEditBindingImpl.this.mDate;
            setDate(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldsEnabled
        flag 1 (0x2L): dateError
        flag 2 (0x4L): clazzLog
        flag 3 (0x8L): date
        flag 4 (0x10L): activityEventHandler
        flag 5 (0x20L): time
        flag 6 (0x40L): timeError
        flag 7 (0x80L): null
    flag mapping end*/
    public FragmentClazzLogEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots: indexes 0 to 4 come from tagged views and index 5 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentClazzLogEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is the layout that shows timeError, 1
        // the date layout, 5 the constraint layout, 0 the scroll root and 2 the date text.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Clears the lookup tag on every view found by tag. The constraint layout, found by id, is
        // left alone.
        this.activityScheduleEditFromTextinputlayout.setTag(null);
        this.clazzLogEditDateTextinputlayout.setTag(null);
        this.fragmentClazzLogEditEditScroll.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.startDateText.setTag(null);
        setRootTag(root);
        // Queues the first full pass. Until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x80L;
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
        // Dispatches by BR id. A null for fieldsEnabled, date or time fails on the primitive cast,
        // and an unknown id returns false.
        if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.dateError == variableId) {
            setDateError((String) variable);
        }
        else if (BR.clazzLog == variableId) {
            setClazzLog((com.mineza.lib.db.entities.ClazzLog) variable);
        }
        else if (BR.date == variableId) {
            setDate((long) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.ClazzLogEditFragmentEventHandler) variable);
        }
        else if (BR.time == variableId) {
            setTime((long) variable);
        }
        else if (BR.timeError == variableId) {
            setTimeError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFieldsEnabled(boolean FieldsEnabled) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.mFieldsEnabled = FieldsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fieldsEnabled);
        super.requestRebind();
    }
    public void setDateError(String DateError) {
        this.mDateError = DateError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dateError);
        super.requestRebind();
    }
    public void setClazzLog(com.mineza.lib.db.entities.ClazzLog ClazzLog) {
        // Only stores the value. The flag map gives clazzLog bit 0x4, but no mask below tests it,
        // so no view changes.
        this.mClazzLog = ClazzLog;
    }
    public void setDate(long Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setActivityEventHandler(com.mineza.port.android.view.ClazzLogEditFragmentEventHandler ActivityEventHandler) {
        // Only stores the handler. Its bit 0x10 is never set, so executeBindings ignores it.
        this.mActivityEventHandler = ActivityEventHandler;
    }
    public void setTime(long Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    public void setTimeError(String TimeError) {
        this.mTimeError = TimeError;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.timeError);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the bits under the lock. A setter that runs after this adds its
            // bit for a later pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read outside the lock, so a value can be newer than the snapshot. Its
        // setter has then also set its bit and requested another pass.
        boolean fieldsEnabled = mFieldsEnabled;
        java.lang.String dateError = mDateError;
        boolean dateErrorJavaLangObjectNull = false;
        long date = mDate;
        long time = mTime;
        java.lang.String timeError = mTimeError;
        boolean timeErrorJavaLangObjectNull = false;

        // Example: after setDateError(null) the bits are 0x2. Since 0x82 & 0x2 is nonzero,
        // dateErrorJavaLangObjectNull becomes false, and the date layout below gets a null error
        // with errors disabled.
        if ((dirtyFlags & 0x82L) != 0) {



                // read dateError != null
                dateErrorJavaLangObjectNull = (dateError) != (null);
        }
        // Runs the same null test for the time error, under the same mask as the block that uses
        // it.
        if ((dirtyFlags & 0xc0L) != 0) {



                // read timeError != null
                timeErrorJavaLangObjectNull = (timeError) != (null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A non-null text shows that error and enables the error area. Null clears the text
            // and disables the area.
            this.activityScheduleEditFromTextinputlayout.setError(timeError);
            this.activityScheduleEditFromTextinputlayout.setErrorEnabled(timeErrorJavaLangObjectNull);
        }
        // Only fieldsEnabled (0x1) or a full pass changes the date layout's enabled state. The
        // time layout's enabled state is not bound.
        if ((dirtyFlags & 0x81L) != 0) {

            this.clazzLogEditDateTextinputlayout.setEnabled(fieldsEnabled);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.clazzLogEditDateTextinputlayout.setError(dateError);
            this.clazzLogEditDateTextinputlayout.setErrorEnabled(dateErrorJavaLangObjectNull);
        }
        // Example: the constructor's invalidateAll leaves 0x80, so on the first pass this block
        // and every other block run. A later setTime alone (0x20) skips it.
        if ((dirtyFlags & 0x80L) != 0) {

            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.mboundView4, true);
            // Passes the inverse listeners to the picker adapters so that they can report user
            // edits back through setTime and setDate.
            com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.getTime(mboundView4, mboundView4timeValueAttrChanged);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getDate(this.startDateText, startDateTextdateLongAttrChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.startDateText, true);
            // Input type 0 is InputType.TYPE_NULL, which requests no keyboard text entry for the
            // date field.
            if(getBuildSdkInt() >= 3) {
                this.startDateText.setInputType(0x00000000);
            }
        }
        // 0xa0 is the time bit (0x20) plus full refresh, so a date-only change (0x8) leaves the
        // time field untouched.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.mineza.port.android.view.binding.TimePickerBindingAdapterKt.setTime(this.mboundView4, (long) time);
        }
        // 0x88 pairs the date bit with full refresh, so only setDate or invalidateAll reach this
        // write.
        if ((dirtyFlags & 0x88L) != 0) {

            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.startDateText, (long) date);
        }
    }
}
