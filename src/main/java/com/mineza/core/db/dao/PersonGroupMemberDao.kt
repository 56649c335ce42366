/*
 * Declares Room queries over PersonGroupMember rows. Every query matches only rows whose
 * groupMemberActive is true, so inactive memberships are skipped by reads and left untouched by
 * updates.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.PersonGroupMember

@Dao
@Repository
abstract class PersonGroupMemberDao : BaseDao<PersonGroupMember> {

    @Query("SELECT * FROM PersonGroupMember WHERE groupMemberPersonUid = :personUid AND PersonGroupMember.groupMemberActive")
    abstract suspend fun findAllGroupWherePersonIsIn(personUid: Long): List<PersonGroupMember>

    @Query("SELECT * FROM PersonGroupMember WHERE groupMemberGroupUid = :groupUid AND groupMemberPersonUid = :personUid AND PersonGroupMember.groupMemberActive")
    abstract suspend fun checkPersonBelongsToGroup(groupUid: Long, personUid: Long): List<PersonGroupMember>

    /**
     * Moves a person's active row from oldGroup to newGroup and sets groupMemberLastChangedBy to
     * nodeClientId from one SyncNode row, NULL if SyncNode is empty; it returns the number of rows
     * changed.
     */
    @Query("UPDATE PersonGroupMember SET groupMemberGroupUid = :newGroup, groupMemberLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE groupMemberPersonUid = :personUid AND groupMemberGroupUid = :oldGroup AND PersonGroupMember.groupMemberActive")
    abstract suspend fun moveGroupAsync(personUid: Long, newGroup: Long, oldGroup: Long): Int

    /**
     * Marks the membership inactive instead of deleting it, so the row stays but later queries
     * here skip it.
     */
    @Query("UPDATE PersonGroupMember SET groupMemberActive = 0, groupMemberLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE groupMemberPersonUid = :personUid AND groupMemberGroupUid = :groupUid AND PersonGroupMember.groupMemberActive")
    abstract suspend fun setGroupMemberToInActive(personUid: Long, groupUid: Long)

}
