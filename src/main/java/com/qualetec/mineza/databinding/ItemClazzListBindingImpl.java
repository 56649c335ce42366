/*
 * Binds one class row of a list from a ClazzWithListDisplayDetails and a ClazzListItemListener.
 * Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears that mask, and updates only the views whose inputs changed. Those views show the class
 * name and description, teacher and student counts, attendance figure and active enrolment. Clicks
 * on the row container travel through a numbered callback to _internalCallbackOnClick, which hands
 * the current class to the current listener.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.qualetec.mineza.generated.callback.OnClickListener;
import com.mineza.core.controller.ClazzListItemListener;
import com.mineza.core.util.ext.ClazzExtKt;
import com.mineza.lib.db.entities.ClazzEnrolment;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;
import com.mineza.port.android.view.binding.ImageViewBindingsKt;
import com.mineza.port.android.view.binding.TextViewBindingsKt;
import com.mineza.port.android.view.ext.StringExtKt;

public class ItemClazzListBindingImpl extends ItemClazzListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the barrier and people-icon ids in slots 8 and 9 of the array that mapBindings
        // builds, so the private constructor can pick them out by index.
        sViewsWithIds.put(R.id.barrier_desc, 8);
        sViewsWithIds.put(R.id.item_clazzlist_people_icon, 9);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback140;

    public ItemClazzListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 10-slot array in the order the casts below expect,
        // with the root ConstraintLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemClazzListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[2]
            );
        // Clears the tags of the views taken from the array; setRootTag then ties this binding to
        // root so a later bind on the same view finds it.
        this.clazzDescriptionTxt.setTag(null);
        this.itemClazzlistAttendancePercentage.setTag(null);
        this.itemClazzlistAttendanceTrafficlight.setTag(null);
        this.itemClazzlistBadgeIcon.setTag(null);
        this.itemClazzlistClazzCl.setTag(null);
        this.itemClazzlistClazzTitle.setTag(null);
        this.itemClazzlistNumstudentsText.setTag(null);
        this.itemClazzlistRoleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new OnClickListener(this, 1);
        // Leaves only the 0x4 full-rebind bit set, so the first executeBindings fills every view
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every branch in executeBindings tests a mask
                // containing it (0x5 or 0x4).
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
        // Unknown ids return false; a known id with a value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clazz == variableId) {
            setClazz((ClazzWithListDisplayDetails) variable);
        }
        else if (BR.itemListener == variableId) {
            setItemListener((ClazzListItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClazz(@Nullable ClazzWithListDisplayDetails Clazz) {
        this.mClazz = Clazz;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read every field of the class together under the
            // 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazz);
        super.requestRebind();
    }
    @Override
    public void setItemListener(@Nullable ClazzListItemListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // No view depends on bit 0x2: the click handler reads mItemListener when clicked, so a
            // new listener works without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so only the two setters can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter that runs during binding sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int clazzExtKtIsAttendanceEnabledAndRecordedClazzViewVISIBLEViewGONE = 0;
        ClazzEnrolment clazzClazzActiveEnrolment = null;
        int stringExtKtVisibleIfNotNullOrEmptyClazzClazzDesc = 0;
        int clazzNumTeachers = 0;
        String itemClazzlistNumstudentsTextAndroidStringXTeachersYStudentsClazzNumTeachersClazzNumStudents = null;
        ClazzWithListDisplayDetails clazz = mClazz;
        String itemClazzlistAttendancePercentageAndroidStringXPercentAttendedClazzAttendanceAverageInt100 = null;
        String clazzClazzName = null;
        ClazzListItemListener mItemListener = this.mItemListener;
        String clazzClazzDesc = null;
        int clazzClazzActiveEnrolmentJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int clazzNumStudents = 0;
        float clazzAttendanceAverage = 0.0F;

        // 0x5 covers a class change (0x1) or a full rebind (0x4); a listener-only change (0x2)
        // skips every view update.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null class the getters are skipped and the defaults stand: zero counts,
                // zero average, and null name, description and enrolment; the helpers and string
                // formatting still run on those defaults.
                if (clazz != null) {
                    // read clazz.clazzActiveEnrolment
                    clazzClazzActiveEnrolment = clazz.getClazzActiveEnrolment();
                    // read clazz.numTeachers
                    clazzNumTeachers = clazz.getNumTeachers();
                    // read clazz.clazzName
                    clazzClazzName = clazz.getClazzName();
                    // read clazz.clazzDesc
                    clazzClazzDesc = clazz.getClazzDesc();
                    // read clazz.numStudents
                    clazzNumStudents = clazz.getNumStudents();
                    // read clazz.attendanceAverage
                    clazzAttendanceAverage = clazz.getAttendanceAverage();
                }
                // read ClazzExt.isAttendanceEnabledAndRecorded(clazz)
                boolean clazzExtKtIsAttendanceEnabledAndRecordedClazz = ClazzExtKt.isAttendanceEnabledAndRecorded(clazz);
            if((dirtyFlags & 0x5L) != 0) {
                if(clazzExtKtIsAttendanceEnabledAndRecordedClazz) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read clazz.clazzActiveEnrolment != null
                boolean clazzClazzActiveEnrolmentJavaLangObjectNull = clazzClazzActiveEnrolment != null;
                // read StringExt.visibleIfNotNullOrEmpty(clazzClazzDesc)
                stringExtKtVisibleIfNotNullOrEmptyClazzClazzDesc = StringExtKt.visibleIfNotNullOrEmpty(clazzClazzDesc);
                // Example: 2 teachers and 30 students become the two Integer arguments of
                // x_teachers_y_students; a null class formats 0 and 0.
                itemClazzlistNumstudentsTextAndroidStringXTeachersYStudentsClazzNumTeachersClazzNumStudents = itemClazzlistNumstudentsText.getResources().getString(R.string.x_teachers_y_students, Integer.valueOf(clazzNumTeachers), Integer.valueOf(clazzNumStudents));

                // read clazz.attendanceAverage * 100f
                float clazzAttendanceAverageInt100 = clazzAttendanceAverage * 100.0F;

                // A single visibility value drives both the percentage text and the traffic-light
                // image, so they show or hide together.
                clazzExtKtIsAttendanceEnabledAndRecordedClazzViewVISIBLEViewGONE = (clazzExtKtIsAttendanceEnabledAndRecordedClazz) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x5L) != 0) {
                if(clazzClazzActiveEnrolmentJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (clazz.clazzActiveEnrolment != null) ? View.VISIBLE : View.GONE
                clazzClazzActiveEnrolmentJavaLangObjectNullViewVISIBLEViewGONE = (clazzClazzActiveEnrolmentJavaLangObjectNull) ? View.VISIBLE : View.GONE;
                // The average was scaled by 100 first, so 0.85 is passed as 85.0;
                // setAttendanceTint still receives the unscaled 0.85.
                itemClazzlistAttendancePercentageAndroidStringXPercentAttendedClazzAttendanceAverageInt100 = itemClazzlistAttendancePercentage.getResources().getString(R.string.x_percent_attended, Float.valueOf(clazzAttendanceAverageInt100));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.clazzDescriptionTxt, clazzClazzDesc);
            this.clazzDescriptionTxt.setVisibility(stringExtKtVisibleIfNotNullOrEmptyClazzClazzDesc);
            this.itemClazzlistAttendancePercentage.setVisibility(clazzExtKtIsAttendanceEnabledAndRecordedClazzViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.itemClazzlistAttendancePercentage, itemClazzlistAttendancePercentageAndroidStringXPercentAttendedClazzAttendanceAverageInt100);
            this.itemClazzlistAttendanceTrafficlight.setVisibility(clazzExtKtIsAttendanceEnabledAndRecordedClazzViewVISIBLEViewGONE);
            ImageViewBindingsKt.setAttendanceTint(this.itemClazzlistAttendanceTrafficlight, clazzAttendanceAverage);
            // The badge and role text share the enrolment-based visibility, so a class with no
            // active enrolment hides both; setMemberRoleName still gets the null enrolment.
            this.itemClazzlistBadgeIcon.setVisibility(clazzClazzActiveEnrolmentJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.itemClazzlistClazzTitle, clazzClazzName);
            TextViewBindingAdapter.setText(this.itemClazzlistNumstudentsText, itemClazzlistNumstudentsTextAndroidStringXTeachersYStudentsClazzNumTeachersClazzNumStudents);
            TextViewBindingsKt.setMemberRoleName(this.itemClazzlistRoleText, clazzClazzActiveEnrolment);
            this.itemClazzlistRoleText.setVisibility(clazzClazzActiveEnrolmentJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Only a full rebind attaches the listener; later setter calls leave the existing one in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemClazzlistClazzCl.setOnClickListener(mCallback140);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields when clicked, not when bound, so the latest setClazz and
        // setItemListener values apply.
        ClazzListItemListener itemListener = mItemListener;
        ClazzWithListDisplayDetails clazz = mClazz;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;

        itemListenerJavaLangObjectNull = (itemListener) != (null);
        // With no listener the click is dropped; a null class is passed on unchanged.
        if (itemListenerJavaLangObjectNull) {
            itemListener.onClickClazz(clazz);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
