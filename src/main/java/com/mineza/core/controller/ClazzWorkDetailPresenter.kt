package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the assignment screen (tabs) does for ClazzWorkDetailPresenter.
 */
interface ClazzWorkDetailView {

    /**
     * Shows the assignment; teacher: the signed-in person teaches its class (sees the students' progress
     * and may edit it).
     */
    fun showClazzWork(clazzWork: ClazzWork, teacher: Boolean)

    fun openEdit(clazzWorkUid: Long)

}

/**
 * An assignment (clazzWorkUid) in tabs, for the signed-in person (accountPersonUid).
 */
class ClazzWorkDetailPresenter(
    private val view: ClazzWorkDetailView,
    private val db: UmAppDatabase,
    private val clazzWorkUid: Long,
    private val accountPersonUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    fun onCreate() {
        scope.launch {
            val loaded = withContext(Dispatchers.IO) {
                db.clazzWorkDao.findByUidAsync(clazzWorkUid)?.let {
                    it to (clazzRole(db, accountPersonUid, it.clazzWorkClazzUid) == ClazzWorkConstants.ROLE_TEACHER)
                }
            } ?: return@launch
            view.showClazzWork(loaded.first, loaded.second)
        }
    }

    fun handleClickEdit() {
        view.openEdit(clazzWorkUid)
    }

}
