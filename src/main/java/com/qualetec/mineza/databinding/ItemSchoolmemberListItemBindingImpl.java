/*
 * Fills one school member row through a dirty-flag bitmask: setSchoolMember sets 0x1, setPresenter
 * 0x2 and setSelectablePagedListAdapter 0x4, while invalidateAll replaces the mask with 0x8.
 * executeBindings clears the mask under the lock, then redraws the name and picture for 0x1 or 0x8
 * and reattaches selection handling for 0x4 or 0x8. Clicks and selection changes arrive through
 * two listeners with source ids 2 and 1, each reading presenter, adapter and member when it fires,
 * so the presenter bit alone updates no view.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemSchoolmemberListItemBindingImpl extends ItemSchoolmemberListItemBinding implements com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener, com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the second text line is found by id, into slot 3; the root, picture and name text
        // come from slots 0 to 2.
        sViewsWithIds.put(R.id.item_schoolmember_line2_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Selection listener with source id 1, which forwards to
     * _internalCallbackOnSelectionStateChanged.
     */
    @Nullable
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback63;
    /**
     * Click listener with source id 2, which forwards to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ItemSchoolmemberListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSchoolmemberListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemSchoolmemberListItemPicture.setTag(null);
        this.itemSchoolmemberText.setTag(null);
        // The root ConstraintLayout is kept private; only the selection helper call in
        // executeBindings uses it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        mCallback64 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x8 drops pending bits, but 0x8 lies in both the 0x9 and
                // 0xc masks, so every view is rewritten.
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
        // Dispatches by variable id to the three typed setters; an unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.schoolMember == variableId) {
            setSchoolMember((com.mineza.lib.db.entities.SchoolMemberWithPerson) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.SchoolMemberListPresenter) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.SchoolMemberListFragment.SchoolMemberListRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in the 0x9 mask that redraws the picture and the name.
     */
    public void setSchoolMember(@Nullable com.mineza.lib.db.entities.SchoolMemberWithPerson SchoolMember) {
        this.mSchoolMember = SchoolMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schoolMember);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies in no update mask: the presenter is read only when the row is clicked.
     */
    public void setPresenter(@Nullable com.mineza.core.controller.SchoolMemberListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reruns the selection helper with the new adapter.
     */
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.SchoolMemberListFragment.SchoolMemberListRecyclerAdapter SelectablePagedListAdapter) {
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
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
            // Snapshot and clear under the lock, so setter calls made during this pass mark the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schoolMemberPersonFullName = null;
        long schoolMemberPersonPersonUid = 0;
        com.mineza.lib.db.entities.SchoolMemberWithPerson schoolMember = mSchoolMember;
        com.mineza.core.controller.SchoolMemberListPresenter presenter = mPresenter;
        com.mineza.port.android.view.SchoolMemberListFragment.SchoolMemberListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        com.mineza.lib.db.entities.Person schoolMemberPerson = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null member or person leaves the name null and the uid 0, so the picture
                // adapter still runs with uid 0 and the name text is set to null.
                if (schoolMember != null) {
                    // read schoolMember.person
                    schoolMemberPerson = schoolMember.getPerson();
                }


                if (schoolMemberPerson != null) {
                    // read schoolMember.person.fullName()
                    schoolMemberPersonFullName = schoolMemberPerson.fullName();
                    // read schoolMember.person.personUid
                    schoolMemberPersonPersonUid = schoolMemberPerson.getPersonUid();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The picture is chosen from the person uid; the Boolean argument is passed as null.
            com.mineza.port.android.view.binding.PersonPictureBindingAdapterKt.setPersonPicture(this.itemSchoolmemberListItemPicture, schoolMemberPersonPersonUid, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSchoolmemberText, schoolMemberPersonFullName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when the adapter changed or on a full pass, handing the root, the adapter and
            // both listeners to setSelectableViewHelper.
            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.mboundView0, selectablePagedListAdapter, mCallback64, mCallback63);
        }
    }
    // callback impls
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectablePagedListAdapter
        com.mineza.port.android.view.SchoolMemberListFragment.SchoolMemberListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // schoolMember
        com.mineza.lib.db.entities.SchoolMemberWithPerson schoolMember = mSchoolMember;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;



        // Adapter and member are read when the selection changes; with no adapter nothing happens,
        // otherwise the adapter receives the row view and the member, which may be null.
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {


            selectablePagedListAdapter.onItemSelectedChanged(callbackArg_0, schoolMember);
        }
    }
    /**
     * Reads presenter and member when the row is clicked; sourceId is not consulted, because this
     * binding has a single click listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.mineza.core.controller.SchoolMemberListPresenter presenter = mPresenter;
        // schoolMember
        com.mineza.lib.db.entities.SchoolMemberWithPerson schoolMember = mSchoolMember;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.handleClickEntry(schoolMember);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schoolMember
        flag 1 (0x2L): presenter
        flag 2 (0x4L): selectablePagedListAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
