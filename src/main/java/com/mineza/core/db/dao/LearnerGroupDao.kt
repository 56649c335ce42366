/*
 * Room DAO for LearnerGroup that adds two queries for the groups linked to a content entry through
 * GroupLearningSession, one as a paging factory and one as a list.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.LearnerGroup

@Dao
@Repository
abstract class LearnerGroupDao : BaseDao<LearnerGroup> {

    /**
     * The WHERE on a GroupLearningSession column drops groups with no matching session, as an
     * inner join would. A group with two sessions for the entry appears twice.
     */
    @Query("SELECT LearnerGroup.* FROM LearnerGroup LEFT JOIN GroupLearningSession ON GroupLearningSession.groupLearningSessionLearnerGroupUid = LearnerGroup.learnerGroupUid WHERE GroupLearningSession.groupLearningSessionContentUid = :contentEntryUid")
    abstract fun findGroupsForEntryAsync(contentEntryUid: Long): DataSource.Factory<Int, LearnerGroup>

    @Query("SELECT LearnerGroup.* FROM LearnerGroup LEFT JOIN GroupLearningSession ON GroupLearningSession.groupLearningSessionLearnerGroupUid = LearnerGroup.learnerGroupUid WHERE GroupLearningSession.groupLearningSessionContentUid = :contentEntryUid")
    abstract fun findGroupListForEntry(contentEntryUid: Long): List<LearnerGroup>

}
