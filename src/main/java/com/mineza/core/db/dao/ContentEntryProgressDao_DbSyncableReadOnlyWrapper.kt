/*
 * Wraps a ContentEntryProgressDao so that reads pass through to the wrapped instance, while every
 * write it overrides throws IllegalStateException. Both progress lookups, blocking and suspending,
 * delegate with the same arguments and return the delegate's result, null included. Each insert,
 * update and progress update fails before it reaches the delegate, so callers must write through a
 * different DAO.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryProgress

/**
 * _dao receives only the read calls; no write path ever reaches it.
 */
class ContentEntryProgressDao_DbSyncableReadOnlyWrapper(private val _dao: ContentEntryProgressDao) : ContentEntryProgressDao() {

    /**
     * Throws before it can return an Int, so no row count is ever produced.
     */
    override suspend fun updateAsync(contentEntryProgress: ContentEntryProgress): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun getProgressByContentAndPerson(contentEntryUid: Long,
            personUid: Long): ContentEntryProgress? {
        return _dao.getProgressByContentAndPerson(contentEntryUid,personUid)
    }

    override suspend fun getProgressByContentAndPersonAsync(contentEntryUid: Long,
            personUid: Long): ContentEntryProgress? {
        return _dao.getProgressByContentAndPersonAsync(contentEntryUid,personUid)
    }

    override fun updateProgressByContentEntryAndPerson(contentEntryUid: Long, personUid: Long,
            progress: Int, status: Int): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: ContentEntryProgress): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: ContentEntryProgress): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * List inserts and list updates are refused as well.
     */
    override fun insertList(entityList: List<ContentEntryProgress>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateList(entityList: List<ContentEntryProgress>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: ContentEntryProgress) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


}
