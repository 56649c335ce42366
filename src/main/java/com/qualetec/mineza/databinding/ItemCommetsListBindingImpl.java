/*
 * Fills a comments-list row from one CommentsWithPerson. The setter sets bit 0x1 and invalidateAll
 * sets bit 0x2. On either bit, executeBindings reads the comment's text, date and person, then the
 * person's full name and uid. It then writes them into the line-2 text, the line-3 date, the icon
 * picture and the name text. Missing values fall back to null text and 0 for the date and uid.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

public class ItemCommetsListBindingImpl extends ItemCommetsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; all five come from their binding tags, which the constructor
        // clears after mapping.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is the comment variable and 0x2 is the full rebind; -1 marks everything dirty before
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCommetsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count for indices 0 to 4 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommetsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root layout, 3 second line, 4 third line, 1 icon, 2 name text; the
        // arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemCommentsListCl.setTag(null);
        this.itemCommentsListLine2Text.setTag(null);
        this.itemCommentsListLine3Text.setTag(null);
        this.itemCommentsListNewitemicon.setTag(null);
        this.itemCommentsListText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, since the single test in executeBindings uses 0x3.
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
        boolean variableSet = true;
        // Any other id returns false, and a value that is not a CommentsWithPerson fails the cast.
        if (BR.commentwithperson == variableId) {
            setCommentwithperson((com.mineza.lib.db.entities.CommentsWithPerson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentwithperson(@Nullable com.mineza.lib.db.entities.CommentsWithPerson Commentwithperson) {
        // The field is written before the bit is set, so the binding pass reads the new comment.
        this.mCommentwithperson = Commentwithperson;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentwithperson);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock; a setter racing this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the comment or its person is null.
        java.lang.String commentwithpersonCommentsPersonFullName = null;
        long commentwithpersonCommentsDateTimeAdded = 0;
        java.lang.String commentwithpersonCommentsText = null;
        long commentwithpersonCommentsPersonPersonUid = 0;
        com.mineza.lib.db.entities.Person commentwithpersonCommentsPerson = null;
        com.mineza.lib.db.entities.CommentsWithPerson commentwithperson = mCommentwithperson;

        // 0x3 covers the variable bit 0x1 and the full bit 0x2, so either one causes all values to
        // be read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (commentwithperson != null) {
                    // read commentwithperson.commentsDateTimeAdded
                    commentwithpersonCommentsDateTimeAdded = commentwithperson.getCommentsDateTimeAdded();
                    // read commentwithperson.commentsPerson
                    commentwithpersonCommentsPerson = commentwithperson.getCommentsPerson();
                    // read commentwithperson.commentsText
                    commentwithpersonCommentsText = commentwithperson.getCommentsText();
                }


                // A comment with no person still shows its text and date, but the name is null and
                // the picture uses uid 0.
                if (commentwithpersonCommentsPerson != null) {
                    // read commentwithperson.commentsPerson.fullName()
                    commentwithpersonCommentsPersonFullName = commentwithpersonCommentsPerson.fullName();
                    // read commentwithperson.commentsPerson.personUid
                    commentwithpersonCommentsPersonPersonUid = commentwithpersonCommentsPerson.getPersonUid();
                }
        }
        // The same 0x3 test as above, so all four views are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentsListLine2Text, commentwithpersonCommentsText);
            // When the comment is null, 0 is passed as the added time.
            com.mineza.port.android.view.binding.DatePickerBindingAdapterKt.setDateWithDateExtras(this.itemCommentsListLine3Text, commentwithpersonCommentsDateTimeAdded);
            // The picture is chosen by person uid, and the third adapter argument is passed as a
            // null Boolean.
            com.mineza.port.android.view.binding.PersonPictureBindingAdapterKt.setPersonPicture(this.itemCommentsListNewitemicon, commentwithpersonCommentsPersonPersonUid, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentsListText, commentwithpersonCommentsPersonFullName);
        }
    }
}
