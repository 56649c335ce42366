/*
 * Tracks per-entry download state. It offers lookups by uid, as a suspend call or as LiveData, a
 * scan by download status, and a status move guarded by the current status. Unlike the other DAOs
 * here, it carries no @Repository annotation.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.mineza.lib.db.entities.ContentEntryStatus

@Dao
abstract class ContentEntryStatusDao : BaseDao<ContentEntryStatus> {

    /**
     * Null when no row has that cesUid; the LiveData version emits null in that case.
     */
    @Query("SELECT * FROM ContentEntryStatus WHERE cesUid = :cesUid")
    abstract suspend fun findByUidAsync(cesUid: Long): ContentEntryStatus?

    @Query("SELECT * FROM ContentEntryStatus WHERE cesUid = :cesUid")
    abstract fun findByUidLive(cesUid: Long): LiveData<ContentEntryStatus?>

    /**
     * Returns an empty list when no row has the status.
     */
    @Query("SELECT * FROM ContentEntryStatus WHERE downloadStatus = :downloadStatus")
    abstract suspend fun findByDownloadStatus(downloadStatus: Int): List<ContentEntryStatus>

    /**
     * Moves the entry's download from fromStatus on to toStatus with its progress; 0 when it is no
     * longer in fromStatus (its download was cancelled).
     */
    @Query("UPDATE ContentEntryStatus SET downloadStatus = :toStatus, bytesDownloadSoFar = :bytesDownloadSoFar, totalSize = :totalSize, locallyAvailable = :locallyAvailable WHERE cesUid = :cesUid AND downloadStatus = :fromStatus")
    abstract suspend fun updateDownload(cesUid: Long, fromStatus: Int, toStatus: Int, bytesDownloadSoFar: Long,
                                        totalSize: Long, locallyAvailable: Boolean): Int

}
