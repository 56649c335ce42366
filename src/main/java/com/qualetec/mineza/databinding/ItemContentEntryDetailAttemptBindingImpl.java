/*
 * Binds one row of a per-person attempts list. A PersonWithAttemptsSummary is shown as a full
 * name, an attempt count, a date, a duration, an avatar and score and progress bars, and taps on
 * the row reach a presenter or a selection adapter. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind: 0x1 for the presenter, 0x2 for the adapter, 0x4 for the
 * person, and 0x8 for the full refresh set by invalidateAll. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. The two
 * callback objects built in the constructor get this binding as their listener, and the methods at
 * the end read the current presenter, adapter and person when they fire.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

/**
 * Implements both callback listener interfaces so the callback objects built in the constructor
 * can call back into _internalCallbackOnSelectionStateChanged and _internalCallbackOnClick.
 */
public class ItemContentEntryDetailAttemptBindingImpl extends ItemContentEntryDetailAttemptBinding implements com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener, com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no include tags and no id-only views to map, so mapBindings
     * fills only the slots of bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and reused on every rebind, so the root view is always handed
     * the same callback instances.
     */
    @Nullable
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mSelectionCallback;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public ItemContentEntryDetailAttemptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of view slots. Index 0 is the root ConstraintLayout and 1 to 9 are the
        // views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemContentEntryDetailAttemptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers the inflated layout put on each view.
        this.attemptProgress.setTag(null);
        this.attemptProgressText.setTag(null);
        this.attemptScore.setTag(null);
        this.attemptScoreText.setTag(null);
        this.itemPersonDuration.setTag(null);
        this.itemPersonLine2Text.setTag(null);
        this.itemPersonLine3Text.setTag(null);
        this.itemPersonNewitemicon.setTag(null);
        this.itemPersonText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later lookup on that view finds this instance.
        setRootTag(root);
        // listeners
        mSelectionCallback = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        mClickCallback = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to apply everything, including the avatar adapter and placeholder,
        // which change only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone runs every block in executeBindings, because
                // each mask there (0x8, 0xc, 0xa) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id is cast to its type, so a value of the wrong type throws
        // ClassCastException. An unknown id changes nothing and returns false.
        if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.ContentEntryDetailAttemptsListPresenter) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment.PersonWithStatementDisplayListRecyclerAdapter) variable);
        }
        else if (BR.person == variableId) {
            setPerson((com.mineza.lib.db.entities.PersonWithAttemptsSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mineza.core.controller.ContentEntryDetailAttemptsListPresenter Presenter) {
        // The presenter is read only in the click callback. Bit 0x1 matches no mask in
        // executeBindings, so this rebind changes no view.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment.PersonWithStatementDisplayListRecyclerAdapter SelectablePagedListAdapter) {
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            // Bit 0x2 reaches only the 0xa block, which rewires the root view's selection helper.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        super.requestRebind();
    }
    public void setPerson(@Nullable com.mineza.lib.db.entities.PersonWithAttemptsSummary Person) {
        this.mPerson = Person;
        synchronized(this) {
            // Bit 0x4 reaches the 0xc block, which redraws every text, bar and the avatar key from
            // the new person.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while views are being updated
        // sets fresh bits for a later pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean personProgressInt0 = false;
        com.mineza.port.android.view.util.ForeignKeyAttachmentUriAdapter personDetailFragmentFOREIGNKEYADAPTERPERSON = null;
        java.lang.String itemPersonLine2TextAndroidPluralsNumberOfAttemptsPersonAttemptsPersonAttempts = null;
        boolean personDurationInt60000 = false;
        int personProgressInt0ViewGONEViewVISIBLE = 0;
        com.mineza.core.controller.ContentEntryDetailAttemptsListPresenter presenter = mPresenter;
        java.lang.String personFirstNames = null;
        int personDurationInt60000ViewGONEViewVISIBLE = 0;
        int personProgressInt0ViewINVISIBLEViewVISIBLE = 0;
        java.lang.String personFirstNamesJavaLangStringPersonLastName = null;
        int personAttempts = 0;
        long personDuration = 0L;
        boolean personScoreInt0 = false;
        int personScoreInt0ViewGONEViewVISIBLE = 0;
        int personScore = 0;
        int personProgress = 0;
        com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment.PersonWithStatementDisplayListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        com.mineza.lib.db.entities.PersonWithAttemptsSummary person = mPerson;
        java.lang.String personProgressAndroidStringPercentageComplete = null;
        java.lang.String personScoreAndroidStringPercentageScore = null;
        java.lang.String personLastName = null;
        long personPersonUid = 0;

        // The person foreign key adapter comes from PersonDetailFragment and depends on no
        // variable, so it is fetched only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read PersonDetailFragment.FOREIGN_KEY_ADAPTER_PERSON
                    personDetailFragmentFOREIGNKEYADAPTERPERSON = com.mineza.port.android.view.PersonDetailFragment.getFOREIGNKEYADAPTER_PERSON();
        }
        // Runs when the person changed or on a full refresh. If person is null, the locals keep
        // their defaults of zero, so duration 0 falls below 60000 and the duration, score and
        // progress views are all hidden.
        if ((dirtyFlags & 0xcL) != 0) {

                if (person != null) {
                    // read person.firstNames
                    personFirstNames = person.getFirstNames();
                    // read person.personUid
                    personPersonUid = person.getPersonUid();
                    // read person.attempts
                    personAttempts = person.getAttempts();
                    // read person.duration
                    personDuration = person.getDuration();
                    // read person.score
                    personScore = person.getScore();
                    // read person.progress
                    personProgress = person.getProgress();
                    // read person.lastName
                    personLastName = person.getLastName();
                }

                // read person.firstNames + ' '
                java.lang.String personFirstNamesJavaLangString = (personFirstNames) + (" ");
                // read @plurals/number_of_attempts:personAttempts
                itemPersonLine2Text.getResources().getQuantityString(R.plurals.number_of_attempts, personAttempts, personAttempts);



                    // read @plurals/number_of_attempts:personAttempts
                    itemPersonLine2TextAndroidPluralsNumberOfAttemptsPersonAttemptsPersonAttempts = itemPersonLine2Text.getResources().getQuantityString(R.plurals.number_of_attempts, personAttempts, personAttempts);

                // read person.duration < 60000
                personDurationInt60000 = personDuration < 60000L;
                // read person.score == 0
                personScoreInt0 = personScore == 0;



                    // read @string/percentage_score:personScore
                    personScoreAndroidStringPercentageScore = attemptScoreText.getResources().getString(R.string.percentage_score, personScore);

                // read person.progress == 0
                personProgressInt0 = personProgress == 0;



                    // read @string/percentage_complete:personProgress
                    personProgressAndroidStringPercentageComplete = attemptProgressText.getResources().getString(R.string.percentage_complete, personProgress);
            if((dirtyFlags & 0xcL) != 0) {
                if(personDurationInt60000) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(personScoreInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(personProgressInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                    // read person.firstNames + ' ' + person.lastName
                    personFirstNamesJavaLangStringPersonLastName = (personFirstNamesJavaLangString) + (personLastName);
                    // read person.duration < 60000 ? View.GONE : View.VISIBLE
                    personDurationInt60000ViewGONEViewVISIBLE = ((personDurationInt60000) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read person.score == 0 ? View.GONE : View.VISIBLE
                    personScoreInt0ViewGONEViewVISIBLE = ((personScoreInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read person.progress == 0 ? View.GONE : View.VISIBLE
                    personProgressInt0ViewGONEViewVISIBLE = ((personProgressInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read person.progress == 0 ? View.INVISIBLE : View.VISIBLE
                    personProgressInt0ViewINVISIBLEViewVISIBLE = ((personProgressInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Applies the values computed above. Example: with progress 40, score 0 and duration
        // 125000, the progress bar shows 40, the score bar and its text are hidden, and the
        // duration shows because 125000 is not below 60000.
        if ((dirtyFlags & 0xcL) != 0) {

                this.attemptProgress.setProgress(personProgress);
            this.attemptProgress.setVisibility(personProgressInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attemptProgressText, personProgressAndroidStringPercentageComplete);
            // For zero progress the text uses INVISIBLE rather than the bar's GONE, so it keeps
            // its layout space while hidden.
            this.attemptProgressText.setVisibility(personProgressInt0ViewINVISIBLEViewVISIBLE);
            this.attemptScore.setProgress(personScore);
            this.attemptScore.setVisibility(personScoreInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attemptScoreText, personScoreAndroidStringPercentageScore);
            this.attemptScoreText.setVisibility(personScoreInt0ViewGONEViewVISIBLE);
                com.mineza.port.android.view.binding.TextViewBindingsKt.setDurationHoursAndMinutes(this.itemPersonDuration, personDuration);
            this.itemPersonDuration.setVisibility(personDurationInt60000ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonLine2Text, itemPersonLine2TextAndroidPluralsNumberOfAttemptsPersonAttemptsPersonAttempts);
                // Gets the whole person object rather than one field.
                com.mineza.port.android.view.binding.TextViewBindingsKt.setStatementDate(this.itemPersonLine3Text, person);
                // The person's uid is the key handed to the avatar image binding. The adapter and
                // placeholder that go with it are set in the 0x8 block below.
                com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageForeignKey(this.itemPersonNewitemicon, personPersonUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonText, personFirstNamesJavaLangStringPersonLastName);
        }
        // Only a full refresh reaches here, because neither value depends on a bound variable.
        if ((dirtyFlags & 0x8L) != 0) {

                com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageForeignKeyAdapter(this.itemPersonNewitemicon, personDetailFragmentFOREIGNKEYADAPTERPERSON);
                    // The placeholder drawable is resolved through AppCompatResources with the
                    // avatar view's own context.
                    com.mineza.port.android.view.binding.ImageViewBindingsKt.imageForeignKeyPlaceholder(this.itemPersonNewitemicon, androidx.appcompat.content.res.AppCompatResources.getDrawable(itemPersonNewitemicon.getContext(), R.drawable.ic_account_circle_black_24dp));
        }
        // Mask 0xa covers an adapter change or a full refresh. The root view gets the adapter plus
        // both callback objects made in the constructor.
        if ((dirtyFlags & 0xaL) != 0) {

                com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.mboundView0, selectablePagedListAdapter, mClickCallback, mSelectionCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment.PersonWithStatementDisplayListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;
        // person
        com.mineza.lib.db.entities.PersonWithAttemptsSummary person = mPerson;



        // The fields were copied into locals above, so a setter running at the same time cannot
        // null the adapter between this check and the call. sourceId is not read.
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {


            // The person passed here may be null if none has been set yet.
            selectablePagedListAdapter.onItemSelectedChanged(callbackArg_0, person);
        }
    }
    /**
     * Click handler for the row. It passes the current person, possibly null, to the presenter,
     * does nothing while no presenter is set, and ignores sourceId.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mineza.core.controller.ContentEntryDetailAttemptsListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // person
        com.mineza.lib.db.entities.PersonWithAttemptsSummary person = mPerson;



        // The presenter is read once into a local, so the null check and the call always see the
        // same object.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClickPersonWithStatementDisplay(person);
        }
    }
}
