/*
 * Holds typed references to the views of the fragment_school_overview layout, plus five bindable
 * values that feed them: a school with its holiday calendar, an event listener and three flags.
 * The static inflate and bind methods build an instance either by inflating the layout or by
 * wrapping a view that is already inflated, and both routes go through ViewDataBinding with a
 * binding component. View references are set once in the constructor and cannot change afterwards.
 * Values come in through abstract setters that a concrete subclass must implement, and the getters
 * just return the protected fields.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;
import com.mineza.port.android.view.SchoolDetailOverviewEventListener;

/**
 * Abstract, so code can only get an instance through the static inflate or bind methods, which
 * hand back a concrete subclass.
 */
public abstract class FragmentSchoolOverviewBinding extends ViewDataBinding {
  /**
   * Barrier helpers for the ConstraintLayout. They come from the layout, and no code shown here
   * reads them.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final AppCompatImageView fragmentSchoolDetailJoinIcon;

  @NonNull
  public final ConstraintLayout fragmentSchoolDetailOverviewClx;

  /**
   * Holds the list of classes. This binding only exposes the RecyclerView, so the caller has to
   * set its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView fragmentSchoolDetailOverviewDetailClazzRv;

  @NonNull
  public final TextView fragmentSchoolDetailOverviewDetailSchoolEmail;

  @NonNull
  public final TextView fragmentSchoolDetailOverviewDetailSchoolHolidayCalendarName;

  @NonNull
  public final TextView fragmentSchoolDetailOverviewDetailSchoolPhonenumber;

  @NonNull
  public final AppCompatImageView fragmentSchoolDetailOverviewEmailIv;

  @NonNull
  public final AppCompatImageView fragmentSchoolDetailOverviewLocataionIv;

  @NonNull
  public final TextView fragmentSchoolDetailOverviewLocataionTv;

  @NonNull
  public final NestedScrollView fragmentSchoolDetailOverviewNestedscrollview;

  @NonNull
  public final AppCompatImageView fragmentSchoolDetailOverviewPhoneIv;

  @NonNull
  public final AppCompatImageView fragmentSchoolDetailOverviewTimezoneIv;

  @NonNull
  public final TextView fragmentSchoolDetailOverviewTimezoneTitle;

  @NonNull
  public final TextView fragmentSchoolDetailOverviewTimezoneValue;

  @NonNull
  public final TextView fragmentSchoolDetailSchoolcodeLabel;

  @NonNull
  public final ConstraintLayout fragmentSchoolDetailSchoolcodeLayout;

  @NonNull
  public final TextView fragmentSchoolDetailSchoolcodeText;

  @NonNull
  public final TextView fragmentSchoolOverviewClassesHeading;

  @NonNull
  public final TextView fragmentSchoolOverviewGender;

  @NonNull
  public final ConstraintLayout fragmentSchoolOverviewPhoneLl;

  @NonNull
  public final TextView locationTitle;

  /**
   * A MaterialButton, not an image view as its name suggests. Click handling is not wired up
   * anywhere in the code shown.
   */
  @NonNull
  public final MaterialButton phoneNumMessageImageview;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final Barrier schoolCodeBarrier;

  @NonNull
  public final AppCompatImageView schoolDetailOverviewIv;

  @NonNull
  public final TextView schoolOverviewDescTv;

  @NonNull
  public final ConstraintLayout schoolOverviewEmailaddrCl;

  @NonNull
  public final AppCompatImageView schoolOverviewHcIv;

  /**
   * Flag exposed through setFieldsEnabled and getFieldsEnabled. It is a primitive, so it defaults
   * to false until a setter stores a value.
   */
  @Bindable
  protected boolean mFieldsEnabled;

  /**
   * Main data object for the screen. It stays null until setSchoolWithHolidayCalendar is called
   * and the subclass stores the value.
   */
  @Bindable
  protected SchoolWithHolidayCalendar mSchoolWithHolidayCalendar;

