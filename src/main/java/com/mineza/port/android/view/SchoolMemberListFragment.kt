/*
 * Shows two paged lists for one school and role, both fed by a SchoolMemberListPresenter: members
 * in school_member_list and pending ones in school_member_pending_list. onCreateView builds the
 * presenter, the add row and both adapters. onViewCreated starts the presenter, which hands each
 * list a DataSource.Factory through showMembers or showPendingMembers. Each factory is wrapped in
 * a LiveData PagedList of 20-item pages, observed on the view lifecycle, and replaces the previous
 * one's observers. The school uid, role and account person uid come from string arguments and are
 * passed on to the person screens opened from here.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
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
import com.mineza.core.controller.SchoolMemberListPresenter
import com.mineza.core.controller.SchoolMemberListView
import com.mineza.lib.db.entities.SchoolMemberWithPerson
import com.mineza.port.android.view.util.SelectablePagedListAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.ItemCreatenewBinding
import com.qualetec.mineza.databinding.ItemSchoolmemberListItemBinding
import com.qualetec.mineza.databinding.ItemSchoolmemberPendingListItemBinding

/**
 * The members of a school (argument schoolUid) in one role (argument schoolMemberRole: teachers or
 * students); the students tab also lists pending requests to accept or reject. A click opens the person;
 * "Add a teacher" / "Add a student" picks one from the people list.
 */
class SchoolMemberListFragment : Fragment(), SchoolMemberListView {

    var memberList: RecyclerView? = null

    var pendingList: RecyclerView? = null

    var presenter: SchoolMemberListPresenter? = null

    /**
     * The LiveData currently observed for each list, kept so its observers can be removed when the
     * presenter sends a new factory.
     */
    private var memberLiveList: LiveData<PagedList<SchoolMemberWithPerson>>? = null

