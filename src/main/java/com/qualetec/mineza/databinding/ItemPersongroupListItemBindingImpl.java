/*
 * Fills a person-group row: the group name goes to the first text line, and a click on the root
 * layout is passed to the presenter along with the row's group. setPersonGroup and setPresenter
 * each set one dirty bit and request a rebind. executeBindings reads and clears the bits. It
 * updates the text only on a group change or a full invalidation, and it attaches the click
 * listener only on a full invalidation.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.qualetec.mineza.generated.callback.OnClickListener;

public class ItemPersongroupListItemBindingImpl extends ItemPersongroupListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are found through this id-to-index map:
        // the new-item icon at index 2 and the second text line at index 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_persongroup_newitemicon, 2);
        sViewsWithIds.put(R.id.item_persongroup_line2_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public ItemPersongroupListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 entries: 0 is the root layout, 1 the first text line, 2 the icon
        // and 3 the second text line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersongroupListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Only the two views that carry bindings, the first line and the root, have their tags
        // cleared; the views at indices 2 and 3 were located by id.
        this.itemPersongroupLine1Text.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        // Starts with the catch-all bit 0x4, so the first pass sets the text and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.personGroup == variableId) {
            setPersonGroup((com.mineza.lib.db.entities.PersonGroupWithMemberCount) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.PersonGroupListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonGroup(@Nullable com.mineza.lib.db.entities.PersonGroupWithMemberCount PersonGroup) {
        this.mPersonGroup = PersonGroup;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x5, so a new group redraws the first text line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personGroup);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.mineza.core.controller.PersonGroupListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings; the presenter is read only inside the
            // click callback.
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
            // The flags are taken and cleared under the lock, so changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personGroupGroupName = null;
        com.mineza.lib.db.entities.PersonGroupWithMemberCount personGroup = mPersonGroup;
        com.mineza.core.controller.PersonGroupListPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null group leaves personGroupGroupName null, and that null is passed as the
                // first line's text.
                if (personGroup != null) {
                    // read personGroup.groupName
                    personGroupGroupName = personGroup.getGroupName();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersongroupLine1Text, personGroupGroupName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only when the catch-all bit is
            // set, not on every group change.
            this.mboundView0.setOnClickListener(mCallback52);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // personGroup
        com.mineza.lib.db.entities.PersonGroupWithMemberCount personGroup = mPersonGroup;
        // presenter
        com.mineza.core.controller.PersonGroupListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read when the click happens. With no presenter the click is ignored,
        // while a null group is passed through unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.handleClickEntry(personGroup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personGroup
        flag 1 (0x2L): presenter
    flag mapping end*/
}
