/*
 * Declares the binding for the xAPI package page layout, whose one bound view is a WebView. It
 * offers two static entry points that build a concrete binding through the default binding
 * component: inflate creates a new view tree, and bind wraps a tree that is already inflated.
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
 * Binding for R.layout.fragment_xapi_package_content: the xAPI package viewer's page. No variables.
 */
public abstract class FragmentXapiPackageContentBinding extends ViewDataBinding {
  @NonNull
  public final WebView xapiPackageContentWebview;

  protected FragmentXapiPackageContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView xapiPackageContentWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xapiPackageContentWebview = xapiPackageContentWebview;
  }

  @NonNull
  public static FragmentXapiPackageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal looks up the binding for this layout id. The root only lends layout params
    // unless attachToRoot is true.
    return ViewDataBinding.<FragmentXapiPackageContentBinding>inflateInternal(inflater, R.layout.fragment_xapi_package_content, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXapiPackageContentBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_xapi_package_content layout.
    return (FragmentXapiPackageContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_xapi_package_content);
  }
}
