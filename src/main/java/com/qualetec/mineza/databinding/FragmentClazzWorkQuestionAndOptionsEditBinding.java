/*
 * Declares a typed handle to the question-and-options edit layout. It holds seven view references,
 * filled once by the constructor, and nine bindable variables that callers assign. Static entry
 * points inflate or bind that layout. Setters are abstract, so the concrete binding decides when a
 * change redraws views. Getters here just return the stored field. Callers get an instance through
 * inflate or bind, then set variables such as the question, the type options and the presenter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.core.controller.ClazzWorkQuestionAndOptionsEditPresenter;
import com.mineza.core.util.IdOption;
import com.mineza.lib.db.entities.ClazzWorkQuestion;
import com.mineza.port.android.view.ClazzWorkQuestionAndOptionsEditFragmentEventHandler;
import com.mineza.port.android.view.DropDownListAutoCompleteTextView;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

/**
 * Abstract, so a concrete subclass can map view slots and track which variables changed. Nothing
 * here touches the views after construction.
 */
public abstract class FragmentClazzWorkQuestionAndOptionsEditBinding extends ViewDataBinding {
  /**
   * Content container inside the scroll view; the concrete binding passes the layout element that
   * also hosts the included create-new row.
   */
  @NonNull
  public final ConstraintLayout fragmentClazzWorkQuestionAndOptionsEditEditClx;

  @NonNull
  public final TextInputEditText fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTiet;

  @NonNull
  public final NestedScrollView fragmentClazzWorkQuestionAndOptionsEditEditScroll;

  @NonNull
  public final TextInputLayout fragmentClazzWorkQuestionAndOptionsEditEditTypeTil;

  @NonNull
  public final TextInputLayout fragmentClazzWorkQuestionAndOptionsEditQuestionNameTil;

  @NonNull
  public final RecyclerView fragmentClazzWorkQuestionAndOptionsEditRv;

  @NonNull
  public final IdOptionAutoCompleteTextView fragmentClazzWorkQuestionAndOptionsEditTypeAc;

  /**
   * Question being edited. The question text and type fields are read from this object, and user
   * edits are written back into the same instance, so the caller keeps ownership of it.
   */
  @Bindable
  protected ClazzWorkQuestion mClazzWorkQuestion;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected List<IdOption> mTypeOptions;

  @Bindable
  protected DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> mQuestionTypeSelectionListener;

  /**
   * Raw View visibility value applied to both the options list and the create-new row, so it must
   * be one of View.VISIBLE, INVISIBLE or GONE.
   */
  @Bindable
  protected int mOptionsVisibility;

  @Bindable
  protected ClazzWorkQuestionAndOptionsEditPresenter mPresenter;

  /**
   * Error shown on the type field's input layout. Null clears the message and also turns the error
   * state off.
   */
  @Bindable
  protected String mErrorText;

  @Bindable
  protected ClazzWorkQuestionAndOptionsEditFragmentEventHandler mActivityEventHandler;

  /**
   * Receives views already located by the subclass. The local field count tells the base class how
   * many observable fields it will watch.
   */
  protected FragmentClazzWorkQuestionAndOptionsEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentClazzWorkQuestionAndOptionsEditEditClx,
      TextInputEditText fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTiet,
      NestedScrollView fragmentClazzWorkQuestionAndOptionsEditEditScroll,
      TextInputLayout fragmentClazzWorkQuestionAndOptionsEditEditTypeTil,
      TextInputLayout fragmentClazzWorkQuestionAndOptionsEditQuestionNameTil,
      RecyclerView fragmentClazzWorkQuestionAndOptionsEditRv,
      IdOptionAutoCompleteTextView fragmentClazzWorkQuestionAndOptionsEditTypeAc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentClazzWorkQuestionAndOptionsEditEditClx = fragmentClazzWorkQuestionAndOptionsEditEditClx;
    this.fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTiet = fragmentClazzWorkQuestionAndOptionsEditEditQuestionNameTiet;
    this.fragmentClazzWorkQuestionAndOptionsEditEditScroll = fragmentClazzWorkQuestionAndOptionsEditEditScroll;
    this.fragmentClazzWorkQuestionAndOptionsEditEditTypeTil = fragmentClazzWorkQuestionAndOptionsEditEditTypeTil;
    this.fragmentClazzWorkQuestionAndOptionsEditQuestionNameTil = fragmentClazzWorkQuestionAndOptionsEditQuestionNameTil;
    this.fragmentClazzWorkQuestionAndOptionsEditRv = fragmentClazzWorkQuestionAndOptionsEditRv;
    this.fragmentClazzWorkQuestionAndOptionsEditTypeAc = fragmentClazzWorkQuestionAndOptionsEditTypeAc;
  }

  public abstract void setClazzWorkQuestion(@Nullable ClazzWorkQuestion clazzWorkQuestion);

  /**
   * Each getter returns the last value passed to the matching setter, or the field default (null,
   * false or 0) before any set.
   */
  @Nullable
  public ClazzWorkQuestion getClazzWorkQuestion() {
    return mClazzWorkQuestion;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setTypeOptions(@Nullable List<IdOption> typeOptions);

  @Nullable
  public List<IdOption> getTypeOptions() {
    return mTypeOptions;
  }

  public abstract void setQuestionTypeSelectionListener(
      @Nullable DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> questionTypeSelectionListener);

  @Nullable
  public DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> getQuestionTypeSelectionListener(
      ) {
    return mQuestionTypeSelectionListener;
  }

  public abstract void setOptionsVisibility(int optionsVisibility);

  public int getOptionsVisibility() {
    return mOptionsVisibility;
  }

  public abstract void setPresenter(@Nullable ClazzWorkQuestionAndOptionsEditPresenter presenter);

  @Nullable
  public ClazzWorkQuestionAndOptionsEditPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setActivityEventHandler(
      @Nullable ClazzWorkQuestionAndOptionsEditFragmentEventHandler activityEventHandler);

  @Nullable
  public ClazzWorkQuestionAndOptionsEditFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  /**
   * Uses the application-wide default binding component. attachToRoot follows LayoutInflater: when
   * true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentClazzWorkQuestionAndOptionsEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzWorkQuestionAndOptionsEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fragment layout and returns the binding mapped to that layout,
    // typed as this class.
    return ViewDataBinding.<FragmentClazzWorkQuestionAndOptionsEditBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_question_and_options_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzWorkQuestionAndOptionsEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzWorkQuestionAndOptionsEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is neither attached nor given layout params from a container, so
    // the caller must add the root view itself.
    return ViewDataBinding.<FragmentClazzWorkQuestionAndOptionsEditBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_question_and_options_edit, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, reusing the default component.
   */
  public static FragmentClazzWorkQuestionAndOptionsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClazzWorkQuestionAndOptionsEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (FragmentClazzWorkQuestionAndOptionsEditBinding)bind(component, view, R.layout.fragment_clazz_work_question_and_options_edit);
  }
}
