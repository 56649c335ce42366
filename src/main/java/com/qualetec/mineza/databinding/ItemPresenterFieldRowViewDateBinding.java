/*
 * Declares the typed handle for the read-only date row layout. It holds the bound custom field and
 * its value, exposes the date icon and the value text view, and offers static factories that
 * either inflate the layout or attach to a view that already exists. The setters are abstract, so
 * the implementing binding decides how setting a variable updates the views. The getters only
 * return what was last set.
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
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;

public abstract class ItemPresenterFieldRowViewDateBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CustomField mCustomField;
    /**
     * The bindable fields are protected so the implementing class can assign them directly in its
     * setters.
     */
    @Bindable
    protected CustomFieldValue mCustomFieldValue;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemPresenterFieldRowViewDateIcon;
    @NonNull
    public final TextView itemPresenterFieldRowViewTextValue;

    public CustomFieldValue getCustomFieldValue(){
        return this.mCustomFieldValue;
    }

    public CustomField getCustomField(){
        return this.mCustomField;
    }

    // setters
    public abstract void setCustomField(@Nullable CustomField customField);
    public abstract void setCustomFieldValue(@Nullable CustomFieldValue customFieldValue);


    /**
     * Receives views already looked up from the layout by the implementation. The local field
     * count is passed through to ViewDataBinding unchanged.
     */
    protected ItemPresenterFieldRowViewDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemPresenterFieldRowViewDateIcon
        , TextView itemPresenterFieldRowViewTextValue
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.itemPresenterFieldRowViewDateIcon = itemPresenterFieldRowViewDateIcon;
        this.itemPresenterFieldRowViewTextValue = itemPresenterFieldRowViewTextValue;
    }

    // inflate
    public static ItemPresenterFieldRowViewDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil. When attachToRoot is false,
        // root only supplies layout parameters and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPresenterFieldRowViewDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPresenterFieldRowViewDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_presenter_field_row_view_date, root, attachToRoot, bindingComponent);
    }

    public static ItemPresenterFieldRowViewDateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the inflated row is not attached and gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPresenterFieldRowViewDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPresenterFieldRowViewDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_presenter_field_row_view_date, null, false, bindingComponent);
    }

    public static ItemPresenterFieldRowViewDateBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPresenterFieldRowViewDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which layout the view came from, and the result
        // is cast to this type.
        return (ItemPresenterFieldRowViewDateBinding)bind(bindingComponent, view, R.layout.item_presenter_field_row_view_date);
    }


}
