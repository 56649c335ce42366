package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.lib.db.entities.Language

/**
 * Same shape as ContentEntryDao_KtorHelperLocal: an abstract implementation of
 * ContentEntryDao_KtorHelper whose members are all re-declared abstract, with no bodies. A
 * concrete subclass has to implement the full set of queries. The two classes share no code. A
 * query added only to the interface is still inherited as abstract by both without being listed
 * here.
 */
abstract class ContentEntryDao_KtorHelperMaster: ContentEntryDao_KtorHelper {

    abstract override fun getChildrenByAll(parentUid: Long, clientId: Int): List<ContentEntry>

    abstract override suspend fun findAllLanguageRelatedEntriesAsync(entryUuid: Long, clientId: Int): List<ContentEntry>

    abstract override suspend fun getChildrenByParentAsync(parentUid: Long, clientId: Int): List<ContentEntry>

    abstract override suspend fun getContentByUuidAsync(parentUid: Long, clientId: Int): ContentEntry?

    abstract override suspend fun findEntryWithContainerByEntryId(entryUuid: Long, clientId: Int): ContentEntryWithMostRecentContainer?

    abstract override suspend fun findByUidAsync(entryUid: Long, clientId: Int): ContentEntry?

    abstract override suspend fun findBySourceUrlWithContentEntryStatusAsync(sourceUrl: String, clientId: Int): ContentEntry?

    abstract override suspend fun findEntryWithLanguageByEntryIdAsync(entryUuid: Long, clientId: Int): ContentEntryWithLanguage?

    abstract override suspend fun findUniqueLanguagesInListAsync(parentUid: Long, clientId: Int): List<Language>

    /**
     * offset and limit sit between personUid and clientId, as in the interface. Callers pass them
     * positionally, so the order here has to stay the same.
     */
    abstract override fun downloadedRootItemsAsc(personUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    abstract override fun downloadedRootItemsDesc(personUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    abstract override fun getAllEntriesRecursively(contentEntryUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndMostRecentContainer>

    abstract override fun getAllEntriesRecursivelyAsList(contentEntryUid: Long, clientId: Int): List<ContentEntryWithParentChildJoinAndMostRecentContainer>

    abstract override fun findAllLive(clientId: Int): List<ContentEntryWithLanguage>

    abstract override fun getChildrenByParentUid(parentUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntry>

    /**
     * These two long signatures must match the interface parameter for parameter, including the
     * Long and Boolean positions, or override fails to compile.
     */
    abstract override fun getChildrenByParentUidWithCategoryFilterOrderByNameAsc(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    abstract override fun getChildrenByParentUidWithCategoryFilterOrderByNameDesc(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Nullable return, so an implementation may return null and callers must check for it.
     */
    abstract override fun findBySourceUrl(sourceUrl: String, clientId: Int): ContentEntry?

    abstract override fun findByUid(entryUid: Long, clientId: Int): ContentEntry?

    abstract override fun findByTitle(title: String, clientId: Int): ContentEntry?

    abstract override fun findLiveContentEntry(parentUid: Long, clientId: Int): ContentEntry?

    abstract override fun findSimilarIdEntryForKhan(sourceUrl: String, clientId: Int): List<ContentEntry>

}
