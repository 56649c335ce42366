/*
 * Room DAO for comments attached to any entity, identified by type and uid. Each query skips
 * inactive comments, and each list query joins the author's Person row, newest added first. The
 * queries select public comments or private ones by sender, recipient or a pair of people. Soft
 * deletion sets the inactive flag and stamps last-changed-by from SyncNode.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson

@Dao
@Repository
abstract class CommentsDao : BaseDao<Comments> {

    /**
     * Non-suspend, so the query runs on the calling thread; an inactive comment gives null.
     */
    @Query("SELECT * FROM Comments WHERE commentsUid = :uid AND NOT commentsInActive")
    abstract fun findByUidAsync(uid: Long): Comments?

    @Query("SELECT Comments.*, Person.* FROM Comments LEFT JOIN Person ON Person.personUid = Comments.commentsPersonUid WHERE Comments.commentsEntityType = :entityType AND Comments.commentsEntityUid = :entityUid AND NOT Comments.commentsInActive AND Comments.commentsPublic ORDER BY Comments.commentsDateTimeAdded DESC")
    abstract fun findPublicByEntityTypeAndUidLive(entityType: Int, entityUid: Long): DataSource.Factory<Int, CommentsWithPerson>

    /**
     * Private comments that personUid either sent or received. Person columns are null when the
     * author has no Person row.
     */
    @Query("SELECT Comments.*, Person.* FROM Comments LEFT JOIN Person ON Person.personUid = Comments.commentsPersonUid WHERE Comments.commentsEntityType = :entityType AND Comments.commentsEntityUid = :entityUid AND NOT Comments.commentsInActive AND NOT Comments.commentsPublic AND (Comments.commentsToPersonUid = :personUid OR Comments.commentsPersonUid = :personUid) ORDER BY Comments.commentsDateTimeAdded DESC")
    abstract fun findPrivateByEntityTypeAndUidAndForPersonLive(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, CommentsWithPerson>

    /**
     * Only private comments addressed to personUid; comments that person wrote to others are left
     * out.
     */
    @Query("SELECT Comments.*, Person.* FROM Comments LEFT JOIN Person ON Person.personUid = Comments.commentsPersonUid WHERE Comments.commentsEntityType = :entityType AND Comments.commentsEntityUid = :entityUid AND NOT Comments.commentsInActive AND NOT Comments.commentsPublic AND Comments.commentsToPersonUid = :personUid ORDER BY Comments.commentsDateTimeAdded DESC")
    abstract fun findPrivateByEntityTypeAndUidAndForPersonLive2(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, CommentsWithPerson>

    /**
     * Only private comments written by personUid, whoever the recipient.
     */
    @Query("SELECT Comments.*, Person.* FROM Comments LEFT JOIN Person ON Person.personUid = Comments.commentsPersonUid WHERE Comments.commentsEntityType = :entityType AND Comments.commentsEntityUid = :entityUid AND NOT Comments.commentsInActive AND NOT Comments.commentsPublic AND Comments.commentsPersonUid = :personUid ORDER BY Comments.commentsDateTimeAdded DESC")
    abstract fun findPrivateByEntityTypeAndUidAndPersonLive(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, CommentsWithPerson>

    /**
     * Matches the same rows as findPrivateByEntityTypeAndUidAndForPersonLive, with personFrom as
     * either sender or recipient.
     */
    @Query("SELECT Comments.*, Person.* FROM Comments LEFT JOIN Person ON Person.personUid = Comments.commentsPersonUid WHERE Comments.commentsEntityType = :entityType AND Comments.commentsEntityUid = :entityUid AND NOT Comments.commentsInActive AND NOT Comments.commentsPublic AND (Comments.commentsPersonUid = :personFrom OR Comments.commentsToPersonUid = :personFrom) ORDER BY Comments.commentsDateTimeAdded DESC")
    abstract fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(entityType: Int, entityUid: Long, personFrom: Long): DataSource.Factory<Int, CommentsWithPerson>

    /**
     * Both directions of one conversation: personFrom 5 and personTo 9 match 5 to 9 and 9 to 5 but
     * not 5 to 7. The result is a plain List loaded at once.
     */
    @Query("SELECT Comments.*, Person.* FROM Comments LEFT JOIN Person ON Person.personUid = Comments.commentsPersonUid WHERE Comments.commentsEntityType = :entityType AND Comments.commentsEntityUid = :entityUid AND NOT Comments.commentsInActive AND NOT Comments.commentsPublic AND ((Comments.commentsPersonUid = :personFrom AND Comments.commentsToPersonUid = :personTo) OR (Comments.commentsPersonUid = :personTo AND Comments.commentsToPersonUid = :personFrom)) ORDER BY Comments.commentsDateTimeAdded DESC")
    abstract fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(entityType: Int, entityUid: Long, personFrom: Long, personTo: Long): List<CommentsWithPerson>

    /**
     * Setting inActive to true hides the comment from every query above, since each one requires
     * NOT commentsInActive.
     */
    @Query("UPDATE Comments SET commentsInActive = :inActive, commentsLCB = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE commentsUid = :uid")
    abstract suspend fun updateInActiveByCommentUid(uid: Long, inActive: Boolean)

    /**
     * Inserts every comment in the list in one call.
     */
    @Insert
    abstract suspend fun insertListAsync(entityList: List<Comments>)

    /**
     * Updates comments matched by primary key.
     */
    @Update
    abstract suspend fun updateListAsync(entityList: List<Comments>)

}
