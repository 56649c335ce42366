package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.School
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the school detail screen (its tabs) does for SchoolDetailPresenter.
 */
interface SchoolDetailView {

    /**
     * Shows the school; canEdit when the signed-in person may update it.
     */
    fun showSchool(school: School, canEdit: Boolean)

    fun openSchoolEdit(schoolUid: Long)

}

/**
 * The school (schoolUid) whose overview, staff and students the detail screen shows in tabs; it can be
 * edited by those who may update it (accountPersonUid).
 */
class SchoolDetailPresenter(
    private val view: SchoolDetailView,
    private val db: UmAppDatabase,
    private val schoolUid: Long,
    private val accountPersonUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    fun onCreate() {
        scope.launch {
            val school = withContext(Dispatchers.IO) { db.schoolDao.findByUidAsync(schoolUid) } ?: return@launch
            val canEdit = withContext(Dispatchers.IO) {
                db.schoolDao.personHasPermissionWithSchool(accountPersonUid, schoolUid,
                    SchoolListPresenter.PERMISSION_SCHOOL_UPDATE)
            }
            view.showSchool(school, canEdit)
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    fun handleClickEdit() {
        view.openSchoolEdit(schoolUid)
    }

}
