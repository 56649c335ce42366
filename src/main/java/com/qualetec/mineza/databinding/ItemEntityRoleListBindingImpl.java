/*
 * Binds one entity-role list row: the first text line is filled from the whole entity role, the
 * second from that role's permission value and the flag list, the delete icon shows only in edit
 * mode, and taps on the row or the icon go to the handler. Each setter stores its variable, sets
 * its own dirty bit and asks for a rebind. executeBindings later takes and clears the bits and
 * updates only the views those bits guard. Bit 0x10 means a full refresh, and only that bit
 * attaches the click listeners.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemEntityRoleListBindingImpl extends ItemEntityRoleListBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the entity-role icon is located by id, into slot 4 of the five-slot bindings array; the
     * other views are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_entity_role_icon, 4);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10. Bits are
     * 0x1 handler, 0x2 bitMaskFlags, 0x4 editMode, 0x8 entityRole and 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 2, attached to the delete icon and dispatched through _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ItemEntityRoleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills five slots: slots 0 to 3 from binding tags and slot
        // 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEntityRoleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the icon found by id, and slots 1 to 3 are the two text lines and the delete
        // icon, which is why the casts are not in slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views; the icon in slot 4 is not
        // touched here.
        this.itemEntityRoleLine1Text.setTag(null);
        this.itemEntityRoleLine2Text.setTag(null);
        this.itemEntityRoleListDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x10 alone is enough because every
                // guard mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.mineza.port.android.view.EntityRoleItemHandler) variable);
        }
        else if (BR.bitMaskFlags == variableId) {
            setBitMaskFlags((java.util.List<com.mineza.core.model.BitmaskFlag>) variable);
        }
        else if (BR.editMode == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else if (BR.entityRole == variableId) {
            setEntityRole((com.mineza.lib.db.entities.EntityRoleWithNameAndRole) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.mineza.port.android.view.EntityRoleItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view reads the handler during binding, so this bit only schedules a pass; clicks
            // read mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualetec.mineza.BR.handler);
        super.requestRebind();
    }
    public void setBitMaskFlags(@Nullable java.util.List<com.mineza.core.model.BitmaskFlag> BitMaskFlags) {
        this.mBitMaskFlags = BitMaskFlags;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualetec.mineza.BR.bitMaskFlags);
        super.requestRebind();
    }
    public void setEditMode(@Nullable java.lang.Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.qualetec.mineza.BR.editMode);
        super.requestRebind();
    }
    public void setEntityRole(@Nullable com.mineza.lib.db.entities.EntityRoleWithNameAndRole EntityRole) {
        this.mEntityRole = EntityRole;
        synchronized(this) {
            // Reaches both text lines, through masks 0x18 and 0x1a.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.qualetec.mineza.BR.entityRole);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observable fields, so no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter called while this pass runs marks
        // work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.port.android.view.EntityRoleItemHandler handler = mHandler;
        java.util.List<com.mineza.core.model.BitmaskFlag> bitMaskFlags = mBitMaskFlags;
        java.lang.Boolean editMode = mEditMode;
        com.mineza.lib.db.entities.Role entityRoleRole = null;
        // Stays 0 when the entity role or its role is null, and the second line then receives 0.
        long entityRoleRolePermissions = 0L;
        boolean editModeInt0 = false;
        com.mineza.lib.db.entities.EntityRoleWithNameAndRole entityRole = mEntityRole;
        int editModeViewVISIBLEViewGONE = 0;

        // 0x1a is bitMaskFlags (0x2), entityRole (0x8) or full refresh (0x10). For example, a lone
        // setBitMaskFlags call gives 0x2, and 0x2 & 0x1a = 0x2, so the permissions are read again.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (entityRole != null) {
                entityRoleRole = entityRole.getEntityRoleRole();
            }
            if (entityRoleRole != null) {
                entityRoleRolePermissions = entityRoleRole.getRolePermissions();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset edit mode hides the icon:
            // null gives false, which gives View.GONE.
            editModeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(editMode) == false? false : true;
            if((dirtyFlags & 0x14L) != 0) {
                if(editModeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                editModeViewVISIBLEViewGONE = editModeInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x18 is entityRole or full refresh; a bitMaskFlags change alone (0x2) skips this line,
        // since 0x2 & 0x18 = 0.
        if ((dirtyFlags & 0x18L) != 0) {
            com.mineza.port.android.view.binding.TextViewBindingsKt.setRolesAndPermissionsText(this.itemEntityRoleLine1Text, entityRole);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.mineza.port.android.view.binding.TextViewBindingsKt.setBitmaskListText(this.itemEntityRoleLine2Text, entityRoleRolePermissions, bitMaskFlags);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.itemEntityRoleListDelete.setVisibility(editModeViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh; they never need re-attaching because they
        // read the handler and entity role at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemEntityRoleListDelete.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Called with the id the listener was built with: 1 for the row, 2 for the delete icon.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.mineza.port.android.view.EntityRoleItemHandler handler = mHandler;
        // entityRole
        com.mineza.lib.db.entities.EntityRoleWithNameAndRole entityRole = mEntityRole;


        // With no handler set, either click is ignored; a null entity role is still passed on.
        switch(sourceId) {
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.handleRemoveEntityRole(entityRole);
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.handleClickEntityRole(entityRole);
                }
                break;
            }
        }
    }
}
