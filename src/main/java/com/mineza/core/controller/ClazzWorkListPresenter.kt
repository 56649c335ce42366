package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the assignment list screen does for ClazzWorkListPresenter.
 */
interface ClazzWorkListView {

    /**
     * Shows the assignments the factory gives; showMetrics: with the students' submitted / marked counts.
     */
    fun showClazzWorkList(list: DataSource.Factory<Int, ClazzWorkWithMetrics>, showMetrics: Boolean)

    fun openClazzWorkDetail(clazzWorkUid: Long)

    /**
     * Opens the screen that creates a new assignment in the class.
     */
    fun openNewClazzWork(clazzUid: Long)

    /**
     * Shows or hides the way to create an assignment.
     */
    fun setNewClazzWorkVisible(visible: Boolean)

}

/**
 * The assignments of the class clazzUid, as the signed-in person (accountPersonUid) may see them:
 * a teacher of the class (or an admin) sees all, with metrics, and may add; a student sees those started.
 */
class ClazzWorkListPresenter(
    private val view: ClazzWorkListView,
    private val db: UmAppDatabase,
    private val clazzUid: Long,
    private val accountPersonUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    fun onCreate() {
        scope.launch {
            val role = withContext(Dispatchers.IO) { clazzRole(db, accountPersonUid, clazzUid) }
            val teacher = role == ClazzWorkConstants.ROLE_TEACHER
            view.setNewClazzWorkVisible(teacher)
            view.showClazzWorkList(db.clazzWorkDao.findWithMetricsByClazzUidLive(clazzUid, role,
                System.currentTimeMillis(), SORT_DUE_DATE_ASC, "%"), teacher)
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    fun handleClickEntry(clazzWork: ClazzWorkWithMetrics?) {
        clazzWork?.also { view.openClazzWorkDetail(it.clazzWorkUid) }
    }

    fun handleClickCreateNew() {
        view.openNewClazzWork(clazzUid)
    }

    companion object {

        /**
         * The sort order findWithMetricsByClazzUidLive takes for the due date, soonest first.
         */
        const val SORT_DUE_DATE_ASC = 1

    }
}

/**
 * The role personUid has in the class clazzUid: ROLE_TEACHER for a teacher or an admin, else the
 * role of the enrolment (ROLE_STUDENT, or 0 for none).
 */
suspend fun clazzRole(db: UmAppDatabase, personUid: Long, clazzUid: Long): Int {
    if (db.personDao.personIsAdmin(personUid)) return ClazzWorkConstants.ROLE_TEACHER
    return db.clazzEnrolmentDao.findByPersonUidAndClazzUidAsync(personUid, clazzUid)?.clazzEnrolmentRole ?: 0
}
