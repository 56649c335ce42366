/*
 * Lists each person's attempt summary for one content entry. onCreateView builds the presenter
 * from the database, the entry uid argument and the account person, and an adapter that hands that
 * presenter to every row's binding. onViewCreated then starts the presenter, which fills the list
 * through the base class's showList. openSessions is the way out of the list, opening that
 * person's sessions for the same entry.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ContentEntryDetailAttemptsListPresenter
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import com.mineza.port.android.view.util.SelectablePagedListAdapter
import com.qualetec.mineza.databinding.ItemContentEntryDetailAttemptBinding

/**
 * The people who made attempts at a content entry (argument entityUid): attempts, time, progress and
 * score; a person opens their sessions.
 */
class ContentEntryDetailAttemptsListFragment : ContentEntryAttemptsListScreen<PersonWithAttemptsSummary>(),
        ContentEntryDetailAttemptsListPresenter.View {

    var presenter: ContentEntryDetailAttemptsListPresenter? = null

    override lateinit var listAdapter: PersonWithStatementDisplayListRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Presenter and adapter are made before super.onCreateView because the base class reads
        // listAdapter there; the lateinit property would throw if it were still unset.
        val presenter = ContentEntryDetailAttemptsListPresenter(this, appDatabase,
            arguments.longArg(ContentArgs.ENTRY_UID), accountPersonUid())
        this.presenter = presenter
        listAdapter = PersonWithStatementDisplayListRecyclerAdapter(presenter)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started only once the view exists, as showList observes with viewLifecycleOwner.
        presenter?.onCreate()
    }

    override fun openSessions(personUid: Long) {
        // Every uid goes into the arguments as a string.
        mainActivity.open(SessionListFragment(), mapOf(
            ContentArgs.ENTRY_UID to arguments.longArg(ContentArgs.ENTRY_UID).toString(),
            ContentArgs.PERSON_UID to personUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to accountPersonUid().toString()))
    }

    class AttemptViewHolder(val binding: ItemContentEntryDetailAttemptBinding) : RecyclerView.ViewHolder(binding.root)

    class PersonWithStatementDisplayListRecyclerAdapter(private val presenter: ContentEntryDetailAttemptsListPresenter)
        : SelectablePagedListAdapter<PersonWithAttemptsSummary, AttemptViewHolder>(DIFF_ATTEMPTS) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttemptViewHolder {
            val binding = ItemContentEntryDetailAttemptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Rows get the presenter and this adapter on their binding, so the row layout can
            // reach both.
            binding.presenter = presenter
            binding.selectablePagedListAdapter = this
            return AttemptViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AttemptViewHolder, position: Int) {
            // The item can be null for a placeholder row whose page isn't loaded yet.
            holder.binding.person = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        val DIFF_ATTEMPTS = object : DiffUtil.ItemCallback<PersonWithAttemptsSummary>() {
            // Two rows are the same person when personUid matches.
            override fun areItemsTheSame(oldItem: PersonWithAttemptsSummary, newItem: PersonWithAttemptsSummary) =
                oldItem.personUid == newItem.personUid

            // Only the four summary fields count as content: a person whose attempts go from 2 to
            // 3 is rebound, while a change in any other field keeps the old row.
            override fun areContentsTheSame(oldItem: PersonWithAttemptsSummary, newItem: PersonWithAttemptsSummary) =
                oldItem.attempts == newItem.attempts && oldItem.score == newItem.score &&
                    oldItem.progress == newItem.progress && oldItem.duration == newItem.duration
        }
    }
}
