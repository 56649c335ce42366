/*
 * Base type for the report-edit row binding: it holds the row's text view and image view and three
 * bindable variables (a filter with display details, a presenter and an event handler) with plain
 * getters. The setters are abstract so a subclass can pair storing a value with its own rebind
 * bookkeeping. The static inflate and bind helpers all resolve the item_verb_report_edit layout.
 * The overloads without a component pass DataBindingUtil's default component, and the others cast
 * the base class's result to this type.
 */
package com.qualetec.mineza.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ReportEditPresenter;
import com.mineza.lib.db.entities.ReportFilterWithDisplayDetails;
import com.mineza.port.android.view.ReportEditFragmentEventHandler;

public abstract class ItemVerbReportEditBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Marked nullable, unlike the image view, which is always expected to exist in the inflated
     * row.
     */
    @Nullable
    public final TextView itemClazzSimpleLine1Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemClazzSimpleSecondaryMenuImageview;
    @Bindable
    protected ReportFilterWithDisplayDetails mFilter;
    @Bindable
    protected ReportEditPresenter mMPresenter;
    @Bindable
    protected ReportEditFragmentEventHandler mActivityEventHandler;

    /**
     * The view references come from the subclass after it maps the layout, and the local field
     * count goes straight to the base class.
     */
    protected ItemVerbReportEditBinding(Object _bindingComponent
            , @NonNull android.view.View _root, int _localFieldCount, @Nullable TextView itemClazzSimpleLine1Text, @NonNull androidx.appcompat.widget.AppCompatImageView itemClazzSimpleSecondaryMenuImageview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClazzSimpleLine1Text = itemClazzSimpleLine1Text;
        this.itemClazzSimpleSecondaryMenuImageview = itemClazzSimpleSecondaryMenuImageview;
    }
    public abstract void setFilter(@Nullable ReportFilterWithDisplayDetails Filter);
    @Nullable
    public ReportFilterWithDisplayDetails getFilter() {
        return mFilter;
    }
    public abstract void setMPresenter(@Nullable ReportEditPresenter MPresenter);
    @Nullable
    public ReportEditPresenter getMPresenter() {
        return mMPresenter;
    }
    public abstract void setActivityEventHandler(@Nullable ReportEditFragmentEventHandler ActivityEventHandler);
    @Nullable
    public ReportEditFragmentEventHandler getActivityEventHandler() {
        return mActivityEventHandler;
    }
    @NonNull
    public static ItemVerbReportEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with the default component, so both paths
        // share one inflation route.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVerbReportEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id maps to a binding of this type.
        return (ItemVerbReportEditBinding) ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.item_verb_report_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVerbReportEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVerbReportEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the row view is returned detached for the
        // caller to add.
        return (ItemVerbReportEditBinding) ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.item_verb_report_edit, null, false, component);
    }
    @NonNull
    public static ItemVerbReportEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVerbReportEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout rather than inflating a new one; the
        // result is cast to this type.
        return (ItemVerbReportEditBinding)bind(component, view, com.qualetec.mineza.R.layout.item_verb_report_edit);
    }
}
