/*
 * Gives typed access to the views of the fragment_person_detail layout and to eight bindable
 * values that feed it: a Person, an image adapter, loading and enabled flags, an edit-button mode,
 * two visibility Integers and a presenter. The static inflate methods build a new view tree
 * through ViewDataBinding.inflateInternal, and the bind methods wrap a tree that already exists.
 * Any instance comes out of this class's single protected constructor, which stores each view in a
 * final field. The setters are abstract, so a concrete subclass decides how each value is stored
 * and applied to the views. The getters here only read back the protected fields that the subclass
 * writes.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qualetec.mineza.R;
import com.mineza.core.controller.PersonDetailPresenter;
import com.mineza.core.view.EditButtonMode;
import com.mineza.lib.db.entities.Person;
import com.mineza.port.android.view.util.ForeignKeyAttachmentUriAdapter;

/**
 * Abstract with a protected constructor, so callers obtain an instance through the static inflate
 * or bind methods rather than with new.
 */
public abstract class FragmentPersonDetailBinding extends ViewDataBinding {
  /**
   * Each Barrier field is a ConstraintLayout helper that draws nothing; it tracks the outer edge
   * of a group of referenced views so that other views can be constrained to it.
   */
  @NonNull
  public final Barrier addressBarrier;

  @NonNull
  public final ConstraintLayout addressConstraintlayout;

  @NonNull
  public final TextView addressFieldnameTextview;

  @NonNull
  public final AppCompatImageView addressIconImageview;

  @NonNull
  public final TextView addressValueTextview;

  @NonNull
  public final LinearLayout changeAccountPasswordView;

  @NonNull
  public final AppCompatImageView changePasswordImage;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final TextView classesHeadingTextview;

  @NonNull
  public final RecyclerView classesRecyclerview;

  @NonNull
  public final AppCompatImageView createAccountImage;

  @NonNull
  public final TextView createAccountText;

  @NonNull
  public final LinearLayout createAccountView;

  /**
   * Typed only as View, so only the generic View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Barrier emailBarrier;

  @NonNull
  public final ConstraintLayout emailConstraintlayout;

  @NonNull
  public final TextView emailFieldnameText;

  @NonNull
  public final AppCompatImageView emailIconImageview;

  @NonNull
  public final TextView emailValueText;

  @NonNull
  public final Barrier fragmentPersonDetailButtonbarBarrier;

  @NonNull
  public final AppCompatImageView fragmentPersonDetailCallIconImageview;

  @NonNull
  public final LinearLayout fragmentPersonDetailCallLinlayout;

  @NonNull
  public final TextView fragmentPersonDetailCallText;

  @NonNull
  public final TextView fragmentPersonDetailContactDetailsHeaderTextview;

  @NonNull
  public final Barrier fragmentPersonDetailDobBarrier;

  @NonNull
  public final TextView fragmentPersonDetailDobFieldnametext;

  @NonNull
  public final AppCompatImageView fragmentPersonDetailDobImageview;

  @NonNull
  public final TextView fragmentPersonDetailDobValuetext;

  @NonNull
  public final AppCompatImageView fragmentPersonDetailEmailImage;

  @NonNull
  public final LinearLayout fragmentPersonDetailEmailLinlayout;

  @NonNull
  public final Barrier fragmentPersonDetailGenderBarrier;

  @NonNull
  public final TextView fragmentPersonDetailGenderFieldnametext;

  @NonNull
  public final TextView fragmentPersonDetailGenderValuetext;

  @NonNull
  public final TextView fragmentPersonDetailHeaderBasicdetailsText;

  @NonNull
  public final Barrier fragmentPersonDetailOrgidBarrier;

  @NonNull
  public final TextView fragmentPersonDetailOrgidFieldnametext;

  @NonNull
  public final AppCompatImageView fragmentPersonDetailOrgidImageview;

  @NonNull
  public final TextView fragmentPersonDetailOrgidValuetext;

  @NonNull
  public final Barrier fragmentPersonDetailPhonenumBarrier;

  @NonNull
  public final Barrier fragmentPersonDetailPictureImageBarrier;

  @NonNull
  public final AppCompatImageView fragmentPersonDetailPictureImageview;

  @NonNull
  public final LinearLayout fragmentPersonDetailTextLinlayout;

  @NonNull
  public final TextView fragmentPersonDetailTextTextview;

  @NonNull
  public final Barrier fragmentPersonDetailUsernameBarrier;

  @NonNull
  public final TextView fragmentPersonDetailUsernameFieldnametext;

  @NonNull
  public final AppCompatImageView fragmentPersonDetailUsernameImageview;

  @NonNull
  public final TextView fragmentPersonDetailUsernameValuetext;

  @NonNull
  public final AppCompatImageView fragmentPersonDetailsPhonenumImageview;

  @NonNull
  public final AppCompatImageView fragmentPersonTextIcon;

  @NonNull
  public final TextView phoneNumFieldnameText;

  /**
   * Typed as MaterialButton rather than AppCompatImageView like the icon fields, so MaterialButton
   * methods such as setIcon are available on it directly.
   */
  @NonNull
  public final MaterialButton phoneNumMessageImageview;

