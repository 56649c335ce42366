/*
 * Declares the binding for the fragment_school_edit layout. It holds thirteen final view
 * references: a ConstraintLayout, a NestedScrollView, a RecyclerView, a TextView, an
 * AppCompatImageView and eight TextInputLayouts. It also holds five bindable values: a
 * SchoolWithHolidayCalendar, loading and fields-enabled flags, a list of IdOption gender options,
 * and an event handler. Getters return the stored fields and the setters are abstract, so a
 * subclass decides what setting does. The inflate and bind factories work as in the detail
 * binding, using this layout's id.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.core.util.IdOption;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;
import com.mineza.port.android.view.SchoolEditFragmentEventHandler;

import java.util.List;

public abstract class FragmentSchoolEditBinding extends ViewDataBinding {
  /**
   * The container and scroll view around the form; like every view reference here, each is set
   * once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout activitySchoolEditEditClx;

  @NonNull
  public final NestedScrollView activitySchoolEditScroll;

  @NonNull
  public final RecyclerView fragmentSchoolEditClassRv;

  @NonNull
  public final TextView fragmentSchoolEditClassesHeading;

  /**
   * The eight TextInputLayout fields cover gender, holiday calendar, address, description, email,
   * name, phone number and timezone; only the wrappers are kept, and their text is reached through
   * the views themselves.
   */
  @NonNull
  public final TextInputLayout fragmentSchoolEditGenderTil;

  @NonNull
  public final TextInputLayout fragmentSchoolEditHolidayCalendarSelected;

  @NonNull
  public final TextInputLayout fragmentSchoolEditSchoolAddressTip;

  @NonNull
  public final TextInputLayout fragmentSchoolEditSchoolDescTip;

  @NonNull
  public final TextInputLayout fragmentSchoolEditSchoolEmailTip;

  @NonNull
  public final TextInputLayout fragmentSchoolEditSchoolNameTip;

  @NonNull
  public final TextInputLayout fragmentSchoolEditSchoolPhonenumberTip;

  @NonNull
  public final AppCompatImageView fragmentSchoolEditSchoolPicture;

  @NonNull
  public final TextInputLayout fragmentSchoolEditTimezoneTip;

  /**
   * Unlike the detail binding, the school value is a SchoolWithHolidayCalendar, so callers must
   * pass that combined type rather than a plain School.
   */
  @Bindable
  protected SchoolWithHolidayCalendar mSchool;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  /**
   * Gender options arrive as a list of IdOption, and the setter's annotation allows a null list,
   * which getGenderOptions then returns as is.
   */
  @Bindable
  protected List<IdOption> mGenderOptions;

  @Bindable
  protected SchoolEditFragmentEventHandler mActivityEventHandler;

  /**
   * The views arrive in parameter order and each goes into the field of the same name. A subclass
   * must pass them in exactly this order, because eight share the TextInputLayout type and
   * swapping two of them would still compile but wire the wrong views.
   */
  protected FragmentSchoolEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activitySchoolEditEditClx, NestedScrollView activitySchoolEditScroll,
      RecyclerView fragmentSchoolEditClassRv, TextView fragmentSchoolEditClassesHeading,
      TextInputLayout fragmentSchoolEditGenderTil,
      TextInputLayout fragmentSchoolEditHolidayCalendarSelected,
      TextInputLayout fragmentSchoolEditSchoolAddressTip,
      TextInputLayout fragmentSchoolEditSchoolDescTip,
      TextInputLayout fragmentSchoolEditSchoolEmailTip,
      TextInputLayout fragmentSchoolEditSchoolNameTip,
      TextInputLayout fragmentSchoolEditSchoolPhonenumberTip,
      AppCompatImageView fragmentSchoolEditSchoolPicture,
      TextInputLayout fragmentSchoolEditTimezoneTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySchoolEditEditClx = activitySchoolEditEditClx;
    this.activitySchoolEditScroll = activitySchoolEditScroll;
    this.fragmentSchoolEditClassRv = fragmentSchoolEditClassRv;
    this.fragmentSchoolEditClassesHeading = fragmentSchoolEditClassesHeading;
    this.fragmentSchoolEditGenderTil = fragmentSchoolEditGenderTil;
    this.fragmentSchoolEditHolidayCalendarSelected = fragmentSchoolEditHolidayCalendarSelected;
    this.fragmentSchoolEditSchoolAddressTip = fragmentSchoolEditSchoolAddressTip;
    this.fragmentSchoolEditSchoolDescTip = fragmentSchoolEditSchoolDescTip;
    this.fragmentSchoolEditSchoolEmailTip = fragmentSchoolEditSchoolEmailTip;
    this.fragmentSchoolEditSchoolNameTip = fragmentSchoolEditSchoolNameTip;
    this.fragmentSchoolEditSchoolPhonenumberTip = fragmentSchoolEditSchoolPhonenumberTip;
    this.fragmentSchoolEditSchoolPicture = fragmentSchoolEditSchoolPicture;
    this.fragmentSchoolEditTimezoneTip = fragmentSchoolEditTimezoneTip;
  }

  /**
   * Each abstract setter pairs with a getter that only returns the stored field; before any set,
   * the getters yield null or false.
   */
  public abstract void setSchool(@Nullable SchoolWithHolidayCalendar school);

  @Nullable
  public SchoolWithHolidayCalendar getSchool() {
    return mSchool;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setGenderOptions(@Nullable List<IdOption> genderOptions);

  @Nullable
  public List<IdOption> getGenderOptions() {
    return mGenderOptions;
  }

  public abstract void setActivityEventHandler(
      @Nullable SchoolEditFragmentEventHandler activityEventHandler);

  @Nullable
  public SchoolEditFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolEditBinding>inflateInternal(inflater, R.layout.fragment_school_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching (null, false at the delegate), so the view takes
   * no layout parameters from a container until the caller adds it.
   */
  @NonNull
  public static FragmentSchoolEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolEditBinding>inflateInternal(inflater, R.layout.fragment_school_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_school_edit, using the default component, and
   * casts the base lookup result to this type.
   */
  public static FragmentSchoolEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSchoolEditBinding)bind(component, view, R.layout.fragment_school_edit);
  }
}
