/*
 * Binds the school form to a SchoolEditPresenter. onCreateView builds the data binding and the
 * presenter, and onViewCreated starts the presenter. The presenter then fills the form through the
 * SchoolEditView callbacks: the school, its classes, the name error, the enabled state and the
 * pickers. Each picker is an AlertDialog. The chosen row index is looked up in the same list the
 * rows were built from, and the pick goes to the presenter together with the school that is
 * currently bound. The binding, the presenter and the last picker live from onCreateView to
 * onDestroyView.
 */
package com.mineza.port.android.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.SchoolEditPresenter
import com.mineza.core.controller.SchoolEditView
import com.mineza.core.util.IdOption
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentSchoolEditBinding
import com.qualetec.mineza.databinding.ItemClazzSimpleEditBinding
import java.util.TimeZone

/**
 * Adds (no argument schoolUid) or edits a school: details, gender, holiday calendar, time zone and the
 * classes in it; Save stores it and goes back.
 */
class SchoolEditFragment : Fragment(), SchoolEditView, SchoolEditFragmentEventHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView. The callbacks that use it read it with ?.,
     * so a presenter call that arrives after the view is gone has no effect.
     */
    var binding: FragmentSchoolEditBinding? = null

    var presenter: SchoolEditPresenter? = null

    /**
     * The picker shown last (holiday calendar, time zone or class).
     */
    var pickerDialog: AlertDialog? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSchoolEditBinding.inflate(inflater, container, false)
        this.binding = binding
        val presenter = SchoolEditPresenter(this, appDatabase(), appRepository(), arguments.longArg(SchoolArgs.SCHOOL_UID),
            getString(R.string.school_name_required))
        this.presenter = presenter
        binding.activityEventHandler = this
        // Each gender map entry becomes one option. Its label is the text of the entry's message
        // id (the value), and its id is the entry's key, so the bound choice holds the key.
        binding.genderOptions = SchoolEditPresenter.GENDER_MESSAGE_ID_MAP.map {
            IdOption(requireContext().getMessageIdText(it.value), it.key)
        }
        // The form starts disabled, and only a setFieldsEnabled call from the presenter turns it
        // on.
        binding.fieldsEnabled = false
        binding.fragmentSchoolEditClassRv.layoutManager = LinearLayoutManager(requireContext())
        // The !! makes a layout that lacks this button fail here at once, rather than leave the
        // Add button silently unwired.
        binding.root.findViewById<View>(R.id.school_edit_add_clazz_button)!!.setOnClickListener {
            presenter.handleClickAddClazz()
        }
        binding.root.findViewById<View>(R.id.school_edit_save_button)!!.setOnClickListener { save() }
        // A school uid other than 0 gets the edit title, and 0 gets the add title.
        requireActivity().setTitle(if (arguments.longArg(SchoolArgs.SCHOOL_UID) != 0L) R.string.edit_school
            else R.string.add_a_new_school)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started only now, so the binding already exists when the presenter's first callbacks,
        // such as showSchool, arrive.
        presenter?.onCreate()
    }

    fun save() {
        val binding = binding ?: return
        // Runs pending binding work before the bound school is read. With no binding, or no school
        // loaded yet, Save does nothing.
        binding.executePendingBindings()
        presenter?.handleClickSave(binding.school ?: return)
    }

    override fun showSchool(school: SchoolWithHolidayCalendar) {
        binding?.school = school
    }

    override fun showClazzes(clazzes: List<Clazz>) {
        // Each call builds a new adapter over the given list, so the whole class list is replaced
        // rather than diffed.
        binding?.fragmentSchoolEditClassRv?.adapter = ClazzSimpleEditAdapter(clazzes, presenter, this)
    }

    override fun showHolidayCalendarPicker(calendars: List<HolidayCalendar>) {
        // A null calendar name shows as an empty row instead of being dropped, so row which still
        // matches calendars[which].
        showPicker(getString(R.string.select_item, getString(R.string.holiday_calendar)),
            calendars.map { it.umCalendarName ?: "" }) { which ->
            binding?.school?.also { presenter?.handleHolidayCalendarSelected(it, calendars[which]) }
        }
    }

    override fun showClazzPicker(clazzes: List<Clazz>) {
        showPicker(getString(R.string.add_a_class), clazzes.map { it.clazzName ?: "" }) { which ->
            presenter?.handleClazzSelected(clazzes[which])
        }
    }

    private fun showPicker(title: String, items: List<String>, onPicked: (Int) -> Unit) {
        // Only the newest dialog is kept here, for onDestroyView to dismiss.
        pickerDialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(items.toTypedArray()) { _, which -> onPicked(which) }
            .show()
    }

    override fun showSchoolNameError(error: String?) {
        binding?.fragmentSchoolEditSchoolNameTip?.error = error
    }

    override fun setFieldsEnabled(enabled: Boolean) {
        binding?.fieldsEnabled = enabled
    }

    override fun finishWithResult(schoolUid: Long) {
        mainActivity().goBack()
    }

    override fun onClickEditClazz(clazz: Clazz?) {
        clazz ?: return
        // A null class is ignored. The class edit screen is opened by class name, with the class
        // uid as entityUid and the account person uid passed on, both as strings.
        openByName("com.mineza.port.android.view.ClazzEditFragment", mapOf("entityUid" to clazz.clazzUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun onClickDeleteClazz(clazz: Clazz?) {
        clazz?.also { presenter?.handleRemoveClazz(it) }
    }

    override fun showHolidayCalendarPicker() {
        presenter?.handleClickHolidayCalendar()
    }

    override fun handleClickTimeZone() {
        // The same sorted list feeds both the rows and the lookup, so picking row 3 sends ids[3],
        // the id shown on that row.
        val ids = TimeZone.getAvailableIDs().sorted()
        showPicker(getString(R.string.select_item, getString(R.string.timezone)), ids) { which ->
            binding?.school?.also { presenter?.handleTimeZoneSelected(it, ids[which]) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onDestroy()
        // Dismissing keeps the last picker from staying on screen after the view is gone.
        pickerDialog?.dismiss()
        binding = null
    }

    class ClazzSimpleEditViewHolder(val binding: ItemClazzSimpleEditBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The school's classes (item_clazz_simple_edit): a click edits one, its delete icon removes it.
     */
    class ClazzSimpleEditAdapter(
        private val clazzes: List<Clazz>,
        private val presenter: SchoolEditPresenter?,
        private val eventHandler: SchoolEditFragmentEventHandler
    ) : RecyclerView.Adapter<ClazzSimpleEditViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClazzSimpleEditViewHolder(
            ItemClazzSimpleEditBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                // The presenter and the handler are set once per created row; only the class
                // changes on each bind.
                it.mPresenter = presenter
                it.mActivity = eventHandler
            })

        override fun onBindViewHolder(holder: ClazzSimpleEditViewHolder, position: Int) {
            holder.binding.clazz = clazzes[position]
            // Applied at once, so a recycled row shows its new class before it is drawn.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = clazzes.size
    }
}
