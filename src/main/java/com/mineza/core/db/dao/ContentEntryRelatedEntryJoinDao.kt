/*
 * Queries joins that link a content entry to a related entry. Both translation queries accept the
 * given uid at either end of a join and take the language of the entry at the other end. One pages
 * that result in language-name order. The other returns a plain list with no ordering.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLangName
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage

@Dao
@Repository
abstract class ContentEntryRelatedEntryJoinDao : BaseDao<ContentEntryRelatedEntryJoin> {

    /**
     * The WHERE on the left-joined ContentEntry.publik drops joins whose related entry is missing
     * or not public, so this behaves like an inner join.
     */
    @Query("SELECT ContentEntryRelatedEntryJoin.* FROM ContentEntryRelatedEntryJoin LEFT JOIN ContentEntry ON ContentEntryRelatedEntryJoin.cerejRelatedEntryUid = ContentEntry.contentEntryUid WHERE ContentEntry.publik")
    abstract fun publicContentEntryRelatedEntryJoins(): List<ContentEntryRelatedEntryJoin>

    /**
     * The translations of the entry both ways, as findAllTranslationsForContentEntryAsync counts them:
     * each join with the language of the entry at its other end.
     */
    @Query("SELECT ContentEntryRelatedEntryJoin.*, Language.* FROM ContentEntryRelatedEntryJoin LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = CASE ContentEntryRelatedEntryJoin.cerejRelatedEntryUid WHEN :contentEntryUid THEN ContentEntryRelatedEntryJoin.cerejContentEntryUid ELSE ContentEntryRelatedEntryJoin.cerejRelatedEntryUid END LEFT JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid WHERE ContentEntryRelatedEntryJoin.cerejContentEntryUid = :contentEntryUid OR ContentEntryRelatedEntryJoin.cerejRelatedEntryUid = :contentEntryUid ORDER BY Language.name")
    abstract fun findAllTranslationsWithContentEntryUid(contentEntryUid: Long): DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage>

    /**
     * Finds a join whose related end is the given uid; with no ORDER BY, which of several such
     * joins comes back is not fixed.
     */
    @Query("SELECT * FROM ContentEntryRelatedEntryJoin WHERE cerejRelatedEntryUid = :contentEntryUid LIMIT 1")
    abstract fun findPrimaryByTranslation(contentEntryUid: Long): ContentEntryRelatedEntryJoin

    /**
     * The CASE picks the far end of each join. For uid 5, a join 3→5 joins ContentEntry 3, while a
     * join 5→9 joins ContentEntry 9. Only the two uids and the language name, aliased
     * languageName, are selected.
     */
    @Query("SELECT ContentEntryRelatedEntryJoin.cerejContentEntryUid, ContentEntryRelatedEntryJoin.cerejRelatedEntryUid, Language.name AS languageName FROM ContentEntryRelatedEntryJoin LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = CASE ContentEntryRelatedEntryJoin.cerejRelatedEntryUid WHEN :contentEntryUid THEN ContentEntryRelatedEntryJoin.cerejContentEntryUid ELSE ContentEntryRelatedEntryJoin.cerejRelatedEntryUid END LEFT JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid WHERE ContentEntryRelatedEntryJoin.cerejContentEntryUid = :contentEntryUid OR ContentEntryRelatedEntryJoin.cerejRelatedEntryUid = :contentEntryUid")
    abstract suspend fun findAllTranslationsForContentEntryAsync(contentEntryUid: Long): List<ContentEntryRelatedEntryJoinWithLangName>

}
