/*
 * Shows one report as a chart header followed by a paged list of the statements it counts, with a
 * ReportDetailPresenter doing the loading and this fragment acting as its view. The presenter is
 * built in onCreateView with a coroutine scope that onDestroyView cancels. It sends results back
 * by setting chartData and statementList: the first goes to the binding and the adapter's header
 * row, the second is paged into the adapter's differ. Header buttons reach the fragment through
 * ReportDetailFragmentEventHandler and go straight to the presenter, which answers through
 * showReportEdit, showReportList, showSavedAsTemplate or shareCsv. A report given as JSON rather
 * than by uid gets no edit menu item.
 */
package com.mineza.port.android.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ReportDetailPresenter
import com.mineza.core.util.ext.ChartData
import com.mineza.core.view.ReportDetailView
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentReportDetailBinding
import com.qualetec.mineza.databinding.ItemReportChartHeaderBinding
import com.qualetec.mineza.databinding.ItemReportStatementListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.kodein.di.DIAware
import java.io.File

/**
 * A report: its chart (with export, add to dashboard and save as template) above the statements it
 * counts. Opened from the report list, or from the report edit as a preview of a new report (JSON).
 */
class ReportDetailFragment : Fragment(), ReportDetailView, ReportDetailFragmentEventHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the setters below use binding?. and
     * skip the binding while no view exists.
     */
    var binding: FragmentReportDetailBinding? = null

    /**
     * Created in onCreateView and shared with the adapter, whose header and statement rows bind
     * it.
     */
    private lateinit var presenter: ReportDetailPresenter

    /**
     * Assigned in onCreateView; the chartData and statementList setters use it without a check, so
     * they must not run before it is built.
     */
    private lateinit var adapter: RecyclerViewChartAdapter

    /**
     * Kept only so onDestroyView can cancel it; each onCreateView makes a new one for a new
     * presenter.
     */
    private var scope: CoroutineScope? = null

    override var chartData: ChartData? = null
        set(value) {
            // Feeds both the fragment's own binding, through the report, and the list's header
            // row; a null chart clears both.
            field = value
            binding?.report = value?.reportWithFilters
            adapter.chartData = value
        }

    override var statementList: DataSource.Factory<Int, StatementEntityWithDisplayDetails>? = null
        set(value) {
            field = value
            // A null factory leaves the current list in place.
            value ?: return
            // Pages of 20 statements are observed with viewLifecycleOwner, which only exists while
            // the fragment has a view, so the presenter may set this only between onCreateView and
            // onDestroyView.
            LivePagedListBuilder(value, 20).build().observe(viewLifecycleOwner) { adapter.submitList(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the edit item cannot appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReportDetailBinding.inflate(inflater, container, false).also { this.binding = it }
        val context = requireContext()
        // The application context must implement DIAware or the cast throws. The presenter gets a
        // fresh scope, kept for cancelling, and the active account's personUid, or 0 when no
        // account is active. It also gets a lambda that turns message ids into text.
        presenter = ReportDetailPresenter(this, (context.applicationContext as DIAware).di,
            newUiScope().also { scope = it }, context.accountManager().activeAccount?.personUid ?: 0L) {
            context.getMessageIdText(it)
        }
        adapter = RecyclerViewChartAdapter(this, presenter)
        binding.fragmentDetailReportList.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentDetailReportList.adapter = adapter
        // Runs only after the adapter is attached, because the presenter's answers go through
        // setters that use it. A missing or non-numeric uid becomes 0 (for example, "abc" gives
        // 0), and the JSON, if there is any, is passed on as it is.
        presenter.onCreate(arguments?.getString(ARG_ENTITY_UID)?.toLongOrNull() ?: 0L,
            arguments?.getString(ARG_ENTITY_JSON))
        requireActivity().setTitle(R.string.report)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the scope handed to the presenter stops the coroutines launched in it once
        // the view goes.
        scope?.cancel()
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A preview sent as JSON is not a saved report, so it gets no edit item.
        if (arguments?.getString(ARG_ENTITY_JSON) == null) {
            menu.add(Menu.NONE, R.id.report_menu_edit, Menu.NONE, R.string.edit).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items fall through to the default handling.
        if (item.itemId != R.id.report_menu_edit) return super.onOptionsItemSelected(item)
        presenter.handleClickEdit()
        return true
    }

    override fun onClickExportButton() = presenter.handleClickExport()

    override fun onClickAddToDashboard(report: ReportWithSeriesWithFilters?) = presenter.handleClickAddToDashboard(report)

    override fun onClickAddAsTemplate(report: ReportWithSeriesWithFilters?) = presenter.handleClickAddAsTemplate(report)

    override fun showReportEdit(reportUid: Long) {
        mainActivity.open(ReportEditFragment(), mapOf(ReportEditFragment.ARG_ENTITY_UID to reportUid.toString()))
    }

    /**
     * Returns to the report list this report was started from (a new list when there is none before).
     */
    override fun showReportList() {
        // Pops back to the entry named after ReportListFragment and keeps that entry (flag 0). If
        // no entry has that name, popBackStackImmediate returns false and a new list is opened.
        if (!parentFragmentManager.popBackStackImmediate(ReportListFragment::class.java.name, 0)) {
            mainActivity.open(ReportListFragment())
        }
    }

    override fun showSavedAsTemplate() {
        Toast.makeText(requireContext(), R.string.report_saved_as_template, Toast.LENGTH_SHORT).show()
    }

    override fun shareCsv(fileName: String, csv: String) {
        // Written to the app's external files dir, or to its internal files dir when
        // getExternalFilesDir returns null; a file with the same name is overwritten.
        val file = File(requireContext().getExternalFilesDir(null) ?: requireContext().filesDir, fileName)
        file.writeText(csv)
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/csv"
            // The authority is the package name plus ".fileprovider". getUriForFile throws unless
            // a FileProvider with that authority covers the file's folder.
            putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(),
                "${requireContext().packageName}.fileprovider", file))
            // Lets the app picked from the chooser read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }, getString(R.string.export)))
    }

    /**
     * The report's list: the chart header (item_report_chart_header) first, then its statements
     * (item_report_statement_list), paged.
     */
    class RecyclerViewChartAdapter(private val eventHandler: ReportDetailFragmentEventHandler,
                                   private val presenter: ReportDetailPresenter)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class ChartViewHolder(val binding: ItemReportChartHeaderBinding) : RecyclerView.ViewHolder(binding.root)

        class StatementViewHolder(val binding: ItemReportStatementListBinding) : RecyclerView.ViewHolder(binding.root)

        var chartData: ChartData? = null
            set(value) {
                field = value
                // The header is always position 0, so a new chart redraws only that row.
                notifyItemChanged(0)
            }

        /**
         * The statements, after the header (position 0).
         */
        private val differ = AsyncPagedListDiffer(object : ListUpdateCallback {
            // The differ counts statements from 0, but the header holds row 0, so every position
            // shifts by one. For example, 3 statements inserted at 5 notify rows 6 to 8.
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
        }, AsyncDifferConfig.Builder(STATEMENT_DIFF).build())

        /**
         * The differ compares lists off the main thread and reports changes through the callback
         * above.
         */
        fun submitList(list: androidx.paging.PagedList<StatementEntityWithDisplayDetails>?) = differ.submitList(list)

        /**
         * The header row is counted even with no statements, so the count is never below 1.
         */
        override fun getItemCount() = 1 + differ.itemCount

        override fun getItemViewType(position: Int) = if (position == 0) TYPE_CHART else TYPE_STATEMENT

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_CHART) {
                ChartViewHolder(ItemReportChartHeaderBinding.inflate(inflater, parent, false).also {
                    it.eventHandler = eventHandler
                    it.mPresenter = presenter
                    it.adapter = this
                    // This screen always shows the save as template button in its header.
                    it.saveAsTemplateVisible = true
                })
            } else {
                StatementViewHolder(ItemReportStatementListBinding.inflate(inflater, parent, false).also {
                    it.mPresenter = presenter
                })
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ChartViewHolder -> {
                    holder.binding.chart = chartData
                    // The chart view gets the data directly as well as through the binding.
                    // executePendingBindings applies the binding now, so a recycled row does not
                    // show old values.
                    holder.binding.chartView.setChartData(chartData)
                    holder.binding.executePendingBindings()
                }
                is StatementViewHolder -> {
                    // position - 1 undoes the header shift. The paged differ's getItem can return
                    // null for a row not loaded yet, and it also triggers loading around that
                    // position.
                    holder.binding.report = differ.getItem(position - 1)
                    holder.binding.executePendingBindings()
                }
            }
        }

        companion object {

            const val TYPE_CHART = 1

            const val TYPE_STATEMENT = 2

            val STATEMENT_DIFF = object : DiffUtil.ItemCallback<StatementEntityWithDisplayDetails>() {
                override fun areItemsTheSame(oldItem: StatementEntityWithDisplayDetails,
                                             newItem: StatementEntityWithDisplayDetails) =
                    oldItem.statementUid == newItem.statementUid

                // Only timestamp and resultSuccess are compared, so a change in any other field
                // does not redraw the row.
                override fun areContentsTheSame(oldItem: StatementEntityWithDisplayDetails,
                                                newItem: StatementEntityWithDisplayDetails) =
                    oldItem.timestamp == newItem.timestamp && oldItem.resultSuccess == newItem.resultSuccess
            }

        }
    }

    companion object {

        /**
         * Read as a string and parsed to Long; anything unparsable means 0.
         */
        const val ARG_ENTITY_UID = "entityUid"

        /**
         * A report not saved yet, as JSON: shown as a preview that can be added to the dashboard.
         */
        const val ARG_ENTITY_JSON = "entityJson"

    }
}
