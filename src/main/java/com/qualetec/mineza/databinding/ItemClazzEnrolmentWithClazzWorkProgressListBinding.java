/*
 * Declares the view handles and bindable variables for a list row showing a class member's work
 * progress. The row has an image, a circular member picture, a name, two further text lines and a
 * progress bar. It holds a progress record, a ClazzWorkDetailProgressListPresenter and the list's
 * recycler adapter. The setters are abstract and the getters return the last stored values. The
 * static inflate and bind overloads resolve the item_clazz_enrolment_with_clazz_work_progress_list
 * layout and cast the binding that the data binding library returns.
 */
package com.qualetec.mineza.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

public abstract class ItemClazzEnrolmentWithClazzWorkProgressListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final TextView itemClazzworkProgressMemberName;
    /**
     * Uses CircleImageView from the hdodenhof library, so the member picture is drawn clipped to a
     * circle.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView itemClazzworkProgressMemberPic;
    @NonNull
    public final TextView itemPersonLine2Text;
    @NonNull
    public final TextView itemPersonLine3Text;
    /**
     * A plain ProgressBar field, available to callers like the other views.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    // variables
    @Bindable
    protected com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress mClazzEnrolmentWithClazzWorkProgress;
    @Bindable
    protected com.mineza.core.controller.ClazzWorkDetailProgressListPresenter mPresenter;
    @Bindable
    protected com.mineza.port.android.view.ClazzWorkProgressListRecyclerAdapter mSelectablePagedListAdapter;

    /**
     * The subclass passes in the six views it located, in the same order as the fields.
     */
    protected ItemClazzEnrolmentWithClazzWorkProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , TextView itemClazzworkProgressMemberName
        , de.hdodenhof.circleimageview.CircleImageView itemClazzworkProgressMemberPic
        , TextView itemPersonLine2Text
        , TextView itemPersonLine3Text
        , android.widget.ProgressBar progressBar2
        ) {
        // Passes the binding component, root and observed-field count to ViewDataBinding before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.itemClazzworkProgressMemberName = itemClazzworkProgressMemberName;
        this.itemClazzworkProgressMemberPic = itemClazzworkProgressMemberPic;
        this.itemPersonLine2Text = itemPersonLine2Text;
        this.itemPersonLine3Text = itemPersonLine3Text;
        this.progressBar2 = progressBar2;
    }
    /**
     * The subclass defines whether setting the record marks views dirty. The getter below returns
     * whatever was stored last, including null.
     */
    public abstract void setClazzEnrolmentWithClazzWorkProgress(@Nullable com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress clazzEnrolmentWithClazzWorkProgress);
    @Nullable
    public com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress getClazzEnrolmentWithClazzWorkProgress() {
        return mClazzEnrolmentWithClazzWorkProgress;
    }
    /**
     * The getter returns the last stored presenter, which may be null.
     */
    public abstract void setPresenter(@Nullable com.mineza.core.controller.ClazzWorkDetailProgressListPresenter presenter);
    @Nullable
    public com.mineza.core.controller.ClazzWorkDetailProgressListPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Lets a row reach the adapter that owns it. The getter returns the stored value, which may be
     * null.
     */
    public abstract void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.ClazzWorkProgressListRecyclerAdapter selectablePagedListAdapter);
    @Nullable
    public com.mineza.port.android.view.ClazzWorkProgressListRecyclerAdapter getSelectablePagedListAdapter() {
        return mSelectablePagedListAdapter;
    }

    @NonNull
    public static ItemClazzEnrolmentWithClazzWorkProgressListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClazzEnrolmentWithClazzWorkProgressListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when this layout resource maps to a subclass of this type.
        return (ItemClazzEnrolmentWithClazzWorkProgressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clazz_enrolment_with_clazz_work_progress_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClazzEnrolmentWithClazzWorkProgressListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClazzEnrolmentWithClazzWorkProgressListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, so the caller must add the root view to a
        // hierarchy.
        return (ItemClazzEnrolmentWithClazzWorkProgressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clazz_enrolment_with_clazz_work_progress_list, null, false, component);
    }
    public static ItemClazzEnrolmentWithClazzWorkProgressListBinding bind(@NonNull android.view.View view) {
        // Uses the default component to bind a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClazzEnrolmentWithClazzWorkProgressListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view of this layout instead of inflating
        // a new one.
        return (ItemClazzEnrolmentWithClazzWorkProgressListBinding)bind(component, view, com.qualetec.mineza.R.layout.item_clazz_enrolment_with_clazz_work_progress_list);
    }
}
