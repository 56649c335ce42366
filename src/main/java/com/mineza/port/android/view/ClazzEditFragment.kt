/*
 * Edits a class through ClazzEdit2Presenter, made in onCreate with the class uid (0 when absent),
 * the account person uid, this fragment's scope and a message-text lookup. The presenter drives
 * the screen by setting the overridden properties, and each setter stores the value and pushes it
 * into the binding when one exists. School and holiday calendar use list dialogs. Time zone,
 * features and schedules open dialog fragments targeted at this fragment, which report back
 * through onTimeZoneSelected, onFeaturesSelected and onScheduleEdited, each forwarding to the
 * presenter. Save passes entity to the presenter, and finishWithResult goes back.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ClazzEdit2Presenter
import com.mineza.core.controller.ClazzEdit2View
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.model.BitmaskFlag
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.Schedule
import com.mineza.lib.db.entities.School
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ACCOUNT_PERSON_UID
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ENTITY_UID
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentClazzEditBinding
import com.qualetec.mineza.databinding.ItemScheduleBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.TimeZone

/**
 * Takes the clicks of the class edit screen: the pickers and the schedules.
 */
interface ClazzEdit2ActivityEventHandler {

    fun handleClickSchool()

    fun handleClickTimeZone()

    fun showHolidayCalendarPicker()

    fun showFeaturePicker()

    fun showNewScheduleDialog()

    fun showEditScheduleDialog(schedule: Schedule?)

}

/**
 * Edits a class (argument entityUid, 0 for a new one); the menu saves it and goes back.
 */
class ClazzEditFragment : Fragment(), ClazzEdit2View, ClazzEdit2ActivityEventHandler {

    var binding: FragmentClazzEditBinding? = null

    /**
     * Made in onCreate, before any view exists, and kept across view recreation.
     */
    var presenter: ClazzEdit2Presenter? = null

    private val scope = MainScope()

    /**
     * Made per view in onCreateView and dropped in onDestroyView.
     */
    private var scheduleAdapter: ScheduleRecyclerAdapter? = null

    override var entity: ClazzWithHolidayCalendarAndSchool? = null
        set(value) {
            field = value
            binding?.clazz = value
        }

    override var clazzSchedules: List<Schedule> = listOf()
        set(value) {
            field = value
            // With no adapter the list stays in the field and is given to the next adapter made in
            // onCreateView.
            scheduleAdapter?.schedules = value
        }

    override var featuresBitmaskFlags: List<BitmaskFlag> = listOf()
        set(value) {
            field = value
            binding?.featuresBitmaskFlags = value
        }

    override var clazzStartDateError: String? = null
        set(value) {
            field = value
            binding?.clazzStartDateError = value
        }

    override var clazzEndDateError: String? = null
        set(value) {
            field = value
            binding?.clazzEndDateError = value
        }

