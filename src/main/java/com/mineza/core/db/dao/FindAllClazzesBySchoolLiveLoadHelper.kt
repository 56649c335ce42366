/*
 * Fetches a school's classes from a remote endpoint with a GET call, replaces the local copies
 * inside one database transaction, then acknowledges each received class back to the server,
 * returning the fetched list even when it is empty.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Clazz
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * Repository load helper for findAllClazzesBySchoolLive: fetches the list from the given endpoint,
 * stores it locally and acknowledges the received entities.
 */
class FindAllClazzesBySchoolLiveLoadHelper(
    private val repo: ClazzDao_Repo,
    private val schoolUid: Long,
    private val limit: Int
) {
    suspend fun invoke(endpointToTry: String): List<Clazz> {
        val httpClient = repo._httpClient
        val seClazz = httpClient.request<List<Clazz>> {
            url("http", "localhost", path="/")

            method = HttpMethod.Get

            body = EmptyContent

            // takeFrom resets scheme, host and port to those of endpointToTry, and the DAO path is
            // then appended to whatever path that endpoint already carries.
            url {
                takeFrom(endpointToTry)
                encodedPath += "${repo._dbPath}/ClazzDao/findAllClazzesBySchoolLive"
            }

            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("schoolUid", schoolUid)
            parameter("limit", limit)
        }

        repo._db.withTransaction {
            repo.replaceClazzesInTransaction(seClazz)
        }
        // An empty response skips the ack; each ack pairs clazzUid with the master change sequence
        // number narrowed to Int and is posted to repo._endpoint rather than endpointToTry.
        if(seClazz.isNotEmpty()) {
            repo._httpClient.postEntityAck(seClazz.map { EntityAck(it.clazzUid, it.clazzMasterChangeSeqNum.toInt()) },
                repo._endpoint, "${repo._dbPath}/ClazzDao/_ackClazzReceived", repo._repo)
        }
        return seClazz
    }
}
