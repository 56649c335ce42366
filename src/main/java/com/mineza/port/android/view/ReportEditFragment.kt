/*
 * Edits a report's title, description, x axis, date range and series with their filters, as the
 * view of a ReportEditPresenter that holds the report and its options. The presenter is built in
 * onCreate and its scope is cancelled in onDestroy, so both outlive each view. The presenter
 * pushes state through the view properties, whose setters copy into the binding when one exists;
 * onCreateView copies the stored values into each new view. Series and filter clicks come from the
 * row bindings and go to the presenter. The presenter opens the filter edit or date range screen
 * with this fragment as target, and those screens answer through onFilterResult and
 * onDateRangeResult.
 */
package com.mineza.port.android.view

import android.content.Context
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
import com.google.gson.Gson
import com.mineza.core.controller.ReportEditPresenter
import com.mineza.core.generated.locale.MessageID
import com.mineza.core.util.IdOption
import com.mineza.core.view.ReportEditView
import com.mineza.lib.db.entities.DateRangeMoment
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.ReportSeries
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentReportEditBinding
import com.qualetec.mineza.databinding.ItemReportEditFilterBinding
import com.qualetec.mineza.databinding.ItemReportEditSeriesBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.kodein.di.DIAware

/**
 * The text of a report option's message id: content_total_duration (a y axis) shares its number with score in
 * MessageID, so a y axis shows the text it means.
 */
fun Context.getReportOptionText(messageId: Int): String =
    if (messageId == MessageID.content_total_duration) getString(R.string.content_total_duration) else getMessageIdText(messageId)

/**
 * Edits a report (by uid) or builds a new one from a template: title, description, x axis, date range and
 * its series with their filters. Opened from the template list and the report's detail; it opens the filter
 * edit and date range screens, which give their result back to it.
 */
