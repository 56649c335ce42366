/*
 * Shows a class's attendance: a chart header and a paged list of its logs, both found in one
 * inflated layout. The presenter is created in onCreateView and started in onViewCreated. It
 * supplies a log factory, the class time zone and chart data through the view properties; each
 * setter swaps the LiveData it observes for the life of the view. The period chips, the record
 * button's option dialog and row clicks all go to the presenter. The presenter navigates back
 * through showClazzLogEditAttendance or showClazzLogEdit.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ClazzLogListAttendancePresenter
import com.mineza.core.controller.ClazzLogListAttendancePresenter.AttendanceGraphData
import com.mineza.core.controller.ClazzLogListAttendancePresenter.GraphPeriod
import com.mineza.core.controller.ClazzLogListAttendancePresenter.RecordAttendanceOption
import com.mineza.core.controller.ClazzLogListAttendanceView
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentClazzLogListAttendanceChartheaderBinding
import com.qualetec.mineza.databinding.FragmentListBinding
import com.qualetec.mineza.databinding.ItemClazzLogAttendanceListBinding
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimezoneOffset
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.TimeZone

/**
 * The attendance of a class (argument entityUid, as the class detail gives its tabs): the chart of the share present over the period its
 * chips choose, above the class's logs with their attendance. A click on a log records its attendance;
 * the record button offers the most recent log or a new one.
 */
class ClazzLogListAttendanceFragment : Fragment(), ClazzLogListAttendanceView {

    /**
     * Both bindings wrap parts of the layout inflated in onCreateView, and both are set to null in
     * onDestroyView.
     */
    var chartBinding: FragmentClazzLogListAttendanceChartheaderBinding? = null

    var listBinding: FragmentListBinding? = null

    var presenter: ClazzLogListAttendancePresenter? = null

    private val scope = MainScope()

    private var adapter: ClazzLogListRecyclerAdapter? = null

    /**
     * The LiveData now feeding the adapter, kept so its observers can be removed when a new
     * factory arrives.
     */
    private var currentList: LiveData<PagedList<ClazzLog>>? = null

    /**
     * Forwarded to the adapter, which rebinds every row so the times follow the new zone.
     */
    override var clazzTimeZone: TimeZone? = null
        set(value) {
            field = value
            adapter?.timeZone = value
        }

    /**
     * A new factory first detaches the old list. A null factory leaves nothing observed, while the
     * adapter keeps its last rows. Pages hold 20 logs.
     */
    override var clazzLogList: DataSource.Factory<Int, ClazzLog>? = null
        set(value) {
            field = value
            currentList?.removeObservers(viewLifecycleOwner)
            currentList = value?.let { LivePagedListBuilder(it, 20).build() }
            currentList?.observe(viewLifecycleOwner) { adapter?.submitList(it) }
        }

