/*
 * Shows a teacher the class's progress on one assignment, as a metrics header above a paged list
 * of student rows. onViewCreated starts the presenter, which fills the header through showMetrics
 * and the list through showProgressList. A row click goes to the presenter, which calls
 * openMarking to open that student's submission. Only the most recently supplied list factory
 * feeds the adapter.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ClazzWorkDetailProgressListPresenter
import com.mineza.core.controller.ClazzWorkDetailProgressListView
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import com.mineza.port.android.view.util.SelectablePagedListAdapter
import com.qualetec.mineza.databinding.ItemClazzEnrolmentWithClazzWorkProgressListBinding
import com.qualetec.mineza.databinding.ItemClazzworkProgressDetailBinding

/**
 * The students' progress on an assignment (argument clazzWorkUid), for its teachers: the metrics
 * (item_clazzwork_progress_detail) above the students; a click on a student marks their submission.
 */
class ClazzWorkDetailProgressListFragment : Fragment(), ClazzWorkDetailProgressListView {

    var metricsBinding: ItemClazzworkProgressDetailBinding? = null

    var recyclerView: RecyclerView? = null

    var presenter: ClazzWorkDetailProgressListPresenter? = null

    /**
     * LiveData of the list now shown, kept so it can be unobserved when a new factory arrives.
     */
    private var currentList: LiveData<PagedList<ClazzEnrolmentWithClazzWorkProgress>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val presenter = ClazzWorkDetailProgressListPresenter(this, appRepository(),
            arguments.longArg(ClazzWorkArgs.CLAZZ_WORK_UID))
        this.presenter = presenter
        val layout = LinearLayout(requireContext()).also { it.orientation = LinearLayout.VERTICAL }
        // Attached at once (true), so the metrics come first in the column.
        metricsBinding = ItemClazzworkProgressDetailBinding.inflate(inflater, layout, true)
        recyclerView = RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = ClazzWorkProgressListRecyclerAdapter(presenter)
            // Height 0 with weight 1 makes the list take all the space left under the metrics.
            layout.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showMetrics(metrics: ClazzWorkWithMetrics) {
        metricsBinding?.clazzWorkWithMetrics = metrics
    }

    override fun showProgressList(list: DataSource.Factory<Int, ClazzEnrolmentWithClazzWorkProgress>) {
        // Stops observing the previous list, so two factories never both submit to the adapter.
        currentList?.removeObservers(viewLifecycleOwner)
        // Loads pages of 20 and observes them with the view lifecycle, so this must run while the
        // view exists.
        val liveList = LivePagedListBuilder(list, 20).build()
        currentList = liveList
        // If the view's list is already gone, the delivered page is dropped.
        liveList.observe(viewLifecycleOwner) { (recyclerView?.adapter as? ClazzWorkProgressListRecyclerAdapter)?.submitList(it) }
    }

    override fun openMarking(clazzWorkUid: Long, personUid: Long) {
        mainActivity().open(ClazzWorkSubmissionMarkingFragment(), mapOf(
            ClazzWorkArgs.CLAZZ_WORK_UID to clazzWorkUid.toString(), ClazzWorkArgs.PERSON_UID to personUid.toString(),
            ClazzWorkArgs.ACCOUNT_PERSON_UID to arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        metricsBinding = null
        recyclerView = null
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so this
        // only drops the reference.
        currentList = null
    }
}

class ClazzWorkProgressViewHolder(val binding: ItemClazzEnrolmentWithClazzWorkProgressListBinding)
    : RecyclerView.ViewHolder(binding.root)

/**
 * The students of the progress list (item_clazz_enrolment_with_clazz_work_progress_list): name, progress,
 * marked / submitted / not submitted, latest private comment; a click goes to the presenter.
 */
class ClazzWorkProgressListRecyclerAdapter(private val presenter: ClazzWorkDetailProgressListPresenter)
    : SelectablePagedListAdapter<ClazzEnrolmentWithClazzWorkProgress, ClazzWorkProgressViewHolder>(DIFF_PROGRESS) {

    /**
     * Each row binding gets the presenter for clicks and this adapter as its
     * selectablePagedListAdapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClazzWorkProgressViewHolder {
        val binding = ItemClazzEnrolmentWithClazzWorkProgressListBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        binding.presenter = presenter
        binding.selectablePagedListAdapter = this
        return ClazzWorkProgressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClazzWorkProgressViewHolder, position: Int) {
        // The item is null for a row whose page is not loaded yet.
        holder.binding.clazzEnrolmentWithClazzWorkProgress = getItem(position)
        holder.binding.executePendingBindings()
    }

    companion object {
        /**
         * Rows match by personUid. Contents count as equal when the submission uid, its marked
         * time and the latest private comment uid all match, and two nulls compare as equal.
         * Example: marking a submission changes clazzWorkSubmissionDateTimeMarked, so that row is
         * rebound while unchanged rows are not.
         */
        val DIFF_PROGRESS = object : DiffUtil.ItemCallback<ClazzEnrolmentWithClazzWorkProgress>() {
            override fun areItemsTheSame(oldItem: ClazzEnrolmentWithClazzWorkProgress, newItem: ClazzEnrolmentWithClazzWorkProgress) =
                oldItem.personUid == newItem.personUid

            override fun areContentsTheSame(oldItem: ClazzEnrolmentWithClazzWorkProgress, newItem: ClazzEnrolmentWithClazzWorkProgress) =
                oldItem.mClazzWorkSubmission?.clazzWorkSubmissionUid == newItem.mClazzWorkSubmission?.clazzWorkSubmissionUid &&
                    oldItem.mClazzWorkSubmission?.clazzWorkSubmissionDateTimeMarked == newItem.mClazzWorkSubmission?.clazzWorkSubmissionDateTimeMarked &&
                    oldItem.mLatestPrivateComment?.commentsUid == newItem.mLatestPrivateComment?.commentsUid
        }
    }
}