  @NonNull
  public final TextView phoneNumTextview;

  @NonNull
  public final ConstraintLayout phonenumConstraintlayout;

  @NonNull
  public final TextView rolesAndPermissionsHeadingTextview;

  @NonNull
  public final RecyclerView rolesAndPermissionsRecyclerview;

  @NonNull
  public final TextView textView35;

  @Bindable
  protected Person mPerson;

  @Bindable
  protected ForeignKeyAttachmentUriAdapter mPersonImageAdapter;

  /**
   * Primitive boolean, so it can never be null and reads false until a setter stores something
   * else.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected EditButtonMode mEditButtonMode;

  /**
   * Boxed Integer, so null is a legal state separate from every number. Code that unboxes the
   * getter's result to int throws NullPointerException when no value has been set.
   */
  @Bindable
  protected Integer mCreateAccountVisibility;

  @Bindable
  protected Integer mChangePasswordVisibility;

  @Bindable
  protected PersonDetailPresenter mPresenter;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and each remaining argument is
   * stored in the field of the same name. Many parameters share a type, such as the TextViews and
   * Barriers. A caller that swaps two of them still compiles but leaves the wrong view in each
   * field.
   */
  protected FragmentPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier addressBarrier, ConstraintLayout addressConstraintlayout,
      TextView addressFieldnameTextview, AppCompatImageView addressIconImageview,
      TextView addressValueTextview, LinearLayout changeAccountPasswordView,
      AppCompatImageView changePasswordImage, TextView changePasswordText,
      TextView classesHeadingTextview, RecyclerView classesRecyclerview,
      AppCompatImageView createAccountImage, TextView createAccountText,
      LinearLayout createAccountView, View divider, Barrier emailBarrier,
      ConstraintLayout emailConstraintlayout, TextView emailFieldnameText,
      AppCompatImageView emailIconImageview, TextView emailValueText,
      Barrier fragmentPersonDetailButtonbarBarrier,
      AppCompatImageView fragmentPersonDetailCallIconImageview,
      LinearLayout fragmentPersonDetailCallLinlayout, TextView fragmentPersonDetailCallText,
      TextView fragmentPersonDetailContactDetailsHeaderTextview,
      Barrier fragmentPersonDetailDobBarrier, TextView fragmentPersonDetailDobFieldnametext,
      AppCompatImageView fragmentPersonDetailDobImageview, TextView fragmentPersonDetailDobValuetext,
      AppCompatImageView fragmentPersonDetailEmailImage,
      LinearLayout fragmentPersonDetailEmailLinlayout, Barrier fragmentPersonDetailGenderBarrier,
      TextView fragmentPersonDetailGenderFieldnametext,
      TextView fragmentPersonDetailGenderValuetext,
      TextView fragmentPersonDetailHeaderBasicdetailsText,
      Barrier fragmentPersonDetailOrgidBarrier, TextView fragmentPersonDetailOrgidFieldnametext,
      AppCompatImageView fragmentPersonDetailOrgidImageview,
      TextView fragmentPersonDetailOrgidValuetext,
      Barrier fragmentPersonDetailPhonenumBarrier,
      Barrier fragmentPersonDetailPictureImageBarrier,
      AppCompatImageView fragmentPersonDetailPictureImageview,
      LinearLayout fragmentPersonDetailTextLinlayout, TextView fragmentPersonDetailTextTextview,
      Barrier fragmentPersonDetailUsernameBarrier,
      TextView fragmentPersonDetailUsernameFieldnametext,
      AppCompatImageView fragmentPersonDetailUsernameImageview,
      TextView fragmentPersonDetailUsernameValuetext,
      AppCompatImageView fragmentPersonDetailsPhonenumImageview,
      AppCompatImageView fragmentPersonTextIcon, TextView phoneNumFieldnameText,
      MaterialButton phoneNumMessageImageview, TextView phoneNumTextview,
      ConstraintLayout phonenumConstraintlayout, TextView rolesAndPermissionsHeadingTextview,
      RecyclerView rolesAndPermissionsRecyclerview, TextView textView35) {
    // Java requires the superclass call before any field assignment; the base class receives the
    // component, the root view and the local field count here.
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final and assigned only in this constructor, so each reference stays
    // fixed for the life of the binding.
    this.addressBarrier = addressBarrier;
    this.addressConstraintlayout = addressConstraintlayout;
    this.addressFieldnameTextview = addressFieldnameTextview;
    this.addressIconImageview = addressIconImageview;
    this.addressValueTextview = addressValueTextview;
    this.changeAccountPasswordView = changeAccountPasswordView;
    this.changePasswordImage = changePasswordImage;
    this.changePasswordText = changePasswordText;
    this.classesHeadingTextview = classesHeadingTextview;
    this.classesRecyclerview = classesRecyclerview;
    this.createAccountImage = createAccountImage;
    this.createAccountText = createAccountText;
    this.createAccountView = createAccountView;
    this.divider = divider;
    this.emailBarrier = emailBarrier;
    this.emailConstraintlayout = emailConstraintlayout;
    this.emailFieldnameText = emailFieldnameText;
    this.emailIconImageview = emailIconImageview;
    this.emailValueText = emailValueText;
    this.fragmentPersonDetailButtonbarBarrier = fragmentPersonDetailButtonbarBarrier;
    this.fragmentPersonDetailCallIconImageview = fragmentPersonDetailCallIconImageview;
    this.fragmentPersonDetailCallLinlayout = fragmentPersonDetailCallLinlayout;
    this.fragmentPersonDetailCallText = fragmentPersonDetailCallText;
    this.fragmentPersonDetailContactDetailsHeaderTextview = fragmentPersonDetailContactDetailsHeaderTextview;
    this.fragmentPersonDetailDobBarrier = fragmentPersonDetailDobBarrier;
    this.fragmentPersonDetailDobFieldnametext = fragmentPersonDetailDobFieldnametext;
    this.fragmentPersonDetailDobImageview = fragmentPersonDetailDobImageview;
    this.fragmentPersonDetailDobValuetext = fragmentPersonDetailDobValuetext;
    this.fragmentPersonDetailEmailImage = fragmentPersonDetailEmailImage;
    this.fragmentPersonDetailEmailLinlayout = fragmentPersonDetailEmailLinlayout;
    this.fragmentPersonDetailGenderBarrier = fragmentPersonDetailGenderBarrier;
    this.fragmentPersonDetailGenderFieldnametext = fragmentPersonDetailGenderFieldnametext;
    this.fragmentPersonDetailGenderValuetext = fragmentPersonDetailGenderValuetext;
    this.fragmentPersonDetailHeaderBasicdetailsText = fragmentPersonDetailHeaderBasicdetailsText;
    this.fragmentPersonDetailOrgidBarrier = fragmentPersonDetailOrgidBarrier;
    this.fragmentPersonDetailOrgidFieldnametext = fragmentPersonDetailOrgidFieldnametext;
    this.fragmentPersonDetailOrgidImageview = fragmentPersonDetailOrgidImageview;
    this.fragmentPersonDetailOrgidValuetext = fragmentPersonDetailOrgidValuetext;
    this.fragmentPersonDetailPhonenumBarrier = fragmentPersonDetailPhonenumBarrier;
    this.fragmentPersonDetailPictureImageBarrier = fragmentPersonDetailPictureImageBarrier;
    this.fragmentPersonDetailPictureImageview = fragmentPersonDetailPictureImageview;
    this.fragmentPersonDetailTextLinlayout = fragmentPersonDetailTextLinlayout;
    this.fragmentPersonDetailTextTextview = fragmentPersonDetailTextTextview;
    this.fragmentPersonDetailUsernameBarrier = fragmentPersonDetailUsernameBarrier;
    this.fragmentPersonDetailUsernameFieldnametext = fragmentPersonDetailUsernameFieldnametext;
    this.fragmentPersonDetailUsernameImageview = fragmentPersonDetailUsernameImageview;
    this.fragmentPersonDetailUsernameValuetext = fragmentPersonDetailUsernameValuetext;
    this.fragmentPersonDetailsPhonenumImageview = fragmentPersonDetailsPhonenumImageview;
    this.fragmentPersonTextIcon = fragmentPersonTextIcon;
    this.phoneNumFieldnameText = phoneNumFieldnameText;
    this.phoneNumMessageImageview = phoneNumMessageImageview;
    this.phoneNumTextview = phoneNumTextview;
    this.phonenumConstraintlayout = phonenumConstraintlayout;
    this.rolesAndPermissionsHeadingTextview = rolesAndPermissionsHeadingTextview;
    this.rolesAndPermissionsRecyclerview = rolesAndPermissionsRecyclerview;
    this.textView35 = textView35;
  }

  /**
   * Abstract: the concrete subclass decides how the Person reaches mPerson and the views. A null
   * argument is allowed, as the annotation states.
   */
  public abstract void setPerson(@Nullable Person person);

  /**
   * Returns whatever a subclass setter last stored in mPerson, or null if no setter has run yet.
   */
  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  public abstract void setPersonImageAdapter(
      @Nullable ForeignKeyAttachmentUriAdapter personImageAdapter);

  /**
   * Same pattern as getPerson: returns null until setPersonImageAdapter has stored an adapter.
   */
  @Nullable
  public ForeignKeyAttachmentUriAdapter getPersonImageAdapter() {
    return mPersonImageAdapter;
  }

  public abstract void setLoading(boolean loading);

  /**
   * Returns false before any setLoading call, which is the Java default for the field.
   */
  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  /**
   * Like getLoading, this returns false until a subclass setter stores true.
   */
  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  /**
   * Nullable, so a caller may clear the mode, and getEditButtonMode then returns null.
   */
  public abstract void setEditButtonMode(@Nullable EditButtonMode editButtonMode);

  @Nullable
  public EditButtonMode getEditButtonMode() {
    return mEditButtonMode;
  }

  public abstract void setCreateAccountVisibility(@Nullable Integer createAccountVisibility);

  /**
   * Returns the boxed value as stored. Callers need a null check before treating it as an int.
   */
  @Nullable
  public Integer getCreateAccountVisibility() {
    return mCreateAccountVisibility;
  }

  public abstract void setChangePasswordVisibility(@Nullable Integer changePasswordVisibility);

  /**
   * Like getCreateAccountVisibility, this may return null when nothing has been set.
   */
  @Nullable
  public Integer getChangePasswordVisibility() {
    return mChangePasswordVisibility;
  }

  /**
   * Abstract like the other setters; the stored presenter is then readable through getPresenter.
   */
  public abstract void setPresenter(@Nullable PersonDetailPresenter presenter);

  @Nullable
  public PersonDetailPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless the app registered one with
   * setDefaultComponent, and then delegates to the four-argument overload below.
   */
  @NonNull
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_person_detail. When root is non-null it is used
    // for layout parameters. When attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<FragmentPersonDetailBinding>inflateInternal(inflater, R.layout.fragment_person_detail, root, attachToRoot, component);
  }

  /**
   * Creates the tree without a parent container, so the caller must attach the root view itself.
   */
  @NonNull
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentPersonDetailBinding>inflateInternal(inflater, R.layout.fragment_person_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_person_detail, using the default component;
   * no new views are inflated.
   */
  @NonNull
  public static FragmentPersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a plain ViewDataBinding. This cast assumes that the layout id
    // yields this class, and it throws ClassCastException if a different binding type comes back.
    return (FragmentPersonDetailBinding)bind(component, view, R.layout.fragment_person_detail);
  }
}
