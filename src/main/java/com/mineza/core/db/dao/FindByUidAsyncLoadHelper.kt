/*
 * Fetches one Clazz by uid from the given endpoint with an HTTP GET, then stores it locally
 * through the repository's sync helper inside a Room transaction. Finally it posts an
 * acknowledgement of the Clazz's uid and change sequence number back to the server. A null result,
 * such as from a 204 reply, skips both the save and the acknowledgement.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Clazz
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

internal class FindByUidAsyncLoadHelper(private val daoRepo: ClazzDao_Repo, private val uid: Long) {

     suspend fun load(endpointToTry: String): Clazz? {


        val builder = HttpRequestBuilder().also {
            // This placeholder URL is replaced by takeFrom below, which keeps the endpoint's own
            // path and appends the DAO route to it.
            it.url("http", "localhost", 0 , "/")
            it.method = HttpMethod.Get
            it.body = EmptyContent
            it.url {
                takeFrom(endpointToTry)
                encodedPath = "${this.encodedPath}${daoRepo._dbPath}/ClazzDao/findByUidAsync"
            }
            it.dbVersionHeader(daoRepo._db)
            it.header("x-nid", daoRepo._clientId)
            it.parameter("uid", uid)
        }

        val statement = HttpStatement(builder, daoRepo._httpClient)
        val _resultVal =
            statement.execute { FindByUidLiveGetOrNull().receive(it) }

        daoRepo._db.withTransaction {
            _resultVal?.also { daoRepo._syncHelper._replaceClazz(listOf(it)) } ?: Unit
        }

        // Acknowledge the received entity to the server
        _resultVal?.also { entities ->
            val _ackList =
                listOf(entities).map { EntityAck(it.clazzUid, it.clazzMasterChangeSeqNum.toInt()) }
            // The ack goes to the repository's _endpoint, not to endpointToTry, so an entity
            // fetched elsewhere is still acknowledged there.
            daoRepo._httpClient.postEntityAck(_ackList, daoRepo._endpoint,
                "${daoRepo._dbPath}/ClazzDao/_ackClazzReceived", daoRepo._repo)
        }

        return _resultVal
    }
}
