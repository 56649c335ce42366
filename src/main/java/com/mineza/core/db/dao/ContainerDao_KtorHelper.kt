package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerWithContentEntry

/**
 * Server-side mirror of the ContainerDao queries that ContainerDao_UriResponder answers. Each
 * takes the query's parameters plus the asking client's id (x-nid); a paged query takes offset and
 * limit instead of returning a DataSource.Factory.
 */
interface ContainerDao_KtorHelper {

    suspend fun getMostRecentDownloadedContainerForContentEntryAsync(contentEntry: Long, clientId: Int): Container?

    fun findKhanContainers(clientId: Int): List<ContainerWithContentEntry>

    suspend fun getMostRecentContainerForContentEntryAsync(contentEntry: Long, clientId: Int): Container?

    fun getMostRecentContainerForContentEntry(contentEntry: Long, clientId: Int): Container?

    fun getMostRecentContainerForContentEntryLive(contentEntry: Long, clientId: Int): Container?

    fun findByUid(uid: Long, clientId: Int): Container?

    suspend fun findRecentContainerToBeMonitoredWithEntriesUid(contentEntries: List<Long>, clientId: Int): List<@JvmWildcard Container>

    suspend fun findFilesByContentEntryUid(contentEntryUid: Long, clientId: Int): List<@JvmWildcard Container>

    fun findAllPublikContainers(clientId: Int): List<Container>

    suspend fun findByUidAsync(containerUid: Long, clientId: Int): Container?

    fun findAllWithId(containerUid: Long, clientId: Int): List<Container>

}
