/*
 * Binds a comment-entry row made of a container, an EditText, a person icon and a send
 * ImageButton. Eight nullable variables are stored by setters. Each setter ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears that mask and pushes
 * only the changed hint and text into the EditText. Text typed into the EditText flows back
 * through the inverse listener into setCommentText. A send tap reaches _internalCallbackOnClick,
 * which passes the current values of every variable except the hint to the handler's
 * addNewComment2. All access to the mask is synchronized on the binding.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Implementing OnClickListener.Listener gives the send-button callback built in the constructor,
 * with this binding and source id 1, a target; there is only one such callback, so sourceId is not
 * inspected.
 */
public class ItemCommentNewBindingImpl extends ItemCommentNewBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The person icon is the only view located by its view id, in slot 3; slots 0 to 2 are
        // found through their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_comment_new_person_icon, 3);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Bit map: 0x1 fromComment, 0x2 publicComment, 0x4 toComment, 0x8 entityType, 0x10
     * commentHandler, 0x20 commentText, 0x40 hintText, 0x80 entityUid, 0x100 full rebind; the
     * start value of -1 sets every bit until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots and must match the indices 0 to 3 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            );
        this.itemCommentNewCl.setTag(null);
        this.itemCommentNewCommentEt.setTag(null);
        this.itemCommentNewSendIb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // This sets only 0x100, and that is the only bit that installs the text watcher and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every branch of executeBindings also tests
                // 0x100, so this one bit forces a full pass.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can try another binding; a value of the wrong type
        // for a known id fails the cast with ClassCastException.
        if (BR.fromComment == variableId) {
            setFromComment((java.lang.Long) variable);
        }
        else if (BR.publicComment == variableId) {
            setPublicComment((java.lang.Boolean) variable);
        }
        else if (BR.toComment == variableId) {
            setToComment((java.lang.Long) variable);
        }
        else if (BR.entityType == variableId) {
            setEntityType((java.lang.Integer) variable);
        }
        else if (BR.commentHandler == variableId) {
            setCommentHandler((com.mineza.port.android.view.NewCommentHandler) variable);
        }
        else if (BR.commentText == variableId) {
            setCommentText((java.lang.String) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (BR.entityUid == variableId) {
            setEntityUid((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromComment(@Nullable java.lang.Long FromComment) {
        // The field is written before the bit is set, so a binding pass that sees 0x1 reads the
        // new value.
        this.mFromComment = FromComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fromComment);
        super.requestRebind();
    }
    @Override
    public void setPublicComment(@Nullable java.lang.Boolean PublicComment) {
        this.mPublicComment = PublicComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.publicComment);
        super.requestRebind();
    }
    @Override
    public void setToComment(@Nullable java.lang.Long ToComment) {
        this.mToComment = ToComment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toComment);
        super.requestRebind();
    }
    @Override
    public void setEntityType(@Nullable java.lang.Integer EntityType) {
        this.mEntityType = EntityType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.entityType);
        super.requestRebind();
    }
    @Override
    public void setCommentHandler(@Nullable com.mineza.port.android.view.NewCommentHandler CommentHandler) {
        this.mCommentHandler = CommentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commentHandler);
        super.requestRebind();
    }
    @Override
    public void setCommentText(@Nullable java.lang.String CommentText) {
        this.mCommentText = CommentText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.commentText);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }
    @Override
    public void setEntityUid(@Nullable java.lang.Long EntityUid) {
        this.mEntityUid = EntityUid;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.entityUid);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never mark anything dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setter called during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long fromComment = mFromComment;
        java.lang.Boolean publicComment = mPublicComment;
        java.lang.Long toComment = mToComment;
        java.lang.Integer entityType = mEntityType;
        com.mineza.port.android.view.NewCommentHandler commentHandler = mCommentHandler;
        java.lang.String commentText = mCommentText;
        java.lang.String hintText = mHintText;
        java.lang.Long entityUid = mEntityUid;

        // 0x140 is the hint bit 0x40 plus the full bit 0x100; after only setHintText, 0x40 & 0x140
        // is nonzero so the hint is applied, while 0x40 & 0x120 is zero so the text is left alone.
        if ((dirtyFlags & 0x140L) != 0) {

            this.itemCommentNewCommentEt.setHint(hintText);
        }
        // 0x120 is the commentText bit 0x20 plus the full bit, so the text is rewritten on either
        // one.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentNewCommentEt, commentText);
        }
        // The watcher and click listener are attached only on a full rebind, not on each setter
        // change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemCommentNewCommentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemCommentNewCommentEtandroidTextAttrChanged);
            this.itemCommentNewSendIb.setOnClickListener(mCallback96);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // commentHandler != null
        boolean commentHandlerJavaLangObjectNull = false;
        // commentHandler
        com.mineza.port.android.view.NewCommentHandler commentHandler = mCommentHandler;
        // fromComment
        java.lang.Long fromComment = mFromComment;
        // entityType
        java.lang.Integer entityType = mEntityType;
        // publicComment
        java.lang.Boolean publicComment = mPublicComment;
        // commentText
        java.lang.String commentText = mCommentText;
        // toComment
        java.lang.Long toComment = mToComment;
        // entityUid
        java.lang.Long entityUid = mEntityUid;



        // With no handler set, a send tap does nothing.
        commentHandlerJavaLangObjectNull = (commentHandler) != (null);
        if (commentHandlerJavaLangObjectNull) {






            // Each value is read from the fields at the moment of the tap, so commentText holds
            // the latest typed text delivered by the inverse listener.
            commentHandler.addNewComment2(callbackArg_0, entityType, entityUid, commentText, publicComment, toComment, fromComment);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener itemCommentNewCommentEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes, because executeBindings registered this listener
        // as the after-change hook of the watcher.
        @Override
        public void onChange() {
            // Inverse of commentText
            //         is commentText = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemCommentNewCommentEt);
            // This stores the typed text and sets bit 0x20, so the next pass sends that same text
            // back to the EditText.
            setCommentText(callbackArg_0);
        }
    };
}
