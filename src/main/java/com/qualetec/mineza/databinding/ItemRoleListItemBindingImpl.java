/*
 * Binds a role row: each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits in one synchronized step and updates only the
 * views whose inputs changed. The role name goes into itemRoleText, and the role permissions with
 * the flag list go into itemRoleDesc. Two click callbacks send root-row taps and menu-icon taps to
 * the presenter, which is read only at click time, so changing the presenter updates no view.
 * Dirty bits are shared under this object's monitor.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class ItemRoleListItemBindingImpl extends ItemRoleListItemBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRoleListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views, at indexes 0 to 3, with no included layouts and no
        // views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index 2 is the description, 1 the name, 3 the menu icon and 0 the root layout; a local field
     * count of 0 means no observable fields are watched.
     */
    private ItemRoleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.itemRoleDesc.setTag(null);
        this.itemRoleText.setTag(null);
        this.itemRolesecondaryMenuImageview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings,
                // so both texts and the listeners are all rebound.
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
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.RoleListPresenter) variable);
        }
        else if (BR.bitMaskFlags == variableId) {
            setBitMaskFlags((java.util.List<com.mineza.core.model.BitmaskFlag>) variable);
        }
        else if (BR.role == variableId) {
            setRole((com.mineza.lib.db.entities.Role) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mineza.core.controller.RoleListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a presenter change alone leads to a pass
            // that only clears the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setBitMaskFlags(@Nullable java.util.List<com.mineza.core.model.BitmaskFlag> BitMaskFlags) {
        this.mBitMaskFlags = BitMaskFlags;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bitMaskFlags);
        super.requestRebind();
    }
    public void setRole(@Nullable com.mineza.lib.db.entities.Role Role) {
        this.mRole = Role;
        synchronized(this) {
            // 0x4 falls under both 0xe and 0xc: after setRole alone dirty is 0x4, so both texts
            // rebind while the listeners, under 0x8, are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRoleRoleName = null;
        com.mineza.core.controller.RoleListPresenter presenter = mPresenter;
        java.util.List<com.mineza.core.model.BitmaskFlag> bitMaskFlags = mBitMaskFlags;
        long androidxDatabindingViewDataBindingSafeUnboxRolePermissions = 0L;
        com.mineza.lib.db.entities.Role role = mRole;

        // 0xe covers bitMaskFlags (0x2), role (0x4) and full invalidate (0x8); permissions stay 0
        // when role is null, and the name is read only under 0xc and stays null with no role.
        if ((dirtyFlags & 0xeL) != 0) {



                if (role != null) {
                    // read role.rolePermissions
                    androidxDatabindingViewDataBindingSafeUnboxRolePermissions = role.getRolePermissions();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if (role != null) {
                    // read role.roleName
                    androidxDatabindingViewDataBindingSafeUnboxRoleRoleName = role.getRoleName();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The description depends on both the permission value and the flag list, so a change
            // to either one redraws it.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setBitmaskListText(this.itemRoleDesc, androidxDatabindingViewDataBindingSafeUnboxRolePermissions, bitMaskFlags);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRoleText, androidxDatabindingViewDataBindingSafeUnboxRoleRoleName);
        }
        // Listeners are attached only on a full invalidate, since they read presenter and role
        // when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemRolesecondaryMenuImageview.setOnClickListener(mCallback31);
            this.mboundView0.setOnClickListener(mCallback30);
        }
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Root-row tap: the current role, which may be null, goes to handleClickEntry; with no
            // presenter the tap is ignored.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.mineza.core.controller.RoleListPresenter presenter = mPresenter;
                // role
                com.mineza.lib.db.entities.Role role = mRole;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.handleClickEntry(role);
                }
                break;
            }
            // Menu-icon tap: same presenter null check, then handleRemoveRole with the current
            // role.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.mineza.core.controller.RoleListPresenter presenter = mPresenter;
                // role
                com.mineza.lib.db.entities.Role role = mRole;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.handleRemoveRole(role);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): bitMaskFlags
        flag 2 (0x4L): role
        flag 3 (0x8L): null
    flag mapping end*/
}
