/*
 * Room DAO for CustomFieldValue. It provides a suspending list insert and list update, and looks
 * up the value one entity holds for one custom field.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mineza.lib.db.entities.CustomFieldValue

@Dao
abstract class CustomFieldValueDao : BaseDao<CustomFieldValue> {

    /**
     * Room's default conflict strategy applies here, so a row whose key already exists makes the
     * insert fail.
     */
    @Insert
    abstract suspend fun insertListAsync(entityList: List<@JvmSuppressWildcards CustomFieldValue>)

    @Update
    abstract suspend fun updateListAsync(entityList: List<@JvmSuppressWildcards CustomFieldValue>)

    /**
     * Matches on both the field uid and the entity uid. It returns null when the entity has no
     * value for that field, and the blocking variant below runs the same query.
     */
    @Query("SELECT * FROM CustomFieldValue WHERE customFieldValueFieldUid = :fieldUid AND customFieldValueEntityUid = :entityUid")
    abstract suspend fun findValueByCustomFieldUidAndEntityUid(fieldUid: Long, entityUid: Long): CustomFieldValue?

    @Query("SELECT * FROM CustomFieldValue WHERE customFieldValueFieldUid = :fieldUid AND customFieldValueEntityUid = :entityUid")
    abstract fun findValueByCustomFieldUidAndEntityUidSync(fieldUid: Long, entityUid: Long): CustomFieldValue?

}
