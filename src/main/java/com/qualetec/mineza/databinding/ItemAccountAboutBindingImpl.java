/*
 * Implements the about item's binding. setPresenter and setVersionText store a value, mark a bit
 * in mDirtyFlags and request a rebind, and executeBindings applies the marked changes. The version
 * text goes to aboutVersion. accountAbout gets its click listener and background only on a full
 * rebind. A click on accountAbout reaches _internalCallbackOnClick, which calls whichever
 * presenter is set at that moment.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.mineza.core.controller.AccountListPresenter;

public class ItemAccountAboutBindingImpl extends ItemAccountAboutBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only divider lacks a binding tag, so it is found by id and placed in slot 3; slots 0 to
        // 2 hold the root, aboutVersion and accountAbout.
        sViewsWithIds.put(R.id.divider, 3);
    }

    /**
     * Bit 0x1 marks presenter, 0x2 versionText and 0x4 a full rebind; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    // listeners
    private final View.OnClickListener mCallback125;

    public ItemAccountAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is the number of slots, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAccountAboutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (ConstraintLayout) bindings[0]);
        this.aboutVersion.setTag(null);
        this.accountAbout.setTag(null);
        this.itemAccountAbout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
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
        if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.AccountListPresenter) variable);
        }
        else if (BR.versionText == variableId) {
            setVersionText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AccountListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests this bit; the presenter matters only when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setVersionText(@Nullable String VersionText) {
        this.mVersionText = VersionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.versionText);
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
        com.mineza.core.controller.AccountListPresenter presenter = mPresenter;
        java.lang.String versionText = mVersionText;
        // 0x6 covers versionText and a full rebind. setVersionText alone gives 0x2, which passes
        // this test but fails the 0x4 test below, so only the text is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutVersion, versionText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.accountAbout.setOnClickListener(mCallback125);
            // The list-item drawable is resolved with AppCompatResources from the view's own
            // context and passed to backgroundIfAnimated.
            com.mineza.port.android.view.binding.ViewBindingsKt.backgroundIfAnimated(this.accountAbout, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.accountAbout.getContext(), R.drawable.bg_listitem));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.mineza.core.controller.AccountListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter turns the click into a no-op.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.handleClickAbout();
        }
    }
}
