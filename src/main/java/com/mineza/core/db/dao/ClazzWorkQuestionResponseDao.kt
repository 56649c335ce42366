/*
 * Room DAO that reads one active question response by uid and updates a response.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse

@Dao
@Repository
abstract class ClazzWorkQuestionResponseDao : BaseDao<ClazzWorkQuestionResponse> {

    /**
     * Not a suspend function, so the query runs on the calling thread; an inactive response
     * returns null.
     */
    @Query("SELECT * FROM ClazzWorkQuestionResponse WHERE clazzWorkQuestionResponseUid = :uid AND CAST(clazzWorkQuestionResponseInactive AS INTEGER) = 0")
    abstract fun findByUidAsync(uid: Long): ClazzWorkQuestionResponse?

    @Update
    abstract suspend fun updateAsync(entity: ClazzWorkQuestionResponse): Int

}
