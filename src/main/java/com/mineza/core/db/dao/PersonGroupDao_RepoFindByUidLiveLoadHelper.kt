/*
 * Fetches one PersonGroup by uid from a remote repository endpoint, stores it in the local Room
 * database and acknowledges receipt to the server. loadHelper sends a GET request to the given
 * endpoint, then writes any returned entity through the DAO's sync helper inside a transaction,
 * then posts an acknowledgement. It returns the fetched entity, or null when the server reports no
 * content.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck

import io.ktor.client.call.receive
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.takeFrom

internal class PersonGroupDao_RepoFindByUidLiveLoadHelper constructor(
    private val db: androidx.room.RoomDatabase,
    private val repo: com.mineza.door.DoorDatabaseRepository,
    private val dao: com.mineza.core.db.dao.PersonGroupDao_Repo,
    private val endpoint: String,
    private val httpClient: io.ktor.client.HttpClient,
    private val clientId: Int,
    private val dbPath: kotlin.String,
    private val uid: kotlin.Long
) {
    suspend fun loadHelper(endpointToTry: String): com.mineza.lib.db.entities.PersonGroup? {
        val httpResult = io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().apply {
                // takeFrom below overwrites this scheme, host and port with those of
                // endpointToTry.
                url(scheme = "http", host = "localhost", port = 0, path = "/")
                method = io.ktor.http.HttpMethod.Get
                body = io.ktor.client.utils.EmptyContent
                url {
                    takeFrom(endpointToTry)
                    encodedPath += "${dbPath}/PersonGroupDao/findByUidLive"
                }
                dbVersionHeader(db)
                header("x-nid", clientId)
                parameter("uid", uid)
            }, httpClient).execute { httpResponse ->
            if(httpResponse.status == io.ktor.http.HttpStatusCode.NoContent) {
                // A 204 response yields null, so nothing is written locally and no acknowledgement
                // is sent.
                null
            }else {
                httpResponse.call.receive<com.mineza.lib.db.entities.PersonGroup?>()
            }
        }

        val sePersonGroup = httpResult
        db.withTransaction {
            if(sePersonGroup != null) {
                dao._syncHelper._replacePersonGroup(listOf(sePersonGroup))
            }
        }
        if(sePersonGroup != null) {
            // The acknowledgement goes to the fixed endpoint rather than endpointToTry, and only
            // after the local write's transaction has finished.
            httpClient.postEntityAck(listOf(sePersonGroup).map { com.mineza.door.EntityAck(it.groupUid, it.groupMasterCsn.toInt()) }, endpoint, "${dbPath}/PersonGroupDao/_ackPersonGroupReceived", repo)
        }
        return httpResult
    }
}
