/*
 * Declares the abstract binding for one row of a content entry's attempts list. It holds two
 * ProgressBars for progress and score, the text beside each, duration and two detail lines, a
 * circular person icon and a name text. Three bindable variables sit beside the views: a
 * PersonWithAttemptsSummary, the ContentEntryDetailAttemptsListPresenter and the fragment's
 * PersonWithStatementDisplayListRecyclerAdapter. The subclass must implement a setter for each of
 * them. The static inflate and bind factories resolve the item_content_entry_detail_attempt
 * layout, and the short overloads use DataBindingUtil's default component.
 */
package com.qualetec.mineza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ContentEntryDetailAttemptsListPresenter;
import com.mineza.lib.db.entities.PersonWithAttemptsSummary;
import com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment;

public abstract class ItemContentEntryDetailAttemptBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar attemptProgress;
    @NonNull
    public final TextView attemptProgressText;
    @NonNull
    public final ProgressBar attemptScore;
    @NonNull
    public final TextView attemptScoreText;
    @NonNull
    public final TextView itemPersonDuration;
    @NonNull
    public final TextView itemPersonLine2Text;
    @NonNull
    public final TextView itemPersonLine3Text;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView itemPersonNewitemicon;
    @NonNull
    public final TextView itemPersonText;
    /**
     * Set through setPerson in the subclass and returned as stored by getPerson.
     */
    @Bindable
    protected PersonWithAttemptsSummary mPerson;
    /**
     * Held beside the row data so bound expressions can reach the presenter; only the getter and
     * abstract setter are declared here.
     */
    @Bindable
    protected ContentEntryDetailAttemptsListPresenter mPresenter;
    /**
     * The row keeps a reference to the list adapter that owns it, reachable through
     * getSelectablePagedListAdapter.
     */
    @Bindable
    protected ContentEntryDetailAttemptsListFragment.PersonWithStatementDisplayListRecyclerAdapter mSelectablePagedListAdapter;
    /**
     * All nine views are assigned once here and never reassigned, so references taken from these
     * fields stay valid for the binding's life.
     */
    protected ItemContentEntryDetailAttemptBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar attemptProgress, TextView attemptProgressText, ProgressBar attemptScore, TextView attemptScoreText, TextView itemPersonDuration, TextView itemPersonLine2Text, TextView itemPersonLine3Text, de.hdodenhof.circleimageview.CircleImageView itemPersonNewitemicon, TextView itemPersonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attemptProgress = attemptProgress;
        this.attemptProgressText = attemptProgressText;
        this.attemptScore = attemptScore;
        this.attemptScoreText = attemptScoreText;
        this.itemPersonDuration = itemPersonDuration;
        this.itemPersonLine2Text = itemPersonLine2Text;
        this.itemPersonLine3Text = itemPersonLine3Text;
        this.itemPersonNewitemicon = itemPersonNewitemicon;
        this.itemPersonText = itemPersonText;
    }
    /**
     * Each of the three abstract setters is left to the subclass, which decides how the new value
     * marks the row for rebinding.
     */
    public abstract void setPerson(@Nullable PersonWithAttemptsSummary person);
    @Nullable
    public PersonWithAttemptsSummary getPerson() {
        return mPerson;
    }
    public abstract void setPresenter(@Nullable ContentEntryDetailAttemptsListPresenter presenter);
    @Nullable
    public ContentEntryDetailAttemptsListPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setSelectablePagedListAdapter(@Nullable ContentEntryDetailAttemptsListFragment.PersonWithStatementDisplayListRecyclerAdapter selectablePagedListAdapter);
    @Nullable
    public ContentEntryDetailAttemptsListFragment.PersonWithStatementDisplayListRecyclerAdapter getSelectablePagedListAdapter() {
        return mSelectablePagedListAdapter;
    }
    @NonNull
    public static ItemContentEntryDetailAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContentEntryDetailAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root; the result is cast from
        // inflateInternal using this row's layout id.
        return (ItemContentEntryDetailAttemptBinding)ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.item_content_entry_detail_attempt, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContentEntryDetailAttemptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContentEntryDetailAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated with no parent and not attached, for callers that attach it
        // themselves.
        return (ItemContentEntryDetailAttemptBinding)ViewDataBinding.inflateInternal(inflater, com.qualetec.mineza.R.layout.item_content_entry_detail_attempt, null, false, component);
    }
    @NonNull
    public static ItemContentEntryDetailAttemptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContentEntryDetailAttemptBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds an existing view of this row's layout and casts the result.
        return (ItemContentEntryDetailAttemptBinding)bind(component, view, com.qualetec.mineza.R.layout.item_content_entry_detail_attempt);
    }
}
