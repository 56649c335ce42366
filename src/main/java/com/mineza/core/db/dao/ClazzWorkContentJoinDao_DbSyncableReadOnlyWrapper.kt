/*
 * Lets callers read the content joins of a clazz work through an existing ClazzWorkContentJoinDao
 * while refusing every write. Each query override passes its arguments unchanged to _dao and
 * returns that DAO's result. Each write override throws IllegalStateException without calling
 * _dao, so no write reaches the database through this object.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.ClazzWorkContentJoin
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

/**
 * Read-only wrapper: queries are delegated to the wrapped DAO, while attempts to modify a
 * syncable entity through the DB fail.
 */
class ClazzWorkContentJoinDao_DbSyncableReadOnlyWrapper(private val _dao: ClazzWorkContentJoinDao): ClazzWorkContentJoinDao() {


    /**
     * The nullable result comes straight from _dao, and this wrapper adds no default or check.
     */
    override suspend fun findByUidAsync(clazzWorkContentJoinUid: Long): ClazzWorkContentJoin? =
            _dao.findByUidAsync(clazzWorkContentJoinUid)


    /**
     * Declared to return a count, but callers never get one: the call always ends in
     * IllegalStateException, so code that reads the returned count never runs past this call.
     */
    override suspend fun deactivateJoin(clazzWorkContentJoinUid: Long): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


    override suspend fun findAllContentByClazzWorkUidAsync(clazzWorkUid: Long,
                                                           personUid: Long):
            List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> =
            _dao.findAllContentByClazzWorkUidAsync(clazzWorkUid, personUid)


    /**
     * The paging factory is the one _dao builds, so the wrapped DAO loads the pages, not this
     * wrapper.
     */
    override fun findAllContentByClazzWorkUidDF(clazzWorkUid: Long,
                                                personUid: Long):
            DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> =
            _dao.findAllContentByClazzWorkUidDF(clazzWorkUid, personUid)


    /**
     * This update takes a uid and a flag rather than an entity, yet it is blocked like the entity
     * writes.
     */
    override suspend fun updateInActiveByClazzWorkQuestionUid(uid: Long, active: Boolean) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


    override fun insert(entity: ClazzWorkContentJoin): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


    override suspend fun insertAsync(entity: ClazzWorkContentJoin): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


    /**
     * insertList and updateList, and their async forms, are blocked in the same way as insert,
     * insertAsync and update.
     */
    override fun insertList(entityList: List<ClazzWorkContentJoin>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


    /**
     * InterruptedException is declared for Java callers, but the body can only throw
     * IllegalStateException.
     */
    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<ClazzWorkContentJoin>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


    override fun update(entity: ClazzWorkContentJoin) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


    override suspend fun insertListAsync(entityList: List<ClazzWorkContentJoin>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


    override suspend fun updateListAsync(entityList: List<ClazzWorkContentJoin>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

}
