/*
 * Implements the language edit binding. A Language object fills three text fields, a name-error
 * string feeds the name input layout, and three inverse listeners copy typed text back into the
 * Language through its setters. Only setLanguage and setLangNameError set dirty bits and request a
 * rebind. Loading, fieldsEnabled and the event handler are stored without touching any view.
 * executeBindings snapshots and clears the bits, reads the Language once and updates views by bit
 * mask, attaching the text watchers only on a full rebind.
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
import com.mineza.lib.db.entities.Language;
import com.mineza.port.android.view.binding.TextInputLayoutBindingsKt;

public class FragmentLanguageEditBindingImpl extends FragmentLanguageEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills eight slots. Views with ids land at slots 5, 6 and 7. The tagged views
        // fill slots 0 to 4: the root scroll view, the name layout, the name field, the twocode
        // field and the threecode field.
        sViewsWithIds.put(R.id.fragment_language_edit_edit_clx, 5);
        sViewsWithIds.put(R.id.lang_edit_twocode_textinput, 6);
        sViewsWithIds.put(R.id.lang_edit_threecode_textinput, 7);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener langEditNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of language.name
            //         is language.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(langEditNameText);
            // localize variables for thread safety
            // language
            com.mineza.lib.db.entities.Language language = mLanguage;
            // language != null
            boolean languageJavaLangObjectNull = false;



            languageJavaLangObjectNull = (language) != (null);
            // With no Language set, typed text is dropped and nothing keeps it for later.
            if (languageJavaLangObjectNull) {




                // Writes straight into the Language without setting a dirty bit or notifying, so
                // no rebind follows an edit.
                language.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the threecode field, writing iso_639_2_standard.
     */
    private InverseBindingListener langEditThreecodeTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of language.iso_639_2_standard
            //         is language.setIso_639_2_standard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(langEditThreecodeText);
            // localize variables for thread safety
            // language
            com.mineza.lib.db.entities.Language language = mLanguage;
            // language != null
            boolean languageJavaLangObjectNull = false;



            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {




                language.setIso_639_2_standard(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the twocode field, writing iso_639_1_standard.
     */
    private InverseBindingListener langEditTwocodeTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of language.iso_639_1_standard
            //         is language.setIso_639_1_standard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(langEditTwocodeText);
            // localize variables for thread safety
            // language
            com.mineza.lib.db.entities.Language language = mLanguage;
            // language != null
            boolean languageJavaLangObjectNull = false;



            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {




                language.setIso_639_1_standard(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Bits are 0x1 loading, 0x2 fieldsEnabled, 0x4 language, 0x8 activityEventHandler, 0x10
     * langNameError and 0x20 full rebind. The starting value -1 marks everything pending until the
     * constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public FragmentLanguageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. The clx layout is
        // slot 5, the scroll root is slot 0, and the threecode and twocode layouts are slots 7 and
        // 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.fragmentLanguageEditEditScroll.setTag(null);
        this.langEditNameText.setTag(null);
        this.langEditNameTextinput.setTag(null);
        this.langEditThreecodeText.setTag(null);
        this.langEditTwocodeText.setTag(null);
        setRootTag(root);
        // 0x20 is in every mask, so the first pass fills all three fields, sets the name error and
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.loading == variableId) {
            // The boolean cast unboxes the value, so passing null for loading or fieldsEnabled
            // throws NullPointerException.
            setLoading((boolean) variable);
        }
        else if (BR.fieldsEnabled == variableId) {
            setFieldsEnabled((boolean) variable);
        }
        else if (BR.language == variableId) {
            setLanguage((com.mineza.lib.db.entities.Language) variable);
        }
        else if (BR.activityEventHandler == variableId) {
            setActivityEventHandler((com.mineza.port.android.view.LanguageEditFragmentEventHandler) variable);
        }
        else if (BR.langNameError == variableId) {
            setLangNameError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setFieldsEnabled(boolean FieldsEnabled) {
        this.mFieldsEnabled = FieldsEnabled;
    }
    @Override
    public void setLanguage(@Nullable Language Language) {
        // Replacing the Language rebinds all three fields. The inverse listeners write into
        // whichever object is current when the user types.
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.language);
        super.requestRebind();
    }
    @Override
    public void setLangNameError(@Nullable String LangNameError) {
        this.mLangNameError = LangNameError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.langNameError);
        super.requestRebind();
    }
    @Override
    public void setActivityEventHandler(@Nullable com.mineza.port.android.view.LanguageEditFragmentEventHandler ActivityEventHandler) {
        this.mActivityEventHandler = ActivityEventHandler;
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
            // Copying and clearing under the lock keeps any bits set by setters during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.Language language = mLanguage;
        java.lang.String languageIso639_2Standard = null;
        java.lang.String languageName = null;
        java.lang.String languageIso639_1Standard = null;
        java.lang.String langNameError = mLangNameError;

        // 0x24 means language or a full rebind. A null Language leaves all three strings null, so
        // the three fields are cleared.
        if ((dirtyFlags & 0x24L) != 0) {



                if (language != null) {
                    // read language.iso_639_2_standard
                    languageIso639_2Standard = language.getIso_639_2_standard();
                    // read language.name
                    languageName = language.getName();
                    // read language.iso_639_1_standard
                    languageIso639_1Standard = language.getIso_639_1_standard();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.langEditNameText, languageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.langEditThreecodeText, languageIso639_2Standard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.langEditTwocodeText, languageIso639_1Standard);
        }
        // The watchers are attached after the texts above, so on the first pass filling the fields
        // does not call the inverse listeners. Later setText calls do call them, and they write
        // the shown values back into the current Language.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.langEditNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, langEditNameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.langEditThreecodeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, langEditThreecodeTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.langEditTwocodeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, langEditTwocodeTextandroidTextAttrChanged);
        }
        // 0x30 means langNameError or a full rebind. Only the error text is passed here; this pass
        // does not call setErrorEnabled.
        if ((dirtyFlags & 0x30L) != 0) {

            TextInputLayoutBindingsKt.setErrorText(this.langEditNameTextinput, langNameError);
        }
    }

    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): fieldsEnabled
        flag 2 (0x4L): language
        flag 3 (0x8L): activityEventHandler
        flag 4 (0x10L): langNameError
        flag 5 (0x20L): null
    flag mapping end*/
}
