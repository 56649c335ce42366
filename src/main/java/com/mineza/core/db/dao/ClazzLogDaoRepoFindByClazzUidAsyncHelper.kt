/*
 * Fetches a class's ClazzLog list over HTTP, runs FindByClazzUidAsyncTransaction on it inside a
 * Room transaction, then acknowledges receipt to the server. loadFromWeb is the only entry point.
 * configBuilder shapes the request, and the acknowledgement is sent only after the transaction
 * block has returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

class ClazzLogDaoRepoFindByClazzUidAsyncHelper(
    val repo: ClazzLogDao_Repo,
    private val clazzUid: Long,
    private val excludeStatus: Int
) {

    /**
     * Builds the request in steps: the URL from FindByClazzUidAsyncUrlBuilder, a database version
     * header and the client id header, then the clazzUid and excludeStatus query parameters.
     */
    private fun HttpRequestBuilder.configBuilder(endpointToTry: String) {
        url(FindByClazzUidAsyncUrlBuilder(this@ClazzLogDaoRepoFindByClazzUidAsyncHelper, endpointToTry))

        dbVersionHeader(repo._db)
        header("x-nid", repo._clientId)

        parameter("clazzUid", clazzUid)
        parameter("excludeStatus", excludeStatus)

    }

    suspend fun loadFromWeb(endpointToTry: String): List<com.mineza.lib.db.entities.ClazzLog> {
        val _result = repo._httpClient.get<List<com.mineza.lib.db.entities.ClazzLog>> {
            configBuilder(endpointToTry)
        }

        repo._db.withTransaction {
            FindByClazzUidAsyncTransaction(repo._db, this, _result).invoke()
        }


        // An empty result posts no acknowledgement at all.
        if(_result.isNotEmpty()) {
            val _entityAck = _result.map {
                EntityAck(it.clazzLogUid, it.clazzLogMSQN.toInt())
            }

            repo._httpClient.postEntityAck(_entityAck, repo._endpoint,
                "${repo._dbPath}/ClazzLogDao/_ackClazzLogReceived",
                repo._repo)
        }

        return _result
    }
}
