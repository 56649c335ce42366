/*
 * Fills a statement row from a StatementEntityWithDisplayDetails: person name, verb text, result
 * and time. setReport marks bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings takes and clears the bits, reads the report's nested values with null checks and
 * writes them to four text views. The result option list is applied only on a full refresh, while
 * the selected result follows each report change.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemReportStatementListBindingImpl extends ItemReportStatementListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the three guideline ids to slots 5, 6 and 7. mapBindings fills the remaining slots, 0 to
   * 4, from the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_person, 5);
    sViewsWithIds.put(R.id.guideline_verb, 6);
    sViewsWithIds.put(R.id.guideline_result, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemReportStatementListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemReportStatementListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 7 (guideline_result) is passed as the second guideline and slot 6 (guideline_verb) as
    // the third. This follows the parameter order person, result, verb rather than the slot order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The root layout is kept here because the superclass has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings read on the root and on the four text views.
    this.mboundView0.setTag(null);
    this.xapiPerson.setTag(null);
    this.xapiResult.setTag(null);
    this.xapiVerb.setTag(null);
    this.xapiWhen.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x4, so the first pass runs both update blocks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids return false. A value of the wrong type for a known id fails at the cast.
      if (BR.report == variableId) {
        setReport((com.mineza.lib.db.entities.StatementEntityWithDisplayDetails) variable);
      }
      else if (BR.mPresenter == variableId) {
        setMPresenter((com.mineza.core.controller.ReportDetailPresenter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setReport(
      @Nullable com.mineza.lib.db.entities.StatementEntityWithDisplayDetails Report) {
    this.mReport = Report;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.report);
    super.requestRebind();
  }

  /**
   * Only stores the presenter: it sets no dirty bit and sends no notification or rebind, and
   * executeBindings never reads it.
   */
  @Override
  public void setMPresenter(@Nullable com.mineza.core.controller.ReportDetailPresenter MPresenter) {
    this.mMPresenter = MPresenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing reacts here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing the bits together under the lock keeps a setter that runs during
        // this pass from being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // report.timestamp
    long reportTimestamp = 0L;
    // report
    com.mineza.lib.db.entities.StatementEntityWithDisplayDetails report = mReport;
    // report.resultSuccess
    byte reportResultSuccess = 0;
    // xlangMapEntry.valueLangMap
    java.lang.String xlangMapEntryValueLangMap = null;
    // xlangMapEntry
    com.mineza.lib.db.entities.XLangMapEntry xlangMapEntry = null;
    // person.fullName()
    java.lang.String personFullName = null;
    // person
    com.mineza.lib.db.entities.Person person = null;

    // Mask 0x5 covers a report change (0x1) or a full refresh (0x4). With a null report every
    // value keeps its default: 0 for the timestamp and result, and null for the verb and person
    // text.
    if ((dirtyFlags & 0x5L) != 0) {



        if (report != null) {
            // read report.timestamp
            reportTimestamp = report.getTimestamp();
            // read report.resultSuccess
            reportResultSuccess = report.getResultSuccess();
            // read report.xlangMapEntry
            xlangMapEntry = report.getXlangMapEntry();
            // read report.person
            person = report.getPerson();
        }


        // Each nested object is checked on its own, so a report with no verb entry still shows its
        // person, and one with no person still shows its verb.
        if (xlangMapEntry != null) {
            // read xlangMapEntry.valueLangMap
            xlangMapEntryValueLangMap = xlangMapEntry.getValueLangMap();
        }
        if (person != null) {
            // read person.fullName()
            personFullName = person.fullName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xapiPerson, personFullName);
        // The result is a byte taken from getResultSuccess. With a null report it is 0.
        com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageIdOptionSelected(this.xapiResult, reportResultSuccess);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xapiVerb, xlangMapEntryValueLangMap);
        com.mineza.port.android.view.binding.TextViewBindingsKt.setDateText(this.xapiWhen, reportTimestamp);
    }
    // Only bit 0x4 reaches this block, so the option list is set on the first pass and after
    // invalidateAll, not on each setReport. On the first pass it runs after the selected value has
    // been set.
    if ((dirtyFlags & 0x4L) != 0) {

        com.mineza.port.android.view.binding.TextViewBindingsKt.setTextMessageIdOptions(this.xapiResult, com.mineza.core.controller.StatementConstants.STATEMENT_RESULT_OPTIONS, null, null);
    }
  }
}
