/*
 * Gives a read-only face to ContainerDao for syncable Container data. It holds one wrapped DAO and
 * keeps no other state, so calls can come in any order. Reads reach the wrapped DAO with the same
 * arguments, and its results come back unchanged, whether plain values, suspend results or
 * LiveData. Every insert, update, replace or delete instead fails fast with the same
 * IllegalStateException message, so callers see an error rather than a silent no-op.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerUidAndMimeType
import com.mineza.lib.db.entities.ContainerWithContentEntry

/**
 * Wraps a ContainerDao: queries are delegated, while the modifying methods, list operations
 * included, throw IllegalStateException.
 */
@Suppress("UNCHECKED_CAST")
class ContainerDao_DbSyncableReadOnlyWrapper(private val _dao: com.mineza.core.db.dao.ContainerDao): ContainerDao() {

    /**
     * List writes are blocked here too: this and the other list methods throw, so they never
     * change the wrapped database.
     */
    override suspend fun insertListAsync(containerList: List<Container>) {
        // The throw comes before containerList is read, so even an empty list is refused.
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Throws instead of returning ids, so nothing is inserted.
     */
    override fun insertListAndReturnIds(containerList: List<Container>): Array<Long> {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * A null from the wrapped DAO comes back as null; the wrapper adds no fallback or check.
     */
    override suspend fun getMostRecentDownloadedContainerForContentEntryAsync(contentEntry: Long): Container? {
        return _dao.getMostRecentDownloadedContainerForContentEntryAsync(contentEntry)
    }

    override fun getMostRecentContainerForContentEntry(contentEntry: Long): Container? {
        return _dao.getMostRecentContainerForContentEntry(contentEntry)
    }

    /**
     * The returned LiveData is the wrapped DAO's own object, so observers get whatever updates it
     * emits.
     */
    override fun getMostRecentContainerForContentEntryLive(contentEntry: Long): LiveData<Container?> {
        return _dao.getMostRecentContainerForContentEntryLive(contentEntry)
    }

    /**
     * The Long comes back exactly as the wrapped DAO computes it; no default is applied here.
     */
    override fun getFileSizeOfMostRecentContainerForContentEntry(contentEntryUid: Long): Long {
        return _dao.getFileSizeOfMostRecentContainerForContentEntry(contentEntryUid)
    }

    override fun findByUid(uid: Long): Container? {
        return _dao.findByUid(uid)
    }

    /**
     * The id list is passed through untouched, so what an empty or duplicate-filled list yields is
     * up to the wrapped DAO.
     */
    override suspend fun findRecentContainerToBeMonitoredWithEntriesUid(contentEntries: List<Long>): List<Container> {
        return _dao.findRecentContainerToBeMonitoredWithEntriesUid(contentEntries)
    }

    override suspend fun findFilesByContentEntryUid(contentEntryUid: Long): List<Container> {
        return _dao.findFilesByContentEntryUid(contentEntryUid)
    }

    override fun findAllPublikContainers(): List<Container> {
        return _dao.findAllPublikContainers()
    }

    override suspend fun findByUidAsync(containerUid: Long): Container? {
        return _dao.findByUidAsync(containerUid)
    }

    /**
     * Recomputing a container's stored size and entry count counts as a write, so it throws for
     * any containerUid.
     */
    override fun updateContainerSizeAndNumEntries(containerUid: Long) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun updateContainerSizeAndNumEntriesAsync(containerUid: Long) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * The all-containers form is blocked the same way, even though it takes no argument.
     */
    override suspend fun updateFileSizeForAllContainers() {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun findLocalAvailabilityByUid(containerUid: Long): Long {
        return _dao.findLocalAvailabilityByUid(containerUid)
    }

    override fun findAllWithId(containerUid: Long): List<Container> {
        return _dao.findAllWithId(containerUid)
    }

    override fun findKhanContainers(): List<ContainerWithContentEntry> {
        return _dao.findKhanContainers()
    }

    /**
     * Deletion is refused before the wrapped DAO is reached, so no row can be removed through this
     * wrapper.
     */
    override fun deleteByUid(containerUid: Long) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateMimeType(mimeType: String, containerUid: Long) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Pure pass-through like the other reads; only the suspend context differs.
     */
    override suspend fun getMostRecentContainerForContentEntryAsync(contentEntry: Long): Container? {
        return _dao.getMostRecentContainerForContentEntryAsync(contentEntry)
    }

    /**
     * The method name is kept as declared in ContainerDao; the override must match it exactly.
     */
    override suspend fun getMostRecentContaineUidAndMimeType(contentEntry: Long): ContainerUidAndMimeType? {
        return _dao.getMostRecentContaineUidAndMimeType(contentEntry)
    }

    /**
     * A replace would overwrite existing rows, so it is treated as a write and throws.
     */
    override fun replaceList(entries: List<Container>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Single-entity replace is refused, like replaceList.
     */
    override fun insertWithReplace(container: Container) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * The declared Long is never produced; the throw has type Nothing, which satisfies any return
     * type.
     */
    override fun insert(entity: Container): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * The suspend version fails the same way, with the exception raised in the calling coroutine.
     */
    override suspend fun insertAsync(entity: Container): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insertList(entityList: List<Container>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Bulk updates are refused whatever entityList holds, an empty list included.
     */
    override fun updateList(entityList: List<Container>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Throws without touching _dao, as updateList does.
     */
    override fun update(entity: Container) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

}
