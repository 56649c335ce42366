/*
 * Declares the Room queries and writes for LeavingReason rows, on top of BaseDao's single-entity
 * and list operations.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.UidAndLabel

@Dao
@Repository
abstract class LeavingReasonDao : BaseDao<LeavingReason> {

    /**
     * Returns a paging factory over every LeavingReason row, with no ORDER BY.
     */
    @Query("SELECT * FROM LeavingReason")
    abstract fun findAllReasons(): DataSource.Factory<Int, LeavingReason>

    /**
     * Returns every row at once as a plain list, not as LiveData.
     */
    @Query("SELECT * FROM LeavingReason")
    abstract fun findAllReasonsLive(): List<LeavingReason>

    @Query("SELECT * FROM LeavingReason WHERE leavingReasonUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): LeavingReason?

    @Query("SELECT leavingReasonUid FROM LeavingReason WHERE leavingReasonUid IN (:uidList)")
    abstract fun findByUidList(uidList: List<Long>): List<Long>

    @Query("SELECT * FROM LeavingReason WHERE leavingReasonUid = :uid")
    abstract fun findByUidLive(uid: Long): LiveData<LeavingReason?>

    /**
     * The columns are renamed uid and labelName so Room fills UidAndLabel by name. Uids with no
     * row are left out, and an empty list gives an empty result.
     */
    @Query("SELECT LeavingReason.leavingReasonUid AS uid, LeavingReason.leavingReasonTitle AS labelName FROM LeavingReason WHERE leavingReasonUid IN (:uidList)")
    abstract suspend fun getReasonsFromUids(uidList: List<Long>): List<UidAndLabel>

    /**
     * REPLACE deletes any existing row with the same key and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceList(entityList: List<LeavingReason>)

    /**
     * Returns the number of rows updated.
     */
    @Update
    abstract suspend fun updateAsync(entity: LeavingReason): Int

}
