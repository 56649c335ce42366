/*
 * Room DAO for clazz work submissions: lookup by uid, the active submissions of a clazz work,
 * update, and the finished but unmarked ones.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ClazzWorkSubmission

@Dao
@Repository
abstract class ClazzWorkSubmissionDao : BaseDao<ClazzWorkSubmission> {

    /**
     * Not suspend despite its name, so it runs on the calling thread; an inactive submission
     * returns null.
     */
    @Query("SELECT * FROM ClazzWorkSubmission WHERE clazzWorkSubmissionUid = :clazzWorkSubmissionUid AND CAST(clazzWorkSubmissionInactive AS INTEGER) = 0")
    abstract fun findByUidAsync(clazzWorkSubmissionUid: Long): ClazzWorkSubmission?

    @Query("SELECT * FROM ClazzWorkSubmission WHERE clazzWorkSubmissionClazzWorkUid = :clazzWorkUid AND CAST(clazzWorkSubmissionInactive AS INTEGER) = 0")
    abstract suspend fun findByClazzWorkUidAsync(clazzWorkUid: Long): List<ClazzWorkSubmission>

    /**
     * Returns the count of updated rows, 0 if the primary key matches nothing.
     */
    @Update
    abstract suspend fun updateAsync(entity: ClazzWorkSubmission): Int

    /**
     * A value of 0 means the time is unset. Finished is non-zero and marked is 0, so a submission
     * finished but never marked is returned, while a marked or unfinished one is not. The newest
     * finished come first.
     */
    @Query("SELECT * FROM ClazzWorkSubmission WHERE ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = :clazzWorkUid AND CAST(clazzWorkSubmissionInactive AS INTEGER) = 0 AND ClazzWorkSubmission.clazzWorkSubmissionDateTimeMarked = 0 AND ClazzWorkSubmission.clazzWorkSubmissionDateTimeFinished != 0 ORDER BY clazzWorkSubmissionDateTimeFinished DESC")
    abstract suspend fun findCompletedUnMarkedSubmissionsByClazzWorkUid(clazzWorkUid: Long): List<ClazzWorkSubmission>

}
