/*
 * Holds the web view of a book page and the url variable, and creates bindings from
 * R.layout.item_epubcontent_view. inflate builds a new view tree, and bind attaches to a view
 * already inflated from that layout, each with the default binding component. Storing the url and
 * loading it is left to the subclass setUrl.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;

/**
 * Base binding for the item_epubcontent_view layout: one page of a book, loaded from url.
 */
public abstract class ItemEpubcontentViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView epubContentPageWebview;

  /**
   * Read back unchanged by getUrl; null until the subclass setter writes it.
   */
  @Bindable
  protected String mUrl;

  protected ItemEpubcontentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView epubContentPageWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epubContentPageWebview = epubContentPageWebview;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemEpubcontentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root still supplies layout parameters to the new view even when attachToRoot is false.
    return (ItemEpubcontentViewBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_epubcontent_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEpubcontentViewBinding bind(@NonNull View view) {
    return (ItemEpubcontentViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_epubcontent_view);
  }
}
