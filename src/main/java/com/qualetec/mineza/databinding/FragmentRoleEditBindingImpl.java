/*
 * Keeps the role-edit name field and a Role object in sync in both directions. setRole sets a
 * dirty bit and requests a rebind, and executeBindings then copies the role name into the text
 * field. An inverse listener writes each edit back into the role. mDirtyFlags is the state shared
 * by the setters, the rebind pass and hasPendingBindings, and those methods read and change it
 * under the object's lock.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class FragmentRoleEditBindingImpl extends FragmentRoleEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 of the bindings array are found through these ids; slot 0 is the root and
        // slot 1 is the tagged name field.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_role_edit_scroll, 2);
        sViewsWithIds.put(R.id.activity_clazz_edit_edit_clx, 3);
        sViewsWithIds.put(R.id.role_edit_permission_role_name_til, 4);
        sViewsWithIds.put(R.id.role_edit_permission_bitmask_edit_rv, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to role.roleName
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Reads mRole at the moment of the edit, so text typed while no role is set is not
            // stored anywhere.
            com.mineza.lib.db.entities.Role roleObj = mRole;
            if (roleObj != null) {
                roleObj.setRoleName(callbackArg_0);
            }
        }
    };

    /**
     * Bit 0x4 marks a role change and 0x8 marks a full rebind; -1L sets every bit until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentRoleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRoleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.activityRoleEditCl.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the text and attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false. The boolean casts unbox, so passing null for loading or
        // fieldsEnabled throws NullPointerException.
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.role == variableId) {
            setRole((com.mineza.lib.db.entities.Role) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    @Override
    public void setRole(@Nullable com.mineza.lib.db.entities.Role Role) {
        this.mRole = Role;
        synchronized(this) {
            // Only the role bit is set here. requestRebind schedules executeBindings instead of
            // running it now, so several setter calls can share one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter called during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roleRoleName = null;
        com.mineza.lib.db.entities.Role roleObj = mRole;

        // 0xc is role (0x4) or full (0x8). After setRole(r) the snapshot is 0x4, and 0x4 & 0xc =
        // 4, so the name is read and set; a null role sets the text to null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (roleObj != null) {
                // read roleObj.getRoleName()
                roleRoleName = roleObj.getRoleName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roleRoleName);
        }
        // Only a full pass installs the watcher, so a later setRole (0x4 & 0x8 = 0) does not
        // attach it again.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1
                ,(androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                ,(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                ,(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                ,(androidx.databinding.InverseBindingListener)mboundView1androidTextAttrChanged);
        }
    }
}
