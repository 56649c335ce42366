/*
 * Binds the invite-via-link screen. The instructions text is formatted from a string resource and
 * entityName, a text view shows link and writes its edits back through setLink, and three rows
 * send clicks to the InvitationLinkHandler. Setters store a value, set a dirty bit and request a
 * rebind; executeBindings takes and clears the bits under the lock and updates only the views
 * those bits select. Click listeners and the text watcher are installed only on a full
 * invalidation, and the click callbacks read link and handler when the click happens.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.mineza.port.android.view.InvitationLinkHandler;

public class FragmentInviteViaLinkBindingImpl extends FragmentInviteViaLinkBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the plain view is located by id, into slot 6 of the seven-slot
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetec.mineza.R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // values
    @NonNull
    private final android.view.View.OnClickListener mCallback69;
    @NonNull
    private final android.view.View.OnClickListener mCallback68;
    @NonNull
    private final android.view.View.OnClickListener mCallback70;
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of link
            //         is setLink((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // link
            java.lang.String link = mLink;
            // this binding
            FragmentInviteViaLinkBindingImpl binding = FragmentInviteViaLinkBindingImpl.this;
            // binding != null
            boolean bindingJavaLangObjectNull = false;



            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {


                binding.setLink(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityName
        flag 2 (0x4L): link
        flag 3 (0x8L): activityEventHandler
        flag 4 (0x10L): null
    flag mapping end*/
    //end

    public FragmentInviteViaLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots; the private constructor assigns slots 4, 1, 2, 5 and 6 to
        // the named fields and keeps slots 0 and 3 as private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInviteViaLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.copyLinkLl.setTag(null);
        this.instructionsText.setTag(null);
        this.linkTip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shareLinkLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial mDirtyFlags with 0x10 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings checks (0x11, 0x10, 0x14), so a
                // full invalidation formats the instructions, sets the link text and installs the
                // listeners.
                mDirtyFlags = 0x10L;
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
        // There are no included bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id and returns false for ids this layout does not declare.
        boolean variableSet = true;
        if (BR.link == variableId) {
            setLink((java.lang.String) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((InvitationLinkHandler) variable);
        }
        else if (BR.entityName == variableId) {
            setEntityName((java.lang.String) variable);
        }
        else if (BR.code == variableId) {
            setCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLink(@Nullable java.lang.String Link) {
        this.mLink = Link;
        synchronized(this) {
            // Bit 0x4 matches only the 0x14 mask, so a new link refreshes mboundView3 alone; the
            // click callbacks pick up the new link on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }
    public void setActivityEventHandler(@Nullable InvitationLinkHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
        synchronized(this) {
            // Bit 0x8 matches no mask; the handler is read when a click arrives, so no view needs
            // updating.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activityEventHandler);
        super.requestRebind();
    }
    public void setEntityName(@Nullable java.lang.String EntityName) {
        this.mEntityName = EntityName;
        synchronized(this) {
            // Bit 0x1 matches the 0x11 masks, so the instructions are reformatted: 0x1 & 0x11 is
            // 0x1, while 0x1 & 0x14 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entityName);
        super.requestRebind();
    }
    public void setCode(@Nullable java.lang.String Code) {
        // Only stores the value: no bit is set, no rebind is requested, and executeBindings never
        // reads mCode.
        this.mCode = Code;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a concurrent setter's bit goes either
        // into this pass or into the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entityName
        java.lang.String entityName = mEntityName;
        // link
        java.lang.String link = mLink;
        // activityEventHandler
        InvitationLinkHandler activityEventHandler = mActivityEventHandler;
        // String.format(instructionsText.getResources().getString(R.string.invite_link_desc), entityName)
        java.lang.String stringFormatInstructionsTextAndroidStringInviteLinkDescEntityName = null;

        if ((dirtyFlags & 0x11L) != 0) {

                // String.format fills the resource's format arguments with entityName; if
                // entityName is null and the resource uses %s, the text null is printed.
                stringFormatInstructionsTextAndroidStringInviteLinkDescEntityName = java.lang.String.format(instructionsText.getResources().getString(R.string.invite_link_desc), entityName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached once on full invalidation; partial rebinds leave these listeners and the
            // watcher in place.
            this.copyLinkLl.setOnClickListener(mCallback69);
            this.linkTip.setOnClickListener(mCallback68);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.shareLinkLl.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsText, stringFormatInstructionsTextAndroidStringInviteLinkDescEntityName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Also runs after each edit routed through setLink, which writes the same text back
            // into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, link);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads link and handler into locals at click time and does nothing while the
        // handler is null. Case 2 (copy row) and case 1 (link tip) both call handleClickCopyLink,
        // and case 3 (share row) calls handleClickShareLink. Any other id matches no case and is
        // ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // link
                java.lang.String link = mLink;
                // activityEventHandler
                InvitationLinkHandler activityEventHandler = mActivityEventHandler;
                // activityEventHandler != null
                boolean activityEventHandlerJavaLangObjectNull = false;



                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {


                    activityEventHandler.handleClickCopyLink(link);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // link
                java.lang.String link = mLink;
                // activityEventHandler
                InvitationLinkHandler activityEventHandler = mActivityEventHandler;
                // activityEventHandler != null
                boolean activityEventHandlerJavaLangObjectNull = false;



                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {


                    activityEventHandler.handleClickCopyLink(link);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // link
                java.lang.String link = mLink;
                // activityEventHandler
                InvitationLinkHandler activityEventHandler = mActivityEventHandler;
                // activityEventHandler != null
                boolean activityEventHandlerJavaLangObjectNull = false;



                activityEventHandlerJavaLangObjectNull = (activityEventHandler) != (null);
                if (activityEventHandlerJavaLangObjectNull) {


                    activityEventHandler.handleClickShareLink(link);
                }
                break;
            }
        }
    }
}
