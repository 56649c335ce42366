/*
 * Declares the view and the bindable variable of a translation row, and the two ways to get a
 * binding for it. inflate builds the view tree from R.layout.item_entry_translation, and bind
 * wraps a view already inflated from that layout; both use the default binding component. The
 * setter is abstract, so storing the entry and updating the text is left to a subclass.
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

import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage;
import com.qualetec.mineza.R;

/**
 * Base binding for the item_entry_translation layout: one translation of an entry (entryWithLanguage).
 */
public abstract class ItemEntryTranslationBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemEntryTranslationText;

  /**
   * Written by the subclass setter and read back unchanged by getEntryWithLanguage; null until a
   * value is set.
   */
  @Bindable
  protected ContentEntryRelatedEntryJoinWithLanguage mEntryWithLanguage;

  protected ItemEntryTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemEntryTranslationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEntryTranslationText = itemEntryTranslationText;
  }

  public abstract void setEntryWithLanguage(@Nullable ContentEntryRelatedEntryJoinWithLanguage entryWithLanguage);

  @Nullable
  public ContentEntryRelatedEntryJoinWithLanguage getEntryWithLanguage() {
    return mEntryWithLanguage;
  }

  @NonNull
  public static ItemEntryTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root still supplies layout parameters to the new view even when attachToRoot is false.
    return (ItemEntryTranslationBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_entry_translation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEntryTranslationBinding bind(@NonNull View view) {
    return (ItemEntryTranslationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_entry_translation);
  }
}
