/*
 * Binds one editable picture row: the text of the bound custom field value is used as an image
 * file path for a circular image view. A path chosen through that view is written back into the
 * value. Clicking the photo icon starts the same action as clicking the image view. mDirtyFlags
 * uses bit 0x1 for a new value and 0x2 for a full rebind. executeBindings reloads the image when
 * either bit is set, and attaches the write-back and click listeners only on a full rebind.
 */
package com.qualetec.mineza.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.port.android.view.binding.ImageViewBindingsKt;

public class ItemPresenterFieldRowEditPictureBindingImpl extends ItemPresenterFieldRowEditPictureBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener imageUriAttrChanged = new InverseBindingListener() {
        // Reads the path the image adapter reports for the image view and stores it as the value's
        // text. When no value is bound, nothing is stored. A null path is stored as null, because
        // the String cast accepts null.
        @Override
        public void onChange() {
            // Inverse of customFieldValue.customFieldValueValue
            //         is customFieldValue.setCustomFieldValueValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ImageViewBindingsKt.getRealImageFilePath(itemPresenterFieldRowImageView);
            // localize variables for thread safety
            // customFieldValue != null
            boolean customFieldValueJavaLangObjectNull = false;
            // customFieldValue
            CustomFieldValue customFieldValue = mCustomFieldValue;



            customFieldValueJavaLangObjectNull = (customFieldValue) != (null);
            if (customFieldValueJavaLangObjectNull) {




                customFieldValue.setCustomFieldValueValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    // state variables
    private long mDirtyFlags = -1L;

    public ItemPresenterFieldRowEditPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mDirtyFlags starts with every bit set and is narrowed to 0x2 by invalidateAll at the end
        // of the private constructor. The 3 is the number of bound views: the root constraint
        // layout at index 0, the image view at 1 and the photo icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPresenterFieldRowEditPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at index 1 and 2 are handed to the superclass, which holds them as
        // itemPresenterFieldRowImageView and itemPresenterFieldRowPicturePhotoicon.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.itemPresenterFieldRowImageView.setTag(null);
        this.itemPresenterFieldRowPicturePhotoicon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        // mCallback is assigned just before this call, so the full-rebind pass has a listener to
        // attach to the photo icon. Its source id 1 is the id passed back to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 reaches both update blocks in executeBindings, because the image mask 0x3
                // includes it.
                mDirtyFlags = 0x2L;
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
        // customFieldValue is the only variable here, so any other id, including BR.customField,
        // returns false.
        boolean variableSet = true;
        if (BR.customFieldValue == variableId) {
            setCustomFieldValue((CustomFieldValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomFieldValue(@Nullable CustomFieldValue CustomFieldValue) {
        this.mCustomFieldValue = CustomFieldValue;
        synchronized(this) {
            // Bit 0x1 alone refreshes the image (0x1 & 0x3 is nonzero) but does not re-attach the
            // listeners (0x1 & 0x2 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customFieldValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a later setter drive the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declarations
        // customFieldValue
        com.mineza.lib.db.entities.CustomFieldValue customFieldValue = mCustomFieldValue;
        // customFieldValue.customFieldValueValue
        java.lang.String customFieldValueValue = null;

        // flags: 0x1 customFieldValue, 0x2 full rebind
        if ((dirtyFlags & 0x3L) != 0 && customFieldValue != null) {
            // With no value bound, the path stays null, and setImageFilePath is then called with
            // null.
            customFieldValueValue = customFieldValue.getCustomFieldValueValue();
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // On a full rebind, the change listener is registered before the image path is
                // applied in this same pass.
                ImageViewBindingsKt.getImageFilePath(this.itemPresenterFieldRowImageView, imageUriAttrChanged);
                this.itemPresenterFieldRowPicturePhotoicon.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ImageViewBindingsKt.setImageFilePath(this.itemPresenterFieldRowImageView,customFieldValueValue,(Drawable) null);
        }
    }

    // callback source: itemPresenterFieldRowPicturePhotoicon, id #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // clicking the photo icon forwards the click to the image view
        if (itemPresenterFieldRowImageView != null) {
            // sourceId is not checked; mCallback, with id 1, is the only callback this class
            // creates.
            itemPresenterFieldRowImageView.callOnClick();
        }
    }

}
