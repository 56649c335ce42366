/*
 * Implements the bitmask edit binding for a layout whose only bound view is its root RecyclerView.
 * setVariable routes the four variable ids to their setters, which store the values for the
 * getters. The dirty flag holds a single bit, 0x10, set by invalidateAll. executeBindings clears
 * that bit under the object lock but writes nothing to any view, so hasPendingBindings is true
 * only between invalidateAll and the next pass.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

public class FragmentBitmaskEditBindingImpl extends FragmentBitmaskEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills slots only from tagged views, here just the root.
        sViewsWithIds = null;
    }

    public FragmentBitmaskEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the RecyclerView that is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentBitmaskEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the lookup tag; setRootTag then records this binding on the root view.
        this.fragmentBitmaskEditRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit ever written here besides the clearing in executeBindings.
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
        boolean variableSet = true;
        // The (boolean) casts unbox the argument, so passing null for loading or fieldsEnabled
        // throws NullPointerException, and a non-Boolean value throws ClassCastException.
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.bitmask == variableId) {
            setBitmask((java.lang.Long) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.BitmaskEditFragmentEventHandler) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else {
            // Any id other than the four handled above returns false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setBitmask(@Nullable java.lang.Long Bitmask) {
        this.mBitmask = Bitmask;
    }
    @Override
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.BitmaskEditFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
    }
    @Override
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
        // Takes and zeroes the flags under the lock, the same handshake that hasPendingBindings
        // reads.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
