/*
 * Lists groups of people with their member counts. onCreateView makes the list binding and a
 * PersonGroupListPresenter, and onViewCreated starts it. The presenter sends rows through
 * showGroups and asks for a group to be opened through openGroupMembers or
 * openLearnerGroupMembers. Both open methods navigate through the main activity with uids given as
 * strings; only the group members screen receives accountPersonUid.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.PersonGroupListPresenter
import com.mineza.core.controller.PersonGroupListView
import com.mineza.lib.db.entities.PersonGroupWithMemberCount
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentListBinding
import com.qualetec.mineza.databinding.ItemPersongroupListItemBinding

/**
 * The groups of people and the learner groups, with how many members each has; a click opens the
 * members (argument accountPersonUid: the person signed in, passed on).
 */
class PersonGroupListFragment : Fragment(), PersonGroupListView {

    /**
     * Cleared in onDestroyView, after which showGroups does nothing.
     */
    var binding: FragmentListBinding? = null

    var presenter: PersonGroupListPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)
        this.binding = binding
        // The presenter gets only the database; this fragment reads arguments only when opening
        // group members.
        presenter = PersonGroupListPresenter(this, appDatabase())
        binding.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        requireActivity().setTitle(R.string.groups)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showGroups(groups: List<PersonGroupWithMemberCount>) {
        // Each call replaces the adapter with one over the whole new list.
        binding?.fragmentListRecyclerview?.adapter = PersonGroupRecyclerAdapter(groups, presenter)
    }

    override fun openGroupMembers(groupUid: Long) {
        // Uids travel as strings, so group 42 becomes "42". accountPersonUid is taken from this
        // fragment's own arguments and passed on.
        mainActivity().open(PersonGroupMemberListFragment(), mapOf(PeopleArgs.GROUP_UID to groupUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun openLearnerGroupMembers(learnerGroupUid: Long, contentEntryUid: Long) {
        // The learner group screen gets the group and the content entry, but no account person.
        mainActivity().open(LearnerGroupMemberListFragment(), mapOf(PeopleArgs.GROUP_UID to learnerGroupUid.toString(),
            PeopleArgs.CONTENT_ENTRY_UID to contentEntryUid.toString()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is stopped before the binding is dropped.
        presenter?.onDestroy()
        binding = null
    }

    class PersonGroupViewHolder(val binding: ItemPersongroupListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The groups (item_persongroup_list_item): the name, and the member count below it.
     */
    class PersonGroupRecyclerAdapter(
        private val groups: List<PersonGroupWithMemberCount>,
        private val presenter: PersonGroupListPresenter?
    ) : RecyclerView.Adapter<PersonGroupViewHolder>() {

        /**
         * Each row binding is given the presenter once, when the row is created.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PersonGroupViewHolder(
            ItemPersongroupListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .also { it.presenter = presenter })

        override fun onBindViewHolder(holder: PersonGroupViewHolder, position: Int) {
            val group = groups[position]
            holder.binding.personGroup = group
            // The count line is set directly from the people_member_count format filled with
            // memberCount, not through a binding variable.
            holder.binding.itemPersongroupLine2Text.text = holder.itemView.context.getString(
                R.string.people_member_count, group.memberCount)
            // Applies the bound group to the row at once, so a recycled row does not briefly show
            // the previous group.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = groups.size
    }
}
