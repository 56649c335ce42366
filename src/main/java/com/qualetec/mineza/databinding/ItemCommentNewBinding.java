/*
 * Binds the item_comment_new layout: it keeps final references to its root ConstraintLayout, the
 * comment EditText, the person CircleImageView and the send ImageButton, and stores eight bindable
 * values. These values are a NewCommentHandler, the hint and comment text, a public flag, an
 * entity type and uid, and from and to comment ids. Every setter is abstract, so a subclass must
 * store the value and update the views, while the getters return only what was last stored. The
 * static inflate and bind overloads create or attach the binding for this layout and pass
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.R;
import com.mineza.port.android.view.NewCommentHandler;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCommentNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemCommentNewCl;

  @NonNull
  public final EditText itemCommentNewCommentEt;

  @NonNull
  public final CircleImageView itemCommentNewPersonIcon;

  @NonNull
  public final ImageButton itemCommentNewSendIb;

  /**
   * The handler is only stored here; the subclass decides which view events reach it.
   */
  @Bindable
  protected NewCommentHandler mCommentHandler;

  @Bindable
  protected String mHintText;

  @Bindable
  protected String mCommentText;

  /**
   * The boxed types let each of these values stay null until its setter runs, and the getters then
   * return null.
   */
  @Bindable
  protected Boolean mPublicComment;

  @Bindable
  protected Integer mEntityType;

  @Bindable
  protected Long mEntityUid;

  @Bindable
  protected Long mFromComment;

  @Bindable
  protected Long mToComment;

  /**
   * The four views are assigned as passed, and nothing here checks them for null. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected ItemCommentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemCommentNewCl, EditText itemCommentNewCommentEt,
      CircleImageView itemCommentNewPersonIcon, ImageButton itemCommentNewSendIb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommentNewCl = itemCommentNewCl;
    this.itemCommentNewCommentEt = itemCommentNewCommentEt;
    this.itemCommentNewPersonIcon = itemCommentNewPersonIcon;
    this.itemCommentNewSendIb = itemCommentNewSendIb;
  }

  public abstract void setCommentHandler(@Nullable NewCommentHandler commentHandler);

  @Nullable
  public NewCommentHandler getCommentHandler() {
    return mCommentHandler;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  public abstract void setCommentText(@Nullable String commentText);

  @Nullable
  public String getCommentText() {
    return mCommentText;
  }

  public abstract void setPublicComment(@Nullable Boolean publicComment);

  @Nullable
  public Boolean getPublicComment() {
    return mPublicComment;
  }

  public abstract void setEntityType(@Nullable Integer entityType);

  @Nullable
  public Integer getEntityType() {
    return mEntityType;
  }

  public abstract void setEntityUid(@Nullable Long entityUid);

  @Nullable
  public Long getEntityUid() {
    return mEntityUid;
  }

  public abstract void setFromComment(@Nullable Long fromComment);

  @Nullable
  public Long getFromComment() {
    return mFromComment;
  }

  public abstract void setToComment(@Nullable Long toComment);

  @Nullable
  public Long getToComment() {
    return mToComment;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true, with the default
   * binding component.
   */
  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is cast to this type.
    return ViewDataBinding.<ItemCommentNewBinding>inflateInternal(inflater, R.layout.item_comment_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root view comes back unattached.
    return ViewDataBinding.<ItemCommentNewBinding>inflateInternal(inflater, R.layout.item_comment_new, null, false, component);
  }

  /**
   * Binds a view that was inflated elsewhere, using the default component.
   */
  public static ItemCommentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_comment_new.
    return (ItemCommentNewBinding)bind(component, view, R.layout.item_comment_new);
  }
}
