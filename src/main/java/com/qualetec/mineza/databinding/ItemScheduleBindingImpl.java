/*
 * Binds a schedule row: setters store a value, set a dirty bit and request a rebind, and
 * executeBindings copies and clears the bits under this object's monitor before updating views.
 * Only the first text line is filled, from the schedule; the second line is looked up but never
 * written. A root-row tap opens the edit dialog through the activity handler, and a menu-icon tap
 * asks the presenter to remove the schedule. Both objects are read at click time, so changing them
 * redraws nothing.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemScheduleBindingImpl extends ItemScheduleBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Line two is found by its view id at index 3 instead of through a binding tag; no binding
        // here ever writes to it.
        sViewsWithIds.put(R.id.item_schedule_line2_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemScheduleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index 1 is line one, 3 line two, 2 the menu icon and 0 the root layout; only the tagged
     * views have their tags cleared below.
     */
    private ItemScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.itemScheduleLine1Text.setTag(null);
        this.itemScheduleSecondaryMenuImageview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both 0xa and 0x8 in executeBindings, so line one and the
                // listeners are all rebound.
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
        if (BR.mActivity == variableId) {
            setMActivity((com.mineza.port.android.view.ClazzEdit2ActivityEventHandler) variable);
        }
        else if (BR.schedule == variableId) {
            setSchedule((com.mineza.lib.db.entities.Schedule) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.ClazzEdit2Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMActivity(@Nullable com.mineza.port.android.view.ClazzEdit2ActivityEventHandler MActivity) {
        this.mMActivity = MActivity;
        synchronized(this) {
            // No mask in executeBindings tests 0x1 or 0x4, so setting the handler or presenter
            // only clears bits on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mActivity);
        super.requestRebind();
    }
    public void setSchedule(@Nullable com.mineza.lib.db.entities.Schedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            // 0x2 falls under 0xa, so setSchedule alone redraws line one and leaves the listeners
            // as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable com.mineza.core.controller.ClazzEdit2Presenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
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
            // Clearing under the lock lets a setter that runs mid-pass set new bits and request
            // another pass.
            mDirtyFlags = 0;
        }
        com.mineza.port.android.view.ClazzEdit2ActivityEventHandler mActivity = mMActivity;
        com.mineza.lib.db.entities.Schedule schedule = mSchedule;
        com.mineza.core.controller.ClazzEdit2Presenter mPresenter = mMPresenter;

        if ((dirtyFlags & 0xaL) != 0) {

            // setScheduleText receives the schedule even when it is null.
            com.mineza.port.android.view.binding.EditTextBindingsKt.setScheduleText(this.itemScheduleLine1Text, schedule);
        }
        // Listeners are attached only on a full invalidate; they read the handler, presenter and
        // schedule when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemScheduleSecondaryMenuImageview.setOnClickListener(mCallback81);
            this.mboundView0.setOnClickListener(mCallback80);
        }
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback80;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Root-row tap: with a handler set, showEditScheduleDialog gets the current schedule,
            // which may be null; otherwise the tap is ignored.
            case 1: {
                // mActivity
                com.mineza.port.android.view.ClazzEdit2ActivityEventHandler mActivity = mMActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;
                // schedule
                com.mineza.lib.db.entities.Schedule schedule = mSchedule;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    // mActivity::showEditScheduleDialog
                    mActivity.showEditScheduleDialog(schedule);
                }
                break;
            }
            // Menu-icon tap: handleRemoveSchedule gets the current schedule only if a presenter is
            // set.
            case 2: {
                // schedule
                com.mineza.lib.db.entities.Schedule schedule = mSchedule;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.mineza.core.controller.ClazzEdit2Presenter presenter = mMPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.handleRemoveSchedule(schedule);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mActivity
        flag 1 (0x2L): schedule
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
