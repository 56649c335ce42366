package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.door.EntityAck
import com.mineza.lib.db.entities.XLangMapEntry
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

@Suppress("unused","CascadeIf")
internal class GetXLangMapLoadHelper(
    private val daoRepo: StatementDao_Repo
) {

    /**
     * Fetches one XLangMapEntry from endpointToTry, writes it into the local database, then
     * acknowledges it to daoRepo._endpoint; returns the fetched entry, or null when the server
     * sends 204.
     */
    suspend fun load(
        endpointToTry: String
    ): XLangMapEntry? {
        val _requestBuilder = HttpRequestBuilder()
        _requestBuilder.apply {
            // Starts from a complete URL; takeFrom below then overwrites scheme, host, port and
            // path with those of endpointToTry.
            url("http", "localhost", 0, "/")
            method = HttpMethod.Get
            body = EmptyContent
            url {
                takeFrom(endpointToTry)
                // Appends to the endpoint's own path, e.g. endpoint path "/api/" with _dbPath "db"
                // gives "/api/db/StatementDao/getXLangMap".
                encodedPath += "${daoRepo._dbPath}/StatementDao/getXLangMap"
            }
            dbVersionHeader(daoRepo._db)
            header("x-nid", daoRepo._clientId)
        }
        val _httpStmt = HttpStatement(_requestBuilder, daoRepo._httpClient)
        // 204 No Content means there is no entry to return
        val _httpResult: XLangMapEntry? = _httpStmt.execute { response ->
                if(response.status == HttpStatusCode.NoContent) {
                    null
                }else {
                    response.call.receive<XLangMapEntry?>()
                }
                }

        val _seResultToReplace = _httpResult
        // The replace runs inside a Room transaction; with a null result the transaction does
        // nothing.
        daoRepo._db.withTransaction {
            if(_seResultToReplace != null) {
                daoRepo._syncHelper._replaceXLangMapEntry(listOf(_seResultToReplace))
            }
        }
        if(_seResultToReplace != null) {
            // The ack is built and posted only after the transaction returns, and carries the
            // entry's statementLangMapUid and statementLangMapMasterCsn.
            val _entityAcks = listOf(_seResultToReplace).map {
                EntityAck(it.statementLangMapUid, it.statementLangMapMasterCsn)
            }
            daoRepo._httpClient.postEntityAck(_entityAcks,
                daoRepo._endpoint,
                "${daoRepo._dbPath}/StatementDao/_ackXLangMapEntryReceived",
                daoRepo._repo)
        }
        return _httpResult
    }

}
