package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the school list screen does for SchoolListPresenter.
 */
interface SchoolListView {

    /**
     * Shows the schools the factory gives, each with its numbers of students and teachers.
     */
    fun showSchoolList(list: DataSource.Factory<Int, SchoolWithMemberCountAndLocation>)

    /**
     * Shows or hides the way to add a school.
     */
    fun setAddSchoolVisible(visible: Boolean)

    fun openSchoolDetail(schoolUid: Long)

    fun openNewSchool()

}

/**
 * The active schools the signed-in person (accountPersonUid) may see, filtered by name; a click opens one.
 */
class SchoolListPresenter(
    private val view: SchoolListView,
    private val db: UmAppDatabase,
    private val accountPersonUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    fun onCreate() {
        updateFilter(null)
        scope.launch {
            view.setAddSchoolVisible(withContext(Dispatchers.IO) {
                db.entityRoleDao.userHasTableLevelPermission(accountPersonUid, PERMISSION_SCHOOL_INSERT)
            })
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    /**
     * Lists the schools whose name contains searchText (all for null or blank), by name.
     */
    fun updateFilter(searchText: String?) {
        view.showSchoolList(db.schoolDao.findAllActiveSchoolWithMemberCountAndLocationName(
            "%${searchText?.trim() ?: ""}%", accountPersonUid, PERMISSION_SCHOOL_SELECT, SORT_NAME_ASC))
    }

    fun handleClickEntry(school: SchoolWithMemberCountAndLocation?) {
        school?.also { view.openSchoolDetail(it.schoolUid) }
    }

    fun handleClickCreateNew() {
        view.openNewSchool()
    }

    companion object {

        /** Role.rolePermissions bits for schools (as the role screen lists them) */
        const val PERMISSION_SCHOOL_SELECT = 524288L

        const val PERMISSION_SCHOOL_INSERT = 1048576L

        const val PERMISSION_SCHOOL_UPDATE = 2097152L

        /** sortOrder of SchoolDao.findAllActiveSchoolWithMemberCountAndLocationName: by name, A to Z */
        const val SORT_NAME_ASC = 1

    }
}
