/*
 * Room DAO for Report rows. It covers paged and live listing of active reports, single-report
 * lookups, bulk visibility changes and bulk replace. Filters treat reportInactive as a boolean,
 * and both UPDATE statements stamp reportLastChangedBy from the SyncNode table.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.Report

@Dao
@Repository
abstract class ReportDao : BaseDao<Report> {

    /**
     * Runs a caller-built SupportSQLiteQuery. Room cannot check this SQL at compile time, so the
     * query must return columns that map onto Report.
     */
    @RawQuery
    abstract fun getResults(query: SupportSQLiteQuery): List<Report>

    /**
     * Within each priority, :sortOrder picks the title order: 1 sorts reportTitle ascending, 2
     * descending, and any other value leaves priority alone. searchBit goes straight into LIKE, so
     * the caller supplies wildcards, for example '%sales%'. Only reports owned by personUid with
     * the given isTemplate value are returned.
     */
    @Query("SELECT * FROM REPORT WHERE NOT reportInactive AND reportOwnerUid = :personUid AND isTemplate = :isTemplate AND reportTitle LIKE :searchBit ORDER BY priority, CASE(:sortOrder) WHEN 1 THEN Report.reportTitle ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN Report.reportTitle ELSE '' END DESC")
    abstract fun findAllActiveReport(searchBit: String, personUid: Long, sortOrder: Int, isTemplate: Boolean): DataSource.Factory<Int, Report>

    @Query("SELECT * FROM Report WHERE reportUid = :entityUid")
    abstract suspend fun findByUid(entityUid: Long): Report?

    @Update
    abstract suspend fun updateAsync(entity: Report)

    @Query("SELECT * From Report WHERE reportUid = :uid")
    abstract fun findByUidLive(uid: Long): LiveData<Report?>

    @Query("SELECT * FROM REPORT WHERE NOT reportInactive AND isTemplate = :isTemplate ORDER BY priority ASC")
    abstract fun findAllActiveReportLive(isTemplate: Boolean): LiveData<List<Report?>?>

    @Query("SELECT * FROM REPORT WHERE NOT reportInactive AND isTemplate = :isTemplate ORDER BY priority ASC")
    abstract fun findAllActiveReportList(isTemplate: Boolean): List<Report?>

    /**
     * reportLastChangedBy takes the nodeClientId of the first SyncNode row. With an empty SyncNode
     * table the subquery yields NULL.
     */
    @Query("UPDATE Report SET reportInactive = :inactive, reportLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE reportUid = :uid")
    abstract fun updateReportInactive(inactive: Boolean, uid: Long)

    /**
     * Returns the subset of uidList that exists; for example, [1, 2, 3] with only 2 stored yields
     * [2]. Without ORDER BY, the order is not fixed.
     */
    @Query("SELECT reportUid FROM Report WHERE reportUid IN (:uidList)")
    abstract fun findByUidList(uidList: List<Long>): List<Long>

    /**
     * Assigns rather than flips: every listed report gets reportInactive = toggleVisibility, so
     * true drops them from the active queries above.
     */
    @Query("UPDATE Report SET reportInactive = :toggleVisibility, reportLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE reportUid IN (:selectedItem)")
    abstract suspend fun toggleVisibilityReportItems(toggleVisibility: Boolean, selectedItem: List<Long>)

    /**
     * On a uid conflict, REPLACE deletes the existing row and inserts the new one, so a report
     * with an existing reportUid is overwritten whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceList(entityList: List<@JvmWildcard Report>)

}
