/*
 * Gives typed access to the content-entry detail layout. It holds the coordinator root and its
 * view pager as view fields, and three bindable variables: an entry, a loading flag and a
 * fields-enabled flag. Getters read the protected variable fields, while the setters are abstract,
 * so a value only appears once a subclass writes it. Callers get an instance through inflate or
 * bind, which pass this layout's resource id and a binding component to ViewDataBinding.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualetec.mineza.R;
import com.mineza.lib.db.entities.ContentEntry;

/**
 * Abstract, so the concrete instance returned by inflate or bind is a subclass that implements the
 * three setters.
 */
public abstract class FragmentContentEntryDetailViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinationLayout;

  @NonNull
  public final ViewPager fragmentContentEntryDetailViewpager;

  /**
   * Null until setEntry runs, so getEntry can return null.
   */
  @Bindable
  protected ContentEntry mEntry;

  /**
   * Primitive flags default to false until their setters run.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mFieldsEnabled;

  /**
   * Protected so only subclasses construct it; the super call must come first, and then the two
   * final view fields are assigned exactly once.
   */
  protected FragmentContentEntryDetailViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinationLayout, ViewPager fragmentContentEntryDetailViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinationLayout = coordinationLayout;
    this.fragmentContentEntryDetailViewpager = fragmentContentEntryDetailViewpager;
  }

  public abstract void setEntry(@Nullable ContentEntry entry);

  @Nullable
  public ContentEntry getEntry() {
    return mEntry;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFieldsEnabled(boolean fieldsEnabled);

  public boolean getFieldsEnabled() {
    return mFieldsEnabled;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentContentEntryDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentEntryDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentEntryDetailViewpagerBinding>inflateInternal(inflater, R.layout.fragment_content_entry_detail_viewpager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentContentEntryDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentEntryDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentEntryDetailViewpagerBinding>inflateInternal(inflater, R.layout.fragment_content_entry_detail_viewpager, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentContentEntryDetailViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentEntryDetailViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the bind call producing this layout's binding for the given resource id.
    return (FragmentContentEntryDetailViewpagerBinding)bind(component, view, R.layout.fragment_content_entry_detail_viewpager);
  }
}
