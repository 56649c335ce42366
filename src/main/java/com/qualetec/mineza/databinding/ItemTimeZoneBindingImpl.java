/*
 * Binds one time zone list row: the secondary text shows the zone's display name, the main text is
 * set from the TimeZone by setTimeZoneText, and a click on the row root reports that zone to the
 * fragment. Setters store a variable, set a dirty bit and request a rebind; executeBindings clears
 * the bits under the lock and refreshes the text when the time zone bit or the full-invalidation
 * bit is set. The fragment is read only at click time, through mCallback.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

/**
 * Implements the click callback so the single mCallback instance can route row clicks back here.
 */
public class ItemTimeZoneBindingImpl extends ItemTimeZoneBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found by their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public ItemTimeZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 hold the root layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTimeZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to find these views.
        this.itemTimezoneentitySecondary.setTag(null);
        this.itemTimezoneentityText.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone matches both the 0x6 text mask and the 0x4 listener mask, so a
                // full invalidation redraws everything.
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
        if (BR.fragment == variableId) {
            setFragment((com.mineza.port.android.view.TimeZoneListFragment) variable);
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
    public void setFragment(@Nullable com.mineza.port.android.view.TimeZoneListFragment Fragment) {
        // Bit 0x1 is outside both masks in executeBindings, so a new fragment triggers a rebind
        // pass but changes no view; clicks read mFragment at the time of the click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable java.util.TimeZone TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so both text views refresh for the new zone.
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
            // The flags are copied and cleared under the lock so bits set during this pass carry
            // over to the next one.
            mDirtyFlags = 0;
        }
        java.lang.String timeZoneDisplayName = null;
        com.mineza.port.android.view.TimeZoneListFragment mFragment = this.mFragment;
        java.util.TimeZone mTimeZone = this.mTimeZone;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null time zone gives null secondary text instead of a NullPointerException.
                timeZoneDisplayName = (mTimeZone == null) ? (null) : (mTimeZone.getDisplayName());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTimezoneentitySecondary, timeZoneDisplayName);
            // The time zone is passed even when null; what is shown in that case is up to
            // setTimeZoneText.
            com.mineza.port.android.view.binding.EditTextBindingsKt.setTimeZoneText(this.itemTimezoneentityText, mTimeZone);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on full invalidation, since mCallback never changes.
            this.boundView0.setOnClickListener(mCallback);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        // timeZone
        java.util.TimeZone timeZone = mTimeZone;
        // fragment
        com.mineza.port.android.view.TimeZoneListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click with no fragment set does nothing; a null time zone is still passed to the
        // fragment.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.handleClickTimezone(timeZone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): timeZone
        flag 2 (0x4L): null
    flag mapping end*/
}
