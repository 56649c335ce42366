/*
 * Reads and writes ContentEntryProgress rows for one content entry and person. Both lookups see
 * only the row whose active flag, cast to an integer, equals 1.
 * updateProgressByContentEntryAndPerson has no such filter, so it overwrites progress and status
 * on every row of the pair. It also sets lastChangedBy from the first SyncNode row's nodeClientId
 * and returns the number of rows changed.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ContentEntryProgress

@Dao
@Repository
abstract class ContentEntryProgressDao : BaseDao<ContentEntryProgress> {

    @Update
    abstract suspend fun updateAsync(contentEntryProgress: ContentEntryProgress): Int

    /**
     * Null when no active row matches; if several match, Room maps only the first.
     */
    @Query("SELECT * FROM ContentEntryProgress WHERE contentEntryProgress.contentEntryProgressContentEntryUid = :contentEntryUid AND contentEntryProgressPersonUid = :personUid AND CAST(contentEntryProgressActive AS INTEGER) = 1")
    abstract fun getProgressByContentAndPerson(contentEntryUid: Long, personUid: Long): ContentEntryProgress?

    @Query("SELECT * FROM ContentEntryProgress WHERE contentEntryProgress.contentEntryProgressContentEntryUid = :contentEntryUid AND contentEntryProgressPersonUid = :personUid AND CAST(contentEntryProgressActive AS INTEGER) = 1")
    abstract suspend fun getProgressByContentAndPersonAsync(contentEntryUid: Long, personUid: Long): ContentEntryProgress?

    @Query("UPDATE ContentEntryProgress SET contentEntryProgressProgress = :progress, contentEntryProgressStatusFlag = :status, contentEntryProgressLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE contentEntryProgressContentEntryUid = :contentEntryUid AND contentEntryProgressPersonUid = :personUid")
    abstract fun updateProgressByContentEntryAndPerson(contentEntryUid: Long, personUid: Long, progress: Int, status: Int): Int

}
