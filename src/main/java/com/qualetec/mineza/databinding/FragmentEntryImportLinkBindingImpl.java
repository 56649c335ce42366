/*
 * Drives the import-by-link views from four values with one dirty bit each, 0x1 for url up to 0x8
 * for importLink, plus 0x10 for a full refresh. Each setter stores its value, ORs in its bit,
 * notifies observers and requests a rebind. executeBindings then swaps the flags out and updates
 * only the views whose mask meets a set bit; every mask also contains 0x10. Text typed into the
 * edit text flows back through an InverseBindingListener into setUrl, and the text watcher that
 * fires it is attached only on a full refresh.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;

/**
 * The import-from-link screen: the url typed goes back into url; errorText shows as the link's error;
 * while loading the progress shows and the button is disabled; a click on the button runs importLink.
 */
public class FragmentEntryImportLinkBindingImpl extends FragmentEntryImportLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views are found by their binding tags, which the constructor
        // then clears.
        sViewsWithIds = null;
    }
    public FragmentEntryImportLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEntryImportLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the tags: 0 the root layout, 1 the text input, 2 the edit text, 3 the
        // progress bar, 4 the button.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.entryImportLinkButton.setTag(null);
        this.entryImportLinkEditText.setTag(null);
        this.entryImportLinkLayout.setTag(null);
        this.entryImportLinkProgress.setTag(null);
        this.entryImportLinkTextInput.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 alone, but every mask in executeBindings includes
                // 0x10, so the next pass reapplies all four values and the text watcher.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else if (BR.loading == variableId) {
            // Unboxes the Boolean, so a null value for loading throws NullPointerException; a
            // value of the wrong type for any id throws ClassCastException.
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.importLink == variableId) {
            setImportLink((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids leave state untouched and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that url changed, before the rebind applies it to the
        // view.
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setImportLink(@Nullable android.view.View.OnClickListener ImportLink) {
        this.mImportLink = ImportLink;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.importLink);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are taken, so a value set after this read still has its
        // bit waiting for the next pass.
        java.lang.String url = mUrl;
        java.lang.String errorText = mErrorText;
        boolean loading = mLoading;
        android.view.View.OnClickListener importLink = mImportLink;

        // Example: after setLoading(true) alone, dirtyFlags is 0x4, so only the 0x14 branch runs:
        // the progress shows and the button is disabled, while text, error and listener stay as
        // they were.
        if ((dirtyFlags & 0x11L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // which keeps the round trip of typed text through setUrl from looping or moving the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryImportLinkEditText, url);
        }
        // A null errorText turns the error area off instead of leaving an empty error showing.
        if ((dirtyFlags & 0x12L) != 0) {
            // errorText != null
            this.entryImportLinkTextInput.setErrorEnabled(errorText != null);
            this.entryImportLinkTextInput.setError(errorText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // loading ? View.VISIBLE : View.GONE, !loading
            this.entryImportLinkProgress.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
            this.entryImportLinkButton.setEnabled(!loading);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null importLink clears the button's listener.
            this.entryImportLinkButton.setOnClickListener(importLink);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on full refreshes, since 0x10 is set only by invalidateAll and the
            // initial all-ones flag, so a url change does not attach the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.entryImportLinkEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, entryImportLinkEditTextandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener entryImportLinkEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text's text changes; it copies the text into url through setUrl,
        // which marks 0x1 and notifies observers.
        @Override
        public void onChange() {
            // Inverse of url
            //         is setUrl((java.lang.String) callbackArg_0)
            setUrl(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(entryImportLinkEditText));
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): errorText
        flag 2 (0x4L): loading
        flag 3 (0x8L): importLink
        flag 4 (0x10L): null
    flag mapping end*/
}
