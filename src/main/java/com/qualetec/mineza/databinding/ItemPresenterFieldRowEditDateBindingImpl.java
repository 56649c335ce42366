/*
 * Binds one editable date row: the custom field sets the hint on the outer text input layout, and
 * the custom field value sets the date shown in the inner edit text. A date the user picks is
 * written back into that value. Each setter records which input changed as a bit in mDirtyFlags
 * and requests a rebind. executeBindings then copies and clears the flags and updates only the
 * views those bits cover: 0x1 for the field, 0x2 for the value and 0x4 for a full rebind. A full
 * rebind also installs the write-back listener and the picker settings.
 */
package com.qualetec.mineza.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.port.android.view.binding.DatePickerBindingAdapterKt;
import com.mineza.port.android.view.binding.EditTextBindingsKt;
import com.mineza.port.android.view.binding.TextInputLayoutBindingsKt;

public class ItemPresenterFieldRowEditDateBindingImpl extends ItemPresenterFieldRowEditDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener dateAttrChanged = new InverseBindingListener() {
        // Runs when the date adapter reports a change. It reads the picked value from the edit
        // text as a long and stores it as the bound value's option uid. When no value is bound,
        // the picked date is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of customFieldValue.customFieldValueCustomFieldValueOptionUid
            //         is customFieldValue.setCustomFieldValueCustomFieldValueOptionUid(callbackArg_0)
            long callbackArg_0 = DatePickerBindingAdapterKt.getRealValue(mboundView1);
            // localize variables for thread safety
            // customFieldValue != null
            boolean customFieldValueJavaLangObjectNull = false;
            // customFieldValue
            CustomFieldValue customFieldValue = mCustomFieldValue;



            customFieldValueJavaLangObjectNull = (customFieldValue) != (null);
            if (customFieldValueJavaLangObjectNull) {




                customFieldValue.setCustomFieldValueCustomFieldValueOptionUid(((long) (callbackArg_0)));
            }
        }
    };

    // state variables
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts with every bit set, but the invalidateAll call at the end of the private
     * constructor replaces that with 0x4 before any binding pass runs. The 2 passed to mapBindings
     * is the number of bound views: index 0 is the text input layout and index 1 is the edit text.
     */
    public ItemPresenterFieldRowEditDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPresenterFieldRowEditDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable fields are registered, which is why
        // onFieldChange below returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings sets the hint, the date and the
        // listener together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: every mask in
                // executeBindings (0x5, 0x6 and 0x4) includes it.
                mDirtyFlags = 0x4L;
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
        // Ids this layout does not declare return false, so the caller can tell the variable was
        // ignored. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.customField == variableId) {
            setCustomField((CustomField) variable);
        }
        else if (BR.customFieldValue == variableId) {
            setCustomFieldValue((CustomFieldValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomField(@Nullable CustomField CustomField) {
        this.mCustomField = CustomField;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the hint (0x1 & 0x5 is nonzero) but
            // leaves the date alone (0x1 & 0x6 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customField);
        super.requestRebind();
    }
    @Override
    public void setCustomFieldValue(@Nullable CustomFieldValue CustomFieldValue) {
        this.mCustomFieldValue = CustomFieldValue;
        synchronized(this) {
            // Bit 0x2 drives only the date block: 0x2 & 0x5 is 0, so the hint keeps its current
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customFieldValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs after this point sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declarations
        // customField
        com.mineza.lib.db.entities.CustomField customField = mCustomField;
        // customFieldValue
        com.mineza.lib.db.entities.CustomFieldValue customFieldValue = mCustomFieldValue;
        // customFieldValue.customFieldValueCustomFieldValueOptionUid
        long customFieldValueCustomFieldValueOptionUid = 0L;

        // flags: 0x1 customField, 0x2 customFieldValue, 0x4 full rebind
        if ((dirtyFlags & 0x6L) != 0 && customFieldValue != null) {
            // When customFieldValue is null, the uid stays 0L, and setDate receives that 0.
            customFieldValueCustomFieldValueOptionUid = customFieldValue.getCustomFieldValueCustomFieldValueOptionUid();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextInputLayoutBindingsKt.setCustomFieldHint(this.mboundView0,customField);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DatePickerBindingAdapterKt.setDate(this.mboundView1,customFieldValueCustomFieldValueOptionUid);
        }
        if((dirtyFlags & 0x4L) != 0) {
            // This block is reachable only through bit 0x4, so the listener hookup, spinner mode,
            // click-on-focus and TYPE_NULL input type are applied once per invalidateAll, not on
            // every variable change.
            DatePickerBindingAdapterKt.getDate(mboundView1, dateAttrChanged);
            DatePickerBindingAdapterKt.setDateUseSpinners(this.mboundView1, true);
            EditTextBindingsKt.setRunOnClickWhenFocused(this.mboundView1,true);
            // setInputType is called only when getBuildSdkInt() is at least 3.
            if(getBuildSdkInt() >= 3) {
                this.mboundView1.setInputType( InputType.TYPE_NULL);
            }
        }
    }
}
