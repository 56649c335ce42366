/*
 * Shows one person's enrolments in one class as a paged list under a header row for that person.
 * The header and the list are stacked in a vertical column built in code. The presenter is created
 * in onCreateView and started in onViewCreated. It hands back a DataSource.Factory, which the
 * enrolmentList setter turns into paged LiveData that feeds the adapter. Clicks in the header, in
 * rows and in the menu go to the presenter, which calls back openEnrolmentEdit or
 * openPersonProfile to navigate.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ClazzEnrolmentListPresenter
import com.mineza.core.controller.ClazzEnrolmentListView
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ENTITY_UID
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentListBinding
import com.qualetec.mineza.databinding.ItemClazzEnrolmentListBinding
import com.qualetec.mineza.databinding.ItemClazzEnrolmentPersonHeaderListBinding

/**
 * The enrolments of a person (argument personUid) in a class (clazzUid), under the person's picture
 * and a link to their profile; a click edits one, the menu records a new one.
 */
class ClazzEnrolmentListFragment : Fragment(), ClazzEnrolmentListView {

    /**
     * Inflated into the column above the list, and set to null in onDestroyView so the detached
     * views are not kept.
     */
    var headerBinding: ItemClazzEnrolmentPersonHeaderListBinding? = null

    var binding: FragmentListBinding? = null

    private var presenter: ClazzEnrolmentListPresenter? = null

    private var adapter: ClazzEnrolmentRecyclerAdapter? = null

    /**
     * The setter reads viewLifecycleOwner, which a Fragment only provides while its view exists,
     * so assigning a factory is only valid between onCreateView and onDestroyView.
     */
    override var enrolmentList: DataSource.Factory<Int, ClazzEnrolmentWithLeavingReason>? = null
        set(value) {
            field = value
            // Each non-null factory gets a new LiveData with pages of 20 rows, observed for the
            // life of the view; assigning null changes nothing in the adapter.
            value?.also { factory ->
                LivePagedListBuilder(factory, 20).build().observe(viewLifecycleOwner) { adapter?.submitList(it) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and the "new enrolment" item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // The uid arrives as a string; a missing argument throws at !!, and a non-numeric one
        // throws from toLong.
        val personUid = args.getString(ARG_PERSON_UID)!!.toLong()
        val db: UmAppDatabase = appDatabase()
        // The local val keeps a non-null reference for the adapter and header, while also() stores
        // the same instance in the nullable field used by the lifecycle and menu callbacks.
        val presenter = ClazzEnrolmentListPresenter(this, db, personUid, args.getString(ARG_CLAZZ_UID)!!.toLong())
            .also { presenter = it }
        adapter = ClazzEnrolmentRecyclerAdapter(presenter)
        // Inflating both bindings with attachToParent = true appends their roots in call order, so
        // the header sits above the list.
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        headerBinding = ItemClazzEnrolmentPersonHeaderListBinding.inflate(inflater, column, true).also {
            it.presenter = presenter
            it.personUid = personUid
        }
        binding = FragmentListBinding.inflate(inflater, column, true).also {
            it.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
            it.fragmentListRecyclerview.adapter = adapter
        }
        requireActivity().setTitle(R.string.enrolment)
        return column
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only after the view exists, so the presenter's callbacks can reach
        // viewLifecycleOwner and the bindings.
        presenter?.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.clazz_screens_menu_add, Menu.NONE, R.string.new_enrolment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes only its own item; every other id goes to the default handling.
        if (item.itemId == R.id.clazz_screens_menu_add) {
            presenter?.handleClickCreateNew()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * All three uids are passed as strings under the shared argument keys, matching how the
     * arguments here are read with getString(...).toLong().
     */
    override fun openEnrolmentEdit(enrolmentUid: Long, personUid: Long, clazzUid: Long) {
        (requireActivity() as MainActivity).open(ClazzEnrolmentEditFragment(), mapOf(
            ARG_ENTITY_UID to enrolmentUid.toString(), ARG_PERSON_UID to personUid.toString(),
            ARG_CLAZZ_UID to clazzUid.toString()))
    }

    /**
     * Forwards the account person argument this fragment received, so the profile screen opens for
     * the same account.
     */
    override fun openPersonProfile(personUid: Long) {
        (requireActivity() as MainActivity).open(PersonDetailFragment(), mapOf(PeopleArgs.PERSON_UID to personUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    /**
     * Only the bindings are dropped; presenter and adapter stay on the fragment until it is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        headerBinding = null
        binding = null
    }

    class EnrolmentViewHolder(val binding: ItemClazzEnrolmentListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The enrolments (item_clazz_enrolment_list): role, outcome and dates; the edit icon edits one.
     */
    class ClazzEnrolmentRecyclerAdapter(private val presenter: ClazzEnrolmentListPresenter)
        : PagedListAdapter<ClazzEnrolmentWithLeavingReason, EnrolmentViewHolder>(DIFF) {

        /**
         * Each row gets the presenter for its click handlers, and the edit icon is always visible.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EnrolmentViewHolder(
            ItemClazzEnrolmentListBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.presenter = presenter
                it.isEditVisible = true
            })

        override fun onBindViewHolder(holder: EnrolmentViewHolder, position: Int) {
            // getItem can return null for a row not yet loaded, and the binding then receives
            // null.
            holder.binding.clazzEnrolment = getItem(position)
            // Binds at once rather than on the next frame, so a recycled row never shows the
            // previous enrolment.
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        const val ARG_PERSON_UID = "personUid"

        const val ARG_CLAZZ_UID = "clazzUid"

        /**
         * Rows match by clazzEnrolmentUid, but areContentsTheSame returns false, so every matched
         * row is rebound whenever a new page list is submitted.
         */
        val DIFF = object : DiffUtil.ItemCallback<ClazzEnrolmentWithLeavingReason>() {
            override fun areItemsTheSame(oldItem: ClazzEnrolmentWithLeavingReason, newItem: ClazzEnrolmentWithLeavingReason) =
                oldItem.clazzEnrolmentUid == newItem.clazzEnrolmentUid

            override fun areContentsTheSame(oldItem: ClazzEnrolmentWithLeavingReason, newItem: ClazzEnrolmentWithLeavingReason) =
                false
        }
    }
}
