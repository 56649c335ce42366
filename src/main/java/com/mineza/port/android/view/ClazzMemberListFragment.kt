/*
 * Shows the members of one class as three stacked sections, teachers, students and pending
 * students, built in code inside one NestedScrollView. onCreateView creates the presenter, the
 * three adapters and the add rows, and onViewCreated then starts the presenter. When the three
 * list properties are assigned a DataSource factory, each factory becomes paged LiveData tied to
 * the view's lifecycle and feeds its adapter. Clicks in rows, the add rows and the invite menu go
 * to the presenter, and navigation happens in the open* methods through MainActivity.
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
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ClazzMemberListPresenter
import com.mineza.core.controller.ClazzMemberListView
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ACCOUNT_PERSON_UID
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ENTITY_UID
import com.mineza.port.android.view.util.SelectablePagedListAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.ItemClazzmemberListItemBinding
import com.qualetec.mineza.databinding.ItemClazzmemberPendingListItemBinding
import com.qualetec.mineza.databinding.ItemCreatenewBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The members tab of a class (argument entityUid): teachers, students and pending students, each
 * under its heading, with "Add a teacher" / "Add a student" for who may add them. The menu invites
 * with a link to the active account's site.
 */
class ClazzMemberListFragment : Fragment(), ClazzMemberListView {

    /**
     * Coroutine scope handed to the presenter. It outlives view recreation and is cancelled only
     * in onDestroy.
     */
    private val scope = MainScope()

    /**
     * Set in onCreateView, so it is null before the first view exists and is replaced each time a
     * new view is created.
     */
    private var presenter: ClazzMemberListPresenter? = null

    /**
     * These view references are held only while the view lives and are set to null in
     * onDestroyView.
     */
    var teacherRecyclerView: RecyclerView? = null

    var studentRecyclerView: RecyclerView? = null

    var pendingRecyclerView: RecyclerView? = null

    /**
     * The add rows start GONE, and only the two visibility setters below show them.
     */
    var addTeacherRow: View? = null

    var addStudentRow: View? = null

    /**
     * Stores the flag and applies it at once to the add-teacher row if that row exists. When there
     * is no row, only the field changes.
     */
    override var addTeacherVisible = false
        set(value) {
            field = value
            addTeacherRow?.visibility = if (value) View.VISIBLE else View.GONE
        }

