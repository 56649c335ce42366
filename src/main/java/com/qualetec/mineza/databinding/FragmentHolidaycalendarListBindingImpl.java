/*
 * Concrete binding for the holiday calendar list layout: the root LinearLayout lands in slot 0 and
 * the RecyclerView, matched by its id, in slot 1. The constructor maps both and forces a first
 * pass. setVariable sends the addMode id to setAddMode and reports false for any other id. The
 * stored mode sets no dirty bit and asks for no rebind, so executeBindings only clears the flags.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

/**
 * The holiday calendar list screen: the list, and addMode, which no view of the layout shows.
 */
public class FragmentHolidaycalendarListBindingImpl extends FragmentHolidaycalendarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression are mapped by id; the value is their slot in
        // the array mapBindings returns.
        sViewsWithIds.put(com.qualetec.mineza.R.id.fragment_holidaycalendar_list_recyclerview, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHolidaycalendarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHolidaycalendarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag; the RecyclerView was found by id, so it has none to
        // clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; bit 0x1, listed for addMode, is set by no method
                // here.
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
        if (BR.addMode == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setAddMode((com.mineza.core.view.ListViewAddMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddMode(@Nullable com.mineza.core.view.ListViewAddMode AddMode) {
        this.mAddMode = AddMode;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addMode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
