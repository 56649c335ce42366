/*
 * Binds a layout whose one tracked view is a RecyclerView, and holds four variables: loading,
 * activity event handler, fields enabled and clazz log. Each setter only writes its base class
 * field. executeBindings takes the dirty bits and clears them under the object lock, but it writes
 * nothing to the view. Only the full-refresh bit from invalidateAll ever marks this binding
 * pending.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

public class FragmentClazzLogEditAttendanceBindingImpl extends FragmentClazzLogEditAttendanceBinding  {

    /**
     * There are no included layouts and no views found only by id, so mapBindings finds the single
     * view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public FragmentClazzLogEditAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot. Slot 0 receives the root RecyclerView, which the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentClazzLogEditAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the RecyclerView's lookup tag now that the view has been found.
        this.clazzLogEditRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only 0x10, the bit the flag map
                // reserves for a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and bits stay set until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null or wrongly typed value for a boolean variable throws when it is cast. An unknown
        // id returns false to report that this binding does not handle it.
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.ClazzLogEditAttendanceFragmentEventHandler) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.clazzLog == variableId) {
            setClazzLog((com.mineza.lib.db.entities.ClazzLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    public void setActivityEventHandler(com.mineza.port.android.view.ClazzLogEditAttendanceFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
    }
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    public void setClazzLog(com.mineza.lib.db.entities.ClazzLog ClazzLog) {
        this.mClazzLog = ClazzLog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits in one locked step, so a bit set on another thread lands
            // either before the snapshot or in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): activityEventHandler
        flag 2 (0x4L): fieldsEnabled
        flag 3 (0x8L): clazzLog
        flag 4 (0x10L): null
    flag mapping end*/
}
