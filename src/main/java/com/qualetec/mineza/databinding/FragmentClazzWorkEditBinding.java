/*
 * Declares the typed binding for the class-work edit layout. It exposes nineteen views as final
 * fields: TextInputLayouts, two RecyclerViews with title labels, a Switch with its label, a
 * timezone label, a ConstraintLayout, a NestedScrollView and two included ItemCreatenewBinding
 * rows. Seven bindable values, among them type options with a matching selection listener, a
 * visibility int and an event handler, use abstract setters and plain getters. Static inflate and
 * bind overloads create the binding or attach it to a view, falling back to DataBindingUtil's
 * default component when none is given.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;
import com.mineza.core.util.IdOption;
import com.mineza.lib.db.entities.ClazzWork;
import com.mineza.port.android.view.ClazzWorkEditFragmentEventHandler;
import com.mineza.port.android.view.DropDownListAutoCompleteTextView;

import java.util.List;

public abstract class FragmentClazzWorkEditBinding extends ViewDataBinding {
  @NonNull
  public final Switch fragmentClazzWorkEditAllowCb;

  @NonNull
  public final TextView fragmentClazzWorkEditAllowTv;

  /**
   * Despite the Rv suffix, this field holds the binding of an included layout rather than a
   * RecyclerView, so its inner views are reached through that binding.
   */
  @NonNull
  public final ItemCreatenewBinding fragmentClazzWorkEditContentAddNewRv;

  @NonNull
  public final RecyclerView fragmentClazzWorkEditContentRv;

  @NonNull
  public final TextView fragmentClazzWorkEditContentTitle;

  @NonNull
  public final TextInputLayout fragmentClazzWorkEditDeadlineTimeTip;

  @NonNull
  public final TextInputLayout fragmentClazzWorkEditDeadlineTip;

  @NonNull
  public final ConstraintLayout fragmentClazzWorkEditEditClx;

  @NonNull
  public final NestedScrollView fragmentClazzWorkEditEditScroll;

  @NonNull
  public final TextInputLayout fragmentClazzWorkEditInstructionsTip;

  @NonNull
  public final TextInputLayout fragmentClazzWorkEditMaximumScoreTip;

  /**
   * A second included row of the same ItemCreatenewBinding type; it is a separate instance from
   * fragmentClazzWorkEditContentAddNewRv.
   */
  @NonNull
  public final ItemCreatenewBinding fragmentClazzWorkEditQuestionsAddNew;

  @NonNull
  public final RecyclerView fragmentClazzWorkEditQuestionsRv;

  @NonNull
  public final TextView fragmentClazzWorkEditQuestionsTitle;

  @NonNull
  public final TextInputLayout fragmentClazzWorkEditStartdateTip;

  @NonNull
  public final TextInputLayout fragmentClazzWorkEditStarttimeTip;

  @NonNull
  public final TextView fragmentClazzWorkEditTimezoneTv;

  @NonNull
  public final TextInputLayout fragmentClazzWorkEditTitleTip;

  @NonNull
  public final TextInputLayout fragmentClazzWorkEditTypeTip;

  /**
   * The object-valued bindables start as null and the booleans as false until the subclass setters
   * store a value.
   */
  @Bindable
  protected ClazzWork mClazzWork;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  /**
   * The listener is typed on IdOption, the same element type as mTypeOptions, so the selected
   * items and the offered options share one type.
   */
  @Bindable
  protected DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> mTypeSelectionListener;

  @Bindable
  protected List<IdOption> mTypeOptions;

  @Bindable
  protected int mQuestionsVisibility;

  @Bindable
  protected ClazzWorkEditFragmentEventHandler mActivityEventHandler;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout. A subclass must pass views in exactly this sequence: swapping two of the same type,
   * such as two TextInputLayouts or the two RecyclerViews, still compiles but wires the wrong view
   * to each field.
   */
  protected FragmentClazzWorkEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch fragmentClazzWorkEditAllowCb, TextView fragmentClazzWorkEditAllowTv,
      ItemCreatenewBinding fragmentClazzWorkEditContentAddNewRv,
      RecyclerView fragmentClazzWorkEditContentRv, TextView fragmentClazzWorkEditContentTitle,
      TextInputLayout fragmentClazzWorkEditDeadlineTimeTip,
      TextInputLayout fragmentClazzWorkEditDeadlineTip,
      ConstraintLayout fragmentClazzWorkEditEditClx, NestedScrollView fragmentClazzWorkEditEditScroll,
      TextInputLayout fragmentClazzWorkEditInstructionsTip,
      TextInputLayout fragmentClazzWorkEditMaximumScoreTip,
      ItemCreatenewBinding fragmentClazzWorkEditQuestionsAddNew,
      RecyclerView fragmentClazzWorkEditQuestionsRv, TextView fragmentClazzWorkEditQuestionsTitle,
      TextInputLayout fragmentClazzWorkEditStartdateTip,
      TextInputLayout fragmentClazzWorkEditStarttimeTip, TextView fragmentClazzWorkEditTimezoneTv,
      TextInputLayout fragmentClazzWorkEditTitleTip,
      TextInputLayout fragmentClazzWorkEditTypeTip) {
    // Java requires the super call first, so the component, root and local-field count are
    // recorded before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentClazzWorkEditAllowCb = fragmentClazzWorkEditAllowCb;
    this.fragmentClazzWorkEditAllowTv = fragmentClazzWorkEditAllowTv;
    this.fragmentClazzWorkEditContentAddNewRv = fragmentClazzWorkEditContentAddNewRv;
    this.fragmentClazzWorkEditContentRv = fragmentClazzWorkEditContentRv;
    this.fragmentClazzWorkEditContentTitle = fragmentClazzWorkEditContentTitle;
    this.fragmentClazzWorkEditDeadlineTimeTip = fragmentClazzWorkEditDeadlineTimeTip;
    this.fragmentClazzWorkEditDeadlineTip = fragmentClazzWorkEditDeadlineTip;
    this.fragmentClazzWorkEditEditClx = fragmentClazzWorkEditEditClx;
    this.fragmentClazzWorkEditEditScroll = fragmentClazzWorkEditEditScroll;
    this.fragmentClazzWorkEditInstructionsTip = fragmentClazzWorkEditInstructionsTip;
    this.fragmentClazzWorkEditMaximumScoreTip = fragmentClazzWorkEditMaximumScoreTip;
    this.fragmentClazzWorkEditQuestionsAddNew = fragmentClazzWorkEditQuestionsAddNew;
    this.fragmentClazzWorkEditQuestionsRv = fragmentClazzWorkEditQuestionsRv;
    this.fragmentClazzWorkEditQuestionsTitle = fragmentClazzWorkEditQuestionsTitle;
    this.fragmentClazzWorkEditStartdateTip = fragmentClazzWorkEditStartdateTip;
    this.fragmentClazzWorkEditStarttimeTip = fragmentClazzWorkEditStarttimeTip;
    this.fragmentClazzWorkEditTimezoneTv = fragmentClazzWorkEditTimezoneTv;
    this.fragmentClazzWorkEditTitleTip = fragmentClazzWorkEditTitleTip;
    this.fragmentClazzWorkEditTypeTip = fragmentClazzWorkEditTypeTip;
  }

  /**
   * The setters are abstract, while the getters below read the protected fields directly. Whatever
   * a subclass setter stores is what the matching getter returns.
   */
  public abstract void setClazzWork(@Nullable ClazzWork clazzWork);

  public abstract void setLoading(boolean loading);

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  /**
   * Accepts null, which clears the stored listener.
   */
  public abstract void setTypeSelectionListener(
      @Nullable DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> typeSelectionListener);

  public abstract void setTypeOptions(@Nullable List<IdOption> typeOptions);

  public abstract void setQuestionsVisibility(int questionsVisibility);

  public abstract void setActivityEventHandler(
      @Nullable ClazzWorkEditFragmentEventHandler activityEventHandler);

  @Nullable
  public ClazzWork getClazzWork() {
    return mClazzWork;
  }

  public boolean getLoading() {
    return mLoading;
  }

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  /**
   * Returns the stored listener or null; nothing is built on demand.
   */
  @Nullable
  public DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> getTypeSelectionListener(
      ) {
    return mTypeSelectionListener;
  }

  /**
   * Returns the stored list itself, not a copy made here, so changes made by the caller are
   * visible through the binding.
   */
  @Nullable
  public List<IdOption> getTypeOptions() {
    return mTypeOptions;
  }

  public int getQuestionsVisibility() {
    return mQuestionsVisibility;
  }

  @Nullable
  public ClazzWorkEditFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  @NonNull
  public static FragmentClazzWorkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, the parent gives layout parameters
    // but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzWorkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_clazz_work_edit and binds it, adding the view to root only
    // when attachToRoot is true and root is not null.
    return ViewDataBinding.<FragmentClazzWorkEditBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzWorkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzWorkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view is detached.
    return ViewDataBinding.<FragmentClazzWorkEditBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_edit, null, false, component);
  }

  @NonNull
  public static FragmentClazzWorkEditBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzWorkEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_clazz_work_edit.
    return (FragmentClazzWorkEditBinding)bind(component, view, R.layout.fragment_clazz_work_edit);
  }
}
