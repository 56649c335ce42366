/*
 * Implements the pending school-member row binding with dirty bits. Each setter stores its
 * variable, ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits and updates only what they cover. A member change refreshes the name text and
 * the picture, while the accept and reject listeners are set only on a full invalidation. Both
 * buttons route through _internalCallbackOnClick, which reads the current presenter and member at
 * click time and calls handleClickPendingRequest with true for accept and false for reject. Every
 * access to mDirtyFlags sits inside synchronized(this).
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class ItemSchoolmemberPendingListItemBindingImpl extends ItemSchoolmemberPendingListItemBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings fills its array from the
        // tagged views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    /**
     * mCallback78 carries source id 1 for the accept button, and this one carries source id 2 for
     * the reject button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    // dirty flags: 0x1 schoolMember, 0x2 presenter, 0x4 initial binding
    private long mDirtyFlags = -1L;

    public ItemSchoolmemberPendingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: root 0, picture 1, name 2, accept 3, reject 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSchoolmemberPendingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Binding tags are cleared once the views are found, and setRootTag then records this
        // binding on the root.
        this.acceptIcon.setTag(null);
        this.itemClazzmemberText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rejectIcon.setTag(null);
        this.studentpicture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // The 0x4 bit alone drives every block of the first pass, since the 0x5 mask includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; dropping pending 0x1 or 0x2 bits loses nothing, because
                // 0x4 already selects every update.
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
        if (BR.schoolMember == variableId) {
            setSchoolMember((com.mineza.lib.db.entities.SchoolMemberWithPerson) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.SchoolMemberListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchoolMember(@Nullable com.mineza.lib.db.entities.SchoolMemberWithPerson SchoolMember) {
        this.mSchoolMember = SchoolMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schoolMember);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.mineza.core.controller.SchoolMemberListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view depends on the presenter, so bit 0x2 triggers no update; clicks read
            // mPresenter when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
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
            // Taking and clearing the flags under one lock means a setter that runs afterwards
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schoolMemberPersonFullName = null;
        com.mineza.lib.db.entities.SchoolMemberWithPerson schoolMember = mSchoolMember;
        long schoolMemberSchoolMemberPersonUid = 0L;
        com.mineza.core.controller.SchoolMemberListPresenter presenter = mPresenter;
        com.mineza.lib.db.entities.Person schoolMemberPerson = null;

        // Example: after only setSchoolMember, dirtyFlags is 0x1 and 0x1 & 0x5 is 1, so the name
        // and uid are read; after only setPresenter, 0x2 & 0x5 is 0 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null member leaves the name null and the uid 0L, and those values are still
                // pushed to the views.
                if (schoolMember != null) {
                    // read schoolMember.schoolMemberPersonUid
                    schoolMemberSchoolMemberPersonUid = schoolMember.getSchoolMemberPersonUid();
                    // read schoolMember.person
                    schoolMemberPerson = schoolMember.getPerson();
                }

                if (schoolMemberPerson != null) {
                    // read schoolMember.person.fullName()
                    schoolMemberPersonFullName = schoolMemberPerson.fullName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.acceptIcon.setOnClickListener(mCallback78);
            this.rejectIcon.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzmemberText, schoolMemberPersonFullName);
            // The picture is chosen by person uid, which is 0L when no member is set.
            com.mineza.port.android.view.binding.PersonPictureBindingAdapterKt.setPersonPicture(this.studentpicture, schoolMemberSchoolMemberPersonUid, (java.lang.Boolean) null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mineza.core.controller.SchoolMemberListPresenter presenter = mPresenter;
        // Both fields are read once, so the null check and the call use the same references.
        com.mineza.lib.db.entities.SchoolMemberWithPerson schoolMember = mSchoolMember;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter makes the click do nothing; the member is passed on even when
                // it is null.
                if (presenterJavaLangObjectNull) {



                    presenter.handleClickPendingRequest(schoolMember, true);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.handleClickPendingRequest(schoolMember, false);
                }
                break;
            }
        }
    }
}
