/*
 * Binds a sort-option header item. It shows the option's field label through setTextMessageId and
 * an arrow drawable chosen by the option's order flag: downward when true, upward when false. A
 * single click callback on the selected layout forwards the clicked view to whatever onClickSort
 * listener is set at click time. As in the other bindings, setters mark bits in mDirtyFlags, and
 * executeBindings takes and clears them under the lock before touching only the dirty views.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class ItemSortHeaderOptionBindingImpl extends ItemSortHeaderOptionBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means every view here is reached through a binding expression rather than by
     * id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ItemSortHeaderOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root ConstraintLayout used as the clickable layout,
        // 1 the label text and 2 the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSortHeaderOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.itemSortAscDesc.setTag(null);
        this.itemSortSelectedLayout.setTag(null);
        this.itemSortSelectedText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in every mask checked in executeBindings, so this assignment
                // alone forces the text, the drawable and the listener to be set.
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
        if (BR.sortOption == variableId) {
            setSortOption((com.mineza.core.util.SortOrderOption) variable);
        }
        else if (BR.onClickSort == variableId) {
            // onClickSort is stored but has no bit tested in executeBindings, because the click
            // callback reads it live.
            setOnClickSort((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSortOption(@Nullable com.mineza.core.util.SortOrderOption SortOption) {
        this.mSortOption = SortOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sortOption);
        super.requestRebind();
    }
    public void setOnClickSort(@Nullable android.view.View.OnClickListener OnClickSort) {
        this.mOnClickSort = OnClickSort;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickSort);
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
        com.mineza.core.util.SortOrderOption sortOption = mSortOption;
        android.view.View.OnClickListener onClickSort = mOnClickSort;
        int sortOptionFieldMessageId = 0;
        android.graphics.drawable.Drawable sortOptionOrderArrowDrawable = null;
        boolean sortOptionOrder = false;

        // Mask 0x5 means sortOption changed or all was invalidated; setting only onClickSort gives
        // 0x2, which updates no view.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null option leaves message id 0 and order false, so the upward arrow is shown.
                if (sortOption != null) {
                    // read sortOption.fieldMessageId
                    sortOptionFieldMessageId = sortOption.getFieldMessageId();
                    // read sortOption.order
                    sortOptionOrder = sortOption.getOrder();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(sortOptionOrder) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read sortOption.order ? @drawable/ic_arrow_downward_24 : @drawable/ic_arrow_upward_24
                sortOptionOrderArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemSortAscDesc.getContext(), sortOptionOrder ? com.qualetec.mineza.R.drawable.ic_arrow_downward_24 : com.qualetec.mineza.R.drawable.ic_arrow_upward_24);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The drawable is resolved through AppCompatResources with the image view's own
            // context, and it is reapplied on every sortOption change.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemSortAscDesc, sortOptionOrderArrowDrawable);
            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageId(this.itemSortSelectedText, sortOptionFieldMessageId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, since mCallback99 is created once in the
            // constructor.
            this.itemSortSelectedLayout.setOnClickListener(mCallback99);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickSort
        android.view.View.OnClickListener onClickSort = mOnClickSort;
        // onClickSort != null
        boolean onClickSortJavaLangObjectNull = false;



        // With no listener set, the click is dropped; otherwise the clicked layout view is passed
        // through unchanged.
        onClickSortJavaLangObjectNull = (onClickSort) != (null);
        if (onClickSortJavaLangObjectNull) {






            onClickSort.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortOption
        flag 1 (0x2L): onClickSort
        flag 2 (0x4L): null
    flag mapping end*/
}
