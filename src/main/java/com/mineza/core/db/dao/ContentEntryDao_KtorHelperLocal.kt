package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.lib.db.entities.Language

/**
 * Abstract base implementing ContentEntryDao_KtorHelper with no bodies of its own. Each member is
 * re-declared abstract, so a concrete subclass must supply every query. Kotlin would accept this
 * class without the redeclarations, because interface members stay abstract when left out.
 * Changing a signature on only one side fails to compile, because the override no longer matches.
 */
abstract class ContentEntryDao_KtorHelperLocal: ContentEntryDao_KtorHelper {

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
     * Paged queries keep the offset, limit, clientId order from the interface. Reordering them
     * here breaks the override.
     */
    abstract override fun downloadedRootItemsAsc(personUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    abstract override fun downloadedRootItemsDesc(personUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    abstract override fun getAllEntriesRecursively(contentEntryUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndMostRecentContainer>

    abstract override fun getAllEntriesRecursivelyAsList(contentEntryUid: Long, clientId: Int): List<ContentEntryWithParentChildJoinAndMostRecentContainer>

    abstract override fun findAllLive(clientId: Int): List<ContentEntryWithLanguage>

    abstract override fun getChildrenByParentUid(parentUid: Long, offset: Int, limit: Int, clientId: Int): List<ContentEntry>

    /**
     * Parameter types and order must match the interface exactly. Swapping the two Boolean flags
     * would still compile but would pass showHidden and onlyFolder in each other's place to any
     * caller using positional arguments.
     */
    abstract override fun getChildrenByParentUidWithCategoryFilterOrderByNameAsc(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    abstract override fun getChildrenByParentUidWithCategoryFilterOrderByNameDesc(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean, offset: Int, limit: Int, clientId: Int): List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    abstract override fun findBySourceUrl(sourceUrl: String, clientId: Int): ContentEntry?

    abstract override fun findByUid(entryUid: Long, clientId: Int): ContentEntry?

    abstract override fun findByTitle(title: String, clientId: Int): ContentEntry?

    abstract override fun findLiveContentEntry(parentUid: Long, clientId: Int): ContentEntry?

    abstract override fun findSimilarIdEntryForKhan(sourceUrl: String, clientId: Int): List<ContentEntry>

}
