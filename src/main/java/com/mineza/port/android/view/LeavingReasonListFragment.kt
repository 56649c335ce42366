/*
 * Lists the leaving reasons in pages and lets the user pick, edit or add one. onCreateView builds
 * the presenter, telling it whether pickMode is on, and an adapter whose rows reach the presenter.
 * onViewCreated then starts the presenter, which sets list with a query factory. The presenter
 * answers a click or the add item through openLeavingReasonEdit or finishWithResult, so both
 * navigation paths start in the presenter and end in MainActivity.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.LeavingReasonListPresenter
import com.mineza.core.controller.LeavingReasonListView
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ENTITY_UID
import com.mineza.port.android.view.util.SelectablePagedListAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentListBinding
import com.qualetec.mineza.databinding.ItemLeavingReasonListBinding

/**
 * The reasons for leaving a class. With the argument pickMode a click hands the reason back to the
 * enrolment being edited (ClazzEnrolmentEditFragment, the target); else it edits it. The menu adds one.
 */
class LeavingReasonListFragment : Fragment(), LeavingReasonListView {

    var binding: FragmentListBinding? = null

    private var presenter: LeavingReasonListPresenter? = null

    private var adapter: LeavingReasonListRecyclerAdapter? = null

    /**
     * Each non-null value gets its own paged LiveData observed through viewLifecycleOwner, so it
     * can be set only while a view exists. A null value leaves the rows already shown.
     */
    override var list: DataSource.Factory<Int, LeavingReason>? = null
        set(value) {
            field = value
            value?.also { factory ->
                LivePagedListBuilder(factory, 20).build().observe(viewLifecycleOwner) { adapter?.submitList(it) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which adds the add item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val db: UmAppDatabase = appDatabase()
        // Pick mode is on only for the exact string "true", since arguments arrive as strings. Any
        // other value, or none, means edit mode.
        val presenter = LeavingReasonListPresenter(this, db, arguments?.getString(ARG_PICK_MODE) == "true")
            .also { presenter = it }
        // The adapter holds this presenter, so a rebuilt view gets a new presenter and a new
        // adapter together.
        adapter = LeavingReasonListRecyclerAdapter(presenter)
        binding = FragmentListBinding.inflate(inflater, container, false).also {
            it.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
            it.fragmentListRecyclerview.adapter = adapter
        }
        requireActivity().setTitle(R.string.leaving_reasons)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after onCreateView, so the list setter can use viewLifecycleOwner.
        presenter?.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.clazz_screens_menu_add, Menu.NONE, R.string.add_leaving_reason)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clazz_screens_menu_add) {
            presenter?.handleClickCreateNew()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun openLeavingReasonEdit(leavingReasonUid: Long) {
        (requireActivity() as MainActivity).open(LeavingReasonEditFragment(),
            mapOf(ARG_ENTITY_UID to leavingReasonUid.toString()))
    }

    override fun finishWithResult(leavingReason: LeavingReason) {
        (targetFragment as? ClazzEnrolmentEditFragment)?.onLeavingReasonSelected(leavingReason)
        (requireActivity() as MainActivity).goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    class LeavingReasonViewHolder(val binding: ItemLeavingReasonListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The reasons (item_leaving_reason_list).
     */
    class LeavingReasonListRecyclerAdapter(private val presenter: LeavingReasonListPresenter)
        : SelectablePagedListAdapter<LeavingReason, LeavingReasonViewHolder>(DIFF) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LeavingReasonViewHolder(
            ItemLeavingReasonListBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.presenter = presenter
                // The row binding gets the adapter itself as well as the presenter, so the
                // layout's expressions can reach both.
                it.selectablePagedListAdapter = this
            })

        override fun onBindViewHolder(holder: LeavingReasonViewHolder, position: Int) {
            holder.binding.leavingReason = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        const val ARG_PICK_MODE = "pickMode"

        val DIFF = object : DiffUtil.ItemCallback<LeavingReason>() {
            override fun areItemsTheSame(oldItem: LeavingReason, newItem: LeavingReason) =
                oldItem.leavingReasonUid == newItem.leavingReasonUid

            // Returning false means every row whose uid matches is redrawn on each new page list,
            // so any change to a reason shows.
            override fun areContentsTheSame(oldItem: LeavingReason, newItem: LeavingReason) = false
        }
    }
}
