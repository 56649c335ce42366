/*
 * Fetches ClazzLog rows for one clazz from a single endpoint with an HTTP GET, then stores them
 * locally through the repository's sync helper. After storing, it acknowledges the received rows
 * back to the server and returns the list to the caller.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * HTTP Load function:Loads from endpoint
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
internal class FindByClazzUidAsFactoryLoadHelper(
        val repo: ClazzLogDao_Repo,
        private val clazzUid: Long,
        private val excludeStatus: Int,
        private val limit: Int
        ) {
    /**
     * endpointToTry is supplied per call, so the caller chooses which server to ask.
     */
    public suspend fun load(endpointToTry: String): List<ClazzLog> {
        val httpResult: List<ClazzLog> = repo._httpClient.get {
            url {
                takeFrom(endpointToTry)
                // The DAO path is added after any path already in endpointToTry, so a base path
                // prefix is kept.
                encodedPath = "${encodedPath}${repo._dbPath}/ClazzLogDao/findByClazzUidAsFactory"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("clazzUid", clazzUid)
            parameter("excludeStatus", excludeStatus)
            parameter("limit", limit)
        }
        // Storing the rows inside a Room transaction writes the whole list as one unit.
        repo._db.withTransaction {
            repo._syncHelper._replaceClazzLog(httpResult)
        }
        // An empty result sends no acknowledgement POST.
        if(!httpResult.isEmpty()) {
            val _keys = httpResult.map { EntityAck(it.clazzLogUid, it.clazzLogMSQN.toInt()) }
            repo._httpClient.postEntityAck(_keys, repo._endpoint, "${repo._dbPath}/ClazzLogDao/_ackClazzLogReceived", repo._repo)
        }
        return httpResult
    }
}
