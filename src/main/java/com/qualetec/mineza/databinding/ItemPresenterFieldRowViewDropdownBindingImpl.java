/*
 * Shows a drop-down custom field as a read-only row: an icon looked up from the field's icon id,
 * the field's label, and the name of the option that the stored value points at. Each setter
 * records its input, raises one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose inputs changed. The option text
 * comes from matching the value's option uid against the option list.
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
import com.mineza.lib.db.entities.CustomFieldValueOption;
import com.mineza.port.android.view.PersonDetailFragment;
import com.mineza.port.android.view.binding.ImageViewBindingsKt;
import com.mineza.port.android.view.binding.TextViewBindingsKt;
import com.mineza.port.android.view.ext.ContextExtKt;

import java.util.List;

/**
 * Read-only drop-down row: the icon of customFieldIconId, the option whose uid the value holds
 * (customFieldValueCustomFieldValueOptionUid) and the custom field's label (setCustomFieldLabel).
 */
public class ItemPresenterFieldRowViewDropdownBindingImpl extends ItemPresenterFieldRowViewDropdownBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Pending-change bits: 0x1 customField, 0x2 customFieldValue, 0x4 customFieldValueOptions, 0x8
     * full invalidation. After construction they are read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemPresenterFieldRowViewDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPresenterFieldRowViewDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked. The label is
        // bindings[3] and the value is bindings[2], matching the parameter order icon, label,
        // value.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views, then tags the root with this
        // binding so it can be found from the view later.
        this.itemPresenterFieldRowViewDropdownIcon.setTag(null);
        this.itemPresenterFieldRowViewDropdownLabel.setTag(null);
        this.itemPresenterFieldRowViewDropdownValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 on its own passes all three masks in executeBindings (0x9, 0xe and 0x8), so a
            // full pass redraws the icon, label, value and icon map.
            mDirtyFlags = 0x8L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the three ids this layout declares. The List cast is unchecked, so
        // wrong element types show up only when executeBindings iterates them.
        if (BR.customField == variableId) {
            setCustomField((CustomField) variable);
        } else if (BR.customFieldValue == variableId) {
            setCustomFieldValue((CustomFieldValue) variable);
        } else if (BR.customFieldValueOptions == variableId) {
            setCustomFieldValueOptions((List<CustomFieldValueOption>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCustomField(@Nullable CustomField customField) {
        // Every setter follows the same order: store the field, raise its bit under the lock,
        // notify @Bindable observers, then schedule a rebind.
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
    public void setCustomFieldValueOptions(@Nullable List<CustomFieldValueOption> customFieldValueOptions) {
        this.mCustomFieldValueOptions = customFieldValueOptions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.customFieldValueOptions);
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
            // Reading and zeroing the bits in one locked step means a setter called during this
            // pass raises a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomField customField = mCustomField;
        CustomFieldValue customFieldValue = mCustomFieldValue;
        List<CustomFieldValueOption> options = mCustomFieldValueOptions;
        if ((dirtyFlags & 0x9L) != 0) {
            // A null customField gives icon id 0 and passes a null field to setCustomFieldLabel.
            int iconId = customField != null ? customField.getCustomFieldIconId() : 0;
            ImageViewBindingsKt.setImageLookupKey(this.itemPresenterFieldRowViewDropdownIcon, iconId);
            TextViewBindingsKt.setCustomFieldLabel(this.itemPresenterFieldRowViewDropdownLabel, customField);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            String text = null;
            // Example: a value with option uid 7 and options with uids 3 and 7 shows the second
            // option's text. If nothing matches, or the list is null or empty, text stays null. A
            // null value gives uid 0, which matches only an option whose uid is 0.
            long optionUid = customFieldValue != null ? customFieldValue.getCustomFieldValueCustomFieldValueOptionUid() : 0L;
            if (options != null) {
                for (CustomFieldValueOption option : options) {
                    // The loop has no break, so when several options share the uid, the last one
                    // in the list supplies the text.
                    if (option.getCustomFieldValueOptionUid() == optionUid) {
                        text = optionText(option);
                    }
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPresenterFieldRowViewDropdownValue, text);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The icon map depends on no variable, so it is set only on full invalidation.
            ImageViewBindingsKt.setImageLookupMap(this.itemPresenterFieldRowViewDropdownIcon, PersonDetailFragment.FIELD_ICON_ID_MAP, (java.lang.Integer) null);
        }
    }

    /**
     * An option's name, else the text of its message id.
     */
    private String optionText(CustomFieldValueOption option) {
        // A non-null name is used as is; only a null name falls back to the text of the option's
        // message id, read with the row's context.
        return option.getCustomFieldValueOptionName() != null ? option.getCustomFieldValueOptionName()
                : ContextExtKt.getMessageIdText(getRoot().getContext(), option.getCustomFieldValueOptionMessageId());
    }
}
