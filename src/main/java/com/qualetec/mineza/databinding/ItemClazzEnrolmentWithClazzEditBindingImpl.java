/*
 * Binds the enrolment edit row. It fills two text lines from a ClazzEnrolmentWithClazz record: the
 * first line from the record itself and the second from its join and leave dates. Setting the
 * record marks bit 0x1 and requests a rebind. The fragment and presenter setters only store their
 * values. executeBindings takes a snapshot of the bits under the lock, clears them, and touches
 * the text views only when the record bit or the full-rebind bit 0x8 was set.
 */
package com.qualetec.mineza.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemClazzEnrolmentWithClazzEditBindingImpl extends ItemClazzEnrolmentWithClazzEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The new-item icon has an id but no expression, so it is found by id and put in slot 3.
        sViewsWithIds.put(R.id.item_clazzmemberwithclazz_newitemicon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClazzEnrolmentWithClazzEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 are the text lines, and 3 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClazzEnrolmentWithClazzEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Removes the tags used to locate the views once mapping is done.
        this.itemClazzmemberwithclazzLine1Text.setTag(null);
        this.itemClazzmemberwithclazzLine2Text.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass fills both text lines even if no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. executeBindings tests it together with the record
                // bit in mask 0x9.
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
        // Returns false for ids this layout does not declare. A value of the wrong type makes its
        // cast throw.
        boolean variableSet = true;
        if (BR.clazzEnrolmentWithClazz == variableId) {
            setClazzEnrolmentWithClazz((com.mineza.lib.db.entities.ClazzEnrolmentWithClazz) variable);
        }
        else if (BR.mFragment == variableId) {
            setMFragment((com.mineza.port.android.view.PersonEditFragmentEventHandler) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.PersonEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazzEnrolmentWithClazz(@Nullable com.mineza.lib.db.entities.ClazzEnrolmentWithClazz ClazzEnrolmentWithClazz) {
        this.mClazzEnrolmentWithClazz = ClazzEnrolmentWithClazz;
        synchronized(this) {
            // Bit 0x1 schedules both text lines to be refreshed from the new record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzEnrolmentWithClazz);
        super.requestRebind();
    }
    @Override
    public void setMFragment(@Nullable com.mineza.port.android.view.PersonEditFragmentEventHandler MFragment) {
        // Stores the handler without setting a dirty bit or requesting a rebind, so no view update
        // follows this call.
        this.mMFragment = MFragment;
    }
    @Override
    public void setMPresenter(@Nullable com.mineza.core.controller.PersonEditPresenter MPresenter) {
        // Like setMFragment, this only stores the value: no bit is set and no rebind is requested.
        this.mMPresenter = MPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any setter call made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.ClazzEnrolmentWithClazz clazzEnrolmentWithClazz = mClazzEnrolmentWithClazz;
        // These stay 0 when the record is null, so the date helper then receives 0 for both dates.
        long clazzEnrolmentWithClazzClazzEnrolmentDateLeft = 0;
        long clazzEnrolmentWithClazzClazzEnrolmentDateJoined = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                if (clazzEnrolmentWithClazz != null) {
                    // read clazzEnrolmentWithClazz.clazzEnrolmentDateLeft
                    clazzEnrolmentWithClazzClazzEnrolmentDateLeft = clazzEnrolmentWithClazz.getClazzEnrolmentDateLeft();
                    // read clazzEnrolmentWithClazz.clazzEnrolmentDateJoined
                    clazzEnrolmentWithClazzClazzEnrolmentDateJoined = clazzEnrolmentWithClazz.getClazzEnrolmentDateJoined();
                }
        }
        // For example, after only setClazzEnrolmentWithClazz the bits are 0x1, and 0x1 & 0x9 is
        // not zero, so both lines update.
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the record as is, null included, to the first-line helper.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setClazzEnrolmentWithClazzAndOutcome(this.itemClazzmemberwithclazzLine1Text, clazzEnrolmentWithClazz);
            com.mineza.port.android.view.binding.TextViewBindingsKt.setEnrolmentTextFromToDateLong(this.itemClazzmemberwithclazzLine2Text, clazzEnrolmentWithClazzClazzEnrolmentDateJoined, clazzEnrolmentWithClazzClazzEnrolmentDateLeft);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clazzEnrolmentWithClazz
        flag 1 (0x2L): mFragment
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
