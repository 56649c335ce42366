/*
 * Displays a custom field's date value as read-only text. Setters set bit 0x1 for the field and
 * 0x2 for the value, and invalidateAll sets 0x4. executeBindings copies and clears the flags,
 * reads only the properties whose bits are set, and then runs three separate blocks: one for the
 * icon key and label, one for the icon lookup map, and one for the date text.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.port.android.view.PersonDetailFragment;
import com.mineza.port.android.view.binding.DatePickerBindingAdapterKt;
import com.mineza.port.android.view.binding.ImageViewBindingsKt;
import com.mineza.port.android.view.binding.TextViewBindingsKt;

/**
 * Read-only date row: an icon looked up from customFieldIconId, the custom field's label
 * (setCustomFieldLabel) in mboundView3, and the date text in
 * itemPresenterFieldRowViewTextValue.
 */
public class ItemPresenterFieldRowViewDateBindingImpl extends ItemPresenterFieldRowViewDateBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The label view has no public field, so only executeBindings writes to it.
     */
    @NonNull
    private final TextView mboundView3;

    // state variables
    private long mDirtyFlags = -1L;

    public ItemPresenterFieldRowViewDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mDirtyFlags starts with every bit set and is replaced by 0x4 when the private
        // constructor calls invalidateAll. The 4 is the number of bound views: the root at index
        // 0, the date icon at 1, the value text at 2 and the label at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPresenterFieldRowViewDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.itemPresenterFieldRowViewDateIcon.setTag(null);
        this.itemPresenterFieldRowViewTextValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask (0x5, 0x6 and 0x4), so a full rebind runs all three
                // blocks.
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
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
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
            // Example: after only setCustomField, the flags are 0x1. Since 0x1 & 0x5 is nonzero,
            // the icon key and label update; since 0x1 & 0x6 is 0, the date is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customField);
        super.requestRebind();
    }
    @Override
    public void setCustomFieldValue(@Nullable CustomFieldValue CustomFieldValue) {
        this.mCustomFieldValue = CustomFieldValue;
        synchronized(this) {
            // Bit 0x2 alone refreshes only the date text, because 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customFieldValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Passing 0 local fields to the superclass means nothing is observed here, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets new bits for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declarations
        // customField
        com.mineza.lib.db.entities.CustomField customField = mCustomField;
        // customFieldValue
        com.mineza.lib.db.entities.CustomFieldValue customFieldValue = mCustomFieldValue;
        // customField.customFieldIconId
        int customFieldIconId = 0;
        // customFieldValue.customFieldValueCustomFieldValueOptionUid
        long customFieldValueCustomFieldValueOptionUid = 0L;

        // flags: 0x1 customField, 0x2 customFieldValue, 0x4 full rebind
        if ((dirtyFlags & 0x5L) != 0 && customField != null) {
                // customField.customFieldIconId
        customFieldIconId = customField.getCustomFieldIconId();
        }
        if ((dirtyFlags & 0x6L) != 0 && customFieldValue != null) {
        // When customFieldValue is null, the uid stays 0L, and that 0 is what setDate receives.
        customFieldValueCustomFieldValueOptionUid = customFieldValue.getCustomFieldValueCustomFieldValueOptionUid();
        }
        // Icon key and label both come from customField. With customField null, the key is 0 and the label empty.
        if ((dirtyFlags & 0x5L) != 0) {
                ImageViewBindingsKt.setImageLookupKey(
                    this.itemPresenterFieldRowViewDateIcon, customFieldIconId);
                TextViewBindingsKt.setCustomFieldLabel(this.mboundView3, customField);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // FIELD_ICON_ID_MAP is attached only on a full rebind. Later field changes only
                // swap the key looked up in that map.
                ImageViewBindingsKt.setImageLookupMap(this.itemPresenterFieldRowViewDateIcon, PersonDetailFragment.FIELD_ICON_ID_MAP, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // This is the same setDate adapter the edit row uses, called here with a plain
                // TextView.
                DatePickerBindingAdapterKt.setDate(this.itemPresenterFieldRowViewTextValue, customFieldValueCustomFieldValueOptionUid);
        }
    }
}
