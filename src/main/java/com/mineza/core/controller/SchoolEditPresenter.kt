package com.mineza.core.controller

import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.generated.locale.MessageID
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.TimeZone

/**
 * What the school edit screen does for SchoolEditPresenter.
 */
interface SchoolEditView {

    fun showSchool(school: SchoolWithHolidayCalendar)

    /**
     * Shows the classes the school will have once saved.
     */
    fun showClazzes(clazzes: List<Clazz>)

    fun showHolidayCalendarPicker(calendars: List<HolidayCalendar>)

    /**
     * Lets the user pick one of clazzes to add to the school.
     */
    fun showClazzPicker(clazzes: List<Clazz>)

    /**
     * Shows the error of the school name field (null for none).
     */
    fun showSchoolNameError(error: String?)

    fun setFieldsEnabled(enabled: Boolean)

    /**
     * The school was saved as schoolUid: leave the screen.
     */
    fun finishWithResult(schoolUid: Long)

}

/**
 * Adds (schoolUid 0) or edits a school: details, gender, holiday calendar, time zone and its classes.
 * Reads through db (the read-only wrapper), saves through repo (the repository).
 */
class SchoolEditPresenter(
    private val view: SchoolEditView,
    private val db: UmAppDatabase,
    private val repo: UmAppDatabase,
    private val schoolUid: Long,
    private val requiredMessage: String
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    private val clazzes = mutableListOf<Clazz>()

    private val removedClazzes = mutableListOf<Clazz>()

    fun onCreate() {
        scope.launch {
            val school = withContext(Dispatchers.IO) {
                if (schoolUid != 0L) db.schoolDao.findByUidWithHolidayCalendarAsync(schoolUid) else null
            } ?: SchoolWithHolidayCalendar().apply {
                schoolTimeZone = TimeZone.getDefault().id
            }
            clazzes.addAll(withContext(Dispatchers.IO) {
                if (schoolUid != 0L) db.clazzDao.findAllClazzesBySchool(schoolUid) else listOf()
            })
            view.showSchool(school)
            view.showClazzes(clazzes.toList())
            view.setFieldsEnabled(true)
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    fun handleClickHolidayCalendar() {
        scope.launch {
            val calendars = withContext(Dispatchers.IO) {
                (db.holidayCalendarDao.findAllHolidaysWithEntriesCount().create()
                    as LimitOffsetDataSource<HolidayCalendarWithNumEntries>).loadRange(0, Int.MAX_VALUE)
            }
            view.showHolidayCalendarPicker(calendars)
        }
    }

    fun handleHolidayCalendarSelected(school: SchoolWithHolidayCalendar, calendar: HolidayCalendar) {
        school.holidayCalendar = calendar
        school.schoolHolidayCalendarUid = calendar.umCalendarUid
        view.showSchool(school)
    }

    fun handleTimeZoneSelected(school: SchoolWithHolidayCalendar, timeZoneId: String) {
        school.schoolTimeZone = timeZoneId
        view.showSchool(school)
    }

    /**
     * Offers the active classes that are not shown as this school's.
     */
    fun handleClickAddClazz() {
        scope.launch {
            val shown = clazzes.map { it.clazzUid }.toSet()
            val candidates = withContext(Dispatchers.IO) { db.clazzDao.findAll() }.filter {
                it.isClazzActive && it.clazzUid !in shown
            }
            view.showClazzPicker(candidates)
        }
    }

    fun handleClazzSelected(clazz: Clazz) {
        removedClazzes.removeAll { it.clazzUid == clazz.clazzUid }
        clazzes.add(clazz)
        view.showClazzes(clazzes.toList())
    }

    fun handleRemoveClazz(clazz: Clazz) {
        clazzes.removeAll { it.clazzUid == clazz.clazzUid }
        if (schoolUid != 0L && clazz.clazzSchoolUid == schoolUid) removedClazzes.add(clazz)
        view.showClazzes(clazzes.toList())
    }

    /**
     * Saves the school (a new one active, with a code to join it) and moves the classes shown into it,
     * those removed out of it.
     */
    fun handleClickSave(school: SchoolWithHolidayCalendar) {
        if (school.schoolName.isNullOrBlank()) {
            view.showSchoolNameError(requiredMessage)
            return
        }
        view.showSchoolNameError(null)
        view.setFieldsEnabled(false)
        scope.launch {
            withContext(Dispatchers.IO) {
                if (school.schoolUid == 0L) {
                    school.schoolActive = true
                    school.schoolCode = randomCode()
                    school.schoolUid = repo.schoolDao.insertAsync(school)
                } else {
                    repo.schoolDao.updateAsync(school)
                }
                clazzes.forEach { it.clazzSchoolUid = school.schoolUid }
                removedClazzes.forEach { it.clazzSchoolUid = 0L }
                repo.clazzDao.updateListAsync(clazzes + removedClazzes)
            }
            view.finishWithResult(school.schoolUid)
        }
    }

    private fun randomCode() = (1..CODE_LENGTH).map { CODE_CHARS.random() }.joinToString("")

    companion object {

        /** School.schoolGender values */
        const val SCHOOL_GENDER_MALE = 1

        const val SCHOOL_GENDER_FEMALE = 2

        const val SCHOOL_GENDER_MIXED = 3

        val GENDER_MESSAGE_ID_MAP: Map<Int, Int> = mapOf(
            SCHOOL_GENDER_MIXED to MessageID.mixed,
            SCHOOL_GENDER_FEMALE to MessageID.female,
            SCHOOL_GENDER_MALE to MessageID.male)

        const val CODE_LENGTH = 6

        private const val CODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    }
}
