package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the students' progress screen of an assignment does for ClazzWorkDetailProgressListPresenter.
 */
interface ClazzWorkDetailProgressListView {

    /**
     * Shows how many students submitted, were marked and did not submit.
     */
    fun showMetrics(metrics: ClazzWorkWithMetrics)

    fun showProgressList(list: DataSource.Factory<Int, ClazzEnrolmentWithClazzWorkProgress>)

    /**
     * Opens the marking of the submission of the student personUid.
     */
    fun openMarking(clazzWorkUid: Long, personUid: Long)

}

/**
 * The students of the class of an assignment (clazzWorkUid), each with their progress on it, for its
 * teachers; a click on a student marks their submission.
 */
class ClazzWorkDetailProgressListPresenter(
    private val view: ClazzWorkDetailProgressListView,
    private val db: UmAppDatabase,
    private val clazzWorkUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    fun onCreate() {
        val now = System.currentTimeMillis()
        view.showProgressList(db.clazzWorkDao.findStudentProgressByClazzWork(clazzWorkUid, SORT_FIRST_NAMES_ASC, "%", now))
        scope.launch {
            val metrics = withContext(Dispatchers.IO) {
                db.clazzWorkDao.findClazzWorkWithMetricsByClazzWorkUidAsync(clazzWorkUid, now)
            } ?: return@launch
            view.showMetrics(metrics)
        }
    }

    fun handleClickEntry(progress: ClazzEnrolmentWithClazzWorkProgress?) {
        progress?.also { view.openMarking(clazzWorkUid, it.personUid) }
    }

    companion object {

        /**
         * The sort order findStudentProgressByClazzWork takes for first names, A to Z.
         */
        const val SORT_FIRST_NAMES_ASC = 7

    }
}
