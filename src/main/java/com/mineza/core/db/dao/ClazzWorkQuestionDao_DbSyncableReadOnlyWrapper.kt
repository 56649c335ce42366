/*
 * Wraps a ClazzWorkQuestionDao so that it can be read but not written. Each query override passes
 * its arguments unchanged to the wrapped dao and returns that dao's result. Every insert and
 * update override throws IllegalStateException without touching the wrapped dao. No state is kept
 * beyond the wrapped dao, so calls need no particular order.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionRow
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponseRow

/**
 * The wrapped dao is the only field, and every read goes through it. Subclassing
 * ClazzWorkQuestionDao lets this wrapper stand wherever that dao type is expected.
 */
class ClazzWorkQuestionDao_DbSyncableReadOnlyWrapper(private val _dao: ClazzWorkQuestionDao) : ClazzWorkQuestionDao() {
    override fun findByUid(uid: Long): ClazzWorkQuestion? {
        return _dao.findByUid(uid)
    }

    override suspend fun findByUidAsync(uid: Long): ClazzWorkQuestion? {
        return _dao.findByUidAsync(uid)
    }

    override suspend fun findAllActiveQuestionsWithOptionsInClazzWorkAsList(clazzWorkUid: Long): List<ClazzWorkQuestionAndOptionRow> {
        return _dao.findAllActiveQuestionsWithOptionsInClazzWorkAsList(clazzWorkUid)
    }

    override suspend fun findAllQuestionsAndOptionsWithResponse(clazzWorkUid: Long, personUid: Long): List<ClazzWorkQuestionAndOptionWithResponseRow> {
        return _dao.findAllQuestionsAndOptionsWithResponse(clazzWorkUid, personUid)
    }

    override fun insert(entity: ClazzWorkQuestion): Long {
        // A write fails with IllegalStateException instead of reaching _dao, so a caller holding
        // this wrapper finds out at the call that the entity cannot be changed through it.
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: ClazzWorkQuestion): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Like the single-entity insert and update, list inserts and updates throw instead of reaching
     * the wrapped dao.
     */
    override fun insertList(entityList: List<ClazzWorkQuestion>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateList(entityList: List<ClazzWorkQuestion>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: ClazzWorkQuestion) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertListAsync(entityList: List<ClazzWorkQuestion>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun updateListAsync(entityList: List<ClazzWorkQuestion>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Setting the active flag by question uid counts as a write and throws the same way, even
     * though it takes no entity.
     */
    override suspend fun updateActiveByClazzWorkQuestionUid(clazzWorkQuestionUid: Long, active: Boolean) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
