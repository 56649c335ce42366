/*
 * Shows a paged list of reports, each row with its y-axis labels and a chart loaded in the
 * background, and routes Add and row clicks through a ReportListPresenter to the detail or
 * template screens. onCreateView builds the binding, a UI coroutine scope, the presenter and the
 * adapter before it calls presenter.onCreate, so a list set from then on finds the adapter in
 * place. Setting list wraps the factory in LiveData pages of 20 tied to the view lifecycle and
 * passes each page to the adapter. onDestroyView cancels the scope, which also stops chart loads
 * the adapter launched in it, and drops the binding.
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
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ReportEditPresenter
import com.mineza.core.controller.ReportListPresenter
import com.mineza.core.view.ReportListView
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters
import com.mineza.port.android.view.ext.getMessageIdText
import com.mineza.port.android.view.util.SelectablePagedListAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentListBinding
import com.qualetec.mineza.databinding.ItemReportListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.kodein.di.DIAware

/**
 * The reports of the person signed in (the dashboard), each with its chart; a click opens one, Add the
 * templates to start a new one. Opened from the main activity's menu.
 */
class ReportListFragment : Fragment(), ReportListView {

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView and is null outside
     * that span.
     */
    var binding: FragmentListBinding? = null

    private lateinit var presenter: ReportListPresenter

    private lateinit var adapter: ReportListRecyclerAdapter

    /**
     * Created anew for each view in onCreateView and cancelled in onDestroyView. The adapter
     * launches its chart loads in this scope.
     */
    private var scope: CoroutineScope? = null

    override var list: DataSource.Factory<Int, Report>? = null
        set(value) {
            field = value
            // A null factory is stored but starts no observation, so the rows already shown stay
            // as they are.
            value ?: return
            // Loads pages of 20 rows as they are needed. Observing with viewLifecycleOwner stops
            // updates once the view is destroyed, so this may only be set while a view exists;
            // without a view, viewLifecycleOwner throws.
            LivePagedListBuilder(value, 20).build().observe(viewLifecycleOwner) { adapter.submitList(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the Add item appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false).also { this.binding = it }
        val uiScope = newUiScope().also { scope = it }
        val context = requireContext()
        // Uses person uid 0 when no account is active. The last argument lets the presenter turn a
        // value into text through getMessageIdText.
        presenter = ReportListPresenter(this, (context.applicationContext as DIAware).di,
            context.accountManager().activeAccount?.personUid ?: 0L) { context.getMessageIdText(it) }
        adapter = ReportListRecyclerAdapter(presenter, uiScope)
        binding.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentListRecyclerview.adapter = adapter
        // Called last, after the adapter is attached, so data the presenter pushes lands in a list
        // that is ready for it.
        presenter.onCreate()
        requireActivity().setTitle(R.string.reports)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scope?.cancel()
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.report_menu_add, Menu.NONE, R.string.add).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only Add is consumed here; every other item goes to the default handling.
        if (item.itemId != R.id.report_menu_add) return super.onOptionsItemSelected(item)
        presenter.handleClickCreateNew()
        return true
    }

    override fun showReportDetail(reportUid: Long) {
        // The uid travels as a decimal string under ReportDetailFragment.ARG_ENTITY_UID.
        mainActivity.open(ReportDetailFragment(), mapOf(ReportDetailFragment.ARG_ENTITY_UID to reportUid.toString()))
    }

    override fun showTemplateList() {
        mainActivity.open(ReportTemplateListFragment())
    }

    /**
     * The rows (item_report_list): title and chart of each report.
     */
    class ReportListRecyclerAdapter(private val presenter: ReportListPresenter, private val scope: CoroutineScope)
        : SelectablePagedListAdapter<Report, ReportListRecyclerAdapter.ViewHolder>(DIFF_CALLBACK) {

        class ViewHolder(val binding: ItemReportListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemReportListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            /**
             * Set once per holder rather than once per row, because the presenter and the adapter
             * are the same for each row.
             */
            binding.presenter = presenter
            binding.selectablePagedListAdapter = this
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val report = getItem(position)
            holder.binding.report = report
            holder.binding.executePendingBindings()
            // Clears the chart first so that a recycled holder does not show the previous report's
            // chart while the new one loads. A null item, whose page is not loaded yet, leaves the
            // chart empty.
            holder.binding.listReportChart.setChartData(null)
            report ?: return
            // Maps each series' y-axis value through Y_AXIS_OPTIONS to an option, drops unmatched
            // values and duplicates, and joins the texts with ", ". For example, two series on the
            // same axis give a single label.
            holder.binding.chartYlabel.text = ReportWithSeriesWithFilters(report).reportSeriesWithFiltersList.orEmpty()
                .mapNotNull { ReportEditPresenter.Y_AXIS_OPTIONS.toMap()[it.reportSeriesYAxis] }.distinct()
                .joinToString { holder.itemView.context.getReportOptionText(it) }
            // Fetches chart data in a coroutine in the fragment's scope, so binding does not wait
            // for it.
            scope.launch {
                val chartData = presenter.chartData(report)
                // While the data loads, the holder may be rebound to another report. The identity
                // check drops a result that belongs to an earlier report.
                if (holder.binding.report === report) holder.binding.listReportChart.setChartData(chartData)
            }
        }

        companion object {

            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Report>() {
                // Rows match by reportUid. A row is redrawn only when its title, series, x axis or
                // date range changes; changes to other fields do not rebind it. The template list
                // reuses this callback.
                override fun areItemsTheSame(oldItem: Report, newItem: Report) = oldItem.reportUid == newItem.reportUid

                override fun areContentsTheSame(oldItem: Report, newItem: Report) =
                    oldItem.reportTitle == newItem.reportTitle && oldItem.reportSeries == newItem.reportSeries &&
                        oldItem.xAxis == newItem.xAxis && oldItem.reportDateRangeSelection == newItem.reportDateRangeSelection
            }

        }
    }
}