class ReportEditFragment : Fragment(), ReportEditView, ReportEditFragmentEventHandler,
    DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> {

    // Set in onCreateView and cleared in onDestroyView; setters skip it while it is null and keep
    // their value in the field.
    var binding: FragmentReportEditBinding? = null

    // Set in onCreate; the series adapter and every filter adapter read it when binding rows.
    private var presenter: ReportEditPresenter? = null

    // Lives from onCreate to onDestroy rather than with the view, so the presenter's work
    // continues while the view is recreated.
    private var scope: CoroutineScope? = null

    // Created once with the fragment and attached to each new series list in onCreateView.
    private val seriesAdapter = SeriesAdapter(this)

    override var report: ReportWithSeriesWithFilters? = null
        set(value) {
            field = value
            binding?.report = value
            // The presenter goes to the series adapter before the new list, so rows redrawn by
            // notifyDataSetChanged bind it; a null report shows no series.
            seriesAdapter.presenter = presenter
            seriesAdapter.seriesList = value?.reportSeriesWithFiltersList ?: listOf()
        }

    override var xAxisOptions: List<IdOption> = listOf()
        set(value) {
            field = value
            binding?.xAxisOptions = value
        }

    override var dateRangeOptions: List<IdOption> = listOf()
        set(value) {
            field = value
            binding?.dateRangeOptions = value
        }

    // The y axis, visual type and subgroup lists have no setter. Series rows read them each time a
    // row is bound, so new values show only when rows are bound again, for example after report is
    // set.
    override var yAxisOptions: List<IdOption> = listOf()

    override var visualTypeOptions: List<IdOption> = listOf()

    override var subgroupOptions: List<IdOption> = listOf()

    override var titleErrorText: String? = null
        set(value) {
            field = value
            binding?.titleErrorText = value
        }

    override var dateRangeMomentSelected: DateRangeMoment? = null
        set(value) {
            field = value
            binding?.dateRangeMomentSelected = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The lambda uses getReportOptionText, so content_total_duration gets its own string.
        // requireContext runs only when the lambda is called.
        val presenter = ReportEditPresenter(this, (requireContext().applicationContext as DIAware).di,
            newUiScope().also { scope = it }) { requireContext().getReportOptionText(it) }
        this.presenter = presenter
        // Runs before any view exists; setters called now only store their values. Missing or
        // non-numeric uids become 0, so only a template uid "7" passes (0, 7).
        presenter.onCreate(arguments?.getString(ARG_ENTITY_UID)?.toLongOrNull() ?: 0L,
            arguments?.getString(ARG_TEMPLATE_UID)?.toLongOrNull() ?: 0L)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReportEditBinding.inflate(inflater, container, false).also { this.binding = it }
        // Row bindings and the x axis drop down all call back into this fragment.
        binding.eventHandler = this
        binding.xAxisSelectionListener = this
        binding.activityReportEditSeriesList.layoutManager = LinearLayoutManager(requireContext())
        binding.activityReportEditSeriesList.adapter = seriesAdapter
        // Values the presenter set before this view existed are copied in, so the new view shows
        // them.
        binding.xAxisOptions = xAxisOptions
        binding.dateRangeOptions = dateRangeOptions
        binding.titleErrorText = titleErrorText
        binding.dateRangeMomentSelected = dateRangeMomentSelected
        binding.report = report
        requireActivity().setTitle(R.string.edit_report)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding goes with the view; the presenter and scope stay until onDestroy.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        scope?.cancel()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.report_menu_save, Menu.NONE, R.string.done).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.report_menu_save) return super.onOptionsItemSelected(item)
        // Applies any pending binding work now, before the report is handed over.
        binding?.executePendingBindings()
        // Nothing happens while no report has been set.
        report?.let { presenter?.handleClickSave(it) }
        return true
    }

    override fun onDropDownItemSelected(view: DropDownListAutoCompleteTextView<out IdOption>, selectedItem: IdOption) {
        // Only the date range drop down reaches the presenter; selections from any other drop down
        // wired to this listener are ignored here.
        if (view.id == R.id.fragment_edit_report_dialog_daterange_text) presenter?.handleOptionSelected(selectedItem)
    }

    override fun onClickNewSeries() {
        presenter?.handleClickNewSeries()
    }

    override fun onClickRemoveSeries(series: ReportSeries?) {
        // Null rows from the binding are dropped before reaching the presenter; the same holds for
        // the filter clicks below.
        series?.let { presenter?.handleClickRemoveSeries(it) }
    }

    override fun onClickNewFilter(series: ReportSeries?) {
        series?.let { presenter?.handleClickNewFilter(it) }
    }

    override fun onClickEditFilter(filter: ReportFilter?) {
        filter?.let { presenter?.handleClickEditFilter(it) }
    }

    override fun onClickRemoveFilter(filter: ReportFilter?) {
        filter?.let { presenter?.handleClickRemoveFilter(it) }
    }

    override fun showFilterEdit(seriesUid: Int, filter: ReportFilter?) {
        val screen = ReportFilterEditFragment()
        // The target lets the filter screen call onFilterResult on this fragment when it finishes.
        @Suppress("DEPRECATION")
        screen.setTargetFragment(this, 0)
        // A new filter sends only the series uid. An existing one also goes as JSON, for example
        // ARG_SERIES_UID "3" plus ARG_FILTER_JSON with the filter.
        mainActivity.open(screen, mapOf(ReportFilterEditFragment.ARG_SERIES_UID to seriesUid.toString()) +
            (filter?.let { mapOf(ReportFilterEditFragment.ARG_FILTER_JSON to Gson().toJson(it)) } ?: mapOf()))
    }

    override fun showDateRange(dateRangeMoment: DateRangeMoment) {
        val screen = DateRangeFragment()
        @Suppress("DEPRECATION")
        screen.setTargetFragment(this, 0)
        // The current range goes as JSON, and the date range screen answers through
        // onDateRangeResult.
        mainActivity.open(screen, mapOf(DateRangeFragment.ARG_DATE_RANGE_JSON to Gson().toJson(dateRangeMoment)))
    }

    /**
     * The filter the filter edit screen gives back.
     */
    fun onFilterResult(filter: ReportFilter) {
        // Called by the filter edit screen before it goes back; the presenter decides where the
        // filter belongs.
        presenter?.handleFilterResult(filter)
    }

    /**
     * The date range the date range screen gives back.
     */
    fun onDateRangeResult(dateRangeMoment: DateRangeMoment) {
        presenter?.handleDateRangeResult(dateRangeMoment)
    }

    override fun showReportPreview(report: ReportWithSeriesWithFilters) {
        // Sent as JSON rather than a uid, so the detail screen shows it as a preview without an
        // edit item.
        mainActivity.open(ReportDetailFragment(), mapOf(ReportDetailFragment.ARG_ENTITY_JSON to Gson().toJson(report)))
    }

    override fun finishWithSaved() {
        // Leaves the screen once the presenter reports the save done.
        mainActivity.goBack()
    }

    /**
     * The series of the report (item_report_edit_series), each with its filters (item_report_edit_filter).
     */
    class SeriesAdapter(private val fragment: ReportEditFragment) : RecyclerView.Adapter<SeriesAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemReportEditSeriesBinding) : RecyclerView.ViewHolder(binding.root)

        var presenter: ReportEditPresenter? = null

        var seriesList: List<ReportSeries> = listOf()
            set(value) {
                field = value
                // Every row is redrawn, since no diff is computed.
                notifyDataSetChanged()
            }

        override fun getItemCount() = seriesList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemReportEditSeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.eventHandler = fragment
            binding.itemReportEditFilterList.layoutManager = LinearLayoutManager(parent.context)
            // Each series row gets its own FilterAdapter once, when the row is created, and it is
            // refilled on every bind.
            binding.itemReportEditFilterList.adapter = FilterAdapter(fragment)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val series = seriesList[position]
            holder.binding.mPresenter = presenter
            // The option lists are read from the fragment at bind time, not stored in the adapter.
            holder.binding.yAxisOptions = fragment.yAxisOptions
            holder.binding.visualTypeOptions = fragment.visualTypeOptions
            holder.binding.subgroupOptions = fragment.subgroupOptions
            // A lone series hides its delete button, so this screen cannot remove the last series;
            // 2 series show both buttons, 1 shows none.
            holder.binding.showDeleteButton = seriesList.size > 1
            holder.binding.series = series
            (holder.binding.itemReportEditFilterList.adapter as FilterAdapter).filters = series.reportSeriesFilters ?: listOf()
            holder.binding.executePendingBindings()
        }
    }

    /**
     * The filters of one series.
     */
    class FilterAdapter(private val fragment: ReportEditFragment) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemReportEditFilterBinding) : RecyclerView.ViewHolder(binding.root)

        var filters: List<ReportFilter> = listOf()
            set(value) {
                field = value
                /**
                 * Redraws every filter row of this series.
                 */
                notifyDataSetChanged()
            }

        override fun getItemCount() = filters.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ItemReportEditFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.eventHandler = fragment
            })

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The fragment's presenter is read at bind time, so a presenter set after the adapter
            // was made is still used.
            holder.binding.mPresenter = fragment.presenter
            holder.binding.filter = filters[position]
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * Read as a string and parsed to Long; anything unparsable means 0.
         */
        const val ARG_ENTITY_UID = "entityUid"

        /**
         * The template a new report starts from.
         */
        const val ARG_TEMPLATE_UID = "templateUid"

    }
}
