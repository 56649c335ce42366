/*
 * Implements the overview binding, using the NestedScrollView as the root and finding the
 * ConstraintLayout by id. Four variables are stored through setVariable or the typed setters.
 * Construction maps the views, clears the root tag, marks the mask dirty and requests a rebind.
 * executeBindings later reads and clears that mask under the same lock that invalidateAll and
 * hasPendingBindings take.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class FragmentClazzWorkDetailOverviewBindingImpl extends FragmentClazzWorkDetailOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the ConstraintLayout is looked up by id, and it goes to slot 1; slot 0 is the root
        // scroll view, so mapBindings below asks for two slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_clazzwork_edit_edit_clx, 1);
    }

    public FragmentClazzWorkDetailOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentClazzWorkDetailOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse order, bindings[1] then bindings[0], to match the
        // superclass's parameter order of ConstraintLayout first and NestedScrollView second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.activityClazzworkEditScroll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after the views are stored and the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the single bit 0x10, discarding any earlier bits;
                // hasPendingBindings then sees a non-zero value.
                mDirtyFlags = 0x10L;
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
        // Handles four ids, including editButtonMode, which is cast to EditButtonMode. A wrong
        // type throws ClassCastException, a null for either boolean throws on unboxing, and an
        // unmatched id returns false with nothing stored.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.clazzWork == variableId) {
            setClazzWork((com.mineza.lib.db.entities.ClazzWork) variable);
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

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setClazzWork(com.mineza.lib.db.entities.ClazzWork ClazzWork) {
        this.mClazzWork = ClazzWork;
    }
    @Override
    public void setEditButtonMode(com.mineza.core.view.EditButtonMode EditButtonMode) {
        this.mEditButtonMode = EditButtonMode;
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change is reported as no change, which fits the zero local fields the constructor
        // passes to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask inside one lock, so no invalidateAll is lost between the
            // read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
