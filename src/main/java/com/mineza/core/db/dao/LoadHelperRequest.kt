/*
 * Fetches one LeavingReason by uid over HTTP, sending the database version and client id headers.
 * If an entity comes back, its uid and MCSN are acknowledged to the server before it is returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.LeavingReason

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode

internal suspend fun LeavingReasonDao_Repo.loadHelperRequest(uid: Long, endpointToTry: String): LeavingReason?{
    val httpResult = _httpClient.get<HttpStatement> {
        url(endpointUrl(endpointToTry))

        dbVersionHeader(_db)
        header("x-nid", _clientId)

            parameter("uid", uid)



    }.execute { httpResp ->
        if(httpResp.status == HttpStatusCode.NoContent)
            // A 204 No Content reply yields null, and its body is never read.
            null
        else
            httpResp.receive<LeavingReason?>()
    }
    val seLeavingReason = httpResult
    _db.withTransaction {

    }
    if(seLeavingReason != null){
        // Acknowledge the received entity to the server
        val ackList = listOf(seLeavingReason).map {
                 // MCSN is narrowed with toInt to fit EntityAck.
                 EntityAck(it.leavingReasonUid, it.leavingReasonMCSN.toInt()) }
        // The acknowledgement goes to _endpoint, not to endpointToTry, which the fetch used.
        _httpClient.postEntityAck(ackList, _endpoint,
            _dbPath + "/LeavingReasonDao/_ackLeavingReasonReceived", _repo)
    }
    return httpResult
}
