/*
 * Lists the classes for the account person given in the arguments, as a paged RecyclerView. The
 * presenter is built in onCreateView, started in onViewCreated, and sets the list property.
 * observeList then swaps the paged LiveData that feeds the adapter. Menu items create a class
 * through the presenter or open the join-by-code screen. Row clicks go to the presenter, which
 * calls openClazzDetail or openClazzEdit. Both pass along the same account person uid.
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
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ClazzListItemListener
import com.mineza.core.controller.ClazzListPresenter
import com.mineza.core.controller.ClazzListView
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentListBinding
import com.qualetec.mineza.databinding.ItemClazzListBinding

/**
 * The classes the account may see (argument accountPersonUid); a click opens one, the menu adds one.
 */
class ClazzListFragment : Fragment(), ClazzListView {

    var binding: FragmentListBinding? = null

    private var presenter: ClazzListPresenter? = null

    /**
     * Holds the LiveData currently feeding the adapter, so its observers can be removed when a new
     * factory arrives.
     */
    private var liveList: LiveData<PagedList<ClazzWithListDisplayDetails>>? = null

    private var adapter: ClazzListRecyclerAdapter? = null

    /**
     * Read from the arguments on every access. A missing argument gives 0, and a non-numeric one
     * throws from toLong.
     */
    private val accountPersonUid: Long
        get() = arguments?.getString(ARG_ACCOUNT_PERSON_UID)?.toLong() ?: 0L

    /**
     * Every assignment, including one of the same factory, builds and observes a fresh paged list.
     */
    override var list: DataSource.Factory<Int, ClazzWithListDisplayDetails>? = null
        set(value) {
            field = value
            observeList()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val db: UmAppDatabase = appDatabase()
        // The presenter is kept in the field and also used directly as the adapter's item
        // listener.
        val presenter = ClazzListPresenter(this, db, accountPersonUid).also { presenter = it }
        adapter = ClazzListRecyclerAdapter(presenter)
        // Inflated unattached, because the Fragment adds the returned root to its container
        // itself.
        binding = FragmentListBinding.inflate(inflater, container, false).also {
            it.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
            it.fragmentListRecyclerview.adapter = adapter
        }
        requireActivity().setTitle(R.string.classes)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started after the view exists, because observeList needs viewLifecycleOwner.
        presenter?.onCreate()
    }

    private fun observeList() {
        // With a null factory the previous LiveData stays observed, so the old rows remain.
        val factory = list ?: return
        // Removing the old observers keeps two page lists from submitting to the same adapter in
        // turn.
        liveList?.removeObservers(viewLifecycleOwner)
        // Pages of 20 rows, observed only while the view lives.
        liveList = LivePagedListBuilder(factory, 20).build().also { live ->
            live.observe(viewLifecycleOwner) { adapter?.submitList(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.clazz_screens_menu_add, Menu.NONE, R.string.add_a_new_class)
        // This second item is handled here and never reaches the presenter.
        menu.add(Menu.NONE, R.id.join_existing_class_menu, Menu.NONE, R.string.join_existing_class)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clazz_screens_menu_add) {
            presenter?.handleClickCreateNew()
            return true
        }
        if (item.itemId == R.id.join_existing_class_menu) {
            (requireActivity() as MainActivity).open(JoinWithCodeFragment())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Detail and edit both receive the class uid as a string under ARG_ENTITY_UID, plus the
     * account person uid.
     */
    override fun openClazzDetail(clazzUid: Long) {
        (requireActivity() as MainActivity).open(ClazzDetailFragment(), mapOf(
            ARG_ENTITY_UID to clazzUid.toString(), ARG_ACCOUNT_PERSON_UID to accountPersonUid.toString()))
    }

    override fun openClazzEdit(clazzUid: Long) {
        (requireActivity() as MainActivity).open(ClazzEditFragment(), mapOf(
            ARG_ENTITY_UID to clazzUid.toString(), ARG_ACCOUNT_PERSON_UID to accountPersonUid.toString()))
    }

    /**
     * The LiveData observers were bound to the view lifecycle, which ends here. Clearing the
     * reference means the next observeList has no stale list to detach.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        liveList = null
        binding = null
    }

    /**
     * The rows of the list of classes (item_clazz_list).
     */
    class ClazzListRecyclerAdapter(private val itemListener: ClazzListItemListener)
        : PagedListAdapter<ClazzWithListDisplayDetails, ClazzListRecyclerAdapter.ClazzViewHolder>(DIFF) {

        class ClazzViewHolder(val binding: ItemClazzListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClazzViewHolder(
            ItemClazzListBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                /**
                 * Every row shares one listener, which receives the row's clicks.
                 */
                it.itemListener = itemListener
            })

        override fun onBindViewHolder(holder: ClazzViewHolder, position: Int) {
            // A null item, not yet loaded, binds as null. executePendingBindings applies it before
            // the row is drawn.
            holder.binding.clazz = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        /** Arguments: the person whose account uses the screen, and the uid of the entity shown */
        const val ARG_ACCOUNT_PERSON_UID = "accountPersonUid"

        /**
         * Also imported by the enrolment list to pass the enrolment uid to its edit screen.
         */
        const val ARG_ENTITY_UID = "entityUid"

        /**
         * Identity is clazzUid. areContentsTheSame always returns false, so matched rows are
         * rebound on every submitted list.
         */
        val DIFF = object : DiffUtil.ItemCallback<ClazzWithListDisplayDetails>() {
            override fun areItemsTheSame(oldItem: ClazzWithListDisplayDetails, newItem: ClazzWithListDisplayDetails) =
                oldItem.clazzUid == newItem.clazzUid

            override fun areContentsTheSame(oldItem: ClazzWithListDisplayDetails, newItem: ClazzWithListDisplayDetails) =
                false
        }
    }
}
