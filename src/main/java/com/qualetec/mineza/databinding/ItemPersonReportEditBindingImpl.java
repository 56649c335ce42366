/*
 * Fills the report-edit row's first line with the full name of the filter's person. setFilter sets
 * dirty bit 0x1 and requests a rebind, while setActivityEventHandler and setMPresenter only store
 * their field, with no dirty bit, notification or rebind. executeBindings takes and clears the
 * flags under the lock and writes the text only when mask 0x9 matches. The menu image is located
 * by id, and no binding expression touches it.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemPersonReportEditBindingImpl extends ItemPersonReportEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 is the menu image, found by id; with the root at 0 and the text view at 1,
        // mapBindings fills 3 slots.
        sViewsWithIds.put(R.id.item_clazz_simple_secondary_menu_imageview, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPersonReportEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonReportEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Only the text view carries a binding tag to clear; the menu image was found by id.
        this.itemClazzSimpleLine1Text.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation needs only bit 0x8 because the only mask in executeBindings,
                // 0x9, includes it.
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
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare.
        if (BR.filter == variableId) {
            setFilter((com.mineza.lib.db.entities.ReportFilterWithDisplayDetails) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.ReportEditFragmentEventHandler) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.ReportEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.mineza.lib.db.entities.ReportFilterWithDisplayDetails Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.ReportEditFragmentEventHandler ActivityEventHandler) {
        // No dirty bit or rebind here, because no binding expression in this class reads the
        // handler.
        this.mActivityEventHandler = ActivityEventHandler;
    }
    public void setMPresenter(@Nullable com.mineza.core.controller.ReportEditPresenter MPresenter) {
        this.mMPresenter = MPresenter;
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
        java.lang.String filterPersonFullName = null;
        com.mineza.lib.db.entities.Person filterPerson = null;
        com.mineza.lib.db.entities.ReportFilterWithDisplayDetails filter = mFilter;

        // Example: after setFilter the flags are 0x1, and 0x1 & 0x9 = 0x1, so the text is
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {



                // read filter.getPerson()
                filterPerson = (filter != null) ? filter.getPerson() : null;


                // read filter.getPerson().fullName()
                filterPersonFullName = (filterPerson != null) ? filterPerson.fullName() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzSimpleLine1Text, filterPersonFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): activityEventHandler
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
