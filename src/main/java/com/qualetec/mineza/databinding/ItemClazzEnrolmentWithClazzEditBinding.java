/*
 * Declares the typed view handles and bindable variables for the enrolment edit row. It leaves the
 * setters to a subclass that decides when a rebind happens. The static inflate and bind overloads
 * resolve the item_clazz_enrolment_with_clazz_edit layout, let the data binding library build the
 * matching binding, and cast it to this type. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.qualetec.mineza.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

public abstract class ItemClazzEnrolmentWithClazzEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemClazzmemberwithclazzLine1Text;
    @NonNull
    public final TextView itemClazzmemberwithclazzLine2Text;
    /**
     * The icon is exposed like the text views, though the layout binds no expression to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemClazzmemberwithclazzNewitemicon;
    // variables
    @Bindable
    protected com.mineza.lib.db.entities.ClazzEnrolmentWithClazz mClazzEnrolmentWithClazz;
    @Bindable
    protected com.mineza.core.controller.PersonEditPresenter mMPresenter;
    @Bindable
    protected com.mineza.port.android.view.PersonEditFragmentEventHandler mMFragment;

    /**
     * The subclass locates the views and passes them in. _localFieldCount is the number of
     * observable fields this binding tracks.
     */
    protected ItemClazzEnrolmentWithClazzEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemClazzmemberwithclazzLine1Text
        , TextView itemClazzmemberwithclazzLine2Text
        , androidx.appcompat.widget.AppCompatImageView itemClazzmemberwithclazzNewitemicon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClazzmemberwithclazzLine1Text = itemClazzmemberwithclazzLine1Text;
        this.itemClazzmemberwithclazzLine2Text = itemClazzmemberwithclazzLine2Text;
        this.itemClazzmemberwithclazzNewitemicon = itemClazzmemberwithclazzNewitemicon;
    }
    /**
     * The subclass decides whether a call marks views dirty. The getter returns the last value
     * stored, which may be null.
     */
    public abstract void setClazzEnrolmentWithClazz(@Nullable com.mineza.lib.db.entities.ClazzEnrolmentWithClazz clazzEnrolmentWithClazz);
    @Nullable
    public com.mineza.lib.db.entities.ClazzEnrolmentWithClazz getClazzEnrolmentWithClazz() {
        return mClazzEnrolmentWithClazz;
    }
    public abstract void setMPresenter(@Nullable com.mineza.core.controller.PersonEditPresenter mPresenter);
    @Nullable
    public com.mineza.core.controller.PersonEditPresenter getMPresenter() {
        return mMPresenter;
    }
    public abstract void setMFragment(@Nullable com.mineza.port.android.view.PersonEditFragmentEventHandler mFragment);
    @Nullable
    public com.mineza.port.android.view.PersonEditFragmentEventHandler getMFragment() {
        return mMFragment;
    }

    @NonNull
    public static ItemClazzEnrolmentWithClazzEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the library's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClazzEnrolmentWithClazzEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the library maps this layout resource to a subclass of this
        // type.
        return (ItemClazzEnrolmentWithClazzEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clazz_enrolment_with_clazz_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClazzEnrolmentWithClazzEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClazzEnrolmentWithClazzEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemClazzEnrolmentWithClazzEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clazz_enrolment_with_clazz_edit, null, false, component);
    }
    public static ItemClazzEnrolmentWithClazzEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClazzEnrolmentWithClazzEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ItemClazzEnrolmentWithClazzEditBinding)bind(component, view, com.qualetec.mineza.R.layout.item_clazz_enrolment_with_clazz_edit);
    }
}
