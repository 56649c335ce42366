/*
 * Fills a read-only text row from a custom field and its value. Each setter stores its input,
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits,
 * then updates the icon and label when the field changed, the value text when the value changed,
 * and the icon map only on full invalidation.
 */
package com.qualetec.mineza.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qualetec.mineza.BR;
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.port.android.view.PersonDetailFragment;
import com.mineza.port.android.view.binding.ImageViewBindingsKt;
import com.mineza.port.android.view.binding.TextViewBindingsKt;

/**
 * Read-only text row: the icon of customFieldIconId, the value customFieldValueValue and the custom
 * field's label (setCustomFieldLabel).
 */
public class ItemPresenterFieldRowViewTextBindingImpl extends ItemPresenterFieldRowViewTextBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Pending-change bits: 0x1 customField, 0x2 customFieldValue, 0x4 full invalidation; after
     * construction they are read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemPresenterFieldRowViewTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPresenterFieldRowViewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label is bindings[3] and the value is bindings[2]; the superclass takes icon, label,
        // value in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find the views, then tags the root with this
        // binding.
        this.itemPresenterFieldRowViewTextIcon.setTag(null);
        this.itemPresenterFieldRowViewTextLabel.setTag(null);
        this.itemPresenterFieldRowViewTextValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes all three masks (0x5, 0x6 and 0x4), so the first pass fills every view
            // even before any variable is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two declared ids; a wrong object type makes the cast throw
        // ClassCastException.
        if (BR.customField == variableId) {
            setCustomField((CustomField) variable);
        } else if (BR.customFieldValue == variableId) {
            setCustomFieldValue((CustomFieldValue) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCustomField(@Nullable CustomField customField) {
        // Store, raise the bit under the lock, notify @Bindable observers, then schedule a rebind;
        // setCustomFieldValue follows the same order.
        this.mCustomField = customField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customField);
        super.requestRebind();
    }

    @Override
    public void setCustomFieldValue(@Nullable CustomFieldValue customFieldValue) {
        this.mCustomFieldValue = customFieldValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customFieldValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step means a setter called mid-pass
            // schedules a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        CustomField customField = mCustomField;
        CustomFieldValue customFieldValue = mCustomFieldValue;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null field gives icon id 0 and passes a null field to setCustomFieldLabel.
            int iconId = customField != null ? customField.getCustomFieldIconId() : 0;
            ImageViewBindingsKt.setImageLookupKey(this.itemPresenterFieldRowViewTextIcon, iconId);
            TextViewBindingsKt.setCustomFieldLabel(this.itemPresenterFieldRowViewTextLabel, customField);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null value passes null text, so the value view is left empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPresenterFieldRowViewTextValue,
                    customFieldValue != null ? customFieldValue.getCustomFieldValueValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The icon map depends on no variable, so it is set only when 0x4 is present.
            ImageViewBindingsKt.setImageLookupMap(this.itemPresenterFieldRowViewTextIcon, PersonDetailFragment.FIELD_ICON_ID_MAP, (java.lang.Integer) null);
        }
    }
}
