/*
 * Fetches one statement entity by id from an endpoint, stores it locally and acknowledges receipt.
 * The GET request carries the database version header, the client id header and the id parameter.
 * A 204 response becomes null. A non-null entity replaces the local row inside a Room transaction,
 * and its uid and change sequence number are then posted back as an acknowledgement. The fetched
 * entity, or null, is returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.StatementEntity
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

class FindByStatementIdLoadHelper(private val daoRepo: StatementDao_Repo, private val id: String) {
    suspend operator fun invoke(endpointToTry: String): StatementEntity? {
        val _requestBuilder: HttpRequestBuilder = HttpRequestBuilder().also {
            it.url("http", "localhost", 0, "/")
            it.method = HttpMethod.Get
            it.body = EmptyContent
            it.url { takeFrom(endpointToTry) 
            // Keeps any path already in the endpoint and adds the DAO route after it.
            encodedPath = "${encodedPath}${daoRepo._dbPath}/StatementDao/findByStatementId"
            }
            it.dbVersionHeader(daoRepo._db)
            it.header("x-nid", daoRepo._clientId)
                it.parameter("id", id)
        }

        val _result: StatementEntity? = HttpStatement(_requestBuilder, daoRepo._httpClient).execute {
            // An empty response means there is no matching entity
            if(it.status == HttpStatusCode.NoContent) null else it.receive<StatementEntity>()
        }

        val seStatementEntity = _result
        val _door_db = daoRepo._db
        _door_db.withTransaction {
            if(seStatementEntity != null) {
                daoRepo._syncHelper._replaceStatementEntity(listOf(seStatementEntity))
            }
        }
        // The acknowledgement runs only after the transaction completes, so a failed local write
        // throws before anything is acknowledged.
        if(seStatementEntity != null) {
            // If the sequence number is a Long, toInt keeps only its low 32 bits.
            val _entitiesToAck = listOf(seStatementEntity).map { EntityAck(it.statementUid, it.statementMasterChangeSeqNum.toInt()) }
            daoRepo._httpClient.postEntityAck(_entitiesToAck, daoRepo._endpoint, "${daoRepo._dbPath}/StatementDao/_ackStatementEntityReceived",
                    daoRepo._repo)
        }
        
        
        return _result
    }
}
