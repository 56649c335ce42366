/*
 * Holds a ClazzLog list and, when invoked, passes it to _replaceClazzLog on the load helper
 * repository's sync helper. invoke opens no transaction itself.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzLog

/**
 * Repository transaction runnable: handles storing result entity in database
 */
@Suppress("RESOURCE_WRAPPER_OPEN_IN_TYPE_DECLARATION", "RedundantVisibilityModifier",
        "UnusedImport", "LocalVariableName", "CanBeVal", "PropertyName", "EXPERIMENTAL_IS_NOT_ENABLED")
public class FindByClazzUidAsyncTransaction(
        private val database: RoomDatabase,
        private val loadHelper: ClazzLogDaoRepoFindByClazzUidAsyncHelper,
        private val seClazzLog: List<ClazzLog>
        ) {

    public suspend fun invoke() {
        loadHelper.repo._syncHelper._replaceClazzLog(seClazzLog)
    }
}
