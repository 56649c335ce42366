/*
 * Binds a login screen's views to six variables (version text, username, password, two enable
 * switches and a presenter) and turns clicks on three buttons into presenter calls. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings snapshots and clears those bits and updates only the views whose masks match.
 * Username and password are two-way: text watchers installed on the first pass push typed text
 * back through setUsername and setPassword. Click listeners carry source ids 1 to 3, and
 * _internalCallbackOnClick reads the presenter, username and password when the click happens.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.qualetec.mineza.generated.callback.OnClickListener;

public class FragmentLogin2BindingImpl extends FragmentLogin2Binding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no binding expression but still need a field, so each id maps to its
        // slot in the bindings array: 9, 10 and 11, after the tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.organisation_icon, 9);
        sViewsWithIds.put(R.id.login_error_text, 10);
        sViewsWithIds.put(R.id.bottom_barrier, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback71;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array, one slot per bound or
     * id-mapped view, which the private constructor then unpacks.
     */
    public FragmentLogin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no variable is observed for field changes. The array indices
     * below must match the slots mapBindings filled, or the casts fail.
     */
    private FragmentLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate that view.
        this.connectAsGuest.setTag(null);
        this.createAccount.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordView.setTag(null);
        this.personPassword.setTag(null);
        this.personUsername.setTag(null);
        this.usernameView.setTag(null);
        this.versionInfoText.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 is
        // login, 2 is create account and 3 is connect as guest. The ids must stay in step with
        // that switch and with the button each listener is given in executeBindings.
        mCallback73 = new OnClickListener(this, 3);
        mCallback71 = new OnClickListener(this, 1);
        // Field initializers, including the inverse listeners and mDirtyFlags = -1, have already
        // run by now, so this replaces the all-ones flags with 0x40 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this one bit redraws
                // all views and reinstalls the click listeners and text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write them with; any set bit means a
        // pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type throws ClassCastException at the cast, and a null passed
     * for either Boolean variable throws NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.versionInfo == variableId) {
            setVersionInfo((String) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.Login2Presenter) variable);
        }
        else if (BR.password == variableId) {
            setPassword((String) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((Boolean) variable);
        }
        else if (BR.buttonEnabled == variableId) {
            setButtonEnabled((Boolean) variable);
        }
        else if (BR.username == variableId) {
            setUsername((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify property observers, then request a rebind. The bit is set before requestRebind so the
     * pending pass sees it.
     */
    @Override
    public void setVersionInfo(@Nullable String VersionInfo) {
        this.mVersionInfo = VersionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.versionInfo);
        super.requestRebind();
    }
    /**
     * The presenter bit 0x2 appears in no mask in executeBindings, so this redraws nothing; the
     * new presenter is simply read on the next click.
     */
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.Login2Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fieldsEnabled);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls only in mask 0x50. For example, setButtonEnabled(false) leaves flags at 0x10
     * and disables login, create account and guest together.
     */
    @Override
    public void setButtonEnabled(boolean ButtonEnabled) {
        this.mButtonEnabled = ButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.buttonEnabled);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.username);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter called while views are being
        // updated sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals so every view in this pass sees one consistent set.
        java.lang.String versionInfo = mVersionInfo;
        com.mineza.core.controller.Login2Presenter presenter = mPresenter;
        java.lang.String password = mPassword;
        boolean fieldsEnabled = mFieldsEnabled;
        boolean buttonEnabled = mButtonEnabled;
        java.lang.String username = mUsername;

        // This block runs only on the first pass or after invalidateAll, so listeners and watchers
        // are installed once and not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.connectAsGuest.setOnClickListener(mCallback73);
            this.createAccount.setOnClickListener(mCallback72);
            this.loginButton.setOnClickListener(mCallback71);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personUsernameandroidTextAttrChanged);
        }
        // 0x50 is buttonEnabled (0x10) plus the full-rebind bit (0x40); each later block pairs one
        // variable's bit with 0x40 the same way.
        if ((dirtyFlags & 0x50L) != 0) {
            this.connectAsGuest.setEnabled(buttonEnabled);
            this.createAccount.setEnabled(buttonEnabled);
            this.loginButton.setEnabled(buttonEnabled);
        }
        // fieldsEnabled (0x08) toggles the layouts that wrap the two fields, not the edit texts
        // themselves.
        if ((dirtyFlags & 0x48L) != 0) {
            this.passwordView.setEnabled(fieldsEnabled);
            this.usernameView.setEnabled(fieldsEnabled);
        }
        // When the value came from the field's own watcher, setText finds the text unchanged and
        // leaves the field alone, so typing does not reset the cursor in a loop.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personPassword, password);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personUsername, username);
        }
        // Version text is one-way; its TextView has no watcher.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionInfoText, versionInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.mineza.core.controller.Login2Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // password
        java.lang.String password = mPassword;
        // username
        java.lang.String username = mUsername;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;



        // An id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // With no presenter set, the click is ignored. Username and password are the last
                // values the watchers or setters stored.
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter.handleLogin(username, password);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.handleCreateAccount();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {
                    presenter.handleConnectAsGuest();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener personPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the password field and feeds the current text through
        // setPassword, which marks bit 0x4 and schedules a rebind of that same field.
        @Override
        public void onChange() {
            // Inverse of password
            //         is setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personPassword);
            // localize variables for thread safety
            // password
            java.lang.String password = mPassword;

            setPassword((java.lang.String) ((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Does the same round trip for the username field, through setUsername and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener personUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of username
            //         is setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personUsername);
            // localize variables for thread safety
            // username
            java.lang.String username = mUsername;

            // Bit 0x20 pairs with 0x40 in mask 0x60, so the resulting rebind calls setText on
            // personUsername with its own text, and setText skips the update.
            setUsername((java.lang.String) ((java.lang.String) (callbackArg_0)));
        }
    };
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): versionInfo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): password
        flag 3 (0x8L): fieldsEnabled
        flag 4 (0x10L): buttonEnabled
        flag 5 (0x20L): username
        flag 6 (0x40L): null
    flag mapping end*/
}
