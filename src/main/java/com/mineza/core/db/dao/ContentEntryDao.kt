/*
 * Declares the Room queries for ContentEntry. They cover lookups by uid, source URL, title and
 * entryId, paged and list views of an entry's children through ContentEntryParentChildJoin, and
 * recursive walks down that tree. Many queries attach the entry's newest Container with the same
 * subquery, which picks the row with the greatest cntLastModified. The child listings also join
 * status and the given person's active progress. The update queries stamp
 * contentEntryLastChangedBy with the nodeClientId of the first SyncNode row. The permission query
 * combines an admin flag with role bitmasks granted through groups.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.lib.db.entities.DistinctCategorySchema
import com.mineza.lib.db.entities.DownloadJobSizeInfo
import com.mineza.lib.db.entities.LangUidAndName
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.UidAndLabel

/**
 * Room generates the implementation of each abstract method from its annotation.
 */
@Dao
@Repository
abstract class ContentEntryDao : BaseDao<ContentEntry> {

    /**
     * Uses Room's default conflict strategy, ABORT, so an entry whose primary key already exists
     * makes the insert fail.
     */
    @Insert
    abstract suspend fun insertListAsync(entityList: List<ContentEntry>)

    /**
     * Keeps only entries whose ContentEntryStatus.downloadStatus is 24, which also excludes
     * entries with no status row despite the LEFT JOIN. The NOT EXISTS then drops any entry that
     * has a parent with the same status. For example, if folder P and its child A both have status
     * 24, only P is listed. GROUP BY gives one row per entry; when an entry has several parent
     * links, the query does not fix which link's columns are returned.
     */
    @Query("SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, Container.*, ContentEntryProgress.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid AND ContentEntryProgress.contentEntryProgressPersonUid = :personUid AND ContentEntryProgress.contentEntryProgressActive LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1) WHERE ContentEntryStatus.downloadStatus = 24 AND NOT EXISTS(SELECT 1 FROM ContentEntryParentChildJoin parentJoin JOIN ContentEntryStatus parentStatus ON parentStatus.cesUid = parentJoin.cepcjParentContentEntryUid WHERE parentJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid AND parentStatus.downloadStatus = 24) GROUP BY ContentEntry.contentEntryUid ORDER BY ContentEntry.title ASC")
    abstract fun downloadedRootItemsAsc(personUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Same filter as downloadedRootItemsAsc, ordered by title descending.
     */
    @Query("SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, Container.*, ContentEntryProgress.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid AND ContentEntryProgress.contentEntryProgressPersonUid = :personUid AND ContentEntryProgress.contentEntryProgressActive LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1) WHERE ContentEntryStatus.downloadStatus = 24 AND NOT EXISTS(SELECT 1 FROM ContentEntryParentChildJoin parentJoin JOIN ContentEntryStatus parentStatus ON parentStatus.cesUid = parentJoin.cepcjParentContentEntryUid WHERE parentJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid AND parentStatus.downloadStatus = 24) GROUP BY ContentEntry.contentEntryUid ORDER BY ContentEntry.title DESC")
    abstract fun downloadedRootItemsDesc(personUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Because of the LEFT JOIN, an entry with no matching Language row is still returned, with its
     * language fields empty. The result is null only when the entry itself does not exist.
     */
    @Query("SELECT ContentEntry.*, Language.* FROM ContentEntry LEFT JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid WHERE ContentEntry.contentEntryUid = :entryUuid")
    abstract suspend fun findEntryWithLanguageByEntryIdAsync(entryUuid: Long): ContentEntryWithLanguage?

    @Query("SELECT ContentEntry.*, Container.* FROM ContentEntry LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1) WHERE ContentEntry.contentEntryUid = :entryUuid")
    abstract suspend fun findEntryWithContainerByEntryId(entryUuid: Long): ContentEntryWithMostRecentContainer?

    @Query("SELECT * FROM ContentEntry WHERE sourceUrl = :sourceUrl LIMIT 1")
    abstract fun findBySourceUrl(sourceUrl: String): ContentEntry?

    @Query("SELECT title FROM ContentEntry WHERE contentEntryUid = :contentEntryUid")
    abstract suspend fun findTitleByUidAsync(contentEntryUid: Long): String

    /**
     * The WHERE test on the join column turns the LEFT JOIN into a match on children only.
     * Children are ordered by childIndex, with ties broken by contentEntryUid so that paging is
     * stable.
     */
    @Query("SELECT ContentEntry.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid ORDER BY ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid")
    abstract fun getChildrenByParentUid(parentUid: Long): DataSource.Factory<Int, ContentEntry>

    /**
     * Same children and order as getChildrenByParentUid, but returned as one list rather than
     * paged.
     */
    @Query("SELECT ContentEntry.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid ORDER BY ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid")
    abstract suspend fun getChildrenByParentAsync(parentUid: Long): List<ContentEntry>?

    @Query("SELECT COUNT(*) FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = :parentUid")
    abstract suspend fun getCountNumberOfChildrenByParentUUidAsync(parentUid: Long): Int

    /**
     * Reads a single entry by its uid, despite the parameter name.
     */
    @Query("SELECT * FROM ContentEntry WHERE contentEntryUid = :parentUid LIMIT 1")
    abstract suspend fun getContentByUuidAsync(parentUid: Long): ContentEntry?

    @Query("SELECT ContentEntry.* FROM ContentEntry WHERE ContentEntry.contentEntryUid = :entryUuid OR ContentEntry.contentEntryUid IN (SELECT cerejRelatedEntryUid FROM ContentEntryRelatedEntryJoin WHERE cerejContentEntryUid = :entryUuid) OR ContentEntry.contentEntryUid IN (SELECT cerejContentEntryUid FROM ContentEntryRelatedEntryJoin WHERE cerejRelatedEntryUid = :entryUuid)")
    abstract suspend fun findAllLanguageRelatedEntriesAsync(entryUuid: Long): List<ContentEntry>?

    @Query("SELECT DISTINCT ContentCategory.contentCategoryUid, ContentCategory.name AS categoryName, ContentCategorySchema.contentCategorySchemaUid, ContentCategorySchema.schemaName FROM ContentEntry LEFT JOIN ContentEntryContentCategoryJoin ON ContentEntryContentCategoryJoin.ceccjContentEntryUid = ContentEntry.contentEntryUid LEFT JOIN ContentCategory ON ContentCategory.contentCategoryUid = ContentEntryContentCategoryJoin.ceccjContentCategoryUid LEFT JOIN ContentCategorySchema ON ContentCategorySchema.contentCategorySchemaUid = ContentCategory.ctnCatContentCategorySchemaUid LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid AND ContentCategory.contentCategoryUid != 0 ORDER BY ContentCategory.name")
    abstract suspend fun findListOfCategoriesAsync(parentUid: Long): List<DistinctCategorySchema>

    /**
     * Lists the distinct primary languages of the parent's direct children. The langUid != 0 test
     * also drops children with no language, because a NULL langUid fails the comparison.
     */
    @Query("SELECT DISTINCT Language.* FROM ContentEntry LEFT JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid AND Language.langUid != 0 ORDER BY Language.name")
    abstract suspend fun findUniqueLanguagesInListAsync(parentUid: Long): List<Language>?

    @Query("SELECT DISTINCT Language.langUid, Language.name AS langName FROM ContentEntry LEFT JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid AND Language.langUid != 0 ORDER BY Language.name")
    abstract suspend fun findUniqueLanguageWithParentUid(parentUid: Long): List<LangUidAndName>

    /**
     * Returns null when no entry has this uid.
     */
    @Query("SELECT * FROM ContentEntry WHERE contentEntryUid = :entryUid")
    abstract suspend fun findByUidAsync(entryUid: Long): ContentEntry?

    @Query("SELECT * FROM ContentEntry WHERE contentEntryUid = :entryUid")
    abstract fun findByUid(entryUid: Long): ContentEntry?

    @Query("SELECT * FROM ContentEntry WHERE title = :title")
    abstract fun findByTitle(title: String): LiveData<ContentEntry?>

    /**
     * Only ContentEntry columns are returned, and the LEFT JOIN keeps entries with no status row.
     * The result is therefore the first entry with this source URL.
     */
    @Query("SELECT ContentEntry.* FROM ContentEntry LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid WHERE ContentEntry.sourceUrl = :sourceUrl LIMIT 1")
    abstract suspend fun findBySourceUrlWithContentEntryStatusAsync(sourceUrl: String): ContentEntry?

    @Query("SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, Container.*, ContentEntryProgress.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid AND ContentEntryProgress.contentEntryProgressPersonUid = :personUid AND ContentEntryProgress.contentEntryProgressActive LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1) WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid AND (:langParam = 0 OR ContentEntry.primaryLanguageUid = :langParam) AND (NOT ContentEntry.ceInactive OR ContentEntry.ceInactive = :showHidden) AND (NOT ContentEntry.leaf OR NOT ContentEntry.leaf = :onlyFolder) AND (:categoryParam0 = 0 OR :categoryParam0 IN (SELECT ceccjContentCategoryUid FROM ContentEntryContentCategoryJoin WHERE ceccjContentEntryUid = ContentEntry.contentEntryUid)) GROUP BY ContentEntry.contentEntryUid ORDER BY ContentEntryParentChildJoin.childIndex, ContentEntry.title ASC, ContentEntry.contentEntryUid")
    abstract fun getChildrenByParentUidWithCategoryFilterOrderByNameAsc(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Filters the parent's children as follows. langParam 0 allows any language. An inactive entry
     * appears only when showHidden is true. A leaf appears only when onlyFolder is false; non-leaf
     * entries always appear. categoryParam0 0 skips the category test. For example, with
     * showHidden=false and ceInactive=1, both NOT 1 and 1 = 0 are false, so the entry is excluded.
     * Rows are ordered by childIndex first, so the descending title order applies only among
     * children with the same childIndex.
     */
    @Query("SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, Container.*, ContentEntryProgress.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid AND ContentEntryProgress.contentEntryProgressPersonUid = :personUid AND ContentEntryProgress.contentEntryProgressActive LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1) WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid AND (:langParam = 0 OR ContentEntry.primaryLanguageUid = :langParam) AND (NOT ContentEntry.ceInactive OR ContentEntry.ceInactive = :showHidden) AND (NOT ContentEntry.leaf OR NOT ContentEntry.leaf = :onlyFolder) AND (:categoryParam0 = 0 OR :categoryParam0 IN (SELECT ceccjContentCategoryUid FROM ContentEntryContentCategoryJoin WHERE ceccjContentEntryUid = ContentEntry.contentEntryUid)) GROUP BY ContentEntry.contentEntryUid ORDER BY ContentEntryParentChildJoin.childIndex, ContentEntry.title DESC, ContentEntry.contentEntryUid")
    abstract fun getChildrenByParentUidWithCategoryFilterOrderByNameDesc(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Returns the number of rows Room updated, matched by primary key. The result is 0 if no entry
     * has this uid.
     */
    @Update
    abstract suspend fun updateAsync(entity: ContentEntry): Int

    /**
     * Direct children of the parent, unordered and not paged.
     */
    @Query("SELECT ContentEntry.* FROM ContentEntry LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = :parentUid")
    abstract fun getChildrenByAll(parentUid: Long): List<ContentEntry>?

    @Query("SELECT * FROM ContentEntry WHERE contentEntryUid = :parentUid LIMIT 1")
    abstract fun findLiveContentEntry(parentUid: Long): LiveData<ContentEntry?>

    /**
     * COALESCE turns "no entry with this entryId" into 0, so the result is never null. If several
     * entries match, the first one found is used.
     */
    @Query("SELECT COALESCE((SELECT contentEntryUid FROM ContentEntry WHERE entryId = :objectId LIMIT 1), 0)")
    abstract fun getContentEntryUidFromXapiObjectId(objectId: String): Long

    /**
     * The argument is used as a LIKE pattern, so the caller supplies any wildcards. For example,
     * "%abc%" matches any source URL containing abc, and SQLite ignores ASCII case when matching.
     */
    @Query("SELECT * FROM ContentEntry WHERE sourceUrl LIKE :sourceUrl")
    abstract fun findSimilarIdEntryForKhan(sourceUrl: String): List<ContentEntry>?

    @Query("WITH RECURSIVE ContentEntry_recursive(contentEntryUid) AS (SELECT :contentEntryUid UNION SELECT ContentEntryParentChildJoin.cepcjChildContentEntryUid FROM ContentEntryParentChildJoin, ContentEntry_recursive WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ContentEntry_recursive.contentEntryUid) SELECT COUNT(Container.containerUid) AS numEntries, COALESCE(SUM(Container.fileSize), 0) AS totalSize FROM ContentEntry_recursive LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry_recursive.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1)")
    abstract suspend fun getRecursiveDownloadTotals(contentEntryUid: Long): DownloadJobSizeInfo?

    @Query("WITH RECURSIVE ContentEntry_recursive(contentEntryUid, cepcjUid) AS (SELECT :contentEntryUid, 0 UNION SELECT ContentEntryParentChildJoin.cepcjChildContentEntryUid, ContentEntryParentChildJoin.cepcjUid FROM ContentEntryParentChildJoin, ContentEntry_recursive WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ContentEntry_recursive.contentEntryUid) SELECT ContentEntry.*, ContentEntryParentChildJoin.*, Container.* FROM ContentEntry_recursive JOIN ContentEntry ON ContentEntry.contentEntryUid = ContentEntry_recursive.contentEntryUid LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjUid = ContentEntry_recursive.cepcjUid LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1)")
    abstract fun getAllEntriesRecursively(contentEntryUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndMostRecentContainer>

    /**
     * The recursive step starts from (contentEntryUid, 0) and adds one row per parent-child link
     * found below it. For example, with root R, child A via link 5, child B via link 6, and
     * grandchild C under A via link 7, the rows are (R,0), (A,5), (B,6) and (C,7). UNION discards
     * repeated (entry, link) pairs, which stops a cycle from repeating forever. An entry reached
     * through two links appears twice. The root's join columns come only from a link whose uid is
     * 0. The inner JOIN drops uids that have no ContentEntry row.
     */
    @Query("WITH RECURSIVE ContentEntry_recursive(contentEntryUid, cepcjUid) AS (SELECT :contentEntryUid, 0 UNION SELECT ContentEntryParentChildJoin.cepcjChildContentEntryUid, ContentEntryParentChildJoin.cepcjUid FROM ContentEntryParentChildJoin, ContentEntry_recursive WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ContentEntry_recursive.contentEntryUid) SELECT ContentEntry.*, ContentEntryParentChildJoin.*, Container.* FROM ContentEntry_recursive JOIN ContentEntry ON ContentEntry.contentEntryUid = ContentEntry_recursive.contentEntryUid LEFT JOIN ContentEntryParentChildJoin ON ContentEntryParentChildJoin.cepcjUid = ContentEntry_recursive.cepcjUid LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container WHERE containerContentEntryUid = ContentEntry.contentEntryUid ORDER BY cntLastModified DESC LIMIT 1)")
    abstract fun getAllEntriesRecursivelyAsList(contentEntryUid: Long): List<ContentEntryWithParentChildJoinAndMostRecentContainer>?

    @Query("UPDATE ContentEntry SET ceInactive = :ceInactive, contentEntryLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE contentEntryUid = :contentEntryUid")
    abstract fun updateContentEntryInActive(contentEntryUid: Long, ceInactive: Boolean)

    /**
     * The flag comes before the uid in the parameter list. The last-changed stamp is NULL when the
     * SyncNode table is empty.
     */
    @Query("UPDATE ContentEntry SET contentTypeFlag = :contentFlag, contentEntryLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE contentEntryUid = :contentEntryUid")
    abstract fun updateContentEntryContentFlag(contentFlag: Int, contentEntryUid: Long)

    /**
     * REPLACE deletes any row that conflicts on a key and then inserts the new row, so the
     * existing row is overwritten rather than merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceList(entries: List<ContentEntry>)

    /**
     * Room expands the list into the IN clause. Uids with no entry are left out, the result order
     * is not defined, and an empty list matches nothing.
     */
    @Query("SELECT ContentEntry.contentEntryUid AS uid, ContentEntry.title AS labelName FROM ContentEntry WHERE contentEntryUid IN (:contentEntryUids)")
    abstract suspend fun getContentEntryFromUids(contentEntryUids: List<Long>): List<UidAndLabel>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWithReplace(entry: ContentEntry)

    /**
     * The LiveData emits the whole list again whenever Room sees a change to ContentEntry or
     * Language. Entries with no language are kept, with their language fields empty.
     */
    @Query("SELECT ContentEntry.*, Language.* FROM ContentEntry LEFT JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid")
    abstract fun findAllLive(): LiveData<List<ContentEntryWithLanguage>>

    /**
     * True if the person has the admin flag. Otherwise, true if any active group membership of the
     * person links to an EntityRole for table 42 and this entry whose role shares at least one bit
     * with permission. For example, rolePermissions 6 and permission 2 give 6 & 2 = 2, so the
     * result is true; permission 1 gives 0, so that role does not grant it. An unknown person
     * yields false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Person WHERE Person.personUid = :accountPersonUid AND Person.admin) OR EXISTS(SELECT 1 FROM PersonGroupMember JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid JOIN Role ON EntityRole.erRoleUid = Role.roleUid WHERE PersonGroupMember.groupMemberPersonUid = :accountPersonUid AND PersonGroupMember.groupMemberActive AND (Role.rolePermissions & :permission) > 0 AND EntityRole.erTableId = 42 AND EntityRole.erEntityUid = :contentEntryUid)")
    abstract suspend fun personHasPermissionWithContentEntry(accountPersonUid: Long, contentEntryUid: Long, permission: Long): Boolean

    /**
     * Sets ceInactive to the given value on every listed entry; it does not flip the current
     * value. Passing true makes these entries count as hidden in the child listings unless
     * showHidden is set. Each updated row is stamped with the first SyncNode's nodeClientId.
     */
    @Query("UPDATE ContentEntry SET ceInactive = :toggleVisibility, contentEntryLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE contentEntryUid IN (:selectedItem)")
    abstract suspend fun toggleVisibilityContentEntryItems(toggleVisibility: Boolean, selectedItem: List<Long>)

}
