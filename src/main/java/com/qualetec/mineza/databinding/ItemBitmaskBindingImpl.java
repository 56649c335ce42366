/*
 * Links one switch and a BitmaskFlag in both directions: executeBindings copies the flag's
 * messageId and enabled value onto the switch, and an inverse listener writes the switch's checked
 * state back through setEnabled. Dirty bit 0x1 marks a new flag and 0x2 a full invalidation, and
 * the inverse listener is attached only on the full pass.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

public class ItemBitmaskBindingImpl extends ItemBitmaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemBitmaskSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bitmaskFlag.enabled: copies the switch's checked state back to bitmaskFlag
            boolean itemBitmaskSwitchandroidIsCheckedxmlRes = itemBitmaskSwitch.isChecked();
            // bitmaskFlag != null
            boolean bitmaskFlagJavaLangObjectNull = false;
            // bitmaskFlag
            com.mineza.core.model.BitmaskFlag bitmaskFlag = mBitmaskFlag;

            bitmaskFlagJavaLangObjectNull = (bitmaskFlag) != (null);
            if (bitmaskFlagJavaLangObjectNull) {




                bitmaskFlag.setEnabled(((boolean) (itemBitmaskSwitchandroidIsCheckedxmlRes)));
            }
        }
    };

    public ItemBitmaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the only bound view is the root switch at index 0 and no
        // views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBitmaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[0]
            );
        this.itemBitmaskSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside both masks, 0x3 and 0x2, so the next pass sets the text, the
                // checked state and the listeners.
                mDirtyFlags = 0x2L;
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
        if (BR.bitmaskFlag == variableId) {
            setBitmaskFlag((com.mineza.core.model.BitmaskFlag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBitmaskFlag(@Nullable com.mineza.core.model.BitmaskFlag BitmaskFlag) {
        this.mBitmaskFlag = BitmaskFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bitmaskFlag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
            return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        int bitmaskFlagMessageId = 0;
        boolean bitmaskFlagEnabled = false;
        com.mineza.core.model.BitmaskFlag bitmaskFlag = mBitmaskFlag;
        // A null flag leaves messageId at 0 and enabled at false, so the switch is unchecked.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bitmaskFlag != null) {
                    // read bitmaskFlag.messageId
                    bitmaskFlagMessageId = bitmaskFlag.getMessageId();
                    // read bitmaskFlag.enabled
                    bitmaskFlagEnabled = bitmaskFlag.getEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageId(this.itemBitmaskSwitch, bitmaskFlagMessageId);
            // On the first pass the checked state is set before the inverse listener is attached,
            // so that first value does not flow back into the flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemBitmaskSwitch, bitmaskFlagEnabled);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full invalidation, because the listener reads mBitmaskFlag when
            // it fires; the null argument means no plain OnCheckedChangeListener is chained.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.itemBitmaskSwitch, (null), itemBitmaskSwitchandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
