/*
 * Declares the typed binding for the item_clazzmember_list_item layout. It keeps final references
 * to four child views of that layout and holds the three bindable variables a list row is drawn
 * from: a member record, the presenter that receives clicks, and the adapter that tracks
 * selection. Callers get an instance through the inflate or bind factories, which pass the layout
 * id to the data binding library, and then supply the variables through the abstract setters. The
 * concrete subclass decides how each setter schedules a redraw, while the getters here return only
 * the last stored value, so each is null until its setter runs.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.ClazzMemberListPresenter;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;
import com.mineza.port.android.view.ClazzMemberListFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemClazzmemberListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView itemClazzmemberLine2AttendanceTrafficlight;

    @NonNull
    public final TextView itemClazzmemberLine2Text;

    @NonNull
    public final CircleImageView itemClazzmemberNewitemicon;

    @NonNull
    public final TextView itemClazzmemberText;

    @Bindable
    protected ClazzMemberListFragment.ClazzMemberListRecyclerAdapter mSelectablePagedListAdapter;

    @Bindable
    protected PersonWithClazzEnrolmentDetails mPersonWithEnrolmentDetails;

    @Bindable
    protected ClazzMemberListPresenter mPresenter;

    /**
     * Receives the view references the subclass has already located; _localFieldCount is passed on
     * unchanged to ViewDataBinding.
     */
    protected ItemClazzmemberListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView itemClazzmemberLine2AttendanceTrafficlight,
        TextView itemClazzmemberLine2Text, CircleImageView itemClazzmemberNewitemicon,
        TextView itemClazzmemberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClazzmemberLine2AttendanceTrafficlight = itemClazzmemberLine2AttendanceTrafficlight;
        this.itemClazzmemberLine2Text = itemClazzmemberLine2Text;
        this.itemClazzmemberNewitemicon = itemClazzmemberNewitemicon;
        this.itemClazzmemberText = itemClazzmemberText;
    }

    /**
     * Abstract so the subclass can record which bound value changed before it requests a rebind;
     * the getter below reads the field that this setter writes.
     */
    public abstract void setSelectablePagedListAdapter(
            @Nullable ClazzMemberListFragment.ClazzMemberListRecyclerAdapter selectablePagedListAdapter);

    @Nullable
    public ClazzMemberListFragment.ClazzMemberListRecyclerAdapter getSelectablePagedListAdapter() {
        return mSelectablePagedListAdapter;
    }

    public abstract void setPersonWithEnrolmentDetails(
            @Nullable PersonWithClazzEnrolmentDetails personWithEnrolmentDetails);

    @Nullable
    public PersonWithClazzEnrolmentDetails getPersonWithEnrolmentDetails() {
        return mPersonWithEnrolmentDetails;
    }

    public abstract void setPresenter(@Nullable ClazzMemberListPresenter presenter);

    @Nullable
    public ClazzMemberListPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Fills in the default component registered through DataBindingUtil, which is null when none
     * was set, and delegates to the four-argument form.
     */
    @NonNull
    public static ItemClazzmemberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_clazzmember_list_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemClazzmemberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
        // layout parameters and the new view is not added to it.
        return ViewDataBinding.<ItemClazzmemberListItemBinding>inflateInternal(inflater, R.layout.item_clazzmember_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClazzmemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_clazzmember_list_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemClazzmemberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the row view is created detached and without layout
        // parameters from a parent.
        return ViewDataBinding.<ItemClazzmemberListItemBinding>inflateInternal(inflater, R.layout.item_clazzmember_list_item, null, false, component);
    }

    /**
     * Binds to a view that already holds this layout instead of inflating a new one.
     */
    public static ItemClazzmemberListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemClazzmemberListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from item_clazzmember_list_item.
        return (ItemClazzmemberListItemBinding)bind(component, view, R.layout.item_clazzmember_list_item);
    }
}
