/*
 * Room DAO for CustomField rows: one suspending update and two lookups by customFieldUid, one as
 * LiveData and one suspending, on top of the writes declared in BaseDao.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.mineza.lib.db.entities.CustomField

@Dao
abstract class CustomFieldDao : BaseDao<CustomField> {

    /**
     * Returns the number of rows changed, which is 0 when no row has the entity's key.
     */
    @Update
    abstract suspend fun updateAsync(entity: CustomField): Int

    @Query("SELECT * FROM CustomField WHERE customFieldUid = :uid")
    abstract fun findByUidLive(uid: Long): LiveData<CustomField?>

    @Query("SELECT * FROM CustomField WHERE customFieldUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): CustomField?

}
