/*
 * Room DAO for CustomFieldValueOption. It has a suspending update that returns the changed-row
 * count, and a suspending lookup by customFieldValueOptionUid that yields null when no row
 * matches.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.mineza.lib.db.entities.CustomFieldValueOption

@Dao
abstract class CustomFieldValueOptionDao : BaseDao<CustomFieldValueOption> {

    @Update
    abstract suspend fun updateAsync(entity: CustomFieldValueOption): Int

    @Query("SELECT * FROM CustomFieldValueOption WHERE customFieldValueOptionUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): CustomFieldValueOption?

}
