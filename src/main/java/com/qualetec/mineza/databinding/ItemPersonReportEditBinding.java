/*
 * Binds the report-edit person row layout (item_person_report_edit) by holding its first-line text
 * view and its secondary menu image, plus three bindable variables: the report filter, the
 * report-edit presenter, and an event handler. The setters are abstract, and the getters return
 * the protected fields that the setters fill. The static inflate and bind overloads all use this
 * layout's id through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default component.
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
import com.mineza.core.controller.ReportEditPresenter;
import com.mineza.lib.db.entities.ReportFilterWithDisplayDetails;
import com.mineza.port.android.view.ReportEditFragmentEventHandler;

public abstract class ItemPersonReportEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemClazzSimpleLine1Text;

  @NonNull
  public final AppCompatImageView itemClazzSimpleSecondaryMenuImageview;

  /**
   * Filter row data; ItemPersonReportEditBindingImpl derives the first-line text from the person
   * it holds.
   */
  @Bindable
  protected ReportFilterWithDisplayDetails mFilter;

  /**
   * The doubled M follows from the variable name mPresenter, which gets the field prefix m added
   * to it.
   */
  @Bindable
  protected ReportEditPresenter mMPresenter;

  /**
   * Stored for the layout; ItemPersonReportEditBindingImpl does not read it in its binding pass.
   */
  @Bindable
  protected ReportEditFragmentEventHandler mActivityEventHandler;

  /**
   * The text view and the menu image arrive already located in the inflated view tree.
   */
  protected ItemPersonReportEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemClazzSimpleLine1Text, AppCompatImageView itemClazzSimpleSecondaryMenuImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzSimpleLine1Text = itemClazzSimpleLine1Text;
    this.itemClazzSimpleSecondaryMenuImageview = itemClazzSimpleSecondaryMenuImageview;
  }

  /**
   * Only this setter schedules a rebind in ItemPersonReportEditBindingImpl; the other two setters
   * just store their value.
   */
  public abstract void setFilter(@Nullable ReportFilterWithDisplayDetails filter);

  @Nullable
  public ReportFilterWithDisplayDetails getFilter() {
    return mFilter;
  }

  public abstract void setMPresenter(@Nullable ReportEditPresenter MPresenter);

  @Nullable
  public ReportEditPresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setActivityEventHandler(
      @Nullable ReportEditFragmentEventHandler activityEventHandler);

  @Nullable
  public ReportEditFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  @NonNull
  public static ItemPersonReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // view itself.
    return ViewDataBinding.<ItemPersonReportEditBinding>inflateInternal(inflater, R.layout.item_person_report_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ItemPersonReportEditBinding>inflateInternal(inflater, R.layout.item_person_report_edit, null, false, component);
  }

  public static ItemPersonReportEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonReportEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout id maps to a binding of this type.
    return (ItemPersonReportEditBinding)bind(component, view, R.layout.item_person_report_edit);
  }
}
