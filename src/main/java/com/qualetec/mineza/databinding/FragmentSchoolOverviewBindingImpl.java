/*
 * Fills a school overview screen from a SchoolWithHolidayCalendar record and sends taps on the
 * school code row to a SchoolDetailOverviewEventListener. Each setter stores its variable, raises
 * a bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * snapshots and clears those bits, then updates only the views whose inputs changed. The record
 * drives the text and visibility of the phone, email, address, time zone, description, gender and
 * calendar views, while the code row also depends on the schoolCodeVisible flag. The click
 * callback reads the handler and record at tap time, not the values cached by the last bind.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Implements the callback listener interface so that the click listener built in the constructor
 * with source id 1 can route taps back into _internalCallbackOnClick on this instance.
 */
public class FragmentSchoolOverviewBindingImpl extends FragmentSchoolOverviewBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist for this screen, so null is handed to mapBindings in their place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry tells mapBindings which slot of the 37-element bindings array receives the view
     * with that id; the private constructor casts slots 21 to 36 from these entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Stays null because the layout includes no other layouts.
        sIncludes = null;
        // The keys are view ids and the values are array slots, so a duplicate slot number here
        // would make two views compete for one cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_school_detail_overview_clx, 21);
        sViewsWithIds.put(R.id.school_detail_overview_iv, 22);
        sViewsWithIds.put(R.id.barrier1, 23);
        sViewsWithIds.put(R.id.school_code_barrier, 24);
        sViewsWithIds.put(R.id.fragment_school_detail_join_icon, 25);
        sViewsWithIds.put(R.id.fragment_school_detail_schoolcode_label, 26);
        sViewsWithIds.put(R.id.barrier2, 27);
        sViewsWithIds.put(R.id.barrier3, 28);
        sViewsWithIds.put(R.id.fragment_school_detail_overview_phone_iv, 29);
        sViewsWithIds.put(R.id.barrier4, 30);
        sViewsWithIds.put(R.id.barrier5, 31);
        sViewsWithIds.put(R.id.school_overview_hc_iv, 32);
        sViewsWithIds.put(R.id.barrier6, 33);
        sViewsWithIds.put(R.id.barrier7, 34);
        sViewsWithIds.put(R.id.fragment_school_overview_classes_heading, 35);
        sViewsWithIds.put(R.id.fragment_school_detail_overview_detail_clazz_rv, 36);
    }
    /**
     * One listener object for the school code row, created once in the constructor and attached
     * only during a full rebind, because the listener itself never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    /**
     * mapBindings walks the inflated tree under root and returns 37 views in fixed slots, which
     * the private constructor then casts into the base class fields.
     */
    public FragmentSchoolOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must stay in the order of the base class constructor parameters, and each index
     * picks a slot filled by mapBindings; for example slot 0 holds the NestedScrollView and slot
     * 36 the classes RecyclerView. The 0 after root means no observable fields are tracked.
     */
    private FragmentSchoolOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            );
        // After mapping, the binding tags on these views are cleared, so a view's tag no longer
        // carries a lookup marker.
        this.calendarTitle.setTag(null);
        this.emailTitle.setTag(null);
        this.fragmentSchoolDetailOverviewDetailSchoolEmail.setTag(null);
        this.fragmentSchoolDetailOverviewDetailSchoolHolidayCalendarName.setTag(null);
        this.fragmentSchoolDetailOverviewDetailSchoolPhonenumber.setTag(null);
        this.fragmentSchoolDetailOverviewEmailIv.setTag(null);
        this.fragmentSchoolDetailOverviewLocataionIv.setTag(null);
        this.fragmentSchoolDetailOverviewLocataionTv.setTag(null);
        this.fragmentSchoolDetailOverviewNestedscrollview.setTag(null);
        this.fragmentSchoolDetailOverviewTimezoneIv.setTag(null);
        this.fragmentSchoolDetailOverviewTimezoneTitle.setTag(null);
        this.fragmentSchoolDetailOverviewTimezoneValue.setTag(null);
        this.fragmentSchoolDetailSchoolcodeLayout.setTag(null);
        this.fragmentSchoolDetailSchoolcodeText.setTag(null);
        this.fragmentSchoolOverviewGender.setTag(null);
        this.fragmentSchoolOverviewPhoneLl.setTag(null);
        this.locationTitle.setTag(null);
        this.phoneNumMessageImageview.setTag(null);
        this.phoneTitle.setTag(null);
        this.schoolOverviewDescTv.setTag(null);
        this.schoolOverviewEmailaddrCl.setTag(null);
        // Tags the root with this binding so the binding can later be found from its root view.
        setRootTag(root);
        // listeners
        mCallback54 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the click listener is attached
        // and all views get their empty-record state even if no variable is ever set. Before this
        // call mDirtyFlags still holds its all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone passes every mask test in executeBindings
                // (0x20, 0x22 and 0x26), so no other bit is needed for a full pass.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; views are not touched during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters, so a bit raised on another thread is seen; any
        // nonzero value, including the all-ones start value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for each id this layout declares; an unknown id returns false so the caller
        // can try another binding.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // The cast unboxes, so passing null for loading, schoolCodeVisible or fieldsEnabled
            // throws NullPointerException, and a value of the wrong type throws
            // ClassCastException.
            setLoading((boolean) variable);
        }
        else if (BR.schoolWithHolidayCalendar == variableId) {
            setSchoolWithHolidayCalendar((com.mineza.lib.db.entities.SchoolWithHolidayCalendar) variable);
        }
        else if (BR.schoolCodeVisible == variableId) {
            setSchoolCodeVisible((boolean) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.fragmentEventHandler == variableId) {
            setFragmentEventHandler((com.mineza.port.android.view.SchoolDetailOverviewEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    public void setSchoolWithHolidayCalendar(@Nullable com.mineza.lib.db.entities.SchoolWithHolidayCalendar SchoolWithHolidayCalendar) {
        // Storing the field before raising the bit keeps a bind that sees 0x2 from reading a stale
        // record.
        this.mSchoolWithHolidayCalendar = SchoolWithHolidayCalendar;
        synchronized (this) {
            // Bit 0x2 passes both the 0x22 and the 0x26 tests, so the next pass refreshes every
            // record-driven view and also recomputes the code row's visibility.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners of this binding about the new record before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.schoolWithHolidayCalendar);
        super.requestRebind();
    }
    public void setSchoolCodeVisible(boolean SchoolCodeVisible) {
        this.mSchoolCodeVisible = SchoolCodeVisible;
        synchronized (this) {
            // Bit 0x4 alone passes only the 0x26 tests, so the next pass re-reads schoolCode and
            // updates just the code row's visibility, leaving the other views untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.schoolCodeVisible);
        super.requestRebind();
    }
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    public void setFragmentEventHandler(@Nullable com.mineza.port.android.view.SchoolDetailOverviewEventListener FragmentEventHandler) {
        this.mFragmentEventHandler = FragmentEventHandler;
        synchronized (this) {
            // Bit 0x10 is in none of the masks executeBindings tests, so the rebind this triggers
            // changes no view; the handler is looked up only when the code row is tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragmentEventHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; changes made inside the
        // record after it was set do not refresh the views until setSchoolWithHolidayCalendar is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter that runs while views
            // are updating raises its bit anew and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every computed value starts as null, 0 or false; with a null record these defaults are
        // what the views receive, such as null texts, gender 0 and calendar uid 0.
        java.lang.String schoolWithHolidayCalendarSchoolPhoneNumber = null;
        int comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolTimeZoneViewVISIBLEViewGONE = 0;
        // Variables are copied into locals once so the whole pass works on one consistent set of
        // values even if a setter runs meanwhile.
        com.mineza.lib.db.entities.SchoolWithHolidayCalendar schoolWithHolidayCalendar = mSchoolWithHolidayCalendar;
        int comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolAddressViewVISIBLEViewGONE = 0;
        long schoolWithHolidayCalendarSchoolHolidayCalendarUid = 0L;
        boolean schoolCodeVisible = mSchoolCodeVisible;
        java.lang.String schoolWithHolidayCalendarSchoolDesc = null;
        int schoolWithHolidayCalendarSchoolGenderInt0ViewVISIBLEViewGONE = 0;
        java.lang.String schoolWithHolidayCalendarSchoolAddress = null;
        int schoolWithHolidayCalendarSchoolHolidayCalendarUidInt0ViewVISIBLEViewGONE = 0;
        int comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolPhoneNumberViewVISIBLEViewGONE = 0;
        int comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolDescViewVISIBLEViewGONE = 0;
        java.lang.String schoolWithHolidayCalendarSchoolCode = null;
        com.mineza.lib.db.entities.HolidayCalendar schoolWithHolidayCalendarHolidayCalendar = null;
        java.lang.String schoolWithHolidayCalendarHolidayCalendarUmCalendarName = null;
        int androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolCodeComMinezaPortAndroidViewExtObjectNullSchoolCodeVisibleBooleanFalseViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolCodeComMinezaPortAndroidViewExtObjectNull = false;
        int schoolWithHolidayCalendarSchoolGender = 0;
        java.lang.String schoolWithHolidayCalendarSchoolTimeZone = null;
        com.mineza.port.android.view.SchoolDetailOverviewEventListener fragmentEventHandler = mFragmentEventHandler;
        java.lang.String schoolWithHolidayCalendarSchoolEmailAddress = null;
        int comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolEmailAddressViewVISIBLEViewGONE = 0;

        // Mask 0x26 joins a new record (0x2), a new schoolCodeVisible (0x4) and a full rebind
        // (0x20); any of them forces the code row logic below.
        if ((dirtyFlags & 0x26L) != 0) {
        // Record-driven values are computed only for a new record or a full rebind, not when only
        // schoolCodeVisible changed.
        if ((dirtyFlags & 0x22L) != 0) {

                // A null record skips every read, so each string stays null, the uid 0 and gender
                // 0, which hides the calendar and gender views below.
                if (schoolWithHolidayCalendar != null) {
                    // read schoolWithHolidayCalendar.schoolPhoneNumber
                    schoolWithHolidayCalendarSchoolPhoneNumber = schoolWithHolidayCalendar.getSchoolPhoneNumber();
                    // read schoolWithHolidayCalendar.schoolHolidayCalendarUid
                    schoolWithHolidayCalendarSchoolHolidayCalendarUid = schoolWithHolidayCalendar.getSchoolHolidayCalendarUid();
                    // read schoolWithHolidayCalendar.schoolDesc
                    schoolWithHolidayCalendarSchoolDesc = schoolWithHolidayCalendar.getSchoolDesc();
                    // read schoolWithHolidayCalendar.schoolAddress
                    schoolWithHolidayCalendarSchoolAddress = schoolWithHolidayCalendar.getSchoolAddress();
                    // read schoolWithHolidayCalendar.holidayCalendar
                    schoolWithHolidayCalendarHolidayCalendar = schoolWithHolidayCalendar.getHolidayCalendar();
                    // read schoolWithHolidayCalendar.schoolGender
                    schoolWithHolidayCalendarSchoolGender = schoolWithHolidayCalendar.getSchoolGender();
                    // read schoolWithHolidayCalendar.schoolTimeZone
                    schoolWithHolidayCalendarSchoolTimeZone = schoolWithHolidayCalendar.getSchoolTimeZone();
                    // read schoolWithHolidayCalendar.schoolEmailAddress
                    schoolWithHolidayCalendarSchoolEmailAddress = schoolWithHolidayCalendar.getSchoolEmailAddress();
                }
            // read com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(schoolWithHolidayCalendar.schoolPhoneNumber)
            comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolPhoneNumberViewVISIBLEViewGONE = com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(schoolWithHolidayCalendarSchoolPhoneNumber);
            // read schoolWithHolidayCalendar.schoolHolidayCalendarUid != 0
            boolean androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolHolidayCalendarUidInt0 = ((schoolWithHolidayCalendarSchoolHolidayCalendarUid) != (0L));
            // read com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(schoolWithHolidayCalendar.schoolDesc)
            comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolDescViewVISIBLEViewGONE = com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(schoolWithHolidayCalendarSchoolDesc);
            // read com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(schoolWithHolidayCalendar.schoolAddress)
            comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolAddressViewVISIBLEViewGONE = com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(schoolWithHolidayCalendarSchoolAddress);
            // read schoolWithHolidayCalendar.schoolGender != 0
            boolean androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolGenderInt0 = ((schoolWithHolidayCalendarSchoolGender) != (0));
            // read com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(schoolWithHolidayCalendar.schoolTimeZone)
            comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolTimeZoneViewVISIBLEViewGONE = com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(schoolWithHolidayCalendarSchoolTimeZone);
            // read com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(schoolWithHolidayCalendar.schoolEmailAddress)
            comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolEmailAddressViewVISIBLEViewGONE = com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(schoolWithHolidayCalendarSchoolEmailAddress);
            // These ORs mark only the local copy of the flags, recording which branch was chosen;
            // mDirtyFlags was already cleared and is not changed here.
            if((dirtyFlags & 0x22L) != 0) {
                // A nonzero uid picks the visible branch; for example uid 7 makes the calendar
                // views VISIBLE, uid 0 makes them GONE.
                if(androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolHolidayCalendarUidInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                // Gender 0 picks the hidden branch, any other value, such as 2, the visible one.
                if(androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolGenderInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // The calendar name is read only when the nested calendar object exists, while the
                // calendar views' visibility follows the uid alone; a nonzero uid with no calendar
                // object therefore shows the views with a null name.
                if (schoolWithHolidayCalendarHolidayCalendar != null) {
                    // read schoolWithHolidayCalendar.holidayCalendar.umCalendarName
                    schoolWithHolidayCalendarHolidayCalendarUmCalendarName = schoolWithHolidayCalendarHolidayCalendar.getUmCalendarName();
                }
            // read schoolWithHolidayCalendar.schoolHolidayCalendarUid != 0 ? View.VISIBLE : View.GONE
            schoolWithHolidayCalendarSchoolHolidayCalendarUidInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolHolidayCalendarUidInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read schoolWithHolidayCalendar.schoolGender != 0 ? View.VISIBLE : View.GONE
            schoolWithHolidayCalendarSchoolGenderInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolGenderInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

                // schoolCode is read outside the 0x22 block because the code row also depends on
                // schoolCodeVisible; with only bit 0x4 set, this is the single record field read
                // again.
                if (schoolWithHolidayCalendar != null) {
                    // read schoolWithHolidayCalendar.schoolCode
                    schoolWithHolidayCalendarSchoolCode = schoolWithHolidayCalendar.getSchoolCode();
                }
            // read (schoolWithHolidayCalendar.schoolCode != null)
            androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolCodeComMinezaPortAndroidViewExtObjectNull = (schoolWithHolidayCalendarSchoolCode != null);
        // Only the local flag copy is marked here, naming which null-check branch was taken.
        if((dirtyFlags & 0x26L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolCodeComMinezaPortAndroidViewExtObjectNull) {
                        dirtyFlags |= 0x200L;
            }
            else {
                        dirtyFlags |= 0x100L;
            }
        }
        }
        // The code row is shown only when schoolCode is non-null and schoolCodeVisible is true.
        // Traced: a code with the flag false gives GONE, a null code with the flag true gives
        // GONE, and a code with the flag true gives VISIBLE.
        if ((dirtyFlags & 0x26L) != 0) {

                // read (schoolWithHolidayCalendar.schoolCode != null) ? schoolCodeVisible : false
                boolean androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolCodeComMinezaPortAndroidViewExtObjectNullSchoolCodeVisibleBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolCodeComMinezaPortAndroidViewExtObjectNull) ? (schoolCodeVisible) : (false));
            // As above, these bits land on the local copy only and do not feed any later test in
            // this pass.
            if((dirtyFlags & 0x26L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolCodeComMinezaPortAndroidViewExtObjectNullSchoolCodeVisibleBooleanFalse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read (schoolWithHolidayCalendar.schoolCode != null) ? schoolCodeVisible : false ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolCodeComMinezaPortAndroidViewExtObjectNullSchoolCodeVisibleBooleanFalseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolCodeComMinezaPortAndroidViewExtObjectNullSchoolCodeVisibleBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Applies the record values; each visibility here is either a result of
        // visibleIfNotNullOrEmpty or one of the != 0 tests computed above.
        if ((dirtyFlags & 0x22L) != 0) {

            this.calendarTitle.setVisibility(schoolWithHolidayCalendarSchoolHolidayCalendarUidInt0ViewVISIBLEViewGONE);
            this.emailTitle.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolAddressViewVISIBLEViewGONE);
            // The email text and its visibility come from the same string, so the text view and
            // its icon and container change together when the address is set or removed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSchoolDetailOverviewDetailSchoolEmail, schoolWithHolidayCalendarSchoolEmailAddress);
            this.fragmentSchoolDetailOverviewDetailSchoolEmail.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolEmailAddressViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSchoolDetailOverviewDetailSchoolHolidayCalendarName, schoolWithHolidayCalendarHolidayCalendarUmCalendarName);
            // Shares the uid-based visibility with calendarTitle, so the label and the name always
            // show or hide as one.
            this.fragmentSchoolDetailOverviewDetailSchoolHolidayCalendarName.setVisibility(schoolWithHolidayCalendarSchoolHolidayCalendarUidInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSchoolDetailOverviewDetailSchoolPhonenumber, schoolWithHolidayCalendarSchoolPhoneNumber);
            // The phone text, its container and the message icon all use the phone string's
            // visibility, keeping the phone row consistent.
            this.fragmentSchoolDetailOverviewDetailSchoolPhonenumber.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolPhoneNumberViewVISIBLEViewGONE);
            this.fragmentSchoolDetailOverviewEmailIv.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolEmailAddressViewVISIBLEViewGONE);
            this.fragmentSchoolDetailOverviewLocataionIv.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolAddressViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSchoolDetailOverviewLocataionTv, schoolWithHolidayCalendarSchoolAddress);
            this.fragmentSchoolDetailOverviewLocataionTv.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolAddressViewVISIBLEViewGONE);
            // The time zone icon, title and value all take the visibility of the time zone string.
            this.fragmentSchoolDetailOverviewTimezoneIv.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolTimeZoneViewVISIBLEViewGONE);
            this.fragmentSchoolDetailOverviewTimezoneTitle.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolTimeZoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSchoolDetailOverviewTimezoneValue, schoolWithHolidayCalendarSchoolTimeZone);
            this.fragmentSchoolDetailOverviewTimezoneValue.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolTimeZoneViewVISIBLEViewGONE);
            // The code text is set only on a record change, while the code row's visibility is set
            // further down on any 0x26 change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSchoolDetailSchoolcodeText, schoolWithHolidayCalendarSchoolCode);
            this.fragmentSchoolOverviewGender.setVisibility(schoolWithHolidayCalendarSchoolGenderInt0ViewVISIBLEViewGONE);
            // Both calls take the raw gender int: a value of 0 hides the view and is still passed
            // to setSchoolGenderText.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setSchoolGenderText(this.fragmentSchoolOverviewGender, schoolWithHolidayCalendarSchoolGender);
            // The dial and SMS helpers receive the phone string as read, which is null for a null
            // record; the views they are attached to use the same phone visibility.
            com.mineza.port.android.view.binding.ViewBindingsKt.setOnClickDial(this.fragmentSchoolOverviewPhoneLl, schoolWithHolidayCalendarSchoolPhoneNumber);
            this.fragmentSchoolOverviewPhoneLl.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolPhoneNumberViewVISIBLEViewGONE);
            this.locationTitle.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolAddressViewVISIBLEViewGONE);
            com.mineza.port.android.view.binding.ViewBindingsKt.setOnClickSms(this.phoneNumMessageImageview, schoolWithHolidayCalendarSchoolPhoneNumber);
            this.phoneNumMessageImageview.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolPhoneNumberViewVISIBLEViewGONE);
            this.phoneTitle.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolAddressViewVISIBLEViewGONE);
            this.schoolOverviewDescTv.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolDescViewVISIBLEViewGONE);
            // The description's visibility is set before its text, both from the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolOverviewDescTv, schoolWithHolidayCalendarSchoolDesc);
            this.schoolOverviewEmailaddrCl.setVisibility(comMinezaPortAndroidViewExtStringExtKtVisibleIfNotNullOrEmptySchoolWithHolidayCalendarSchoolEmailAddressViewVISIBLEViewGONE);
            // The email container receives its click helper with the email string on every record
            // change, so a new record replaces the address used by the click.
            com.mineza.port.android.view.binding.ViewBindingsKt.setOnClickEmail(this.schoolOverviewEmailaddrCl, schoolWithHolidayCalendarSchoolEmailAddress);
        }
        // Runs only on a full rebind, for instance the first pass from the constructor; the
        // listener object never changes and reads the current handler and record itself.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fragmentSchoolDetailSchoolcodeLayout.setOnClickListener(mCallback54);
        }
        // Covers record, schoolCodeVisible and full rebind changes, matching the mask under which
        // the visibility value was computed.
        if ((dirtyFlags & 0x26L) != 0) {

            // With no qualifying bit the local stays 0 but this line is skipped, so the row keeps
            // whatever visibility it had.
            this.fragmentSchoolDetailSchoolcodeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSchoolWithHolidayCalendarSchoolCodeComMinezaPortAndroidViewExtObjectNullSchoolCodeVisibleBooleanFalseViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragmentEventHandler
        com.mineza.port.android.view.SchoolDetailOverviewEventListener fragmentEventHandler = mFragmentEventHandler;
        // schoolWithHolidayCalendar
        com.mineza.lib.db.entities.SchoolWithHolidayCalendar schoolWithHolidayCalendar = mSchoolWithHolidayCalendar;
        // fragmentEventHandler != null
        boolean fragmentEventHandlerJavaLangObjectNull = false;
        // schoolWithHolidayCalendarJavaLangObjectNull
        boolean schoolWithHolidayCalendarJavaLangObjectNull = false;



        // sourceId is not checked because the only callback this class creates uses id 1; with no
        // handler set, the tap is ignored.
        fragmentEventHandlerJavaLangObjectNull = (fragmentEventHandler) != (null);
        if (fragmentEventHandlerJavaLangObjectNull) {


            // A tap with no record set is also ignored, so no code reaches the handler before a
            // record exists.
            schoolWithHolidayCalendarJavaLangObjectNull = (schoolWithHolidayCalendar) != (null);
            if (schoolWithHolidayCalendarJavaLangObjectNull) {


                // fragmentEventHandler.onClickSchoolCode(schoolWithHolidayCalendar.schoolCode)
                java.lang.String schoolWithHolidayCalendarSchoolCode = schoolWithHolidayCalendar.getSchoolCode();
                // A record whose schoolCode is null still reaches onClickSchoolCode, which then
                // receives null; in the bound views the row is GONE in that case, so such a tap
                // comes only through other means.
                fragmentEventHandler.onClickSchoolCode(schoolWithHolidayCalendarSchoolCode);
            }
        }
    }
    // dirty flag: 0x2 schoolWithHolidayCalendar, 0x4 schoolCodeVisible, 0x10 fragmentEventHandler, 0x20 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
