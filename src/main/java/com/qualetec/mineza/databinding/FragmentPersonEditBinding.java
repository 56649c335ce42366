/*
 * Holds the views and bindable values of the person edit layout, R.layout.fragment_person_edit.
 * Callers get an instance from a static inflate or bind method, and each of these passes that
 * layout id to ViewDataBinding. A concrete subclass fills in the abstract setters. Each setter
 * stores its value in a protected field, and the matching getter reads that field back. The view
 * references are fixed when the binding is built. The bindable values can be set at any time
 * afterwards: person, picture, picture URI, image observer, the boolean flags, gender options and
 * event handler.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.core.util.IdOption;
import com.mineza.lib.db.entities.PersonPicture;
import com.mineza.lib.db.entities.PersonWithAccount;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.PersonEditFragmentEventHandler;
import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The class is abstract, so a subclass decides what each setter does with a new value. This class
 * keeps the view references and the fields that the getters read.
 */
public abstract class FragmentPersonEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressText;

  @NonNull
  public final TextInputLayout addressTextinputlayout;

  @NonNull
  public final TextInputEditText birthdayText;

  @NonNull
  public final TextInputLayout birthdayTextinputlayout;

  @NonNull
  public final TextView clazzlistHeaderTextview;

  @NonNull
  public final RecyclerView clazzlistRecyclerview;

  @NonNull
  public final TextInputEditText confirmPasswordText;

  @NonNull
  public final TextInputLayout confirmPasswordTextinputlayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextInputLayout emailTextinputlayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText firstnamesText;

  @NonNull
  public final TextInputLayout firstnamesTextinputlayout;

  @NonNull
  public final TextInputLayout genderTextinputlayout;

  @NonNull
  public final IdOptionAutoCompleteTextView genderValue;

  @NonNull
  public final CircleImageView itemPresenterFieldRowImageView;

  @NonNull
  public final AppCompatImageView itemPresenterFieldRowPicturePhotoicon;

  @NonNull
  public final TextInputEditText lastnameText;

  @NonNull
  public final TextInputLayout lastnameTextInputLayout;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextInputLayout passwordTextinputlayout;

  @NonNull
  public final TextInputEditText phonenumberText;

  @NonNull
  public final TextInputLayout phonenumberTextinputlayout;

  @NonNull
  public final TextView rolesAndPermissionsHeaderTextview;

  @NonNull
  public final RecyclerView rolesAndPermissionsRv;

  @NonNull
  public final TextInputEditText usernameText;

  @NonNull
  public final TextInputLayout usernameTextinputlayout;

  @Bindable
  protected PersonWithAccount mPerson;

  @Bindable
  protected PersonPicture mPersonPicture;

  @Bindable
  protected String mPersonPictureUri;

  @Bindable
  protected ImageViewLifecycleObserver2 mImageViewLifecycleObserver;

  /**
   * The boolean fields start as false, as Java fields do, until setLoading, setFieldsEnabled,
   * setIsAdmin, setRegistrationMode or setHideClazzes stores a value.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected boolean mIsAdmin;

  @Bindable
  protected List<IdOption> mGenderOptions;

  @Bindable
  protected boolean mRegistrationMode;

  @Bindable
  protected boolean mHideClazzes;

  @Bindable
  protected PersonEditFragmentEventHandler mActivityEventHandler;

  /**
   * The view parameters map by position to the fields of the same name. Many of them share a type,
   * such as the TextInputEditText and TextInputLayout pairs. A swapped argument would therefore
   * still compile but would wire, say, the email box to the password field. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentPersonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressText, TextInputLayout addressTextinputlayout,
      TextInputEditText birthdayText, TextInputLayout birthdayTextinputlayout, TextView
      clazzlistHeaderTextview, RecyclerView clazzlistRecyclerview, TextInputEditText
      confirmPasswordText, TextInputLayout confirmPasswordTextinputlayout, TextInputEditText
      emailText, TextInputLayout emailTextinputlayout, TextView errorText, TextInputEditText
      firstnamesText, TextInputLayout firstnamesTextinputlayout, TextInputLayout
      genderTextinputlayout, IdOptionAutoCompleteTextView genderValue, CircleImageView
      itemPresenterFieldRowImageView, AppCompatImageView itemPresenterFieldRowPicturePhotoicon,
      TextInputEditText lastnameText, TextInputLayout lastnameTextInputLayout,
      NestedScrollView nestedView, TextInputEditText passwordText, TextInputLayout
      passwordTextinputlayout, TextInputEditText phonenumberText, TextInputLayout
      phonenumberTextinputlayout, TextView rolesAndPermissionsHeaderTextview, RecyclerView
      rolesAndPermissionsRv, TextInputEditText usernameText, TextInputLayout
      usernameTextinputlayout) {
    // super must run first, as Java requires. The fields are then copied in the same order as the
    // parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.addressTextinputlayout = addressTextinputlayout;
    this.birthdayText = birthdayText;
    this.birthdayTextinputlayout = birthdayTextinputlayout;
    this.clazzlistHeaderTextview = clazzlistHeaderTextview;
    this.clazzlistRecyclerview = clazzlistRecyclerview;
    this.confirmPasswordText = confirmPasswordText;
    this.confirmPasswordTextinputlayout = confirmPasswordTextinputlayout;
    this.emailText = emailText;
    this.emailTextinputlayout = emailTextinputlayout;
    this.errorText = errorText;
    this.firstnamesText = firstnamesText;
    this.firstnamesTextinputlayout = firstnamesTextinputlayout;
    this.genderTextinputlayout = genderTextinputlayout;
    this.genderValue = genderValue;
    this.itemPresenterFieldRowImageView = itemPresenterFieldRowImageView;
    this.itemPresenterFieldRowPicturePhotoicon = itemPresenterFieldRowPicturePhotoicon;
    this.lastnameText = lastnameText;
    this.lastnameTextInputLayout = lastnameTextInputLayout;
    this.nestedView = nestedView;
    this.passwordText = passwordText;
    this.passwordTextinputlayout = passwordTextinputlayout;
    this.phonenumberText = phonenumberText;
    this.phonenumberTextinputlayout = phonenumberTextinputlayout;
    this.rolesAndPermissionsHeaderTextview = rolesAndPermissionsHeaderTextview;
    this.rolesAndPermissionsRv = rolesAndPermissionsRv;
    this.usernameText = usernameText;
    this.usernameTextinputlayout = usernameTextinputlayout;
  }

  /**
   * The setter is abstract. getPerson returns whatever mPerson holds, which is null until a
   * subclass setter stores a person.
   */
  public abstract void setPerson(@Nullable PersonWithAccount person);

  @Nullable
  public PersonWithAccount getPerson() {
    return mPerson;
  }

  public abstract void setPersonPicture(@Nullable PersonPicture personPicture);

  @Nullable
  public PersonPicture getPersonPicture() {
    return mPersonPicture;
  }

  /**
   * The picture is carried in two forms, a PersonPicture entity and a separate URI string. Each
   * has its own field and getter, and neither value is derived from the other here.
   */
  public abstract void setPersonPictureUri(@Nullable String personPictureUri);

  @Nullable
  public String getPersonPictureUri() {
    return mPersonPictureUri;
  }

  public abstract void setImageViewLifecycleObserver(
      @Nullable ImageViewLifecycleObserver2 imageViewLifecycleObserver);

  @Nullable
  public ImageViewLifecycleObserver2 getImageViewLifecycleObserver() {
    return mImageViewLifecycleObserver;
  }

  public abstract void setLoading(boolean loading);

  /**
   * Returns mLoading as last stored, or false if setLoading has never run.
   */
  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setIsAdmin(boolean isAdmin);

  public boolean getIsAdmin() {
    return mIsAdmin;
  }

  /**
   * The list is stored as given. getGenderOptions hands back that same reference, or null if none
   * was set.
   */
  public abstract void setGenderOptions(@Nullable List<IdOption> genderOptions);

  @Nullable
  public List<IdOption> getGenderOptions() {
    return mGenderOptions;
  }

  public abstract void setRegistrationMode(boolean registrationMode);

  public boolean getRegistrationMode() {
    return mRegistrationMode;
  }

  public abstract void setHideClazzes(boolean hideClazzes);

  public boolean getHideClazzes() {
    return mHideClazzes;
  }

  /**
   * The event handler is kept like any other bindable value. getActivityEventHandler returns null
   * until a handler is set.
   */
  public abstract void setActivityEventHandler(
      @Nullable PersonEditFragmentEventHandler activityEventHandler);

  @Nullable
  public PersonEditFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated root is
   * added to root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.fragment_person_edit and the given component to inflateInternal. That call
   * inflates the layout and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonEditBinding>inflateInternal(inflater, R.layout.fragment_person_edit, root, attachToRoot, component);
  }

  /**
   * The overload with no parent delegates to the two-argument form below, using the default
   * component.
   */
  @NonNull
  public static FragmentPersonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root view has no parent, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<FragmentPersonEditBinding>inflateInternal(inflater, R.layout.fragment_person_edit, null, false, component);
  }

  /**
   * For a view tree that is already inflated. It uses the default component, as the inflate
   * overloads do.
   */
  public static FragmentPersonEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this class. This only holds when view is the root of a
    // fragment_person_edit layout.
    return (FragmentPersonEditBinding)bind(component, view, R.layout.fragment_person_edit);
  }
}
