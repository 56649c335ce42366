/*
 * Fills one verb row and reports clicks on it. setVerbEntity and setSelectListener store their
 * values, OR bits 0x1 and 0x2 into mDirtyFlags and request a rebind, while invalidateAll sets the
 * flags to 0x4. executeBindings swaps the flags out under the lock. It writes the verb text when
 * 0x1 or 0x4 is set, and it attaches mCallback1 to the root layout only on 0x4. A click comes back
 * through _internalCallbackOnClick, which reads the listener and the verb as they are at that
 * moment.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

/**
 * Binds one verb row: the text is the verb's display text, else its id URL; a click on the row tells
 * selectListener. Dirty bits: 0x1 verbEntity, 0x2 selectListener, 0x4 full invalidation.
 */
public class ItemVerbEntityListBindingImpl extends ItemVerbEntityListBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Null: the layout includes no other layouts and keeps no views by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVerbEntityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bound views: index 0 is the root layout and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVerbEntityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemVerbEntityListText.setTag(null);
        // The root layout is kept privately because it is the view that takes the row's clicks.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 is set, so the first full bind attaches a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x4 alone passes both tests in executeBindings, so
                // the text and the listener are both set.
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
        // Stays true when the id is verbEntity or selectListener; any other id makes the method
        // return false.
        boolean variableSet = true;
        if (BR.verbEntity == variableId) {
            setVerbEntity((com.mineza.lib.db.entities.VerbDisplay) variable);
        }
        else if (BR.selectListener == variableId) {
            setSelectListener((com.mineza.port.android.view.VerbEntityListFragment.SelectListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerbEntity(@Nullable com.mineza.lib.db.entities.VerbDisplay VerbEntity) {
        this.mVerbEntity = VerbEntity;
        synchronized(this) {
            // ORed so that a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verbEntity);
        super.requestRebind();
    }
    @Override
    public void setSelectListener(@Nullable com.mineza.port.android.view.VerbEntityListFragment.SelectListener SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings, so a new listener changes no view; the
            // click handler reads it directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectListener);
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
        com.mineza.lib.db.entities.VerbDisplay verbEntity = mVerbEntity;
        // Stays null when verbEntity is null, and the text view then shows no text.
        java.lang.String verbEntityText = null;

        // 0x5: the verb changed or a full rebind is pending
        if ((dirtyFlags & 0x5L) != 0) {
                if (verbEntity != null) {
                    // Display text wins when it is non-null; for example, a null display with
                    // urlId "u" shows "u".
                    verbEntityText = verbEntity.getDisplay() != null ? verbEntity.getDisplay() : verbEntity.getUrlId();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback1 never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Skipped for a listener-only change: 0x2 & 0x5 = 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemVerbEntityListText, verbEntityText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.mineza.lib.db.entities.VerbDisplay verbEntity = mVerbEntity;
        com.mineza.port.android.view.VerbEntityListFragment.SelectListener selectListener = mSelectListener;
        // With no listener a click does nothing.
        if (selectListener != null) {
            // verbEntity may be null here, because only the listener is checked; the listener
            // receives the verb as it is.
            selectListener.onClickSelect(verbEntity);
        }
    }
}
