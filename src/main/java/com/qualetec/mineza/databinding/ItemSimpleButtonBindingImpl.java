/*
 * Implements the single-button item binding with dirty bits. Setters store a variable, OR in its
 * bit and request a rebind; executeBindings takes and clears the bits and updates only the views
 * they cover. The text goes to both buttons, and the outline flag makes exactly one of them
 * visible. The three click listeners are set only on a full invalidation. Clicks on the container,
 * the plain button or the outline button all reach _internalCallbackOnClick, which passes the
 * clicked view to the handler's onClickButton. Every access to mDirtyFlags sits inside
 * synchronized(this).
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class ItemSimpleButtonBindingImpl extends ItemSimpleButtonBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts or id-only views, mapBindings finds all three views by their
        // tags.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * mCallback104 carries source id 2 for the plain button, and this one carries source id 3 for
     * the outline button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Source id 1, set on the container so a tap on the item outside the buttons also reaches the
     * handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // dirty flags: 0x1 buttonText, 0x2 outline, 0x4 mHandler, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public ItemSimpleButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: container 0, plain button 1, outline button 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSimpleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemSimplButtonButtonOutline.setTag(null);
        this.itemSimplButtonButtonTv.setTag(null);
        this.itemSimpleButtonCl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every block, since both masks 0x9 and 0xa include it.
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
        if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.outline == variableId) {
            setOutline((java.lang.Boolean) variable);
        }
        else if (BR.mHandler == variableId) {
            setMHandler((com.mineza.port.android.view.SimpleButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    public void setOutline(@Nullable java.lang.Boolean Outline) {
        this.mOutline = Outline;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the two visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outline);
        super.requestRebind();
    }
    public void setMHandler(@Nullable com.mineza.port.android.view.SimpleButtonHandler mHandler) {
        this.mMHandler = mHandler;
        synchronized(this) {
            // No view depends on the handler, so 0x4 triggers no update; clicks read mMHandler
            // when they happen.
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
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter that runs afterwards
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        java.lang.Boolean outline = mOutline;
        com.mineza.port.android.view.SimpleButtonHandler mHandler = mMHandler;
        int outlineViewVISIBLEViewGONE = 0;
        int outlineViewGONEViewVISIBLE = 0;

        // Example: after setOutline(true), dirtyFlags is 0x2 and 0x2 & 0xa is 2, so the outline
        // button becomes VISIBLE and the plain one GONE. A null outline unboxes to false and gives
        // the reverse.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(outline)
                boolean outlineJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(outline);
            if((dirtyFlags & 0xaL) != 0) {
                if(outlineJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(outline) ? View.VISIBLE : View.GONE
                outlineViewVISIBLEViewGONE = (outlineJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read safeUnbox(outline) ? View.GONE : View.VISIBLE
                outlineViewGONEViewVISIBLE = (outlineJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Both buttons get the text, so whichever one is visible shows it.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSimplButtonButtonOutline, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSimplButtonButtonTv, buttonText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.itemSimplButtonButtonOutline.setVisibility(outlineViewVISIBLEViewGONE);
            this.itemSimplButtonButtonTv.setVisibility(outlineViewGONEViewVISIBLE);
        }
        // Listeners persist across passes, so they are set once and read the handler at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemSimplButtonButtonOutline.setOnClickListener(mCallback105);
            this.itemSimplButtonButtonTv.setOnClickListener(mCallback104);
            this.itemSimpleButtonCl.setOnClickListener(mCallback103);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;
        // Read once, so the null check and the call use the same reference.
        com.mineza.port.android.view.SimpleButtonHandler mHandler = mMHandler;



        // All three source ids make the same call, so the view argument is how the handler can
        // tell which view was clicked. A null handler makes the click do nothing.
        switch(sourceId) {
            case 2: {
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {



                    mHandler.onClickButton(callbackArg_0);
                }
                break;
            }
            case 3: {
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {



                    mHandler.onClickButton(callbackArg_0);
                }
                break;
            }
            case 1: {
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {



                    mHandler.onClickButton(callbackArg_0);
                }
                break;
            }
        }
    }
}
