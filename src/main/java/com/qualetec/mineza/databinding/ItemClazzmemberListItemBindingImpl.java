/*
 * Draws one class-member row from a PersonWithClazzEnrolmentDetails and routes its clicks and
 * selection changes to the presenter and adapter. Each setter stores its variable, sets one bit in
 * mDirtyFlags under the object's lock, and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bit 0x1 marks the member, 0x2
 * the presenter, 0x4 the adapter and 0x8 a full refresh, so the mask 0x9 means member or
 * everything and 0xc means adapter or everything. The two callback objects are built once in the
 * constructor and forward to the _internalCallback methods, which read the current fields when the
 * event arrives.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.mineza.core.controller.ClazzMemberListPresenter;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;
import com.mineza.port.android.view.ClazzMemberListFragment;

public class ItemClazzmemberListItemBindingImpl extends ItemClazzmemberListItemBinding implements com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener, com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no extra id table are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Selection listener created with source id 1; the handler it forwards to does not look at the
     * id.
     */
    @Nullable
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback11;
    /**
     * Click listener created with source id 2, handed to the selection helper together with
     * mCallback11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 5 views indexed by their binding tags; the
     * private constructor then reads slots 0 to 4.
     */
    public ItemClazzmemberListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClazzmemberListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: 3 is the attendance light, 4 the attendance text, 1 the avatar
        // and 2 the name text, while 0 is the root, read further down.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags have already served to locate the views in mapBindings, so they are cleared
        // here.
        this.itemClazzmemberLine2AttendanceTrafficlight.setTag(null);
        this.itemClazzmemberLine2Text.setTag(null);
        this.itemClazzmemberNewitemicon.setTag(null);
        this.itemClazzmemberText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so that a later DataBindingUtil lookup on that view
        // finds it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        mCallback12 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // Called last, after the views and both callbacks exist, so the first executeBindings can
        // use all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough for a full refresh because the
                // masks 0x9, 0x8 and 0xc tested in executeBindings all include that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll has run since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a BR id to its typed setter; a non-null value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.personWithEnrolmentDetails == variableId) {
            setPersonWithEnrolmentDetails((com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.ClazzMemberListPresenter) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.ClazzMemberListFragment.ClazzMemberListRecyclerAdapter) variable);
        }
        else {
            // An unknown id leaves every field untouched and reports false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the member, then sets bit 0x1 under the same lock executeBindings holds while it
     * swaps the flags, so a change made during a binding pass is kept for the next one;
     * notifyPropertyChanged informs observers and requestRebind schedules executeBindings.
     */
    @Override
    public void setPersonWithEnrolmentDetails(@Nullable PersonWithClazzEnrolmentDetails PersonWithEnrolmentDetails) {
        this.mPersonWithEnrolmentDetails = PersonWithEnrolmentDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personWithEnrolmentDetails);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not part of any mask in executeBindings; the presenter is read only when a click
     * arrives.
     */
    @Override
    public void setPresenter(@Nullable ClazzMemberListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches executeBindings through mask 0xc, which re-applies the selection helper on
     * the root.
     */
    @Override
    public void setSelectablePagedListAdapter(@Nullable ClazzMemberListFragment.ClazzMemberListRecyclerAdapter SelectablePagedListAdapter) {
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is no field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets
        // fresh bits instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the member is null: uid 0, null names, role 0 and attendance
        // 0.0f.
        long personWithEnrolmentDetailsPersonUid = 0L;
        java.lang.String personWithEnrolmentDetailsFirstNames = null;
        java.lang.String personWithEnrolmentDetailsLastName = null;
        com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails personWithEnrolmentDetails = mPersonWithEnrolmentDetails;
        com.mineza.port.android.view.util.ForeignKeyAttachmentUriAdapter personDetailFragmentFOREIGNKEYADAPTERPERSON = null;
        int personWithEnrolmentDetailsEnrolmentRoleClazzEnrolmentROLESTUDENTViewVISIBLEViewGONE = 0;
        com.mineza.core.controller.ClazzMemberListPresenter mPresenter = this.mPresenter;
        java.lang.String personWithEnrolmentDetailsFirstNamesJavaLangStringPersonWithEnrolmentDetailsLastName = null;
        boolean personWithEnrolmentDetailsEnrolmentRoleClazzEnrolmentROLESTUDENT = false;
        int personWithEnrolmentDetailsEnrolmentRole = 0;
        com.mineza.port.android.view.ClazzMemberListFragment.ClazzMemberListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        float personWithEnrolmentDetailsAttendance = 0.0f;
        java.lang.String itemClazzmemberLine2TextAndroidStringXPercentAttendedPersonWithEnrolmentDetailsAttendance = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null member the name becomes "null null" through Java string
                // concatenation, and role 0 fails the 1000 test, so the attendance views are
                // hidden.
                if (personWithEnrolmentDetails != null) {
                    // read personWithEnrolmentDetails.personUid
                    personWithEnrolmentDetailsPersonUid = personWithEnrolmentDetails.getPersonUid();
                    // read personWithEnrolmentDetails.firstNames
                    personWithEnrolmentDetailsFirstNames = personWithEnrolmentDetails.getFirstNames();
                    // read personWithEnrolmentDetails.lastName
                    personWithEnrolmentDetailsLastName = personWithEnrolmentDetails.getLastName();
                    // read personWithEnrolmentDetails.enrolmentRole
                    personWithEnrolmentDetailsEnrolmentRole = personWithEnrolmentDetails.getEnrolmentRole();
                    // read personWithEnrolmentDetails.attendance
                    personWithEnrolmentDetailsAttendance = personWithEnrolmentDetails.getAttendance();
                }


                // read personWithEnrolmentDetails.firstNames + " "
                personWithEnrolmentDetailsFirstNamesJavaLangStringPersonWithEnrolmentDetailsLastName = (personWithEnrolmentDetailsFirstNames) + (" ");
                // read personWithEnrolmentDetails.enrolmentRole == ClazzEnrolment.ROLE_STUDENT
                personWithEnrolmentDetailsEnrolmentRoleClazzEnrolmentROLESTUDENT = (personWithEnrolmentDetailsEnrolmentRole) == (1000);
            if((dirtyFlags & 0x9L) != 0) {
                if(personWithEnrolmentDetailsEnrolmentRoleClazzEnrolmentROLESTUDENT) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read getString(R.string.x_percent_attended, personWithEnrolmentDetails.attendance)
                itemClazzmemberLine2TextAndroidStringXPercentAttendedPersonWithEnrolmentDetailsAttendance = itemClazzmemberLine2Text.getResources().getString(R.string.x_percent_attended, personWithEnrolmentDetailsAttendance);

                // read personWithEnrolmentDetails.firstNames + " " + personWithEnrolmentDetails.lastName
                personWithEnrolmentDetailsFirstNamesJavaLangStringPersonWithEnrolmentDetailsLastName = (personWithEnrolmentDetailsFirstNamesJavaLangStringPersonWithEnrolmentDetailsLastName) + (personWithEnrolmentDetailsLastName);
                // enrolmentRole == ROLE_STUDENT ? View.VISIBLE : View.GONE
                personWithEnrolmentDetailsEnrolmentRoleClazzEnrolmentROLESTUDENTViewVISIBLEViewGONE = ((personWithEnrolmentDetailsEnrolmentRoleClazzEnrolmentROLESTUDENT) ? (0) : (8));
        }
        // Only invalidateAll sets 0x8, so the person image adapter is fetched on a full refresh
        // and not on each member change.
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.mineza.port.android.view.PersonDetailFragment.FOREIGN_KEY_ADAPTER_PERSON
                personDetailFragmentFOREIGNKEYADAPTERPERSON = com.mineza.port.android.view.PersonDetailFragment.getFOREIGNKEYADAPTER_PERSON();
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: role 1000 gives 0 (VISIBLE) for both the light and the percentage text, and
            // any other role gives 8 (GONE).
            this.itemClazzmemberLine2AttendanceTrafficlight.setVisibility(personWithEnrolmentDetailsEnrolmentRoleClazzEnrolmentROLESTUDENTViewVISIBLEViewGONE);
            com.mineza.port.android.view.binding.ViewBindingsKt.setAlphaIfActiveEnrolment(this.itemClazzmemberLine2AttendanceTrafficlight, personWithEnrolmentDetails);
            // The tint takes the raw attendance float, and the same value is formatted into
            // x_percent_attended for the text view.
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setAttendanceTint(this.itemClazzmemberLine2AttendanceTrafficlight, personWithEnrolmentDetailsAttendance);
            com.mineza.port.android.view.binding.ViewBindingsKt.setAlphaIfActiveEnrolment(this.itemClazzmemberLine2Text, personWithEnrolmentDetails);
            this.itemClazzmemberLine2Text.setVisibility(personWithEnrolmentDetailsEnrolmentRoleClazzEnrolmentROLESTUDENTViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzmemberLine2Text, itemClazzmemberLine2TextAndroidStringXPercentAttendedPersonWithEnrolmentDetailsAttendance);
            // The avatar is looked up by personUid, which is 0 when the member is null.
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageForeignKey(this.itemClazzmemberNewitemicon, personWithEnrolmentDetailsPersonUid);
            com.mineza.port.android.view.binding.ViewBindingsKt.setAlphaIfActiveEnrolment(this.itemClazzmemberNewitemicon, personWithEnrolmentDetails);
            com.mineza.port.android.view.binding.ViewBindingsKt.setAlphaIfActiveEnrolment(this.itemClazzmemberText, personWithEnrolmentDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzmemberText, personWithEnrolmentDetailsFirstNamesJavaLangStringPersonWithEnrolmentDetailsLastName);
            // The same member record is passed to setAlphaIfActiveEnrolment for the root and for
            // each child view.
            com.mineza.port.android.view.binding.ViewBindingsKt.setAlphaIfActiveEnrolment(this.mboundView0, personWithEnrolmentDetails);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Adapter and placeholder are applied only on a full refresh, so later member changes
            // alter only the uid passed above.
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageForeignKeyAdapter(this.itemClazzmemberNewitemicon, personDetailFragmentFOREIGNKEYADAPTERPERSON);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.imageForeignKeyPlaceholder(this.itemClazzmemberNewitemicon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemClazzmemberNewitemicon.getContext(), R.drawable.ic_account_circle_black_24dp));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the adapter and both callbacks to the root; clicks go to mCallback12 and
            // selection changes go to mCallback11.
            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.mboundView0, selectablePagedListAdapter, (android.view.View.OnClickListener)mCallback12, mCallback11);
        }
    }
    /**
     * Reads the fields when the event fires, so it uses the member and adapter from the latest
     * setters even before a rebind; a null adapter drops the event.
     */
    @Override
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View callbackArg_0) {
        // selectablePagedListAdapter
        com.mineza.port.android.view.ClazzMemberListFragment.ClazzMemberListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // personWithEnrolmentDetails
        com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails personWithEnrolmentDetails = mPersonWithEnrolmentDetails;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {
            selectablePagedListAdapter.onItemSelectedChanged(callbackArg_0, personWithEnrolmentDetails);
        }
    }
    /**
     * A null presenter drops the click; when the presenter is set, the member is passed to
     * handleClickEntry even if it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.mineza.core.controller.ClazzMemberListPresenter presenter = mPresenter;
        // personWithEnrolmentDetails
        com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails personWithEnrolmentDetails = mPersonWithEnrolmentDetails;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.handleClickEntry(personWithEnrolmentDetails);
        }
    }
}
