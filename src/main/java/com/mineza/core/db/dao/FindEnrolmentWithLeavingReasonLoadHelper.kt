/*
 * Fetches one class enrolment and its leaving reason from a remote endpoint, saves both locally,
 * then acknowledges them to the server. A 204 No Content response yields null, so nothing is saved
 * or acknowledged. Both records are written in one local transaction before any acknowledgement is
 * posted. If that write throws, no acknowledgement is sent. The fetched object, or null, is
 * returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

suspend fun ClazzEnrolmentDao_Repo.findEnrolmentWithLeavingReasonLoadHelper(
		endpointToTry: String,
		enrolmentUid: Long) : com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason ?{
	val _resp = _httpClient.get<io.ktor.client.statement.HttpStatement>() {
		url {
			takeFrom(endpointToTry)
			// The method path is appended after any path already in endpointToTry, so a base path
			// on the endpoint is kept.
			encodedPath = encodedPath + _dbPath + "/ClazzEnrolmentDao/findEnrolmentWithLeavingReason"
		}
		
		dbVersionHeader(_db)
		header("x-nid", _clientId)
		parameter("enrolmentUid", enrolmentUid)
	}.execute { response ->
		// An empty response means there is nothing to return
		if(response.status == HttpStatusCode.NoContent) null
		else response.receive<com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason>()
	}
	
	// The enrolment and its leaving reason come from the same response object, and the leaving
	// reason may be null.
	val _seLeavingReason = _resp?.leavingReason
	val _seClazzEnrolment = _resp
	_db.withTransaction {
		// The leaving reason is written before the enrolment, inside the same transaction.
		_seLeavingReason?.also { _syncHelper._replaceLeavingReason(listOf(it)) }
		_seClazzEnrolment?.also { _syncHelper._replaceClazzEnrolment(listOf(it)) }
	}
	_seLeavingReason?.also {
		_httpClient.postEntityAck(listOf(it).map { leavingReason ->
			EntityAck(leavingReason.leavingReasonUid, leavingReason.leavingReasonMCSN.toInt())
		}, _endpoint, _dbPath + "/ClazzEnrolmentDao/_ackLeavingReasonReceived", _repo)
	}
	// Each acknowledgement pairs the record's uid with its change sequence number converted to
	// Int.
	_seClazzEnrolment?.also {
		_httpClient.postEntityAck(listOf(it).map { clazzEnrolment ->
			EntityAck(clazzEnrolment.clazzEnrolmentUid, clazzEnrolment.clazzEnrolmentMasterChangeSeqNum.toInt())
		}, _endpoint, _dbPath + "/ClazzEnrolmentDao/_ackClazzEnrolmentReceived", _repo)
	}
	return _resp
}
