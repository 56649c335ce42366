/*
 * Binds one enrolment row to a ConstraintLayout that holds an edit icon and two text lines. Each
 * setter stores its variable, sets that variable's bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views those
 * bits touch. A click on the edit icon goes through mCallback135 into _internalCallbackOnClick,
 * which reads the current enrolment and presenter fields at click time and forwards them to the
 * presenter.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class ItemClazzEnrolmentListBindingImpl extends ItemClazzEnrolmentListBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemClazzEnrolmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's layout into four view slots: index 0 is the root layout, and 1 to 3 are
        // the edit icon and the two text lines, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClazzEnrolmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemClazzEnrolmentEditEnrolment.setTag(null);
        this.line1Text.setTag(null);
        this.line2Text.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Forces a first full rebind, so the click listener is attached and every view gets its
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x8 bit alone is enough: every update mask
                // in executeBindings (0x9, 0xa, 0x8) includes it.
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
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.clazzEnrolment == variableId) {
            setClazzEnrolment((com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason) variable);
        }
        else if (BR.isEditVisible == variableId) {
            setIsEditVisible((java.lang.Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.ClazzEnrolmentListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClazzEnrolment(@Nullable com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason ClazzEnrolment) {
        this.mClazzEnrolment = ClazzEnrolment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzEnrolment);
        super.requestRebind();
    }
    public void setIsEditVisible(@Nullable java.lang.Boolean IsEditVisible) {
        this.mIsEditVisible = IsEditVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEditVisible);
        super.requestRebind();
    }
    /**
     * The 0x4 bit matches none of the update masks in executeBindings, since the presenter is only
     * read when the edit icon is clicked, so this call schedules a rebind that changes no view.
     */
    public void setPresenter(@Nullable com.mineza.core.controller.ClazzEnrolmentListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means that a setter running during the view
        // updates sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditVisible = false;
        java.lang.Boolean isEditVisible = mIsEditVisible;
        long clazzEnrolmentClazzEnrolmentDateLeft = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsEditVisibleViewVISIBLEViewGONE = 0;
        com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason clazzEnrolment = mClazzEnrolment;
        long clazzEnrolmentClazzEnrolmentDateJoined = 0;
        com.mineza.core.controller.ClazzEnrolmentListPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null enrolment both dates stay 0 and are still passed to the date text
                // binding below.
                if (clazzEnrolment != null) {
                    // read clazzEnrolment.dateLeft
                    clazzEnrolmentClazzEnrolmentDateLeft = clazzEnrolment.getClazzEnrolmentDateLeft();
                    // read clazzEnrolment.dateJoined
                    clazzEnrolmentClazzEnrolmentDateJoined = clazzEnrolment.getClazzEnrolmentDateJoined();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset isEditVisible hides the icon:
        // null gives false, then View.GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditVisible)
                androidxDatabindingViewDataBindingSafeUnboxIsEditVisible = androidx.databinding.ViewDataBinding.safeUnbox(isEditVisible);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEditVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditVisible) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsEditVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEditVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.itemClazzEnrolmentEditEnrolment.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEditVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, because mCallback135 never changes after
            // construction.
            this.itemClazzEnrolmentEditEnrolment.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The first line gets the whole enrolment, null included, while the second gets only
            // the joined and left dates read above.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setMemberEnrolmentOutcome(this.line1Text, clazzEnrolment);
            com.mineza.port.android.view.binding.TextViewBindingsKt.setEnrolmentTextFromToDateLong(this.line2Text, clazzEnrolmentClazzEnrolmentDateJoined, clazzEnrolmentClazzEnrolmentDateLeft);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clazzEnrolment
        com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason clazzEnrolment = mClazzEnrolment;
        // presenter
        com.mineza.core.controller.ClazzEnrolmentListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes the click do nothing; the enrolment is passed as is, even when it
        // is null.
        if (presenterJavaLangObjectNull) {





            presenter.handleClickClazzEnrolment(clazzEnrolment);
        }
    }
}
