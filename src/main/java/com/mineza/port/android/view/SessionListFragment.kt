/*
 * Lists one person's sessions for one content entry through a SessionListPresenter, on a base
 * screen to which this fragment supplies listAdapter. onCreateView builds the presenter and the
 * adapter before handing the layout to the base class, and onViewCreated starts the presenter. A
 * chosen session comes back as openStatements with its context registration.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.SessionListPresenter
import com.mineza.lib.db.entities.PersonWithSessionsDisplay
import com.mineza.port.android.view.util.SelectablePagedListAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.ItemPersonSessionsListBinding

/**
 * The sessions of a person (argument personUid) at a content entry (entityUid); a session opens its
 * statements.
 */
class SessionListFragment : ContentEntryAttemptsListScreen<PersonWithSessionsDisplay>(), SessionListPresenter.View {

    var presenter: SessionListPresenter? = null

    /**
     * lateinit: reading it before onCreateView assigns it throws.
     */
    override lateinit var listAdapter: PersonWithSessionsDisplayListRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val presenter = SessionListPresenter(this, appDatabase, arguments.longArg(ContentArgs.ENTRY_UID),
            arguments.longArg(ContentArgs.PERSON_UID), accountPersonUid())
        this.presenter = presenter
        // Assigned before super.onCreateView, so listAdapter already holds a value if the base
        // class reads it during that call.
        listAdapter = PersonWithSessionsDisplayListRecyclerAdapter(presenter)
        requireActivity().setTitle(R.string.sessions)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started only after onCreateView has returned and the view exists.
        presenter?.onCreate()
    }

    override fun openStatements(contextRegistration: String) {
        // The context registration picks the session whose statements open. The entry, person and
        // account uids pass on as strings.
        mainActivity.open(StatementListViewFragment(), mapOf(
            ContentArgs.ENTRY_UID to arguments.longArg(ContentArgs.ENTRY_UID).toString(),
            ContentArgs.PERSON_UID to arguments.longArg(ContentArgs.PERSON_UID).toString(),
            ContentArgs.CONTEXT_REGISTRATION to contextRegistration,
            PeopleArgs.ACCOUNT_PERSON_UID to accountPersonUid().toString()))
    }

    class SessionViewHolder(val binding: ItemPersonSessionsListBinding) : RecyclerView.ViewHolder(binding.root)

    class PersonWithSessionsDisplayListRecyclerAdapter(private val presenter: SessionListPresenter)
        : SelectablePagedListAdapter<PersonWithSessionsDisplay, SessionViewHolder>(DIFF_SESSIONS) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
            val binding = ItemPersonSessionsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.presenter = presenter
            binding.selectablePagedListAdapter = this
            return SessionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
            holder.binding.person = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * A session row is identified by its context registration and rebinds only when the
         * duration, score or maximum score changed. For example, a score going from 3 to 5 out of
         * 10 redraws that row in place.
         */
        val DIFF_SESSIONS = object : DiffUtil.ItemCallback<PersonWithSessionsDisplay>() {
            override fun areItemsTheSame(oldItem: PersonWithSessionsDisplay, newItem: PersonWithSessionsDisplay) =
                oldItem.contextRegistration == newItem.contextRegistration

            override fun areContentsTheSame(oldItem: PersonWithSessionsDisplay, newItem: PersonWithSessionsDisplay) =
                oldItem.duration == newItem.duration && oldItem.resultScore == newItem.resultScore &&
                    oldItem.resultMax == newItem.resultMax
        }
    }
}
