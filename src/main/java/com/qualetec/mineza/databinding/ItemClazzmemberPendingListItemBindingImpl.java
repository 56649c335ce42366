/*
 * Binds one pending class-member row: a constructor maps five views, and executeBindings writes
 * the member's full name and picture and wires the accept and reject buttons. The enrolment and
 * presenter setters store the value, set a dirty bit and request a rebind. executeBindings later
 * copies and clears those bits under the instance lock and updates only the views whose bits are
 * set. Both buttons share one callback path keyed by source id 1 or 2, which reads the current
 * presenter and enrolment at click time, so a presenter set after binding still receives clicks.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.generated.callback.OnClickListener;

import java.util.Objects;

public class ItemClazzmemberPendingListItemBindingImpl extends ItemClazzmemberPendingListItemBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts; with sViewsWithIds also null, every
     * bound view is found through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback89;
    /**
     * Both listeners are created once in the constructor and attached only on a full invalidation,
     * so the buttons keep the same listener objects across rebinds.
     */
    private final View.OnClickListener mCallback90;

    public ItemClazzmemberPendingListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root layout, 1 the picture, 2 the name text, 3 the accept
        // button and 4 the reject button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClazzmemberPendingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.acceptIcon.setTag(null);
        this.itemClazzmemberText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rejectIcon.setTag(null);
        this.studentpicture.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 accepts the request
        // and 2 rejects it.
        mCallback90 = new OnClickListener(this, 2);
        // Schedules the first bind pass so the listeners are attached even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the only bit tested alone (for the click
                // listeners), and it also lies in the 0x5 mask, so a full invalidation refreshes
                // the listeners plus the name and picture.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // was ignored; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.clazzEnrolment == variableId) {
            setClazzEnrolment((com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.ClazzMemberListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazzEnrolment(@Nullable com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails ClazzEnrolment) {
        this.mClazzEnrolment = ClazzEnrolment;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new enrolment refreshes the name and picture
            // but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzEnrolment);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.ClazzMemberListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask tested by executeBindings, so a new presenter redraws
            // nothing; clicks still reach it because they read mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clazzEnrolmentAndroidxDatabindingViewDataBindingSafeUnboxFirstNames = null;
        java.lang.String clazzEnrolmentFirstNames = null;
        long clazzEnrolmentPersonUid = 0L;
        com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails clazzEnrolment = mClazzEnrolment;
        java.lang.String stringValueOfClazzEnrolmentFirstNamesLastName = null;
        java.lang.String clazzEnrolmentLastName = null;
        com.mineza.core.controller.ClazzMemberListPresenter presenter = mPresenter;

        // With a null enrolment the uid falls back to 0L and both names to null; Objects.toString
        // turns each null part into the text null, so firstNames "Ana" with lastName null yields
        // "Ana null".
        if ((dirtyFlags & 0x5L) != 0) {
            // read clazzEnrolment.personUid
            clazzEnrolmentPersonUid = (clazzEnrolment != null) ? clazzEnrolment.getPersonUid() : 0L;
            // read clazzEnrolment.firstNames
            clazzEnrolmentFirstNames = (clazzEnrolment != null) ? clazzEnrolment.getFirstNames() : null;
            // read clazzEnrolment.lastName
            clazzEnrolmentLastName = (clazzEnrolment != null) ? clazzEnrolment.getLastName() : null;

                // read clazzEnrolment.firstNames as a string
                clazzEnrolmentAndroidxDatabindingViewDataBindingSafeUnboxFirstNames = Objects.toString(clazzEnrolmentFirstNames);
                // clazzEnrolment.firstNames + " " + clazzEnrolment.lastName
                stringValueOfClazzEnrolmentFirstNamesLastName = (clazzEnrolmentAndroidxDatabindingViewDataBindingSafeUnboxFirstNames + " ") + Objects.toString(clazzEnrolmentLastName);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api BindingAdapter
            this.acceptIcon.setOnClickListener(mCallback89);
            // Listeners are attached only when the invalidation bit 0x4 is set, which happens at
            // construction and on invalidateAll.
            this.rejectIcon.setOnClickListener(mCallback90);
        }
        // The picture is chosen from the person uid alone, with a null Boolean passed as the
        // adapter's third argument.
        if ((dirtyFlags & 0x5L) != 0) {
            // api BindingAdapter
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzmemberText, stringValueOfClazzEnrolmentFirstNamesLastName);
            // api BindingAdapter
            com.mineza.port.android.view.binding.PersonPictureBindingAdapterKt.setPersonPicture(this.studentpicture, clazzEnrolmentPersonUid, (java.lang.Boolean) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Any other source id falls through the switch and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter

                com.mineza.core.controller.ClazzMemberListPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // clazzEnrolment
                com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails clazzEnrolment = mClazzEnrolment;



                // A click before any presenter is set is dropped; the enrolment, which may still
                // be null, is passed on unchanged.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // true marks the accept button.
                    presenter.handleClickPendingRequest(clazzEnrolment, true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.mineza.core.controller.ClazzMemberListPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // clazzEnrolment
                com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails clazzEnrolment = mClazzEnrolment;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // false marks the reject button; otherwise this case matches case 1.
                    presenter.handleClickPendingRequest(clazzEnrolment, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clazzEnrolment
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
