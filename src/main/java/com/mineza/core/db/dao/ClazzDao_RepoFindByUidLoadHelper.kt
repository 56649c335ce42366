/*
 * Fetches one Clazz by uid from a remote endpoint, hands it to a Door transaction helper inside a
 * Room transaction on repo._db, then acknowledges it. An HTTP 204 reply becomes null, only a
 * non-null entity is acknowledged, and the fetched value is returned either way.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Clazz
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

class ClazzDao_RepoFindByUidLoadHelper(val repo: ClazzDao_Repo, private val uid: Long) {

    suspend operator fun invoke(endpointToTry: String): Clazz? {

        val httpStmt = HttpStatement(HttpRequestBuilder().apply {
            // The takeFrom call below overwrites the scheme, host, port and path with those parsed
            // from endpointToTry.
            url("http", "localhost", 0, "/")
            method = HttpMethod.Get
            body = EmptyContent
            url {
                takeFrom(endpointToTry)
                // The db path is appended with no separator, so an endpoint path "/api/" and a
                // _dbPath of "db" give "/api/db/ClazzDao/findByUid".
                encodedPath = "$encodedPath${repo._dbPath}/ClazzDao/findByUid"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("uid", uid)
        }, repo._httpClient)

        // HTTP No Content means the entity was not found
        val httpResult = httpStmt.execute { httpResponse ->
            if(httpResponse.status == HttpStatusCode.NoContent)
                null
            else
                httpResponse.receive<Clazz?>()
        }

        val seClazz = httpResult
        // This runs even when seClazz is null, and the helper receives the nullable value.
        repo._db.withTransaction {
            ClazzDaoRepoFindByUidLoadHelperDoorWithTransaction(repo._db, this, seClazz)()
        }

        if (seClazz != null) {
            val ackList = listOf(seClazz).map {
                EntityAck(it.clazzUid, it.clazzMasterChangeSeqNum.toInt())
            }
            // Acks are sent to repo._endpoint, not to endpointToTry.
            repo._httpClient.postEntityAck(ackList,
                    repo._endpoint, "${repo._dbPath}/ClazzDao/_ackClazzReceived", repo._repo)
        }

        return httpResult
    }
}
