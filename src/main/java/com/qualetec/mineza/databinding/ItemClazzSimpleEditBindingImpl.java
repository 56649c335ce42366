/*
 * Binds the editable class row: it shows the class name in the first text line and forwards taps
 * on the row root and on the secondary menu image to the event handler as edit and delete
 * requests. mDirtyFlags marks changes with 0x1 for the handler, 0x2 for the class and 0x8 for a
 * full refresh. executeBindings snapshots and clears these bits under the object's lock, sets the
 * name when bit 0x2 or 0x8 is present, and installs both click listeners only on a full refresh.
 * The two listeners share _internalCallbackOnClick and are told apart by source id: 1 for the row
 * and 2 for the menu image.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

@SuppressWarnings("unchecked")
public class ItemClazzSimpleEditBindingImpl extends ItemClazzSimpleEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is resolved by id, into slot 3; the root, the text view and the menu image
        // come from binding tags into slots 0, 1 and 2.
        sViewsWithIds.put(R.id.item_clazz_simple_newitemicon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback126;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClazzSimpleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClazzSimpleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds the new-item icon parameter and slot 2 the menu image, matching the single
        // sViewsWithIds entry.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.itemClazzSimpleLine1Text.setTag(null);
        this.itemClazzSimpleSecondaryMenuImageview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback126 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit only; executeBindings treats 0x8 as covering the name
                // text as well as both listeners.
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
        // Maps BR ids to the three setters; unknown ids return false, and a value of the wrong
        // type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.mActivity == variableId) {
            setMActivity((com.mineza.port.android.view.SchoolEditFragmentEventHandler) variable);
        }
        else if (BR.clazz == variableId) {
            setClazz((com.mineza.lib.db.entities.Clazz) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.SchoolEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMActivity(@Nullable com.mineza.port.android.view.SchoolEditFragmentEventHandler MActivity) {
        this.mMActivity = MActivity;
        synchronized(this) {
            // executeBindings tests no mask that contains bit 0x1, so a new handler schedules a
            // pass that updates no view. Clicks still use the new handler because the callback
            // reads mMActivity at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mActivity);
        super.requestRebind();
    }
    @Override
    public void setClazz(@Nullable com.mineza.lib.db.entities.Clazz Clazz) {
        this.mClazz = Clazz;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clazz);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable com.mineza.core.controller.SchoolEditPresenter MPresenter) {
        this.mMPresenter = MPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass leaves its bit
            // for the following pass.
            mDirtyFlags = 0;
        }
        com.mineza.port.android.view.SchoolEditFragmentEventHandler mActivity = mMActivity;
        com.mineza.lib.db.entities.Clazz clazz = mClazz;
        java.lang.String clazzClazzName = null;

        // 0xa combines the class bit 0x2 and the full-refresh bit 0x8. For example, after setClazz
        // the flags are 0x2, and 0x2 & 0xa = 0x2, so the name is read and set. A null class leaves
        // the name null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (clazz != null) {
                    // read clazz.clazzName
                    clazzClazzName = clazz.getClazzName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzSimpleLine1Text, clazzClazzName);
        }
        // The listeners read their variables when clicked, so they are attached once on a full
        // refresh rather than on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemClazzSimpleSecondaryMenuImageview.setOnClickListener(mCallback127);
            this.mboundView0.setOnClickListener(mCallback126);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies the handler and class into locals first, so a concurrent setter
        // cannot change them between the null check and the call; an unknown source id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mActivity
                com.mineza.port.android.view.SchoolEditFragmentEventHandler mActivity = mMActivity;
                // clazz
                com.mineza.lib.db.entities.Clazz clazz = mClazz;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    // A tap on the row asks the handler to edit the bound class, which may be
                    // null.
                    mActivity.onClickEditClazz(clazz);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mActivity
                com.mineza.port.android.view.SchoolEditFragmentEventHandler mActivity = mMActivity;
                // clazz
                com.mineza.lib.db.entities.Clazz clazz = mClazz;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    // A tap on the menu image asks the handler to delete the same class; nothing
                    // happens while no handler is set.
                    mActivity.onClickDeleteClazz(clazz);
                }
                break;
            }
        }
    }
}
// flag mapping
//   bitmap flag mapping
//     flag 0 (0x1L): mActivity
//     flag 1 (0x2L): clazz
//     flag 3 (0x8L): null
//   flag end
