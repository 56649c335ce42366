/*
 * Implements the attendance row binding by keeping a bitmask of the variables that changed, then
 * pushing only the affected values into the views on each executeBindings pass. Setting the record
 * or the status map ORs a bit into mDirtyFlags and requests a rebind. invalidateAll sets bit 0x8,
 * which redraws everything and also attaches the toggle group's change listener. The name and
 * picture come from the record's person, and the toggle group gets the status map plus the
 * record's current status. When the user changes the selection, the inverse listener writes the
 * selected option id back into the record.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.mineza.port.android.view.binding.MaterialButtonToggleGroupBindingsKt;

public class ItemClazzLogAttendanceRecordEditBindingImpl extends ItemClazzLogAttendanceRecordEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 4 to 6 are found by resource id, and mapBindings supplies slots 0 to 3 from the
        // layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.present_button, 4);
        sViewsWithIds.put(R.id.absent_button, 5);
        sViewsWithIds.put(R.id.late_button, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButtonToggleGroup mboundView3;
    /**
     * Runs when the toggle group's selection changes and stores the selected option id as the
     * record's attendance status. The field is copied to a local first, so the null check and the
     * call see the same object. If no record is set, the change is dropped.
     */
    private InverseBindingListener mboundView3messageGroupSelectedIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzLogAttendanceRecordWithPerson.attendanceStatus
            //         is clazzLogAttendanceRecordWithPerson.setAttendanceStatus((int) data)
            int callbackArg_0 = MaterialButtonToggleGroupBindingsKt.getSelectedOptionId(mboundView3);
            // localize variables for thread safety
            com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson clazzLogAttendanceRecordWithPerson = mClazzLogAttendanceRecordWithPerson;
            // clazzLogAttendanceRecordWithPerson != null
            boolean clazzLogAttendanceRecordWithPersonJavaLangObjectNull = (clazzLogAttendanceRecordWithPerson) != (null);
            if (clazzLogAttendanceRecordWithPersonJavaLangObjectNull) {
                clazzLogAttendanceRecordWithPerson.setAttendanceStatus(callbackArg_0);
            }
        }
    };
    /**
     * With every bit set, the binding counts as pending from construction; the constructor's
     * invalidateAll then narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemClazzLogAttendanceRecordEditBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: root, icon, name, toggle group and the three buttons, in that index
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClazzLogAttendanceRecordEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clears the tags that were used while mapping, so these views carry no leftover marker.
        this.itemClazzlogDetailStudentName.setTag(null);
        this.itemClazzlogDetailStudentPersonIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButtonToggleGroup) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass sets the text, picture, listener and options
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings (0xb, 0xa, 0x8)
                // includes 0x8, so this bit alone covers all views.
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
        if (BR.attendanceRecordStatusMap == variableId) {
            setAttendanceRecordStatusMap((java.util.Map<Integer, Integer>) variable);
        }
        else if (BR.clazzLogAttendanceRecordWithPerson == variableId) {
            setClazzLogAttendanceRecordWithPerson((com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.ClazzLogEditAttendancePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendanceRecordStatusMap(@Nullable java.util.Map<Integer, Integer> AttendanceRecordStatusMap) {
        this.mAttendanceRecordStatusMap = AttendanceRecordStatusMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attendanceRecordStatusMap);
        // requestRebind schedules executeBindings instead of running it, so setters called
        // together are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setClazzLogAttendanceRecordWithPerson(@Nullable com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson ClazzLogAttendanceRecordWithPerson) {
        this.mClazzLogAttendanceRecordWithPerson = ClazzLogAttendanceRecordWithPerson;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clazzLogAttendanceRecordWithPerson);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable com.mineza.core.controller.ClazzLogEditAttendancePresenter MPresenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads mMPresenter.
        this.mMPresenter = MPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a setter that runs during this pass marks
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxClazzLogAttendanceRecordWithPersonPersonFullName1 = null;
        com.mineza.lib.db.entities.Person clazzLogAttendanceRecordWithPersonPerson0 = null;
        java.util.Map<Integer, Integer> attendanceRecordStatusMap = mAttendanceRecordStatusMap;
        int clazzLogAttendanceRecordWithPersonAttendanceStatus1 = 0;
        long clazzLogAttendanceRecordWithPersonPersonPersonUid = 0;
        com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson clazzLogAttendanceRecordWithPerson = mClazzLogAttendanceRecordWithPerson;

        // 0x1L: attendanceRecordStatusMap, 0x2L: clazzLogAttendanceRecordWithPerson, 0x8L: full rebind
        if ((dirtyFlags & 0xbL) != 0) {


            // The name and picture depend only on the record (0x2) or a full rebind (0x8), so a
            // change to the status map alone does not re-read the person.
            if ((dirtyFlags & 0xaL) != 0) {
            if (clazzLogAttendanceRecordWithPerson != null) {
                // read clazzLogAttendanceRecordWithPerson.person
                clazzLogAttendanceRecordWithPersonPerson0 = clazzLogAttendanceRecordWithPerson.getPerson();
            }
            // read clazzLogAttendanceRecordWithPerson.person.personFullName
            androidxDatabindingViewDataBindingSafeUnboxClazzLogAttendanceRecordWithPersonPersonFullName1 = com.mineza.core.util.ext.PersonExtKt.personFullName(clazzLogAttendanceRecordWithPersonPerson0);
            // If the record or its person is null, the uid stays 0 and personFullName receives
            // null; the label shows whatever that call returns.
            if (clazzLogAttendanceRecordWithPersonPerson0 != null) {
                // read clazzLogAttendanceRecordWithPerson.person.personUid
                clazzLogAttendanceRecordWithPersonPersonPersonUid = clazzLogAttendanceRecordWithPersonPerson0.getPersonUid();
            }
        }
            // The status is read whenever either the map or the record changed, because the toggle
            // group needs both values; with no record it stays 0.
            if (clazzLogAttendanceRecordWithPerson != null) {
                // read clazzLogAttendanceRecordWithPerson.attendanceStatus
                clazzLogAttendanceRecordWithPersonAttendanceStatus1 = clazzLogAttendanceRecordWithPerson.getAttendanceStatus();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzlogDetailStudentName, androidxDatabindingViewDataBindingSafeUnboxClazzLogAttendanceRecordWithPersonPersonFullName1);
            com.mineza.port.android.view.binding.PersonPictureBindingAdapterKt.setPersonPicture(this.itemClazzlogDetailStudentPersonIcon, clazzLogAttendanceRecordWithPersonPersonPersonUid, (java.lang.Boolean) null);
        }
        // The selection listener is attached only on a full rebind, not on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.mineza.port.android.view.binding.MaterialButtonToggleGroupBindingsKt.setSelectedOptionChangedListener(this.mboundView3, mboundView3messageGroupSelectedIdAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: setting only the map gives flags 0x1; 0x1 & 0xb is nonzero, so the options
            // are rebuilt, while 0x1 & 0xa is zero, so the name and picture are left alone.
            com.mineza.port.android.view.binding.MaterialButtonToggleGroupBindingsKt.setMessageOptions(this.mboundView3, attendanceRecordStatusMap, clazzLogAttendanceRecordWithPersonAttendanceStatus1);
        }
    }
}
