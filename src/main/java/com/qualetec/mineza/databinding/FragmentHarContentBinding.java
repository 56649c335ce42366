/*
 * Declares the view holder for fragment_har_content: the constructor stores the WebView that a
 * concrete subclass finds in the layout, and the two static helpers either inflate the layout or
 * attach to a view that is already inflated, both using the default DataBindingComponent.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

/**
 * Binding for R.layout.fragment_har_content: the HAR viewer's page. No variables.
 */
public abstract class FragmentHarContentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the concrete subclass mapped, so it is never
   * reassigned.
   */
  @NonNull
  public final WebView harContentWebview;

  protected FragmentHarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView harContentWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harContentWebview = harContentWebview;
  }

  @NonNull
  public static FragmentHarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the new view is not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHarContentBinding>inflateInternal(inflater, R.layout.fragment_har_content, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHarContentBinding bind(@NonNull View view) {
    return (FragmentHarContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_har_content);
  }
}
