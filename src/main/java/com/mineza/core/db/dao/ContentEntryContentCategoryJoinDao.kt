/*
 * Declares the Room queries on links between content entries and content categories. One lists the
 * links whose entry has publik set. The other finds a single link by its category uid and entry
 * uid.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin

@Dao
@Repository
abstract class ContentEntryContentCategoryJoinDao : BaseDao<ContentEntryContentCategoryJoin> {

    /**
     * The WHERE test on ContentEntry.publik drops any link whose entry row is missing, even though
     * the join is a LEFT JOIN.
     */
    @Query("SELECT ContentEntryContentCategoryJoin.* FROM ContentEntryContentCategoryJoin LEFT JOIN ContentEntry ON ContentEntryContentCategoryJoin.ceccjContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntry.publik")
    abstract fun publicContentEntryContentCategoryJoins(): List<ContentEntryContentCategoryJoin>

    /**
     * Returns null when no link pairs these two uids.
     */
    @Query("SELECT * FROM ContentEntryContentCategoryJoin WHERE ceccjContentCategoryUid = :categoryUid AND ceccjContentEntryUid = :contentEntry")
    abstract fun findJoinByParentChildUuids(categoryUid: Long, contentEntry: Long): ContentEntryContentCategoryJoin?

}
