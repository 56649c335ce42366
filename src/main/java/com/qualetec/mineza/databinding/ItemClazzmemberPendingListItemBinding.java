/*
 * Declares the typed binding for the item_clazzmember_pending_list_item layout. It holds the
 * layout's accept and reject buttons, name text and picture view, along with two bindable
 * variables: a PersonWithClazzEnrolmentDetails record and a ClazzMemberListPresenter. Instances
 * come from the inflate and bind factories, which pass the layout id to the data binding library.
 * The variables are then supplied through abstract setters, and the subclass decides how the views
 * are refreshed. Each getter returns its stored field, which stays null until the matching setter
 * runs.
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

import com.google.android.material.button.MaterialButton;
import com.qualetec.mineza.R;
import com.mineza.core.controller.ClazzMemberListPresenter;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemClazzmemberPendingListItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton acceptIcon;

    @NonNull
    public final TextView itemClazzmemberText;

    @NonNull
    public final MaterialButton rejectIcon;

    @NonNull
    public final CircleImageView studentpicture;

    /**
     * Holds a PersonWithClazzEnrolmentDetails, the same record type the member list row binds.
     */
    @Bindable
    protected PersonWithClazzEnrolmentDetails mClazzEnrolment;

    @Bindable
    protected ClazzMemberListPresenter mPresenter;

    /**
     * The views arrive already located by the subclass and stay fixed for the binding's lifetime.
     */
    protected ItemClazzmemberPendingListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton acceptIcon, TextView itemClazzmemberText,
        MaterialButton rejectIcon, CircleImageView studentpicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptIcon = acceptIcon;
        this.itemClazzmemberText = itemClazzmemberText;
        this.rejectIcon = rejectIcon;
        this.studentpicture = studentpicture;
    }

    /**
     * Abstract so the subclass can mark the change and schedule a rebind; getClazzEnrolment reads
     * back the field it writes.
     */
    public abstract void setClazzEnrolment(@Nullable PersonWithClazzEnrolmentDetails clazzEnrolment);

    @Nullable
    public PersonWithClazzEnrolmentDetails getClazzEnrolment() {
        return mClazzEnrolment;
    }

    public abstract void setPresenter(@Nullable ClazzMemberListPresenter presenter);

    @Nullable
    public ClazzMemberListPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemClazzmemberPendingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and delegates to the four-argument
        // form, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_clazzmember_pending_list_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemClazzmemberPendingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ItemClazzmemberPendingListItemBinding>inflateInternal(inflater, R.layout.item_clazzmember_pending_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClazzmemberPendingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_clazzmember_pending_list_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemClazzmemberPendingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the view is created detached and without a parent's layout
        // parameters.
        return ViewDataBinding.<ItemClazzmemberPendingListItemBinding>inflateInternal(inflater, R.layout.item_clazzmember_pending_list_item, null, false, component);
    }

    public static ItemClazzmemberPendingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemClazzmemberPendingListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // item_clazzmember_pending_list_item.
        return (ItemClazzmemberPendingListItemBinding)bind(component, view, R.layout.item_clazzmember_pending_list_item);
    }
}
