/*
 * Binds one class-enrolment row to its views. The row shows an enrolment-with-attendance record
 * and forwards clicks to a PersonDetailPresenter. Each setter stores its value, sets a dirty bit
 * under the object lock and requests a rebind. executeBindings takes a snapshot of the bits and
 * clears them. It then updates only the views whose masks match: three text lines, plus an
 * attendance icon and line that show only when the role equals 0x3e8. A click on the root goes
 * through mCallback1 with id 1 to _internalCallbackOnClick, which reads the presenter and record
 * as they stand at click time.
 */
package com.qualetec.mineza.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemClazzEnrolmentWithClazzDetailBindingImpl extends ItemClazzEnrolmentWithClazzDetailBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, mapped to their slot in the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The new-item icon is found by id and put in slot 5. Slots 1 to 4 are filled from binding
        // tags.
        sViewsWithIds.put(R.id.item_clazzmemberwithclazz_newitemicon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemClazzEnrolmentWithClazzDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 4 are the bound views, and 5 is the icon
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClazzEnrolmentWithClazzDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the tags the mapping step used to find views, so those tags no longer sit on the
        // views.
        this.itemClazzmemberwithclazzLine1Text.setTag(null);
        this.itemClazzmemberwithclazzLine2Text.setTag(null);
        this.itemClazzmemberwithclazzLine3AttendanceTrafficlight.setTag(null);
        this.itemClazzmemberwithclazzLine3Text.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later lookup of the binding for this view
        // returns the same object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass fills every view and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Mask 0x5 (record or full) drives the text and
                // visibility updates, and mask 0x4 alone sets the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type makes the cast throw.
        if (BR.clazzEnrolmentWithClazz == variableId) {
            setClazzEnrolmentWithClazz((com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.PersonDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazzEnrolmentWithClazz(@Nullable com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance ClazzEnrolmentWithClazz) {
        this.mClazzEnrolmentWithClazz = ClazzEnrolmentWithClazz;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every field of the record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzEnrolmentWithClazz);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable com.mineza.core.controller.PersonDetailPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask used by executeBindings, so no view changes here. The new
            // presenter is still used on the next click, because the click handler reads the field
            // then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance clazzEnrolmentWithClazz = mClazzEnrolmentWithClazz;
        com.mineza.core.controller.PersonDetailPresenter mPresenter = mMPresenter;
        // These defaults apply when the record is null: dates 0, role 0 and attendance 0f. The
        // role test then fails and the attendance views go GONE.
        long clazzEnrolmentWithClazzClazzEnrolmentDateLeft = 0;
        int clazzEnrolmentWithClazzClazzEnrolmentRole = 0;
        long clazzEnrolmentWithClazzClazzEnrolmentDateJoined = 0;
        boolean androidBooleanMPresenterIsStudentTrue = false;
        float clazzEnrolmentWithClazzAttendance = 0f;
        java.lang.String clazzEnrolmentWithClazzAttendanceJavaLangObjectNull = null;
        int androidVisibilityVISIBLEAndroidVisibilityGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null record skips the reads but still falls through to the formatting below
                // with the defaults.
                if (clazzEnrolmentWithClazz != null) {
                    // read clazzEnrolmentWithClazz.clazzEnrolmentDateLeft
                    clazzEnrolmentWithClazzClazzEnrolmentDateLeft = clazzEnrolmentWithClazz.getClazzEnrolmentDateLeft();
                    // read clazzEnrolmentWithClazz.clazzEnrolmentDateJoined
                    clazzEnrolmentWithClazzClazzEnrolmentDateJoined = clazzEnrolmentWithClazz.getClazzEnrolmentDateJoined();
                    // read clazzEnrolmentWithClazz.attendance
                    clazzEnrolmentWithClazzAttendance = clazzEnrolmentWithClazz.getAttendance();
                    // read clazzEnrolmentWithClazz.clazzEnrolmentRole
                    clazzEnrolmentWithClazzClazzEnrolmentRole = clazzEnrolmentWithClazz.getClazzEnrolmentRole();
                }


                // read @string/x_percent_attended(clazzEnrolmentWithClazz.attendance)
                clazzEnrolmentWithClazzAttendanceJavaLangObjectNull = this.itemClazzmemberwithclazzLine3Text.getResources().getString(R.string.x_percent_attended, clazzEnrolmentWithClazzAttendance);
                // read clazzEnrolmentWithClazz.clazzEnrolmentRole == ClazzEnrolment.ROLE_STUDENT
                androidBooleanMPresenterIsStudentTrue = (clazzEnrolmentWithClazzClazzEnrolmentRole) == (((int) 0x3e8));
            if((dirtyFlags & 0x5L) != 0) {
                // Records which branch of the role test was taken in the local copy of the flags:
                // 0x10 for true, 0x8 for false.
                if(androidBooleanMPresenterIsStudentTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read clazzEnrolmentWithClazz.clazzEnrolmentRole == ClazzEnrolment.ROLE_STUDENT ? View.VISIBLE : View.GONE
                androidVisibilityVISIBLEAndroidVisibilityGONE = ((androidBooleanMPresenterIsStudentTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the record changed (0x1) or on a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the whole record, which may be null, to the helper that builds the first
            // line.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setClazzEnrolmentWithClazzAndOutcome(this.itemClazzmemberwithclazzLine1Text, clazzEnrolmentWithClazz);
            // The join and leave dates go in as longs and are both 0 when the record is null.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setEnrolmentTextFromToDateLong(this.itemClazzmemberwithclazzLine2Text, clazzEnrolmentWithClazzClazzEnrolmentDateJoined, clazzEnrolmentWithClazzClazzEnrolmentDateLeft);
            // The icon and the attendance text share one visibility value, so they always appear
            // and hide together.
            this.itemClazzmemberwithclazzLine3AttendanceTrafficlight.setVisibility(androidVisibilityVISIBLEAndroidVisibilityGONE);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setAttendanceTint(this.itemClazzmemberwithclazzLine3AttendanceTrafficlight, clazzEnrolmentWithClazzAttendance);
            this.itemClazzmemberwithclazzLine3Text.setVisibility(androidVisibilityVISIBLEAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzmemberwithclazzLine3Text, clazzEnrolmentWithClazzAttendanceJavaLangObjectNull);
        }
        // mCallback1 is final, so the listener only needs setting on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clazzEnrolmentWithClazz
        com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance clazzEnrolmentWithClazz = mClazzEnrolmentWithClazz;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        // mPresenter
        com.mineza.core.controller.PersonDetailPresenter mPresenter = mMPresenter;



        // A null presenter makes the click do nothing. A null record is passed to handleClickClazz
        // unchanged.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {



            mPresenter.handleClickClazz(clazzEnrolmentWithClazz);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clazzEnrolmentWithClazz
        flag 1 (0x2L): mPresenter
        flag 2 (0x4L): null
        flag 3 (0x8L): clazzEnrolmentWithClazz.clazzEnrolmentRole == ClazzEnrolment.ROLE_STUDENT is false
        flag 4 (0x10L): clazzEnrolmentWithClazz.clazzEnrolmentRole == ClazzEnrolment.ROLE_STUDENT is true
    flag mapping end*/
}
