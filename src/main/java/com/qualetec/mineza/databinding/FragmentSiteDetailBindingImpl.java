/*
 * Binds the site-detail layout, whose only mapped view is a RecyclerView at slot 0, to three
 * variables: loading, editButtonMode and fieldsEnabled. The public constructor has mapBindings
 * collect that one view from the root and passes it to the superclass. It then clears the view's
 * tag and calls invalidateAll, which sets the refresh flag and schedules a rebind. setVariable
 * sends a variable id to one of three setters, and each setter stores its value in a superclass
 * field. executeBindings reads and clears the dirty flags but updates no view.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class FragmentSiteDetailBindingImpl extends FragmentSiteDetailBinding {

    /**
     * Both tables are null: this layout has no included layouts and no views that are found by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSiteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSiteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The tag was the marker mapBindings used to find the view, so it is cleared once found.
        // setRootTag then links this binding to the root view.
        this.fragmentListRecyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not ORed. 0x8 is the bit the mapping below lists as null,
                // the full refresh, and it replaces any earlier bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A null passed for loading or fieldsEnabled fails when the
        // cast unboxes it.
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.editButtonMode == variableId) {
            setEditButtonMode((com.mineza.core.view.EditButtonMode) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        // The value is only stored: no dirty bit is set, no change is announced and no rebind is
        // requested.
        this.mLoading = Loading;
    }
    public void setEditButtonMode(@Nullable com.mineza.core.view.EditButtonMode EditButtonMode) {
        this.mEditButtonMode = EditButtonMode;
    }
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs meanwhile adds
            // its bits to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): editButtonMode
        flag 2 (0x4L): fieldsEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
