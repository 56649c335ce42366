/*
 * Binds the invite-with-link row: a click anywhere on the container calls the presenter's
 * handleClickInviteWithLink. Of the five variables only the presenter setter marks a dirty bit and
 * requests a rebind; executeBindings attaches the listener only when the invalidate bit 0x20 is
 * set. The presenter is read when the click happens, so changing it needs no view update.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.qualetec.mineza.generated.callback.OnClickListener;
import com.mineza.core.controller.PersonListPresenter;
import com.mineza.port.android.view.InviteWithLinkHandler;

public class ItemInviteWithLinkBindingImpl extends ItemInviteWithLinkBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the icon and the text view, which have ids but no binding expressions, to slots 1 and 2
   * of the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_invite_with_link_link_icon, 1);
    sViewsWithIds.put(R.id.item_comment_new_comment_et, 2);
  }

  @NonNull
  private final View.OnClickListener mCallback5;

  public ItemInviteWithLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array: the container at 0, the icon at 1, the text view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemInviteWithLinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in the order the super constructor expects: container, then text view
    // (slot 2), then icon (slot 1).
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
    // Only the container's layout tag is cleared; it is the only view that receives a listener.
    this.itemCommentNewCl.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x20 is the only bit executeBindings checks.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids this layout does not declare return false; a wrong object type throws
    // ClassCastException.
    boolean variableSet = true;
    if (BR.entityName == variableId) {
      setEntityName((java.lang.String) variable);
    }
    else if (BR.tableId == variableId) {
      setTableId((java.lang.Integer) variable);
    }
    else if (BR.code == variableId) {
      setCode((java.lang.String) variable);
    }
    else if (BR.inviteHandler == variableId) {
      setInviteHandler((com.mineza.port.android.view.InviteWithLinkHandler) variable);
    }
    else if (BR.mPresenter == variableId) {
      setMPresenter((com.mineza.core.controller.PersonListPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEntityName(@Nullable java.lang.String EntityName) {
    // Only stores the value for getEntityName; it sets no dirty bit and requests no rebind.
    this.mEntityName = EntityName;
  }

  public void setCode(@Nullable java.lang.String Code) {
    // Only stores the value for getCode; no rebind follows.
    this.mCode = Code;
  }

  public void setTableId(@Nullable java.lang.Integer TableId) {
    // Only stores the value for getTableId; no rebind follows.
    this.mTableId = TableId;
  }

  public void setInviteHandler(@Nullable InviteWithLinkHandler InviteHandler) {
    // Only stores the value for getInviteHandler; no rebind follows.
    this.mInviteHandler = InviteHandler;
  }

  public void setMPresenter(@Nullable PersonListPresenter mPresenter) {
    this.mMPresenter = mPresenter;
    synchronized(this) {
      // Example: 0x10 & 0x20 is zero, so the rebind this schedules changes no view; the new
      // presenter is seen at the next click.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.mPresenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local count 0), so there is never a field change to rebind
    // for.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits in one locked step, so a setter call during the pass is kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    com.mineza.core.controller.PersonListPresenter mPresenter = mMPresenter;

    // Attaches the listener on the initial or invalidated pass only; later passes leave it in
    // place.
    if ((dirtyFlags & 0x20L) != 0) {
      this.itemCommentNewCl.setOnClickListener(mCallback5);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // mPresenter != null
    boolean mPresenterJavaLangObjectNull = false;
    // mPresenter
    PersonListPresenter mPresenter = mMPresenter;

    mPresenterJavaLangObjectNull = (mPresenter) != (null);
    if (mPresenterJavaLangObjectNull) {
      mPresenter.handleClickInviteWithLink();
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): entityName
      flag 1 (0x2L): tableId
      flag 2 (0x4L): code
      flag 3 (0x8L): inviteHandler
      flag 4 (0x10L): mPresenter
      flag 5 (0x20L): null
  flag mapping end*/
}
