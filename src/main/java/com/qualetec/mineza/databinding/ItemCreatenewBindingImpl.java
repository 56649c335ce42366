/*
 * Concrete binding for the create-new row. Each setter stores its value, ORs in its own dirty bit
 * (0x1 for text, 0x2 for the listener), notifies callbacks and requests a rebind. executeBindings
 * takes and clears the flags under the lock, then writes only what changed. Bit 0x4 stands for a
 * full rebind and is set by invalidateAll, which the constructor calls so that the first pass
 * writes both views.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

/**
 * A "create new" row: shows createNewText; onClickNew takes clicks on the row.
 */
public class ItemCreatenewBindingImpl extends ItemCreatenewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCreatenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the LinearLayout root and 1 is the text view. Both are found
        // by their binding tags rather than by ids, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCreatenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.itemCreatenewLayout.setTag(null);
        // Both views lose their binding tags once mapped, which leaves the tags free for other
        // code.
        this.itemCreatenewLine1Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, which tells the caller this layout has no such variable.
        if (BR.createNewText == variableId) {
            setCreateNewText((java.lang.String) variable);
        }
        else if (BR.onClickNew == variableId) {
            setOnClickNew((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateNewText(@Nullable java.lang.String CreateNewText) {
        this.mCreateNewText = CreateNewText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.createNewText);
        super.requestRebind();
    }
    public void setOnClickNew(@Nullable android.view.View.OnClickListener OnClickNew) {
        this.mOnClickNew = OnClickNew;
        synchronized(this) {
            // Distinct bits let the two setters run in any order before one pass. That pass then
            // sees 0x3 and writes both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickNew);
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
            mDirtyFlags = 0;
        }
        java.lang.String createNewText = mCreateNewText;
        android.view.View.OnClickListener onClickNew = mOnClickNew;

        // 0x6L is the listener bit plus the full bit. Example: after only setCreateNewText the
        // flags are 0x1, and 0x1 & 0x6 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemCreatenewLayout.setOnClickListener(onClickNew);
        }
        // 0x5L pairs the text bit with the full bit. A null text leaves the view empty.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCreatenewLine1Text, createNewText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createNewText
        flag 1 (0x2L): onClickNew
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
