/*
 * Renders a class-work description row. It shows or hides the instructions, start date, timezone,
 * due date and an icon according to the bound ClazzWorkWithSubmission, and formats the two dates.
 * setClazzWorkWithSubmission stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the instance lock
 * and, if either is set, recomputes every view from the current item. The start date and timezone
 * need a start time above zero, the due date needs a due time above zero, and the icon needs both.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemClazzworkDetailDescriptionBindingImpl extends ItemClazzworkDetailDescriptionBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two barriers are found by view id rather than by binding tag and land in slots 6 and
        // 7, which is why the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier2, 6);
        sViewsWithIds.put(R.id.barrier7, 7);
    }

    public ItemClazzworkDetailDescriptionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root layout, 1 title, 2 icon, 3 start date, 4 timezone, 5 due date, 6 and
        // 7 the barriers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemClazzworkDetailDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow that slot order; if a view's position in the layout changes, these
        // indexes must change with it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the tagged views now that mapping is done.
        this.itemClazzworkDetailDescriptionCl.setTag(null);
        this.itemClazzworkDetailDescriptionDueDate.setTag(null);
        this.itemClazzworkDetailDescriptionIcon.setTag(null);
        this.itemClazzworkDetailDescriptionStartDate.setTag(null);
        this.itemClazzworkDetailDescriptionTimezone.setTag(null);
        this.itemClazzworkDetailDescriptionTitle.setTag(null);
        setRootTag(root);
        // Runs a first bind pass so visibility is set even if no item is ever bound; with a null
        // item, every date view and the icon become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is tested only together with 0x1 through the 0x3 mask, so a full
                // invalidation recomputes exactly what a new item does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.clazzWorkWithSubmission; any other id returns false and leaves the state
        // unchanged.
        boolean variableSet = true;
        if (BR.clazzWorkWithSubmission == variableId) {
            setClazzWorkWithSubmission((com.mineza.lib.db.entities.ClazzWorkWithSubmission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazzWorkWithSubmission(@Nullable com.mineza.lib.db.entities.ClazzWorkWithSubmission ClazzWorkWithSubmission) {
        this.mClazzWorkWithSubmission = ClazzWorkWithSubmission;
        synchronized(this) {
            // ORing keeps an invalidation bit that has not been processed yet.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.clazzWorkWithSubmission);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // the next pass instead of having its bit lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the item is null: times 0 and instructions null, so both date
        // comparisons come out false.
        int androidxDatabindingViewDataBindingSafeUnboxClazzWorkWithSubmissionClazzWorkDueDateTimeVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxClazzWorkWithSubmissionClazzWorkStartDateTimeVISIBLEGONE = 0;
        com.mineza.lib.db.entities.ClazzWorkWithSubmission clazzWorkWithSubmission = mClazzWorkWithSubmission;
        boolean clazzWorkWithSubmissionClazzWorkStartDateTimeLongZeroClazzWorkWithSubmissionClazzWorkDueDateTimeLongZero = false;
        long clazzWorkWithSubmissionClazzWorkStartDateTime = 0L;
        boolean clazzWorkWithSubmissionClazzWorkStartDateTimeLongZero = false;
        long clazzWorkWithSubmissionClazzWorkDueTime = 0L;
        int clazzWorkWithSubmissionClazzWorkStartDateTimeLongZeroClazzWorkWithSubmissionClazzWorkDueDateTimeLongZeroVISIBLEGONE = 0;
        long clazzWorkWithSubmissionClazzWorkStartTime = 0L;
        int clazzWorkWithSubmissionAndroidxDatabindingViewDataBindingSafeUnboxClazzWorkInstructionsVISIBLEGONE = 0;
        java.lang.String clazzWorkWithSubmissionClazzWorkInstructions = null;
        long clazzWorkWithSubmissionClazzWorkDueDateTime = 0L;
        boolean clazzWorkWithSubmissionClazzWorkDueDateTimeLongZero = false;

        // Every view in the row is recomputed whenever either bit is set; there is no per-field
        // partial update. The title's text and its visibility both come from the instructions.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the getters are skipped, and the zero defaults drive the date views
            // and icon to GONE.
            if (clazzWorkWithSubmission != null) {
                // read clazzWorkWithSubmission.clazzWorkDueTime
                clazzWorkWithSubmissionClazzWorkDueTime = clazzWorkWithSubmission.getClazzWorkDueTime();
                // read clazzWorkWithSubmission.clazzWorkStartDateTime
                clazzWorkWithSubmissionClazzWorkStartDateTime = clazzWorkWithSubmission.getClazzWorkStartDateTime();
                // read clazzWorkWithSubmission.clazzWorkStartTime
                clazzWorkWithSubmissionClazzWorkStartTime = clazzWorkWithSubmission.getClazzWorkStartTime();
                // read clazzWorkWithSubmission.clazzWorkInstructions
                clazzWorkWithSubmissionClazzWorkInstructions = clazzWorkWithSubmission.getClazzWorkInstructions();
                // read clazzWorkWithSubmission.clazzWorkDueDateTime
                clazzWorkWithSubmissionClazzWorkDueDateTime = clazzWorkWithSubmission.getClazzWorkDueDateTime();
            }


            // read (clazzWorkWithSubmission.clazzWorkStartDateTime) > (0)
            clazzWorkWithSubmissionClazzWorkStartDateTimeLongZero = ((clazzWorkWithSubmissionClazzWorkStartDateTime) > (0));
            // read clazzWorkWithSubmission.clazzWorkInstructions.visibleIfNotNullOrEmpty
            clazzWorkWithSubmissionAndroidxDatabindingViewDataBindingSafeUnboxClazzWorkInstructionsVISIBLEGONE = com.mineza.port.android.view.ext.StringExtKt.visibleIfNotNullOrEmpty(clazzWorkWithSubmissionClazzWorkInstructions);
            // read (clazzWorkWithSubmission.clazzWorkDueDateTime) > (0)
            clazzWorkWithSubmissionClazzWorkDueDateTimeLongZero = ((clazzWorkWithSubmissionClazzWorkDueDateTime) > (0));
        // The branch bits go only into the local copy of the flags; mDirtyFlags stays cleared, so
        // the next pass starts from whatever setters have set since.
        if((dirtyFlags & 0x3L) != 0) {
            // The test is > 0, so a zero or negative start time counts as unset.
            if(clazzWorkWithSubmissionClazzWorkStartDateTimeLongZero) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    // A start time of zero or below hides both the start date and the timezone.
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // The due date is shown only for a due time above zero, independent of the start time.
            if(clazzWorkWithSubmissionClazzWorkDueDateTimeLongZero) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            // read (clazzWorkWithSubmission.clazzWorkStartDateTime) > (0) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxClazzWorkWithSubmissionClazzWorkStartDateTimeVISIBLEGONE = ((clazzWorkWithSubmissionClazzWorkStartDateTimeLongZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (clazzWorkWithSubmission.clazzWorkDueDateTime) > (0) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxClazzWorkWithSubmissionClazzWorkDueDateTimeVISIBLEGONE = ((clazzWorkWithSubmissionClazzWorkDueDateTimeLongZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read (clazzWorkWithSubmission.clazzWorkStartDateTime) > (0) ? (clazzWorkWithSubmission.clazzWorkDueDateTime) > (0) : false
                clazzWorkWithSubmissionClazzWorkStartDateTimeLongZeroClazzWorkWithSubmissionClazzWorkDueDateTimeLongZero = ((clazzWorkWithSubmissionClazzWorkStartDateTimeLongZero) ? (clazzWorkWithSubmissionClazzWorkDueDateTimeLongZero) : (false));
            // The icon needs both times above zero; with start 1000 and due 0, the start date and
            // timezone show while the due date and icon are GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(clazzWorkWithSubmissionClazzWorkStartDateTimeLongZeroClazzWorkWithSubmissionClazzWorkDueDateTimeLongZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ((clazzWorkWithSubmission.clazzWorkStartDateTime) > (0) ? (clazzWorkWithSubmission.clazzWorkDueDateTime) > (0) : false) ? View.VISIBLE : View.GONE
                clazzWorkWithSubmissionClazzWorkStartDateTimeLongZeroClazzWorkWithSubmissionClazzWorkDueDateTimeLongZeroVISIBLEGONE = ((clazzWorkWithSubmissionClazzWorkStartDateTimeLongZeroClazzWorkWithSubmissionClazzWorkDueDateTimeLongZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api BindingAdapter
            this.itemClazzworkDetailDescriptionDueDate.setVisibility(androidxDatabindingViewDataBindingSafeUnboxClazzWorkWithSubmissionClazzWorkDueDateTimeVISIBLEGONE);
            // api BindingAdapter
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDateWithDateExtras(this.itemClazzworkDetailDescriptionDueDate, clazzWorkWithSubmissionClazzWorkDueDateTime, clazzWorkWithSubmissionClazzWorkDueTime, "", this.itemClazzworkDetailDescriptionDueDate.getResources().getString(R.string.due_date));
            // api BindingAdapter
            this.itemClazzworkDetailDescriptionIcon.setVisibility(clazzWorkWithSubmissionClazzWorkStartDateTimeLongZeroClazzWorkWithSubmissionClazzWorkDueDateTimeLongZeroVISIBLEGONE);
            // api BindingAdapter
            this.itemClazzworkDetailDescriptionStartDate.setVisibility(androidxDatabindingViewDataBindingSafeUnboxClazzWorkWithSubmissionClazzWorkStartDateTimeVISIBLEGONE);
            // api BindingAdapter
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDateWithDateExtras(this.itemClazzworkDetailDescriptionStartDate, clazzWorkWithSubmissionClazzWorkStartDateTime, clazzWorkWithSubmissionClazzWorkStartTime, "", "");
            // api BindingAdapter
            this.itemClazzworkDetailDescriptionTimezone.setVisibility(androidxDatabindingViewDataBindingSafeUnboxClazzWorkWithSubmissionClazzWorkStartDateTimeVISIBLEGONE);
            // api BindingAdapter
            this.itemClazzworkDetailDescriptionTitle.setVisibility(clazzWorkWithSubmissionAndroidxDatabindingViewDataBindingSafeUnboxClazzWorkInstructionsVISIBLEGONE);
            // api BindingAdapter
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzworkDetailDescriptionTitle, clazzWorkWithSubmissionClazzWorkInstructions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clazzWorkWithSubmission
        flag 1 (0x2L): null
        flag 2 (0x4L): clazzWorkWithSubmission.clazzWorkStartDateTime > 0 is false
        flag 3 (0x8L): clazzWorkWithSubmission.clazzWorkStartDateTime > 0 is true
        flag 4 (0x10L): clazzWorkWithSubmission.clazzWorkStartDateTime > 0 && clazzWorkWithSubmission.clazzWorkDueDateTime > 0 is false
        flag 5 (0x20L): clazzWorkWithSubmission.clazzWorkStartDateTime > 0 && clazzWorkWithSubmission.clazzWorkDueDateTime > 0 is true
        flag 6 (0x40L): clazzWorkWithSubmission.clazzWorkDueDateTime > 0 is false
        flag 7 (0x80L): clazzWorkWithSubmission.clazzWorkDueDateTime > 0 is true
        flag 8 (0x100L): clazzWorkWithSubmission.clazzWorkStartDateTime > 0 is false
        flag 9 (0x200L): clazzWorkWithSubmission.clazzWorkStartDateTime > 0 is true
    flag mapping end*/
}
