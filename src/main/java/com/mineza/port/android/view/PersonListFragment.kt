/*
 * Shows people as a paged, searchable list with selectable rows. onCreateView inflates
 * fragment_person_list, binds its recycler view and add-new row, builds a PersonListPresenter from
 * the arguments and sends search text changes to updateFilter; onViewCreated starts the presenter.
 * Each result arrives as a DataSource.Factory through showPersonList, which switches the observed
 * LiveData so that only the latest query feeds the one adapter. Opening a person, the edit form,
 * an invite link or the groups list goes through the main activity, passing on the arguments that
 * apply.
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
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.mineza.core.controller.PersonListPresenter
import com.mineza.core.controller.PersonListView
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.port.android.view.util.SelectablePagedListAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentListBinding
import com.qualetec.mineza.databinding.ItemCreatenewBinding
import com.qualetec.mineza.databinding.ItemPersonListItemBinding

/**
 * The people the signed-in person (argument accountPersonUid) may see, filtered by the name typed in
 * the search field; a click opens the person, the menu the groups, "Add a new person" the form for one.
 * As a picker, arguments clazzUid and clazzRole (or schoolUid and schoolMemberRole) leave out the members
 * of that class (school) and a click adds the person to it in that role; a new person is added to it too.
 */
class PersonListFragment : Fragment(), PersonListView {

    /**
     * Bound to the recycler view inside the inflated layout, not to the whole layout.
     */
    var listBinding: FragmentListBinding? = null

    var searchText: EditText? = null

    var presenter: PersonListPresenter? = null

    /**
     * A single adapter serves each view; new lists reach it through submitList, not by replacing
     * it.
     */
    var adapter: PersonListRecyclerAdapter? = null

    /**
     * Kept so the next showPersonList can stop observing the previous list.
     */
    private var currentList: LiveData<PagedList<PersonWithDisplayDetails>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which adds the groups item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_person_list, container, false)
        // The !! throws if the layout has no view with this id.
        val binding = FragmentListBinding.bind(view.findViewById(R.id.fragment_list_recyclerview)!!)
        listBinding = binding
        // The role comes from clazzRole, falling back to the school role and then to 0. With
        // clazzRole absent and the school role "2" the role is 2; with "x" it is 0. The school uid
        // is read under ARG_SCHOOL_UID.
        val presenter = PersonListPresenter(this, appRepository(),
            arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID), arguments.longArg(PeopleArgs.CLAZZ_UID),
            arguments.longArg(ARG_SCHOOL_UID),
            (arguments?.getString(PeopleArgs.CLAZZ_ROLE) ?: arguments?.getString(SchoolArgs.ROLE))?.toIntOrNull() ?: 0)
        this.presenter = presenter
        adapter = PersonListRecyclerAdapter(presenter)
        binding.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentListRecyclerview.adapter = adapter
        searchText = view.findViewById<EditText>(R.id.person_list_search_text)!!.also {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every edit sends the whole current text; a null Editable sends null.
                    presenter.updateFilter(s?.toString())
                }
            })
        }
        // The add-new row is bound by hand, and executePendingBindings shows its text and click
        // handler straight away.
        ItemCreatenewBinding.bind(view.findViewById(R.id.person_list_add_new)!!).also {
            it.createNewText = getString(R.string.add_a_new_person)
            it.onClickNew = View.OnClickListener { presenter.handleClickCreateNew() }
            it.executePendingBindings()
        }
        requireActivity().setTitle(R.string.people)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showPersonList(list: DataSource.Factory<Int, PersonWithDisplayDetails>) {
        // Stops observing the old LiveData first, so pages of an earlier filter cannot overwrite
        // the newer list.
        currentList?.removeObservers(viewLifecycleOwner)
        // Pages are loaded 20 items at a time.
        val liveList = LivePagedListBuilder(list, 20).build()
        currentList = liveList
        // Tied to the view lifecycle, so observation ends when the view is destroyed.
        liveList.observe(viewLifecycleOwner) { adapter?.submitList(it) }
    }

    override fun openPersonDetail(personUid: Long) {
        mainActivity().open(PersonDetailFragment(), mapOf(PeopleArgs.PERSON_UID to personUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun setAddPersonVisible(visible: Boolean) {
        // Does nothing while there is no view.
        view?.findViewById<View>(R.id.person_list_add_new)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun openPersonEdit() {
        // Copies only those of these five arguments that are present as strings. If only
        // accountPersonUid and clazzUid are set, the edit form gets just those two entries.
        mainActivity().open(PersonEditFragment(), listOf(PeopleArgs.ACCOUNT_PERSON_UID, PeopleArgs.CLAZZ_UID,
            PeopleArgs.CLAZZ_ROLE, SchoolArgs.SCHOOL_UID, SchoolArgs.ROLE).mapNotNull { key -> arguments?.getString(key)?.let { key to it } }.toMap())
    }

    override fun finishWithResult() {
        mainActivity().goBack()
    }

    override fun openInviteWithLink(code: String, entityName: String) {
        mainActivity().open(InviteViaLinkFragment(), mapOf(InviteViaLinkFragment.ARG_CODE to code,
            InviteViaLinkFragment.ARG_ENTITY_NAME to entityName))
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(0, R.id.person_groups_menu_open, 0, R.string.groups)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.person_groups_menu_open) return super.onOptionsItemSelected(item)
        // The groups list receives accountPersonUid so it can pass it on to the member screens.
        mainActivity().open(PersonGroupListFragment(), mapOf(PeopleArgs.ACCOUNT_PERSON_UID to
            arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
        return true
    }

    override fun onDestroyView() {
        // The presenter is stopped, then every view reference and the tracked list are dropped;
        // the adapter is kept.
        super.onDestroyView()
        presenter?.onDestroy()
        listBinding = null
        searchText = null
        currentList = null
    }

    class PersonListViewHolder(val binding: ItemPersonListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The rows of the list (item_person_list_item); a click goes to the presenter, a long press selects.
     */
    class PersonListRecyclerAdapter(private val presenter: PersonListPresenter)
        : SelectablePagedListAdapter<PersonWithDisplayDetails, PersonListViewHolder>(DIFF_PERSON) {

        /**
         * Each row binding gets the presenter and this adapter, which the row layout uses for
         * clicks and selection.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonListViewHolder {
            val binding = ItemPersonListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.presenter = presenter
            binding.selectablePagedListAdapter = this
            return PersonListViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PersonListViewHolder, position: Int) {
            holder.binding.person = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * The argument key the school uid is read from in onCreateView.
         */
        const val ARG_SCHOOL_UID = "schoolUid"

        /**
         * Two rows are the same person when personUid matches. Their contents count as equal when
         * first names and last name match, so a changed last name for the same uid rebinds only
         * that row.
         */
        val DIFF_PERSON = object : DiffUtil.ItemCallback<PersonWithDisplayDetails>() {
            override fun areItemsTheSame(oldItem: PersonWithDisplayDetails, newItem: PersonWithDisplayDetails) =
                oldItem.personUid == newItem.personUid

            override fun areContentsTheSame(oldItem: PersonWithDisplayDetails, newItem: PersonWithDisplayDetails) =
                oldItem.firstNames == newItem.firstNames && oldItem.lastName == newItem.lastName
        }
    }
}
