/*
 * Declares the two text views of a language row and three bindable variables: the list presenter,
 * the recycler adapter of LanguageListFragment and the Language shown. inflate builds a view tree
 * from R.layout.item_language_list, and bind wraps a view already inflated from that layout. The
 * non-deprecated overloads pass the default binding component on to the deprecated ones, which
 * take an explicit component. The setters are abstract, so storing the values and updating the two
 * texts is left to a subclass.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.core.controller.LanguageListPresenter;
import com.mineza.lib.db.entities.Language;
import com.mineza.port.android.view.LanguageListFragment;

/**
 * Base for the item_language_list layout: a language's name and its ISO codes, with three bindable
 * variables. Getters return the last value set, or null before any set.
 */
public abstract class ItemLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  /**
   * Protected so that the subclass setter can write it; getPresenter reads it back unchanged.
   */
  @Bindable
  protected LanguageListPresenter mPresenter;

  /**
   * Typed to the fragment's nested adapter class, so this binding depends on LanguageListFragment.
   */
  @Bindable
  protected LanguageListFragment.LanguageListRecyclerAdapter mSelectablePagedListAdapter;

  @Bindable
  protected Language mLanguage;

  protected ItemLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line1Text, TextView line2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1Text = line1Text;
    this.line2Text = line2Text;
  }

  public abstract void setPresenter(@Nullable LanguageListPresenter presenter);

  @Nullable
  public LanguageListPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setSelectablePagedListAdapter(@Nullable LanguageListFragment.LanguageListRecyclerAdapter selectablePagedListAdapter);

  @Nullable
  public LanguageListFragment.LanguageListRecyclerAdapter getSelectablePagedListAdapter() {
    return mSelectablePagedListAdapter;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps the caller's choice of parent: root still supplies layout
    // parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLanguageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached and takes no layout parameters from a parent.
    return (ItemLanguageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language_list, null, false, component);
  }

  public static ItemLanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed first to ViewDataBinding.bind, followed by the view and the layout
    // id the view is expected to come from.
    return (ItemLanguageListBinding)bind(component, view, R.layout.item_language_list);
  }
}
