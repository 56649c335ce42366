/*
 * Edits a class in place. onCreate loads the class, or builds a new one, along with its schedules
 * into the presenter's own fields. Each handle...Selected method changes the entity and calls
 * onEntityChanged, which pushes the feature flags and the entity to the view again. The school and
 * holiday calendar pickers load every matching row off the main thread before showing. Schedules
 * are tracked by object identity, and schedules already saved but then removed are marked inactive
 * at save rather than deleted.
 */
package com.mineza.core.controller

import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.generated.locale.MessageID
import com.mineza.core.model.BitmaskFlag
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries
import com.mineza.lib.db.entities.Schedule
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.TimeZone

/**
 * The screen that edits a class.
 */
interface ClazzEdit2View {

    var entity: ClazzWithHolidayCalendarAndSchool?

    var clazzSchedules: List<Schedule>

    /**
     * There is one flag per FEATURES entry, checked only when all of that feature's bits are set
     * in clazzFeatures.
     */
    var featuresBitmaskFlags: List<BitmaskFlag>

    /**
     * handleClickSave sets these, and clears both to null at the start of each attempt.
     */
    var clazzStartDateError: String?

    var clazzEndDateError: String?

    var fieldsEnabled: Boolean

    fun showSchoolPicker(schools: List<School>)

    fun showHolidayCalendarPicker(calendars: List<HolidayCalendar>)

    fun finishWithResult(clazzUid: Long)

}

/**
 * Edits a class (clazzUid, 0 for a new one): its dates, time zone, school, holiday calendar, features
 * and schedules; handleClickSave checks the dates and saves it with its schedules.
 * getText gives the text of a MessageID.
 */
