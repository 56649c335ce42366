/*
 * Binds the person header row: the picture shows the image linked to personUid through the person
 * foreign-key adapter, and the view-profile button sends that uid to the presenter. The setters
 * mark bit 0x1 for the presenter and 0x2 for personUid, and 0x4 marks a full rebind.
 * executeBindings clears the bits under the lock and updates only what they touch. Clicks enter
 * through mCallback10 and _internalCallbackOnClick, which read the fields at click time.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.mineza.port.android.view.util.ForeignKeyAttachmentUriAdapter;

public class ItemClazzEnrolmentPersonHeaderListBindingImpl extends ItemClazzEnrolmentPersonHeaderListBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemClazzEnrolmentPersonHeaderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: index 0 is the root layout, 1 is the picture and 2 is the profile
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClazzEnrolmentPersonHeaderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemClazzEnrolmentPersonPicture.setTag(null);
        this.itemClazzEnrolmentViewProfileButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // The first full rebind attaches the adapter, the auto-hide setting and the click
        // listener, and only another full rebind sets them again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone is enough, because both update masks, 0x4 and 0x6, include it.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type fails at the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.ClazzEnrolmentListPresenter) variable);
        }
        else if (BR.personUid == variableId) {
            setPersonUid((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which no update mask in executeBindings tests, because the presenter is only
     * read on click.
     */
    public void setPresenter(@Nullable com.mineza.core.controller.ClazzEnrolmentListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setPersonUid(@Nullable java.lang.Long PersonUid) {
        this.mPersonUid = PersonUid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.personUid);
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
        ForeignKeyAttachmentUriAdapter personForeignKeyAdapter = null;
        long personPersonUid = 0;
        com.mineza.core.controller.ClazzEnrolmentListPresenter presenter = mPresenter;
        java.lang.Long personUid = mPersonUid;

        // The adapter comes from a static getter on PersonDetailFragment and is fetched only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
                // read PersonDetailFragment.FOREIGN_KEY_ADAPTER_PERSON
                personForeignKeyAdapter = com.mineza.port.android.view.PersonDetailFragment.getFOREIGNKEYADAPTER_PERSON();
        }
        // A null personUid unboxes to 0, so an unset uid asks the picture for key 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(personUid)
                personPersonUid = androidx.databinding.ViewDataBinding.safeUnbox(personUid);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when personUid changes or on a full rebind: setting personUid to 42 marks 0x2,
            // and 0x2 & 0x6 is nonzero.
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageForeignKey(this.itemClazzEnrolmentPersonPicture, personPersonUid);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageForeignKeyAdapter(this.itemClazzEnrolmentPersonPicture, personForeignKeyAdapter);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageForeignKeyAutoHide(this.itemClazzEnrolmentPersonPicture, true);
            this.itemClazzEnrolmentViewProfileButton.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.mineza.core.controller.ClazzEnrolmentListPresenter presenter = mPresenter;
        // personUid
        java.lang.Long personUid = mPersonUid;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes the tap do nothing; the uid is passed boxed, so it can be null
        // here even though the picture used 0.
        if (presenterJavaLangObjectNull) {






            presenter.handleClickProfile(personUid);
        }
    }
}
