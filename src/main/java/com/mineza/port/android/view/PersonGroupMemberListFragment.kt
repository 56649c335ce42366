/*
 * Shows the members of one group. The group uid argument builds a PersonGroupMemberListPresenter
 * in onCreateView, and onViewCreated starts it. The presenter reports the group name for the title
 * and the member list, and asks for a person or the role editor to be opened. The menu item added
 * in onCreateOptionsMenu goes to handleClickAssignRole. Both open methods pass accountPersonUid
 * from this fragment's arguments along with the uid they are given.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.PersonGroupMemberListPresenter
import com.mineza.core.controller.PersonGroupMemberListView
import com.mineza.lib.db.entities.Person
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentListBinding
import com.qualetec.mineza.databinding.ItemSimplepersonBinding

/**
 * The members of a group (argument groupUid); a click opens the person, the menu gives the group a role.
 */
class PersonGroupMemberListFragment : Fragment(), PersonGroupMemberListView {

    var binding: FragmentListBinding? = null

    var presenter: PersonGroupMemberListPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu is not called and the assign-role item
        // never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)
        this.binding = binding
        // The group uid is read once for each view and fixed for that presenter.
        presenter = PersonGroupMemberListPresenter(this, appDatabase(), arguments.longArg(PeopleArgs.GROUP_UID))
        binding.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        // The title starts as Members, and showGroupName replaces it once the name is known.
        requireActivity().setTitle(R.string.members)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The item is added in code rather than from a menu resource; its id is the one
        // onOptionsItemSelected checks.
        menu.add(0, R.id.entityrole_assign_menu, 0, R.string.entityrole_assign)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items go to the default handling, and true marks the assign-role item as handled.
        if (item.itemId != R.id.entityrole_assign_menu) return super.onOptionsItemSelected(item)
        presenter?.handleClickAssignRole()
        return true
    }

    override fun showGroupName(name: String?) {
        // A null name leaves the current title unchanged.
        if (name != null) requireActivity().title = name
    }

    override fun showMembers(members: List<Person>) {
        // Each call replaces the adapter with one over the new list.
        binding?.fragmentListRecyclerview?.adapter = SimplePersonRecyclerAdapter(members, presenter)
    }

    override fun openPersonDetail(personUid: Long) {
        mainActivity().open(PersonDetailFragment(), mapOf(PeopleArgs.PERSON_UID to personUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun openEntityRoleEdit(groupUid: Long) {
        // The role editor receives the group uid it is given, not necessarily the one read into
        // the presenter.
        mainActivity().open(EntityRoleEditFragment(), mapOf(PeopleArgs.GROUP_UID to groupUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is stopped before the binding is dropped.
        presenter?.onDestroy()
        binding = null
    }

    class SimplePersonViewHolder(val binding: ItemSimplepersonBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The members (item_simpleperson); a click opens the person.
     */
    class SimplePersonRecyclerAdapter(
        private val members: List<Person>,
        private val presenter: PersonGroupMemberListPresenter?
    ) : RecyclerView.Adapter<SimplePersonViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimplePersonViewHolder {
            val holder = SimplePersonViewHolder(
                ItemSimplepersonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // The listener is set once, when the holder is created, and reads binding.person at
            // click time, so a recycled row reports whichever person is bound to it now.
            holder.binding.root.setOnClickListener { presenter?.handleClickPerson(holder.binding.person) }
            return holder
        }

        override fun onBindViewHolder(holder: SimplePersonViewHolder, position: Int) {
            holder.binding.person = members[position]
            // Applies the new person at once, before the row is drawn.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = members.size
    }
}
