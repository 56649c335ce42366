/*
 * Lets the user set the start and end of a date range for the report edit screen, each end being
 * either a fixed or a relative moment. The range arrives as JSON in the arguments and is handed to
 * DateRangePresenter. The presenter pushes the range, the option lists and any validation messages
 * back through the view properties below, which copy them into the binding while a view exists.
 * Radio clicks and the Done menu item go to the presenter; when it accepts the range, it calls
 * finishWithResult, which passes the range to the target fragment and goes back.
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
import com.google.gson.Gson
import com.mineza.core.controller.DateRangePresenter
import com.mineza.core.util.IdOption
import com.mineza.core.view.DateRangeView
import com.mineza.lib.db.entities.DateRangeMoment
import com.mineza.lib.db.entities.Moment
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentDateRangeBinding

/**
 * Edits a report's own date range (given as JSON) and gives it back to the report edit screen it was
 * opened from.
 */
class DateRangeFragment : Fragment(), DateRangeView, DateRangeFragmentEventHandler {

    var binding: FragmentDateRangeBinding? = null

    private lateinit var presenter: DateRangePresenter

    /**
     * invalidateAll re-evaluates every binding expression, so the fields nested inside the range
     * are redrawn along with it.
     */
    override var dateRangeMoment: DateRangeMoment? = null
        set(value) {
            field = value
            binding?.dateRangeMoment = value
            binding?.invalidateAll()
        }

    override var relToOptions: List<IdOption> = listOf()
        set(value) {
            field = value
            binding?.relToOptions = value
        }

    override var relUnitOptions: List<IdOption> = listOf()
        set(value) {
            field = value
            binding?.relUnitOption = value
        }

    /**
     * Holds a message when a fixed start date is needed but missing, and null to clear it; the two
     * properties below work the same way for the end of the range.
     */
    override var fromFixedDateMissing: String? = null
        set(value) {
            field = value
            binding?.fromFixedDateMissing = value
        }

    override var toFixedDateMissing: String? = null
        set(value) {
            field = value
            binding?.toFixedDateMissing = value
        }

    override var toRelativeDateInvalid: String? = null
        set(value) {
            field = value
            binding?.toRelativeDateInvalid = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDateRangeBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.activityEventHandler = this
        binding.fieldsEnabled = true
        // The lambda turns the presenter's message ids into text from this context's resources.
        presenter = DateRangePresenter(this) { requireContext().getMessageIdText(it) }
        // A missing argument gives a null string, which Gson turns into null. The range then
        // starts empty with both moments created, so neither end is null when the presenter gets
        // it.
        presenter.onCreate(Gson().fromJson(arguments?.getString(ARG_DATE_RANGE_JSON), DateRangeMoment::class.java)
            ?: DateRangeMoment().apply { fromMoment = Moment(); toMoment = Moment() })
        requireActivity().setTitle(R.string.new_custom_date_range)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.report_menu_save, Menu.NONE, R.string.done).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.report_menu_save) return super.onOptionsItemSelected(item)
        // Runs pending binding work before the range is read, so what is saved matches what is on
        // screen.
        binding?.executePendingBindings()
        // With no range yet, nothing is saved, but the item is still reported as handled.
        dateRangeMoment?.let { presenter.handleClickSave(it) }
        return true
    }

    override fun onClickRadioSelected(view: View) {
        when (view.id) {
            R.id.date_range_from_radio_fixed_date -> presenter.handleTypeSelected(true, Moment.TYPE_FLAG_FIXED)
            R.id.date_range_from_radio_relative_date -> presenter.handleTypeSelected(true, Moment.TYPE_FLAG_RELATIVE)
            R.id.date_range_to_radio_fixed_date -> presenter.handleTypeSelected(false, Moment.TYPE_FLAG_FIXED)
            R.id.date_range_to_radio_relative_date -> presenter.handleTypeSelected(false, Moment.TYPE_FLAG_RELATIVE)
        }
    }

    /**
     * The result reaches only a target of type ReportEditFragment; with any other target, or none,
     * the range is dropped and the screen just closes.
     */
    override fun finishWithResult(dateRangeMoment: DateRangeMoment) {
        @Suppress("DEPRECATION")
        (targetFragment as? ReportEditFragment)?.onDateRangeResult(dateRangeMoment)
        mainActivity.goBack()
    }

    companion object {

        const val ARG_DATE_RANGE_JSON = "dateRangeJson"

    }
}
