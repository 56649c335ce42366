/*
 * Implements the report filter row binding. It shows a filter's display text in the row's text
 * view and sends taps on that text and on the menu image to the event handler. Setters mark dirty
 * bits and request a rebind. executeBindings takes and clears those bits, rebuilds the text when
 * the filter, presenter or full-rebind bit is set, and attaches both listeners only on a full
 * rebind. Clicks are dispatched through _internalCallbackOnClick by source id.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class ItemReportEditFilterBindingImpl extends ItemReportEditFilterBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and no id lookup table is needed, because every view in
        // the row is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    /**
     * Source id 1 handles taps on the text, which request an edit. Source id 2 handles taps on the
     * image, which request a removal.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public ItemReportEditFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root, 1 is the text view and 2 is the menu image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportEditFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used; setRootTag then records this
        // binding on the root.
        this.itemClazzSimpleLine1Text.setTag(null);
        this.itemClazzSimpleSecondaryMenuImageview.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback121 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // This queues the first full pass, which sets the text and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 filter, 0x2 eventHandler, 0x4 mPresenter, 0x8 full rebind. This replaces
                // the all-ones start value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true while any bit is set, including the 0x8 from invalidateAll before the
        // first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not use, such as BR.chart, return false and leave every field
        // unchanged.
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((com.mineza.lib.db.entities.ReportFilter) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.mineza.port.android.view.ReportEditFragmentEventHandler) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.ReportEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setFilter sets 0x1. Since 0x1 & 0xd is nonzero, the text is rebuilt, and since
     * 0x1 & 0x8 is zero, the listeners are left as they are.
     */
    public void setFilter(@Nullable com.mineza.lib.db.entities.ReportFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither 0xd nor 0x8, so the rebind requested here changes no view. The click
     * callbacks read mEventHandler at tap time.
     */
    public void setEventHandler(@Nullable com.mineza.port.android.view.ReportEditFragmentEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    /**
     * The 0x4 bit rebuilds the display string, since it uses the presenter's verb labels.
     */
    public void setMPresenter(@Nullable com.mineza.core.controller.ReportEditPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every change notification is ignored and the method
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock, so a setter called during the pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the text is built from one consistent set of
        // values.
        com.mineza.lib.db.entities.ReportFilter filter = mFilter;
        java.lang.String filterToDisplayStringRootItemReportEditFilterDefaultLang = null;
        com.mineza.port.android.view.ReportEditFragmentEventHandler eventHandler = mEventHandler;

        com.mineza.core.controller.ReportEditPresenter mPresenter = mMPresenter;
        // 0xd means the filter or the presenter changed or a full rebind is pending. The display
        // string is rebuilt from the root view's context and the presenter's verb names each time.
        if ((dirtyFlags & 0xdL) != 0) {



                // read filter.toDisplayString(context, mPresenter.verbLabels)
                filterToDisplayStringRootItemReportEditFilterDefaultLang = com.mineza.core.util.ext.ReportFilterExtKt.toDisplayString(filter, getRoot().getContext(), mPresenter != null ? mPresenter.getVerbLabels() : null);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // This shares the 0xd mask, so the text view is written only when its string was
            // rebuilt in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzSimpleLine1Text, filterToDisplayStringRootItemReportEditFilterDefaultLang);
        }
        // Listeners are attached only on a full rebind; a new filter does not reattach them,
        // because each tap reads mFilter itself.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemClazzSimpleLine1Text.setOnClickListener(mCallback121);
            this.itemClazzSimpleSecondaryMenuImageview.setOnClickListener(mCallback122);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // filter
                com.mineza.lib.db.entities.ReportFilter filter = mFilter;
                // eventHandler
                com.mineza.port.android.view.ReportEditFragmentEventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                // A null handler makes the tap do nothing. The filter is passed on without a null
                // check.
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClickEditFilter(filter);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // filter
                com.mineza.lib.db.entities.ReportFilter filter = mFilter;
                // eventHandler
                com.mineza.port.android.view.ReportEditFragmentEventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                // This applies the same handler check as case 1, but the tap goes to
                // onClickRemoveFilter.
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClickRemoveFilter(filter);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
