/*
 * Fills the simple person row. setPerson stores the person, ORs bit 0x1 into mDirtyFlags and
 * requests a rebind, while invalidateAll sets the flags to 0x2 and also requests one. On the
 * rebind, executeBindings takes and clears the flags under the lock. If either bit was set, it
 * draws the picture for the person's uid and writes the two name parts into the name view. The
 * flags are the only state the setters and the rebind share, so every read and write of them
 * happens inside synchronized(this).
 */
package com.qualetec.mineza.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetec.mineza.BR;
import com.mineza.lib.db.entities.Person;
import com.mineza.port.android.view.binding.PersonPictureBindingAdapterKt;

/**
 * A person's row: the picture of personUid and "firstNames lastName".
 */
public class ItemSimplepersonBindingImpl extends ItemSimplepersonBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so a binding is reported as pending even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSimplepersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 tagged views into an array: index 0 is the root, 1
        // the picture and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSimplepersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to find these views.
        this.itemSimplepersonIcon.setTag(null);
        this.itemSimplepersonName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if setPerson is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: 0x2 on its own already passes the 0x3 test in
            // executeBindings, so a pending person bit adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.person is the only id this binding knows; any other id returns false so the caller
        // learns the variable was not used.
        if (BR.person == variableId) {
            setPerson((Person) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPerson(@Nullable Person person) {
        this.mPerson = person;
        synchronized(this) {
            // ORed so that a full rebind that is already pending (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the person property changed.
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Person person = mPerson;
        // 0x3 covers a person change (0x1) or a full rebind (0x2); after the constructor the flags
        // are 0x2, 0x2 & 0x3 = 0x2, so both views are set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no person, the picture adapter receives uid 0L and a null Boolean.
            PersonPictureBindingAdapterKt.setPersonPicture(this.itemSimplepersonIcon,
                    person != null ? person.getPersonUid() : 0L, (java.lang.Boolean) null);
            // A null person sets null text; firstNames "A" with lastName "B" shows "A B", and a
            // null part is joined by Java string concatenation as the word null.
            TextViewBindingAdapter.setText(this.itemSimplepersonName,
                    person != null ? person.getFirstNames() + " " + person.getLastName() : null);
        }
    }
}
