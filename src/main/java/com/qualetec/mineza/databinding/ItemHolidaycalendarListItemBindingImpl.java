/*
 * Binds one holiday calendar list row: the calendar name into a text view, and a click on the
 * whole row to the presenter. Setters store the value, mark a dirty bit and request a rebind;
 * executeBindings takes the bits under a lock and updates only the views whose masks match. The
 * click callback reads the presenter and calendar when the click happens, so a presenter change
 * needs no view update.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.generated.callback.OnClickListener;
import com.mineza.core.controller.HolidayCalendarListPresenter;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

public class ItemHolidaycalendarListItemBindingImpl extends ItemHolidaycalendarListItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every needed view is bound by tag, so mapBindings needs no id lookups.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final View.OnClickListener mCallback24;

  public ItemHolidaycalendarListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the size of the bindings array: the root at 0 and the name text view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemHolidaycalendarListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags the layout used to locate these views once they are cast into fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback24 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x4 is the only bit that attaches the click listener, and it
        // also falls inside the 0x6 text mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids this layout does not declare return false; a wrong object type throws
    // ClassCastException.
    boolean variableSet = true;
    if (BR.presenter == variableId) {
      setPresenter((HolidayCalendarListPresenter) variable);
    }
    else if (BR.holidayCalendar == variableId) {
      setHolidayCalendar((HolidayCalendarWithNumEntries) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable HolidayCalendarListPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x1 is in neither mask (0x6, 0x4), so no view changes; the next click calls the new
      // presenter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  public void setHolidayCalendar(@Nullable HolidayCalendarWithNumEntries HolidayCalendar) {
    this.mHolidayCalendar = HolidayCalendar;
    synchronized(this) {
      // Example: 0x2 & 0x6 is nonzero, so the name is rebound, while 0x2 & 0x4 is zero, so the
      // listener is not attached again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.holidayCalendar);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local count 0), so there is never a field change to rebind
    // for.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits together under the lock leaves any setter call during the
      // pass marked for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays null when holidayCalendar is null, so the text view is given null.
    java.lang.String androidXDatabindingViewAdapterTextMboundView1HolidayCalendarUmCalendarName = null;

    com.mineza.core.controller.HolidayCalendarListPresenter presenter = mPresenter;
    com.mineza.lib.db.entities.HolidayCalendarWithNumEntries holidayCalendar = mHolidayCalendar;

    if ((dirtyFlags & 0x6L) != 0) {
      if (holidayCalendar != null) {
        androidXDatabindingViewAdapterTextMboundView1HolidayCalendarUmCalendarName = holidayCalendar.getUmCalendarName();
      }
    }
    // Only the initial or invalidated pass attaches the listener; the same listener object then
    // stays in place.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback24);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, androidXDatabindingViewAdapterTextMboundView1HolidayCalendarUmCalendarName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // holidayCalendar
    HolidayCalendarWithNumEntries holidayCalendar = mHolidayCalendar;
    // presenter
    HolidayCalendarListPresenter presenter = mPresenter;

    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
      presenter.handleClickEntry(holidayCalendar);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): holidayCalendar
      flag 2 (0x4L): null
  flag mapping end*/
}
