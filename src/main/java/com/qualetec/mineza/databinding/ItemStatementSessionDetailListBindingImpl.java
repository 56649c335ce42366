/*
 * Binds one statement row: it fills nine views (verb icon and title, object description, start
 * time, duration, percentage, raw score) from a StatementWithSessionDetailDisplay and connects the
 * row root to the adapter's selection helper. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the view groups whose bits were set. Selection changes come back through
 * mCallback into _internalCallbackOnSelectionStateChanged, which hands the current statement to
 * the adapter. The presenter is stored but sets no bit and drives no view.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

import kotlin.text.StringsKt;

/**
 * Implements the selection-listener callback so one shared mCallback object can route row
 * selection events back into this binding.
 */
public class ItemStatementSessionDetailListBindingImpl extends ItemStatementSessionDetailListBinding implements com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the start-date image is found by its id; mapBindings puts it at slot 9 of the
        // bindings array, which the private constructor reads last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_person_start_date_image, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener mCallback;

    public ItemStatementSessionDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 to 9, and each slot is read once by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStatementSessionDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These views were found by their layout tags, so the tags are cleared once the views are
        // held in fields; the start-date image was found by id and is left alone.
        this.itemPersonDuration.setTag(null);
        this.itemPersonObjectDescription.setTag(null);
        this.itemPersonProgress.setTag(null);
        this.itemPersonProgressImage.setTag(null);
        this.itemPersonScoreResults.setTag(null);
        this.itemPersonStartDateTime.setTag(null);
        this.itemPersonVerbImage.setTag(null);
        this.itemPersonVerbTitle.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // setRootTag links the root view to this binding so later lookups on that view return this
        // object.
        setRootTag(root);
        // listeners
        mCallback = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 3 is enough to redraw everything: 0x8 & 0x9, 0x8 & 0x8 and 0x8
                // & 0xc are all nonzero, so all three binding blocks run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the bits set by invalidateAll and the setters are ever stored here; the derived
            // bits 0x10 and up live only in the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so callers can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.statement == variableId) {
            setStatement((com.mineza.lib.db.entities.StatementWithSessionDetailDisplay) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.StatementListPresenter) variable);
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            setSelectablePagedListAdapter((com.mineza.port.android.view.StatementListViewFragment.StatementWithSessionsDetailListRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatement(@Nullable com.mineza.lib.db.entities.StatementWithSessionDetailDisplay Statement) {
        // Bit 0x1 is caught by the 0x9 mask, so a new statement refreshes all statement-driven
        // views but not the selection helper.
        this.mStatement = Statement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statement);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.StatementListPresenter Presenter) {
        // No dirty bit is set and no change is notified, so a new presenter never triggers a
        // rebind.
        this.mPresenter = Presenter;
    }
    @Override
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.StatementListViewFragment.StatementWithSessionsDetailListRecyclerAdapter SelectablePagedListAdapter) {
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            // Bit 0x4 is caught only by the 0xc mask, so a new adapter rewires the selection
            // helper and leaves the text views untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that a setter running during this
        // pass sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long statementTimestamp = 0;
        // Variables are read once into locals so the whole pass uses the same statement and
        // adapter.
        com.mineza.lib.db.entities.StatementWithSessionDetailDisplay statement = mStatement;
        int scoreVisibility = 0;
        java.lang.String verbTitleText = null;
        java.lang.String scoreResultsText = null;
        long statementVerbUid = 0;
        com.mineza.port.android.view.StatementListViewFragment.StatementWithSessionsDetailListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        int objectDisplayVisibility = 0;
        long statementResultScoreRaw = 0;
        long statementResultScoreMax = 0;
        java.lang.String statementObjectDisplay = null;
        boolean statementVerbDisplayNotNull = false;
        long statementResultDuration = 0;
        float statementResultScoreScaled = 0;
        java.lang.String capitalizedVerbDisplay = null;
        java.lang.String statementVerbDisplay = null;
        java.lang.String progressText = null;
        int durationVisibility = 0;
        int statementVerbUidInt = 0;

        // With a null statement every value keeps its default: timestamp 0, scaled score 0 and
        // duration 0 give GONE for score and duration, objectDisplay null gives GONE, and the verb
        // title stays null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (statement != null) {
                    // read statement.getTimestamp()
                    statementTimestamp = statement.getTimestamp();
                    // read statement.getStatementVerbUid()
                    statementVerbUid = statement.getStatementVerbUid();
                    // read statement.getResultScoreRaw()
                    statementResultScoreRaw = statement.getResultScoreRaw();
                    // read statement.getResultScoreMax()
                    statementResultScoreMax = statement.getResultScoreMax();
                    // read statement.getObjectDisplay()
                    statementObjectDisplay = statement.getObjectDisplay();
                    // read statement.getResultDuration()
                    statementResultDuration = statement.getResultDuration();
                    // read statement.getResultScoreScaled()
                    statementResultScoreScaled = statement.getResultScoreScaled();
                    // read statement.getVerbDisplay()
                    statementVerbDisplay = statement.getVerbDisplay();
                }
                // read (int) statement.statementVerbUid
                statementVerbUidInt = ((int) statementVerbUid);
                // read ("(") + (statement.resultScoreRaw)
                java.lang.String scoreRawText = ("(") + (statementResultScoreRaw);
                // read (statement.objectDisplay) != (null)
                boolean statementObjectDisplayNotNull = (statementObjectDisplay) != (null);
                // read (statement.resultDuration) < (1000L)
                boolean statementResultDurationUnder1000 = (statementResultDuration) < (1000L);
                // read (statement.resultScoreScaled) == (0f)
                boolean statementResultScoreScaledZero = (statementResultScoreScaled) == (0f);
                // read (statement.resultScoreScaled) * (100f)
                float statementResultScoreScaledPercent = (statementResultScoreScaled) * (100f);
                // read (statement.verbDisplay) != (null)
                statementVerbDisplayNotNull = (statementVerbDisplay) != (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(statementObjectDisplayNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A duration under 1000 hides the duration view: 999 is hidden, 1000 is shown.
            if((dirtyFlags & 0x9L) != 0) {
                if(statementResultDurationUnder1000) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // A scaled score of exactly 0f hides the percentage, the progress image and the raw
            // score together, even when the raw score is nonzero.
            if((dirtyFlags & 0x9L) != 0) {
                if(statementResultScoreScaledZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x80 records that verbDisplay is non-null; it is the only branch bit read later,
            // and it gates the capitalize call.
            if((dirtyFlags & 0x9L) != 0) {
                if(statementVerbDisplayNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (("(") + (statement.resultScoreRaw)) + ("/")
                java.lang.String scoreRawSlashText = scoreRawText + "/";
                // read ((statement.objectDisplay) != (null)) ? View.VISIBLE : View.GONE
                objectDisplayVisibility = ((statementObjectDisplayNotNull) ? (View.VISIBLE) : (View.GONE));
                // read ((statement.resultDuration) < (1000L)) ? View.GONE : View.VISIBLE
                durationVisibility = ((statementResultDurationUnder1000) ? (View.GONE) : (View.VISIBLE));
                // read ((statement.resultScoreScaled) == (0f)) ? View.GONE : View.VISIBLE
                scoreVisibility = ((statementResultScoreScaledZero) ? (View.GONE) : (View.VISIBLE));
                // read (int) ((statement.resultScoreScaled) * (100f))
                int statementResultScoreScaledPercentInt = ((int) (statementResultScoreScaledPercent));
                // read ((("(") + (statement.resultScoreRaw)) + ("/")) + (statement.resultScoreMax)
                java.lang.String scoreRawSlashMaxText = scoreRawSlashText + (statementResultScoreMax);
                // read @android:string/percentage_score
                progressText = itemPersonProgress.getResources().getString(R.string.percentage_score, statementResultScoreScaledPercentInt);
                // read (((("(") + (statement.resultScoreRaw)) + ("/")) + (statement.resultScoreMax)) + (")")
                scoreResultsText = scoreRawSlashMaxText + ")";
        }
        // capitalize is reached only for a non-null verb, so for example "attempted" becomes
        // "Attempted".
        if ((dirtyFlags & 0x80L) != 0) {
                // read StringsKt.capitalize(statement.verbDisplay)
                capitalizedVerbDisplay = StringsKt.capitalize(statementVerbDisplay);
        }
        // A null verb leaves the title null, because the uncapitalized null value is passed
        // through.
        if ((dirtyFlags & 0x9L) != 0) {
                // read ((statement.verbDisplay) != (null)) ? StringsKt.capitalize(statement.verbDisplay) : (statement.verbDisplay)
                verbTitleText = ((statementVerbDisplayNotNull) ? (capitalizedVerbDisplay) : (statementVerbDisplay));
        }
        // Example: raw 7, max 10 and scaled 0.75 give score text "(7/10)" and percentage 75; the
        // float-to-int cast truncates, so 0.999 gives 99.
        if ((dirtyFlags & 0x9L) != 0) {
            // Duration text is still set when the view is GONE, so the view holds current text if
            // it is shown again.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setDurationMinutesAndSeconds(this.itemPersonDuration, statementResultDuration);
            this.itemPersonDuration.setVisibility(durationVisibility);
            this.itemPersonObjectDescription.setVisibility(objectDisplayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonObjectDescription, statementObjectDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonProgress, progressText);
            this.itemPersonProgress.setVisibility(scoreVisibility);
            this.itemPersonProgressImage.setVisibility(scoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonScoreResults, scoreResultsText);
            this.itemPersonScoreResults.setVisibility(scoreVisibility);
            com.mineza.port.android.view.binding.TextViewBindingsKt.setShortDateTime(this.itemPersonStartDateTime, statementTimestamp);
            // The long verb uid is narrowed with an int cast, which keeps only its low 32 bits as
            // the image lookup key.
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageLookupKey(this.itemPersonVerbImage, statementVerbUidInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonVerbTitle, verbTitleText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The icon map is a static constant, so it is applied only on full invalidation and
            // not on each statement change; the null Integer is passed as the third argument.
            com.mineza.port.android.view.binding.ImageViewBindingsKt.setImageLookupMap(this.itemPersonVerbImage, com.mineza.port.android.view.StatementListViewFragment.VERB_ICON_MAP, ((java.lang.Integer)null));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The click listener is null; row selection changes reach this binding through
            // mCallback.
            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.boundView0, selectablePagedListAdapter, ((android.view.View.OnClickListener)null), mCallback);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnSelectionStateChanged(int localFieldId, android.view.View view) {
        // selectablePagedListAdapter
        com.mineza.port.android.view.StatementListViewFragment.StatementWithSessionsDetailListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // statement
        com.mineza.lib.db.entities.StatementWithSessionDetailDisplay statement = mStatement;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;



        // If no adapter is set, the selection event is dropped; the statement is passed as it is,
        // even when null.
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {


            selectablePagedListAdapter.onItemSelectedChanged(view, statement);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statement
        flag 1 (0x2L): presenter
        flag 2 (0x4L): selectablePagedListAdapter
        flag 3 (0x8L): null
        flag 4 (0x10L): ((statement.resultScoreScaled) == (0f)) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): ((statement.resultScoreScaled) == (0f)) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): ((statement.verbDisplay) != (null)) ? StringsKt.capitalize(statement.verbDisplay) : (statement.verbDisplay)
        flag 7 (0x80L): ((statement.verbDisplay) != (null)) ? StringsKt.capitalize(statement.verbDisplay) : (statement.verbDisplay)
        flag 8 (0x100L): ((statement.objectDisplay) != (null)) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): ((statement.objectDisplay) != (null)) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): ((statement.resultDuration) < (1000L)) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): ((statement.resultDuration) < (1000L)) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
