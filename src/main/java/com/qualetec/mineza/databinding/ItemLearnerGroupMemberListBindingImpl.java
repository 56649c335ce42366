/*
 * Fills a learner group member row from a member-with-person record: the person's picture looked
 * up by uid, "first last" as the name, and the member's role shown through a role options map.
 * setLearnerGroupMember stores the record, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags and updates views according to masks. The role
 * options map is read only on a full rebind (bit 0x2), while the per-member values are re-read
 * whenever the member changes.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

public class ItemLearnerGroupMemberListBindingImpl extends ItemLearnerGroupMemberListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLearnerGroupMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root layout at index 0, then the picture, name and role views
        // at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLearnerGroupMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemLearnergroupmemberIcon.setTag(null);
        this.itemLearnergroupmemberName.setTag(null);
        this.itemLearnergroupmemberRole.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass binds every view, including the role options.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the member variable is accepted; any other id returns false.
        if (BR.learnerGroupMember == variableId) {
            setLearnerGroupMember((com.mineza.lib.db.entities.LearnerGroupMemberWithPerson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLearnerGroupMember(@Nullable com.mineza.lib.db.entities.LearnerGroupMemberWithPerson LearnerGroupMember) {
        this.mLearnerGroupMember = LearnerGroupMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.learnerGroupMember);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the row changes only through the setter.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a bit set by a concurrent setter
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mineza.lib.db.entities.LearnerGroupMemberWithPerson learnerGroupMember = mLearnerGroupMember;
        java.util.Map<java.lang.Integer, java.lang.Integer> learnerGroupMemberConstantsROLEMESSAGEIDOPTIONS = null;
        java.lang.String learnerGroupMemberPersonFirstNames = null;
        long learnerGroupMemberLearnerGroupMemberPersonUid = 0L;
        com.mineza.lib.db.entities.Person learnerGroupMemberPerson = null;
        int learnerGroupMemberLearnerGroupMemberRole = 0;
        java.lang.String learnerGroupMemberPersonFirstNamesJavaLangString = null;
        java.lang.String learnerGroupMemberPersonLastName = null;
        java.lang.String learnerGroupMemberPersonFirstNamesJavaLangStringLearnerGroupMemberPersonLastNameJavaLangString = null;

        // 0x3 is the member bit plus the full-rebind bit. With no member, the uid stays 0L and the
        // role stays 0; with no person, both name parts stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (learnerGroupMember != null) {
                    // read learnerGroupMember.learnerGroupMemberPersonUid
                    learnerGroupMemberLearnerGroupMemberPersonUid = learnerGroupMember.getLearnerGroupMemberPersonUid();
                    // read learnerGroupMember.person
                    learnerGroupMemberPerson = learnerGroupMember.getPerson();
                    // read learnerGroupMember.learnerGroupMemberRole
                    learnerGroupMemberLearnerGroupMemberRole = learnerGroupMember.getLearnerGroupMemberRole();
                }


                // The names are joined with one space, so first names "Ana" and last name "Lima"
                // give "Ana Lima". Java string concatenation turns a null part into the text
                // "null", so a missing person yields "null null".
                if (learnerGroupMemberPerson != null) {
                    // read learnerGroupMember.person.firstNames
                    learnerGroupMemberPersonFirstNames = learnerGroupMemberPerson.getFirstNames();
                    // read learnerGroupMember.person.lastName
                    learnerGroupMemberPersonLastName = learnerGroupMemberPerson.getLastName();
                }


                // read (learnerGroupMember.person.firstNames) + (' ')
                learnerGroupMemberPersonFirstNamesJavaLangString = (learnerGroupMemberPersonFirstNames) + (" ");


                // read ((learnerGroupMember.person.firstNames) + (' ')) + (learnerGroupMember.person.lastName)
                learnerGroupMemberPersonFirstNamesJavaLangStringLearnerGroupMemberPersonLastNameJavaLangString = (learnerGroupMemberPersonFirstNamesJavaLangString) + (learnerGroupMemberPersonLastName);
        }
        // Only a full rebind sets 0x2. On a member change alone, dirtyFlags is 0x1 and 0x1 & 0x2 =
        // 0, so the options map is not re-read and stays null in that pass.
        if ((dirtyFlags & 0x2L) != 0) {

                // read LearnerGroupMemberConstants.ROLE_MESSAGE_ID_OPTIONS
                learnerGroupMemberConstantsROLEMESSAGEIDOPTIONS = com.mineza.core.controller.LearnerGroupMemberConstants.getROLE_MESSAGE_ID_OPTIONS();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture is bound by person uid, with null passed for the adapter's Boolean
            // argument.
            com.mineza.port.android.view.binding.PersonPictureBindingAdapterKt.setPersonPicture(this.itemLearnergroupmemberIcon, learnerGroupMemberLearnerGroupMemberPersonUid, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLearnergroupmemberName, learnerGroupMemberPersonFirstNamesJavaLangStringLearnerGroupMemberPersonLastNameJavaLangString);
            // The selected role value is pushed to the role view on every member change; the
            // options map for the same view is supplied below, only on full rebinds.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageIdOptionSelected(this.itemLearnergroupmemberRole, learnerGroupMemberLearnerGroupMemberRole);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes the options map, with null for the remaining two adapter arguments.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageIdOptions(this.itemLearnergroupmemberRole, learnerGroupMemberConstantsROLEMESSAGEIDOPTIONS, (java.lang.Integer) null, (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): learnerGroupMember
        flag 1 (0x2L): null
    flag mapping end*/
}