    override var fieldsEnabled: Boolean = false
        set(value) {
            field = value
            binding?.fieldsEnabled = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val args = requireArguments()
        val db: UmAppDatabase = appDatabase()
        presenter = ClazzEdit2Presenter(this, db, appRepository(), args.getString(ARG_ENTITY_UID)?.toLong() ?: 0L,
            args.getString(ARG_ACCOUNT_PERSON_UID)?.toLong() ?: 0L, scope) { requireContext().getMessageIdText(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // presenter is set in onCreate, which runs before onCreateView, so the !! holds. The new
        // adapter starts with the schedules already received.
        scheduleAdapter = ScheduleRecyclerAdapter(this, presenter!!).also { it.schedules = clazzSchedules }
        binding = FragmentClazzEditBinding.inflate(inflater, container, false).also {
            it.activityEventHandler = this
            it.activityClazzEditScheduleRecyclerview.layoutManager = LinearLayoutManager(requireContext())
            it.activityClazzEditScheduleRecyclerview.adapter = scheduleAdapter
        }
        requireActivity().setTitle(R.string.edit_clazz)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null entity means nothing has loaded yet, so the presenter is started. Otherwise the
        // view is being recreated, and the stored values are assigned to themselves so their
        // setters push them into the new binding.
        if (entity == null) {
            presenter?.onCreate()
        } else {
            entity = entity
            featuresBitmaskFlags = featuresBitmaskFlags
            fieldsEnabled = fieldsEnabled
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.clazz_screens_menu_save, Menu.NONE, R.string.save)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clazz_screens_menu_save) {
            // With no entity loaded, save does nothing, but the item still counts as handled.
            entity?.also { presenter?.handleClickSave(it) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun handleClickSchool() {
        presenter?.handleClickSchool()
    }

    override fun showSchoolPicker(schools: List<School>) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.select_item, getString(R.string.school)))
            .setItems(schools.map { it.schoolName ?: "" }.toTypedArray()) { _, which ->
                presenter?.handleSchoolSelected(schools[which])
            }
            .show()
    }

    /**
     * This overload shows nothing itself; it asks the presenter, which answers through the
     * list-taking showHolidayCalendarPicker below.
     */
    override fun showHolidayCalendarPicker() {
        presenter?.handleClickHolidayCalendar()
    }

    override fun showHolidayCalendarPicker(calendars: List<HolidayCalendar>) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.select_item, getString(R.string.holiday_calendar)))
            .setItems(calendars.map { it.umCalendarName ?: "" }.toTypedArray()) { _, which ->
                presenter?.handleHolidayCalendarSelected(calendars[which])
            }
            .show()
    }

    override fun handleClickTimeZone() {
        // The picker gets this fragment as its target and the tag "timezone"; onTimeZoneSelected
        // is the method that takes its choice.
        TimeZoneListFragment().also { it.setTargetFragment(this, 0) }.show(parentFragmentManager, "timezone")
    }

    /**
     * The time zone picked in TimeZoneListFragment.
     */
    fun onTimeZoneSelected(timeZone: TimeZone) {
        presenter?.handleTimeZoneSelected(timeZone)
    }

    override fun showFeaturePicker() {
        BitmaskEditFragment().also {
            // Each flag is copied, so switches in the dialog leave featuresBitmaskFlags untouched;
            // only a Done mask sent back through onFeaturesSelected reaches the presenter, and
            // Cancel drops the copies.
            it.flags = featuresBitmaskFlags.map { flag -> flag.copy() }
            it.setTargetFragment(this, 0)
        }.show(parentFragmentManager, "features")
    }

    /**
     * The features picked in BitmaskEditFragment.
     */
    fun onFeaturesSelected(features: Long) {
        presenter?.handleFeaturesSelected(features)
    }

    override fun showNewScheduleDialog() {
        // A new schedule is a default Schedule passed to the same edit dialog.
        showEditScheduleDialog(Schedule())
    }

    override fun showEditScheduleDialog(schedule: Schedule?) {
        ScheduleEditFragment().also {
            // A null schedule is replaced with a default one, so the dialog always has one to
            // edit.
            it.schedule = schedule ?: Schedule()
            it.setTargetFragment(this, 0)
        }.show(parentFragmentManager, "schedule")
    }

    /**
     * The schedule edited in ScheduleEditFragment.
     */
    fun onScheduleEdited(schedule: Schedule) {
        presenter?.handleAddOrEditSchedule(schedule)
    }

    override fun finishWithResult(clazzUid: Long) {
        (activity as? MainActivity)?.goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Dropped with the view, so schedule updates before the next onCreateView only reach the
        // field.
        scheduleAdapter = null
    }

    override fun onDestroy() {
        // The presenter's coroutines end with the fragment, not with its view.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The schedules of the class being edited (item_schedule): a click edits one, its menu icon removes it.
     */
    class ScheduleRecyclerAdapter(private val activityEventHandler: ClazzEdit2ActivityEventHandler,
                                  private val presenter: ClazzEdit2Presenter)
        : RecyclerView.Adapter<ScheduleRecyclerAdapter.ScheduleViewHolder>() {

        var schedules: List<Schedule> = listOf()
            set(value) {
                field = value
                // Every row is redrawn for each new list.
                notifyDataSetChanged()
            }

        class ScheduleViewHolder(val binding: ItemScheduleBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduleViewHolder(
            ItemScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                /**
                 * The handler and presenter are set once per holder, when it is made; binding a
                 * position only changes the schedule.
                 */
                it.setMActivity(activityEventHandler)
                it.setMPresenter(presenter)
            })

        override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
            holder.binding.schedule = schedules[position]
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = schedules.size
    }
}
