/*
 * Drives the person list row: each setter stores its variable, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * updates only the views whose masks match. Bit 0x8, set by invalidateAll, also triggers setup of
 * the foreign-key image adapter and the placeholder icon. The root view gets a selectable-view
 * helper wired to two callback objects that route back into the _internalCallback methods. Those
 * forward clicks to the presenter and selection changes to the adapter, reading mPerson when the
 * event arrives.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

public class ItemPersonListItemBindingImpl extends ItemPersonListItemBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener, com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 is the second-line text view: it is found by id, not by a binding tag, because
        // no expression writes to it.
        sViewsWithIds.put(R.id.item_person_line2_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback115;
    /**
     * Built with source id 1; the selection handler ignores the id because this row has only one
     * selection source.
     */
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback114;

    public ItemPersonListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the view array that mapBindings fills: root at 0, icon at 1, main text
        // at 2, second line at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags from the bound views once they have been located; the
        // second-line text view keeps its tag because it was found by id.
        this.itemPersonNewitemicon.setTag(null);
        this.itemPersonText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        mCallback114 = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        // Sets bit 0x8 so the first binding pass runs every branch in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough for a full rebind, because every mask in
                // executeBindings includes it: 0xc = 0x8|0x4 and 0xa = 0x8|0x2.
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
        // Returns false for variable ids this layout does not declare, so callers can tell whether
        // the variable was accepted.
        if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.PersonListPresenter) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.PersonListFragment.PersonListRecyclerAdapter) variable);
        }
        else if (BR.person == variableId) {
            setPerson((com.mineza.lib.db.entities.PersonWithDisplayDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mineza.core.controller.PersonListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x1; the presenter is read from mPresenter only
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.PersonListFragment.PersonListRecyclerAdapter SelectablePagedListAdapter) {
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        super.requestRebind();
    }
    public void setPerson(@Nullable com.mineza.lib.db.entities.PersonWithDisplayDetails Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.person);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personFirstNamesPersonLastName = null;
        java.lang.String personFirstNames = null;
        long personPersonUid = 0L;
        com.mineza.port.android.view.util.ForeignKeyAttachmentUriAdapter PersonDetail_FOREIGNKEYADAPTER_PERSON = null;
        com.mineza.core.controller.PersonListPresenter presenter = mPresenter;
        com.mineza.port.android.view.PersonListFragment.PersonListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        java.lang.String personLastName = null;
        com.mineza.lib.db.entities.PersonWithDisplayDetails person = mPerson;

        // The static foreign-key adapter is read only on a full invalidation, never on a plain
        // variable change.
        if ((dirtyFlags & 0x8L) != 0) {



                // read PersonDetailFragment.FOREIGNKEYADAPTER_PERSON
                PersonDetail_FOREIGNKEYADAPTER_PERSON = com.mineza.port.android.view.PersonDetailFragment.getFOREIGNKEYADAPTER_PERSON();
        }
        // Example: setPerson leaves flags at 0x4, and 0x4 & 0xc = 0x4, so the name and image
        // refresh; a presenter-only change (0x1) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null person the uid stays 0 and both name parts stay null before they are
                // joined.
                if (person != null) {
                    // read person.firstNames
                    personFirstNames = person.getFirstNames();
                    // read person.personUid
                    personPersonUid = person.getPersonUid();
                    // read person.lastName
                    personLastName = person.getLastName();
                }


                // read (person.firstNames + ' ') + person.lastName
                personFirstNamesPersonLastName = (personFirstNames + " ") + (personLastName);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon is keyed by the person uid, so it follows each person change along with the
            // name text.
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageForeignKey(this.itemPersonNewitemicon, personPersonUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonText, personFirstNamesPersonLastName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The adapter and the placeholder drawable never change after the first pass, so they
            // are applied only under bit 0x8.
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageForeignKeyAdapter(this.itemPersonNewitemicon, PersonDetail_FOREIGNKEYADAPTER_PERSON);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.imageForeignKeyPlaceholder(this.itemPersonNewitemicon, androidx.appcompat.content.res.AppCompatResources.getDrawable(itemPersonNewitemicon.getContext(), R.drawable.ic_account_circle_black_24dp));
        }
        // The 0xa mask fires on an adapter change or a full invalidation; a person change alone
        // does not rewire the helper, because both callbacks read mPerson when they fire.
        if ((dirtyFlags & 0xaL) != 0) {

            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.mboundView0, selectablePagedListAdapter, mCallback115, mCallback114);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.mineza.core.controller.PersonListPresenter presenter = mPresenter;
        // person
        com.mineza.lib.db.entities.PersonWithDisplayDetails person = mPerson;



        // A click that arrives before a presenter is set is silently dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.handleClickEntry(person);
        }
    }
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View callbackArg_0) {
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;
        // selectablePagedListAdapter
        com.mineza.port.android.view.PersonListFragment.PersonListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // person
        com.mineza.lib.db.entities.PersonWithDisplayDetails person = mPerson;



        // The adapter receives the row's view together with the current person, and a null adapter
        // drops the event.
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {


            selectablePagedListAdapter.onItemSelectedChanged(callbackArg_0, person);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): selectablePagedListAdapter
        flag 2 (0x4L): person
        flag 3 (0x8L): null
        flag mapping end*/
}