  /**
   * Listener for screen events, held only as a reference. It is null until set, so code that calls
   * it must allow for that.
   */
  @Bindable
  protected SchoolDetailOverviewEventListener mFragmentEventHandler;

  /**
   * Loading flag. Like the other booleans it starts false.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * Flag for whether the school code is shown. It starts false, so the code stays hidden unless a
   * setter stores true.
   */
  @Bindable
  protected boolean mSchoolCodeVisible;

  /**
   * Takes every view already resolved from the inflated root and stores it in a final field.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * local fields.
   */
  protected FragmentSchoolOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Barrier barrier2, Barrier barrier3, Barrier barrier4, Barrier barrier5,
      Barrier barrier6, Barrier barrier7, TextView calendarTitle, TextView emailTitle,
      AppCompatImageView fragmentSchoolDetailJoinIcon,
      ConstraintLayout fragmentSchoolDetailOverviewClx,
      RecyclerView fragmentSchoolDetailOverviewDetailClazzRv,
      TextView fragmentSchoolDetailOverviewDetailSchoolEmail,
      TextView fragmentSchoolDetailOverviewDetailSchoolHolidayCalendarName,
      TextView fragmentSchoolDetailOverviewDetailSchoolPhonenumber,
      AppCompatImageView fragmentSchoolDetailOverviewEmailIv,
      AppCompatImageView fragmentSchoolDetailOverviewLocataionIv,
      TextView fragmentSchoolDetailOverviewLocataionTv,
      NestedScrollView fragmentSchoolDetailOverviewNestedscrollview,
      AppCompatImageView fragmentSchoolDetailOverviewPhoneIv,
      AppCompatImageView fragmentSchoolDetailOverviewTimezoneIv,
      TextView fragmentSchoolDetailOverviewTimezoneTitle,
      TextView fragmentSchoolDetailOverviewTimezoneValue, TextView fragmentSchoolDetailSchoolcodeLabel,
      ConstraintLayout fragmentSchoolDetailSchoolcodeLayout, TextView fragmentSchoolDetailSchoolcodeText,
      TextView fragmentSchoolOverviewClassesHeading, TextView fragmentSchoolOverviewGender,
      ConstraintLayout fragmentSchoolOverviewPhoneLl, TextView locationTitle,
      MaterialButton phoneNumMessageImageview, TextView phoneTitle, Barrier schoolCodeBarrier,
      AppCompatImageView schoolDetailOverviewIv, TextView schoolOverviewDescTv,
      ConstraintLayout schoolOverviewEmailaddrCl, AppCompatImageView schoolOverviewHcIv) {
    // Must run first, because Java requires the super call before any field assignment. It hands
    // the root view and binding component to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.barrier5 = barrier5;
    this.barrier6 = barrier6;
    this.barrier7 = barrier7;
    this.calendarTitle = calendarTitle;
    this.emailTitle = emailTitle;
    this.fragmentSchoolDetailJoinIcon = fragmentSchoolDetailJoinIcon;
    this.fragmentSchoolDetailOverviewClx = fragmentSchoolDetailOverviewClx;
    this.fragmentSchoolDetailOverviewDetailClazzRv = fragmentSchoolDetailOverviewDetailClazzRv;
    this.fragmentSchoolDetailOverviewDetailSchoolEmail = fragmentSchoolDetailOverviewDetailSchoolEmail;
    this.fragmentSchoolDetailOverviewDetailSchoolHolidayCalendarName = fragmentSchoolDetailOverviewDetailSchoolHolidayCalendarName;
    this.fragmentSchoolDetailOverviewDetailSchoolPhonenumber = fragmentSchoolDetailOverviewDetailSchoolPhonenumber;
    this.fragmentSchoolDetailOverviewEmailIv = fragmentSchoolDetailOverviewEmailIv;
    this.fragmentSchoolDetailOverviewLocataionIv = fragmentSchoolDetailOverviewLocataionIv;
    this.fragmentSchoolDetailOverviewLocataionTv = fragmentSchoolDetailOverviewLocataionTv;
    this.fragmentSchoolDetailOverviewNestedscrollview = fragmentSchoolDetailOverviewNestedscrollview;
    this.fragmentSchoolDetailOverviewPhoneIv = fragmentSchoolDetailOverviewPhoneIv;
    this.fragmentSchoolDetailOverviewTimezoneIv = fragmentSchoolDetailOverviewTimezoneIv;
    this.fragmentSchoolDetailOverviewTimezoneTitle = fragmentSchoolDetailOverviewTimezoneTitle;
    this.fragmentSchoolDetailOverviewTimezoneValue = fragmentSchoolDetailOverviewTimezoneValue;
    this.fragmentSchoolDetailSchoolcodeLabel = fragmentSchoolDetailSchoolcodeLabel;
    this.fragmentSchoolDetailSchoolcodeLayout = fragmentSchoolDetailSchoolcodeLayout;
    this.fragmentSchoolDetailSchoolcodeText = fragmentSchoolDetailSchoolcodeText;
    this.fragmentSchoolOverviewClassesHeading = fragmentSchoolOverviewClassesHeading;
    this.fragmentSchoolOverviewGender = fragmentSchoolOverviewGender;
    this.fragmentSchoolOverviewPhoneLl = fragmentSchoolOverviewPhoneLl;
    this.locationTitle = locationTitle;
    this.phoneNumMessageImageview = phoneNumMessageImageview;
    this.phoneTitle = phoneTitle;
    this.schoolCodeBarrier = schoolCodeBarrier;
    this.schoolDetailOverviewIv = schoolDetailOverviewIv;
    this.schoolOverviewDescTv = schoolOverviewDescTv;
    this.schoolOverviewEmailaddrCl = schoolOverviewEmailaddrCl;
    this.schoolOverviewHcIv = schoolOverviewHcIv;
  }

  /**
   * Abstract. The concrete subclass decides how the value is stored in mFieldsEnabled and when the
   * bound views refresh.
   */
  public abstract void setFieldsEnabled(@Nullable boolean fieldsEnabled);

  /**
   * Returns only what the subclass stored, so it reads false until a setter has run.
   */
  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setSchoolWithHolidayCalendar(
      @Nullable SchoolWithHolidayCalendar schoolWithHolidayCalendar);

  public SchoolWithHolidayCalendar getSchoolWithHolidayCalendar() {
    return mSchoolWithHolidayCalendar;
  }

  /**
   * Passing null is allowed and leaves views without a handler, depending on how the subclass
   * applies the value.
   */
  public abstract void setFragmentEventHandler(
      @Nullable SchoolDetailOverviewEventListener fragmentEventHandler);

  public SchoolDetailOverviewEventListener getFragmentEventHandler() {
    return mFragmentEventHandler;
  }

  /**
   * Abstract setter with a primitive parameter, so it cannot take null.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  /**
   * Abstract, and the result is read back through getSchoolCodeVisible.
   */
  public abstract void setSchoolCodeVisible(boolean schoolCodeVisible);

  public boolean getSchoolCodeVisible() {
    return mSchoolCodeVisible;
  }

  /**
   * Inflates fragment_school_overview with an optional parent. When attachToRoot is true the new
   * view is added to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentSchoolOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component set by
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument tells inflateInternal to return this binding type directly, so no cast is
    // needed here.
    return ViewDataBinding.<FragmentSchoolOverviewBinding>inflateInternal(inflater, R.layout.fragment_school_overview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentSchoolOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentSchoolOverviewBinding>inflateInternal(inflater, R.layout.fragment_school_overview, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_school_overview instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentSchoolOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. It fails if the view
    // was not inflated from fragment_school_overview.
    return (FragmentSchoolOverviewBinding)bind(component, view, R.layout.fragment_school_overview);
  }
}
