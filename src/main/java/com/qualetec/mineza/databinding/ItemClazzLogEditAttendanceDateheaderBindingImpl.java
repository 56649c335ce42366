/*
 * Formats the header date into the layout's single TextView, using the bound time zone. Each
 * setter sets its own dirty bit and requests a rebind. executeBindings unboxes the date and calls
 * setTextLocalDayAndTime whenever any bit is set, since both inputs feed that one call.
 * invalidateAll sets bit 0x4 to force the first draw.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

public class ItemClazzLogEditAttendanceDateheaderBindingImpl extends ItemClazzLogEditAttendanceDateheaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids or includes are needed, because the root is the only bound view, so mapBindings
        // is asked for 1 slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * With every bit set, the binding counts as pending until the constructor's invalidateAll
     * replaces the flags with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemClazzLogEditAttendanceDateheaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemClazzLogEditAttendanceDateheaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full rebind reaches the text call.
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
        // Returns false for any id other than date or timeZone, so the caller knows the value was
        // not taken.
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((java.lang.Long) variable);
        }
        else if (BR.timeZone == variableId) {
            setTimeZone((java.util.TimeZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.Long Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        // The date and time zone share one output, so calling both setters before the pass still
        // formats the text only once.
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable java.util.TimeZone TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeZone);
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
        java.lang.Long date = mDate;
        java.util.TimeZone timeZone = mTimeZone;

        // Starts at 0; safeUnbox keeps it 0 when the date is null, so an unset date is formatted
        // as 0 rather than failing to unbox.
        long androidxDatabindingViewDataBindingSafeUnboxDate = 0;

        // 0x1L: date, 0x2L: timeZone, 0x4L: full rebind
        if ((dirtyFlags & 0x7L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(date)
            androidxDatabindingViewDataBindingSafeUnboxDate = androidx.databinding.ViewDataBinding.safeUnbox(date);
        }
        // A change to either input reformats the text. Example: setTimeZone alone gives flags 0x2,
        // and 0x2 & 0x7 is nonzero, so the stored date is redrawn in the new zone.
        if ((dirtyFlags & 0x7L) != 0) {

            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextLocalDayAndTime(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxDate, timeZone);
        }
    }
}
