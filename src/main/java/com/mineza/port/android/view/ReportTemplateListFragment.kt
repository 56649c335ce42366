/*
 * Lists report templates in pages of 20 and, when one is picked, opens the report editor with that
 * template's uid. onCreateView builds the presenter with a fresh UI coroutine scope and the texts
 * for the blank report, its description and a first series name, then calls presenter.onCreate
 * once the adapter is attached. Rows are compared with the report list's DIFF_CALLBACK. Setting
 * list feeds each page to the adapter for as long as the view lives, and onDestroyView cancels the
 * scope and drops the binding.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ReportTemplateListPresenter
import com.mineza.core.view.ReportTemplateListView
import com.mineza.lib.db.entities.Report
import com.mineza.port.android.view.util.SelectablePagedListAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentListBinding
import com.qualetec.mineza.databinding.ItemReportTemplateListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.kodein.di.DIAware

/**
 * The report templates, the blank report first; a click starts a new report from one. Opened from the
 * report list's Add.
 */
class ReportTemplateListFragment : Fragment(), ReportTemplateListView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: FragmentListBinding? = null

    private lateinit var adapter: ReportTemplateRecyclerAdapter

    /**
     * The presenter's coroutine scope, kept here only so that it can be cancelled along with the
     * view.
     */
    private var scope: CoroutineScope? = null

    override var list: DataSource.Factory<Int, Report>? = null
        set(value) {
            field = value
            // A null factory is stored but starts no observation.
            value ?: return
            // Observes on viewLifecycleOwner, so it needs a live view, and updates stop after
            // onDestroyView.
            LivePagedListBuilder(value, 20).build().observe(viewLifecycleOwner) { adapter.submitList(it) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false).also { this.binding = it }
        // The first series name is the localized series word followed by " 1"; for example, a word
        // "Series" gives "Series 1".
        val presenter = ReportTemplateListPresenter(this, (requireContext().applicationContext as DIAware).di,
            newUiScope().also { scope = it }, getString(R.string.report_blank), getString(R.string.report_blank_desc),
            getString(R.string.xapi_options_series) + " 1")
        adapter = ReportTemplateRecyclerAdapter(presenter)
        binding.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentListRecyclerview.adapter = adapter
        // Runs after the adapter is attached, so a list the presenter sets reaches a ready
        // adapter.
        presenter.onCreate()
        requireActivity().setTitle(R.string.choose_template)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scope?.cancel()
        binding = null
    }

    override fun showReportEdit(templateUid: Long) {
        // The template uid is passed as a decimal string under
        // ReportEditFragment.ARG_TEMPLATE_UID.
        mainActivity.open(ReportEditFragment(), mapOf(ReportEditFragment.ARG_TEMPLATE_UID to templateUid.toString()))
    }

    /**
     * The rows (item_report_template_list): title and description of each template.
     */
    class ReportTemplateRecyclerAdapter(private val presenter: ReportTemplateListPresenter)
        : SelectablePagedListAdapter<Report, ReportTemplateRecyclerAdapter.ViewHolder>(ReportListFragment.ReportListRecyclerAdapter.DIFF_CALLBACK) {

        class ViewHolder(val binding: ItemReportTemplateListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemReportTemplateListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            /**
             * Set once per holder, because the presenter and the adapter are the same for every
             * row.
             */
            binding.presenter = presenter
            binding.selectablePagedListAdapter = this
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // getItem may return null while the row's page is not loaded yet.
            holder.binding.reportTemplate = getItem(position)
            // Applies the binding immediately instead of on the next frame, so a recycled row does
            // not briefly show the template it held before.
            holder.binding.executePendingBindings()
        }
    }
}
