/*
 * Binds two strings and a click handler onto a layout with two buttons, using the androidx data
 * binding runtime. Each setter stores its value, ORs in its dirty bit, notifies property observers
 * and requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * pushes only the changed texts into the buttons. Both buttons click through listeners tagged with
 * a source id that call _internalCallbackOnClick, which reads the current handler at click time.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class ItemSimpleTwoButtonBindingImpl extends ItemSimpleTwoButtonBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mPrimaryClickListener;
    @NonNull
    private final android.view.View.OnClickListener mSecondaryClickListener;

    public ItemSimpleTwoButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array by binding tag: slot 0 is the ConstraintLayout,
        // slot 1 the secondary button, slot 2 the primary button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSimpleTwoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no bound value is observed, and the casts must follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags left from inflation now that the views are resolved.
        this.itemSimplButtonButtonPrimary.setTag(null);
        this.itemSimplButtonButtonSecondary.setTag(null);
        this.itemSimpleButtonCl.setTag(null);
        setRootTag(root);
        // listeners
        mPrimaryClickListener = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mSecondaryClickListener = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x8 also falls inside the 0x9 and 0xa masks in
                // executeBindings, so one full pass sets both listeners and both texts.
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
        // Returns false for an id this layout does not declare; a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        if (BR.primaryText == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (BR.secondaryText == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else if (BR.mHandler == variableId) {
            setMHandler((com.mineza.port.android.view.SimpleTwoButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryText(@Nullable java.lang.String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            // OR keeps bits already pending from other setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.primaryText);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable java.lang.String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }
    @Override
    public void setMHandler(@Nullable com.mineza.port.android.view.SimpleTwoButtonHandler MHandler) {
        this.mMHandler = MHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, because clicks read mMHandler directly. A
            // handler-only change (0x4 & 0x9 = 0, 0x4 & 0xa = 0) therefore updates no view yet
            // still takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setter that runs during binding leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryText = mPrimaryText;
        java.lang.String secondaryText = mSecondaryText;
        com.mineza.port.android.view.SimpleTwoButtonHandler mHandler = mMHandler;

        if ((dirtyFlags & 0x8L) != 0) {
            this.itemSimplButtonButtonPrimary.setOnClickListener(mPrimaryClickListener);
            this.itemSimplButtonButtonSecondary.setOnClickListener(mSecondaryClickListener);
        }
        // Example: after setPrimaryText only, dirtyFlags is 0x1, so 0x1 & 0x9 is nonzero and 0x1 &
        // 0xa is zero, and only the primary text is set.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSimplButtonButtonPrimary, primaryText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSimplButtonButtonSecondary, secondaryText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;
        // mHandler
        com.mineza.port.android.view.SimpleTwoButtonHandler mHandler = mMHandler;
        // mHandler != null
        mHandlerJavaLangObjectNull = (mHandler) != (null);



        // With a null handler the click is ignored.
        switch(sourceId) {
            case 2: {
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onClickPrimary(callbackArg_0);
                }
                break;
            }
            case 1: {
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onClickSecondary(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryText
        flag 1 (0x2L): secondaryText
        flag 2 (0x4L): mHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
