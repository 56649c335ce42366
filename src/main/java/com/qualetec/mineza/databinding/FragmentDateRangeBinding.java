/*
 * Binds the fragment_date_range layout to Java code. It holds a final reference to each view of
 * the layout, as handed to the constructor, and a set of @Bindable variables: the date range
 * moment, loading and enabled flags, three nullable message strings, an event handler and two
 * IdOption lists. Each variable has an abstract setter that a concrete subclass must supply and a
 * getter that returns the protected field as it stands. Callers get an instance through the static
 * inflate or bind methods, which pass the layout id to ViewDataBinding and cast the result to this
 * type; the views are set once that returns, while the variables stay null or false until a setter
 * runs.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.mineza.core.util.IdOption;
import com.mineza.lib.db.entities.DateRangeMoment;
import com.mineza.port.android.view.DateRangeFragmentEventHandler;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import java.util.List;

/**
 * Abstract because every setter is left to a subclass; the constructor is protected, so code
 * outside this package and its subclasses goes through inflate or bind instead of new.
 */
public abstract class FragmentDateRangeBinding extends ViewDataBinding {
  /**
   * A label and two radio buttons for the start of the range, one for a fixed date and one for a
   * relative date; the next three fields repeat the same trio for the end of the range.
   */
  @NonNull
  public final TextView dateRangeFromLabel;

  @NonNull
  public final RadioButton dateRangeFromRadioFixedDate;

  @NonNull
  public final RadioButton dateRangeFromRadioRelativeDate;

  @NonNull
  public final TextView dateRangeToLabel;

  @NonNull
  public final RadioButton dateRangeToRadioFixedDate;

  @NonNull
  public final RadioButton dateRangeToRadioRelativeDate;

  /**
   * Container views, held as final references like every other view here, so each binding keeps
   * the same view objects for its whole life.
   */
  @NonNull
  public final ConstraintLayout fragmentDateRangeEditClx;

  @NonNull
  public final NestedScrollView fragmentDateRangeEditScroll;

  /**
   * Fixed-date inputs: each TextInputEditText is paired with the TextInputLayout declared just
   * before it, first for the from side, then for the to side.
   */
  @NonNull
  public final TextInputLayout fragmentDateRangeFixedDateFromDateTextInputLayout;

  @NonNull
  public final TextInputEditText fragmentDateRangeFixedDateFromDateTextView;

  @NonNull
  public final TextInputLayout fragmentDateRangeFixedDateToDateTextInputLayout;

  @NonNull
  public final TextInputEditText fragmentDateRangeFixedDateToDateTextView;

  /**
   * A further from-side edit text and layout pair, separate from the fixed-date fields above; its
   * to-side counterpart is the last pair in the list.
   */
  @NonNull
  public final TextInputEditText fragmentDateRangeFromDateRangeEditText;

  @NonNull
  public final TextInputLayout fragmentDateRangeFromDateRangeInputLayout;

  /**
   * Relative-date inputs use IdOptionAutoCompleteTextView, each beside its own TextInputLayout: a
   * value view and a unit view for the from side, then the same two for the to side.
   */
  @NonNull
  public final TextInputLayout fragmentDateRangeRelativeDateFromDateRelTextInputLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView fragmentDateRangeRelativeDateFromDateRelTextView;

  @NonNull
  public final TextInputLayout fragmentDateRangeRelativeDateFromDateRelUnitTextInputLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView fragmentDateRangeRelativeDateFromDateRelUnitTextView;

  @NonNull
  public final TextInputLayout fragmentDateRangeRelativeDateToDateRelTextInputLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView fragmentDateRangeRelativeDateToDateRelTextView;

  @NonNull
  public final TextInputLayout fragmentDateRangeRelativeDateToDateRelUnitTextInputLayout;

  @NonNull
  public final IdOptionAutoCompleteTextView fragmentDateRangeRelativeDateToDateRelUnitTextView;

  @NonNull
  public final TextInputEditText fragmentDateRangeToDateRangeEditText;

  @NonNull
  public final TextInputLayout fragmentDateRangeToDateRangeInputLayout;

  /**
   * Bindable variables are protected and hold Java's default, null or false, until a subclass
   * setter writes them; nothing in this class assigns them, and the getters below read them
   * directly.
   */
  @Bindable
  protected DateRangeMoment mDateRangeMoment;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  /**
   * The three message strings are nullable, as their setters' annotations allow.
   */
  @Bindable
  protected String mFromFixedDateMissing;

  @Bindable
  protected String mToFixedDateMissing;

