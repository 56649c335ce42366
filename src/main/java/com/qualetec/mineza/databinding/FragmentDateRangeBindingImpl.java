/*
 * Binds a date-range editing screen to a DateRangeMoment, which holds a from Moment and a to
 * Moment; each Moment is either fixed (typeFlag 0) or relative (typeFlag 1). A setter stores a
 * variable, sets that variable's bit in mDirtyFlags and requests a rebind. executeBindings then
 * copies and clears the bits and writes only the affected groups into the views: radio states,
 * which input groups show, fixed dates, negated offsets, option lists with their selected ids, and
 * error messages. Edits flow back through the InverseBindingListener fields, which read a view and
 * write the matching field of the current from or to Moment. Radio clicks go through four
 * OnClickListener callbacks into _internalCallbackOnClick.
 */
package com.qualetec.mineza.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Implements OnClickListener.Listener so the four click callbacks can report back here with a
 * source id. The radio, layout and input fields written below come from FragmentDateRangeBinding,
 * as do the variable fields such as mDateRangeMoment. The exceptions are boundView7 and
 * boundView18, which are declared in this class.
 */
public class FragmentDateRangeBindingImpl extends FragmentDateRangeBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of three views to slots 23, 24 and 25 of the bindings array, so
        // mapBindings can place those views by id. The array has 26 slots in all, as the
        // constructor's call shows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_date_range_edit_clx, 23);
        sViewsWithIds.put(R.id.date_range_fromLabel, 24);
        sViewsWithIds.put(R.id.date_range_toLabel, 25);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The four click callbacks are built in the constructor with source ids 1 to 4, one per radio
     * button, and are only attached during a pass that includes bit 0x200.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener fragmentDateRangeFixedDateFromDateTextViewdateLongAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the picked time as a long from the from-date view and stores it as fromMoment's
        // fixedTime. If no DateRangeMoment is bound, or it has no fromMoment, the value is dropped
        // and nothing is written.
        @Override
        public void onChange() {
            // Inverse of dateRangeMoment.fromMoment.fixedTime
            //         is dateRangeMoment.fromMoment.setFixedTime((java.lang.Long) callbackArg_0)
            long callbackArg_0 = com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(fragmentDateRangeFixedDateFromDateTextView);
            // localize variables for thread safety
            // dateRangeMoment.fromMoment
            com.mineza.lib.db.entities.Moment dateRangeMomentFromMoment = null;
            // dateRangeMoment
            com.mineza.lib.db.entities.DateRangeMoment dateRangeMoment = mDateRangeMoment;
            // dateRangeMoment.fromMoment != null
            boolean dateRangeMomentFromMomentJavaLangObjectNull = false;



            // The same boolean first holds the DateRangeMoment null test and is then reused for
            // the fromMoment null test, so its name only fits the second use.
            dateRangeMomentFromMomentJavaLangObjectNull = (dateRangeMoment) != (null);
            if (dateRangeMomentFromMomentJavaLangObjectNull) {


                dateRangeMomentFromMoment = dateRangeMoment.getFromMoment();

                dateRangeMomentFromMomentJavaLangObjectNull = (dateRangeMomentFromMoment) != (null);
                if (dateRangeMomentFromMomentJavaLangObjectNull) {




                    // This write sets no dirty bit, so no rebind follows from it; the view already
                    // shows the value it has just reported.
                    dateRangeMomentFromMoment.setFixedTime(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fragmentDateRangeFixedDateToDateTextViewdateLongAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same as the from-date listener above, but for toMoment, with the same two null
        // guards and the same silent drop when either object is missing.
        @Override
        public void onChange() {
            // Inverse of dateRangeMoment.toMoment.fixedTime
            //         is dateRangeMoment.toMoment.setFixedTime((java.lang.Long) callbackArg_0)
            long callbackArg_0 = com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getRealValue(fragmentDateRangeFixedDateToDateTextView);
            // localize variables for thread safety
            // dateRangeMoment.toMoment
            com.mineza.lib.db.entities.Moment dateRangeMomentToMoment = null;
            // dateRangeMoment.toMoment != null
            boolean dateRangeMomentToMomentJavaLangObjectNull = false;
            // dateRangeMoment
            com.mineza.lib.db.entities.DateRangeMoment dateRangeMoment = mDateRangeMoment;



            dateRangeMomentToMomentJavaLangObjectNull = (dateRangeMoment) != (null);
            if (dateRangeMomentToMomentJavaLangObjectNull) {


                dateRangeMomentToMoment = dateRangeMoment.getToMoment();

                dateRangeMomentToMomentJavaLangObjectNull = (dateRangeMomentToMoment) != (null);
                if (dateRangeMomentToMomentJavaLangObjectNull) {




                    dateRangeMomentToMoment.setFixedTime(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fragmentDateRangeFromDateRangeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Turns the from-offset text back into fromMoment.relOffSet. The text is parsed as an int,
        // using the negated current offset as the fallback, and the result is negated again before
        // it is stored. With relOffSet -7 and text "10", parse gives 10 and -10 is stored. With
        // text "" or "abc", parse falls back to 7 and -7 is stored, so text that cannot be parsed
        // leaves the offset unchanged.
        @Override
        public void onChange() {
            // Inverse of dateRangeMoment.fromMoment.relOffSet
            //         is dateRangeMoment.fromMoment.setRelOffSet(-parse(callbackArg_0, -relOffSet))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentDateRangeFromDateRangeEditText);
            // localize variables for thread safety
            // dateRangeMoment.fromMoment
            com.mineza.lib.db.entities.Moment dateRangeMomentFromMoment = null;
            // dateRangeMoment.fromMoment != null
            boolean dateRangeMomentFromMomentJavaLangObjectNull = false;
            // parsed offset
            int AndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentFromMomentRelOffSet = 0;
            // negated parsed offset
            int intAndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentFromMomentRelOffSet = 0;
            // callbackArg_0
            java.lang.String javaLangStringAndroidxDatabindingViewDataBindingParseCallbackArg0 = null;
            // dateRangeMoment.fromMoment.relOffSet
            int dateRangeMomentFromMomentRelOffSet1 = 0;
            // negated current offset, the fallback when parsing fails
            int AndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentFromMomentRelOffSet1 = 0;
            // dateRangeMoment
            com.mineza.lib.db.entities.DateRangeMoment dateRangeMoment = mDateRangeMoment;
            // parse(callbackArg_0, -relOffSet)
            int intAndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentFromMomentRelOffSet1 = 0;



            dateRangeMomentFromMomentJavaLangObjectNull = (dateRangeMoment) != (null);
            if (dateRangeMomentFromMomentJavaLangObjectNull) {


                // read dateRangeMoment.fromMoment
                dateRangeMomentFromMoment = dateRangeMoment.getFromMoment();
                dateRangeMomentFromMomentJavaLangObjectNull = (dateRangeMomentFromMoment) != (null);
                if (dateRangeMomentFromMomentJavaLangObjectNull) {




                    // read parse(callbackArg_0, -relOffSet)
                    javaLangStringAndroidxDatabindingViewDataBindingParseCallbackArg0 = callbackArg_0;
                    dateRangeMomentFromMomentRelOffSet1 = dateRangeMomentFromMoment.getRelOffSet();
                    // Negating here matches the display in executeBindings, which shows
                    // -relOffSet. The fallback is therefore exactly the number the field showed
                    // before the edit.
                    AndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentFromMomentRelOffSet1 = - dateRangeMomentFromMomentRelOffSet1;
                    // parse is the inherited static helper taking the text and a default int. It
                    // returns the default when the text is not an int.
                    intAndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentFromMomentRelOffSet1 = parse(javaLangStringAndroidxDatabindingViewDataBindingParseCallbackArg0, AndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentFromMomentRelOffSet1);
                    AndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentFromMomentRelOffSet = (int) (intAndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentFromMomentRelOffSet1);
                    // write dateRangeMoment.fromMoment.relOffSet
                    intAndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentFromMomentRelOffSet = - AndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentFromMomentRelOffSet;
                    // Text "-2147483648" parses to Integer.MIN_VALUE, whose negation in int
                    // arithmetic is itself, so that value is stored with its sign unchanged.
                    dateRangeMomentFromMoment.setRelOffSet(intAndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentFromMomentRelOffSet);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fragmentDateRangeRelativeDateFromDateRelTextViewselectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the option id now selected in the from 'relative to' field as fromMoment.relTo.
        // With no DateRangeMoment or no fromMoment, the selection is not written back.
        @Override
        public void onChange() {
            // Inverse of dateRangeMoment.fromMoment.relTo
            //         is dateRangeMoment.fromMoment.setRelTo((int) callbackArg_0)
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(fragmentDateRangeRelativeDateFromDateRelTextView);
            // localize variables for thread safety
            // dateRangeMoment.fromMoment != null
            boolean dateRangeMomentFromMomentJavaLangObjectNull = false;
            // dateRangeMoment.fromMoment
            com.mineza.lib.db.entities.Moment dateRangeMomentFromMoment = null;
            // dateRangeMoment
            com.mineza.lib.db.entities.DateRangeMoment dateRangeMoment = mDateRangeMoment;



            dateRangeMomentFromMomentJavaLangObjectNull = (dateRangeMoment) != (null);
            if (dateRangeMomentFromMomentJavaLangObjectNull) {


                dateRangeMomentFromMoment = dateRangeMoment.getFromMoment();

                dateRangeMomentFromMomentJavaLangObjectNull = (dateRangeMomentFromMoment) != (null);
                if (dateRangeMomentFromMomentJavaLangObjectNull) {




                    dateRangeMomentFromMoment.setRelTo(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fragmentDateRangeRelativeDateFromDateRelUnitTextViewselectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the option id selected in the from unit field as fromMoment.relUnit, under the
        // same two null guards as the other listeners.
        @Override
        public void onChange() {
            // Inverse of dateRangeMoment.fromMoment.relUnit
            //         is dateRangeMoment.fromMoment.setRelUnit((int) callbackArg_0)
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(fragmentDateRangeRelativeDateFromDateRelUnitTextView);
            // localize variables for thread safety
            // dateRangeMoment.fromMoment != null
            boolean dateRangeMomentFromMomentJavaLangObjectNull = false;
            // dateRangeMoment.fromMoment
            com.mineza.lib.db.entities.Moment dateRangeMomentFromMoment = null;
            // dateRangeMoment
            com.mineza.lib.db.entities.DateRangeMoment dateRangeMoment = mDateRangeMoment;



            dateRangeMomentFromMomentJavaLangObjectNull = (dateRangeMoment) != (null);
            if (dateRangeMomentFromMomentJavaLangObjectNull) {


                dateRangeMomentFromMoment = dateRangeMoment.getFromMoment();

                dateRangeMomentFromMomentJavaLangObjectNull = (dateRangeMomentFromMoment) != (null);
                if (dateRangeMomentFromMomentJavaLangObjectNull) {




                    dateRangeMomentFromMoment.setRelUnit(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fragmentDateRangeRelativeDateToDateRelTextViewselectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the id selected in the to 'relative to' field as toMoment.relTo. The selection is
        // dropped when the moment or its toMoment is null.
        @Override
        public void onChange() {
            // Inverse of dateRangeMoment.toMoment.relTo
            //         is dateRangeMoment.toMoment.setRelTo((int) callbackArg_0)
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(fragmentDateRangeRelativeDateToDateRelTextView);
            // localize variables for thread safety
            // dateRangeMoment.toMoment != null
            boolean dateRangeMomentToMomentJavaLangObjectNull = false;
            // dateRangeMoment.toMoment
            com.mineza.lib.db.entities.Moment dateRangeMomentToMoment = null;
            // dateRangeMoment
            com.mineza.lib.db.entities.DateRangeMoment dateRangeMoment = mDateRangeMoment;



            dateRangeMomentToMomentJavaLangObjectNull = (dateRangeMoment) != (null);
            if (dateRangeMomentToMomentJavaLangObjectNull) {


                dateRangeMomentToMoment = dateRangeMoment.getToMoment();

                dateRangeMomentToMomentJavaLangObjectNull = (dateRangeMomentToMoment) != (null);
                if (dateRangeMomentToMomentJavaLangObjectNull) {




                    dateRangeMomentToMoment.setRelTo(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fragmentDateRangeRelativeDateToDateRelUnitTextViewselectedMessageIdOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the id selected in the to unit field as toMoment.relUnit. The selection is
        // dropped when the moment or its toMoment is null.
        @Override
        public void onChange() {
            // Inverse of dateRangeMoment.toMoment.relUnit
            //         is dateRangeMoment.toMoment.setRelUnit((int) callbackArg_0)
            int callbackArg_0 = com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.getSelectedMessageIdOption(fragmentDateRangeRelativeDateToDateRelUnitTextView);
            // localize variables for thread safety
            // dateRangeMoment.toMoment != null
            boolean dateRangeMomentToMomentJavaLangObjectNull = false;
            // dateRangeMoment.toMoment
            com.mineza.lib.db.entities.Moment dateRangeMomentToMoment = null;
            // dateRangeMoment
            com.mineza.lib.db.entities.DateRangeMoment dateRangeMoment = mDateRangeMoment;



            dateRangeMomentToMomentJavaLangObjectNull = (dateRangeMoment) != (null);
            if (dateRangeMomentToMomentJavaLangObjectNull) {


                dateRangeMomentToMoment = dateRangeMoment.getToMoment();

                dateRangeMomentToMomentJavaLangObjectNull = (dateRangeMomentToMoment) != (null);
                if (dateRangeMomentToMomentJavaLangObjectNull) {




                    dateRangeMomentToMoment.setRelUnit(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fragmentDateRangeToDateRangeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same parse-and-negate round trip as the from-offset listener, but writes
        // toMoment.relOffSet. With relOffSet 3 the field shows "-3"; typing "-2" parses to -2 and
        // stores 2, which the next pass shows as "-2".
        @Override
        public void onChange() {
            // Inverse of dateRangeMoment.toMoment.relOffSet
            //         is dateRangeMoment.toMoment.setRelOffSet(-parse(callbackArg_0, -relOffSet))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentDateRangeToDateRangeEditText);
            // localize variables for thread safety
            // callbackArg_0
            java.lang.String javaLangStringAndroidxDatabindingViewDataBindingParseCallbackArg0 = null;
            // dateRangeMoment.toMoment.relOffSet
            int dateRangeMomentToMomentRelOffSet = 0;
            // negated current offset, then the parsed offset
            int AndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentToMomentRelOffSet = 0;
            // negated parsed offset
            int intAndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentToMomentRelOffSet = 0;
            // dateRangeMoment
            com.mineza.lib.db.entities.DateRangeMoment dateRangeMoment = mDateRangeMoment;
            // parse(callbackArg_0, -relOffSet)
            int intAndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentToMomentRelOffSet1 = 0;



            // Here the null test result lives in a local declared at this point rather than at the
            // top. The logic is the same: no DateRangeMoment or no toMoment means nothing is
            // written.
            boolean dateRangeMomentToMomentJavaLangObjectNull = (dateRangeMoment) != (null);
            if (dateRangeMomentToMomentJavaLangObjectNull) {


                // read dateRangeMoment.toMoment
                com.mineza.lib.db.entities.Moment dateRangeMomentToMoment = dateRangeMoment.getToMoment();
                dateRangeMomentToMomentJavaLangObjectNull = (dateRangeMomentToMoment) != (null);
                if (dateRangeMomentToMomentJavaLangObjectNull) {




                    // read parse(callbackArg_0, -relOffSet)
                    javaLangStringAndroidxDatabindingViewDataBindingParseCallbackArg0 = callbackArg_0;
                    dateRangeMomentToMomentRelOffSet = dateRangeMomentToMoment.getRelOffSet();
                    // This local first holds the negated current offset, passed as the parse
                    // fallback, and is then overwritten with the parse result. The value stored is
                    // the same as in the from listener's three-variable form.
                    AndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentToMomentRelOffSet = - dateRangeMomentToMomentRelOffSet;
                    intAndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentToMomentRelOffSet1 = parse(javaLangStringAndroidxDatabindingViewDataBindingParseCallbackArg0, AndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentToMomentRelOffSet);
                    AndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentToMomentRelOffSet = (int) (intAndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentToMomentRelOffSet1);
                    // write dateRangeMoment.toMoment.relOffSet
                    intAndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentToMomentRelOffSet = - AndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentToMomentRelOffSet;
                    dateRangeMomentToMoment.setRelOffSet(intAndroidxDatabindingViewDataBindingParseCallbackArg0DateRangeMomentToMomentRelOffSet);
                }
            }
        }
    };

    // Dirty flag
    private  long mDirtyFlags = -1L;
    // Views
    @NonNull
    private final TextView boundView18;
    /**
     * boundView7 and boundView18 are held here rather than in the superclass. The pass shows
     * boundView7 only when the from moment is relative, and boundView18 only when the to moment is
     * relative.
     */
    @NonNull
    private final TextView boundView7;

    /**
     * mapBindings walks the inflated root and fills a 26-slot array of views, using sViewsWithIds
     * for slots 23 to 25. The private constructor then casts each slot to its expected widget
     * class, so a layout with a view of another class in some slot fails there with
     * ClassCastException.
     */
    public FragmentDateRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the NestedScrollView root. The 0 passed to the superclass is the number of
     * observed local fields, which is why onFieldChange never has anything to handle.
     */
    private FragmentDateRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            );
        // initialize fields
        this.dateRangeFromRadioFixedDate.setTag(null);
        // Each bound view's tag is cleared after mapBindings has used it to place the view. The
        // views placed by id, in slots 23 to 25, are not touched.
        this.dateRangeFromRadioRelativeDate.setTag(null);
        this.dateRangeToRadioFixedDate.setTag(null);
        this.dateRangeToRadioRelativeDate.setTag(null);
        this.fragmentDateRangeEditScroll.setTag(null);
        this.fragmentDateRangeFixedDateFromDateTextInputLayout.setTag(null);
        this.fragmentDateRangeFixedDateFromDateTextView.setTag(null);
        this.fragmentDateRangeFixedDateToDateTextInputLayout.setTag(null);
        this.fragmentDateRangeFixedDateToDateTextView.setTag(null);
        this.fragmentDateRangeFromDateRangeEditText.setTag(null);
        this.fragmentDateRangeFromDateRangeInputLayout.setTag(null);
        this.fragmentDateRangeRelativeDateFromDateRelTextInputLayout.setTag(null);
        this.fragmentDateRangeRelativeDateFromDateRelTextView.setTag(null);
        this.fragmentDateRangeRelativeDateFromDateRelUnitTextInputLayout.setTag(null);
        this.fragmentDateRangeRelativeDateFromDateRelUnitTextView.setTag(null);
        this.fragmentDateRangeRelativeDateToDateRelTextInputLayout.setTag(null);
        this.fragmentDateRangeRelativeDateToDateRelTextView.setTag(null);
        this.fragmentDateRangeRelativeDateToDateRelUnitTextInputLayout.setTag(null);
        this.fragmentDateRangeRelativeDateToDateRelUnitTextView.setTag(null);
        this.fragmentDateRangeToDateRangeEditText.setTag(null);
        this.fragmentDateRangeToDateRangeInputLayout.setTag(null);
        this.boundView18 = (TextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 4 match the cases in _internalCallbackOnClick. The callbacks are created
        // before invalidateAll so the first pass has non-null listeners to attach.
        mCallback16 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 4);
        // mDirtyFlags starts as all ones; this call narrows it to 0x200 and requests a rebind.
        // Every group mask in executeBindings contains 0x200, so the first pass writes every view
        // and attaches all listeners and watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the bit the flag table at the end names invalidateAll. The assignment
                // replaces the flags rather than ORing into them, which loses nothing because
                // every mask tested in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several calls
        // before the pass lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters and executeBindings use, so a bit
            // set by a setter that has already returned is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setter and returns false for ids not listed here. The
        // casts are unchecked at this point. A value of the wrong type throws ClassCastException,
        // and null for loading or fieldsEnabled throws NullPointerException when it is unboxed to
        // boolean.
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.relUnitOption == variableId) {
            // Because of erasure, the List cast checks only that the value is a List. A list
            // holding other element types passes here and fails only where its elements are used.
            setRelUnitOption((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.DateRangeFragmentEventHandler) variable);
        }
        else if (BR.toFixedDateMissing == variableId) {
            setToFixedDateMissing((java.lang.String) variable);
        }
        else if (BR.dateRangeMoment == variableId) {
            setDateRangeMoment((com.mineza.lib.db.entities.DateRangeMoment) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.toRelativeDateInvalid == variableId) {
            setToRelativeDateInvalid((java.lang.String) variable);
        }
        else if (BR.fromFixedDateMissing == variableId) {
            setFromFixedDateMissing((java.lang.String) variable);
        }
        else if (BR.relToOptions == variableId) {
            setRelToOptions((java.util.List<com.mineza.core.util.IdOption>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setRelUnitOption(@Nullable java.util.List<com.mineza.core.util.IdOption> RelUnitOption) {
        // Sets bit 0x2. The next pass rereads both relUnit values, because setMessageIdOptions
        // needs the list and the selected id together (mask 0x212).
        this.mRelUnitOption = RelUnitOption;
        // The bit is set under the lock that executeBindings holds while it copies and clears the
        // flags. A bit set during a pass is therefore either in that pass's copy or kept for the
        // next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets callbacks registered on this binding react to the new value.
        // super.requestRebind then schedules the pass that reads the bit set above.
        notifyPropertyChanged(BR.relUnitOption);
        super.requestRebind();
    }
    @Override
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.DateRangeFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
        // Bit 0x4 is in none of the masks tested by executeBindings. Clicks read
        // mActivityEventHandler when they happen, so a new handler takes effect on the next click
        // without any view being rewritten.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activityEventHandler);
        super.requestRebind();
    }
    @Override
    public void setToFixedDateMissing(@Nullable java.lang.String ToFixedDateMissing) {
        this.mToFixedDateMissing = ToFixedDateMissing;
        // Bit 0x8 drives only the error shown on the to fixed-date layout, through mask 0x208.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toFixedDateMissing);
        super.requestRebind();
    }
    @Override
    public void setDateRangeMoment(@Nullable com.mineza.lib.db.entities.DateRangeMoment DateRangeMoment) {
        this.mDateRangeMoment = DateRangeMoment;
        // Bit 0x10 is in every mask that reads the moment (0x210, 0x212, 0x310 and 0x312), so a
        // new moment refreshes radios, visibility, dates, offsets and both option selections.
        // Passing the same object again after it was edited elsewhere also refreshes, because the
        // bit is set regardless of the value.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dateRangeMoment);
        super.requestRebind();
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    @Override
    public void setToRelativeDateInvalid(@Nullable java.lang.String ToRelativeDateInvalid) {
        this.mToRelativeDateInvalid = ToRelativeDateInvalid;
        // Bit 0x40 drives only the error on the to offset layout, through mask 0x240.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.toRelativeDateInvalid);
        super.requestRebind();
    }
    @Override
    public void setFromFixedDateMissing(@Nullable java.lang.String FromFixedDateMissing) {
        this.mFromFixedDateMissing = FromFixedDateMissing;
        // Bit 0x80 drives only the error on the from fixed-date layout, through mask 0x280.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.fromFixedDateMissing);
        super.requestRebind();
    }
    @Override
    public void setRelToOptions(@Nullable java.util.List<com.mineza.core.util.IdOption> RelToOptions) {
        this.mRelToOptions = RelToOptions;
        // Bit 0x100 reaches both relTo option fields through mask 0x310. The moment's relTo ids
        // are reread with it, so the selection survives a new list.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.relToOptions);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered with this binding, so there is never a field change to
        // react to. Edits made inside the bound DateRangeMoment by other code do not show until
        // setDateRangeMoment or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // One binding pass: copy and clear the flags, copy each variable into a local, compute
        // derived values only for groups whose mask meets the copied flags, then write those
        // groups to the views. Every mask includes 0x200, so a pass after invalidateAll recomputes
        // and writes everything.
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setter that runs during the rest of this pass sets
            // its bit again and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // toFixedDateMissing != null
        boolean toFixedDateMissingJavaLangObjectNull = false;
        // toFixedDateMissing
        java.lang.String toFixedDateMissing = mToFixedDateMissing;
        // dateRangeMoment.fromMoment.typeFlag == 1 (relative)
        boolean dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGRELATIVE = false;
        // activityEventHandler
        com.mineza.port.android.view.DateRangeFragmentEventHandler mActivityEventHandler = this.mActivityEventHandler;
        // dateRangeMoment.toMoment.relOffSet
        int DateRangeMomentToMomentRelOffSet1 = 0;
        // dateRangeMoment.fromMoment.typeFlag == 0 (fixed) ? View.VISIBLE : View.GONE
        int dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGFIXEDViewVISIBLEViewGONE = 0;
        // dateRangeMoment.fromMoment.fixedTime
        long dateRangeMomentFromMomentFixedTime = 0L;
        // "" + (-dateRangeMoment.toMoment.relOffSet)
        java.lang.String javaLangStringDateRangeMomentToMomentRelOffSet = null;
        // "" + (-dateRangeMoment.fromMoment.relOffSet)
        java.lang.String javaLangStringDateRangeMomentFromMomentRelOffSet = null;
        // dateRangeMoment.toMoment.typeFlag == 0 (fixed)
        boolean dateRangeMomentToMomentTypeFlagMomentTYPEFLAGFIXED = false;
        // toRelativeDateInvalid != null
        boolean toRelativeDateInvalidJavaLangObjectNull = false;
        // dateRangeMoment.toMoment
        com.mineza.lib.db.entities.Moment dateRangeMomentToMoment = null;
        // dateRangeMoment
        com.mineza.lib.db.entities.DateRangeMoment dateRangeMoment = mDateRangeMoment;
        // dateRangeMoment.toMoment.typeFlag == 1 (relative)
        boolean dateRangeMomentToMomentTypeFlagMomentTYPEFLAGRELATIVE = false;
        // dateRangeMoment.toMoment.fixedTime
        long dateRangeMomentToMomentFixedTime = 0L;
        // fromFixedDateMissing
        java.lang.String fromFixedDateMissing = mFromFixedDateMissing;
        // dateRangeMoment.fromMoment.typeFlag == 1 (relative) ? View.VISIBLE : View.GONE
        int dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGRELATIVEViewVISIBLEViewGONE = 0;
        // dateRangeMoment.fromMoment.typeFlag == 0 (fixed)
        boolean dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGFIXED = false;
        // dateRangeMoment.fromMoment.relOffSet
        int dateRangeMomentFromMomentRelOffSet = 0;
        // dateRangeMoment.fromMoment
        com.mineza.lib.db.entities.Moment dateRangeMomentFromMoment = null;
        // dateRangeMoment.toMoment.typeFlag == 1 (relative) ? View.VISIBLE : View.GONE
        int dateRangeMomentToMomentTypeFlagMomentTYPEFLAGRELATIVEViewVISIBLEViewGONE = 0;
        // dateRangeMoment.fromMoment.typeFlag
        int dateRangeMomentFromMomentTypeFlag = 0;
        // dateRangeMoment.toMoment.typeFlag
        int dateRangeMomentToMomentTypeFlag = 0;
        // relToOptions
        java.util.List<com.mineza.core.util.IdOption> relToOptions = mRelToOptions;
        // toRelativeDateInvalid
        java.lang.String toRelativeDateInvalid = mToRelativeDateInvalid;
        // dateRangeMoment.toMoment.typeFlag == 0 (fixed) ? View.VISIBLE : View.GONE
        int dateRangeMomentToMomentTypeFlagMomentTYPEFLAGFIXEDViewVISIBLEViewGONE = 0;
        // dateRangeMoment.fromMoment.relUnit
        int dateRangeMomentFromMomentRelUnit = 0;
        // dateRangeMoment.toMoment.relTo
        int dateRangeMomentToMomentRelTo = 0;
        // dateRangeMoment.toMoment.relUnit
        int dateRangeMomentToMomentRelUnit = 0;
        // dateRangeMoment.fromMoment != null
        boolean dateRangeMomentFromMomentJavaLangObjectNull = false;
        // dateRangeMoment.toMoment != null
        boolean dateRangeMomentToMomentJavaLangObjectNull = false;
        // fromFixedDateMissing != null
        boolean fromFixedDateMissingJavaLangObjectNull = false;
        // dateRangeMoment.fromMoment.relTo
        int dateRangeMomentFromMomentRelTo = 0;
        // relUnitOption
        java.util.List<com.mineza.core.util.IdOption> relUnitOption = mRelUnitOption;

        // Mask 0x208 means toFixedDateMissing changed or a full refresh is due.
        if ((dirtyFlags & 0x208L) != 0) {
            // read toFixedDateMissing != null
            toFixedDateMissingJavaLangObjectNull = (toFixedDateMissing) != (null);
        }
        // Mask 0x312 joins the moment bit with both option-list bits. The from and to moments are
        // read here whenever either option list changes too, because the selected relUnit and
        // relTo ids are passed along with the lists. With a null DateRangeMoment, both moments
        // stay null and every field read below keeps its zero default.
        if ((dirtyFlags & 0x312L) != 0) {
            if (dateRangeMoment != null) {
                // read dateRangeMoment.fromMoment
                dateRangeMomentFromMoment = dateRangeMoment.getFromMoment();
                // read dateRangeMoment.toMoment
                dateRangeMomentToMoment = dateRangeMoment.getToMoment();
            }
            // read dateRangeMoment.fromMoment != null
            dateRangeMomentFromMomentJavaLangObjectNull = (dateRangeMomentFromMoment) != (null);
            // read dateRangeMoment.toMoment != null
            dateRangeMomentToMomentJavaLangObjectNull = (dateRangeMomentToMoment) != (null);

            // Mask 0x210: only a new moment or a full refresh recomputes radios, visibility, dates
            // and offset texts. When a side's moment is null its typeFlag stays 0, so that side is
            // shown as fixed, with fixedTime 0 passed to setDate and offset text "0".
            if((dirtyFlags & 0x210L) != 0) {
                // typeFlag 0 checks the fixed radio and shows only the fixed-date layout. typeFlag
                // 1 checks the relative radio and shows the offset, relTo and relUnit layouts plus
                // that side's extra text view. Any other value, for example 2, checks neither
                // radio and hides both groups.
                if(dateRangeMomentFromMomentJavaLangObjectNull) {
                        // read dateRangeMoment.fromMoment.typeFlag
                    dateRangeMomentFromMomentTypeFlag = dateRangeMomentFromMoment.getTypeFlag();
                        // read dateRangeMoment.fromMoment.fixedTime
                    dateRangeMomentFromMomentFixedTime = dateRangeMomentFromMoment.getFixedTime();
                        // read dateRangeMoment.fromMoment.relOffSet
                    dateRangeMomentFromMomentRelOffSet = dateRangeMomentFromMoment.getRelOffSet();
                }
                if(dateRangeMomentToMomentJavaLangObjectNull) {
                        // read dateRangeMoment.toMoment.relOffSet
                    DateRangeMomentToMomentRelOffSet1 = dateRangeMomentToMoment.getRelOffSet();
                        // read dateRangeMoment.toMoment.typeFlag
                    dateRangeMomentToMomentTypeFlag = dateRangeMomentToMoment.getTypeFlag();
                        // read dateRangeMoment.toMoment.fixedTime
                    dateRangeMomentToMomentFixedTime = dateRangeMomentToMoment.getFixedTime();
                }
                // read dateRangeMoment.fromMoment.typeFlag == 1 (relative)
                dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGRELATIVE = (dateRangeMomentFromMomentTypeFlag) == (1);
                // read dateRangeMoment.fromMoment.typeFlag == 0 (fixed)
                dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGFIXED = (dateRangeMomentFromMomentTypeFlag) == (0);
                // read "" + (-dateRangeMoment.fromMoment.relOffSet)
                javaLangStringDateRangeMomentFromMomentRelOffSet = "" + (- dateRangeMomentFromMomentRelOffSet);
                // read "" + (-dateRangeMoment.toMoment.relOffSet)
                javaLangStringDateRangeMomentToMomentRelOffSet = "" + (- DateRangeMomentToMomentRelOffSet1);
                // read dateRangeMoment.toMoment.typeFlag == 1 (relative)
                dateRangeMomentToMomentTypeFlagMomentTYPEFLAGRELATIVE = (dateRangeMomentToMomentTypeFlag) == (1);
                // read dateRangeMoment.toMoment.typeFlag == 0 (fixed)
                dateRangeMomentToMomentTypeFlagMomentTYPEFLAGFIXED = (dateRangeMomentToMomentTypeFlag) == (0);
                // Each type test sets one of a pair of bits, as listed in the flag table at the
                // end. Only the local copy dirtyFlags changes here; mDirtyFlags is not touched.
                if((dirtyFlags & 0x210L) != 0) {
                    if(dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGRELATIVE) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x210L) != 0) {
                    if(dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGFIXED) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x210L) != 0) {
                    if(dateRangeMomentToMomentTypeFlagMomentTYPEFLAGRELATIVE) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x210L) != 0) {
                    if(dateRangeMomentToMomentTypeFlagMomentTYPEFLAGFIXED) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read dateRangeMoment.fromMoment.typeFlag == 1 (relative) ? View.VISIBLE : View.GONE
                dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGRELATIVEViewVISIBLEViewGONE = ((dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGRELATIVE) ? (View.VISIBLE) : (View.GONE));
                // read dateRangeMoment.fromMoment.typeFlag == 0 (fixed) ? View.VISIBLE : View.GONE
                dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGFIXEDViewVISIBLEViewGONE = ((dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGFIXED) ? (View.VISIBLE) : (View.GONE));
                // read dateRangeMoment.toMoment.typeFlag == 1 (relative) ? View.VISIBLE : View.GONE
                dateRangeMomentToMomentTypeFlagMomentTYPEFLAGRELATIVEViewVISIBLEViewGONE = ((dateRangeMomentToMomentTypeFlagMomentTYPEFLAGRELATIVE) ? (View.VISIBLE) : (View.GONE));
                // read dateRangeMoment.toMoment.typeFlag == 0 (fixed) ? View.VISIBLE : View.GONE
                dateRangeMomentToMomentTypeFlagMomentTYPEFLAGFIXEDViewVISIBLEViewGONE = ((dateRangeMomentToMomentTypeFlagMomentTYPEFLAGFIXED) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x212: the relUnit ids are reread when the moment, the unit option list, or
            // everything has changed. A side with a null moment keeps id 0.
            if((dirtyFlags & 0x212L) != 0) {
                if(dateRangeMomentFromMomentJavaLangObjectNull) {
                        // read dateRangeMoment.fromMoment.relUnit
                    dateRangeMomentFromMomentRelUnit = dateRangeMomentFromMoment.getRelUnit();
                }
                if(dateRangeMomentToMomentJavaLangObjectNull) {
                        // read dateRangeMoment.toMoment.relUnit
                    dateRangeMomentToMomentRelUnit = dateRangeMomentToMoment.getRelUnit();
                }
            }
            // Mask 0x310: the relTo ids are reread when the moment, the relTo option list, or
            // everything has changed. A side with a null moment keeps id 0.
            if((dirtyFlags & 0x310L) != 0) {
                if(dateRangeMomentFromMomentJavaLangObjectNull) {
                        // read dateRangeMoment.fromMoment.relTo
                    dateRangeMomentFromMomentRelTo = dateRangeMomentFromMoment.getRelTo();
                }
                if(dateRangeMomentToMomentJavaLangObjectNull) {
                        // read dateRangeMoment.toMoment.relTo
                    dateRangeMomentToMomentRelTo = dateRangeMomentToMoment.getRelTo();
                }
            }
        }
        // Mask 0x240. A null message gives false here, which later turns the error off on the to
        // offset layout.
        if ((dirtyFlags & 0x240L) != 0) {
            // read toRelativeDateInvalid != null
            toRelativeDateInvalidJavaLangObjectNull = (toRelativeDateInvalid) != (null);
        }
        // Mask 0x280. A null message gives false here, which later turns the error off on the from
        // fixed-date layout.
        if ((dirtyFlags & 0x280L) != 0) {
            // read fromFixedDateMissing != null
            fromFixedDateMissingJavaLangObjectNull = (fromFixedDateMissing) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x210L) != 0) {

            // The four radios are set from each moment's typeFlag, not from their own checked
            // state. A click changes the moment only through the event handler, and the radios
            // follow at the next pass that includes 0x10 or 0x200.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dateRangeFromRadioFixedDate, dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGFIXED);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dateRangeFromRadioRelativeDate, dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGRELATIVE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dateRangeToRadioFixedDate, dateRangeMomentToMomentTypeFlagMomentTYPEFLAGFIXED);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dateRangeToRadioRelativeDate, dateRangeMomentToMomentTypeFlagMomentTYPEFLAGRELATIVE);
            this.fragmentDateRangeFixedDateFromDateTextInputLayout.setVisibility(dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGFIXEDViewVISIBLEViewGONE);
            // setDate receives fixedTime even when this side is relative and the date layout is
            // hidden, so the hidden field still holds the stored time. A null moment sends 0.
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.fragmentDateRangeFixedDateFromDateTextView, dateRangeMomentFromMomentFixedTime);
            this.fragmentDateRangeFixedDateToDateTextInputLayout.setVisibility(dateRangeMomentToMomentTypeFlagMomentTYPEFLAGFIXEDViewVISIBLEViewGONE);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDate(this.fragmentDateRangeFixedDateToDateTextView, dateRangeMomentToMomentFixedTime);
            // The field shows the negated offset: relOffSet -7 shows as "7" and 3 shows as "-3".
            // The inverse text listener negates the value back. TextViewBindingAdapter.setText
            // skips the write when the view already shows equal text, so a value just typed and
            // written back is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDateRangeFromDateRangeEditText, javaLangStringDateRangeMomentFromMomentRelOffSet);
            // A side's offset layout and both of its option layouts share one visibility value, so
            // they appear and hide together.
            this.fragmentDateRangeFromDateRangeInputLayout.setVisibility(dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGRELATIVEViewVISIBLEViewGONE);
            this.fragmentDateRangeRelativeDateFromDateRelTextInputLayout.setVisibility(dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGRELATIVEViewVISIBLEViewGONE);
            this.fragmentDateRangeRelativeDateFromDateRelUnitTextInputLayout.setVisibility(dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGRELATIVEViewVISIBLEViewGONE);
            this.fragmentDateRangeRelativeDateToDateRelTextInputLayout.setVisibility(dateRangeMomentToMomentTypeFlagMomentTYPEFLAGRELATIVEViewVISIBLEViewGONE);
            this.fragmentDateRangeRelativeDateToDateRelUnitTextInputLayout.setVisibility(dateRangeMomentToMomentTypeFlagMomentTYPEFLAGRELATIVEViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDateRangeToDateRangeEditText, javaLangStringDateRangeMomentToMomentRelOffSet);
            this.fragmentDateRangeToDateRangeInputLayout.setVisibility(dateRangeMomentToMomentTypeFlagMomentTYPEFLAGRELATIVEViewVISIBLEViewGONE);
            this.boundView18.setVisibility(dateRangeMomentToMomentTypeFlagMomentTYPEFLAGRELATIVEViewVISIBLEViewGONE);
            this.boundView7.setVisibility(dateRangeMomentFromMomentTypeFlagMomentTYPEFLAGRELATIVEViewVISIBLEViewGONE);
        }
        // Only passes that include 0x200, namely the first pass after construction and any pass
        // after a later invalidateAll, attach the click callbacks, the date and selection
        // listeners, and the text watchers. An ordinary setter call never reaches this block.
        if ((dirtyFlags & 0x200L) != 0) {

            this.dateRangeFromRadioFixedDate.setOnClickListener(mCallback15);
            this.dateRangeFromRadioRelativeDate.setOnClickListener(mCallback16);
            this.dateRangeToRadioFixedDate.setOnClickListener(mCallback17);
            this.dateRangeToRadioRelativeDate.setOnClickListener(mCallback18);
            // The from-date inverse listener is handed to DatePickerBindingAdapterKt.getDate
            // together with its view. This call is the only place that listener is passed on.
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getDate(this.fragmentDateRangeFixedDateFromDateTextView, fragmentDateRangeFixedDateFromDateTextViewdateLongAttrChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.fragmentDateRangeFixedDateFromDateTextView, true);
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.getDate(this.fragmentDateRangeFixedDateToDateTextView, fragmentDateRangeFixedDateToDateTextViewdateLongAttrChanged);
            com.mineza.port.android.view.binding.EditTextBindingsKt.setRunOnClickWhenFocused(this.fragmentDateRangeFixedDateToDateTextView, true);
            // Only the InverseBindingListener is given to setTextWatcher; the three plain
            // callbacks are null. Each text change in the from offset field therefore runs the
            // parse-and-negate listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentDateRangeFromDateRangeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentDateRangeFromDateRangeEditTextandroidTextAttrChanged);
            // Each of the four option fields gets its own inverse listener, which writes the
            // selected id into relTo or relUnit of its side.
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.fragmentDateRangeRelativeDateFromDateRelTextView, fragmentDateRangeRelativeDateFromDateRelTextViewselectedMessageIdOptionAttrChanged);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.fragmentDateRangeRelativeDateFromDateRelUnitTextView, fragmentDateRangeRelativeDateFromDateRelUnitTextViewselectedMessageIdOptionAttrChanged);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.fragmentDateRangeRelativeDateToDateRelTextView, fragmentDateRangeRelativeDateToDateRelTextViewselectedMessageIdOptionAttrChanged);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setSelectedMessageIdListener(this.fragmentDateRangeRelativeDateToDateRelUnitTextView, fragmentDateRangeRelativeDateToDateRelUnitTextViewselectedMessageIdOptionAttrChanged);
            // The to offset field gets the to-side parse-and-negate listener in the same way as
            // the from field above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentDateRangeToDateRangeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentDateRangeToDateRangeEditTextandroidTextAttrChanged);
        if (getBuildSdkInt() >= 3) {
            // the fixed date fields are filled by the date picker, not the keyboard
            this.fragmentDateRangeFixedDateFromDateTextView.setInputType(0);
            this.fragmentDateRangeFixedDateToDateTextView.setInputType(0);
        }
        }
        // setError takes the message, and null clears it. setErrorEnabled follows whether a
        // message is set: a non-null fromFixedDateMissing shows the error on the from date layout,
        // and null removes it.
        if ((dirtyFlags & 0x280L) != 0) {

            this.fragmentDateRangeFixedDateFromDateTextInputLayout.setError(fromFixedDateMissing);
            this.fragmentDateRangeFixedDateFromDateTextInputLayout.setErrorEnabled(fromFixedDateMissingJavaLangObjectNull);
        }
        // The same message-and-enabled pair is written for the to fixed-date layout.
        if ((dirtyFlags & 0x208L) != 0) {

            this.fragmentDateRangeFixedDateToDateTextInputLayout.setError(toFixedDateMissing);
            this.fragmentDateRangeFixedDateToDateTextInputLayout.setErrorEnabled(toFixedDateMissingJavaLangObjectNull);
        }
        // Both relTo fields share one option list. Each gets its own side's selected relTo id, or
        // 0 when that moment is null.
        if ((dirtyFlags & 0x310L) != 0) {

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.fragmentDateRangeRelativeDateFromDateRelTextView, relToOptions, dateRangeMomentFromMomentRelTo);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.fragmentDateRangeRelativeDateToDateRelTextView, relToOptions, dateRangeMomentToMomentRelTo);
        }
        // Both unit fields share one option list. Each gets its own side's relUnit id, or 0 when
        // that moment is null.
        if ((dirtyFlags & 0x212L) != 0) {

            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.fragmentDateRangeRelativeDateFromDateRelUnitTextView, relUnitOption, dateRangeMomentFromMomentRelUnit);
            com.mineza.port.android.view.binding.MessageIdAutoCompleteTextViewBindingsKt.setMessageIdOptions(this.fragmentDateRangeRelativeDateToDateRelUnitTextView, relUnitOption, dateRangeMomentToMomentRelUnit);
        }
        // Only the to side has a relative-offset error; the from offset layout has no error
        // binding here.
        if ((dirtyFlags & 0x240L) != 0) {

            this.fragmentDateRangeToDateRangeInputLayout.setError(toRelativeDateInvalid);
            this.fragmentDateRangeToDateRangeInputLayout.setErrorEnabled(toRelativeDateInvalidJavaLangObjectNull);
        }
    }
    // all four radio buttons forward their clicks to the event handler
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activityEventHandler != null
        boolean activityEventHandlerJavaLangObjectNull = false;
        // activityEventHandler
        com.mineza.port.android.view.DateRangeFragmentEventHandler activityEventHandler = mActivityEventHandler;



        // sourceId comes from the callbacks built in the constructor: 1 and 2 for the from radios,
        // 3 and 4 for the to radios. The handler is read from the field at click time. Every case
        // passes the clicked view on, so the handler has to tell the radios apart by the view. A
        // null handler means the click is dropped.
        switch(sourceId) {
            case 1: {
                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {



                    activityEventHandler.onClickRadioSelected(callbackArg_0);
                }
                break;
            }
            case 2: {
                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {



                    activityEventHandler.onClickRadioSelected(callbackArg_0);
                }
                break;
            }
            case 3: {
                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {



                    activityEventHandler.onClickRadioSelected(callbackArg_0);
                }
                break;
            }
            // Source id 4 is the to side's relative radio. As in the other cases, a null handler
            // drops the click without any view being changed.
            case 4: {
                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {



                    activityEventHandler.onClickRadioSelected(callbackArg_0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): relUnitOption
        flag 2 (0x4L): activityEventHandler
        flag 3 (0x8L): toFixedDateMissing
        flag 4 (0x10L): dateRangeMoment
        flag 5 (0x20L): fieldsEnabled
        flag 6 (0x40L): toRelativeDateInvalid
        flag 7 (0x80L): fromFixedDateMissing
        flag 8 (0x100L): relToOptions
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): dateRangeMoment.fromMoment.typeFlag == 0 (fixed) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): dateRangeMoment.fromMoment.typeFlag == 0 (fixed) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): dateRangeMoment.toMoment.typeFlag == 1 (relative) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): dateRangeMoment.toMoment.typeFlag == 1 (relative) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): dateRangeMoment.toMoment.typeFlag == 0 (fixed) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): dateRangeMoment.toMoment.typeFlag == 0 (fixed) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): dateRangeMoment.fromMoment.typeFlag == 1 (relative) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): dateRangeMoment.fromMoment.typeFlag == 1 (relative) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
