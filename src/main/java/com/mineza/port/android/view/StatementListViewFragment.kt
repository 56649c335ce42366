/*
 * Lists the statements of one session as a paged, selectable list inside the
 * ContentEntryAttemptsListScreen base. onCreateView builds a StatementListPresenter from the
 * entry, person and context-registration arguments and the account's person uid. It creates the
 * adapter from that presenter and lets the base class build the view. The presenter is started in
 * onViewCreated. DIFF_STATEMENTS lets the paged adapter tell which rows changed, and VERB_ICON_MAP
 * pairs five verb uids with platform drawables.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ContentEntryAttemptsView
import com.mineza.core.controller.StatementListPresenter
import com.mineza.core.controller.StatementVerbs
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay
import com.mineza.port.android.view.util.SelectablePagedListAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.ItemStatementSessionDetailListBinding

/**
 * The statements of one session (argument contextRegistration) of a person (personUid) at a content
 * entry (entityUid): verb, object, time, duration and score.
 */
class StatementListViewFragment : ContentEntryAttemptsListScreen<StatementWithSessionDetailDisplay>(),
        ContentEntryAttemptsView<StatementWithSessionDetailDisplay> {

    /**
     * Held here so onViewCreated can start the presenter; null until onCreateView has run.
     */
    var presenter: StatementListPresenter? = null

    /**
     * Assigned in onCreateView ahead of the super call; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var listAdapter: StatementWithSessionsDetailListRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing context registration becomes an empty string.
        val presenter = StatementListPresenter(this, appDatabase, arguments.longArg(ContentArgs.ENTRY_UID),
            arguments.longArg(ContentArgs.PERSON_UID), arguments?.getString(ContentArgs.CONTEXT_REGISTRATION) ?: "",
            accountPersonUid())
        this.presenter = presenter
        listAdapter = StatementWithSessionsDetailListRecyclerAdapter(presenter)
        requireActivity().setTitle(R.string.session_detail)
        // The base class builds the view itself, once the adapter is ready.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started after the view exists, so whatever the presenter reports has a view to land on.
        presenter?.onCreate()
    }

    class StatementViewHolder(val binding: ItemStatementSessionDetailListBinding) : RecyclerView.ViewHolder(binding.root)

    class StatementWithSessionsDetailListRecyclerAdapter(private val presenter: StatementListPresenter)
        : SelectablePagedListAdapter<StatementWithSessionDetailDisplay, StatementViewHolder>(DIFF_STATEMENTS) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatementViewHolder {
            // The presenter and adapter are the same for every row, so they are set once per
            // holder here; binding only sets the statement.
            val binding = ItemStatementSessionDetailListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.presenter = presenter
            binding.selectablePagedListAdapter = this
            return StatementViewHolder(binding)
        }

        override fun onBindViewHolder(holder: StatementViewHolder, position: Int) {
            // getItem pulls the statement at this position from the current paged list.
            holder.binding.statement = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    /**
     * VERB_ICON_MAP keys are verb uids converted with toInt, so lookups need Int keys; a verb that
     * is not listed gets null.
     */
    companion object {

        /**
         * The icon of each verb (VerbEntity.verbUid) a statement shows.
         */
        @JvmField
        val VERB_ICON_MAP: Map<Int, Int> = mapOf(
            StatementVerbs.VERB_COMPLETED_UID.toInt() to android.R.drawable.checkbox_on_background,
            StatementVerbs.VERB_PASSED_UID.toInt() to android.R.drawable.star_big_on,
            StatementVerbs.VERB_FAILED_UID.toInt() to android.R.drawable.ic_delete,
            StatementVerbs.VERB_ANSWERED_UID.toInt() to android.R.drawable.ic_menu_edit,
            StatementVerbs.VERB_PROGRESSED_UID.toInt() to android.R.drawable.ic_media_ff)

        /**
         * Rows are the same statement when their statementUid matches. Only timestamp and
         * verbDisplay are compared for content, so a change in any other field alone does not
         * count as changed.
         */
        val DIFF_STATEMENTS = object : DiffUtil.ItemCallback<StatementWithSessionDetailDisplay>() {
            override fun areItemsTheSame(oldItem: StatementWithSessionDetailDisplay, newItem: StatementWithSessionDetailDisplay) =
                oldItem.statementUid == newItem.statementUid

            override fun areContentsTheSame(oldItem: StatementWithSessionDetailDisplay, newItem: StatementWithSessionDetailDisplay) =
                oldItem.timestamp == newItem.timestamp && oldItem.verbDisplay == newItem.verbDisplay
        }
    }
}
