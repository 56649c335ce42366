/*
 * Feeds the class overview screen. onCreate hands the view two live queries, one for the class
 * with its display details as of the current time and one for its schedules, then asks on the
 * given scope whether the account's person holds the add-student permission for this class. The
 * answer sets clazzCodeVisible.
 */
package com.mineza.core.controller

import androidx.lifecycle.LiveData
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.Schedule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The overview of a class: its details, schedules, and its code for those who may add students.
 */
interface ClazzDetailOverviewView {

    var clazz: LiveData<ClazzWithDisplayDetails?>?

    var scheduleList: LiveData<List<Schedule>>?

    var clazzCodeVisible: Boolean

}

class ClazzDetailOverviewPresenter(private val view: ClazzDetailOverviewView, private val db: UmAppDatabase,
                                   private val clazzUid: Long, private val accountPersonUid: Long,
                                   private val scope: CoroutineScope) {

    fun onCreate() {
        view.clazz = db.clazzDao.getClazzWithDisplayDetails(clazzUid, System.currentTimeMillis())
        view.scheduleList = db.scheduleDao.findAllSchedulesByClazzUidAsLiveList(clazzUid)
        scope.launch {
            // This is set inside the coroutine, so it lands after both live queries are assigned;
            // until then the view keeps whatever value it already had.
            view.clazzCodeVisible = db.clazzDao.personHasPermissionWithClazz(accountPersonUid, clazzUid,
                ClazzListPresenter.PERMISSION_CLAZZ_ADD_STUDENT)
        }
    }

}
