/*
 * Shows one sort option and reports clicks on it. setOption and setSortListener store their
 * values, OR bits 0x1 and 0x2 into mDirtyFlags and request a rebind, while invalidateAll replaces
 * the flags with 0x4. executeBindings takes and clears the flags under the lock. When the option
 * changed or a full rebind is pending, it refreshes the arrow and the field text, and it installs
 * the click listener only on a full rebind. Clicks arrive at _internalCallbackOnClick through
 * mCallback1 with source id 1, so a listener change needs no view update.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

/**
 * One sort option: its field name and direction arrow; a click gives the option to sortListener.
 */
public class ItemSortOptionBindingImpl extends ItemSortOptionBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no extra views kept only for their id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    public ItemSortOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the count of bound views: index 0 is the row layout, 1 the text and 2 the arrow
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSortOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.itemSortOptionAscDesc.setTag(null);
        this.itemSortOptionLayout.setTag(null);
        this.itemSortOptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the full bind it triggers installs a non-null
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 alone passes both the 0x5 and the 0x4 tests, so
                // every view is refreshed.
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
        // Stays true when the id is option or sortListener; any other id makes the method return
        // false.
        boolean variableSet = true;
        if (BR.option == variableId) {
            setOption((com.mineza.core.util.SortOrderOption) variable);
        }
        else if (BR.sortListener == variableId) {
            setSortListener((com.mineza.core.util.OnSortOptionSelected) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable com.mineza.core.util.SortOrderOption Option) {
        this.mOption = Option;
        synchronized(this) {
            // ORed so that bits already pending, such as a full rebind, are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }
    public void setSortListener(@Nullable com.mineza.core.util.OnSortOptionSelected SortListener) {
        this.mSortListener = SortListener;
        synchronized(this) {
            // Bit 0x2 matches neither test in executeBindings, so changing only the listener
            // updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sortListener);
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
        com.mineza.core.util.SortOrderOption option = mOption;
        // Defaults that stand when option is null: message id 0 and order false, which picks the
        // upward arrow.
        int optionFieldMessageId = 0;
        boolean optionOrder = false;
        android.graphics.drawable.Drawable optionOrderArrowDrawable = null;

        // 0x5 covers an option change (0x1) or a full rebind (0x4); a listener-only change gives
        // 0x2 & 0x5 = 0 and skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
                // For a null option the defaults are kept, so the upward arrow is drawn and 0 is
                // passed as the message id.
                if (option != null) {
                    // read option.fieldMessageId
                    optionFieldMessageId = option.getFieldMessageId();
                    // read option.order
                    optionOrder = option.getOrder();
                }
                // read option.order ? @drawable/ic_arrow_downward_24 : @drawable/ic_arrow_upward_24
                optionOrderArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemSortOptionAscDesc.getContext(), optionOrder ? com.qualetec.mineza.R.drawable.ic_arrow_downward_24 : com.qualetec.mineza.R.drawable.ic_arrow_upward_24);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The arrow and the text are set together, from values read once from the same option.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemSortOptionAscDesc, optionOrderArrowDrawable);
            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageId(this.itemSortOptionText, optionFieldMessageId);
        }
        // mCallback1 never changes, so attaching it on a full rebind alone is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemSortOptionLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sortListener
        com.mineza.core.util.OnSortOptionSelected sortListener = mSortListener;
        // option
        com.mineza.core.util.SortOrderOption option = mOption;

        // Without a listener or an option the click is ignored.
        if ((sortListener) != (null) && (option) != (null)) {
            // Sends the option as it is at click time, which may be newer than the one last drawn
            // if a rebind is still pending.
            sortListener.onClickSort(option);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): sortListener
        flag 2 (0x4L): null
    flag mapping end*/
}