class ClazzEdit2Presenter(private val view: ClazzEdit2View, private val db: UmAppDatabase,
                          private val repo: UmAppDatabase,
                          private val clazzUid: Long, private val accountPersonUid: Long,
                          private val scope: CoroutineScope, private val getText: (Int) -> String) {

    /**
     * This is null until onCreate's coroutine finishes, so the handlers that use it change nothing
     * before then.
     */
    private var entity: ClazzWithHolidayCalendarAndSchool? = null

    /**
     * This is the working list shown to the view. Items are compared with ===, so an edited
     * schedule is the same object and keeps its place.
     */
    private val schedules = mutableListOf<Schedule>()

    /**
     * This holds only schedules that were already saved (scheduleUid not 0). Unsaved ones are
     * simply dropped from the list.
     */
    private val removedSchedules = mutableListOf<Schedule>()

    fun onCreate() {
        // Fields stay disabled until the class is loaded or built.
        view.fieldsEnabled = false
        scope.launch {
            val clazz = if (clazzUid != 0L) {
                db.clazzDao.findByUidWithHolidayCalendarAsync(clazzUid)
            } else {
                null
            } ?: ClazzWithHolidayCalendarAndSchool().apply {
                isClazzActive = true
                clazzTimeZone = TimeZone.getDefault().id
                clazzEndTime = Long.MAX_VALUE
            }
            // Clearing first keeps a repeated onCreate from adding the same schedules twice.
            schedules.clear()
            if (clazzUid != 0L) {
                schedules.addAll(db.scheduleDao.findAllSchedulesByClazzUidAsync(clazzUid) ?: listOf())
            }
            entity = clazz
            onEntityChanged()
            view.clazzSchedules = schedules.toList()
            view.fieldsEnabled = true
        }
    }

    /**
     * Shows the entity again, with the flags of its features.
     */
    private fun onEntityChanged() {
        val clazz = entity ?: return
        // For example, with clazzFeatures 40 (8 + 32) both flags are set; with 8, attendance is
        // set and class work is not.
        view.featuresBitmaskFlags = FEATURES.map { (flag, messageId) ->
            BitmaskFlag(flag, messageId, (clazz.clazzFeatures and flag) == flag)
        }
        view.entity = clazz
    }

    /**
     * Adds a schedule, or puts an edited one (the same object) back in its place.
     */
    fun handleAddOrEditSchedule(schedule: Schedule) {
        if (schedules.none { it === schedule }) {
            schedules.add(schedule)
        }
        view.clazzSchedules = schedules.toList()
    }

    fun handleRemoveSchedule(schedule: Schedule) {
        schedules.removeAll { it === schedule }
        // A schedule never saved has uid 0 and needs no database change.
        if (schedule.scheduleUid != 0L) {
            removedSchedules.add(schedule)
        }
        view.clazzSchedules = schedules.toList()
    }

    fun handleTimeZoneSelected(timeZone: TimeZone) {
        entity?.clazzTimeZone = timeZone.id
        onEntityChanged()
    }

    fun handleFeaturesSelected(features: Long) {
        entity?.clazzFeatures = features
        onEntityChanged()
    }

    fun handleClickSchool() {
        scope.launch {
            // The data source is cast to get loadRange, and loadRange(0, Int.MAX_VALUE) reads
            // every row at once on the IO dispatcher. "%" matches any name.
            val schools = withContext(Dispatchers.IO) {
                (db.schoolDao.findAllActiveSchoolWithMemberCountAndLocationName("%", accountPersonUid,
                    ClazzListPresenter.PERMISSION_SCHOOL_SELECT, 1).create()
                    as LimitOffsetDataSource<SchoolWithMemberCountAndLocation>).loadRange(0, Int.MAX_VALUE)
            }
            view.showSchoolPicker(schools)
        }
    }

    fun handleSchoolSelected(school: School) {
        entity?.also {
            it.school = school
            it.clazzSchoolUid = school.schoolUid
        }
        onEntityChanged()
    }

    fun handleClickHolidayCalendar() {
        scope.launch {
            val calendars = withContext(Dispatchers.IO) {
                (db.holidayCalendarDao.findAllHolidaysWithEntriesCount().create()
                    as LimitOffsetDataSource<HolidayCalendarWithNumEntries>)
                    .loadRange(0, Int.MAX_VALUE)
            }
            view.showHolidayCalendarPicker(calendars)
        }
    }

    fun handleHolidayCalendarSelected(calendar: HolidayCalendar) {
        entity?.also {
            it.holidayCalendar = calendar
            it.clazzHolidayUMCalendarUid = calendar.umCalendarUid
        }
        onEntityChanged()
    }

    fun handleClickSave(clazz: ClazzWithHolidayCalendarAndSchool) {
        view.clazzStartDateError = null
        view.clazzEndDateError = null
        // A start time of 0 means no start date was picked.
        if (clazz.clazzStartTime == 0L) {
            view.clazzStartDateError = getText(MessageID.field_required_prompt)
            return
        }
        // An end time of 0 counts as no end. Otherwise the end must be later than the start, so an
        // end equal to the start is rejected.
        if (clazz.clazzEndTime != 0L && clazz.clazzEndTime <= clazz.clazzStartTime) {
            view.clazzEndDateError = getText(MessageID.end_is_before_start_error)
            return
        }
        view.fieldsEnabled = false
        scope.launch {
            // A new class gets its join code and its database uid here, before its schedules are
            // given that uid.
            if (clazz.clazzUid == 0L) {
                clazz.clazzCode = randomCode()
                clazz.clazzUid = repo.clazzDao.insertAsync(clazz)
            } else {
                repo.clazzDao.updateAsync(clazz)
            }
            // Every schedule is pointed at the class, which matters for a new class whose uid was
            // only just assigned.
            schedules.forEach { it.scheduleClazzUid = clazz.clazzUid }
            // Unsaved schedules are inserted as active, and saved ones are updated with their
            // edits.
            repo.scheduleDao.insertListAsync(schedules.filter { it.scheduleUid == 0L }
                .onEach { it.scheduleActive = true })
            repo.scheduleDao.updateListAsync(schedules.filter { it.scheduleUid != 0L })
            withContext(Dispatchers.IO) {
                // Removed schedules are marked inactive rather than deleted.
                removedSchedules.forEach { repo.scheduleDao.updateScheduleActivated(it.scheduleUid, false) }
            }
            view.finishWithResult(clazz.clazzUid)
        }
    }

    companion object {

        /** Clazz.clazzFeatures bits */
        const val CLAZZ_FEATURE_ATTENDANCE = 8L

        const val CLAZZ_FEATURE_CLAZZWORK = 32L

        /** The features a class can have, each with its label */
        val FEATURES = listOf(CLAZZ_FEATURE_ATTENDANCE to MessageID.attendance,
            CLAZZ_FEATURE_CLAZZWORK to MessageID.clazz_work)

        /**
         * These are 32 characters with no I, O, 0 or 1. Six picks give 32^6 = 1,073,741,824
         * possible codes.
         */
        private const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"

        /**
         * A new class's code, that people enter to join it.
         */
        fun randomCode(): String = (1..6).map { CODE_CHARS.random() }.joinToString("")

    }
}
