/*
 * Fetches one Report by uid from a given endpoint, saves it locally, then acknowledges that it
 * arrived. The request carries the database version header and the client id. The response body
 * becomes a Report, or null on no content. The result is replaced inside a database transaction,
 * then an ack with its uid and change sequence number is posted.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Report

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom

public suspend fun ReportDao_Repo.findByUidLoadHelper(entityUid: Long, endpointToTry: String): Report? {
    val _stmtConfig = _httpClient.get<HttpStatement> {
        url {
            takeFrom(endpointToTry)
            encodedPath += "${_dbPath}/ReportDao/findByUid"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)

        parameter("entityUid", entityUid)
    }
    val _result = _stmtConfig.execute { _httpResponse ->
       _httpResponse.receiveReportOrNull()
    }
    _db.withTransaction {
        this@findByUidLoadHelper.replaceReportInTransaction(_result)
    }
    // With a null result nothing is saved and no ack is sent.
    if(_result != null) {
        listOf(_result).map { EntityAck(it.reportUid,
            it.reportMasterChangeSeqNum.toInt()) }.also {
            _httpClient.postEntityAck(it, _endpoint,
                "${_dbPath}/ReportDao/_ackReportReceived", _repo)
        }
    }
    return _result
}
