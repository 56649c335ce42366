/*
 * Room DAO for SyncResult rows; getLatestTimeStamp reads the newest timestamp through descending
 * order and LIMIT 1.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.SyncResult

@Dao
abstract class SyncResultDao : BaseDao<SyncResult> {

    @Query("SELECT timestamp from SyncResult ORDER BY timestamp DESC LIMIT 1")
    abstract suspend fun getLatestTimeStamp(): Long

}
