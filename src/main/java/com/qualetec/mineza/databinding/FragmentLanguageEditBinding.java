/*
 * Declares the binding for the fragment_language_edit layout. It holds the eight views the layout
 * exposes and five bindable variables: a Language, loading and fieldsEnabled flags, a name error
 * and an event handler. The setters are left to the implementing subclass. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or bind with this layout id, using the
 * default DataBindingComponent unless one is passed.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.Language;
import com.mineza.port.android.view.LanguageEditFragmentEventHandler;

public abstract class FragmentLanguageEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentLanguageEditEditClx;

  @NonNull
  public final NestedScrollView fragmentLanguageEditEditScroll;

  @NonNull
  public final TextInputEditText langEditNameText;

  @NonNull
  public final TextInputLayout langEditNameTextinput;

  @NonNull
  public final TextInputEditText langEditThreecodeText;

  @NonNull
  public final TextInputLayout langEditThreecodeTextinput;

  @NonNull
  public final TextInputEditText langEditTwocodeText;

  @NonNull
  public final TextInputLayout langEditTwocodeTextinput;

  @Bindable
  protected Language mLanguage;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected String mLangNameError;

  @Bindable
  protected LanguageEditFragmentEventHandler mActivityEventHandler;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * already resolved from the mapped bindings array, so this constructor only stores them.
   */
  protected FragmentLanguageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentLanguageEditEditClx, NestedScrollView fragmentLanguageEditEditScroll,
      TextInputEditText langEditNameText, TextInputLayout langEditNameTextinput,
      TextInputEditText langEditThreecodeText, TextInputLayout langEditThreecodeTextinput,
      TextInputEditText langEditTwocodeText, TextInputLayout langEditTwocodeTextinput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLanguageEditEditClx = fragmentLanguageEditEditClx;
    this.fragmentLanguageEditEditScroll = fragmentLanguageEditEditScroll;
    this.langEditNameText = langEditNameText;
    this.langEditNameTextinput = langEditNameTextinput;
    this.langEditThreecodeText = langEditThreecodeText;
    this.langEditThreecodeTextinput = langEditThreecodeTextinput;
    this.langEditTwocodeText = langEditTwocodeText;
    this.langEditTwocodeTextinput = langEditTwocodeTextinput;
  }

  /**
   * Abstract, like the other setters. The implementation decides whether setting the value marks
   * any view for rebinding.
   */
  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setLangNameError(@Nullable String langNameError);

  @Nullable
  public String getLangNameError() {
    return mLangNameError;
  }

  public abstract void setActivityEventHandler(@Nullable LanguageEditFragmentEventHandler activityEventHandler);

  @Nullable
  public LanguageEditFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  /**
   * Inflates fragment_language_edit into root, attaching it only when attachToRoot is true, and
   * uses the default binding component.
   */
  @NonNull
  public static FragmentLanguageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The type
    // argument only fixes the return type.
    return ViewDataBinding.<FragmentLanguageEditBinding>inflateInternal(inflater, R.layout.fragment_language_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against a container, and
    // the view is never attached.
    return ViewDataBinding.<FragmentLanguageEditBinding>inflateInternal(inflater, R.layout.fragment_language_edit, null, false, component);
  }

  @NonNull
  public static FragmentLanguageEditBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageEditBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is already inflated. The cast assumes the view came
    // from fragment_language_edit.
    return (FragmentLanguageEditBinding)bind(component, view, R.layout.fragment_language_edit);
  }
}
