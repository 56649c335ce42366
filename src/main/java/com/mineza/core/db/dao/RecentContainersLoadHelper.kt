/*
 * Each call to loadFrom runs a fixed sequence against the shared ContainerDao_Repo, taking its
 * client, paths, client id and repo from it. The sequence is an HTTP fetch, then a local replace,
 * then an acknowledgement. If the fetch or the transaction throws, the acknowledgement is never
 * posted, so the server is told about containers only after they are written locally.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Container

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Fetches the containers to be monitored for the given content entries from an endpoint,
 * stores them locally and acknowledges their receipt.
 */
@Suppress("unused")
internal class RecentContainersLoadHelper(
    private val containerDao: ContainerDao_Repo,
    private val contentEntries: List<Long>,
) {

    suspend fun loadFrom(endpointToTry: String): List<Container> {
        val httpClient = containerDao._httpClient

        val _resp = httpClient.get<List<Container>> {
            url {
                takeFrom(endpointToTry)
                // No separator is inserted: with endpoint path /a/ and _dbPath b, the result is
                // /a/b/ContainerDao/findRecentContainerToBeMonitoredWithEntriesUid.
                encodedPath = "$encodedPath${containerDao._dbPath}/ContainerDao/findRecentContainerToBeMonitoredWithEntriesUid"
            }
            dbVersionHeader(containerDao._db)
            header("x-nid", containerDao._clientId)
            // Each uid becomes a repeated contentEntries parameter; an empty list sends none.
            contentEntries.forEach { entryUid ->
                parameter("contentEntries", entryUid.toString())
            }
        }
        containerDao._db.withTransaction {
            containerDao._syncHelper._replaceContainer(_resp)
        }
        // An empty response skips the acknowledgement POST entirely.
        if(_resp.isNotEmpty()) {
            httpClient.postEntityAck(_resp.map { EntityAck(it.containerUid, it.cntMasterCsn.toInt()) }, containerDao._endpoint, "${containerDao._dbPath}/ContainerDao/_ackContainerReceived", containerDao._repo)
        }
        return _resp
    }

}
