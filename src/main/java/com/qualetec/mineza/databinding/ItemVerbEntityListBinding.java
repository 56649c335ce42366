/*
 * Declares the abstract binding for a verb row. It holds one text view, the VerbDisplay shown and
 * the SelectListener that gets clicks. The setters are left to the concrete binding, and the
 * getters return what was stored. It offers only the inflate forms that take a parent, so
 * inflating without a parent means passing null and false explicitly.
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
import com.mineza.lib.db.entities.VerbDisplay;
import com.mineza.port.android.view.VerbEntityListFragment;

/**
 * Base for the item_verb_entity_list layout: a verb of the verb list, which selectListener is told of
 * when clicked.
 */
public abstract class ItemVerbEntityListBinding extends ViewDataBinding {
  /**
   * Text view for the verb; the only view field of this binding.
   */
  @NonNull
  public final TextView itemVerbEntityListText;

  /**
   * Verb shown; the concrete binding displays its display text, or its URL id when that text is
   * null.
   */
  @Bindable
  protected VerbDisplay mVerbEntity;

  /**
   * Told of clicks on the row; while it is null the concrete binding ignores them.
   */
  @Bindable
  protected VerbEntityListFragment.SelectListener mSelectListener;

  protected ItemVerbEntityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemVerbEntityListText) {
    // The parent constructor runs first, before the text view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVerbEntityListText = itemVerbEntityListText;
  }

  public abstract void setVerbEntity(@Nullable VerbDisplay verbEntity);

  @Nullable
  public VerbDisplay getVerbEntity() {
    return mVerbEntity;
  }

  public abstract void setSelectListener(@Nullable VerbEntityListFragment.SelectListener selectListener);

  @Nullable
  public VerbEntityListFragment.SelectListener getSelectListener() {
    return mSelectListener;
  }

  @NonNull
  public static ItemVerbEntityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVerbEntityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding returned for item_verb_entity_list to this type; attachToRoot decides
    // whether the view is also added to root.
    return (ItemVerbEntityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_verb_entity_list, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from item_verb_entity_list; uses the default binding component.
   */
  public static ItemVerbEntityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerbEntityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVerbEntityListBinding)bind(component, view, R.layout.item_verb_entity_list);
  }
}
