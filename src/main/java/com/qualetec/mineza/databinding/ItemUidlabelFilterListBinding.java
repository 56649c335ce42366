/*
 * Declares the bound views and the three bindable variables for a row showing a UidAndLabel, with
 * the presenter and event handler stored alongside it. A subclass supplies the setters. The static
 * inflate and bind methods return bindings for the item_uidlabel_filter_list layout: the overloads
 * without a binding component use DataBindingUtil's default component and pass it to the overloads
 * that take one.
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
import com.mineza.core.controller.ReportFilterEditPresenter;
import com.mineza.lib.db.entities.UidAndLabel;
import com.mineza.port.android.view.ReportFilterEditFragmentEventHandler;

@SuppressWarnings("unchecked")
public abstract class ItemUidlabelFilterListBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemClazzSimpleLine1Text;

    @NonNull
    public final AppCompatImageView itemClazzSimpleSecondaryMenuImageview;

    /**
     * These fields are written by the subclass setters and read back unchanged by the getters.
     */
    @Bindable
    protected UidAndLabel mUidAndLabel;

    @Bindable
    protected ReportFilterEditPresenter mMPresenter;

    @Bindable
    protected ReportFilterEditFragmentEventHandler mEventHandler;

    /**
     * The subclass constructor passes in the views it has already found, so these fields are set
     * once and never reassigned.
     */
    protected ItemUidlabelFilterListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView itemClazzSimpleLine1Text,
            AppCompatImageView itemClazzSimpleSecondaryMenuImageview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClazzSimpleLine1Text = itemClazzSimpleLine1Text;
        this.itemClazzSimpleSecondaryMenuImageview = itemClazzSimpleSecondaryMenuImageview;
    }

    /**
     * The subclass stores the value and decides which views refresh; the getter only returns the
     * stored field.
     */
    public abstract void setUidAndLabel(@Nullable UidAndLabel uidAndLabel);

    @Nullable
    public UidAndLabel getUidAndLabel() {
        return mUidAndLabel;
    }

    public abstract void setMPresenter(@Nullable ReportFilterEditPresenter mPresenter);

    @Nullable
    public ReportFilterEditPresenter getMPresenter() {
        return mMPresenter;
    }

    public abstract void setEventHandler(@Nullable ReportFilterEditFragmentEventHandler eventHandler);

    @Nullable
    public ReportFilterEditFragmentEventHandler getEventHandler() {
        return mEventHandler;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ItemUidlabelFilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUidlabelFilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal is asked for this class's own layout id.
        return (ItemUidlabelFilterListBinding)ViewDataBinding.<ItemUidlabelFilterListBinding>inflateInternal(inflater, R.layout.item_uidlabel_filter_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUidlabelFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUidlabelFilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The root is null and attachToRoot is false, so the view is inflated without a parent.
        return (ItemUidlabelFilterListBinding)ViewDataBinding.<ItemUidlabelFilterListBinding>inflateInternal(inflater, R.layout.item_uidlabel_filter_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemUidlabelFilterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUidlabelFilterListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an existing view that must come from this layout, passing the given component
        // through.
        return (ItemUidlabelFilterListBinding)bind(bindingComponent, view, R.layout.item_uidlabel_filter_list);
    }
}
