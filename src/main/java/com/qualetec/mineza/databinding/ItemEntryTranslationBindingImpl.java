/*
 * Keeps the translation's language name in the row's single TextView. setEntryWithLanguage stores
 * the entry, marks dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the lock and, if bit 0x1 or the full-refresh bit 0x2 is set, pushes the
 * language name to the text. The constructor calls invalidateAll, so the first pass writes the
 * text even before any entry is set.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

/**
 * A translation row: shows the name of the translation's language.
 */
public class ItemEntryTranslationBindingImpl extends ItemEntryTranslationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ItemEntryTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of bound views; mapBindings puts the one bound view, the root
        // TextView, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEntryTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.itemEntryTranslationText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing any pending bits; the variable bit 0x1
                // is not needed because executeBindings tests both bits with mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false, so callers can tell the layout has no such variable; a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.entryWithLanguage == variableId) {
            setEntryWithLanguage((com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntryWithLanguage(@Nullable com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage EntryWithLanguage) {
        this.mEntryWithLanguage = EntryWithLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entryWithLanguage);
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
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets its bit again and gets another rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage entryWithLanguage = mEntryWithLanguage;
        java.lang.String languageName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry, or one without a language, leaves languageName null, and that empties
            // the text. For example, an entry whose getLanguage() is null shows an empty row.
            if (entryWithLanguage != null && entryWithLanguage.getLanguage() != null) {
                // read entryWithLanguage.language.name
                languageName = entryWithLanguage.getLanguage().getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEntryTranslationText, languageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entryWithLanguage
        flag 1 (0x2L): null
    flag mapping end*/
}
