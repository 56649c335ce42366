/*
 * Binds the class detail row: it pushes a class's name and description into the two text lines and
 * turns a tap on the root ConstraintLayout into a presenter call. Setters record which variable
 * changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views whose inputs changed. Bit 0x1
 * stands for the class, 0x2 for the presenter and 0x4 for a full refresh, which the constructor
 * triggers so that the first pass also installs the click listener.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

@SuppressWarnings("unchecked")
public class ItemClazzSimpleDetailBindingImpl extends ItemClazzSimpleDetailBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by resource id, going into slot 3 of the four-slot array from
        // mapBindings; slots 0 to 2 are filled from the views' binding tags.
        sViewsWithIds.put(R.id.item_clazz_simple_newitemicon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback77;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClazzSimpleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of view slots, indexed 0 to 3, in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClazzSimpleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.itemClazzSimpleLine1Text.setTag(null);
        this.itemClazzSimpleLine2Text.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone is enough: executeBindings treats
                // it as covering both text lines and the listener.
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
        if (BR.clazz == variableId) {
            setClazz((com.mineza.lib.db.entities.ClazzWithListDisplayDetails) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.SchoolDetailOverviewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazz(@Nullable com.mineza.lib.db.entities.ClazzWithListDisplayDetails Clazz) {
        this.mClazz = Clazz;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses, so a change that
            // arrives during a binding pass is not wiped out when that pass clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazz);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable com.mineza.core.controller.SchoolDetailOverviewPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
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
            // Takes a snapshot and resets in one locked step; any setter that runs after this
            // point sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clazzClazzName = null;
        java.lang.String clazzClazzDesc = null;
        com.mineza.lib.db.entities.ClazzWithListDisplayDetails clazz = mClazz;
        com.mineza.core.controller.SchoolDetailOverviewPresenter mPresenter = mMPresenter;

        // 0x5 is the class bit 0x1 plus the full-refresh bit 0x4, so a presenter-only change (0x2)
        // skips the text work. With a null class, both strings stay null and both lines are set to
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (clazz != null) {
                    // read clazz.clazzName
                    clazzClazzName = clazz.getClazzName();
                    // read clazz.clazzDesc
                    clazzClazzDesc = clazz.getClazzDesc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzSimpleLine1Text, clazzClazzName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzSimpleLine2Text, clazzClazzDesc);
        }
        // The listener depends on no variable, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clazz
        com.mineza.lib.db.entities.ClazzWithListDisplayDetails clazz = mClazz;
        // mPresenter
        com.mineza.core.controller.SchoolDetailOverviewPresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;



        // Without a presenter the tap is ignored; the class is passed as it is and may be null.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {




            mPresenter.handleClickClazz(clazz);
        }
    }
}
// flag mapping
//   bitmap flag mapping
//     flag 0 (0x1L): clazz
//     flag 1 (0x2L): mPresenter
//     flag 2 (0x4L): null
//   flag end
