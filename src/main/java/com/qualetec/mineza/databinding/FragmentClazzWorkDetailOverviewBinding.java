/*
 * Declares the typed binding for the overview layout. It exposes a ConstraintLayout and a
 * NestedScrollView as final fields, plus four bindable values whose setters are abstract and whose
 * getters read the stored fields. Static inflate overloads create the binding from a
 * LayoutInflater, and bind overloads attach it to a view that is already inflated. Any overload
 * called without a component falls back to DataBindingUtil's default component.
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

import com.qualetec.mineza.R;
import com.mineza.core.view.EditButtonMode;
import com.mineza.lib.db.entities.ClazzWork;

public abstract class FragmentClazzWorkDetailOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityClazzworkEditEditClx;

  @NonNull
  public final NestedScrollView activityClazzworkEditScroll;

  /**
   * The four bindable fields start at Java defaults (false, or null for the objects) and change
   * only through the subclass setters.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected ClazzWork mClazzWork;

  @Bindable
  protected boolean mFieldsEnabled;

  @Bindable
  protected EditButtonMode mEditButtonMode;

  protected FragmentClazzWorkDetailOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityClazzworkEditEditClx,
      NestedScrollView activityClazzworkEditScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityClazzworkEditEditClx = activityClazzworkEditEditClx;
    this.activityClazzworkEditScroll = activityClazzworkEditScroll;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setClazzWork(@Nullable ClazzWork clazzWork);

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public abstract void setEditButtonMode(@Nullable EditButtonMode editButtonMode);

  /**
   * The getters return the last stored value and do not trigger a rebind.
   */
  public boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public ClazzWork getClazzWork() {
    return mClazzWork;
  }

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  @Nullable
  public EditButtonMode getEditButtonMode() {
    return mEditButtonMode;
  }

  @NonNull
  public static FragmentClazzWorkDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) gives a binding whose root is not yet added to
    // parent; parent still supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzWorkDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_clazz_work_detail_overview and binds it. The new view
    // joins root only when attachToRoot is true and a root is given.
    return ViewDataBinding.<FragmentClazzWorkDetailOverviewBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_detail_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzWorkDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzWorkDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<FragmentClazzWorkDetailOverviewBinding>inflateInternal(inflater, R.layout.fragment_clazz_work_detail_overview, null, false, component);
  }

  @NonNull
  public static FragmentClazzWorkDetailOverviewBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzWorkDetailOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_clazz_work_detail_overview.
    return (FragmentClazzWorkDetailOverviewBinding)bind(component, view, R.layout.fragment_clazz_work_detail_overview);
  }
}
