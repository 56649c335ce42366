/*
 * Keeps a LeavingReason's title and one text field in step in both directions. Setters store a
 * value, set its bit in mDirtyFlags under the lock and ask for a rebind; executeBindings later
 * takes and clears the bits and updates only the views whose masks match. Typing flows back
 * through the InverseBindingListener, which copies the field's text into the current
 * LeavingReason. loading and activityEventHandler are stored, but executeBindings reads neither.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class FragmentLeavingReasonEditBindingImpl extends FragmentLeavingReasonEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has an id and no expression, so it is found by id into slot 1; slots 0,
        // 2 and 3 are the tagged root, TextInputLayout and edit text.
        sViewsWithIds.put(R.id.fragment_leaving_reason_edit_edit_scroll, 1);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener leavingReasonEditDescriptionTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of leavingReason.leavingReasonTitle
            //         is leavingReason.setLeavingReasonTitle((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(leavingReasonEditDescriptionText);
            // mLeavingReason is read when the text changes, not when bound, so after
            // setLeavingReason edits go to the new object; with no reason set the typed text is
            // not stored anywhere.
            com.mineza.lib.db.entities.LeavingReason leavingReason = mLeavingReason;
            if ((leavingReason) != (null)) {
                leavingReason.setLeavingReasonTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentLeavingReasonEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLeavingReasonEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.fragmentLeavingReasonEditEditClx.setTag(null);
        this.leavingReasonEditDescriptionText.setTag(null);
        this.leavingReasonEditDescriptionTextinput.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit: the next pass matches every mask below, sets all
                // view state and installs the text watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.leavingReason == variableId) {
            setLeavingReason((com.mineza.lib.db.entities.LeavingReason) variable);
        }
        else if (BR.loading == variableId) {
            // Unboxing a null passed for loading or fieldsEnabled throws NullPointerException.
            setLoading((boolean) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.reasonTitleError == variableId) {
            setReasonTitleError((java.lang.String) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.LeavingReasonEditFragmentEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeavingReason(@Nullable com.mineza.lib.db.entities.LeavingReason LeavingReason) {
        // The reference is stored before bit 0x1 is set under the lock, so a pass that takes the
        // bit reads this value.
        this.mLeavingReason = LeavingReason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that leavingReason changed; requestRebind then schedules
        // the pass instead of running it now.
        notifyPropertyChanged(BR.leavingReason);
        super.requestRebind();
    }
    public void setLoading(boolean Loading) {
        // Only stored: no flag is set and no rebind is asked for.
        this.mLoading = Loading;
    }
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fieldsEnabled);
        super.requestRebind();
    }
    public void setReasonTitleError(@Nullable java.lang.String ReasonTitleError) {
        this.mReasonTitleError = ReasonTitleError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reasonTitleError);
        super.requestRebind();
    }
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.LeavingReasonEditFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Local field count is 0, so no observable is watched and changes inside the reason reach
        // the view only through setLeavingReason.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter called during the pass
            // marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Values are read once outside the lock; a null reason leaves the title null, which shows
        // as an empty field.
        com.mineza.lib.db.entities.LeavingReason leavingReason = mLeavingReason;
        java.lang.String leavingReasonLeavingReasonTitle = null;
        boolean fieldsEnabled = mFieldsEnabled;
        java.lang.String reasonTitleError = mReasonTitleError;
        boolean reasonTitleErrorJavaLangObjectNull = false;

        // 0x21 is leavingReason (0x1) plus full rebind (0x20). Example: setReasonTitleError alone
        // leaves 0x8, which skips this block and the setText below, so the typed text stays as it
        // is.
        if ((dirtyFlags & 0x21L) != 0) {
                if (leavingReason != null) {
                    // read leavingReason.leavingReasonTitle
                    leavingReasonLeavingReasonTitle = leavingReason.getLeavingReasonTitle();
                }
        }
        // 0x28 is reasonTitleError (0x8) plus full rebind (0x20); the null test decides whether
        // the error area is enabled.
        if ((dirtyFlags & 0x28L) != 0) {
                // read reasonTitleError != null
                reasonTitleErrorJavaLangObjectNull = (reasonTitleError) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leavingReasonEditDescriptionText, leavingReasonLeavingReasonTitle);
        }
        // Example: setFieldsEnabled(false) leaves 0x4, which matches only this mask, so both views
        // are disabled and the text is not touched.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1
            this.leavingReasonEditDescriptionText.setEnabled(fieldsEnabled);
            this.leavingReasonEditDescriptionTextinput.setEnabled(fieldsEnabled);
        }
        // On the first pass the title is set above before this watcher exists, so that initial
        // text is not written back into the reason.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.leavingReasonEditDescriptionText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, leavingReasonEditDescriptionTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1
            com.mineza.port.android.view.binding.TextInputLayoutBindingsKt.setErrorText(this.leavingReasonEditDescriptionTextinput, reasonTitleError);
            // Error display is enabled for any non-null message, even an empty one, and disabled
            // for null.
            this.leavingReasonEditDescriptionTextinput.setErrorEnabled(reasonTitleErrorJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leavingReason
        flag 1 (0x2L): loading
        flag 2 (0x4L): fieldsEnabled
        flag 3 (0x8L): reasonTitleError
        flag 4 (0x10L): activityEventHandler
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
