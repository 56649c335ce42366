/*
 * Fetches a person's enrolments in a class from a remote endpoint, stores them locally, then
 * acknowledges what arrived. The extension function requests the list over HTTP and replaces
 * leaving reasons and enrolments in one transaction. It then posts acknowledgements for each
 * entity type.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

suspend fun ClazzEnrolmentDao_Repo.loadHelper(
    endpointToTry: String,
    personUid: Long,
    clazzUid: Long,
    limit: Int
): List<ClazzEnrolmentWithLeavingReason> {
    val httpResult = _httpClient.get<List<ClazzEnrolmentWithLeavingReason>> {
        url { takeFrom(endpointToTry)
            // Appends the DAO route to the endpoint's existing path rather than replacing it.
            encodedPath = "$encodedPath${_dbPath}/ClazzEnrolmentDao/findAllEnrolmentsByPersonAndClazzUid" }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("personUid", personUid)
        parameter("clazzUid", clazzUid)
        parameter("limit", limit)
    }

    // Enrolments without a leaving reason contribute nothing here.
    val seLeavingReason = httpResult.mapNotNull { it.leavingReason }
    val seClazzEnrolment = httpResult
    // Acks are only sent once this transaction has completed.
    _db.withTransaction {
        _syncHelper._replaceLeavingReason(seLeavingReason)
        _syncHelper._replaceClazzEnrolment(seClazzEnrolment)
    }

    // Each ack pairs a uid with its change sequence number as Int; an empty list sends no request.
    if(seLeavingReason.isNotEmpty()) {
        _httpClient.postEntityAck(seLeavingReason.map {
            EntityAck(it.leavingReasonUid, it.leavingReasonMCSN.toInt()) },
            _endpoint,
            "${_dbPath}/ClazzEnrolmentDao/_ackLeavingReasonReceived",
            _repo)
    }
    if(seClazzEnrolment.isNotEmpty()) {
        _httpClient.postEntityAck(seClazzEnrolment.map {
            EntityAck(it.clazzEnrolmentUid, it.clazzEnrolmentMasterChangeSeqNum.toInt()) },
            _endpoint,
            "${_dbPath}/ClazzEnrolmentDao/_ackClazzEnrolmentReceived",
            _repo)
    }

    return httpResult
}
