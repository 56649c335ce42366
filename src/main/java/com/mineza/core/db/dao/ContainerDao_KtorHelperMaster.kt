/*
 * Abstract base that declares all eleven ContainerDao_KtorHelper queries again without bodies, so
 * a concrete subclass has to implement every one. It holds no state. The suspend queries must run
 * inside a coroutine, while the plain ones run on the caller's thread.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerWithContentEntry

/**
 * Redeclares every ContainerDao_KtorHelper query as abstract. ContainerDao_KtorHelperMaster_Impl
 * runs them with the change filter on the master change sequence number.
 */
abstract class ContainerDao_KtorHelperMaster : ContainerDao_KtorHelper {

    /**
     * Suspend, with a nullable Container, so a caller must check for null.
     */
    abstract override suspend fun getMostRecentDownloadedContainerForContentEntryAsync(contentEntry: Long, clientId: Int): Container?

    abstract override fun findKhanContainers(clientId: Int): List<ContainerWithContentEntry>

    abstract override suspend fun getMostRecentContainerForContentEntryAsync(contentEntry: Long, clientId: Int): Container?

    abstract override fun getMostRecentContainerForContentEntry(contentEntry: Long, clientId: Int): Container?

    abstract override fun getMostRecentContainerForContentEntryLive(contentEntry: Long, clientId: Int): Container?

    abstract override fun findByUid(uid: Long, clientId: Int): Container?

    abstract override suspend fun findRecentContainerToBeMonitoredWithEntriesUid(contentEntries: List<Long>, clientId: Int): List<@JvmWildcard Container>

    abstract override suspend fun findFilesByContentEntryUid(contentEntryUid: Long, clientId: Int): List<@JvmWildcard Container>

    abstract override fun findAllPublikContainers(clientId: Int): List<Container>

    /**
     * Coroutine variant of findByUid that takes containerUid.
     */
    abstract override suspend fun findByUidAsync(containerUid: Long, clientId: Int): Container?

    abstract override fun findAllWithId(containerUid: Long, clientId: Int): List<Container>

}
