/*
 * Fills one school row through a dirty-flag bitmask: setPresenter sets 0x1, setSchool sets 0x2 and
 * invalidateAll replaces the mask with 0x4, and each then asks for a rebind. executeBindings takes
 * and clears the mask under the lock and updates only the views whose bits are set. The click
 * listener is therefore attached only on a full pass, while school text, counts and visibility
 * follow 0x2 or 0x4. The presenter bit alone changes no view, because the row click reads
 * presenter and school only when it fires.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemSchoolListItemBindingImpl extends ItemSchoolListItemBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id and stored in slots 5 to 8: the two
        // barriers, the members icon and imageView10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierLoc, 5);
        sViewsWithIds.put(R.id.barrierMemberDetails, 6);
        sViewsWithIds.put(R.id.item_school_list_item_members_iv, 7);
        sViewsWithIds.put(R.id.imageView10, 8);
    }
    /**
     * The one listener for the row, created with source id 1, which forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemSchoolListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-slot array, which the private constructor
        // casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSchoolListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.itemSchoolListItemCl.setTag(null);
        this.itemSchoolListItemLocationIv.setTag(null);
        this.itemSchoolListItemLocationName.setTag(null);
        this.itemSchoolListItemMembersTv.setTag(null);
        this.itemSchoolListItemSchoolName.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback37 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so the listener and texts are set before the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending presenter or school bits are dropped, but 0x4
                // lies in both update masks, so every view is rewritten anyway.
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
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that the value was ignored.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.SchoolListPresenter) variable);
        }
        else if (BR.school == variableId) {
            setSchool((com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, marks bit 0x1, notifies property observers, then asks for a rebind; no
     * view update depends on that bit alone.
     */
    public void setPresenter(@Nullable com.mineza.core.controller.SchoolListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which lies in the 0x6 mask that rewrites the texts and the location
     * visibility.
     */
    public void setSchool(@Nullable com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation School) {
        this.mSchool = School;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.school);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero local field count, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxInteger1 = 0;
        java.lang.String schoolSchoolAddress = null;
        java.lang.String stringResourcesGetStringItemMembersTvStudentsIntegerIndex2ResourcesGetStringItemMembersTvTeachersLiteralIntegerIndex4 = null;
        int schoolNumStudents = 0;
        java.lang.String schoolSchoolName = null;
        int schoolNumTeachers = 0;
        com.mineza.core.controller.SchoolListPresenter presenter = mPresenter;
        com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation school = mSchool;

        // Runs when the school changed or on a full pass. For a school with 12 students and 3
        // teachers, num_items_with_name_with_comma is formatted with 12, the students string, 3
        // and the teachers_literal string, all resolved through the members text view's resources.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null school the counts stay 0 and the name and address stay null, so the
                // member text is formatted with zero counts.
                if (school != null) {
                    // read school.numStudents
                    schoolNumStudents = school.getNumStudents();
                    // read school.schoolAddress
                    schoolSchoolAddress = school.getSchoolAddress();
                    // read school.numTeachers
                    schoolNumTeachers = school.getNumTeachers();
                    // read school.schoolName
                    schoolSchoolName = school.getSchoolName();
                }


                // read StringExt.visibleIfNotNullOrEmpty(school.schoolAddress)
                androidxDatabindingViewDataBindingSafeUnboxInteger1 = com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(schoolSchoolAddress);
            // read itemSchoolListItemMembersTv.getResources().getString(R.string.num_items_with_name_with_comma, school.numStudents, itemSchoolListItemMembersTv.getResources().getString(R.string.students), school.numTeachers, itemSchoolListItemMembersTv.getResources().getString(R.string.teachers_literal))
            stringResourcesGetStringItemMembersTvStudentsIntegerIndex2ResourcesGetStringItemMembersTvTeachersLiteralIntegerIndex4 = itemSchoolListItemMembersTv.getResources().getString(R.string.num_items_with_name_with_comma, schoolNumStudents, itemSchoolListItemMembersTv.getResources().getString(R.string.students), schoolNumTeachers, itemSchoolListItemMembersTv.getResources().getString(R.string.teachers_literal));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener reads its values at click time, so it is attached only on a full pass.
            this.itemSchoolListItemCl.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same visibility value, derived from the address, is applied to both the location
            // icon and the location text.
            this.itemSchoolListItemLocationIv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInteger1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSchoolListItemLocationName, schoolSchoolAddress);
            this.itemSchoolListItemLocationName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInteger1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSchoolListItemMembersTv, stringResourcesGetStringItemMembersTvStudentsIntegerIndex2ResourcesGetStringItemMembersTvTeachersLiteralIntegerIndex4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSchoolListItemSchoolName, schoolSchoolName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // school
        com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation school = mSchool;
        // presenter
        com.mineza.core.controller.SchoolListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Presenter and school are read at click time, so values set after the last rebind still
        // apply; with no presenter the click does nothing, and a null school is passed through as
        // is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.handleClickEntry(school);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): school
        flag 2 (0x4L): null
    flag mapping end*/
}
