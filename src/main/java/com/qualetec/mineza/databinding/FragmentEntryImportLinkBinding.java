/*
 * Declares the views of the import-by-link layout as final fields and the four bindable values as
 * protected fields. Their setters are left abstract, so the subclass decides how a change is
 * stored and shown. Getters return the last stored field, which starts as null for the text and
 * listener values and false for loading. The static inflate and bind use DataBindingUtil's default
 * component and cast the ViewDataBinding result to this type.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualetec.mineza.R;

/**
 * Base binding for the fragment_entry_import_link layout: the link to import content from (url, two-way),
 * why it can't be imported (errorText), the download under way (loading) and the import button
 * (importLink, its click listener).
 */
public abstract class FragmentEntryImportLinkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton entryImportLinkButton;

  @NonNull
  public final TextInputEditText entryImportLinkEditText;

  @NonNull
  public final LinearLayout entryImportLinkLayout;

  @NonNull
  public final ProgressBar entryImportLinkProgress;

  @NonNull
  public final TextInputLayout entryImportLinkTextInput;

  /**
   * Holds the last url set, which the subclass also updates when the edit text changes.
   */
  @Bindable
  protected String mUrl;

  @Bindable
  protected String mErrorText;

  /**
   * Primitive, so it reads false until setLoading is called.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected View.OnClickListener mImportLink;

  /**
   * Stores the five mapped views; the observed field count passes through to ViewDataBinding.
   */
  protected FragmentEntryImportLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton entryImportLinkButton, TextInputEditText entryImportLinkEditText,
      LinearLayout entryImportLinkLayout, ProgressBar entryImportLinkProgress,
      TextInputLayout entryImportLinkTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryImportLinkButton = entryImportLinkButton;
    this.entryImportLinkEditText = entryImportLinkEditText;
    this.entryImportLinkLayout = entryImportLinkLayout;
    this.entryImportLinkProgress = entryImportLinkProgress;
    this.entryImportLinkTextInput = entryImportLinkTextInput;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setImportLink(@Nullable View.OnClickListener importLink);

  @Nullable
  public View.OnClickListener getImportLink() {
    return mImportLink;
  }

  @NonNull
  public static FragmentEntryImportLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast is needed because inflateInternal is called here without a type argument.
    return (FragmentEntryImportLinkBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_entry_import_link, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEntryImportLinkBinding bind(@NonNull View view) {
    // view must be the root of a fragment_entry_import_link layout for the cast to hold.
    return (FragmentEntryImportLinkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_entry_import_link);
  }
}
