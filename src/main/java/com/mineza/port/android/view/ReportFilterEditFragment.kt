/*
 * Edits one filter of a report series as the view of a ReportFilterEditPresenter. When saved, it
 * passes the filter back to the ReportEditFragment set as its target and goes back. onCreate reads
 * the filter JSON and series uid, loads all verbs on the IO dispatcher, and only then starts the
 * presenter with a uid-to-label map. The presenter sets the view properties; their setters copy
 * into the binding when one exists, and onCreateView copies the stored values into each new view.
 * updateValueViews picks the value input from the filter's field and condition. It runs when the
 * filter or its condition changes and when a view is created.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mineza.core.controller.ReportFilterEditPresenter
import com.mineza.core.util.IdOption
import com.mineza.core.view.ReportFilterEditView
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.UidAndLabel
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentReportFilterEditBinding
import com.qualetec.mineza.databinding.ItemUidlabelFilterListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Edits a filter of a report series (new, or given as JSON) and gives it back to the report edit screen
 * it was opened from. The value is a choice, a number, two numbers or a list of verbs, as the field and
 * condition need; a verb is added from the verb list.
 */
class ReportFilterEditFragment : Fragment(), ReportFilterEditView, ReportFilterEditFragmentEventHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView; setters skip it while it is null.
     */
    var binding: FragmentReportFilterEditBinding? = null

    /**
     * Set in onCreate, before the view binds it in onCreateView.
     */
    private var presenter: ReportFilterEditPresenter? = null

    /**
     * Runs the verb loading; it is cancelled only in onDestroy, so the load survives view
     * recreation.
     */
    private var scope: CoroutineScope? = null

    /**
     * Created once with the fragment and attached to each new verb list.
     */
    private val uidAndLabelAdapter = UidAndLabelAdapter(this)

    override var reportFilter: ReportFilter? = null
        set(value) {
            field = value
            binding?.reportFilter = value
            // The visible value inputs depend on field and condition, so they are refreshed with
            // every new filter.
            updateValueViews()
        }

    override var fieldOptions: List<IdOption> = listOf()
        set(value) {
            field = value
            binding?.fieldOptions = value
        }

    override var conditionOptions: List<IdOption> = listOf()
        set(value) {
            field = value
            binding?.conditionOptions = value
        }

    override var dropDownValueOptions: List<IdOption> = listOf()
        set(value) {
            field = value
            binding?.dropDownValueOptions = value
        }

    override var uidAndLabelList: List<UidAndLabel> = listOf()
        set(value) {
            field = value
            // Goes to the adapter, which exists with or without a view, so no binding check is
            // needed.
            uidAndLabelAdapter.list = value
        }

    override var fieldErrorText: String? = null
        set(value) {
            field = value
            binding?.fieldErrorText = value
        }

    override var conditionsErrorText: String? = null
        set(value) {
            field = value
            binding?.conditionsErrorText = value
        }

    override var valuesErrorText: String? = null
        set(value) {
            field = value
            binding?.valuesErrorText = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // This presenter gets no DI container or scope, only the message text lambda.
        val presenter = ReportFilterEditPresenter(this) { requireContext().getMessageIdText(it) }
        this.presenter = presenter
        // No JSON argument means a new filter, passed on as null.
        val filter = arguments?.getString(ARG_FILTER_JSON)?.let { Gson().fromJson(it, ReportFilter::class.java) }
        // A missing or non-numeric uid becomes 0.
        val seriesUid = arguments?.getString(ARG_SERIES_UID)?.toIntOrNull() ?: 0
        // The database is read here, and only the query runs on the IO dispatcher.
        val db = appDatabase
        scope = newUiScope().also {
            it.launch {
                val verbs = withContext(Dispatchers.IO) { db.verbDao.findAllVerbsAscList(listOf()) }
                // Each verb maps its uid to display, else urlId, else an empty label. This may run
                // after onCreateView, which the setters allow for.
                presenter.onCreate(filter, seriesUid, verbs.associate { verb -> verb.verbUid to (verb.display ?: verb.urlId ?: "") })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReportFilterEditBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.activityEventHandler = this
        binding.mPresenter = presenter
        binding.createNewFilter = getString(R.string.add_verb_filter)
        binding.fieldSelectionListener = object : DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> {
            override fun onDropDownItemSelected(view: DropDownListAutoCompleteTextView<out IdOption>, selectedItem: IdOption) {
                // A field change goes to the presenter, which can reset the options and the
                // filter.
                presenter?.handleFieldSelected(selectedItem.optionId)
            }
        }
        binding.conditionSelectionListener = object : DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> {
            override fun onDropDownItemSelected(view: DropDownListAutoCompleteTextView<out IdOption>, selectedItem: IdOption) {
                // The condition is written straight into the filter, not through the presenter,
                // and the value inputs change at once. A null filter is left as it is.
                reportFilter?.reportFilterCondition = selectedItem.optionId
                updateValueViews()
            }
        }
        binding.itemFilterRv.layoutManager = LinearLayoutManager(requireContext())
        binding.itemFilterRv.adapter = uidAndLabelAdapter
        binding.fieldOptions = fieldOptions
        binding.conditionOptions = conditionOptions
        binding.dropDownValueOptions = dropDownValueOptions
        binding.fieldErrorText = fieldErrorText
        binding.conditionsErrorText = conditionsErrorText
        binding.valuesErrorText = valuesErrorText
        binding.reportFilter = reportFilter
        // The stored filter may predate this view, so the inputs are set up right away.
        updateValueViews()
        requireActivity().setTitle(R.string.edit_filters)
        return binding.root
    }

    /**
     * Shows the value input the field and condition need.
     */
    private fun updateValueViews() {
        val binding = binding ?: return
        val filter = reportFilter
        // A null filter counts as field 0 and not between.
        val field = filter?.reportFilterField ?: 0
        val between = filter?.reportFilterCondition == ReportFilter.CONDITION_BETWEEN
        val isVerb = field == ReportFilter.FIELD_VERB
        // For example, person age shows one number input, but person age with between shows the X
        // and Y inputs instead. Between shows X and Y for any field, and a verb field shows the
        // verb list and its add row.
        val isNumber = field == ReportFilter.FIELD_PERSON_AGE && !between
        val isDropDown = field == ReportFilter.FIELD_PERSON_GENDER || field == ReportFilter.FIELD_CONTENT_COMPLETION
        // A hidden input takes no space (GONE), so the shown one moves up.
        fun View.show(visible: Boolean) { visibility = if (visible) View.VISIBLE else View.GONE }
        binding.fragmentReportFilterEditDialogValuesDropdownTextinputlayout.show(isDropDown)
        binding.fragmentReportFilterEditDialogValuesNumberTextinputlayout.show(isNumber)
        binding.fragmentReportFilterEditDialogValuesBetweenXTextinputlayout.show(between)
        binding.fragmentReportFilterEditDialogValuesBetweenYTextinputlayout.show(between)
        binding.itemFilterRv.show(isVerb)
        binding.itemFilterCreateNew.root.show(isVerb)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding goes with the view; the presenter, adapter and scope stay.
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
        // Applies any pending binding work now, before the filter is handed over.
        binding?.executePendingBindings()
        // Nothing happens while no filter has been set.
        reportFilter?.let { presenter?.handleClickSave(it) }
        return true
    }

    override fun onClickNewItemFilter() {
        presenter?.handleClickNewItemFilter()
    }

    override fun onClickRemoveUidAndLabel(uidAndLabel: UidAndLabel?) {
        // Null rows from the binding are dropped before reaching the presenter.
        uidAndLabel?.let { presenter?.handleRemoveUidAndLabel(it) }
    }

    override fun showVerbPicker(excludedUids: List<Long>) {
        val screen = VerbEntityListFragment()
        @Suppress("DEPRECATION")
        screen.setTargetFragment(this, 0)
        // The verbs already chosen go as one comma-joined string, for example [4, 9] becomes
        // "4,9". The target lets the verb list call onVerbSelected.
        mainActivity.open(screen, mapOf(VerbEntityListFragment.ARG_EXCLUDED_UIDS to excludedUids.joinToString(",")))
    }

    /**
     * The verb chosen in the verb list.
     */
    fun onVerbSelected(verb: VerbDisplay) {
        // The label is display, else urlId; the presenter adds the pair to the filter's list.
        presenter?.handleAddUidAndLabel(UidAndLabel().apply { uid = verb.verbUid; labelName = verb.display ?: verb.urlId })
    }

    override fun finishWithResult(filter: ReportFilter) {
        @Suppress("DEPRECATION")
        (targetFragment as? ReportEditFragment)?.onFilterResult(filter)
        mainActivity.goBack()
    }

    /**
     * The verbs of the filter (item_uidlabel_filter_list), each with its remove button.
     */
    class UidAndLabelAdapter(private val fragment: ReportFilterEditFragment) : RecyclerView.Adapter<UidAndLabelAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemUidlabelFilterListBinding) : RecyclerView.ViewHolder(binding.root)

        var list: List<UidAndLabel> = listOf()
            set(value) {
                field = value
                /**
                 * Redraws every verb row, since no diff is computed.
                 */
                notifyDataSetChanged()
            }

        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ItemUidlabelFilterListBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.eventHandler = fragment
            })

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.uidAndLabel = list[position]
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * Read as a string and parsed to Int; anything unparsable means 0.
         */
        const val ARG_SERIES_UID = "seriesUid"

        /**
         * Missing for a new filter, so the presenter gets null.
         */
        const val ARG_FILTER_JSON = "filterJson"

    }
}
