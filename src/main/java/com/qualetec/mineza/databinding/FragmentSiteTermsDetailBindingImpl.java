/*
 * Implements the terms-detail binding with one view, a WebView that is also the root. The three
 * setters only store their values. They set no dirty bit and request no rebind, and
 * executeBindings only clears the flags, so these values change no view here and are kept for
 * readers of the getters.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

public class FragmentSiteTermsDetailBindingImpl extends FragmentSiteTermsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means no views are located by id; the only view is found through its
        // layout tag.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public FragmentSiteTermsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot holds the WebView, which is the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSiteTermsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[0]
            );
        // Clearing the tag that mapBindings used to locate the WebView leaves it free for other
        // uses.
        this.termsWebview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Because executeBindings has no bound expressions,
                // the pass it triggers only resets the flags.
                mDirtyFlags = 0x8L;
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
        // Routes a variable id to its setter and returns false for ids this layout does not
        // declare.
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.workspaceTerms == variableId) {
            setWorkspaceTerms((com.mineza.lib.db.entities.SiteTerms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // The value is stored without marking a bit or notifying observers, so a change never
        // causes a rebind.
        this.mLoading = Loading;
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    @Override
    public void setWorkspaceTerms(@Nullable com.mineza.lib.db.entities.SiteTerms WorkspaceTerms) {
        this.mWorkspaceTerms = WorkspaceTerms;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so hasPendingBindings reports false
            // after any pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
