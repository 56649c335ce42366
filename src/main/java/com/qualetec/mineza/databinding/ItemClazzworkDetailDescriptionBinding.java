/*
 * Declares the typed view references and the bindable ClazzWorkWithSubmission for the
 * item_clazzwork_detail_description layout, and leaves the setter and binding logic to
 * ItemClazzworkDetailDescriptionBindingImpl. The static inflate and bind methods are the entry
 * points. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one, which pass the fixed layout id to ViewDataBinding.
 * Callers then set the work item, and the subclass renders it on the next bind pass.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.ClazzWorkWithSubmission;

public abstract class ItemClazzworkDetailDescriptionBinding extends ViewDataBinding {
  /**
   * The two barriers are exposed as fields, but executeBindings in the subclass writes no data to
   * them.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final ConstraintLayout itemClazzworkDetailDescriptionCl;

  @NonNull
  public final TextView itemClazzworkDetailDescriptionDueDate;

  @NonNull
  public final ImageView itemClazzworkDetailDescriptionIcon;

  @NonNull
  public final TextView itemClazzworkDetailDescriptionStartDate;

  @NonNull
  public final TextView itemClazzworkDetailDescriptionTimezone;

  @NonNull
  public final TextView itemClazzworkDetailDescriptionTitle;

  @Bindable
  protected ClazzWorkWithSubmission mClazzWorkWithSubmission;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemClazzworkDetailDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier2, Barrier barrier7,
      ConstraintLayout itemClazzworkDetailDescriptionCl, TextView itemClazzworkDetailDescriptionDueDate,
      ImageView itemClazzworkDetailDescriptionIcon, TextView itemClazzworkDetailDescriptionStartDate,
      TextView itemClazzworkDetailDescriptionTimezone, TextView itemClazzworkDetailDescriptionTitle) {
    // Each view argument is assigned once here and never reassigned, so the final fields stay
    // valid for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.barrier7 = barrier7;
    this.itemClazzworkDetailDescriptionCl = itemClazzworkDetailDescriptionCl;
    this.itemClazzworkDetailDescriptionDueDate = itemClazzworkDetailDescriptionDueDate;
    this.itemClazzworkDetailDescriptionIcon = itemClazzworkDetailDescriptionIcon;
    this.itemClazzworkDetailDescriptionStartDate = itemClazzworkDetailDescriptionStartDate;
    this.itemClazzworkDetailDescriptionTimezone = itemClazzworkDetailDescriptionTimezone;
    this.itemClazzworkDetailDescriptionTitle = itemClazzworkDetailDescriptionTitle;
  }

  /**
   * Implementations must store the value and schedule a rebind; the subclass does this by setting
   * dirty bit 0x1 and calling requestRebind.
   */
  public abstract void setClazzWorkWithSubmission(@Nullable ClazzWorkWithSubmission clazzWorkWithSubmission);

  @Nullable
  public ClazzWorkWithSubmission getClazzWorkWithSubmission() {
    // Returns the last value given to the setter, or null before any value is set.
    return mClazzWorkWithSubmission;
  }

  @NonNull
  public static ItemClazzworkDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_clazzwork_detail_description, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemClazzworkDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClazzworkDetailDescriptionBinding>inflateInternal(inflater, R.layout.item_clazzwork_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClazzworkDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated unattached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_clazzwork_detail_description, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemClazzworkDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClazzworkDetailDescriptionBinding>inflateInternal(inflater, R.layout.item_clazzwork_detail_description, null, false, component);
  }

  public static ItemClazzworkDetailDescriptionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from item_clazzwork_detail_description
    // for the cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemClazzworkDetailDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding type.
    return (ItemClazzworkDetailDescriptionBinding)bind(component, view, R.layout.item_clazzwork_detail_description);
  }
}
