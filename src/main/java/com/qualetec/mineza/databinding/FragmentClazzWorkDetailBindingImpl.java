/*
 * Binds the detail layout's root CoordinatorLayout, a tabs view and a ViewPager, and holds three
 * bindable values: loading, a ClazzWork and fields-enabled. The constructors find the views under
 * the root and then mark the binding dirty. setVariable routes BR ids to setters that store each
 * value. invalidateAll, hasPendingBindings and executeBindings all share one dirty mask, guarded
 * by the object lock.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class FragmentClazzWorkDetailBindingImpl extends FragmentClazzWorkDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: the tabs view goes to slot 1 and the
        // ViewPager to slot 2, while slot 0 holds the root coordinator passed first to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_clazz_work_detail_appbar_tabs, 1);
        sViewsWithIds.put(R.id.fragment_clazzwork_detail_viewpager, 2);
    }

    public FragmentClazzWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the views under root, and the private
        // constructor below reads slots 0 to 2 of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentClazzWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // The root's tag is cleared before setRootTag links the root view to this binding.
        this.coordinationLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the superclass has stored the views, so the requested rebind sees them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the single bit 0x8 instead of OR-ing into it, so
                // earlier bits are dropped; any non-zero mask counts as pending.
                mDirtyFlags = 0x8L;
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
        // Returns false, changing nothing, for an unknown id; a null value for loading or
        // fieldsEnabled throws when unboxed to boolean.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.clazzWork == variableId) {
            setClazzWork((com.mineza.lib.db.entities.ClazzWork) variable);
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
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is reported as no change; the constructor registers zero local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen inside one lock, so a concurrent invalidateAll
            // lands either before the read or after the reset, never in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
