/*
 * Binds one leaving reason row: it sets the title text from the reason and puts click and
 * selection wiring on the root layout through the list's selection adapter. The presenter, adapter
 * and reason setters store the value, set dirty bits 0x1, 0x2 and 0x4 under the object lock, and
 * request a rebind. executeBindings takes and clears the bits and refreshes only the affected
 * views. Two listener objects built once in the constructor forward clicks to the presenter and
 * selection changes to the adapter, reading the current fields when the event occurs.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

public class ItemLeavingReasonListBindingImpl extends ItemLeavingReasonListBinding implements com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener, com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemLeavingReasonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root layout at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLeavingReasonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers used to locate the views during mapping.
        this.leavingReasonTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        mCallback29 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means rebind everything. It overwrites any pending bits, since it already
                // satisfies both masks in executeBindings.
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
        // Recognised ids go to typed setters, where a value of the wrong type throws
        // ClassCastException; unrecognised ids return false.
        if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.LeavingReasonListPresenter) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.LeavingReasonListFragment.LeavingReasonListRecyclerAdapter) variable);
        }
        else if (BR.leavingReason == variableId) {
            setLeavingReason((com.mineza.lib.db.entities.LeavingReason) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mineza.core.controller.LeavingReasonListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 is outside both masks in executeBindings, so a presenter change updates no view;
            // clicks read mPresenter when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.LeavingReasonListFragment.LeavingReasonListRecyclerAdapter SelectablePagedListAdapter) {
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        super.requestRebind();
    }
    public void setLeavingReason(@Nullable com.mineza.lib.db.entities.LeavingReason LeavingReason) {
        this.mLeavingReason = LeavingReason;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.leavingReason);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters mark the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed inside the lock, so bits set by a setter during the
            // pass are kept for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mineza.core.controller.LeavingReasonListPresenter presenter = mPresenter;
        com.mineza.port.android.view.LeavingReasonListFragment.LeavingReasonListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        com.mineza.lib.db.entities.LeavingReason leavingReason = mLeavingReason;
        java.lang.String leavingReasonLeavingReasonTitle = null;

        // 0xc means the reason changed (0x4) or a full rebind is due (0x8); a null reason sets the
        // title text to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (leavingReason != null) {
                    // read leavingReason.leavingReasonTitle
                    leavingReasonLeavingReasonTitle = leavingReason.getLeavingReasonTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leavingReasonTitle, leavingReasonLeavingReasonTitle);
        }
        // Example for the 0xa mask: after setSelectablePagedListAdapter alone, dirtyFlags is 0x2,
        // and 0x2 & 0xa = 2, so the helper is rebound; 0x2 & 0xc = 0, so the title is left
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.mboundView0, selectablePagedListAdapter, mCallback29, mCallback28);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mineza.port.android.view.LeavingReasonListFragment.LeavingReasonListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        com.mineza.lib.db.entities.LeavingReason leavingReason = mLeavingReason;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;



        // Without an adapter, a selection change is ignored; otherwise the adapter receives the
        // view and the reason the row holds at that moment.
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {












            selectablePagedListAdapter.onItemSelectedChanged(callbackArg_0, leavingReason);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mineza.core.controller.LeavingReasonListPresenter presenter = mPresenter;
        com.mineza.lib.db.entities.LeavingReason leavingReason = mLeavingReason;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click before any presenter is set does nothing; otherwise the presenter gets the row's
        // current reason, which may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {











            presenter.onClickLeavingReason(leavingReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): selectablePagedListAdapter
        flag 2 (0x4L): leavingReason
        flag 3 (0x8L): null
    flag mapping end*/
}