    private var pendingLiveList: LiveData<PagedList<SchoolMemberWithPerson>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_school_member_list, container, false)
        // A missing or non-numeric role argument falls back to ROLE_STUDENT.
        val presenter = SchoolMemberListPresenter(this, appDatabase(), appRepository(),
            arguments.longArg(SchoolArgs.SCHOOL_UID),
            arguments?.getString(SchoolArgs.ROLE)?.toIntOrNull() ?: SchoolMemberListPresenter.ROLE_STUDENT,
            arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID))
        this.presenter = presenter
        // Binds the create-new row already inside the layout instead of inflating a new one.
        ItemCreatenewBinding.bind(view.findViewById(R.id.school_member_add_new)!!).also {
            // Only a role equal to ROLE_TEACHER gets the teacher label, so the label's fallback
            // matches the student default given to the presenter above.
            it.createNewText = getString(if (arguments?.getString(SchoolArgs.ROLE)?.toIntOrNull() ==
                SchoolMemberListPresenter.ROLE_TEACHER) R.string.add_a_teacher else R.string.add_a_student)
            it.onClickNew = View.OnClickListener { presenter.handleClickAddMember() }
            it.executePendingBindings()
        }
        memberList = view.findViewById<RecyclerView>(R.id.school_member_list)!!.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            // The adapter is set once here; showMembers later reaches it through a cast.
            it.adapter = SchoolMemberListRecyclerAdapter(presenter)
        }
        pendingList = view.findViewById<RecyclerView>(R.id.school_member_pending_list)!!.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = PendingSchoolMemberListRecyclerAdapter(presenter)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showMembers(list: DataSource.Factory<Int, SchoolMemberWithPerson>) {
        memberLiveList?.removeObservers(viewLifecycleOwner)
        val liveList = LivePagedListBuilder(list, 20).build()
        memberLiveList = liveList
        // If the list holds any other adapter, the cast gives null and nothing is submitted.
        liveList.observe(viewLifecycleOwner) { (memberList?.adapter as? SchoolMemberListRecyclerAdapter)?.submitList(it) }
    }

    override fun showPendingMembers(list: DataSource.Factory<Int, SchoolMemberWithPerson>) {
        pendingLiveList?.removeObservers(viewLifecycleOwner)
        val liveList = LivePagedListBuilder(list, 20).build()
        pendingLiveList = liveList
        liveList.observe(viewLifecycleOwner) {
            (pendingList?.adapter as? PendingSchoolMemberListRecyclerAdapter)?.submitList(it)
            // The heading follows each new list: 0 pending requests hide it, and 1 or more show
            // it.
            view?.findViewById<View>(R.id.school_member_pending_heading)?.visibility =
                if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun openPersonDetail(personUid: Long) {
        mainActivity().open(PersonDetailFragment(), mapOf(PeopleArgs.PERSON_UID to personUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun setAddMemberVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden row takes no space.
        view?.findViewById<View>(R.id.school_member_add_new)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The person list gets the school, the role as given by the presenter and the account person,
     * all as strings.
     */
    override fun openPersonPicker(schoolUid: Long, role: Int) {
        mainActivity().open(PersonListFragment(), mapOf(SchoolArgs.SCHOOL_UID to schoolUid.toString(),
            SchoolArgs.ROLE to role.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onDestroy()
        // Views and LiveData references are dropped with the view. Observers tied to
        // viewLifecycleOwner are removed by the lifecycle itself.
        memberList = null
        pendingList = null
        memberLiveList = null
        pendingLiveList = null
    }

    class SchoolMemberViewHolder(val binding: ItemSchoolmemberListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The members (item_schoolmember_list_item); a click goes to the presenter, a long press selects.
     */
    class SchoolMemberListRecyclerAdapter(private val presenter: SchoolMemberListPresenter)
        : SelectablePagedListAdapter<SchoolMemberWithPerson, SchoolMemberViewHolder>(DIFF_MEMBER) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolMemberViewHolder {
            val binding = ItemSchoolmemberListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.presenter = presenter
            // The row binding gets the adapter itself as well as the presenter.
            binding.selectablePagedListAdapter = this
            return SchoolMemberViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SchoolMemberViewHolder, position: Int) {
            // getItem can return null for a page not loaded yet; the binding then gets null.
            holder.binding.schoolMember = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    class PendingSchoolMemberViewHolder(val binding: ItemSchoolmemberPendingListItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * The pending requests (item_schoolmember_pending_list_item), each with Accept and Reject.
     */
    class PendingSchoolMemberListRecyclerAdapter(private val presenter: SchoolMemberListPresenter)
        : PagedListAdapter<SchoolMemberWithPerson, PendingSchoolMemberViewHolder>(DIFF_MEMBER) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PendingSchoolMemberViewHolder(
            ItemSchoolmemberPendingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                // Pending rows get only the presenter and no selection adapter.
                it.presenter = presenter
            })

        override fun onBindViewHolder(holder: PendingSchoolMemberViewHolder, position: Int) {
            holder.binding.schoolMember = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * Shared by both adapters. Rows match on schoolMemberUid and rebind only when the role,
         * the active flag, the first names or the last name change. So a request whose active flag
         * changes is redrawn in place, while changes to other fields are not.
         */
        val DIFF_MEMBER = object : DiffUtil.ItemCallback<SchoolMemberWithPerson>() {
            override fun areItemsTheSame(oldItem: SchoolMemberWithPerson, newItem: SchoolMemberWithPerson) =
                oldItem.schoolMemberUid == newItem.schoolMemberUid

            override fun areContentsTheSame(oldItem: SchoolMemberWithPerson, newItem: SchoolMemberWithPerson) =
                oldItem.schoolMemberRole == newItem.schoolMemberRole &&
                    oldItem.schoolMemberActive == newItem.schoolMemberActive &&
                    oldItem.person?.firstNames == newItem.person?.firstNames &&
                    oldItem.person?.lastName == newItem.person?.lastName
        }
    }
}
