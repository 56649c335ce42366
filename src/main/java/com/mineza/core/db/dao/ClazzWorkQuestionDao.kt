/*
 * Room DAO for clazz work questions. It reads a question by uid, blocking or suspending, and
 * toggles its active flag while stamping last-changed-by from SyncNode. It lists a clazz work's
 * active questions joined to their active options, and optionally to one person's active
 * responses, as flat rows with one row per combination. List insert and update complete it.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionRow
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponseRow

@Dao
@Repository
abstract class ClazzWorkQuestionDao : BaseDao<ClazzWorkQuestion> {

    /**
     * Unlike the list queries below, neither uid lookup filters on clazzWorkQuestionActive, so
     * inactive questions are still returned.
     */
    @Query("SELECT * FROM ClazzWorkQuestion WHERE clazzWorkQuestionUid = :uid")
    abstract fun findByUid(uid: Long): ClazzWorkQuestion?

    @Query("SELECT * FROM ClazzWorkQuestion WHERE clazzWorkQuestionUid = :uid")
    abstract suspend fun findByUidAsync(uid: Long): ClazzWorkQuestion?

    @Query("UPDATE ClazzWorkQuestion SET clazzWorkQuestionActive = :active, clazzWorkQuestionLCB = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE clazzWorkQuestionUid = :clazzWorkQuestionUid")
    abstract suspend fun updateActiveByClazzWorkQuestionUid(clazzWorkQuestionUid: Long, active: Boolean)

    /**
     * One row per question and active option pair. The option-active test sits in the ON clause,
     * so a question with no active options still appears once with null option columns. A question
     * with 3 active options gives 3 rows. There is no ORDER BY, so row order is not fixed.
     */
    @Query("SELECT ClazzWorkQuestion.* , ClazzWorkQuestionOption.* FROM ClazzWorkQuestion LEFT JOIN ClazzWorkQuestionOption ON ClazzWorkQuestionOption.clazzWorkQuestionOptionQuestionUid = ClazzWorkQuestion.clazzWorkQuestionUid AND CAST(ClazzWorkQuestionOption.clazzWorkQuestionOptionActive AS INTEGER) = 1 WHERE ClazzWorkQuestion.clazzWorkQuestionClazzWorkUid = :clazzWorkUid AND CAST(ClazzWorkQuestion.clazzWorkQuestionActive AS INTEGER) = 1\t")
    abstract suspend fun findAllActiveQuestionsWithOptionsInClazzWorkAsList(clazzWorkUid: Long): List<ClazzWorkQuestionAndOptionRow>

    /**
     * Options and responses multiply: a question with 2 active options and 2 active responses by
     * personUid yields 4 rows. Because the response conditions are in the ON clause, a question
     * the person has not answered still appears with null response columns.
     */
    @Query("SELECT ClazzWorkQuestion.* , ClazzWorkQuestionOption.*, ClazzWorkQuestionResponse.* FROM ClazzWorkQuestion LEFT JOIN ClazzWorkQuestionOption ON ClazzWorkQuestionOption.clazzWorkQuestionOptionQuestionUid = ClazzWorkQuestion.clazzWorkQuestionUid AND CAST(ClazzWorkQuestionOption.clazzWorkQuestionOptionActive AS INTEGER) = 1 LEFT JOIN ClazzWorkQuestionResponse ON ClazzWorkQuestionResponse.clazzWorkQuestionResponseQuestionUid = ClazzWorkQuestion.clazzWorkQuestionUid AND CAST(clazzWorkQuestionResponseInactive AS INTEGER) = 0 AND clazzWorkQuestionResponsePersonUid = :personUid WHERE ClazzWorkQuestion.clazzWorkQuestionClazzWorkUid = :clazzWorkUid AND CAST(ClazzWorkQuestion.clazzWorkQuestionActive AS INTEGER) = 1\t")
    abstract suspend fun findAllQuestionsAndOptionsWithResponse(clazzWorkUid: Long, personUid: Long): List<ClazzWorkQuestionAndOptionWithResponseRow>

    /**
     * Inserts every question in the list in one call.
     */
    @Insert
    abstract suspend fun insertListAsync(entityList: List<ClazzWorkQuestion>)

    /**
     * Updates rows matched by primary key; unknown keys are skipped.
     */
    @Update
    abstract suspend fun updateListAsync(entityList: List<ClazzWorkQuestion>)

}
