/*
 * Binds one report template row: it shows a template's title and description and connects the root
 * layout to a selectable list adapter and a presenter. Each setter stores a variable, ORs its bit
 * into mDirtyFlags and requests a rebind. The bits are template 0x1, presenter 0x2 and adapter
 * 0x4, and invalidateAll sets 0x8. executeBindings takes and clears those bits under the lock and
 * updates only the views whose mask matches. The selection and click listeners made in the
 * constructor call back into this binding, which reads the current adapter, template and presenter
 * when the event happens.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class ItemReportTemplateListBindingImpl extends ItemReportTemplateListBinding implements com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener, com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means no views are looked up by id: mapBindings fills all three slots from the
     * layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback1;
    /**
     * mCallback2 is the click listener (source id 2) and mCallback1 the selection listener (source
     * id 1). Both are built once and reused by setSelectableViewHelper on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReportTemplateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the title and 2 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportTemplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] comes first because the superclass takes the description before the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout is kept here because the superclass exposes only the two text views. It
        // is the view that gets the click and selection handling.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read on the three views.
        this.mboundView0.setTag(null);
        this.reportTemplateDesc.setTag(null);
        this.reportTemplateTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        mCallback2 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones start value with the full-refresh bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0x9 and 0xc, so this one bit refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x2 that no update mask
            // uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type for a known id throws at the cast.
        boolean variableSet = true;
        if (BR.reportTemplate == variableId) {
            setReportTemplate((com.mineza.lib.db.entities.Report) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.ReportTemplateListPresenter) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.ReportTemplateListFragment.ReportTemplateRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportTemplate(@Nullable com.mineza.lib.db.entities.Report ReportTemplate) {
        this.mReportTemplate = ReportTemplate;
        synchronized(this) {
            // Bit 0x1 is in mask 0x9, so the title and description are reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportTemplate);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.ReportTemplateListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no update mask. The presenter is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.ReportTemplateListFragment.ReportTemplateRecyclerAdapter SelectablePagedListAdapter) {
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so the selection helper is reapplied with the new adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass leaves fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // reportTemplate
        com.mineza.lib.db.entities.Report reportTemplate = mReportTemplate;
        java.lang.String reportTemplateReportDescription = null;
        // presenter
        com.mineza.core.controller.ReportTemplateListPresenter presenter = mPresenter;
        // selectablePagedListAdapter
        com.mineza.port.android.view.ReportTemplateListFragment.ReportTemplateRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        java.lang.String reportTemplateReportTitle = null;

        // Example: setReportTemplate alone gives flags 0x1, which hits 0x9 but not 0xc, so the
        // texts update and the helper is skipped. After invalidateAll, 0x8 hits both masks. A null
        // template leaves both strings null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (reportTemplate != null) {
                    // read reportTemplate.reportDescription
                    reportTemplateReportDescription = reportTemplate.getReportDescription();
                    // read reportTemplate.reportTitle
                    reportTemplateReportTitle = reportTemplate.getReportTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The root view receives the adapter plus the fixed click and selection listeners.
            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.mboundView0, selectablePagedListAdapter, mCallback2, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both texts are set to null when the template is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportTemplateDesc, reportTemplateReportDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportTemplateTitle, reportTemplateReportTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View objView) {
        // localize variables for thread safety
        // selectablePagedListAdapter
        com.mineza.port.android.view.ReportTemplateListFragment.ReportTemplateRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // reportTemplate
        com.mineza.lib.db.entities.Report reportTemplate = mReportTemplate;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;



        // The adapter and template are read when the event fires. With no adapter the event is
        // dropped; otherwise the event view and the current template go to onItemSelectedChanged.
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {


            selectablePagedListAdapter.onItemSelectedChanged(objView, reportTemplate);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reportTemplate
        com.mineza.lib.db.entities.Report reportTemplate = mReportTemplate;
        // presenter
        com.mineza.core.controller.ReportTemplateListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter the click is ignored. Otherwise handleClickEntry gets the current
        // template, which may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.handleClickEntry(reportTemplate);
        }
    }
}
