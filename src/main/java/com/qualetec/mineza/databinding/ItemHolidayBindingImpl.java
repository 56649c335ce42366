/*
 * Binds one holiday row: the first text line shows the holiday's name, the second its start and
 * end times as a range, and the secondary menu icon gets a popup whose two items edit or remove
 * the holiday. Setters store a value and set a dirty bit, and executeBindings takes the bits once
 * and updates only the views they guard. Only the holiday feeds the views. The activity and
 * presenter are read when a menu item is clicked, with edit going to the activity and remove to
 * the presenter.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemHolidayBindingImpl extends ItemHolidayBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the new-item icon is located by id, into slot 4 of the five-slot bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_daterange_newitemicon, 4);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8. Bits are
     * 0x1 holiday, 0x2 mActivity, 0x4 mPresenter and 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 2 routes to the presenter's remove; source id 1 routes to the activity's edit.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public ItemHolidayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHolidayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (found by id) becomes the new-item icon and slot 3 the secondary menu icon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the binding tags used to find these views; the new-item icon, found by id, is
        // left alone.
        this.itemDaterangeLine1Text.setTag(null);
        this.itemDaterangeLine2Text.setTag(null);
        this.itemDaterangeSecondaryMenuImageview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full pass, since both guard masks in executeBindings include
                // it.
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
        if (BR.holiday == variableId) {
            setHoliday((com.mineza.lib.db.entities.Holiday) variable);
        }
        else if (BR.mActivity == variableId) {
            setMActivity((com.mineza.port.android.view.HolidayCalendarEditActivityEventHandler) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.HolidayCalendarEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHoliday(@Nullable com.mineza.lib.db.entities.Holiday Holiday) {
        this.mHoliday = Holiday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualetec.mineza.BR.holiday);
        super.requestRebind();
    }
    public void setMActivity(@Nullable com.mineza.port.android.view.HolidayCalendarEditActivityEventHandler MActivity) {
        this.mMActivity = MActivity;
        synchronized(this) {
            // Neither the activity nor the presenter is read while binding, so bits 0x2 and 0x4
            // schedule a pass that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualetec.mineza.BR.mActivity);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable com.mineza.core.controller.HolidayCalendarEditPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.qualetec.mineza.BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.Holiday holiday = mHoliday;
        com.mineza.port.android.view.HolidayCalendarEditActivityEventHandler mActivity = mMActivity;
        com.mineza.core.controller.HolidayCalendarEditPresenter mPresenter = mMPresenter;
        java.lang.String holHolName = null;
        long holHolEndTime = 0L;
        long holHolStartTime = 0L;

        // 0x9 is holiday or full refresh. With a null holiday the name stays null and both times
        // stay 0, and the views receive these defaults.
        if ((dirtyFlags & 0x9L) != 0) {
            if (holiday != null) {
                // read holiday.holName
                holHolName = holiday.getHolName();
                // read holiday.holEndTime
                holHolEndTime = holiday.getHolEndTime();
                // read holiday.holStartTime
                holHolStartTime = holiday.getHolStartTime();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDaterangeLine1Text, holHolName);
            // Receives the start time before the end time.
            com.mineza.port.android.view.binding.EditTextBindingsKt.setTextDateRange(this.itemDaterangeLine2Text, holHolStartTime, holHolEndTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full refresh, with the edit callback (id 1) passed before the remove
            // callback (id 2).
            com.mineza.port.android.view.binding.PopupViewBindingKt.setOnPopupMenuItemClickListener(this.itemDaterangeSecondaryMenuImageview, mCallback3, mCallback4);
        }
    }
    /**
     * Reads the holiday, presenter and activity at click time, so a click acts on the values set
     * most recently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mActivity != null
        boolean mActivityJavaLangObjectNull = false;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        // holiday
        com.mineza.lib.db.entities.Holiday holiday = mHoliday;
        // mPresenter
        com.mineza.core.controller.HolidayCalendarEditPresenter mPresenter = mMPresenter;
        // mActivity
        com.mineza.port.android.view.HolidayCalendarEditActivityEventHandler mActivity = mMActivity;


        switch(sourceId) {
            case 2: {
                // Remove needs only the presenter; a null holiday is still passed on.
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {



                    mPresenter.handleRemoveHoliday(holiday);
                }
                break;
            }
            case 1: {
                // Edit needs only the activity; with none set, the click does nothing.
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {



                    mActivity.onClickEditHoliday(holiday);
                }
                break;
            }
        }
    }
}
