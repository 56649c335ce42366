/*
 * Binds one row of a person-sessions list: a person's duration, start time, completion state and
 * score go into seven child views of a ConstraintLayout, and the row's click and selection events
 * go to the presenter and the adapter. Each of the three setters stores its variable, sets one
 * dirty bit and requests a rebind. executeBindings later takes those bits and refreshes only the
 * views that depend on them. Both callbacks read the current presenter, adapter and person when
 * they fire, so a row reused for another person reports the person it holds at that moment.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;
import com.qualetec.mineza.generated.callback.OnClickListener;
import com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener;

public class ItemPersonSessionsListBindingImpl extends ItemPersonSessionsListBinding implements OnSelectionStateChangedListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;

    /**
     * mapBindings walks root and returns an array of 8 views, which the private constructor
     * indexes: 0 is the root layout and 1 to 7 are the named children.
     */
    public ItemPersonSessionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPersonSessionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Once the array holds direct references to the bound views, each of their tags is
        // cleared.
        this.itemPersonDuration.setTag(null);
        this.itemPersonProgress.setTag(null);
        this.itemPersonProgressImage.setTag(null);
        this.itemPersonScoreResults.setTag(null);
        this.itemPersonStartDateTime.setTag(null);
        this.itemPersonSuccessComplete.setTag(null);
        this.itemPersonSuccessCompleteImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnSelectionStateChangedListener(this, 1);
        // Each listener object is built with this binding and a source id (1 for selection, 2 for
        // click). They are built once here and reused on every rebind.
        mCallback66 = new OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings fills every view and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It is part of both masks, 0xc and 0xa, in
                // executeBindings, so every view block runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a BR id to its typed setter and returns false for ids this layout does not declare; a
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.SessionListPresenter) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.SessionListFragment.PersonWithSessionsDisplayListRecyclerAdapter) variable);
        }
        else if (BR.person == variableId) {
            setPerson((com.mineza.lib.db.entities.PersonWithSessionsDisplay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mineza.core.controller.SessionListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Presenter bit 0x1 is in neither mask of executeBindings, so setting a presenter
            // redraws nothing; the click callback reads mPresenter only when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.SessionListFragment.PersonWithSessionsDisplayListRecyclerAdapter SelectablePagedListAdapter) {
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            // Adapter bit 0x2 falls under mask 0xa, which installs the selection helper again with
            // the new adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        super.requestRebind();
    }
    public void setPerson(@Nullable com.mineza.lib.db.entities.PersonWithSessionsDisplay Person) {
        this.mPerson = Person;
        synchronized(this) {
            // Person bit 0x4 falls under mask 0xc, which refreshes all seven child views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    /**
     * The local field count passed up is 0, so no observable field is registered and there is
     * never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when person is null: duration and start date get 0, the
        // score text becomes "(0/0)" and the score views are hidden.
        int personResultMax = 0;
        long personStartDate = 0L;
        com.mineza.core.controller.SessionListPresenter mPresenter = null;
        int personResultScoreScaledInt0ViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringPersonResultScoreJavaLangStringPersonResultMaxJavaLangString = null;
        com.mineza.port.android.view.SessionListFragment.PersonWithSessionsDisplayListRecyclerAdapter selectablePagedListAdapter = null;
        float personResultScoreScaled = 0f;
        float personResultScoreScaledInt100 = 0f;
        boolean personResultScoreScaledInt0 = false;
        long personDuration = 0L;
        com.mineza.lib.db.entities.PersonWithSessionsDisplay person = null;
        int personResultScore = 0;
        java.lang.String itemPersonProgressAndroidStringPercentageScoreIntPersonResultScoreScaledInt100 = null;

        mPresenter = this.mPresenter;
        selectablePagedListAdapter = mSelectablePagedListAdapter;
        person = mPerson;

        // This block runs only for person bit 0x4 or catch-all 0x8. For example, resultScore 7 and
        // resultMax 10 build the text "(7/10)".
        if ((dirtyFlags & 0xcL) != 0) {



            if (person != null) {
                // read person.resultMax
                personResultMax = person.getResultMax();
                // read person.startDate
                personStartDate = person.getStartDate();
                // read person.resultScoreScaled
                personResultScoreScaled = person.getResultScoreScaled();
                // read person.duration
                personDuration = person.getDuration();
                // read person.resultScore
                personResultScore = person.getResultScore();
            }


            // The scaled score is multiplied by 100 and later truncated by the int cast: 0.756
            // gives 75.6, which becomes the format argument 75.
            personResultScoreScaledInt100 = (personResultScoreScaled * 100);
            // score views are hidden when there is no scaled score
            personResultScoreScaledInt0 = (personResultScoreScaled == 0f);
            // 8 is View.GONE and 0 is View.VISIBLE. A scaled score of exactly 0f hides the
            // progress text, the progress image and the score results together.
            personResultScoreScaledInt0ViewGONEViewVISIBLE = ((personResultScoreScaledInt0) ? (8) : (0));
            // "(score/max)"
            javaLangStringPersonResultScoreJavaLangStringPersonResultMaxJavaLangString = (((("(" + personResultScore) + "/") + personResultMax) + ")");
            // Resources.getString formats R.string.percentage_score with the whole-number
            // percentage as its only argument.
            itemPersonProgressAndroidStringPercentageScoreIntPersonResultScoreScaledInt100 = itemPersonProgress.getResources().getString(R.string.percentage_score, ((int)personResultScoreScaledInt100));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            com.mineza.port.android.view.binding.TextViewBindingsKt.setDurationHoursAndMinutes(this.itemPersonDuration, personDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonProgress, itemPersonProgressAndroidStringPercentageScoreIntPersonResultScoreScaledInt100);
            this.itemPersonProgress.setVisibility(personResultScoreScaledInt0ViewGONEViewVISIBLE);
            this.itemPersonProgressImage.setVisibility(personResultScoreScaledInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonScoreResults, javaLangStringPersonResultScoreJavaLangStringPersonResultMaxJavaLangString);
            this.itemPersonScoreResults.setVisibility(personResultScoreScaledInt0ViewGONEViewVISIBLE);
            com.mineza.port.android.view.binding.TextViewBindingsKt.setShortDateTime(this.itemPersonStartDateTime, personStartDate);
            // The completion text and the completion image receive the whole person object, which
            // may be null.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setContentComplete(this.itemPersonSuccessComplete, person);
            com.mineza.port.android.view.binding.ImageViewBindingsKt.isContentCompleteImage(this.itemPersonSuccessCompleteImage, person);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for adapter bit 0x2 or catch-all 0x8. The helper receives the adapter together
            // with the click and selection listeners, and it is called even when the adapter is
            // null.
            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.mboundView0, selectablePagedListAdapter, mCallback66, mCallback65);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectablePagedListAdapter
        com.mineza.port.android.view.SessionListFragment.PersonWithSessionsDisplayListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // person
        com.mineza.lib.db.entities.PersonWithSessionsDisplay person = mPerson;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;



        // The adapter is read when the event happens; if no adapter has been set, the selection
        // change is dropped.
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {




            // The adapter receives the view that changed and the row's current person, which is
            // null if none was ever set.
            selectablePagedListAdapter.onItemSelectedChanged(callbackArg_0, person);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.mineza.core.controller.SessionListPresenter presenter = mPresenter;
        // person
        com.mineza.lib.db.entities.PersonWithSessionsDisplay person = mPerson;



        // If no presenter has been set, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {





            // sourceId is not checked, because this binding has only one click listener.
            presenter.onClickPersonWithSessionDisplay(person);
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
