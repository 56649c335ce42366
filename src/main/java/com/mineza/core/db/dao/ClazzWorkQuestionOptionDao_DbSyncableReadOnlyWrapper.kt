/*
 * Gives a ClazzWorkQuestionOptionDao that refuses writes: every overridden insert and update,
 * blocking or suspending, throws IllegalStateException with one shared message instead of
 * returning a count, id or Unit. Suspending variants throw inside the calling coroutine.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestionOption

/**
 * Wraps _dao so that single-entity and list inserts and updates always throw
 * IllegalStateException. None of them reach the wrapped DAO.
 */
class ClazzWorkQuestionOptionDao_DbSyncableReadOnlyWrapper(
        private val _dao: ClazzWorkQuestionOptionDao
): ClazzWorkQuestionOptionDao() {

    /**
     * The declared Int row count is never produced, so callers get the exception instead.
     */
    override suspend fun updateAsync(entity: ClazzWorkQuestionOption): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Blocked for every uid and either value of active, so toggling an option fails too.
     */
    override suspend fun updateActiveByQuestionOptionUid(clazzWorkQuestionOptionUid: Long, active: Boolean) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * No Long id is returned, so code that reads the result must handle the exception.
     */
    override fun insert(entity: ClazzWorkQuestionOption): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: ClazzWorkQuestionOption): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Throws before touching _dao, whatever the list holds, so no row is written.
     */
    override fun insertList(entityList: List<ClazzWorkQuestionOption>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Like insertList, this throws even when the list is empty.
     */
    override fun updateList(entityList: List<ClazzWorkQuestionOption>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: ClazzWorkQuestionOption) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertListAsync(entityList: List<ClazzWorkQuestionOption>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun updateListAsync(entityList: List<ClazzWorkQuestionOption>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