    /**
     * The old LiveData's observers are removed before the field changes, so only the latest data
     * reaches the chart.
     */
    override var graphData: LiveData<AttendanceGraphData>? = null
        set(value) {
            field?.removeObservers(viewLifecycleOwner)
            field = value
            // Only the second value of each pair is plotted. A series of (t1, 0.5f) and (t2, 0.8f)
            // draws the points [0.5, 0.8].
            value?.observe(viewLifecycleOwner) { data ->
                chartBinding?.chart?.setPoints(data.percentageAttendedSeries.map { it.second }.toFloatArray())
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // One layout holds the chart header, the list and the record button. The bindings are
        // attached to its sub-views by id, and each lookup throws at !! if an id is absent.
        val view = inflater.inflate(R.layout.fragment_clazz_log_list_attendance, container, false)
        val db: UmAppDatabase = appDatabase()
        val presenter = ClazzLogListAttendancePresenter(this, db,
            requireArguments().getString(ARG_ENTITY_UID)!!.toLong(), scope)
        this.presenter = presenter
        adapter = ClazzLogListRecyclerAdapter(presenter)
        listBinding = FragmentListBinding.bind(view.findViewById(R.id.fragment_list_recyclerview)!!).also {
            it.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
            it.fragmentListRecyclerview.adapter = adapter
        }
        chartBinding = FragmentClazzLogListAttendanceChartheaderBinding.bind(
            view.findViewById(R.id.clazz_log_list_attendance_chartheader)!!).also { binding ->
            binding.chipLastWeek.isChecked = true
            // Each chip sends its own period on click.
            mapOf(binding.chipLastWeek to GraphPeriod.ONE_WEEK, binding.chipLastMonth to GraphPeriod.ONE_MONTH,
                binding.chipLastThreeMonths to GraphPeriod.THREE_MONTHS).forEach { (chip, period) ->
                chip.setOnClickListener { presenter.handleClickGraphPeriod(period) }
            }
        }
        view.findViewById<View>(R.id.clazz_log_list_attendance_record_button)!!.setOnClickListener {
            // The dialog lists the options in enum order, so the tapped index `which` maps
            // straight back to the same option.
            val options = RecordAttendanceOption.values()
            AlertDialog.Builder(requireContext())
                .setItems(options.map { requireContext().getMessageIdText(it.messageId) }.toTypedArray()) { _, which ->
                    presenter.handleClickRecordAttendance(options[which])
                }
                .show()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started after the view exists, because the property setters need viewLifecycleOwner.
        presenter?.onCreate()
    }

    /**
     * Opens attendance recording for the log, passing its uid under ARG_ENTITY_UID.
     */
    override fun showClazzLogEditAttendance(clazzLogUid: Long) {
        (requireActivity() as MainActivity).open(ClazzLogEditAttendanceFragment(),
            mapOf(ARG_ENTITY_UID to clazzLogUid.toString()))
    }

    /**
     * A uid of 0 here makes the edit screen create a new log for clazzUid.
     */
    override fun showClazzLogEdit(clazzLogUid: Long, clazzUid: Long) {
        (requireActivity() as MainActivity).open(ClazzLogEditFragment(),
            mapOf(ARG_ENTITY_UID to clazzLogUid.toString(), ARG_CLAZZ_UID to clazzUid.toString()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        chartBinding = null
        listBinding = null
        // The observers were tied to the old view lifecycle. Clearing the reference means the next
        // factory has no stale list to detach.
        currentList = null
    }

    override fun onDestroy() {
        // The scope is created with the fragment, so it is cancelled with the fragment and not
        // with its view.
        scope.cancel()
        super.onDestroy()
    }

    class ClazzLogViewHolder(val binding: ItemClazzLogAttendanceListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The logs (item_clazz_log_attendance_list): day, time (in the class's time zone) and attendance;
     * a click goes to the presenter.
     */
    class ClazzLogListRecyclerAdapter(private val presenter: ClazzLogListAttendancePresenter)
        : PagedListAdapter<ClazzLog, ClazzLogViewHolder>(DIFF_CLAZZ_LOG) {

        /**
         * Null until the presenter sets it; rows then fall back to the device's default zone.
         */
        var timeZone: TimeZone? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClazzLogViewHolder {
            val binding = ItemClazzLogAttendanceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.presenter = presenter
            // Each row gets this adapter as well as the presenter for its bindings.
            binding.selectablePagedListAdapter = this
            return ClazzLogViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ClazzLogViewHolder, position: Int) {
            val clazzLog = getItem(position)
            // Rows bind with the class's zone when known, otherwise the device default.
            val zone = timeZone ?: TimeZone.getDefault()
            holder.binding.clazzLog = clazzLog
            holder.binding.clazzLocalTimeZone = zone
            holder.binding.clazzLogLocalTime = clazzLog?.let {
                // TimeZone.getOffset returns milliseconds with daylight saving applied at that
                // instant, and klock's TimezoneOffset takes milliseconds. A zone two hours ahead
                // gives 7,200,000.
                DateTime(it.logDate).toOffset(TimezoneOffset(zone.getOffset(it.logDate).toDouble()))
            }
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * The class to which the log edit screen adds a new log.
         */
        const val ARG_CLAZZ_UID = "clazzUid"

        /**
         * The class of this list; the log of the edit and attendance screens.
         */
        const val ARG_ENTITY_UID = "entityUid"

        /**
         * Logs match by clazzLogUid, but rebind only when the date, the present, partial or absent
         * counts, or the done flag change.
         */
        val DIFF_CLAZZ_LOG = object : DiffUtil.ItemCallback<ClazzLog>() {
            override fun areItemsTheSame(oldItem: ClazzLog, newItem: ClazzLog) = oldItem.clazzLogUid == newItem.clazzLogUid

            override fun areContentsTheSame(oldItem: ClazzLog, newItem: ClazzLog) =
                oldItem.logDate == newItem.logDate && oldItem.clazzLogNumPresent == newItem.clazzLogNumPresent &&
                    oldItem.clazzLogNumPartial == newItem.clazzLogNumPartial &&
                    oldItem.clazzLogNumAbsent == newItem.clazzLogNumAbsent &&
                    oldItem.clazzLogDone == newItem.clazzLogDone
        }
    }
}
