/*
 * On invoke, replaces the held ClazzWork locally through the load helper's repository sync helper;
 * a null ClazzWork makes the call do nothing.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzWork

class ClazzWorkDao_Repo_findByUidAsync_loadHelper_doorWithTransaction(
    private val database: RoomDatabase,
    private val loadHelper: ClazzWorkDao_Repo_findByUidAsync_loadHelper,
    private val work: ClazzWork?,
) {

    suspend operator fun invoke() {
        if (work != null) {
            loadHelper.repo._syncHelper._replaceClazzWork(listOf(work))
        }
    }

}
