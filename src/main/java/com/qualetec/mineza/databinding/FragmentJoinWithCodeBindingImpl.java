/*
 * Binds the join-by-code screen. A code string, an entity type and an error text are pushed into
 * an edit field, its hint and its surrounding input layout, and text typed into the field flows
 * back through setCode. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * bits are set. The constructor ends with invalidateAll so the first pass binds every view and
 * attaches the text watcher.
 */
package com.qualetec.mineza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.mineza.port.android.view.binding.TextInputLayoutBindingsKt;

public class FragmentJoinWithCodeBindingImpl extends FragmentJoinWithCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the instructions text view is found by id, at slot 3 of the four-slot bindings
        // array. mapBindings fills slots 0 to 2 from the views that carry binding tags, and the
        // constructor then clears those tags.
        sViewsWithIds.put(R.id.instructions_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of code
            //         is setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            setCode(callbackArg_0);
        }
    };
    /**
     * Bits are 0x1 code, 0x2 entityType, 0x4 errorText and 0x8 full rebind. Starting at -1 sets
     * every bit, so hasPendingBindings reports true until the constructor's invalidateAll narrows
     * the flags to 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentJoinWithCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentJoinWithCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.codeInputTextinputlayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every mask in executeBindings includes, so the first pass binds all
        // three values and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing drops any single-variable bits, since the
                // full-rebind bit already covers all of them.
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
        if (BR.code == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (BR.entityType == variableId) {
            setEntityType((java.lang.String) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }
    @Override
    public void setEntityType(@Nullable String EntityType) {
        this.mEntityType = EntityType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entityType);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = mCode;
        java.lang.String entityType = mEntityType;
        java.lang.String errorText = mErrorText;
        java.lang.String entityCodeHint = null;
        boolean errorTextBooleanTrueErrorTextBooleanFalse = false;
        android.content.res.Resources mboundView2Resources = null;
        java.lang.String mboundView2ResourcesGetStringEntityCode = null;

        // 0xa means entityType or a full rebind. The hint is String.format of the entity_code
        // string with entityType. For a format string with one %s and entityType "school",
        // "school" replaces the placeholder. A null entityType is formatted as the text null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read mboundView2.getResources()
                mboundView2Resources = mboundView2.getResources();
                // read mboundView2.getResources().getString(R.string.entity_code)
                mboundView2ResourcesGetStringEntityCode = mboundView2Resources.getString(R.string.entity_code);

                // read String.format(mboundView2.getResources().getString(R.string.entity_code), entityType)
                entityCodeHint = java.lang.String.format(mboundView2ResourcesGetStringEntityCode, entityType);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read errorText != null
                errorTextBooleanTrueErrorTextBooleanFalse = (errorText) != (null);
        }
        // 0x9 means code or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, code);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full rebind, and after the setText above, so on
            // the first pass the initial text does not loop back through setCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setHint(entityCodeHint);
        }
        // 0xc means errorText or a full rebind. errorEnabled follows errorText != null: null turns
        // the error off, while an empty string still turns it on.
        if ((dirtyFlags & 0xcL) != 0) {

            TextInputLayoutBindingsKt.setErrorText(this.codeInputTextinputlayout, errorText);
            this.codeInputTextinputlayout.setErrorEnabled(errorTextBooleanTrueErrorTextBooleanFalse);
        }
    }

    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): entityType
        flag 2 (0x4L): errorText
        flag 3 (0x8L): null
    flag mapping end*/
}
