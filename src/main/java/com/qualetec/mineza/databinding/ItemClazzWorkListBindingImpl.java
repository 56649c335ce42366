/*
 * Binds one work list row to four variables: a show-metrics flag, a ClazzWorkWithMetrics item, a
 * presenter and a selectable list adapter. The row is a ConstraintLayout root holding a date
 * image, three text lines and an icon. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose inputs changed. Row clicks reach the presenter through a click callback,
 * and selection changes reach the adapter through a selection callback; both read the current
 * fields when the event fires.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Implements both callback Listener interfaces so the callback objects built in the constructor
 * can call back into _internalCallbackOnClick and _internalCallbackOnSelectionStateChanged.
 */
public class ItemClazzWorkListBindingImpl extends ItemClazzWorkListBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener, com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the icon's view id to slot 5, so mapBindings places it at bindings[5] even though
        // no binding expression uses it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_clazzwork_newitemicon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Selection callback with source id 1; it is created once in the constructor and handed to
     * setSelectableViewHelper together with the click callback.
     */
    @Nullable
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public ItemClazzWorkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match the indices read below: 0 is the root, 1 to 3 are the text lines, 4 is
        // the date image and 5 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClazzWorkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.imageView11.setTag(null);
        this.line1Text.setTag(null);
        this.line2Text.setTag(null);
        this.line3Text.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback62 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full refresh, because every mask tested in
                // executeBindings (0x11, 0x12, 0x18) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has set a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so a caller setting variables by BR id can tell the
        // variable does not belong to this layout; a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.showMetrics == variableId) {
            setShowMetrics((java.lang.Boolean) variable);
        }
        else if (BR.clazzWork == variableId) {
            setClazzWork((com.mineza.lib.db.entities.ClazzWorkWithMetrics) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.ClazzWorkListPresenter) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.ClazzWorkListFragment.ClazzWorkListRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMetrics(@Nullable java.lang.Boolean ShowMetrics) {
        this.mShowMetrics = ShowMetrics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showMetrics);
        super.requestRebind();
    }
    @Override
    public void setClazzWork(@Nullable com.mineza.lib.db.entities.ClazzWorkWithMetrics ClazzWork) {
        this.mClazzWork = ClazzWork;
        synchronized(this) {
            // Bit 0x2 drives the title, metrics text, date text and date visibility block (mask
            // 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clazzWork);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.ClazzWorkListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new presenter changes no
            // view; the click callback reads mPresenter when the click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.ClazzWorkListFragment.ClazzWorkListRecyclerAdapter SelectablePagedListAdapter) {
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            // Bit 0x8 re-runs setSelectableViewHelper (mask 0x18), so the root is wired to the new
            // adapter with both callbacks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showMetrics = mShowMetrics;
        com.mineza.lib.db.entities.ClazzWorkWithMetrics clazzWork = mClazzWork;
        long clazzWorkClazzWorkDueTime = 0;
        com.mineza.core.controller.ClazzWorkListPresenter presenter = mPresenter;
        java.lang.String androidStringThreeNumItemsWithNameWithComma = null;
        com.mineza.port.android.view.ClazzWorkListFragment.ClazzWorkListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        java.lang.String clazzWorkClazzWorkTitle = null;
        long clazzWorkClazzWorkDueDateTime = 0;
        int showMetricsViewVISIBLEViewGONE = 0;
        int clazzWorkMarkedStudents = 0;
        java.lang.String clazzWorkClazzTimeZone = null;
        int clazzWorkCalculateNotSubmittedStudents = 0;
        int clazzWorkSubmittedStudents = 0;

        if ((dirtyFlags & 0x11L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showMetrics)
                boolean androidxDatabindingViewDataBindingSafeUnboxShowMetrics = androidx.databinding.ViewDataBinding.safeUnbox(showMetrics);
                if (androidxDatabindingViewDataBindingSafeUnboxShowMetrics) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                showMetricsViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxShowMetrics ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null clazzWork every value keeps its default, so the title is null and
                // all three counts are 0. The counts and labels go to the format alternately,
                // number then label: for 3 marked, 5 submitted and 2 not submitted the arguments
                // are 3, the marked label, 5, the submitted label, 2, the not-submitted label.
                if (clazzWork != null) {
                    // read clazzWork.clazzWorkTitle
                    clazzWorkClazzWorkTitle = clazzWork.getClazzWorkTitle();
                    // read clazzWork.clazzTimeZone
                    clazzWorkClazzTimeZone = clazzWork.getClazzTimeZone();
                    // read clazzWork.clazzWorkDueTime
                    clazzWorkClazzWorkDueTime = clazzWork.getClazzWorkDueTime();
                    // read clazzWork.markedStudents
                    clazzWorkMarkedStudents = clazzWork.getMarkedStudents();
                    // read clazzWork.calculateNotSubmittedStudents()
                    clazzWorkCalculateNotSubmittedStudents = clazzWork.calculateNotSubmittedStudents();
                    // read clazzWork.clazzWorkDueDateTime
                    clazzWorkClazzWorkDueDateTime = clazzWork.getClazzWorkDueDateTime();
                    // read clazzWork.submittedStudents
                    clazzWorkSubmittedStudents = clazzWork.getSubmittedStudents();
                }

                // marked, submitted and not submitted counts with their labels
                androidStringThreeNumItemsWithNameWithComma = this.line2Text.getResources().getString(R.string.three_num_items_with_name_with_comma,
                        clazzWorkMarkedStudents, this.line2Text.getResources().getString(R.string.marked),
                        clazzWorkSubmittedStudents, this.line2Text.getResources().getString(R.string.submitted),
                        clazzWorkCalculateNotSubmittedStudents, this.line2Text.getResources().getString(R.string.not_submitted));
        }

        if ((dirtyFlags & 0x12L) != 0) {
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setVisibilityIfSetDate(this.imageView11, clazzWorkClazzWorkDueDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.line1Text, clazzWorkClazzWorkTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.line2Text, androidStringThreeNumItemsWithNameWithComma);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setVisibilityIfSetDate(this.line3Text, clazzWorkClazzWorkDueDateTime);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDateWithDateExtras(this.line3Text, clazzWorkClazzWorkDueDateTime, clazzWorkClazzWorkDueTime, clazzWorkClazzTimeZone, "");
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.line2Text.setVisibility(showMetricsViewVISIBLEViewGONE);
        }
        // Mask 0x18 means the adapter changed or a full refresh is due; a presenter change alone
        // does not re-run this, since the click callback looks the presenter up itself.
        if ((dirtyFlags & 0x18L) != 0) {
            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.mboundView0, selectablePagedListAdapter, mCallback62, mCallback61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mineza.lib.db.entities.ClazzWorkWithMetrics clazzWork = mClazzWork;
        com.mineza.core.controller.ClazzWorkListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click with no presenter set does nothing; clazzWork is passed as it is and may be
        // null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.handleClickEntry(clazzWork);
        }
    }
    @Override
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clazzWork
        com.mineza.lib.db.entities.ClazzWorkWithMetrics clazzWork = mClazzWork;
        // selectablePagedListAdapter
        com.mineza.port.android.view.ClazzWorkListFragment.ClazzWorkListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;



        // Selection events are dropped when no adapter is set; otherwise the adapter receives the
        // view that raised the event (callbackArg_0) and the current item.
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {

            selectablePagedListAdapter.onItemSelectedChanged(callbackArg_0, clazzWork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMetrics
        flag 1 (0x2L): clazzWork
        flag 2 (0x4L): presenter
        flag 3 (0x8L): selectablePagedListAdapter
        flag 4 (0x10L): null
        flag 5 (0x20L): showMetrics ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showMetrics ? View.VISIBLE : View.GONE
    flag mapping end*/
}
