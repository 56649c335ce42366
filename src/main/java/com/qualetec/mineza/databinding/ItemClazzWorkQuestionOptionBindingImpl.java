/*
 * Binds a question option row in both directions. executeBindings copies the option's text into
 * the TextInputEditText, and a text-change listener copies edits back into the same option object.
 * Clicking the secondary menu image asks the fragment event handler to remove the option, passing
 * the row's root view. Setters mark dirty bits and request a rebind, and executeBindings clears
 * the bits under the lock and refreshes only what changed. The text watcher and the click listener
 * are attached on a full refresh.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class ItemClazzWorkQuestionOptionBindingImpl extends ItemClazzWorkQuestionOptionBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because no view needs an extra id-to-slot entry to be mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Click callback with source id 1, attached to the menu image during a full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clazzWorkQuestionOption.clazzWorkQuestionOptionText
            //         is clazzWorkQuestionOption.setClazzWorkQuestionOptionText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // clazzWorkQuestionOption != null
            boolean clazzWorkQuestionOptionJavaLangObjectNull = false;
            // clazzWorkQuestionOption
            com.mineza.lib.db.entities.ClazzWorkQuestionOption clazzWorkQuestionOption = mClazzWorkQuestionOption;



            clazzWorkQuestionOptionJavaLangObjectNull = (clazzWorkQuestionOption) != (null);
            if (clazzWorkQuestionOptionJavaLangObjectNull) {




                clazzWorkQuestionOption.setClazzWorkQuestionOptionText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemClazzWorkQuestionOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root parent layout, 1 is the edit text and 2 is the menu image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClazzWorkQuestionOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.itemSelquestionoptionParent.setTag(null);
        this.itemSelquestionoptionSecondaryMenuImageview.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass binds the text and installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both masks tested in executeBindings (0x9 and 0x8)
                // include it.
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
        if (BR.clazzWorkQuestionOption == variableId) {
            setClazzWorkQuestionOption((com.mineza.lib.db.entities.ClazzWorkQuestionOption) variable);
        }
        else if (BR.mFragment == variableId) {
            setMFragment((com.mineza.port.android.view.ClazzWorkQuestionAndOptionsEditFragmentEventHandler) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mineza.core.controller.ClazzWorkQuestionAndOptionsEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazzWorkQuestionOption(@Nullable com.mineza.lib.db.entities.ClazzWorkQuestionOption ClazzWorkQuestionOption) {
        this.mClazzWorkQuestionOption = ClazzWorkQuestionOption;
        synchronized(this) {
            // Bit 0x1 matches mask 0x9, which re-sets the text; it is not in mask 0x8, so the
            // listeners are not installed again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzWorkQuestionOption);
        super.requestRebind();
    }
    @Override
    public void setMFragment(@Nullable com.mineza.port.android.view.ClazzWorkQuestionAndOptionsEditFragmentEventHandler MFragment) {
        this.mMFragment = MFragment;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so the rebind it requests updates no
            // view; the click callback reads mMFragment when the click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mFragment);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable com.mineza.core.controller.ClazzWorkQuestionAndOptionsEditPresenter MPresenter) {
        // Only stores the presenter: it sets no dirty bit, sends no notification and requests no
        // rebind, and no binding step or callback here reads it.
        this.mMPresenter = MPresenter;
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
        com.mineza.lib.db.entities.ClazzWorkQuestionOption clazzWorkQuestionOption = mClazzWorkQuestionOption;
        com.mineza.port.android.view.ClazzWorkQuestionAndOptionsEditFragmentEventHandler mFragment = mMFragment;
        java.lang.String clazzWorkQuestionOptionClazzWorkQuestionOptionText = null;

        // With a null option the text stays null, and setText is called with null.
        if ((dirtyFlags & 0x9L) != 0) {


                if (clazzWorkQuestionOption != null) {
                    // read clazzWorkQuestionOption.clazzWorkQuestionOptionText
                    clazzWorkQuestionOptionClazzWorkQuestionOptionText = clazzWorkQuestionOption.getClazzWorkQuestionOptionText();
                }
        }
        // Runs only on a full refresh, so the click listener and text watcher are set up then and
        // left in place while only the option changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemSelquestionoptionSecondaryMenuImageview.setOnClickListener(mCallback91);
            // Only the inverse listener is passed, so each text change reaches
            // mboundView1androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the text already
            // matches, so re-binding the value the inverse listener just stored does not start a
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, clazzWorkQuestionOptionClazzWorkQuestionOptionText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clazzWorkQuestionOption
        com.mineza.lib.db.entities.ClazzWorkQuestionOption clazzWorkQuestionOption = mClazzWorkQuestionOption;
        // mFragment
        com.mineza.port.android.view.ClazzWorkQuestionAndOptionsEditFragmentEventHandler mFragment = mMFragment;
        // mFragment != null
        boolean mFragmentJavaLangObjectNull = false;



        // Removal is ignored without a fragment; the option is passed as it is, possibly null,
        // together with the parent layout view.
        mFragmentJavaLangObjectNull = (mFragment) != (null);
        if (mFragmentJavaLangObjectNull) {




            mFragment.handleRemoveOption((com.mineza.lib.db.entities.ClazzWorkQuestionOption) clazzWorkQuestionOption, (android.view.View) itemSelquestionoptionParent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clazzWorkQuestionOption
        flag 1 (0x2L): mFragment
        flag 3 (0x8L): null
    flag mapping end*/
}
