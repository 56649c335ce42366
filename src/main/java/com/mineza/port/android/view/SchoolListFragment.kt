/*
 * Shows a paged, searchable list of schools driven by a SchoolListPresenter. onCreateView wires
 * the search field so that each text change calls updateFilter. The presenter answers through
 * showSchoolList with a DataSource.Factory, which is wrapped in a LiveData PagedList of 20-item
 * pages and submitted to the adapter. The Add item's visibility is a field set by
 * setAddSchoolVisible, which invalidates the menu so that onPrepareOptionsMenu applies it. Row
 * clicks and Add go through the presenter, which calls back openSchoolDetail or openNewSchool,
 * while Join existing school opens the code screen directly.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagedListAdapter
import com.mineza.core.controller.EntityRoleEditPresenter
import com.mineza.core.controller.SchoolListPresenter
import com.mineza.core.controller.SchoolListView
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentListBinding
import com.qualetec.mineza.databinding.ItemSchoolListItemBinding

/**
 * The schools the signed-in person (argument accountPersonUid) may see, with their numbers of students
 * and teachers, filtered by the name typed in the search field; a click opens the school, the menu's Add
 * a new one, its Join existing school the code screen. Opened from the main activity's menu.
 */
class SchoolListFragment : Fragment(), SchoolListView {

    var listBinding: FragmentListBinding? = null

    var searchText: EditText? = null

    var presenter: SchoolListPresenter? = null

    var adapter: SchoolListRecyclerAdapter? = null

    /**
     * Starts false, so Add stays hidden until the presenter turns it on.
     */
    var addSchoolVisible = false
        private set

    /**
     * Kept so that the previous list's observers can be dropped when a new factory arrives.
     */
    private var currentList: LiveData<PagedList<SchoolWithMemberCountAndLocation>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_school_list, container, false)
        // Binds to the RecyclerView already inflated inside fragment_school_list rather than
        // inflating a separate layout. The !! fails at once if that id is missing.
        val binding = FragmentListBinding.bind(view.findViewById(R.id.fragment_list_recyclerview)!!)
        listBinding = binding
        val presenter = SchoolListPresenter(this, appRepository(), arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID))
        this.presenter = presenter
        adapter = SchoolListRecyclerAdapter(presenter)
        binding.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentListRecyclerview.adapter = adapter
        searchText = view.findViewById<EditText>(R.id.school_list_search_text)!!.also {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Sent after every change, including clearing the field; a null Editable gives
                    // a null filter.
                    presenter.updateFilter(s?.toString())
                }
            })
        }
        requireActivity().setTitle(R.string.schools)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter starts only once the view exists, because showSchoolList observes with
        // viewLifecycleOwner, which throws before onCreateView has returned.
        presenter?.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Add may sit in the app bar. Join is added with no show-as-action flag, so it stays in
        // the overflow menu.
        menu.add(Menu.NONE, R.id.school_list_menu_add, Menu.NONE, R.string.add_a_new_school)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menu.add(Menu.NONE, R.id.join_existing_school_menu, Menu.NONE, R.string.join_existing_school)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs again after each invalidateOptionsMenu, reapplying the current flag.
        menu.findItem(R.id.school_list_menu_add)?.isVisible = addSchoolVisible
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.join_existing_school_menu) {
            mainActivity().open(JoinWithCodeFragment(), mapOf(
                JoinWithCodeFragment.ARG_ENTITY_TYPE to EntityRoleEditPresenter.TABLE_ID_SCHOOL.toString()))
            return true
        }
        // Items other than these two go to the default handling.
        if (item.itemId != R.id.school_list_menu_add) return super.onOptionsItemSelected(item)
        presenter?.handleClickCreateNew()
        return true
    }

    override fun showSchoolList(list: DataSource.Factory<Int, SchoolWithMemberCountAndLocation>) {
        // Without this, the old list would keep submitting to the adapter alongside the new one.
        currentList?.removeObservers(viewLifecycleOwner)
        // Pages of 20 rows are loaded as the list scrolls.
        val liveList = LivePagedListBuilder(list, 20).build()
        currentList = liveList
        liveList.observe(viewLifecycleOwner) { adapter?.submitList(it) }
    }

    override fun setAddSchoolVisible(visible: Boolean) {
        addSchoolVisible = visible
        // activity is null once the fragment is detached. The flag is still stored and is applied
        // at the next menu preparation.
        activity?.invalidateOptionsMenu()
    }

    override fun openSchoolDetail(schoolUid: Long) {
        // Uids travel as strings in the argument map.
        mainActivity().open(SchoolDetailFragment(), mapOf(SchoolArgs.SCHOOL_UID to schoolUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun openNewSchool() {
        mainActivity().open(SchoolEditFragment(), mapOf(
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onDestroy()
        // The view's references are dropped so that the destroyed views are not held.
        listBinding = null
        searchText = null
        currentList = null
    }

    class SchoolListViewHolder(val binding: ItemSchoolListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The rows of the list (item_school_list_item); a click goes to the presenter.
     */
    class SchoolListRecyclerAdapter(private val presenter: SchoolListPresenter)
        : PagedListAdapter<SchoolWithMemberCountAndLocation, SchoolListViewHolder>(DIFF_SCHOOL) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolListViewHolder {
            val binding = ItemSchoolListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.presenter = presenter
            return SchoolListViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SchoolListViewHolder, position: Int) {
            holder.binding.school = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * Rows match on schoolUid and rebind only when the name, address, student count or teacher
         * count changed. For example, renaming school 7 keeps its row and redraws it, while a
         * change to any other field leaves the row as drawn.
         */
        val DIFF_SCHOOL = object : DiffUtil.ItemCallback<SchoolWithMemberCountAndLocation>() {
            override fun areItemsTheSame(oldItem: SchoolWithMemberCountAndLocation,
                                         newItem: SchoolWithMemberCountAndLocation) =
                oldItem.schoolUid == newItem.schoolUid

            override fun areContentsTheSame(oldItem: SchoolWithMemberCountAndLocation,
                                            newItem: SchoolWithMemberCountAndLocation) =
                oldItem.schoolName == newItem.schoolName && oldItem.schoolAddress == newItem.schoolAddress &&
                    oldItem.numStudents == newItem.numStudents && oldItem.numTeachers == newItem.numTeachers
        }
    }
}
