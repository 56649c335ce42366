/*
 * Concrete binding for a container around one create-new row, with its FrameLayout root kept in a
 * private field. Its two setters mark bits 0x1 and 0x2 and request a rebind. executeBindings
 * forwards only the changed values to the included row's setters, then runs that row's pass at
 * once. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the included
 * binding, so parent and child stay in step.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

/**
 * One item_createnew row as the first row of a list: passes createNewText and onClickNew to it.
 */
public class ItemCreatenewContainerBindingImpl extends ItemCreatenewContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit under slot 0, the root, and hold one item_createnew whose binding goes
        // into slot 1, for two slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"item_createnew"},
            new int[] {1},
            new int[] {com.qualetec.mineza.R.layout.item_createnew});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    public ItemCreatenewContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCreatenewContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetec.mineza.databinding.ItemCreatenewBinding) bindings[1]
            );
        // The row becomes a contained binding, so a rebind it requests is passed up to this
        // binding instead of being scheduled on its own.
        setContainedBinding(this.itemCreatenewContainerInclude);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the row as well sets its full-rebind bit, so every view of the row is
        // rewritten on the first pass.
        itemCreatenewContainerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with pending work counts as pending here, because its views are updated through
        // this binding's pass.
        if (itemCreatenewContainerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickNew);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The row gets the same owner, so both bindings observe LiveData against one lifecycle.
        itemCreatenewContainerInclude.setLifecycleOwner(lifecycleOwner);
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

        // 0x5L is the text bit plus the full bit 0x4. Example: after setOnClickNew alone the flags
        // are 0x2, so this test is 0x2 & 0x5 = 0 and the row keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            // The row's setter sets its own dirty bit, and the call below picks that bit up.
            this.itemCreatenewContainerInclude.setCreateNewText(createNewText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemCreatenewContainerInclude.setOnClickNew(onClickNew);
        }
        // Runs the row's pending bindings now, inside this pass, so the forwarded values show in
        // the same frame.
        executeBindingsOn(itemCreatenewContainerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createNewText
        flag 1 (0x2L): onClickNew
        flag 2 (0x4L): null
    flag mapping end*/
}
