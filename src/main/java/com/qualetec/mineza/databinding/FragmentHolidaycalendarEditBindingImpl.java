/*
 * Binds a holiday calendar edit screen. A name field is two-way bound to the calendar's
 * umCalendarName, fieldsEnabled drives the field's enabled state, and clicks on an included
 * "create new" row go to the event handler. Setters store a value, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views they select. The included binding mboundView1 is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.mineza.port.android.view.HolidayCalendarEditActivityEventHandler;

public class FragmentHolidaycalendarEditBindingImpl extends FragmentHolidaycalendarEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots are mapped. Slot 1 holds an include of item_createnew whose binding lands
        // in slot 4, and slot 5 is the recycler view, located by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_createnew"},
            new int[] {4},
            new int[] {com.qualetec.mineza.R.layout.item_createnew});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetec.mineza.R.id.activity_holidaycalendar_holiday_recyclerview, 5);
    }
    // views
    @NonNull
    private final com.qualetec.mineza.databinding.ItemCreatenewBinding mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // values
    @NonNull
    private final android.view.View.OnClickListener mCallback53;
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of holidaycalendar.umCalendarName
            //         is holidaycalendar.setUmCalendarName((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // holidaycalendar
            com.mineza.lib.db.entities.HolidayCalendar holidaycalendar = mHolidaycalendar;
            // holidaycalendar != null
            boolean holidaycalendarJavaLangObjectNull = false;



            holidaycalendarJavaLangObjectNull = (holidaycalendar) != (null);
            if (holidaycalendarJavaLangObjectNull) {




                holidaycalendar.setUmCalendarName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): holidaycalendar
        flag 2 (0x4L): fieldsEnabled
        flag 3 (0x8L): activityEventHandler
        flag 4 (0x10L): null
    flag mapping end*/
    //end

    public FragmentHolidaycalendarEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-slot array using sIncludes and
        // sViewsWithIds; the private constructor then picks views out of that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHolidaycalendarEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.activityClazzEditEditClx.setTag(null);
        this.activityHolidayCalendarNameText.setTag(null);
        this.activityHolidaycalendarEditScroll.setTag(null);
        this.mboundView1 = (com.qualetec.mineza.databinding.ItemCreatenewBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Ends construction by scheduling the first rebind; the all-ones initial value of
        // mDirtyFlags is replaced there with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings includes it: 0x10 &
                // 0x12, 0x10 & 0x14 and 0x10 & 0x10 are all nonzero, so a full invalidation
                // refreshes the text, the enabled state and the one-time listeners.
                mDirtyFlags = 0x10L;
        }

        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending for this binding too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its setter and returns false for ids this layout does not
        // declare; a null passed for loading or fieldsEnabled fails when unboxed to boolean.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.holidaycalendar == variableId) {
            setHolidaycalendar((com.mineza.lib.db.entities.HolidayCalendar) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((HolidayCalendarEditActivityEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        // Only stores the value: no dirty bit is set and executeBindings never reads mLoading, so
        // this call alone changes no view.
        this.mLoading = Loading;
    }
    public void setHolidaycalendar(@Nullable com.mineza.lib.db.entities.HolidayCalendar Holidaycalendar) {
        this.mHolidaycalendar = Holidaycalendar;
        synchronized(this) {
            // Bit 0x2 matches only the 0x12 masks, so a new calendar refreshes just the name text;
            // for example 0x2 & 0x14 is 0, which leaves the enabled state and listeners untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holidaycalendar);
        super.requestRebind();
    }
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
        synchronized(this) {
            // Bit 0x4 matches only the 0x14 mask, which re-applies the enabled state to the name
            // layout and its edit text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fieldsEnabled);
        super.requestRebind();
    }
    public void setActivityEventHandler(@Nullable HolidayCalendarEditActivityEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings; the click callback reads
            // mActivityEventHandler at click time, so the new handler takes effect without any
            // view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activityEventHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (super was given a local field count of 0), so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a bit from a concurrent setter lands
        // either in this pass or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // holidaycalendar
        com.mineza.lib.db.entities.HolidayCalendar holidaycalendar = mHolidaycalendar;
        // fieldsEnabled
        boolean fieldsEnabled = mFieldsEnabled;
        // activityEventHandler
        HolidayCalendarEditActivityEventHandler activityEventHandler = mActivityEventHandler;
        // holidaycalendar.umCalendarName
        java.lang.String holidaycalendarUmCalendarName = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // With no calendar, holidaycalendarUmCalendarName stays null and the later setText
                // is given null.
                if (holidaycalendar != null) {
                    // read holidaycalendar.umCalendarName
                    holidaycalendarUmCalendarName = holidaycalendar.getUmCalendarName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.activityHolidayCalendarNameText.setEnabled(fieldsEnabled);
            this.mboundView3.setEnabled(fieldsEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation: the row's label, its click callback and the text
            // watcher are installed once and are left in place by partial rebinds.
            this.mboundView1.setCreateNewText(getRoot().getResources().getString(R.string.add_a_holiday));
            this.mboundView1.setOnClickNew(mCallback53);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, holidaycalendarUmCalendarName);
        }
        // Runs the included row's pending bindings after this binding's own views are updated.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activityEventHandler != null
        boolean activityEventHandlerJavaLangObjectNull = false;
        // activityEventHandler
        HolidayCalendarEditActivityEventHandler activityEventHandler = mActivityEventHandler;





        // Only one click callback exists, so sourceId is not checked; the handler is read into a
        // local once, and a click with no handler set does nothing.
        activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
        if (activityEventHandlerJavaLangObjectNull) {




            activityEventHandler.onClickNewHoliday();
        }
    }
}
