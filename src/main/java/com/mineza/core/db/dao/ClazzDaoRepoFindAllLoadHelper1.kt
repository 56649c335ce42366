/*
 * Downloads all Clazz rows from a server endpoint, saves them locally and acknowledges them. A GET
 * request goes to the endpoint plus the dao's database path. The response is decoded as a Clazz
 * list and written through the sync helper inside a Room transaction. Each entity is then
 * acknowledged by uid and change sequence number, and the list is returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Clazz
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

internal class ClazzDaoRepoFindAllLoadHelper1(private val dao: ClazzDao_Repo) {
    suspend operator fun invoke(endpointToTry: String) : List<Clazz> {
        val tmpRequest = HttpRequestBuilder().apply {
            url("http", "localhost", 0, "/")
            method = HttpMethod.Get
            body = EmptyContent
            url {
                takeFrom(endpointToTry)
                // The suffix is appended to the endpoint's own path, so an endpoint path /api/
                // with _dbPath db gives /api/db/ClazzDao/findAll.
                encodedPath = "${encodedPath}${dao._dbPath}/ClazzDao/findAll"
            }
            dbVersionHeader(dao._db)
            header("x-nid", dao._clientId)
        }
        val tmpHttpStmt = HttpStatement(tmpRequest, dao._httpClient)
        val _seClazz = tmpHttpStmt.receive<List<Clazz>>()
        // The transaction makes the local replacement complete or absent before any
        // acknowledgement is sent.
        dao._db.withTransaction { dao._syncHelper._replaceClazz(_seClazz) }
        // Acknowledge the received entities to the server
        if(_seClazz.isNotEmpty())
            dao._httpClient.postEntityAck(_seClazz.map { EntityAck(it.clazzUid,it.clazzMasterChangeSeqNum.toInt()) },
                            dao._endpoint,"${dao._dbPath}/ClazzDao/_ackClazzReceived", dao._repo)
        return _seClazz
    }
}
