/*
 * Binds the class-detail overview screen to a ClazzWithDisplayDetails and a click listener, and
 * tracks changed inputs in a bitmask so executeBindings refreshes only the views those inputs
 * feed. Setters store a value, OR a bit into mDirtyFlags under the object's lock, notify the
 * property and request a rebind. executeBindings then takes and clears the mask, derives texts and
 * visibilities, and writes them to the views. A tap on the class-code layout goes through
 * mCallback1 into _internalCallbackOnClick, which hands the current class code to the listener.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.mineza.core.util.ext.ClazzExtKt;

public class FragmentClazzDetailOverviewBindingImpl extends FragmentClazzDetailOverviewBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills: slots 11 to 21 hold views
        // that are only looked up, while slots 0 to 10 hold the views written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_clazz_edit_edit_clx, 11);
        sViewsWithIds.put(R.id.fragment_clazz_detail_overview_membersicon, 12);
        sViewsWithIds.put(R.id.fragment_clazz_detail_num_members_label, 13);
        sViewsWithIds.put(R.id.fragment_clazz_detail_join_icon, 14);
        sViewsWithIds.put(R.id.fragment_clazz_detail_clazzcode_label, 15);
        sViewsWithIds.put(R.id.clazzcode_bottom_barrier, 16);
        sViewsWithIds.put(R.id.fragment_clazz_detail_overview_school_icon, 17);
        sViewsWithIds.put(R.id.fragment_clazz_detail_overview_daterange_icon, 18);
        sViewsWithIds.put(R.id.fragment_clazz_detail_overview_holidaycalendar_icon, 19);
        sViewsWithIds.put(R.id.textView37, 20);
        sViewsWithIds.put(R.id.fragment_clazz_detail_overview_schedule_recyclerview, 21);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentClazzDetailOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count, 0 through 21, and must cover the highest slot used in the id
        // map and the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentClazzDetailOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed local fields, which matches onFieldChange never
        // reporting a change; each cast fixes which slot backs which view field, so slot numbers
        // here must agree with the id map above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        // Slots 0 to 10 were located through their view tags; the tags are cleared once each view
        // is held in a field.
        this.activityClazzEditScroll.setTag(null);
        this.fragmentClazzDetailClasscodeLayout.setTag(null);
        this.fragmentClazzDetailClazzcodeText.setTag(null);
        this.fragmentClazzDetailOverviewDaterangeText.setTag(null);
        this.fragmentClazzDetailOverviewDescriptionText.setTag(null);
        this.fragmentClazzDetailOverviewHolidaycalendarText.setTag(null);
        this.fragmentClazzDetailOverviewNumMembers.setTag(null);
        this.fragmentClazzDetailOverviewSchoolLinlayout.setTag(null);
        this.fragmentClazzDetailOverviewSchoolNameText.setTag(null);
        this.fragmentClazzStartEndDateLinearlayout.setTag(null);
        this.fragmentClazzStartHolidaycalendarLinearlayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass writes every view, including the click
        // listener that only bit 0x20 attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone is enough because every mask that
                // executeBindings tests (0x22, 0x24, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id; false tells the caller that this layout declares no
        // variable with that id.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // Unboxing cast: a null or non-Boolean value throws here, and the same holds for the
            // other boolean variables.
            setLoading((boolean) variable);
        }
        else if (BR.clazz == variableId) {
            setClazz((com.mineza.lib.db.entities.ClazzWithDisplayDetails) variable);
        }
        else if (BR.clazzCodeVisible == variableId) {
            setClazzCodeVisible((boolean) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.fragmentEventHandler == variableId) {
            setFragmentEventHandler((com.mineza.port.android.view.ClazzDetailOverviewEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Only stores the flag; no expression in executeBindings reads mLoading, so no bit or
        // rebind is needed.
        this.mLoading = Loading;
    }
    @Override
    public void setClazz(@Nullable com.mineza.lib.db.entities.ClazzWithDisplayDetails Clazz) {
        this.mClazz = Clazz;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute every text and visibility that comes from
            // clazz.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clazz);
        super.requestRebind();
    }
    @Override
    public void setClazzCodeVisible(boolean ClazzCodeVisible) {
        this.mClazzCodeVisible = ClazzCodeVisible;
        synchronized(this) {
            // Bit 0x4 drives only the class-code layout's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clazzCodeVisible);
        super.requestRebind();
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    @Override
    public void setFragmentEventHandler(@Nullable com.mineza.port.android.view.ClazzDetailOverviewEventListener FragmentEventHandler) {
        this.mFragmentEventHandler = FragmentEventHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x10; the handler is read at click time in
            // _internalCallbackOnClick, so no view has to be rewritten.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragmentEventHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long StartTimeVal = 0L;
        long EndTimeVal = 0L;
        // Fields are read into locals once so the whole pass works on one clazz even if a setter
        // swaps it meanwhile.
        com.mineza.lib.db.entities.ClazzWithDisplayDetails clazz = mClazz;
        int fragmentClazzDetailOverviewSchoolLinlayoutVisibility = 0;
        int fragmentClazzDetailOverviewHolidaycalendarLinearlayoutVisibility = 0;
        java.lang.String schoolHolidayCalendarName = null;
        boolean clazzCodeVisible = mClazzCodeVisible;
        boolean startOrEndTimeSet = false;
        int fragmentClazzDetailOverviewDaterangeLinearlayoutVisibility = 0;
        java.lang.String schoolName = null;
        int clazzNumTeachers = 0;
        long clazzSchoolUid = 0L;
        int clazzNumStudents = 0;
        com.mineza.lib.db.entities.School school = null;
        com.mineza.lib.db.entities.HolidayCalendar holidayCalendar = null;
        java.lang.String clazzDesc = null;
        java.lang.String fragmentClazzDetailClazzcodeTextValue = null;
        boolean clazzSchoolUidSet = false;
        boolean holidayCalendarSet = false;
        int fragmentClazzDetailClasscodeLayoutVisibility = 0;
        com.mineza.port.android.view.ClazzDetailOverviewEventListener fragmentEventHandler = mFragmentEventHandler;
        java.lang.String fragmentClazzDetailOverviewNumMembersAndroidStringXTeachersYStudents = null;

        // Runs when clazz changed (0x2) or on a full rebind (0x20). With a null clazz every getter
        // is skipped, leaving times and counts at 0 and strings, school and calendar null, so the
        // school and holiday rows hide and the member text is formatted with 0 teachers and 0
        // students.
        if ((dirtyFlags & 0x22L) != 0) {

                if (clazz != null) {
                    // read clazz.clazzEndTime
                    EndTimeVal = clazz.getClazzEndTime();
                    // read clazz.clazzSchool
                    school = clazz.getClazzSchool();
                    // read clazz.numTeachers
                    clazzNumTeachers = clazz.getNumTeachers();
                    // read clazz.clazzSchoolUid
                    clazzSchoolUid = clazz.getClazzSchoolUid();
                    // read clazz.clazzStartTime
                    StartTimeVal = clazz.getClazzStartTime();
                    // read clazz.clazzHolidayCalendar
                    holidayCalendar = clazz.getClazzHolidayCalendar();
                    // read clazz.clazzCode
                    fragmentClazzDetailClazzcodeTextValue = clazz.getClazzCode();
                    // read clazz.clazzDesc
                    clazzDesc = clazz.getClazzDesc();
                    // read clazz.numStudents
                    clazzNumStudents = clazz.getNumStudents();
                }

                // read ClazzExtKt.isStartOrEndTimeSet(clazz)
                startOrEndTimeSet = ClazzExtKt.isStartOrEndTimeSet(clazz);
            // Records which side of the start/end-time test was taken, in the local copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x22L) != 0) {
                if(startOrEndTimeSet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Example: a clazzSchoolUid of 0 hides the school row, while a nonzero uid shows
                // it even when getClazzSchool returns null, in which case the name text is set to
                // null.
                if (school != null) {
                    // read clazz.clazzSchool.schoolName
                    schoolName = school.getSchoolName();
                }
                // read (clazz.clazzSchoolUid != 0L)
                clazzSchoolUidSet = (clazzSchoolUid != 0L);
                // read (clazz.clazzHolidayCalendar != null)
                holidayCalendarSet = (holidayCalendar != null);
                // read fragmentClazzDetailOverviewNumMembers.getResources().getString(R.string.x_teachers_y_students, clazz.numTeachers, clazz.numStudents)
                fragmentClazzDetailOverviewNumMembersAndroidStringXTeachersYStudents = fragmentClazzDetailOverviewNumMembers.getResources().getString(R.string.x_teachers_y_students, clazzNumTeachers, clazzNumStudents);
            // read ClazzExtKt.isStartOrEndTimeSet(clazz) ? View.VISIBLE : View.GONE
            fragmentClazzDetailOverviewDaterangeLinearlayoutVisibility = ((startOrEndTimeSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x22L) != 0) {
                if(clazzSchoolUidSet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(holidayCalendarSet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Unlike the school row, which keys on the uid, the holiday row keys on the
                // calendar object itself, so whenever the row is visible the calendar whose name
                // it shows is non-null.
                if (holidayCalendar != null) {
                    // read clazz.clazzHolidayCalendar.umCalendarName
                    schoolHolidayCalendarName = holidayCalendar.getUmCalendarName();
                }
                // read (clazz.clazzSchoolUid != 0L) ? View.VISIBLE : View.GONE
                fragmentClazzDetailOverviewSchoolLinlayoutVisibility = (clazzSchoolUidSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (clazz.clazzHolidayCalendar != null) ? View.VISIBLE : View.GONE
                fragmentClazzDetailOverviewHolidaycalendarLinearlayoutVisibility = (holidayCalendarSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs when clazzCodeVisible changed (0x4) or on a full rebind; false gives GONE, so the
        // layout takes no space instead of leaving a blank gap.
        if ((dirtyFlags & 0x24L) != 0) {

                // read ClazzCodeVisible ? View.VISIBLE : View.GONE
                fragmentClazzDetailClasscodeLayoutVisibility = ((clazzCodeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x24L) != 0) {
                if(clazzCodeVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // The listener object never changes, so it is attached only on a full rebind, such as the
        // one the constructor requests.
        if ((dirtyFlags & 0x20L) != 0) {
            this.fragmentClazzDetailClasscodeLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.fragmentClazzDetailClasscodeLayout.setVisibility(fragmentClazzDetailClasscodeLayoutVisibility);
        }
        // All clazz-derived views are written together, so with a null clazz each text gets null
        // instead of keeping the previous class's values.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentClazzDetailClazzcodeText, fragmentClazzDetailClazzcodeTextValue);
            // Start and end times go through as raw longs; with a null clazz both are 0.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextFromToDateLong(this.fragmentClazzDetailOverviewDaterangeText, StartTimeVal, EndTimeVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentClazzDetailOverviewDescriptionText, clazzDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentClazzDetailOverviewHolidaycalendarText, schoolHolidayCalendarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentClazzDetailOverviewNumMembers, fragmentClazzDetailOverviewNumMembersAndroidStringXTeachersYStudents);
            this.fragmentClazzDetailOverviewSchoolLinlayout.setVisibility(fragmentClazzDetailOverviewSchoolLinlayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentClazzDetailOverviewSchoolNameText, schoolName);
            this.fragmentClazzStartEndDateLinearlayout.setVisibility(fragmentClazzDetailOverviewDaterangeLinearlayoutVisibility);
            this.fragmentClazzStartHolidaycalendarLinearlayout.setVisibility(fragmentClazzDetailOverviewHolidaycalendarLinearlayoutVisibility);
        }
    }
    /**
     * Reads the handler and clazz into locals once, then calls onClickClassCode only when both are
     * non-null; a tap with either one missing does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragmentEventHandler != null
        boolean fragmentEventHandlerJavaLangObjectNull = false;
        // fragmentEventHandler != null
        boolean fragmentEventHandlerJavaLangObjectNull_1 = false;
        // fragmentEventHandler
        com.mineza.port.android.view.ClazzDetailOverviewEventListener fragmentEventHandler = mFragmentEventHandler;
        // clazz
        com.mineza.lib.db.entities.ClazzWithDisplayDetails clazz = mClazz;
        // fragmentEventHandler.onClickClassCode(clazz.clazzCode)
        java.lang.String fragmentEventHandlerOnClickClassCodeClazzClazzCode = null;
        // (fragmentEventHandler != null) && (clazz != null)
        boolean fragmentEventHandlerJavaLangObjectNullClazzJavaLangObjectNull = false;
        // clazz != null
        boolean clazzJavaLangObjectNull = false;
        // clazz.clazzCode
        java.lang.String clazzClazzCode = null;

        fragmentEventHandlerJavaLangObjectNull = (fragmentEventHandler) != (null);
        if (fragmentEventHandlerJavaLangObjectNull) {
            fragmentEventHandlerJavaLangObjectNull_1 = (fragmentEventHandler) != (null);
            clazzJavaLangObjectNull = (clazz) != (null);
            fragmentEventHandlerJavaLangObjectNullClazzJavaLangObjectNull = (fragmentEventHandlerJavaLangObjectNull_1) && (clazzJavaLangObjectNull);
            if (fragmentEventHandlerJavaLangObjectNullClazzJavaLangObjectNull) {
                // The code is read at tap time from mClazz, so it can differ from the text on
                // screen if a new clazz was set and the rebind has not run yet.
                clazzClazzCode = clazz.getClazzCode();

                fragmentEventHandlerOnClickClassCodeClazzClazzCode = clazzClazzCode;
                fragmentEventHandler.onClickClassCode(fragmentEventHandlerOnClickClassCodeClazzClazzCode);
            }
        }
    }
    // dirty flag bits: 0x2L clazz, 0x4L clazzCodeVisible, 0x10L fragmentEventHandler, 0x20L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
