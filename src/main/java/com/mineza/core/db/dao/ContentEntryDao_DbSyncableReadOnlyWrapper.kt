/*
 * Makes ContentEntry access read-only. Each query override passes its arguments unchanged to the
 * wrapped ContentEntryDao and returns that DAO's result. Each insert, update, replace or
 * visibility-toggle override throws IllegalStateException before the database is touched. Callers
 * get the same paging factories, LiveData and suspend results as from the wrapped DAO, so reads
 * behave the same and every write fails at runtime. The wrapped DAO is the only state.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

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
 * Because this class extends ContentEntryDao, it can be passed anywhere a ContentEntryDao is
 * expected. Any abstract member later added to ContentEntryDao must also be overridden here,
 * either by delegating to _dao or by throwing like the other writes.
 */
class ContentEntryDao_DbSyncableReadOnlyWrapper(private val _dao: ContentEntryDao) : ContentEntryDao() {
    override suspend fun insertListAsync(entityList: List<ContentEntry>) {
        // Throws instead of forwarding, so no element of the list is written, not even some of
        // them. A suspend caller sees the exception at the call site.
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Returns the wrapped DAO's paging factory unchanged, so every DataSource it creates reads
     * directly from _dao.
     */
    override fun downloadedRootItemsAsc(personUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return _dao.downloadedRootItemsAsc(personUid)
    }

    override fun downloadedRootItemsDesc(personUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return _dao.downloadedRootItemsDesc(personUid)
    }

    /**
     * A nullable result passes straight through: a missing entry gives null here exactly as it
     * does from _dao.
     */
    override suspend fun findEntryWithLanguageByEntryIdAsync(entryUuid: Long): ContentEntryWithLanguage? {
        return _dao.findEntryWithLanguageByEntryIdAsync(entryUuid)
    }

    override suspend fun findEntryWithContainerByEntryId(entryUuid: Long): ContentEntryWithMostRecentContainer? {
        return _dao.findEntryWithContainerByEntryId(entryUuid)
    }

    @Throws(InterruptedException::class)
    override fun findBySourceUrl(sourceUrl: String): ContentEntry? {
        return _dao.findBySourceUrl(sourceUrl)
    }

    /**
     * The return type is a non-null String and nothing is defaulted here, so whatever _dao does
     * for an unknown uid is what the caller gets.
     */
    override suspend fun findTitleByUidAsync(contentEntryUid: Long): String {
        return _dao.findTitleByUidAsync(contentEntryUid)
    }

    override fun getChildrenByParentUid(parentUid: Long): DataSource.Factory<Int, ContentEntry> {
        return _dao.getChildrenByParentUid(parentUid)
    }

    override suspend fun getChildrenByParentAsync(parentUid: Long): List<ContentEntry>? {
        return _dao.getChildrenByParentAsync(parentUid)
    }

    override suspend fun getCountNumberOfChildrenByParentUUidAsync(parentUid: Long): Int {
        return _dao.getCountNumberOfChildrenByParentUUidAsync(parentUid)
    }

    /**
     * The parameter is named parentUid but is passed through as the lookup key of
     * getContentByUuidAsync.
     */
    override suspend fun getContentByUuidAsync(parentUid: Long): ContentEntry? {
        return _dao.getContentByUuidAsync(parentUid)
    }

    override suspend fun findAllLanguageRelatedEntriesAsync(entryUuid: Long): List<ContentEntry>? {
        return _dao.findAllLanguageRelatedEntriesAsync(entryUuid)
    }

    override suspend fun findListOfCategoriesAsync(parentUid: Long): List<DistinctCategorySchema> {
        return _dao.findListOfCategoriesAsync(parentUid)
    }

    override suspend fun findUniqueLanguagesInListAsync(parentUid: Long): List<Language>? {
        return _dao.findUniqueLanguagesInListAsync(parentUid)
    }

    override suspend fun findUniqueLanguageWithParentUid(parentUid: Long): List<LangUidAndName> {
        return _dao.findUniqueLanguageWithParentUid(parentUid)
    }

    /**
     * Updates are blocked the same way as inserts. No change reaches _dao, and the exception type
     * and message are the same for every blocked write.
     */
    override fun update(entity: ContentEntry) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun findByUidAsync(entryUid: Long): ContentEntry? {
        return _dao.findByUidAsync(entryUid)
    }

    override fun findByUid(entryUid: Long): ContentEntry? {
        return _dao.findByUid(entryUid)
    }

    override fun findByTitle(title: String): LiveData<ContentEntry?> {
        return _dao.findByTitle(title)
    }

    override suspend fun findBySourceUrlWithContentEntryStatusAsync(sourceUrl: String): ContentEntry? {
        return _dao.findBySourceUrlWithContentEntryStatusAsync(sourceUrl)
    }

    /**
     * All six filter arguments are forwarded in the same order. Several of them share the types
     * Long or Boolean, so a swapped pair would still compile and would silently change the filter.
     */
    override fun getChildrenByParentUidWithCategoryFilterOrderByNameAsc(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return _dao.getChildrenByParentUidWithCategoryFilterOrderByNameAsc(parentUid, langParam, categoryParam0, personUid, showHidden, onlyFolder)
    }

    override fun getChildrenByParentUidWithCategoryFilterOrderByNameDesc(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return _dao.getChildrenByParentUidWithCategoryFilterOrderByNameDesc(parentUid, langParam, categoryParam0, personUid, showHidden, onlyFolder)
    }

    /**
     * This method declares an Int result but never returns one, because the throw comes first.
     */
    override suspend fun updateAsync(entity: ContentEntry): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    @Throws(InterruptedException::class)
    override fun getChildrenByAll(parentUid: Long): List<ContentEntry>? {
        return _dao.getChildrenByAll(parentUid)
    }

    override fun findLiveContentEntry(parentUid: Long): LiveData<ContentEntry?> {
        return _dao.findLiveContentEntry(parentUid)
    }

    /**
     * The result is a primitive Long, so a missing object id cannot be reported as null. The value
     * is whatever _dao returns.
     */
    override fun getContentEntryUidFromXapiObjectId(objectId: String): Long {
        return _dao.getContentEntryUidFromXapiObjectId(objectId)
    }

    @Throws(InterruptedException::class)
    override fun findSimilarIdEntryForKhan(sourceUrl: String): List<ContentEntry>? {
        return _dao.findSimilarIdEntryForKhan(sourceUrl)
    }

    override suspend fun getRecursiveDownloadTotals(contentEntryUid: Long): DownloadJobSizeInfo? {
        return _dao.getRecursiveDownloadTotals(contentEntryUid)
    }

    override fun getAllEntriesRecursively(contentEntryUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndMostRecentContainer> {
        return _dao.getAllEntriesRecursively(contentEntryUid)
    }

    @Throws(InterruptedException::class)
    override fun getAllEntriesRecursivelyAsList(contentEntryUid: Long): List<ContentEntryWithParentChildJoinAndMostRecentContainer>? {
        return _dao.getAllEntriesRecursivelyAsList(contentEntryUid)
    }

    /**
     * Changing the inactive flag of one entry is a write, so it is refused even though only one
     * column would change.
     */
    override fun updateContentEntryInActive(contentEntryUid: Long, ceInactive: Boolean) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Changing the content flag is likewise a write and is refused.
     */
    override fun updateContentEntryContentFlag(contentFlag: Int, contentEntryUid: Long) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Replacing a list is refused, even when entries is empty.
     */
    override fun replaceList(entries: List<ContentEntry>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun getContentEntryFromUids(contentEntryUids: List<Long>): List<UidAndLabel>? {
        return _dao.getContentEntryFromUids(contentEntryUids)
    }

    /**
     * Insert-with-replace is refused, so no existing row is overwritten.
     */
    override fun insertWithReplace(entry: ContentEntry) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun findAllLive(): LiveData<List<ContentEntryWithLanguage>> {
        return _dao.findAllLive()
    }

    /**
     * Permission checks are reads and are forwarded. This wrapper still answers access questions
     * while it blocks writes.
     */
    override suspend fun personHasPermissionWithContentEntry(accountPersonUid: Long, contentEntryUid: Long, permission: Long): Boolean {
        return _dao.personHasPermissionWithContentEntry(accountPersonUid, contentEntryUid, permission)
    }

    /**
     * Toggling visibility would modify entries, so this throws even when selectedItem is empty.
     */
    override suspend fun toggleVisibilityContentEntryItems(toggleVisibility: Boolean, selectedItem: List<Long>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * The signature promises the new row's Long key, but the method throws before any key exists.
     */
    override fun insert(entity: ContentEntry): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: ContentEntry): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insertList(entityList: List<ContentEntry>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<ContentEntry>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
