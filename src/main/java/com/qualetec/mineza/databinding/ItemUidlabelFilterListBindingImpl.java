/*
 * Binds one row of a filter list: the text view shows the label name of a UidAndLabel, and a tap
 * on the image view asks the event handler to remove that item. Setters store a variable, set its
 * dirty bit under the object lock and request a rebind. executeBindings then snapshots and clears
 * the bits and updates only the views whose mask matches. Clicks go through a callback object,
 * created once with source id 1, into _internalCallbackOnClick, which reads the current item and
 * handler at tap time.
 */
package com.qualetec.mineza.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class ItemUidlabelFilterListBindingImpl extends ItemUidlabelFilterListBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ItemUidlabelFilterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root layout at 0, the text view at 1 and the image
        // view at 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUidlabelFilterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Tags are cleared on every bound view so the lookup tags do not stay on them once mapping
        // is done.
        this.itemClazzSimpleLine1Text.setTag(null);
        this.itemClazzSimpleSecondaryMenuImageview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first binding pass both fills the text and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 is inside every mask executeBindings
                // tests, so any pending single bits are covered by it.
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
        // Unknown ids leave this false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.uidAndLabel == variableId) {
            setUidAndLabel((com.mineza.lib.db.entities.UidAndLabel) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.mineza.port.android.view.ReportFilterEditFragmentEventHandler) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.ReportFilterEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUidAndLabel(@Nullable com.mineza.lib.db.entities.UidAndLabel UidAndLabel) {
        this.mUidAndLabel = UidAndLabel;
        synchronized(this) {
            // Example: with flags at 0, this gives 0x1, and 0x1 & 0x9 is nonzero, so the next pass
            // rewrites the text but leaves the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uidAndLabel);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.mineza.port.android.view.ReportFilterEditFragmentEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the handler is read only when a click
            // happens, so the rebind touches no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable com.mineza.core.controller.ReportFilterEditPresenter MPresenter) {
        // Only stores the presenter: no dirty bit and no rebind request, so setting it changes
        // nothing on screen.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uidAndLabelLabelName = null;
        com.mineza.lib.db.entities.UidAndLabel uidAndLabel = mUidAndLabel;
        com.mineza.port.android.view.ReportFilterEditFragmentEventHandler eventHandler = mEventHandler;

        // Mask 0x9 is bit 0 (item) or bit 3 (all), so the label is re-read after setUidAndLabel or
        // invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the label null, so setText clears the text view.
                if (uidAndLabel != null) {
                    // read uidAndLabel.labelName
                    uidAndLabelLabelName = uidAndLabel.getLabelName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzSimpleLine1Text, uidAndLabelLabelName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Example: after invalidateAll the flags are 0x8, so this runs; after only
            // setUidAndLabel they are 0x1, 0x1 & 0x8 is 0, and the listener is not set again.
            this.itemClazzSimpleSecondaryMenuImageview.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked; the fields are read at tap time, so the most recently set item
        // and handler are used.
        com.mineza.lib.db.entities.UidAndLabel uidAndLabel = mUidAndLabel;
        com.mineza.port.android.view.ReportFilterEditFragmentEventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        // With no handler set, a tap does nothing.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {




            eventHandler.onClickRemoveUidAndLabel(uidAndLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uidAndLabel
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
