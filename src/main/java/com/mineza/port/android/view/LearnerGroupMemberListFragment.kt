/*
 * Lists the members of one learner group, page by page, with each member's role. onCreateView
 * builds the presenter from the groupUid and contentEntryUid arguments and attaches the adapter,
 * and onViewCreated then starts the presenter. The presenter answers through showMembers with a
 * query factory. That factory becomes a paged LiveData tied to the view's lifecycle, and each page
 * list it emits goes to the adapter, which compares it with the rows shown by DIFF_MEMBER so that
 * only changed rows are redrawn.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.LearnerGroupMemberListPresenter
import com.mineza.core.controller.LearnerGroupMemberListView
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentListBinding
import com.qualetec.mineza.databinding.ItemLearnerGroupMemberListBinding

/**
 * The members of a learner group (argument groupUid) learning a content entry (contentEntryUid), with
 * their role in the group.
 */
class LearnerGroupMemberListFragment : Fragment(), LearnerGroupMemberListView {

    var binding: FragmentListBinding? = null

    private var presenter: LearnerGroupMemberListPresenter? = null

    private var adapter: LearnerGroupMemberRecyclerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)
        this.binding = binding
        // longArg turns a missing or non-numeric argument into 0, so the presenter always gets a
        // number.
        presenter = LearnerGroupMemberListPresenter(this, appDatabase(), arguments.longArg(PeopleArgs.GROUP_UID),
            arguments.longArg(PeopleArgs.CONTENT_ENTRY_UID))
        adapter = LearnerGroupMemberRecyclerAdapter()
        binding.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentListRecyclerview.adapter = adapter
        requireActivity().setTitle(R.string.members)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started here rather than in onCreateView, because showMembers observes through
        // viewLifecycleOwner, which exists only once onCreateView has returned the view.
        presenter?.onCreate()
    }

    override fun showMembers(list: DataSource.Factory<Int, LearnerGroupMemberWithPerson>) {
        // Rows load in pages of 20 as the list scrolls. The observer stops with the view, so
        // nothing is submitted after onDestroyView has dropped the adapter.
        LivePagedListBuilder(list, 20).build().observe(viewLifecycleOwner) { adapter?.submitList(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter object is kept here, but the next onCreateView replaces it and builds a
        // new adapter for the new view.
        binding = null
        adapter = null
    }

    class LearnerGroupMemberViewHolder(val binding: ItemLearnerGroupMemberListBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * The members (item_learner_group_member_list): picture, name and role.
     */
    class LearnerGroupMemberRecyclerAdapter
        : PagedListAdapter<LearnerGroupMemberWithPerson, LearnerGroupMemberViewHolder>(DIFF_MEMBER) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LearnerGroupMemberViewHolder(
            ItemLearnerGroupMemberListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: LearnerGroupMemberViewHolder, position: Int) {
            holder.binding.learnerGroupMember = getItem(position)
            // Applies the new member at once, so a recycled row does not show the previous member
            // until the next frame.
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        val DIFF_MEMBER = object : DiffUtil.ItemCallback<LearnerGroupMemberWithPerson>() {
            // Rows are matched by learnerGroupMemberUid, so a member keeps its row when the list
            // is reloaded.
            override fun areItemsTheSame(oldItem: LearnerGroupMemberWithPerson, newItem: LearnerGroupMemberWithPerson) =
                oldItem.learnerGroupMemberUid == newItem.learnerGroupMemberUid

            override fun areContentsTheSame(oldItem: LearnerGroupMemberWithPerson, newItem: LearnerGroupMemberWithPerson) =
                oldItem.learnerGroupMemberRole == newItem.learnerGroupMemberRole
                        && oldItem.person?.firstNames == newItem.person?.firstNames
                        && oldItem.person?.lastName == newItem.person?.lastName
                        && oldItem.learnerGroupMemberPersonUid == newItem.learnerGroupMemberPersonUid
        }
    }
}
