/*
 * Declares the views and the one bindable value, a ContentEntry, of the video content layout, and
 * creates or attaches the binding for it. setContentEntry is abstract; the subclass stores the
 * value in mContentEntry and schedules the text update, while getContentEntry returns whatever was
 * last stored, null until a value is set.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mineza.lib.db.entities.ContentEntry;
import com.qualetec.mineza.R;

/**
 * Base binding for the fragment_video_content layout: the player, and the title and description of
 * the entry (contentEntry).
 */
public abstract class FragmentVideoContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView videoContentDescription;

  @NonNull
  public final LinearLayout videoContentLayout;

  @NonNull
  public final PlayerView videoContentPlayerView;

  @NonNull
  public final TextView videoContentTitle;

  /**
   * Read by the subclass during each binding pass; a null value leaves the title and description
   * with no text.
   */
  @Bindable
  protected ContentEntry mContentEntry;

  protected FragmentVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView videoContentDescription, LinearLayout videoContentLayout, PlayerView videoContentPlayerView,
      TextView videoContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContentDescription = videoContentDescription;
    this.videoContentLayout = videoContentLayout;
    this.videoContentPlayerView = videoContentPlayerView;
    this.videoContentTitle = videoContentTitle;
  }

  public abstract void setContentEntry(@Nullable ContentEntry contentEntry);

  @Nullable
  public ContentEntry getContentEntry() {
    return mContentEntry;
  }

  @NonNull
  public static FragmentVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This call has no type argument, unlike the inflate calls of the other bindings, so the
    // untyped result is cast; the layout id selects which binding class is created.
    return (FragmentVideoContentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_video_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoContentBinding bind(@NonNull View view) {
    return (FragmentVideoContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_content);
  }
}
