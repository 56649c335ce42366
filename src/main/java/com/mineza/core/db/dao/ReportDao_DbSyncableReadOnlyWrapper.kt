/*
 * Wraps a ReportDao so that reads pass straight to the wrapped DAO and every write it overrides
 * throws IllegalStateException. Callers get the same query results, including the paging factory
 * and LiveData, but inserting, updating, replacing or toggling reports through this wrapper fails
 * before reaching the database.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery

import com.mineza.lib.db.entities.Report

/**
 * The wrapper keeps no state of its own; as a ReportDao subclass it can stand wherever a ReportDao
 * is expected.
 */
class ReportDao_DbSyncableReadOnlyWrapper(private val _dao: ReportDao) : ReportDao() {

    override suspend fun updateAsync(entity: Report) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: Report): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: Report): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Even a flag change such as marking a report inactive counts as a modification and is
     * refused.
     */
    override fun updateReportInactive(inactive: Boolean, uid: Long) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Throws for any list, even an empty one, because the body never looks at selectedItem.
     */
    override suspend fun toggleVisibilityReportItems(toggleVisibility: Boolean, selectedItem: List<Long>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * The raw query is passed on unchanged and the wrapped DAO's list is returned as is.
     */
    override fun getResults(query: SupportSQLiteQuery): List<Report> {
        return _dao.getResults(query)
    }

    override fun findAllActiveReport(searchBit: String, personUid: Long, sortOrder: Int, isTemplate: Boolean): DataSource.Factory<Int, Report> {
        return _dao.findAllActiveReport(searchBit, personUid, sortOrder, isTemplate)
    }

    override suspend fun findByUid(entityUid: Long): Report? {
        return _dao.findByUid(entityUid)
    }

    override fun findByUidLive(uid: Long): LiveData<Report?> {
        return _dao.findByUidLive(uid)
    }

    override fun findAllActiveReportLive(isTemplate: Boolean): LiveData<List<Report?>?> {
        return _dao.findAllActiveReportLive(isTemplate)
    }

    override fun findAllActiveReportList(isTemplate: Boolean): List<Report?> {
        return _dao.findAllActiveReportList(isTemplate)
    }

    override fun findByUidList(uidList: List<Long>): List<Long> {
        return _dao.findByUidList(uidList)
    }

    /**
     * The list writes replaceList, insertList and updateList throw like the
     * single-entity writes, so this wrapper also blocks bulk changes.
     */
    override fun replaceList(entityList: List<Report>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }


    override fun insertList(entityList: List<Report>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateList(entityList: List<Report>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * The single-entity update fails the same way as updateList.
     */
    override fun update(entity: Report) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

}
