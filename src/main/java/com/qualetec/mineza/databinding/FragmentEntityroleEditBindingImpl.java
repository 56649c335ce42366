/*
 * Binds an entity-role edit screen: it holds a role assignment, an event handler and an error
 * message, and pushes them into two edit texts and a text input layout. Each setter that affects a
 * view stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Clicks on the two
 * fields go through listener objects that carry an id back into _internalCallbackOnClick, which
 * passes the current role to the handler. The lock on this instance guards mDirtyFlags between the
 * setters and each binding pass.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.Role;

/**
 * Implements the callback Listener so that the two click listeners built in the constructor can
 * call back into _internalCallbackOnClick with their own ids.
 */
public class FragmentEntityroleEditBindingImpl extends FragmentEntityroleEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 11 come from this table, while
     * slots 0 to 3 are the views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_clazz_edit_edit_clx, 4);
        sViewsWithIds.put(R.id.fragment_entityrole_edit_scope_text, 5);
        sViewsWithIds.put(R.id.fragment_entityrole_edit_scope_tip, 6);
        sViewsWithIds.put(R.id.imageView5, 7);
        sViewsWithIds.put(R.id.fragment_entityrole_edit_scope_description, 8);
        sViewsWithIds.put(R.id.fragment_entityrole_edit_role_title, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.fragment_entityrole_edit_role_description, 11);
    }
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 reports id 2 and is set on the role field, while mCallback2 reports id 1 and is
     * set on the scope field, so the field numbers do not match the ids.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a 12-slot array, indexes 0 to 11, which the private
     * constructor then casts to each view type.
     */
    public FragmentEntityroleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEntityroleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the super constructor's parameter order. Slot 0 is the
        // root scroll view, 1 the scope edit text, 2 the role input layout and 3 the role edit
        // text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that mapBindings used to find slots 0 to 3, so these views keep no
        // binding tag.
        this.activityClazzEditFieldsScrollview.setTag(null);
        this.fragmentEntityroleEditRoleTiet.setTag(null);
        this.fragmentEntityroleEditRoleTil.setTag(null);
        this.fragmentEntityroleEditScopeTiet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which sets the listeners and input types as well as the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit. Listener and input-type setup is keyed on it alone,
                // and it is part of the 0x24 and 0x30 masks, so a full invalidate refreshes every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any nonzero bit means a pass is
        // still owed.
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
        // Dispatches by BR id and returns false, changing nothing, for ids this layout does not
        // declare. The two boolean cases unbox their argument, so a null for them would throw.
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.EntityRoleEditHandler) variable);
        }
        else if (BR.entityRole == variableId) {
            setEntityRole((com.mineza.lib.db.entities.EntityRoleWithNameAndRole) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Only stores the value: no dirty bit is set and no rebind is requested, because
        // executeBindings reads neither loading nor fieldsEnabled. setFieldsEnabled below behaves
        // the same way.
        this.mLoading = Loading;
    }
    @Override
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.EntityRoleEditHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
        synchronized(this) {
            // Bit 0x2 is not part of any mask tested in executeBindings. The handler is read at
            // click time instead, so a new handler takes effect on the next click without a view
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityEventHandler);
        super.requestRebind();
    }
    @Override
    public void setEntityRole(@Nullable com.mineza.lib.db.entities.EntityRoleWithNameAndRole EntityRole) {
        this.mEntityRole = EntityRole;
        synchronized(this) {
            // Bit 0x4 feeds the 0x24 mask, which refreshes the role text and the scope field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entityRole);
        super.requestRebind();
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    @Override
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            // Bit 0x10 feeds the 0x30 mask, which refreshes the error text and its enabled state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step. A setter that runs during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mineza.port.android.view.EntityRoleEditHandler ActivityEventHandler = mActivityEventHandler;
        // Copies the fields into locals so that the whole pass works on one consistent set of
        // values.
        com.mineza.lib.db.entities.EntityRoleWithNameAndRole EntityRole = mEntityRole;
        java.lang.String errorText = mErrorText;
        boolean errorTextNotNull = false;
        java.lang.String entityRoleRoleRoleName = null;
        Role entityRoleRole = null;

        // Walks entityRole, then its role, then roleName, with a null check at each step. A null
        // entity role, or one without a role, leaves the name null, and the role field is then set
        // to that null.
        if ((dirtyFlags & 0x24L) != 0) {
                if (EntityRole != null) {
                    // read entityRole.entityRoleRole
                    entityRoleRole = EntityRole.getEntityRoleRole();
                }
                if (entityRoleRole != null) {
                    // read entityRole.entityRoleRole.roleName
                    entityRoleRoleRoleName = entityRoleRole.getRoleName();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // errorTextNotNull decides below whether the layout shows an error at all. For
                // example, null gives false and hides the error, while any non-null string gives
                // true.
                if (errorText != null) {
                    // read errorText != null
                    errorTextNotNull = true;
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentEntityroleEditRoleTiet, entityRoleRoleRoleName);
            // The scope field is filled from the whole entity role by the setTimeZoneTextEntity
            // adapter, not from a single property.
            com.mineza.port.android.view.binding.EditTextBindingsKt.setTimeZoneTextEntity(this.fragmentEntityroleEditScopeTiet, EntityRole);
        }
        // Runs only on a full invalidate, so listeners and input types are set once per
        // invalidateAll rather than on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fragmentEntityroleEditRoleTiet.setOnClickListener(mCallback1);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.fragmentEntityroleEditRoleTiet, true);
            this.fragmentEntityroleEditScopeTiet.setOnClickListener(mCallback2);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.fragmentEntityroleEditScopeTiet, true);
            // TYPE_NULL stops keyboard text entry into both fields, leaving the click listeners as
            // their input. The call is gated on the API level returned by getBuildSdkInt.
            if (getBuildSdkInt() >= 3) {
                this.fragmentEntityroleEditRoleTiet.setInputType(android.text.InputType.TYPE_NULL);
                this.fragmentEntityroleEditScopeTiet.setInputType(android.text.InputType.TYPE_NULL);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The error text is set first, then errorEnabled follows whether that text is null.
            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.fragmentEntityroleEditRoleTil, errorText);
            this.fragmentEntityroleEditRoleTil.setErrorEnabled(errorTextNotNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 comes from the scope
        // field and 2 from the role field.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activityEventHandler
                com.mineza.port.android.view.EntityRoleEditHandler activityEventHandler = mActivityEventHandler;
                // entityRole
                com.mineza.lib.db.entities.EntityRoleWithNameAndRole entityRole = mEntityRole;
                boolean activityEventHandlerJavaLangObjectNull = false;
                // If no handler is set, the click is dropped. entityRole is passed on even when it
                // is null.
                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {


                    activityEventHandler.handleClickScope(entityRole);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activityEventHandler
                com.mineza.port.android.view.EntityRoleEditHandler activityEventHandler = mActivityEventHandler;
                // entityRole
                com.mineza.lib.db.entities.EntityRoleWithNameAndRole entityRole = mEntityRole;
                boolean activityEventHandlerJavaLangObjectNull = false;
                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {


                    activityEventHandler.handleClickRole(entityRole);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
