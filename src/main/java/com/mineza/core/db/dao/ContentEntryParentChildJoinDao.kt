/*
 * Declares the Room reads and writes on the table that links a parent content entry to a child
 * entry. Every insert here uses REPLACE, so a row whose primary key already exists is deleted and
 * written again. Parents are looked up by child uid, and children by parent uid. The recursive
 * query walks the tree downward from one entry, seeded with join uid 0. It pairs each entry it
 * reaches with the join that led there and with that entry's container that has the latest
 * cntLastModified.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer

@Dao
@Repository
abstract class ContentEntryParentChildJoinDao : BaseDao<ContentEntryParentChildJoin> {

    /**
     * insertListAsync and replaceList do the same REPLACE insert, one suspending and one blocking.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertListAsync(entityList: List<ContentEntryParentChildJoin>)

    /**
     * Both sides are LEFT JOINs, but the WHERE needs both parent and child publik to be true. A
     * join whose parent or child entry is missing gives NULL there and is dropped, so this acts
     * like an inner join.
     */
    @Query("SELECT ContentEntryParentChildJoin.* FROM ContentEntryParentChildJoin LEFT JOIN ContentEntry parentEntry ON ContentEntryParentChildJoin.cepcjParentContentEntryUid = parentEntry.contentEntryUid LEFT JOIN ContentEntry childEntry ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = childEntry.contentEntryUid WHERE parentEntry.publik AND childEntry.publik")
    abstract fun publicContentEntryParentChildJoins(): List<ContentEntryParentChildJoin>

    @Query("SELECT * FROM ContentEntryParentChildJoin")
    abstract fun all(): List<ContentEntryParentChildJoin>

    /**
     * When a child has several parents, LIMIT 1 without ORDER BY returns whichever matching row
     * SQLite reaches first.
     */
    @Query("SELECT * FROM ContentEntryParentChildJoin WHERE cepcjChildContentEntryUid = :childEntryContentUid LIMIT 1")
    abstract fun findParentByChildUuids(childEntryContentUid: Long): ContentEntryParentChildJoin?

    @Query("SELECT * FROM ContentEntryParentChildJoin WHERE cepcjChildContentEntryUid = :childEntryContentUid")
    abstract fun findListOfParentsByChildUuid(childEntryContentUid: Long): List<ContentEntryParentChildJoin>

    @Query("SELECT * FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = :parentUid")
    abstract fun findListOfChildsByParentUuid(parentUid: Long): List<ContentEntryParentChildJoin>

    /**
     * Returns null when no join links exactly this parent to this child.
     */
    @Query("SELECT * FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = :parentUid AND cepcjChildContentEntryUid = :childUid LIMIT 1")
    abstract fun findJoinByParentChildUuids(parentUid: Long, childUid: Long): ContentEntryParentChildJoin?

    @Query("WITH RECURSIVE ContentEntry_recursive(contentEntryUid, cepcjUid) AS (SELECT :contentEntryUid, 0 UNION SELECT ContentEntryParentChildJoin.cepcjChildContentEntryUid, ContentEntryParentChildJoin.cepcjUid FROM ContentEntryParentChildJoin, ContentEntry_recursive WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ContentEntry_recursive.contentEntryUid) SELECT ContentEntry.*, ContentEntryParentChildJoin.*, Container.* FROM ContentEntry_recursive JOIN ContentEntry ON ContentEntry.contentEntryUid = ContentEntry_recursive.contentEntryUid LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjUid = ContentEntry_recursive.cepcjUid LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1)")
    abstract suspend fun getParentChildContainerRecursiveAsync(contentEntryUid: Long): List<ContentEntryWithParentChildJoinAndMostRecentContainer>

    /**
     * Top entries are those that are a parent in some join and a child in none. With joins 1→2 and
     * 2→3, only entry 1 is returned.
     */
    @Query("SELECT ContentEntry.* FROM ContentEntry WHERE NOT EXISTS(SELECT cepcjUid FROM ContentEntryParentChildJoin WHERE cepcjChildContentEntryUid = ContentEntry.contentEntryUid) AND EXISTS(SELECT cepcjUid FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = ContentEntry.contentEntryUid)")
    abstract suspend fun selectTopEntries(): List<ContentEntry>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceList(entries: List<ContentEntryParentChildJoin>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWithReplace(parentChildJoinDao: ContentEntryParentChildJoin)

    /**
     * cepcjLastChangedBy is taken from the first SyncNode row; with no SyncNode row the subquery
     * yields NULL.
     */
    @Query("UPDATE ContentEntryParentChildJoin SET cepcjParentContentEntryUid = :contentEntryUid, cepcjLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE cepcjUid IN (:selectedItems)")
    abstract suspend fun moveListOfEntriesToNewParent(contentEntryUid: Long, selectedItems: List<Long>)

}
