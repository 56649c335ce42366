/*
 * Room DAO for question options: updates one option, toggles its active flag, and inserts or
 * updates lists.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ClazzWorkQuestionOption

@Dao
@Repository
abstract class ClazzWorkQuestionOptionDao : BaseDao<ClazzWorkQuestionOption> {

    /**
     * Returns the number of rows updated, which is 0 when no row has the entity's primary key.
     */
    @Update
    abstract suspend fun updateAsync(entity: ClazzWorkQuestionOption): Int

    /**
     * Only the active column changes; no last-changed-by value is written here.
     */
    @Query("UPDATE ClazzWorkQuestionOption SET clazzWorkQuestionOptionActive = :active WHERE clazzWorkQuestionOptionUid = :clazzWorkQuestionOptionUid")
    abstract suspend fun updateActiveByQuestionOptionUid(clazzWorkQuestionOptionUid: Long, active: Boolean)

    @Insert
    abstract suspend fun insertListAsync(entityList: List<@JvmWildcard ClazzWorkQuestionOption>)

    @Update
    abstract suspend fun updateListAsync(entityList: List<@JvmWildcard ClazzWorkQuestionOption>)

}
