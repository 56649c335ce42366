/*
 * Shows a custom field value's text in an input view and writes edits back to it. Setters mark
 * dirty bits, and executeBindings sets the hint from the field and the text from the value. On a
 * full invalidation it also installs a text watcher whose listener copies the typed text into
 * whichever value is current. That listener reads mCustomFieldValue when the text changes, so
 * replacing the value redirects later edits without reinstalling the watcher.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetec.mineza.BR;
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.port.android.view.binding.TextInputLayoutBindingsKt;

/**
 * Text row to edit: the field's label as the hint, customFieldValueValue two-way in the text.
 */
public class ItemPresenterFieldRowEditTextBindingImpl extends ItemPresenterFieldRowEditTextBinding {

    /**
     * The root layout, bindings[0]; the hint is set on it.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * The text typed goes to customFieldValue.customFieldValueValue.
     */
    private final InverseBindingListener valueTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field at change time, not a snapshot, so edits go to the value set most
            // recently.
            CustomFieldValue customFieldValue = mCustomFieldValue;
            // With no value set, typed text is dropped.
            if (customFieldValue != null) {
                customFieldValue.setCustomFieldValueValue(TextViewBindingAdapter.getTextString(itemPresenterFieldRowEditTextValue));
            }
        }
    };

    public ItemPresenterFieldRowEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: the root layout and the edit text inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPresenterFieldRowEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        );
        this.itemPresenterFieldRowEditTextValue.setTag(null);
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x4 is in every mask below, and it alone installs the text watcher.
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
        if (BR.customField == variableId) {
            setCustomField((CustomField) variable);
        } else if (BR.customFieldValue == variableId) {
            setCustomFieldValue((CustomFieldValue) variable);
        } else {
            // Returns false for variable ids this layout does not declare.
            return false;
        }
        return true;
    }

    @Override
    public void setCustomField(@Nullable CustomField customField) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomField customField = mCustomField;
        CustomFieldValue customFieldValue = mCustomFieldValue;
        // 0x5 means the custom field changed or a full invalidation ran.
        if ((dirtyFlags & 0x5L) != 0) {
            TextInputLayoutBindingsKt.setCustomFieldHint(this.mboundView0, customField);
        }
        // 0x6 covers a new value or a full invalidation; a null value writes null text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.itemPresenterFieldRowEditTextValue,
                    customFieldValue != null ? customFieldValue.getCustomFieldValueValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is given, so the watcher just reports changes to
            // valueTextAttrChanged; installing it once avoids stacking watchers on later passes.
            TextViewBindingAdapter.setTextWatcher(this.itemPresenterFieldRowEditTextValue, null, null, null, valueTextAttrChanged);
        }
    }
}
