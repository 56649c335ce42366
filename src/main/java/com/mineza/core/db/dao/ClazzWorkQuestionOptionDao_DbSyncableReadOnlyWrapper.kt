package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestionOption

/**
 * Wraps _dao so that single-entity inserts and updates always throw IllegalStateException. Only
 * the list insert and update methods reach the wrapped DAO.
 */
class ClazzWorkQuestionOptionDao_DbSyncableReadOnlyWrapper(
        private val _dao: ClazzWorkQuestionOptionDao
): ClazzWorkQuestionOptionDao() {

    /**
     * Throws before touching _dao, so no row is written and no count is returned.
     */
    override suspend fun updateAsync(entity: ClazzWorkQuestionOption): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun updateActiveByQuestionOptionUid(clazzWorkQuestionOptionUid: Long, active: Boolean) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: ClazzWorkQuestionOption): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: ClazzWorkQuestionOption): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Forwarded unchanged to _dao, so an empty or duplicate-containing list is handled however
     * _dao handles it.
     */
    override fun insertList(entityList: List<ClazzWorkQuestionOption>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<ClazzWorkQuestionOption>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: ClazzWorkQuestionOption) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertListAsync(entityList: List<ClazzWorkQuestionOption>) {
        _dao.insertListAsync(entityList)
    }

    override suspend fun updateListAsync(entityList: List<ClazzWorkQuestionOption>) {
        _dao.updateListAsync(entityList)
    }
}