    override var addStudentVisible = false
        set(value) {
            field = value
            addStudentRow?.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The adapters outlive the view and are replaced only when onCreateView runs again.
     */
    private var teacherAdapter: ClazzMemberListRecyclerAdapter? = null

    private var studentAdapter: ClazzMemberListRecyclerAdapter? = null

    private var pendingAdapter: PendingStudentRecyclerAdapter? = null

    /**
     * Throws if the fragment was created without arguments.
     */
    private val args: Bundle
        get() = requireArguments()

    /**
     * Each non-null assignment builds new paged LiveData from the factory and sends every page
     * list to the teacher adapter. Assigning null only clears the field and leaves the shown list
     * as it is.
     */
    override var teacherList: DataSource.Factory<Int, PersonWithClazzEnrolmentDetails>? = null
        set(value) {
            field = value
            value?.also { observe(it) { list -> teacherAdapter?.submitList(list) } }
        }

    override var studentList: DataSource.Factory<Int, PersonWithClazzEnrolmentDetails>? = null
        set(value) {
            field = value
            value?.also { observe(it) { list -> studentAdapter?.submitList(list) } }
        }

    override var pendingStudentList: DataSource.Factory<Int, PersonWithClazzEnrolmentDetails>? = null
        set(value) {
            field = value
            value?.also { observe(it) { list -> pendingAdapter?.submitList(list) } }
        }

    /**
     * Loads pages of 20 items. The observer is tied to viewLifecycleOwner, so this may only run
     * while the fragment's view exists, since it throws otherwise. It also stops delivering once
     * the view is destroyed.
     */
    private fun observe(factory: DataSource.Factory<Int, PersonWithClazzEnrolmentDetails>,
                        onList: (androidx.paging.PagedList<PersonWithClazzEnrolmentDetails>) -> Unit) {
        LivePagedListBuilder(factory, 20).build().observe(viewLifecycleOwner) { onList(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the invite item from onCreateOptionsMenu is never shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val db: UmAppDatabase = appDatabase()
        // The class uid argument is required: a missing value throws at !! and a non-numeric one
        // throws at toLong. A missing account person uid becomes 0.
        val presenter = ClazzMemberListPresenter(this, db, appRepository(), args.getString(ARG_ENTITY_UID)!!.toLong(),
            args.getString(ARG_ACCOUNT_PERSON_UID)?.toLong() ?: 0L, scope).also { presenter = it }
        teacherAdapter = ClazzMemberListRecyclerAdapter(presenter)
        studentAdapter = ClazzMemberListRecyclerAdapter(presenter)
        pendingAdapter = PendingStudentRecyclerAdapter(presenter)
        // One vertical column holds every section, so the single NestedScrollView scrolls all of
        // them together.
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Appends the heading, then the optional add row, then the list, so the add row sits
        // between its heading and its list. Nested scrolling is turned off so the outer scroll
        // view does all the scrolling. The padding values are in pixels.
        fun section(headingId: Int, adapter: RecyclerView.Adapter<*>, addRow: View? = null): RecyclerView {
            column.addView(TextView(requireContext()).apply {
                setText(headingId)
                setPadding(32, 32, 32, 16)
            })
            addRow?.also { column.addView(it) }
            return RecyclerView(requireContext()).also {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.isNestedScrollingEnabled = false
                it.adapter = adapter
                column.addView(it)
            }
        }
        // Inflated without attaching (false) because section adds it to the column. Each row
        // starts GONE until addTeacherVisible or addStudentVisible turns it on, and a click passes
        // the row's role to the presenter.
        fun addRow(textId: Int, role: Int) = ItemCreatenewBinding.inflate(inflater, column, false).also {
            it.createNewText = getString(textId)
            it.onClickNew = View.OnClickListener { presenter.handleClickAddMember(role) }
            it.root.visibility = View.GONE
            it.executePendingBindings()
        }.root
        // The rows must exist before section is called, because section places them under the
        // headings.
        addTeacherRow = addRow(R.string.add_a_teacher, ClazzMemberListPresenter.ROLE_TEACHER)
        addStudentRow = addRow(R.string.add_a_student, ClazzEnrolment.ROLE_STUDENT)
        teacherRecyclerView = section(R.string.clazz_screens_teachers, teacherAdapter!!, addTeacherRow)
        studentRecyclerView = section(R.string.clazz_screens_students, studentAdapter!!, addStudentRow)
        // The pending requests section gets no add row.
        pendingRecyclerView = section(R.string.pending_requests, pendingAdapter!!)
        return NestedScrollView(requireContext()).apply { addView(column) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only once the view exists, so callbacks that set the list properties can use
        // viewLifecycleOwner and reach the add rows.
        presenter?.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.clazz_screens_menu_invite, Menu.NONE, R.string.invite_with_link)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clazz_screens_menu_invite) {
            presenter?.handleClickInviteWithLink()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Arguments are passed as strings. The account person uid is forwarded unchanged, or as "0"
     * when it is absent, which matches the 0 default given to the presenter.
     */
    override fun openEnrolmentList(personUid: Long, clazzUid: Long) {
        (requireActivity() as MainActivity).open(ClazzEnrolmentListFragment(), mapOf(
            ClazzEnrolmentListFragment.ARG_PERSON_UID to personUid.toString(),
            ClazzEnrolmentListFragment.ARG_CLAZZ_UID to clazzUid.toString(),
            ARG_ACCOUNT_PERSON_UID to (args.getString(ARG_ACCOUNT_PERSON_UID) ?: "0")))
    }

    /**
     * Opens the people list scoped to this class and to the role chosen by the add row that was
     * clicked.
     */
    override fun openPersonPicker(clazzUid: Long, role: Int) {
        (requireActivity() as MainActivity).open(PersonListFragment(), mapOf(
            PeopleArgs.CLAZZ_UID to clazzUid.toString(), PeopleArgs.CLAZZ_ROLE to role.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to (args.getString(ARG_ACCOUNT_PERSON_UID) ?: "0")))
    }

    /**
     * The endpoint argument is added only when there is an active account with an endpoint URL.
     * Otherwise listOfNotNull yields an empty list, and adding it to the map leaves only the code
     * and the entity name.
     */
    override fun openInviteViaLink(code: String, entityName: String) {
        (requireActivity() as MainActivity).open(InviteViaLinkFragment(), mapOf(
            InviteViaLinkFragment.ARG_CODE to code, InviteViaLinkFragment.ARG_ENTITY_NAME to entityName)
            + listOfNotNull(requireContext().accountManager().activeAccount?.endpointUrl
                ?.let { InviteViaLinkFragment.ARG_ENDPOINT to it }))
    }

    /**
     * Drops the view references so the destroyed view is not held. The presenter and adapters stay
     * until onCreateView replaces them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        teacherRecyclerView = null
        studentRecyclerView = null
        pendingRecyclerView = null
        addTeacherRow = null
        addStudentRow = null
    }

    override fun onDestroy() {
        // Cancelled once, when the fragment itself is destroyed rather than when its view is.
        scope.cancel()
        super.onDestroy()
    }

    class MemberViewHolder(val binding: ItemClazzmemberListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The teachers or students (item_clazzmember_list_item): a click opens the member's enrolments.
     */
    class ClazzMemberListRecyclerAdapter(private val presenter: ClazzMemberListPresenter)
        : SelectablePagedListAdapter<PersonWithClazzEnrolmentDetails, MemberViewHolder>(DIFF) {

        /**
         * Each row binding gets the presenter for clicks and this adapter as its
         * selectablePagedListAdapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MemberViewHolder(
            ItemClazzmemberListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.presenter = presenter
                it.selectablePagedListAdapter = this
            })

        override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
            // getItem returns null for an item whose page is not loaded yet, and the binding then
            // receives null.
            holder.binding.personWithEnrolmentDetails = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    class PendingViewHolder(val binding: ItemClazzmemberPendingListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The students waiting to join (item_clazzmember_pending_list_item), each to accept or reject.
     */
    class PendingStudentRecyclerAdapter(private val presenter: ClazzMemberListPresenter)
        : PagedListAdapter<PersonWithClazzEnrolmentDetails, PendingViewHolder>(DIFF) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PendingViewHolder(
            ItemClazzmemberPendingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.presenter = presenter
            })

        override fun onBindViewHolder(holder: PendingViewHolder, position: Int) {
            holder.binding.clazzEnrolment = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * Shared by both adapters. Rows match by personUid, but contents never count as equal, so
         * every matched row is rebound whenever a new list arrives.
         */
        val DIFF = object : DiffUtil.ItemCallback<PersonWithClazzEnrolmentDetails>() {
            override fun areItemsTheSame(oldItem: PersonWithClazzEnrolmentDetails, newItem: PersonWithClazzEnrolmentDetails) =
                oldItem.personUid == newItem.personUid

            override fun areContentsTheSame(oldItem: PersonWithClazzEnrolmentDetails, newItem: PersonWithClazzEnrolmentDetails) =
                false
        }
    }
}
