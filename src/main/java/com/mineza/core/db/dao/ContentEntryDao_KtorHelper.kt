/*
 * Declares the ContentEntry reads that take a clientId. Each one mirrors a read of
 * ContentEntryDao. Paged reads take an explicit offset and limit, and reads that return LiveData
 * in the DAO return the current value here. ContentEntryDao_KtorHelperLocal and
 * ContentEntryDao_KtorHelperMaster implement this interface with the same SQL, and differ only in
 * which sequence-number columns they compare.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.lib.db.entities.Language

/**
 * The list results here are non-null, unlike several nullable lists in ContentEntryDao. An
 * implementation returns an empty list when no row passes.
 */
interface ContentEntryDao_KtorHelper {

    /**
     * clientId comes last in every method. A clientId of 0 disables the per-client filtering in
     * both implementations.
     */
    fun getChildrenByAll(parentUid: Long, clientId: Int): List<ContentEntry>

    suspend fun findAllLanguageRelatedEntriesAsync(entryUuid: Long, clientId: Int): List<ContentEntry>

    suspend fun getChildrenByParentAsync(parentUid: Long, clientId: Int): List<ContentEntry>

    suspend fun getContentByUuidAsync(parentUid: Long, clientId: Int): ContentEntry?

    suspend fun findEntryWithContainerByEntryId(entryUuid: Long, clientId: Int): ContentEntryWithMostRecentContainer?

    suspend fun findByUidAsync(entryUid: Long, clientId: Int): ContentEntry?

    suspend fun findBySourceUrlWithContentEntryStatusAsync(sourceUrl: String, clientId: Int): ContentEntry?

    suspend fun findEntryWithLanguageByEntryIdAsync(entryUuid: Long, clientId: Int): ContentEntryWithLanguage?

    suspend fun findUniqueLanguagesInListAsync(parentUid: Long, clientId: Int): List<Language>

    /**
     * offset and limit replace the DataSource.Factory of the DAO version, so the caller does its
     * own paging. For example, offset 40 with limit 20 asks for the third page of 20 rows.
     */
    fun downloadedRootItemsAsc(personUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    fun downloadedRootItemsDesc(personUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    fun getAllEntriesRecursively(contentEntryUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndMostRecentContainer>

    fun getAllEntriesRecursivelyAsList(contentEntryUid: Long, clientId: Int): List<ContentEntryWithParentChildJoinAndMostRecentContainer>

    /**
     * Returns a snapshot list instead of LiveData. A caller must query again to see later changes.
     */
    fun findAllLive(clientId: Int): List<ContentEntryWithLanguage>

    fun getChildrenByParentUid(parentUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntry>

    fun getChildrenByParentUidWithCategoryFilterOrderByNameAsc(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * The argument order matches the Asc variant exactly; the two differ only in how titles are
     * sorted.
     */
    fun getChildrenByParentUidWithCategoryFilterOrderByNameDesc(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Returns a single nullable row. The implementations pick the first URL match before
     * filtering, so null can mean either no match or a filtered-out match.
     */
    fun findBySourceUrl(sourceUrl: String, clientId: Int): ContentEntry?

    fun findByUid(entryUid: Long, clientId: Int): ContentEntry?

    fun findByTitle(title: String, clientId: Int): ContentEntry?

    fun findLiveContentEntry(parentUid: Long, clientId: Int): ContentEntry?

    fun findSimilarIdEntryForKhan(sourceUrl: String, clientId: Int): List<ContentEntry>

}
