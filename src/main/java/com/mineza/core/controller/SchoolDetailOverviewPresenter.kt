/*
 * Shows a school's classes at once as a live paged list, then reads the school and whether the
 * signed-in person may update it, and shows both. Its coroutines run on its own scope, which
 * onDestroy cancels.
 */
package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the school overview screen does for SchoolDetailOverviewPresenter.
 */
interface SchoolDetailOverviewView {

    /**
     * Shows the school; its code only when schoolCodeVisible.
     */
    fun showSchool(school: SchoolWithHolidayCalendar, schoolCodeVisible: Boolean)

    fun showClazzes(list: DataSource.Factory<Int, ClazzWithListDisplayDetails>)

    fun openClazz(clazzUid: Long)

}

/**
 * A school (schoolUid) with its holiday calendar and its active classes; the school code is shown to
 * those who may update the school (accountPersonUid).
 */
class SchoolDetailOverviewPresenter(
    private val view: SchoolDetailOverviewView,
    private val db: UmAppDatabase,
    private val schoolUid: Long,
    private val accountPersonUid: Long
) {

    /**
     * Has its own Job, so onDestroy stops any load still running.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    fun onCreate() {
        // Each class row is copied into a ClazzWithListDisplayDetails with only its uid, name and
        // description.
        view.showClazzes(db.clazzDao.findAllClazzesBySchoolLive(schoolUid).map { clazz ->
            ClazzWithListDisplayDetails().also {
                it.clazzUid = clazz.clazzUid
                it.clazzName = clazz.clazzName
                it.clazzDesc = clazz.clazzDesc
            }
        })
        scope.launch {
            // A school that is not found is shown as an empty one.
            val school = withContext(Dispatchers.IO) {
                db.schoolDao.findByUidWithHolidayCalendarAsync(schoolUid)
            } ?: SchoolWithHolidayCalendar()
            val codeVisible = withContext(Dispatchers.IO) {
                // The code is shown only to a person with the school update permission.
                db.schoolDao.personHasPermissionWithSchool(accountPersonUid, schoolUid,
                    SchoolListPresenter.PERMISSION_SCHOOL_UPDATE)
            }
            view.showSchool(school, codeVisible)
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    fun handleClickClazz(clazz: ClazzWithListDisplayDetails?) {
        // A null row opens nothing.
        clazz?.also { view.openClazz(it.clazzUid) }
    }

}
