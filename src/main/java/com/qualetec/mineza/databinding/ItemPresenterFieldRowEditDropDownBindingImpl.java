/*
 * Fills a drop-down from a list of value options and writes the user's choice back into the field
 * value. Setters mark dirty bits, and executeBindings applies the hint, the option list with its
 * selection, and a one-time item-selected listener. Each option's id in the view is its index in
 * the list, so onOptionChosen maps the selected index back to an option uid. onOptionChosen reads
 * the live fields rather than the snapshot of a binding pass, so it uses whatever list was set
 * last.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qualetec.mineza.BR;
import com.mineza.core.util.IdOption;
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.binding.TextInputLayoutBindingsKt;
import com.mineza.port.android.view.ext.ContextExtKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Drop-down row to edit: the field's label as the hint, its options by name (id: the place in the list);
 * the option chosen goes to customFieldValue.customFieldValueCustomFieldValueOptionUid.
 */
public class ItemPresenterFieldRowEditDropDownBindingImpl extends ItemPresenterFieldRowEditDropDownBinding {

    /**
     * The root view, bindings[0]; it carries the field's hint.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPresenterFieldRowEditDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: the root layout and the auto-complete text view inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPresenterFieldRowEditDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IdOptionAutoCompleteTextView) bindings[1]
        );
        this.itemPresenterFieldRowEditDropDownValue.setTag(null);
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x8 is in every mask below, and it alone installs the selection listener.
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
        if (BR.customField == variableId) {
            setCustomField((CustomField) variable);
        } else if (BR.customFieldValue == variableId) {
            setCustomFieldValue((CustomFieldValue) variable);
        } else if (BR.customFieldValueOptions == variableId) {
            // Unchecked cast; list elements are not type-checked until they are read as
            // CustomFieldValueOption.
            setCustomFieldValueOptions((List<CustomFieldValueOption>) variable);
        } else {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomField customField = mCustomField;
        CustomFieldValue customFieldValue = mCustomFieldValue;
        List<CustomFieldValueOption> options = mCustomFieldValueOptions;
        // 0x9 means the custom field changed or a full invalidation ran.
        if ((dirtyFlags & 0x9L) != 0) {
            TextInputLayoutBindingsKt.setCustomFieldHint(this.mboundView0, customField);
        }
        // 0xe covers the value, the options or a full invalidation; changing only the custom field
        // (0x1) skips this rebuild.
        if ((dirtyFlags & 0xeL) != 0) {
            List<IdOption> idOptions = new ArrayList<>();
            // Stays -1 when the list is null or no option matches the value's uid.
            int selected = -1;
            // A null value compares the options against 0.
            long optionUid = customFieldValue != null ? customFieldValue.getCustomFieldValueCustomFieldValueOptionUid() : 0L;
            if (options != null) {
                for (int i = 0; i < options.size(); i++) {
                    CustomFieldValueOption option = options.get(i);
                    idOptions.add(new IdOption(optionText(option), i));
                    // With duplicate uids the last match wins. Example: uids [4, 9, 9] with value
                    // uid 9 gives selected 2.
                    if (option.getCustomFieldValueOptionUid() == optionUid) selected = i;
                }
            }
            this.itemPresenterFieldRowEditDropDownValue.setDropDownOptions(idOptions);
            this.itemPresenterFieldRowEditDropDownValue.setSelectedMessageIdOption(selected);
        }
        // Set only after invalidateAll, so the same listener stays for the binding's life.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemPresenterFieldRowEditDropDownValue.setItemSelectedListener(() -> {
                onOptionChosen();
                // The listener is a Kotlin function type, so the lambda must return Unit.
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The option the user chose becomes the value's option.
     */
    private void onOptionChosen() {
        CustomFieldValue customFieldValue = mCustomFieldValue;
        List<CustomFieldValueOption> options = mCustomFieldValueOptions;
        int index = this.itemPresenterFieldRowEditDropDownValue.getSelectedMessageIdOption();
        // Ignores the selection if either object is missing or the index is outside the current
        // list, for example -1 when nothing is chosen.
        if (customFieldValue != null && options != null && index >= 0 && index < options.size()) {
            // Changes the value object in place and sets no dirty bit, so no rebind follows from
            // this write.
            customFieldValue.setCustomFieldValueCustomFieldValueOptionUid(options.get(index).getCustomFieldValueOptionUid());
        }
    }

    /**
     * An option's name, else the text of its message id.
     */
    private String optionText(CustomFieldValueOption option) {
        // Falls back to the text of the message id only when the name is null; an empty name is
        // shown as it is.
        return option.getCustomFieldValueOptionName() != null ? option.getCustomFieldValueOptionName()
                : ContextExtKt.getMessageIdText(getRoot().getContext(), option.getCustomFieldValueOptionMessageId());
    }
}
