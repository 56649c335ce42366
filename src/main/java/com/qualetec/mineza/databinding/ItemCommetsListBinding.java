/*
 * Declares the abstract binding for a comments-list row: a ConstraintLayout, three TextViews, a
 * circular person icon and one bindable CommentsWithPerson. Views are handed in once through the
 * constructor and kept as public final fields. The subclass implements the setter that stores the
 * comment and schedules a rebind. The static inflate and bind factories all resolve the
 * item_commets_list layout, and the overloads without a component pass DataBindingUtil's default
 * component.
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

import com.mineza.lib.db.entities.CommentsWithPerson;

public abstract class ItemCommetsListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemCommentsListCl;
    @NonNull
    public final TextView itemCommentsListLine2Text;
    @NonNull
    public final TextView itemCommentsListLine3Text;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView itemCommentsListNewitemicon;
    @NonNull
    public final TextView itemCommentsListText;
    /**
     * Written only by the subclass setter and read back unchanged by getCommentwithperson.
     */
    @Bindable
    protected CommentsWithPerson mCommentwithperson;
    /**
     * _localFieldCount is passed straight to ViewDataBinding; the view arguments arrive already
     * cast by the subclass from its binding slots.
     */
    protected ItemCommetsListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout itemCommentsListCl, TextView itemCommentsListLine2Text, TextView itemCommentsListLine3Text, de.hdodenhof.circleimageview.CircleImageView itemCommentsListNewitemicon, TextView itemCommentsListText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCommentsListCl = itemCommentsListCl;
        this.itemCommentsListLine2Text = itemCommentsListLine2Text;
        this.itemCommentsListLine3Text = itemCommentsListLine3Text;
        this.itemCommentsListNewitemicon = itemCommentsListNewitemicon;
        this.itemCommentsListText = itemCommentsListText;
    }
    /**
     * Implementations are expected to store the value and mark it dirty so the row is refreshed on
     * the next binding pass.
     */
    public abstract void setCommentwithperson(@Nullable CommentsWithPerson commentwithperson);
    @Nullable
    public CommentsWithPerson getCommentwithperson() {
        return mCommentwithperson;
    }
    @NonNull
    public static ItemCommetsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only fills in the default component before delegating to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommetsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is cast from inflateInternal using this row's layout id.
        return (ItemCommetsListBinding)ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.item_commets_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCommetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommetsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated with no parent and not attached.
        return (ItemCommetsListBinding)ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.item_commets_list, null, false, component);
    }
    @NonNull
    public static ItemCommetsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommetsListBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds an already inflated view and casts the result to this type using this row's
        // layout id.
        return (ItemCommetsListBinding)bind(component, view, com.qualetec.mineza.R.layout.item_commets_list);
    }
}
