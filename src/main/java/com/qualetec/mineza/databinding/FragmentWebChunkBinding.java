/*
 * Gives typed access to the web chunk layout, whose one kept view is the WebView, and creates or
 * attaches the binding through the base class using R.layout.fragment_web_chunk and the default
 * component.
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
 * Binding for R.layout.fragment_web_chunk: the web chunk viewer's page. No variables.
 */
public abstract class FragmentWebChunkBinding extends ViewDataBinding {
  @NonNull
  public final WebView webChunkWebview;

  protected FragmentWebChunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webChunkWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webChunkWebview = webChunkWebview;
  }

  @NonNull
  public static FragmentWebChunkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentWebChunkBinding>inflateInternal(inflater, R.layout.fragment_web_chunk, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebChunkBinding bind(@NonNull View view) {
    // The cast is needed because the base bind is untyped, while inflate above passes a type
    // argument instead.
    return (FragmentWebChunkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_chunk);
  }
}
