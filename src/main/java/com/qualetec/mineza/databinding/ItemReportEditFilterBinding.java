/*
 * Abstract base for the report filter row binding. It holds the row's text view and menu image,
 * plus the three bindable variables (filter, presenter, event handler) that the implementation
 * reads when binding. It also offers static inflate and bind entry points for
 * item_report_edit_filter. The setters are abstract so the subclass can mark its own dirty bits
 * and request a rebind; the getters just return the stored fields.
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

public abstract class ItemReportEditFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemClazzSimpleLine1Text;
    @NonNull
    public final AppCompatImageView itemClazzSimpleSecondaryMenuImageview;
    /**
     * These fields are protected so the subclass setters can write them and its executeBindings
     * and click callbacks can read them.
     */
    @Bindable
    protected com.mineza.lib.db.entities.ReportFilter mFilter;
    @Bindable
    protected com.mineza.core.controller.ReportEditPresenter mMPresenter;
    @Bindable
    protected com.mineza.port.android.view.ReportEditFragmentEventHandler mEventHandler;
    /**
     * The subclass passes the views from its mapped bindings array in this parameter order.
     * _localFieldCount is the number of observable fields it tracks.
     */
    protected ItemReportEditFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemClazzSimpleLine1Text
        , AppCompatImageView itemClazzSimpleSecondaryMenuImageview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClazzSimpleLine1Text = itemClazzSimpleLine1Text;
        this.itemClazzSimpleSecondaryMenuImageview = itemClazzSimpleSecondaryMenuImageview;
    }
    public abstract void setFilter(@Nullable com.mineza.lib.db.entities.ReportFilter Filter);
    @Nullable
    public com.mineza.lib.db.entities.ReportFilter getFilter() {
        return mFilter;
    }
    public abstract void setMPresenter(@Nullable com.mineza.core.controller.ReportEditPresenter MPresenter);
    @Nullable
    public com.mineza.core.controller.ReportEditPresenter getMPresenter() {
        return mMPresenter;
    }
    public abstract void setEventHandler(@Nullable com.mineza.port.android.view.ReportEditFragmentEventHandler EventHandler);
    @Nullable
    public com.mineza.port.android.view.ReportEditFragmentEventHandler getEventHandler() {
        return mEventHandler;
    }
    /**
     * This uses the default component from DataBindingUtil and otherwise behaves like the
     * four-argument form.
     */
    @NonNull
    public static ItemReportEditFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReportEditFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the row is added to root.
        return androidx.databinding.ViewDataBinding.<ItemReportEditFilterBinding>inflateInternal(inflater, R.layout.item_report_edit_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReportEditFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReportEditFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated with no parent and is not attached to anything.
        return androidx.databinding.ViewDataBinding.<ItemReportEditFilterBinding>inflateInternal(inflater, R.layout.item_report_edit_filter, null, false, component);
    }
    public static ItemReportEditFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReportEditFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds a view that is already inflated. The cast assumes the view is the root of the
        // item_report_edit_filter layout.
        return (ItemReportEditFilterBinding)bind(component, view, R.layout.item_report_edit_filter);
    }
}
