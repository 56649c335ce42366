/*
 * Shows a class's assignments as a paged list and acts as the view of ClazzWorkListPresenter. A
 * presenter is built with each new view in onCreateView and destroyed in onDestroyView. Its
 * onCreate runs in onViewCreated, after the list and button exist. The presenter hands over a
 * data-source factory, which is turned into LiveData of pages, observed under the view's lifecycle
 * and fed to the selectable adapter. The presenter also decides whether the add button shows and
 * which screen to open.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ClazzWorkListPresenter
import com.mineza.core.controller.ClazzWorkListView
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import com.mineza.port.android.view.util.SelectablePagedListAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.ItemClazzWorkListBinding

/**
 * The assignments of a class (argument entityUid, as the class screens pass it) for the signed-in
 * person (argument accountPersonUid); a click opens one, teachers may add one.
 */
class ClazzWorkListFragment : Fragment(), ClazzWorkListView {

    /**
     * View references are nulled in onDestroyView so the fragment holds no views past its view's
     * life.
     */
    var recyclerView: RecyclerView? = null

    var newButton: Button? = null

    var presenter: ClazzWorkListPresenter? = null

    var adapter: ClazzWorkListRecyclerAdapter? = null

    /**
     * The paged list being observed now. It is kept so that a later showClazzWorkList can detach
     * its observers before replacing it.
     */
    private var currentList: LiveData<PagedList<ClazzWorkWithMetrics>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_clazz_work_list, container, false)
        // Also kept in a local, so the click listener below calls this view's presenter without a
        // null check.
        val presenter = ClazzWorkListPresenter(this, appRepository(), arguments.longArg(ClazzWorkArgs.CLAZZ_UID),
            arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID))
        this.presenter = presenter
        recyclerView = view.findViewById<RecyclerView>(R.id.clazz_work_list_recyclerview)!!.also {
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        newButton = view.findViewById<Button>(R.id.clazz_work_list_new_button)!!.also {
            it.setOnClickListener { presenter.handleClickCreateNew() }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showClazzWorkList(list: DataSource.Factory<Int, ClazzWorkWithMetrics>, showMetrics: Boolean) {
        // presenter is set in onCreateView, before the presenter's onCreate can call here. A new
        // adapter is made on each call, so showMetrics, which is fixed per adapter, can change.
        val adapter = ClazzWorkListRecyclerAdapter(presenter!!, showMetrics)
        this.adapter = adapter
        recyclerView?.adapter = adapter
        // Without this, the replaced list would go on being observed and would keep feeding the
        // adapter it was made for.
        currentList?.removeObservers(viewLifecycleOwner)
        // Pages of 20 rows are loaded as the list needs them.
        val liveList = LivePagedListBuilder(list, 20).build()
        currentList = liveList
        // Observed under viewLifecycleOwner, so delivery stops when the view is destroyed.
        liveList.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun setNewClazzWorkVisible(visible: Boolean) {
        newButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun openClazzWorkDetail(clazzWorkUid: Long) {
        // The account person is passed on, so the detail screen is opened for the same signed-in
        // person.
        mainActivity().open(ClazzWorkDetailFragment(), mapOf(ClazzWorkArgs.CLAZZ_WORK_UID to clazzWorkUid.toString(),
            ClazzWorkArgs.ACCOUNT_PERSON_UID to arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun openNewClazzWork(clazzUid: Long) {
        // No clazzWorkUid is passed; the edit screen treats a clazzWorkUid of 0 as a new
        // assignment.
        mainActivity().open(ClazzWorkEditFragment(), mapOf(ClazzWorkArgs.CLAZZ_UID to clazzUid.toString(),
            ClazzWorkArgs.ACCOUNT_PERSON_UID to arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter made for this view is torn down with it, and the next view gets a new one.
        presenter?.onDestroy()
        recyclerView = null
        newButton = null
        currentList = null
    }

    class ClazzWorkListViewHolder(val binding: ItemClazzWorkListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The rows of the list (item_clazz_work_list): title, metrics for teachers, due date; a click goes to
     * the presenter, a long press selects.
     */
    class ClazzWorkListRecyclerAdapter(private val presenter: ClazzWorkListPresenter, private val showMetrics: Boolean)
        : SelectablePagedListAdapter<ClazzWorkWithMetrics, ClazzWorkListViewHolder>(DIFF_CLAZZ_WORK) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClazzWorkListViewHolder {
            val binding = ItemClazzWorkListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.presenter = presenter
            binding.showMetrics = showMetrics
            // The row gets the adapter itself, so its layout can reach the selection state.
            binding.selectablePagedListAdapter = this
            return ClazzWorkListViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ClazzWorkListViewHolder, position: Int) {
            // getItem can give null for a row whose page is not loaded yet, depending on the
            // PagedList's placeholders.
            holder.binding.clazzWork = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * areItemsTheSame matches rows by uid. areContentsTheSame compares only the title, the due
         * date and the three student counts, so a change confined to any other field does not
         * redraw the row.
         */
        val DIFF_CLAZZ_WORK = object : DiffUtil.ItemCallback<ClazzWorkWithMetrics>() {
            override fun areItemsTheSame(oldItem: ClazzWorkWithMetrics, newItem: ClazzWorkWithMetrics) =
                oldItem.clazzWorkUid == newItem.clazzWorkUid

            override fun areContentsTheSame(oldItem: ClazzWorkWithMetrics, newItem: ClazzWorkWithMetrics) =
                oldItem.clazzWorkTitle == newItem.clazzWorkTitle && oldItem.clazzWorkDueDateTime == newItem.clazzWorkDueDateTime &&
                    oldItem.submittedStudents == newItem.submittedStudents && oldItem.markedStudents == newItem.markedStudents &&
                    oldItem.totalStudents == newItem.totalStudents
        }
    }
}
