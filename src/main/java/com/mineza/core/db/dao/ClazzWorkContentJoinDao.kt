/*
 * Room DAO for the rows that link a clazz work to content entries. It looks up one active link by
 * uid and soft-deletes links by setting the inactive flag while stamping the last-changed-by
 * column with the first SyncNode's nodeClientId. It lists the linked content with the person's
 * progress, parent-child join, status and newest container, either all at once or as a paging
 * source. Both list queries share one SQL text. Inserts and updates work on whole lists.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ClazzWorkContentJoin
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

@Dao
@Repository
abstract class ClazzWorkContentJoinDao : BaseDao<ClazzWorkContentJoin> {

    /**
     * An inactive link counts as absent, so this returns null both for an unknown uid and for a
     * deactivated one; the flag is cast to INTEGER so that 0 means active.
     */
    @Query("SELECT * FROM ClazzWorkContentJoin WHERE clazzWorkContentJoinUid = :clazzWorkContentJoinUid AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0")
    abstract suspend fun findByUidAsync(clazzWorkContentJoinUid: Long): ClazzWorkContentJoin?

    @Query("UPDATE ClazzWorkContentJoin SET clazzWorkContentJoinInactive = 1, clazzWorkContentJoinLCB = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE clazzWorkContentJoinUid = :clazzWorkContentJoinUid")
    abstract suspend fun deactivateJoin(clazzWorkContentJoinUid: Long): Int

    /**
     * Each join is a LEFT JOIN, but NOT ContentEntry.ceInactive drops any link whose content entry
     * is missing, since the NULL flag makes the condition fail. Progress is joined only when
     * active and owned by personUid. Container is the entry's one most recently modified
     * container. With personUid 0 only public entries remain: an entry with publik false is
     * excluded. An entry with two parent-child joins yields two rows, ordered by title, then
     * childIndex, then uid.
     */
    @Query("SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, Container.*, ContentEntryProgress.* FROM ClazzWorkContentJoin LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid AND ContentEntryProgress.contentEntryProgressPersonUid = :personUid AND ContentEntryProgress.contentEntryProgressActive LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1) WHERE ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = :clazzWorkUid AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0 AND NOT ContentEntry.ceInactive AND (ContentEntry.publik OR :personUid != 0) ORDER BY ContentEntry.title ASC , ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid")
    abstract suspend fun findAllContentByClazzWorkUidAsync(clazzWorkUid: Long, personUid: Long): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Same SQL as findAllContentByClazzWorkUidAsync, returned as a paging DataSource.Factory so
     * rows load page by page; a change to one query must be made to both.
     */
    @Query("SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, Container.*, ContentEntryProgress.* FROM ClazzWorkContentJoin LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid AND ContentEntryProgress.contentEntryProgressPersonUid = :personUid AND ContentEntryProgress.contentEntryProgressActive LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1) WHERE ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = :clazzWorkUid AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0 AND NOT ContentEntry.ceInactive AND (ContentEntry.publik OR :personUid != 0) ORDER BY ContentEntry.title ASC , ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid")
    abstract fun findAllContentByClazzWorkUidDF(clazzWorkUid: Long, personUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * The active argument is written straight into clazzWorkContentJoinInactive, so true
     * deactivates the join, as deactivateJoin does, and false restores it; the last-changed-by
     * column is stamped either way.
     */
    @Query("UPDATE ClazzWorkContentJoin SET clazzWorkContentJoinInactive = :active, clazzWorkContentJoinLCB = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE clazzWorkContentJoinUid = :uid")
    abstract suspend fun updateInActiveByClazzWorkQuestionUid(uid: Long, active: Boolean)

    @Insert
    abstract suspend fun insertListAsync(entityList: List<@JvmWildcard ClazzWorkContentJoin>)

    /**
     * Rows are matched by primary key; list items with no matching row change nothing.
     */
    @Update
    abstract suspend fun updateListAsync(entityList: List<@JvmWildcard ClazzWorkContentJoin>)

}
