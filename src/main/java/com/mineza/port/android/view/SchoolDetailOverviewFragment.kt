/*
 * The overview tab of a school. A presenter built in onCreateView from the school uid and account
 * person uid pushes the school and a paged class list to this fragment, and clicks come back
 * through the binding's event handler and the class adapter. presenter.onCreate runs in
 * onViewCreated, after the adapter is attached. Each showClazzes call removes the observers of the
 * previous LiveData before observing the new one, so only the latest source feeds the adapter. A
 * class click opens ClazzDetailFragment by class name, with the class uid and the same account
 * person uid.
 */
package com.mineza.port.android.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.SchoolDetailOverviewPresenter
import com.mineza.core.controller.SchoolDetailOverviewView
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentSchoolOverviewBinding
import com.qualetec.mineza.databinding.ItemClazzSimpleDetailBinding

/**
 * The overview tab of a school (argument schoolUid): its details, its code (a click copies it) and its
 * classes; a click on a class opens it.
 */
class SchoolDetailOverviewFragment : Fragment(), SchoolDetailOverviewView, SchoolDetailOverviewEventListener {

    var binding: FragmentSchoolOverviewBinding? = null

    var presenter: SchoolDetailOverviewPresenter? = null

    /**
     * Made for each view; it is null before the first onCreateView, and the safe calls skip it
     * then.
     */
    private var clazzAdapter: ClazzSimpleRecyclerAdapter? = null

    /**
     * The LiveData currently observed, kept so that a later showClazzes can remove its observers.
     * It is cleared along with the view.
     */
    private var clazzList: LiveData<PagedList<ClazzWithListDisplayDetails>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSchoolOverviewBinding.inflate(inflater, container, false)
        this.binding = binding
        val presenter = SchoolDetailOverviewPresenter(this, appDatabase(), arguments.longArg(SchoolArgs.SCHOOL_UID),
            arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID))
        this.presenter = presenter
        // Gives the layout this fragment as its SchoolDetailOverviewEventListener.
        binding.fragmentEventHandler = this
        clazzAdapter = ClazzSimpleRecyclerAdapter(presenter)
        binding.fragmentSchoolDetailOverviewDetailClazzRv.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentSchoolDetailOverviewDetailClazzRv.adapter = clazzAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after the adapter is attached, so the first class list finds it ready.
        presenter?.onCreate()
    }

    override fun showSchool(school: SchoolWithHolidayCalendar, schoolCodeVisible: Boolean) {
        // The call does nothing once the view is gone.
        val binding = binding ?: return
        binding.schoolWithHolidayCalendar = school
        // Controls whether the layout shows the school code.
        binding.schoolCodeVisible = schoolCodeVisible
    }

    override fun showClazzes(list: DataSource.Factory<Int, ClazzWithListDisplayDetails>) {
        // Without this, each call would add another observer, and the old and new sources would
        // both submit lists to the adapter.
        clazzList?.removeObservers(viewLifecycleOwner)
        // Builds pages of 20 classes.
        val liveList = LivePagedListBuilder(list, 20).build()
        clazzList = liveList
        // Tied to the view lifecycle, so updates stop after onDestroyView.
        liveList.observe(viewLifecycleOwner) { clazzAdapter?.submitList(it) }
    }

    override fun openClazz(clazzUid: Long) {
        // Opened by class name. The class uid goes under the plain key "entityUid", and the
        // account person uid is passed on as a string.
        openByName("com.mineza.port.android.view.ClazzDetailFragment", mapOf("entityUid" to clazzUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    /**
     * Copies the school code to the clipboard.
     */
    override fun onClickSchoolCode(code: String?) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null code copies an empty string, and the clip's label is the school_code text.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.school_code), code ?: ""))
        Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops this view's presenter; onCreateView builds a new one for the next view.
        presenter?.onDestroy()
        binding = null
        // Cleared so that the next view's showClazzes does not remove observers from the old
        // view's LiveData.
        clazzList = null
    }

    class ClazzSimpleViewHolder(val binding: ItemClazzSimpleDetailBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The school's classes (item_clazz_simple_detail); a click goes to the presenter.
     */
    class ClazzSimpleRecyclerAdapter(private val presenter: SchoolDetailOverviewPresenter)
        : PagedListAdapter<ClazzWithListDisplayDetails, ClazzSimpleViewHolder>(DIFF_CLAZZ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClazzSimpleViewHolder(
            ItemClazzSimpleDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                // Set once per holder, because the presenter is the same for each row.
                it.mPresenter = presenter
            })

        override fun onBindViewHolder(holder: ClazzSimpleViewHolder, position: Int) {
            // getItem may return null for a class whose page is not loaded yet.
            holder.binding.clazz = getItem(position)
            // Applies the binding immediately, so a recycled row does not briefly show the
            // previous class.
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * Classes match by clazzUid and are redrawn only when the name or the description changes.
         */
        val DIFF_CLAZZ = object : DiffUtil.ItemCallback<ClazzWithListDisplayDetails>() {
            override fun areItemsTheSame(oldItem: ClazzWithListDisplayDetails, newItem: ClazzWithListDisplayDetails) =
                oldItem.clazzUid == newItem.clazzUid

            override fun areContentsTheSame(oldItem: ClazzWithListDisplayDetails, newItem: ClazzWithListDisplayDetails) =
                oldItem.clazzName == newItem.clazzName && oldItem.clazzDesc == newItem.clazzDesc
        }
    }
}
