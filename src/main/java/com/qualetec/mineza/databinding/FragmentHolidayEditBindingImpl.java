/*
 * Implements the holiday edit binding with data flowing both ways. executeBindings copies the
 * holiday's name, start time and end time into three edit texts. On a full pass it also attaches
 * listeners that carry user edits back into the current mHoliday: nameAttrChanged reads the name
 * text, and the two date listeners read long values through
 * DatePickerBindingAdapterKt.getRealValue. Only setHoliday sets a dirty bit, so loading and
 * fieldsEnabled changes do not reach the views. mDirtyFlags, guarded by this instance's lock,
 * tells executeBindings which work to do.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * The three edit texts are kept as private fields because the parent class exposes only the
 * layouts and the scroll view. mboundView1 holds the name, mboundView2 the start date and
 * mboundView3 the end date.
 */
public class FragmentHolidayEditBindingImpl extends FragmentHolidayEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 of the bindings array come from this id table; slots 0 to 3 are the tagged
        // scroll view and the three edit texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_clazz_edit_edit_clx, 4);
        sViewsWithIds.put(R.id.activity_holiday_edit_nametextinput, 5);
        sViewsWithIds.put(R.id.activity_holiday_edit_startdateinput, 6);
        sViewsWithIds.put(R.id.activity_holiday_edit_enddateinput, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name text changes. The text is read first, then written to the holiday
        // only if one is set, so edits made while mHoliday is null are dropped.
        @Override
        public void onChange() {
            // Inverse of holiday.holName
            //         is holiday.setHolName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // holiday
            com.mineza.lib.db.entities.Holiday holiday = mHoliday;
            // holiday != null
            boolean holidayJavaLangObjectNull = false;
            // holiday != null
            holidayJavaLangObjectNull = (holiday) != (null);
            if (holidayJavaLangObjectNull) {
                holiday.setHolName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Follows the same pattern for the start date: the long from getRealValue on the start field
     * goes to setHolStartTime, but only if a holiday is set.
     */
    private androidx.databinding.InverseBindingListener startDateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of holiday.holStartTime
            //         is holiday.setHolStartTime((long) callbackArg_0)
            long callbackArg_0 = com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(mboundView2);
            // localize variables for thread safety
            // holiday != null
            boolean holidayJavaLangObjectNull = false;
            // holiday
            com.mineza.lib.db.entities.Holiday holiday = mHoliday;
            // holiday != null
            holidayJavaLangObjectNull = (holiday) != (null);
            if (holidayJavaLangObjectNull) {
                holiday.setHolStartTime(callbackArg_0);
            }
        }
    };
    /**
     * Mirrors the start-date listener, using the end field and setHolEndTime.
     */
    private androidx.databinding.InverseBindingListener endDateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of holiday.holEndTime
            //         is holiday.setHolEndTime((long) callbackArg_0)
            long callbackArg_0 = com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(mboundView3);
            // localize variables for thread safety
            // holiday
            com.mineza.lib.db.entities.Holiday holiday = mHoliday;
            // holiday != null
            boolean holidayJavaLangObjectNull = false;
            // holiday != null
            holidayJavaLangObjectNull = (holiday) != (null);
            if (holidayJavaLangObjectNull) {
                holiday.setHolEndTime(callbackArg_0);
            }
        }
    };

    public FragmentHolidayEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indexes 0 to 7, covering the four slots from the id
        // table and the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHolidayEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the layouts in its own parameter order, so slot 7 (the
        // end-date layout) is passed before slot 5 (the name layout).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.activityHolidayEditScroll.setTag(null);
        // The edit texts are assigned after super, and their tags are cleared, because the parent
        // class has no fields for them.
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass sets the text and dates from the holiday and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. On its own it triggers listener and input-type setup,
                // and as part of the 0x9 mask it also refreshes the three values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The boolean cases unbox their argument, so they need a
        // non-null Boolean.
        if (BR.holiday == variableId) {
            setHoliday((com.mineza.lib.db.entities.Holiday) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHoliday(@Nullable com.mineza.lib.db.entities.Holiday Holiday) {
        this.mHoliday = Holiday;
        synchronized(this) {
            // Bit 0x1 is the only data bit set anywhere in this class; it makes the next pass read
            // the holiday's values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holiday);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        // Only stores the value: no bit is set and executeBindings never reads it, so the views
        // ignore loading and, in the same way, fieldsEnabled.
        this.mLoading = Loading;
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A setHoliday call during the pass
            // sets 0x1 again and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String holidayHolName = null;
        com.mineza.lib.db.entities.Holiday holiday = mHoliday;
        long holidayHolEndTime = 0L;
        long holidayHolStartTime = 0L;

        // With a null holiday the name stays null and both times stay 0L, so the views receive
        // those defaults.
        if ((dirtyFlags & 0x9L) != 0) {


                if (holiday != null) {
                    // read holiday.holName
                    holidayHolName = holiday.getHolName();
                    // read holiday.holEndTime
                    holidayHolEndTime = holiday.getHolEndTime();
                    // read holiday.holStartTime
                    holidayHolStartTime = holiday.getHolStartTime();
                }
        }
        // Repeats the 0x9 test, this time to apply the values just read. For example, a holiday
        // with holStartTime 1000 and holEndTime 5000 sends 1000 to the start field and 5000 to the
        // end field.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, holidayHolName);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.mboundView2, holidayHolStartTime);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.mboundView3, holidayHolEndTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change inverse listener is supplied; the three plain text callbacks
            // are null, so typing reaches the holiday only through nameAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            // Each date field gets run-on-click-when-focused, and its inverse listener is passed
            // to the adapter's getDate. The end field repeats this with endDateAttrChanged.
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.mboundView2, true);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getDate(this.mboundView2, startDateAttrChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.mboundView3, true);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getDate(this.mboundView3, endDateAttrChanged);
            // TYPE_NULL stops keyboard entry on both date fields, gated on the API level from
            // getBuildSdkInt. The name field keeps its normal input type.
            if (getBuildSdkInt() >= 3) {
                this.mboundView2.setInputType(android.text.InputType.TYPE_NULL);
                this.mboundView3.setInputType(android.text.InputType.TYPE_NULL);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
