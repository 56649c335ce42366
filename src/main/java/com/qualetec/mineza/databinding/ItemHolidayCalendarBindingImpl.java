/*
 * Binds one holiday calendar row: its name goes into the first text view, an entry count into the
 * second, and its uid onto view tags, while the root view gets a selectable-view helper wired to a
 * click callback and a selection callback. The three setters store a value, mark a dirty bit and
 * request a rebind. executeBindings later takes the bits under a lock and re-runs only the view
 * updates whose masks match. The callbacks read the presenter, adapter and calendar fields at
 * event time, not at bind time, so they always act on the values bound most recently.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.qualetec.mineza.generated.callback.OnClickListener;
import com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener;

public class ItemHolidayCalendarBindingImpl extends ItemHolidayCalendarBinding implements
        OnSelectionStateChangedListener.Listener,
        OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The new-item icon has only an id, so it gets fixed slot 3, which the constructor casts
        // to AppCompatImageView.
        sViewsWithIds.put(R.id.item_holidaycalendar_newitemicon, 3);
    }
    /**
     * Root of the row (slot 0); it receives the calendar uid as a tag and the selectable-view
     * helper.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once with source id 1; selection changes come back through
     * _internalCallbackOnSelectionStateChanged.
     */
    @NonNull
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback56;
    /**
     * Built once with source id 2; clicks come back through _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback57;

    public ItemHolidayCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at 0, the two text views at 1 and 2, the
        // icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHolidayCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clearing the tags the layout used to locate these views frees them; the root's tag is
        // later reused for the calendar uid.
        this.itemHolidaycalendarLine1Text.setTag(null);
        this.itemHolidaycalendarLine2Text.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnSelectionStateChangedListener(this, 1);
        mCallback57 = new OnClickListener(this, 2);
        // Ensures the first pass writes every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags after construction is made under this lock, so a setter and
        // executeBindings cannot lose each other's bits.
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough because it falls inside both masks
                // used in executeBindings (0x9 and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not use returns false and leaves all state alone; an object of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.holidayCalendar == variableId) {
            setHolidayCalendar((com.mineza.lib.db.entities.HolidayCalendarWithNumEntries) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.HolidayCalendarListPresenter) variable);
        }
        else if (BR.pagedListAdapter == variableId) {
            setPagedListAdapter((com.mineza.port.android.view.HolidayCalendarListFragment.HolidayCalendarListRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolidayCalendar(@Nullable com.mineza.lib.db.entities.HolidayCalendarWithNumEntries HolidayCalendar) {
        this.mHolidayCalendar = HolidayCalendar;
        synchronized(this) {
            // Example: with no other bits set, 0x1 & 0x9 is nonzero, so both text lines and the
            // tags are rebound, while 0x1 & 0xc is zero, so the selection helper is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holidayCalendar);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.mineza.core.controller.HolidayCalendarListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies in neither mask, so no view work follows; the click callback picks up
            // the new presenter when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setPagedListAdapter(@Nullable com.mineza.port.android.view.HolidayCalendarListFragment.HolidayCalendarListRecyclerAdapter PagedListAdapter) {
        this.mPagedListAdapter = PagedListAdapter;
        synchronized(this) {
            // 0x4 & 0xc is nonzero, so only the selectable-view helper is applied again; the text
            // and tags are not touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pagedListAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the super constructor, there is no observed field whose
        // change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a setter called during this pass
        // marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when holidayCalendar is null: a count of 0, a null name and a uid
        // tag of 0.
        int holidayCalendarNumEntries = 0;
        java.lang.String androidXDatabindingViewAdapterTextItemHolidaycalendarLine2TextAndroidStringString = null;
        long androidXDatabindingViewAdapterTextItemHolidaycalendarLine1TextTagHolidayCalendarUmCalendarUidJavaLangLong = 0;
        java.lang.String androidXDatabindingViewAdapterTextItemHolidaycalendarLine1TextHolidayCalendarUmCalendarName = null;
        com.mineza.lib.db.entities.HolidayCalendarWithNumEntries holidayCalendar = mHolidayCalendar;
        com.mineza.core.controller.HolidayCalendarListPresenter presenter = mPresenter;
        com.mineza.port.android.view.HolidayCalendarListFragment.HolidayCalendarListRecyclerAdapter pagedListAdapter = mPagedListAdapter;

        // Entered when the calendar changed (0x1) or everything was invalidated (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                if (holidayCalendar != null) {
                    // read holidayCalendar.umCalendarUid
                    androidXDatabindingViewAdapterTextItemHolidaycalendarLine1TextTagHolidayCalendarUmCalendarUidJavaLangLong = holidayCalendar.getUmCalendarUid();
                    // read holidayCalendar.umCalendarName
                    androidXDatabindingViewAdapterTextItemHolidaycalendarLine1TextHolidayCalendarUmCalendarName = holidayCalendar.getUmCalendarName();
                    // read holidayCalendar.numEntries
                    holidayCalendarNumEntries = holidayCalendar.getNumEntries();
                }


                // format @string/num_items_with_name with holidayCalendar.numEntries and @string/holidays
                androidXDatabindingViewAdapterTextItemHolidaycalendarLine2TextAndroidStringString = itemHolidaycalendarLine2Text.getResources().getString(R.string.num_items_with_name, java.lang.Integer.valueOf(holidayCalendarNumEntries), itemHolidaycalendarLine2Text.getResources().getString(R.string.holidays));
        }
        // Example: a calendar with 5 entries formats num_items_with_name with 5 and the holidays
        // string; a null calendar formats it with 0.
        if ((dirtyFlags & 0x9L) != 0) {

            // The uid, boxed as a Long, is set as the tag on both the first text view and the
            // root.
            this.itemHolidaycalendarLine1Text.setTag(androidXDatabindingViewAdapterTextItemHolidaycalendarLine1TextTagHolidayCalendarUmCalendarUidJavaLangLong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHolidaycalendarLine1Text, androidXDatabindingViewAdapterTextItemHolidaycalendarLine1TextHolidayCalendarUmCalendarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHolidaycalendarLine2Text, androidXDatabindingViewAdapterTextItemHolidaycalendarLine2TextAndroidStringString);
            this.mboundView0.setTag(androidXDatabindingViewAdapterTextItemHolidaycalendarLine1TextTagHolidayCalendarUmCalendarUidJavaLangLong);
        }
        // Entered when the adapter changed (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the root, the adapter and both fixed listeners to the helper, so it is applied
            // again whenever the adapter changes.
            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.mboundView0, pagedListAdapter, mCallback57, mCallback56);
        }
    }
    /**
     * sourceId is ignored because this binding has only one selection listener; a null adapter
     * drops the event, and a null calendar is passed through as it is.
     */
    @Override
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.mineza.lib.db.entities.HolidayCalendarWithNumEntries holidayCalendar
        com.mineza.lib.db.entities.HolidayCalendarWithNumEntries holidayCalendar = mHolidayCalendar;
        // pagedListAdapter != null
        boolean pagedListAdapterJavaLangObjectNull = false;
        // com.mineza.port.android.view.HolidayCalendarListFragment.HolidayCalendarListRecyclerAdapter pagedListAdapter
        com.mineza.port.android.view.HolidayCalendarListFragment.HolidayCalendarListRecyclerAdapter pagedListAdapter = mPagedListAdapter;



        pagedListAdapterJavaLangObjectNull = (pagedListAdapter) != (null);
        if (pagedListAdapterJavaLangObjectNull) {




            pagedListAdapter.onItemSelectedChanged(callbackArg_0, holidayCalendar);
        }
    }
    /**
     * Reads the presenter and calendar at click time; with a null presenter the click is dropped,
     * and a null calendar is passed to handleClickEntry unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.mineza.core.controller.HolidayCalendarListPresenter presenter
        com.mineza.core.controller.HolidayCalendarListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // com.mineza.lib.db.entities.HolidayCalendarWithNumEntries holidayCalendar
        com.mineza.lib.db.entities.HolidayCalendarWithNumEntries holidayCalendar = mHolidayCalendar;



        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.handleClickEntry(holidayCalendar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holidayCalendar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): pagedListAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
