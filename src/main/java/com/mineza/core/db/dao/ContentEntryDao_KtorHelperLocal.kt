/*
 * Implements the clientId-aware ContentEntry reads as Room queries that return only the rows a
 * client still needs. Each query wraps an inner selection in a subselect. A row is kept when its
 * Local sequence column (a ...LocalChangeSeqNum or cntLocalCsn) is above the highest csn in the
 * matching _trk table for that client and primary key with rx set, and when that client did not
 * make the last change. A clientId of 0 switches this filter off. Rows that join several entities
 * pass when any one entity passes. Paged queries apply LIMIT and OFFSET after the filter.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.lib.db.entities.Language

@Dao
abstract class ContentEntryDao_KtorHelperLocal: ContentEntryDao_KtorHelper {

    /**
     * Filter example for clientId 42: an entry with contentEntryLocalChangeSeqNum 7, whose
     * ContentEntry_trk rows for client 42 with rx set hold csn 3 and 5, passes because 7 > 5. It
     * is still dropped if contentEntryLastChangedBy is 42. With no tracker rows, COALESCE gives 0.
     * The inner WHERE on cepcjParentContentEntryUid drops entries that have no join row, so this
     * LEFT JOIN acts as an inner join.
     */
    @Query("""SELECT * FROM (SELECT ContentEntry.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid) AS ContentEntry WHERE (( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntry.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * The query has no ORDER BY, so row order is unspecified. A child joined to the same parent
     * twice appears twice.
     */
    abstract override fun getChildrenByAll(parentUid: Long, clientId: Int): List<ContentEntry>

    /**
     * Returns the entry itself plus entries linked to it through ContentEntryRelatedEntryJoin in
     * either direction. Because the conditions are IN tests over ContentEntry rows, an entry
     * linked both ways still appears once.
     */
    @Query("""SELECT * FROM (SELECT ContentEntry.* FROM ContentEntry WHERE ContentEntry.contentEntryUid = :entryUuid OR ContentEntry.contentEntryUid IN (SELECT cerejRelatedEntryUid FROM ContentEntryRelatedEntryJoin WHERE cerejContentEntryUid = :entryUuid) OR ContentEntry.contentEntryUid IN (SELECT cerejContentEntryUid FROM ContentEntryRelatedEntryJoin WHERE cerejRelatedEntryUid = :entryUuid)) AS ContentEntry WHERE (( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntry.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * Only ContentEntry tracking is checked here. Changes to ContentEntryRelatedEntryJoin rows
     * alone do not make an entry pass.
     */
    abstract override suspend fun findAllLanguageRelatedEntriesAsync(entryUuid: Long, clientId: Int): List<ContentEntry>

    /**
     * Same selection of children as getChildrenByAll, but ordered by childIndex. contentEntryUid
     * breaks ties, so children with equal indexes still come back in a stable order.
     */
    @Query("""SELECT * FROM (SELECT ContentEntry.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid ORDER BY ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid) AS ContentEntry WHERE (( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntry.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * The subselect keeps the inner order, and the outer filter only removes rows, so passing
     * children stay in childIndex order.
     */
    abstract override suspend fun getChildrenByParentAsync(parentUid: Long, clientId: Int): List<ContentEntry>

    /**
     * LIMIT 1 is applied before the tracker filter. If the one matching row fails the filter, the
     * result is null even though the entry exists.
     */
    @Query("""SELECT * FROM (SELECT * FROM ContentEntry WHERE contentEntryUid = :parentUid LIMIT 1) AS ContentEntry WHERE (( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntry.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * parentUid is matched against contentEntryUid, not against any parent join.
     */
    abstract override suspend fun getContentByUuidAsync(parentUid: Long, clientId: Int): ContentEntry?

    @Query("""SELECT * FROM (SELECT ContentEntry.*, Container.* FROM ContentEntry LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1) WHERE ContentEntry.contentEntryUid = :entryUuid) AS ContentEntryWithMostRecentContainer WHERE (( :clientId = 0 OR cntLocalCsn > COALESCE((SELECT 
MAX(csn) FROM Container_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithMostRecentContainer.containerUid 
AND rx), 0) 
AND cntLastModBy != :clientId) OR ( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithMostRecentContainer.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * Joins the container with the latest cntLastModified for this entry. The LEFT JOIN keeps the
     * entry when it has no container, leaving the container columns null. The row passes if either
     * the container check or the entry check passes. Without a container, cntLocalCsn is null,
     * that comparison is null, and only the entry check decides.
     */
    abstract override suspend fun findEntryWithContainerByEntryId(entryUuid: Long, clientId: Int): ContentEntryWithMostRecentContainer?

    @Query("""SELECT * FROM (SELECT * FROM ContentEntry WHERE contentEntryUid = :entryUid) AS ContentEntry WHERE (( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntry.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * Unlike getContentByUuidAsync there is no LIMIT; the uid match alone selects the row.
     */
    abstract override suspend fun findByUidAsync(entryUid: Long, clientId: Int): ContentEntry?

    @Query("""SELECT * FROM (SELECT ContentEntry.* FROM ContentEntry LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid WHERE ContentEntry.sourceUrl = :sourceUrl LIMIT 1) AS ContentEntry WHERE (( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntry.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * The ContentEntryStatus join adds no columns and no condition. LIMIT 1 picks the first entry
     * with exactly this sourceUrl before filtering, so if that entry fails the filter, null comes
     * back even when another entry with the same URL would pass.
     */
    abstract override suspend fun findBySourceUrlWithContentEntryStatusAsync(sourceUrl: String, clientId: Int): ContentEntry?

    @Query("""SELECT * FROM (SELECT ContentEntry.*, Language.* FROM ContentEntry LEFT JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid WHERE ContentEntry.contentEntryUid = :entryUuid) AS ContentEntryWithLanguage WHERE (( :clientId = 0 OR langLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Language_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithLanguage.langUid 
AND rx), 0) 
AND langLastChangedBy != :clientId) OR ( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithLanguage.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * Language is joined on primaryLanguageUid. The row passes when either the language or the
     * entry passes its own check, so a language change alone sends the entry's row again.
     */
    abstract override suspend fun findEntryWithLanguageByEntryIdAsync(entryUuid: Long, clientId: Int): ContentEntryWithLanguage?

    @Query("""SELECT * FROM (SELECT DISTINCT Language.* FROM ContentEntry LEFT JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid AND Language.langUid != 0 ORDER BY Language.name) AS Language WHERE (( :clientId = 0 OR langLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Language_trk  
WHERE  clientId = :clientId 
AND epk = 
Language.langUid 
AND rx), 0) 
AND langLastChangedBy != :clientId))""")
    /**
     * Returns the distinct languages of the parent's children, ordered by name. langUid != 0 also
     * drops children with no matching language, because a null langUid fails the comparison. Only
     * Language tracking applies, since only Language columns are returned.
     */
    abstract override suspend fun findUniqueLanguagesInListAsync(parentUid: Long, clientId: Int): List<Language>

    /**
     * Keeps entries whose downloadStatus is 24 and none of whose parents has downloadStatus 24, so
     * only the topmost such entry of a chain is listed. For example, if entry 1 and its child 2
     * both have 24, only 1 appears. Progress joins only the given person's active record. GROUP BY
     * contentEntryUid leaves one row per entry even when the entry has several parent joins.
     */
    @Query("""SELECT * FROM (SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, Container.*, ContentEntryProgress.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid AND ContentEntryProgress.contentEntryProgressPersonUid = :personUid AND ContentEntryProgress.contentEntryProgressActive LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1) WHERE ContentEntryStatus.downloadStatus = 24 AND NOT EXISTS(SELECT 1 FROM ContentEntryParentChildJoin parentJoin JOIN ContentEntryStatus parentStatus ON parentStatus.cesUid = parentJoin.cepcjParentContentEntryUid WHERE parentJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid AND parentStatus.downloadStatus = 24) GROUP BY ContentEntry.contentEntryUid ORDER BY ContentEntry.title ASC) AS ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer WHERE (( :clientId = 0 OR cntLocalCsn > COALESCE((SELECT 
MAX(csn) FROM Container_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.containerUid 
AND rx), 0) 
AND cntLastModBy != :clientId) OR ( :clientId = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntryParentChildJoin_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.cepcjUid 
AND rx), 0) 
AND cepcjLastChangedBy != :clientId) OR ( :clientId = 0 OR contentEntryProgressLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntryProgress_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryProgressUid 
AND rx), 0) 
AND contentEntryProgressLastChangedBy != :clientId) OR ( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
    /**
     * The four entity checks are OR-ed together. LIMIT and OFFSET act on the filtered rows, so
     * offset 20 with limit 10 returns the 21st to 30th passing rows in title order.
     */
    abstract override fun downloadedRootItemsAsc(personUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * This query is identical to downloadedRootItemsAsc except that titles sort descending.
     * Editing one of them means editing both.
     */
    @Query("""SELECT * FROM (SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, Container.*, ContentEntryProgress.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid AND ContentEntryProgress.contentEntryProgressPersonUid = :personUid AND ContentEntryProgress.contentEntryProgressActive LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1) WHERE ContentEntryStatus.downloadStatus = 24 AND NOT EXISTS(SELECT 1 FROM ContentEntryParentChildJoin parentJoin JOIN ContentEntryStatus parentStatus ON parentStatus.cesUid = parentJoin.cepcjParentContentEntryUid WHERE parentJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid AND parentStatus.downloadStatus = 24) GROUP BY ContentEntry.contentEntryUid ORDER BY ContentEntry.title DESC) AS ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer WHERE (( :clientId = 0 OR cntLocalCsn > COALESCE((SELECT 
MAX(csn) FROM Container_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.containerUid 
AND rx), 0) 
AND cntLastModBy != :clientId) OR ( :clientId = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntryParentChildJoin_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.cepcjUid 
AND rx), 0) 
AND cepcjLastChangedBy != :clientId) OR ( :clientId = 0 OR contentEntryProgressLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntryProgress_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryProgressUid 
AND rx), 0) 
AND contentEntryProgressLastChangedBy != :clientId) OR ( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
    /**
     * The same OFFSET gives different rows than the Asc variant, because the order of the passing
     * rows is reversed.
     */
    abstract override fun downloadedRootItemsDesc(personUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * The recursive CTE starts from (contentEntryUid, 0), then adds each child together with its
     * join uid. Example: root 1 with children 2 (join 10) and 3 (join 11), where 3 has child 4
     * (join 12), yields (1,0), (2,10), (3,11), (4,12). UNION discards repeated (uid, join) pairs,
     * which stops the walk from revisiting the same join.
     */
    @Query("""SELECT * FROM (WITH RECURSIVE ContentEntry_recursive(contentEntryUid, cepcjUid) AS (SELECT :contentEntryUid, 0 UNION SELECT ContentEntryParentChildJoin.cepcjChildContentEntryUid, ContentEntryParentChildJoin.cepcjUid FROM ContentEntryParentChildJoin, ContentEntry_recursive WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ContentEntry_recursive.contentEntryUid) SELECT ContentEntry.*, ContentEntryParentChildJoin.*, Container.* FROM ContentEntry_recursive JOIN ContentEntry ON ContentEntry.contentEntryUid = ContentEntry_recursive.contentEntryUid LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjUid = ContentEntry_recursive.cepcjUid LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1)) AS ContentEntryWithParentChildJoinAndMostRecentContainer WHERE (( :clientId = 0 OR cntLocalCsn > COALESCE((SELECT 
MAX(csn) FROM Container_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndMostRecentContainer.containerUid 
AND rx), 0) 
AND cntLastModBy != :clientId) OR ( :clientId = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntryParentChildJoin_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndMostRecentContainer.cepcjUid 
AND rx), 0) 
AND cepcjLastChangedBy != :clientId) OR ( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndMostRecentContainer.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
    /**
     * The root row carries cepcjUid 0, so its join columns stay null unless a join row has uid 0.
     * An entry under two parents in the tree comes out once per join.
     */
    abstract override fun getAllEntriesRecursively(contentEntryUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndMostRecentContainer>

    /**
     * Same tree walk and filter as getAllEntriesRecursively, without LIMIT and OFFSET.
     */
    @Query("""SELECT * FROM (WITH RECURSIVE ContentEntry_recursive(contentEntryUid, cepcjUid) AS (SELECT :contentEntryUid, 0 UNION SELECT ContentEntryParentChildJoin.cepcjChildContentEntryUid, ContentEntryParentChildJoin.cepcjUid FROM ContentEntryParentChildJoin, ContentEntry_recursive WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ContentEntry_recursive.contentEntryUid) SELECT ContentEntry.*, ContentEntryParentChildJoin.*, Container.* FROM ContentEntry_recursive JOIN ContentEntry ON ContentEntry.contentEntryUid = ContentEntry_recursive.contentEntryUid LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjUid = ContentEntry_recursive.cepcjUid LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1)) AS ContentEntryWithParentChildJoinAndMostRecentContainer WHERE (( :clientId = 0 OR cntLocalCsn > COALESCE((SELECT 
MAX(csn) FROM Container_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndMostRecentContainer.containerUid 
AND rx), 0) 
AND cntLastModBy != :clientId) OR ( :clientId = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntryParentChildJoin_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndMostRecentContainer.cepcjUid 
AND rx), 0) 
AND cepcjLastChangedBy != :clientId) OR ( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndMostRecentContainer.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * Returns every passing row of the whole subtree at once, so a large tree produces a large
     * list.
     */
    abstract override fun getAllEntriesRecursivelyAsList(contentEntryUid: Long, clientId: Int): List<ContentEntryWithParentChildJoinAndMostRecentContainer>

    /**
     * The inner query has no WHERE. Every entry is returned with its language and is reduced only
     * by the two tracker checks.
     */
    @Query("""SELECT * FROM (SELECT ContentEntry.*, Language.* FROM ContentEntry LEFT JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid) AS ContentEntryWithLanguage WHERE (( :clientId = 0 OR langLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM Language_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithLanguage.langUid 
AND rx), 0) 
AND langLastChangedBy != :clientId) OR ( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithLanguage.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * An entry without a language still passes through the entry check, because the language
     * disjunct is null rather than false.
     */
    abstract override fun findAllLive(clientId: Int): List<ContentEntryWithLanguage>

    /**
     * Paged form of getChildrenByParentAsync, with the same childIndex and uid ordering.
     */
    @Query("""SELECT * FROM (SELECT ContentEntry.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid ORDER BY ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid) AS ContentEntry WHERE (( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntry.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
    /**
     * LIMIT and OFFSET count only rows that passed the filter, so page boundaries move as the
     * client's tracker rows change.
     */
    abstract override fun getChildrenByParentUid(parentUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntry>

    /**
     * Filters: langParam 0 matches any language. Inactive entries are kept only when showHidden is
     * true. Leaf entries are kept only when onlyFolder is false. categoryParam0 0 matches any
     * category; otherwise the entry must be joined to that category. Example: showHidden false,
     * onlyFolder true, langParam 0, categoryParam0 5 returns only active non-leaf children in
     * category 5.
     */
    @Query("""SELECT * FROM (SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, Container.*, ContentEntryProgress.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid AND ContentEntryProgress.contentEntryProgressPersonUid = :personUid AND ContentEntryProgress.contentEntryProgressActive LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1) WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid AND (:langParam = 0 OR ContentEntry.primaryLanguageUid = :langParam) AND (NOT ContentEntry.ceInactive OR ContentEntry.ceInactive = :showHidden) AND (NOT ContentEntry.leaf OR NOT ContentEntry.leaf = :onlyFolder) AND (:categoryParam0 = 0 OR :categoryParam0 IN (SELECT ceccjContentCategoryUid FROM ContentEntryContentCategoryJoin WHERE ceccjContentEntryUid = ContentEntry.contentEntryUid)) GROUP BY ContentEntry.contentEntryUid ORDER BY ContentEntryParentChildJoin.childIndex, ContentEntry.title ASC, ContentEntry.contentEntryUid) AS ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer WHERE (( :clientId = 0 OR cntLocalCsn > COALESCE((SELECT 
MAX(csn) FROM Container_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.containerUid 
AND rx), 0) 
AND cntLastModBy != :clientId) OR ( :clientId = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntryParentChildJoin_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.cepcjUid 
AND rx), 0) 
AND cepcjLastChangedBy != :clientId) OR ( :clientId = 0 OR contentEntryProgressLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntryProgress_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryProgressUid 
AND rx), 0) 
AND contentEntryProgressLastChangedBy != :clientId) OR ( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
    /**
     * Rows sort by childIndex first; the title only orders children that share a childIndex, and
     * contentEntryUid settles rows where both are equal.
     */
    abstract override fun getChildrenByParentUidWithCategoryFilterOrderByNameAsc(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Same filters as the Asc variant; only the title tie-break is reversed.
     */
    @Query("""SELECT * FROM (SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, Container.*, ContentEntryProgress.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid AND ContentEntryProgress.contentEntryProgressPersonUid = :personUid AND ContentEntryProgress.contentEntryProgressActive LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1) WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid AND (:langParam = 0 OR ContentEntry.primaryLanguageUid = :langParam) AND (NOT ContentEntry.ceInactive OR ContentEntry.ceInactive = :showHidden) AND (NOT ContentEntry.leaf OR NOT ContentEntry.leaf = :onlyFolder) AND (:categoryParam0 = 0 OR :categoryParam0 IN (SELECT ceccjContentCategoryUid FROM ContentEntryContentCategoryJoin WHERE ceccjContentEntryUid = ContentEntry.contentEntryUid)) GROUP BY ContentEntry.contentEntryUid ORDER BY ContentEntryParentChildJoin.childIndex, ContentEntry.title DESC, ContentEntry.contentEntryUid) AS ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer WHERE (( :clientId = 0 OR cntLocalCsn > COALESCE((SELECT 
MAX(csn) FROM Container_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.containerUid 
AND rx), 0) 
AND cntLastModBy != :clientId) OR ( :clientId = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntryParentChildJoin_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.cepcjUid 
AND rx), 0) 
AND cepcjLastChangedBy != :clientId) OR ( :clientId = 0 OR contentEntryProgressLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntryProgress_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryProgressUid 
AND rx), 0) 
AND contentEntryProgressLastChangedBy != :clientId) OR ( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId)) LIMIT :limit OFFSET :offset""")
    /**
     * childIndex stays ascending, so siblings with distinct indexes come out in the same order in
     * both variants.
     */
    abstract override fun getChildrenByParentUidWithCategoryFilterOrderByNameDesc(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Exact sourceUrl match. LIMIT 1 is applied before the filter, as in
     * findBySourceUrlWithContentEntryStatusAsync.
     */
    @Query("""SELECT * FROM (SELECT * FROM ContentEntry WHERE sourceUrl = :sourceUrl LIMIT 1) AS ContentEntry WHERE (( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntry.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * A null result may mean no match, or a first match that this client does not need.
     */
    abstract override fun findBySourceUrl(sourceUrl: String, clientId: Int): ContentEntry?

    @Query("""SELECT * FROM (SELECT * FROM ContentEntry WHERE contentEntryUid = :entryUid) AS ContentEntry WHERE (( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntry.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * Same query as findByUidAsync, in a blocking form.
     */
    abstract override fun findByUid(entryUid: Long, clientId: Int): ContentEntry?

    @Query("""SELECT * FROM (SELECT * FROM ContentEntry WHERE title = :title) AS ContentEntry WHERE (( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntry.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * Exact title match with no LIMIT. Several entries can share a title, while the return type
     * holds only one.
     */
    abstract override fun findByTitle(title: String, clientId: Int): ContentEntry?

    @Query("""SELECT * FROM (SELECT * FROM ContentEntry WHERE contentEntryUid = :parentUid LIMIT 1) AS ContentEntry WHERE (( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntry.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * Returns a plain value where ContentEntryDao returns LiveData. parentUid is matched against
     * contentEntryUid.
     */
    abstract override fun findLiveContentEntry(parentUid: Long, clientId: Int): ContentEntry?

    @Query("""SELECT * FROM (SELECT * FROM ContentEntry WHERE sourceUrl LIKE :sourceUrl) AS ContentEntry WHERE (( :clientId = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT 
MAX(csn) FROM ContentEntry_trk  
WHERE  clientId = :clientId 
AND epk = 
ContentEntry.contentEntryUid 
AND rx), 0) 
AND contentEntryLastChangedBy != :clientId))""")
    /**
     * LIKE means % and _ in sourceUrl act as wildcards. Every matching entry that passes is
     * returned.
     */
    abstract override fun findSimilarIdEntryForKhan(sourceUrl: String, clientId: Int): List<ContentEntry>

}
