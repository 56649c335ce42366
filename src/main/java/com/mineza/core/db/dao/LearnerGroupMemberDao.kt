/*
 * Declares LearnerGroupMember queries that join each member to their Person row, filtered by one
 * learner group and one content entry through GroupLearningSession.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.LearnerGroupMember
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson

@Dao
@Repository
abstract class LearnerGroupMemberDao : BaseDao<LearnerGroupMember> {

    /**
     * GroupLearningSession is left-joined, but the WHERE on its columns keeps only members of the
     * group whose session has that content. A member with no Person row still appears, with null
     * person columns. Rows are ordered by learnerGroupMemberRole ascending, and the factory serves
     * them as pages.
     */
    @Query("SELECT LearnerGroupMember.*, Person.* FROM LearnerGroupMember LEFT JOIN Person ON LearnerGroupMember.learnerGroupMemberPersonUid = Person.personUid LEFT JOIN GroupLearningSession ON GroupLearningSession.groupLearningSessionLearnerGroupUid = LearnerGroupMember.learnerGroupMemberLgUid WHERE GroupLearningSession.groupLearningSessionLearnerGroupUid = :learnerGroupUid AND GroupLearningSession.groupLearningSessionContentUid = :contentEntryUid ORDER BY learnerGroupMemberRole ASC")
    abstract fun findLearnerGroupMembersByGroupIdAndEntry(learnerGroupUid: Long, contentEntryUid: Long): DataSource.Factory<Int, LearnerGroupMemberWithPerson>

    /**
     * Runs the same SQL and loads the full result as one List.
     */
    @Query("SELECT LearnerGroupMember.*, Person.* FROM LearnerGroupMember LEFT JOIN Person ON LearnerGroupMember.learnerGroupMemberPersonUid = Person.personUid LEFT JOIN GroupLearningSession ON GroupLearningSession.groupLearningSessionLearnerGroupUid = LearnerGroupMember.learnerGroupMemberLgUid WHERE GroupLearningSession.groupLearningSessionLearnerGroupUid = :learnerGroupUid AND GroupLearningSession.groupLearningSessionContentUid = :contentEntryUid ORDER BY learnerGroupMemberRole ASC")
    abstract fun findLearnerGroupMembersByGroupIdAndEntryList(learnerGroupUid: Long, contentEntryUid: Long): List<LearnerGroupMemberWithPerson>

}
