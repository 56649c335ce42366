/*
 * Declares the binding for the invite-via-link layout. It exposes the copy and share rows, the
 * instructions text, a link tip row and a plain view, and holds link, code, entity name and an
 * InvitationLinkHandler. Each value has an abstract setter, which the concrete subclass implements
 * to refresh views, and a getter that returns the stored field. The static inflate and bind
 * methods create or attach the binding for R.layout.fragment_invite_via_link.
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

import com.qualetec.mineza.R;
import com.mineza.port.android.view.InvitationLinkHandler;

public abstract class FragmentInviteViaLinkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout copyLinkLl;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final LinearLayout linkTip;

  @NonNull
  public final LinearLayout shareLinkLl;

  @NonNull
  public final View view;

  /**
   * Link shown on screen and passed to the handler on copy and share clicks; the subclass also
   * writes text edits back into it.
   */
  @Bindable
  protected String mLink;

  /**
   * The subclass's setCode only stores this; no view in the layout reads it.
   */
  @Bindable
  protected String mCode;

  /**
   * Substituted into the instructions text through a format string resource.
   */
  @Bindable
  protected String mEntityName;

  /**
   * Receives copy and share clicks; while it is null, clicks do nothing.
   */
  @Bindable
  protected InvitationLinkHandler mActivityEventHandler;

  protected FragmentInviteViaLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout copyLinkLl, TextView instructionsText, LinearLayout linkTip,
      LinearLayout shareLinkLl, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyLinkLl = copyLinkLl;
    this.instructionsText = instructionsText;
    this.linkTip = linkTip;
    this.shareLinkLl = shareLinkLl;
    this.view = view;
  }

  public abstract void setLink(@Nullable String link);

  @Nullable
  public String getLink() {
    return mLink;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setEntityName(@Nullable String entityName);

  @Nullable
  public String getEntityName() {
    return mEntityName;
  }

  public abstract void setActivityEventHandler(@Nullable InvitationLinkHandler activityEventHandler);

  @Nullable
  public InvitationLinkHandler getActivityEventHandler() {
    return mActivityEventHandler;
  }

  @NonNull
  public static FragmentInviteViaLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteViaLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteViaLinkBinding>inflateInternal(inflater, R.layout.fragment_invite_via_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteViaLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteViaLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentInviteViaLinkBinding>inflateInternal(inflater, R.layout.fragment_invite_via_link, null, false, component);
  }

  @NonNull
  public static FragmentInviteViaLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteViaLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_invite_via_link.
    return (FragmentInviteViaLinkBinding)bind(component, view, R.layout.fragment_invite_via_link);
  }
}
