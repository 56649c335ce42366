/*
 * Declares the binding for the entity role list row. It holds four views that the
 * item_entity_role_list layout must provide, and four bindable variables whose setters subclasses
 * implement. All inflate and bind overloads reduce to inflateInternal or bind with that layout id
 * and cast the result. The overloads without a component use DataBindingUtil's default component.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.model.BitmaskFlag;
import com.mineza.port.android.view.EntityRoleItemHandler;

import java.util.List;

/**
 * Subclasses supply the setters that store these variables and schedule a rebind; this class only
 * exposes the views and getters.
 */
public abstract class ItemEntityRoleListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemEntityRoleIcon;
    @NonNull
    public final TextView itemEntityRoleLine1Text;
    @NonNull
    public final TextView itemEntityRoleLine2Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemEntityRoleListDelete;
    /**
     * Protected so a subclass setter can assign it; the getter returns it as stored, null if never
     * set.
     */
    @Bindable
    protected com.mineza.lib.db.entities.EntityRoleWithNameAndRole mEntityRole;
    @Bindable
    protected List<BitmaskFlag> mBitMaskFlags;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean mEditMode;
    @Bindable
    protected EntityRoleItemHandler mHandler;

    /**
     * The subclass passes its observed-field count and the views it found in the layout.
     */
    protected ItemEntityRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView itemEntityRoleIcon, TextView itemEntityRoleLine1Text, TextView itemEntityRoleLine2Text, androidx.appcompat.widget.AppCompatImageView itemEntityRoleListDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemEntityRoleIcon = itemEntityRoleIcon;
        this.itemEntityRoleLine1Text = itemEntityRoleLine1Text;
        this.itemEntityRoleLine2Text = itemEntityRoleLine2Text;
        this.itemEntityRoleListDelete = itemEntityRoleListDelete;
    }
    public abstract void setEntityRole(@Nullable com.mineza.lib.db.entities.EntityRoleWithNameAndRole EntityRole);
    @Nullable
    public com.mineza.lib.db.entities.EntityRoleWithNameAndRole getEntityRole() {
        return mEntityRole;
    }
    public abstract void setBitMaskFlags(@Nullable List<BitmaskFlag> MaskFlags);
    @Nullable
    public List<BitmaskFlag> getBitMaskFlags() {
        return mBitMaskFlags;
    }
    public abstract void setEditMode(@Nullable Boolean EditMode);
    @Nullable
    public Boolean getEditMode() {
        return mEditMode;
    }
    public abstract void setHandler(@Nullable EntityRoleItemHandler Handler);
    @Nullable
    public EntityRoleItemHandler getHandler() {
        return mHandler;
    }
    @NonNull
    public static ItemEntityRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEntityRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is not this type.
        return (ItemEntityRoleListBinding)inflateInternal(inflater, R.layout.item_entity_role_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEntityRoleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEntityRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is attached nowhere.
        return (ItemEntityRoleListBinding)inflateInternal(inflater, R.layout.item_entity_role_list, null, false, component);
    }
    public static ItemEntityRoleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEntityRoleListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one.
        return (ItemEntityRoleListBinding)bind(component, view, R.layout.item_entity_role_list);
    }
}