  @Bindable
  protected String mToRelativeDateInvalid;

  /**
   * Handler reference kept as given; the getter returns this same object, not a wrapper.
   */
  @Bindable
  protected DateRangeFragmentEventHandler mActivityEventHandler;

  /**
   * Two IdOption lists under the names as given; their getters return the stored list reference
   * itself, so changes a caller makes to it are seen by anyone else holding it.
   */
  @Bindable
  protected List<IdOption> mRelUnitOption;

  @Bindable
  protected List<IdOption> mRelToOptions;

  /**
   * Arguments are matched to fields by position, not by name, so any reordering here must match
   * the caller exactly; several neighbours share a type (for example the two fixed-date
   * TextInputLayouts), and a swap would compile yet attach the wrong view to a field.
   */
  protected FragmentDateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateRangeFromLabel, RadioButton dateRangeFromRadioFixedDate,
      RadioButton dateRangeFromRadioRelativeDate, TextView dateRangeToLabel,
      RadioButton dateRangeToRadioFixedDate, RadioButton dateRangeToRadioRelativeDate,
      ConstraintLayout fragmentDateRangeEditClx, NestedScrollView fragmentDateRangeEditScroll,
      TextInputLayout fragmentDateRangeFixedDateFromDateTextInputLayout,
      TextInputEditText fragmentDateRangeFixedDateFromDateTextView,
      TextInputLayout fragmentDateRangeFixedDateToDateTextInputLayout,
      TextInputEditText fragmentDateRangeFixedDateToDateTextView,
      TextInputEditText fragmentDateRangeFromDateRangeEditText,
      TextInputLayout fragmentDateRangeFromDateRangeInputLayout,
      TextInputLayout fragmentDateRangeRelativeDateFromDateRelTextInputLayout,
      IdOptionAutoCompleteTextView fragmentDateRangeRelativeDateFromDateRelTextView,
      TextInputLayout fragmentDateRangeRelativeDateFromDateRelUnitTextInputLayout,
      IdOptionAutoCompleteTextView fragmentDateRangeRelativeDateFromDateRelUnitTextView,
      TextInputLayout fragmentDateRangeRelativeDateToDateRelTextInputLayout,
      IdOptionAutoCompleteTextView fragmentDateRangeRelativeDateToDateRelTextView,
      TextInputLayout fragmentDateRangeRelativeDateToDateRelUnitTextInputLayout,
      IdOptionAutoCompleteTextView fragmentDateRangeRelativeDateToDateRelUnitTextView,
      TextInputEditText fragmentDateRangeToDateRangeEditText,
      TextInputLayout fragmentDateRangeToDateRangeInputLayout) {
    // Passes the component, root view and local field count straight to ViewDataBinding before any
    // view field is set, as Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRangeFromLabel = dateRangeFromLabel;
    this.dateRangeFromRadioFixedDate = dateRangeFromRadioFixedDate;
    this.dateRangeFromRadioRelativeDate = dateRangeFromRadioRelativeDate;
    this.dateRangeToLabel = dateRangeToLabel;
    this.dateRangeToRadioFixedDate = dateRangeToRadioFixedDate;
    this.dateRangeToRadioRelativeDate = dateRangeToRadioRelativeDate;
    this.fragmentDateRangeEditClx = fragmentDateRangeEditClx;
    this.fragmentDateRangeEditScroll = fragmentDateRangeEditScroll;
    this.fragmentDateRangeFixedDateFromDateTextInputLayout = fragmentDateRangeFixedDateFromDateTextInputLayout;
    this.fragmentDateRangeFixedDateFromDateTextView = fragmentDateRangeFixedDateFromDateTextView;
    this.fragmentDateRangeFixedDateToDateTextInputLayout = fragmentDateRangeFixedDateToDateTextInputLayout;
    this.fragmentDateRangeFixedDateToDateTextView = fragmentDateRangeFixedDateToDateTextView;
    this.fragmentDateRangeFromDateRangeEditText = fragmentDateRangeFromDateRangeEditText;
    this.fragmentDateRangeFromDateRangeInputLayout = fragmentDateRangeFromDateRangeInputLayout;
    this.fragmentDateRangeRelativeDateFromDateRelTextInputLayout = fragmentDateRangeRelativeDateFromDateRelTextInputLayout;
    this.fragmentDateRangeRelativeDateFromDateRelTextView = fragmentDateRangeRelativeDateFromDateRelTextView;
    this.fragmentDateRangeRelativeDateFromDateRelUnitTextInputLayout = fragmentDateRangeRelativeDateFromDateRelUnitTextInputLayout;
    this.fragmentDateRangeRelativeDateFromDateRelUnitTextView = fragmentDateRangeRelativeDateFromDateRelUnitTextView;
    this.fragmentDateRangeRelativeDateToDateRelTextInputLayout = fragmentDateRangeRelativeDateToDateRelTextInputLayout;
    this.fragmentDateRangeRelativeDateToDateRelTextView = fragmentDateRangeRelativeDateToDateRelTextView;
    this.fragmentDateRangeRelativeDateToDateRelUnitTextInputLayout = fragmentDateRangeRelativeDateToDateRelUnitTextInputLayout;
    this.fragmentDateRangeRelativeDateToDateRelUnitTextView = fragmentDateRangeRelativeDateToDateRelUnitTextView;
    this.fragmentDateRangeToDateRangeEditText = fragmentDateRangeToDateRangeEditText;
    this.fragmentDateRangeToDateRangeInputLayout = fragmentDateRangeToDateRangeInputLayout;
  }

  /**
   * The subclass decides how the value is stored and pushed to the views; the getter only reflects
   * what that implementation leaves in mDateRangeMoment.
   */
  public abstract void setDateRangeMoment(@Nullable DateRangeMoment dateRangeMoment);

  @Nullable
  public DateRangeMoment getDateRangeMoment() {
    return mDateRangeMoment;
  }

  public abstract void setLoading(boolean loading);

  /**
   * Plain read of the flag; it is false before setLoading has ever run.
   */
  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  public abstract void setFromFixedDateMissing(@Nullable String fromFixedDateMissing);

  @Nullable
  public String getFromFixedDateMissing() {
    return mFromFixedDateMissing;
  }

  public abstract void setToFixedDateMissing(@Nullable String toFixedDateMissing);

  @Nullable
  public String getToFixedDateMissing() {
    return mToFixedDateMissing;
  }

  public abstract void setToRelativeDateInvalid(@Nullable String toRelativeDateInvalid);

  @Nullable
  public String getToRelativeDateInvalid() {
    return mToRelativeDateInvalid;
  }

  public abstract void setActivityEventHandler(@Nullable DateRangeFragmentEventHandler activityEventHandler);

  @Nullable
  public DateRangeFragmentEventHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  public abstract void setRelUnitOption(@Nullable List<IdOption> relUnitOption);

  @Nullable
  public List<IdOption> getRelUnitOption() {
    return mRelUnitOption;
  }

  public abstract void setRelToOptions(@Nullable List<IdOption> relToOptions);

  @Nullable
  public List<IdOption> getRelToOptions() {
    return mRelToOptions;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument overload below,
   * so both forms end in the same inflateInternal call.
   */
  @NonNull
  public static FragmentDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is provided 
   * 	 * merely for convenience when used from Java in which case the caller should pass in a DataBindingComponent instance.
   * 	 *
   * 	 * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if no DataBindingComponent is used
   * 	 * or cast bindingComponent to DatabindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates layout fragment_date_range with the given root and attachToRoot,
    // following LayoutInflater: when attachToRoot is true the view is added to root. The cast
    // throws ClassCastException if the binding returned is not of this type.
    return (FragmentDateRangeBinding)inflateInternal(inflater, R.layout.fragment_date_range, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path without a parent: it goes through the single-component overload below with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is provided 
   * 	 * merely for convenience when used from Java in which case the caller should pass in a DataBindingComponent instance.
   * 	 *
   * 	 * @deprecated Use {@link #inflate(LayoutInflater)} if no DataBindingComponent is used
   * 	 * 			or cast bindingComponent to DatabindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and attachToRoot false, so the inflated view has no parent and, as with
    // LayoutInflater, no parent's layout parameters are applied to it; the caller must add the
    // view to a hierarchy itself.
    return (FragmentDateRangeBinding)inflateInternal(inflater, R.layout.fragment_date_range, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDateRangeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_date_range, such as a fragment's root view; the
    // default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is provided 
   * 	 * merely for convenience when used from Java in which case the caller should pass in a DataBindingComponent instance.
   * 	 *
   * 	 * @deprecated Use {@link #bind(View)} if no DataBindingComponent is used
   * 	 * or cast bindingComponent to DatabindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDateRangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind is given the component, the view and the layout id in that order, and
    // the cast narrows its result to this type, throwing ClassCastException if it is some other
    // binding.
    return (FragmentDateRangeBinding)bind(bindingComponent, view, R.layout.fragment_date_range);
  }
}
