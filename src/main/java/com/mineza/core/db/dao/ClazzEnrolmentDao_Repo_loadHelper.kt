/*
 * Pulls a person's class enrolments from a remote endpoint into the local database. The response
 * is split into class rows and enrolment rows, both are replaced locally in one transaction, and
 * receipts are posted per entity type only after that commits. The received list is returned
 * unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz

import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url

/**
 * Fetches the enrolments (with their classes) of the given person from the endpoint, stores them
 * in one transaction and acknowledges receipt of both entity types.
 */
internal suspend fun ClazzEnrolmentDao_Repo._loadHelper(
    endpointToTry: String,
    personUid: Long
): List<ClazzEnrolmentWithClazz> {
    val _requestBuilder = HttpRequestBuilder().also {
        it.url(endpointToTry)
        // Appends to the endpoint's existing encoded path rather than replacing it.
        it.url.encodedPath = "${it.url.encodedPath}${_dbPath}/ClazzEnrolmentDao/findAllClazzesByPersonWithClazzAsListAsync"
        it.dbVersionHeader(_db)
        it.header("x-nid", _clientId)
        it.parameter("personUid", personUid)
    }
    val _result: io.ktor.client.statement.HttpStatement = _httpClient.get(_requestBuilder)
    val _httpResult = _result.execute{it.receive<kotlin.collections.List<com.mineza.lib.db.entities.ClazzEnrolmentWithClazz>>()}
    // Enrolments with no embedded class add nothing here, so three enrolments of which one lacks a
    // class give two Clazz rows.
    val _seClazz: kotlin.collections.List<com.mineza.lib.db.entities.Clazz> = _httpResult.mapNotNull { it.clazz }
    // Assigned directly because each ClazzEnrolmentWithClazz is itself a ClazzEnrolment, so no
    // copy is made.
    val _seClazzEnrolment: kotlin.collections.List<com.mineza.lib.db.entities.ClazzEnrolment> = _httpResult
    _db.withTransaction {
        _syncHelper._replaceClazz(_seClazz)
        _syncHelper._replaceClazzEnrolment(_seClazzEnrolment)
    }
    // If the transaction threw, these acks are never sent, and an empty list skips its POST
    // entirely.
    if(_seClazz.isNotEmpty()) {
        _httpClient.postEntityAck(_seClazz.map { EntityAck(it.clazzUid, it.clazzMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ClazzEnrolmentDao/_ackClazzReceived", _repo)
    }
    if(_seClazzEnrolment.isNotEmpty()) {
        _httpClient.postEntityAck(_seClazzEnrolment.map { EntityAck(it.clazzEnrolmentUid, it.clazzEnrolmentMasterChangeSeqNum.toInt()) }, _endpoint, "${_dbPath}/ClazzEnrolmentDao/_ackClazzEnrolmentReceived", _repo)
    }
    return _httpResult
}
