/*
 * Binds one row of the attendance-log list. The ClazzLog sets the row tag, the status text and
 * three weighted views. The log date, read together with the time zone, fills the first line, and
 * a DateTimeTz fills the short weekday label. Setters that affect views each set their own bit in
 * mDirtyFlags and request a rebind, and executeBindings updates only the views whose inputs
 * changed. A click on the row container reaches _internalCallbackOnClick through a callback with
 * source id 1, and the current log is handed to the presenter.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soywiz.klock.DateTimeTz;
import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.qualetec.mineza.generated.callback.OnClickListener;
import com.mineza.core.controller.ClazzLogListAttendancePresenter;
import com.mineza.lib.db.entities.ClazzLog;
import com.mineza.port.android.view.ClazzLogListAttendanceFragment;
import com.mineza.port.android.view.binding.TextViewBindingsKt;
import com.mineza.port.android.view.binding.ViewBindingsKt;

import java.util.TimeZone;

public class ItemClazzLogAttendanceListBindingImpl extends ItemClazzLogAttendanceListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 of the 9-slot array are located by id, and the casts in the private
        // constructor use the same indexes.
        sViewsWithIds.put(R.id.mtrl_calendar_day_selector_frame, 7);
        sViewsWithIds.put(R.id.attendance_line, 8);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * These three views take their weights from the present, partial and absent counts of the log.
     */
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback50;

    public ItemClazzLogAttendanceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemClazzLogAttendanceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[7]
            );
        this.itemClazzLogAttendanceList.setTag(null);
        this.line1Text.setTag(null);
        this.line2Text.setTag(null);
        // These views have no field in the base class, so this class keeps their references.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every mask tested in executeBindings contains it,
                // so one pass fills all views and sets the listener and background.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; selectablePagedListAdapter is accepted even though its setter
        // requests no rebind.
        if (BR.clazzLog == variableId) {
            setClazzLog((ClazzLog) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ClazzLogListAttendancePresenter) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((ClazzLogListAttendanceFragment.ClazzLogListRecyclerAdapter) variable);
        }
        else if (BR.clazzLocalTimeZone == variableId) {
            setClazzLocalTimeZone((TimeZone) variable);
        }
        else if (BR.clazzLogLocalTime == variableId) {
            setClazzLogLocalTime((DateTimeTz) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClazzLog(@Nullable ClazzLog ClazzLog) {
        this.mClazzLog = ClazzLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzLog);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClazzLogListAttendancePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x2, because the presenter is read only when
            // a row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSelectablePagedListAdapter(@Nullable ClazzLogListAttendanceFragment.ClazzLogListRecyclerAdapter SelectablePagedListAdapter) {
        // Stores the adapter only: no dirty bit, no notification and no rebind, and
        // executeBindings never reads it.
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
    }
    @Override
    public void setClazzLocalTimeZone(@Nullable TimeZone ClazzLocalTimeZone) {
        this.mClazzLocalTimeZone = ClazzLocalTimeZone;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x29, so a new time zone redraws line1Text alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clazzLocalTimeZone);
        super.requestRebind();
    }
    @Override
    public void setClazzLogLocalTime(@Nullable DateTimeTz ClazzLogLocalTime) {
        this.mClazzLogLocalTime = ClazzLogLocalTime;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x30, which redraws just the weekday label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clazzLogLocalTime);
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
            // Takes and clears the mask under the lock, so a setter that runs during binding marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long clazzLogClazzLogUid = 0;
        int clazzLogClazzLogNumPresent = 0;
        ClazzLog clazzLog = mClazzLog;
        ClazzLogListAttendancePresenter presenter = mPresenter;
        int clazzLogClazzLogNumPartial = 0;
        TimeZone clazzLocalTimeZone = mClazzLocalTimeZone;
        long clazzLogLogDate = 0;
        DateTimeTz clazzLogLocalTime = mClazzLogLocalTime;
        int clazzLogClazzLogNumAbsent = 0;

        // 0x29 means a log change, a time-zone change or a full rebind; the inner 0x21 test limits
        // the uid and count reads to log changes. Example: a time-zone-only change (0x8) re-reads
        // logDate but leaves the counts at 0, which does no harm because the 0x21 block below is
        // skipped.
        if ((dirtyFlags & 0x29L) != 0) {
                if ((dirtyFlags & 0x21L) != 0) {
                        if (clazzLog != null) {
                            // read clazzLog.clazzLogUid
                            clazzLogClazzLogUid = clazzLog.getClazzLogUid();
                            // read clazzLog.clazzLogNumPresent
                            clazzLogClazzLogNumPresent = clazzLog.getClazzLogNumPresent();
                            // read clazzLog.clazzLogNumPartial
                            clazzLogClazzLogNumPartial = clazzLog.getClazzLogNumPartial();
                            // read clazzLog.clazzLogNumAbsent
                            clazzLogClazzLogNumAbsent = clazzLog.getClazzLogNumAbsent();
                        }
                }
                // line1Text needs logDate whenever it is redrawn, including on time-zone changes,
                // so the read sits outside the 0x21 test.
                if (clazzLog != null) {
                    // read clazzLog.logDate
                    clazzLogLogDate = clazzLog.getLogDate();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.itemClazzLogAttendanceList.setOnClickListener(mCallback50);
            // The listener and the bg_listitem background, resolved from the row's context, are
            // set once per full rebind.
            ViewBindingsKt.backgroundIfAnimated(this.itemClazzLogAttendanceList, AppCompatResources.getDrawable(itemClazzLogAttendanceList.getContext(), R.drawable.bg_listitem));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Replaces the tag cleared in the constructor with the log uid as a Long; a null log
            // gives 0.
            this.itemClazzLogAttendanceList.setTag(Long.valueOf(clazzLogClazzLogUid));
            TextViewBindingsKt.setTextClazzLogStatus(this.line2Text, clazzLog);
            // Each count goes to its own view: 10 present, 2 partial and 3 absent pass 10, 2 and
            // 3; a null log passes zeros.
            ViewBindingsKt.setLinearLayoutWeight(this.mboundView3, clazzLogClazzLogNumPresent);
            ViewBindingsKt.setLinearLayoutWeight(this.mboundView4, clazzLogClazzLogNumPartial);
            ViewBindingsKt.setLinearLayoutWeight(this.mboundView5, clazzLogClazzLogNumAbsent);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Date and zone are passed separately, so a change to either redraws this line.
            TextViewBindingsKt.setTextLocalDayAndTime(this.line1Text, clazzLogLogDate, clazzLocalTimeZone);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingsKt.setTextShortDayOfWeek(this.mboundView1, clazzLogLocalTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields when clicked, so the latest presenter and log apply.
        ClazzLogListAttendancePresenter presenter = mPresenter;
        ClazzLog clazzLog = mClazzLog;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click is dropped; a null log is passed on unchanged.
        if (presenterJavaLangObjectNull) {
            presenter.handleClickEntry(clazzLog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
