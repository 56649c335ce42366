/*
 * Fetches student progress rows for a clazz work from a remote endpoint, writes the nested
 * comments and submissions, plus each row itself as a person, into the local database in one
 * transaction, then sends acknowledgements back for each non-empty group. The downloaded list is
 * returned unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress
import io.ktor.client.call.receive
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.complete
import io.ktor.http.takeFrom

suspend fun ClazzWorkDao_Repo.loadStudentProgressByClazzWorkTest(
    endpointToTry: String, clazzWorkUid: Long, sortOrder: Int, searchText: kotlin.String?,
        currentTime: Long): List<ClazzEnrolmentWithClazzWorkProgress>{
        val _requestBuilder = io.ktor.client.request.HttpRequestBuilder()
        _requestBuilder.apply {
        // This base URL is only a starting point; takeFrom below replaces scheme, host and port
        // with those of endpointToTry.
        url(scheme = "http", host = "localhost", port = 0, path = "/")
        method = io.ktor.http.HttpMethod.Get
        body = io.ktor.client.utils.EmptyContent

        url {
            takeFrom(endpointToTry)
            encodedPath += "${_dbPath}/ClazzWorkDao/findStudentProgressByClazzWorkTest"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("clazzWorkUid", clazzWorkUid)
        parameter("sortOrder", sortOrder)
        // A null searchText sends no parameter at all rather than an empty one.
        searchText?.also { parameter("searchText", it) }
        parameter("currentTime", currentTime)
                                       
        }
    val _httpStmt = io.ktor.client.statement.HttpStatement(_requestBuilder, _httpClient)
    // executeUnsafe leaves the response open, so the finally block must complete it even when
    // receive throws.
    val _httpResponse = _httpStmt.executeUnsafe()
    val _result: List<com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress> = try {
        _httpResponse.call.receive()
    } finally {
        _httpResponse.complete()
    }

// mapNotNull skips rows with no latest comment or submission, so these lists can be shorter than
// the result.
val _seComments = _result.mapNotNull { it.mLatestPrivateComment }
val _seClazzWorkSubmission = _result.mapNotNull { it.mClazzWorkSubmission }
val _sePerson = _result
// One transaction means either all three replacements are stored or none.
_db.withTransaction {
    _syncHelper._replaceComments(_seComments)
    _syncHelper._replaceClazzWorkSubmission(_seClazzWorkSubmission)
    _syncHelper._replacePerson(_sePerson)
}
// Acknowledgements are sent only after the local write succeeds, and only for groups that have
// entries.
if(_seComments.isNotEmpty()) {
    _httpClient.postEntityAck(_seComments.map { com.mineza.door.EntityAck(it.commentsUid, it.commentsMCSN.toInt()) },
    _endpoint, "${_dbPath}/ClazzWorkDao/_ackCommentsReceived", _repo)
}
if(_seClazzWorkSubmission.isNotEmpty()) {
    _httpClient.postEntityAck(_seClazzWorkSubmission.map { com.mineza.door.EntityAck(it.clazzWorkSubmissionUid, it.clazzWorkSubmissionMCSN.toInt()) },
    _endpoint, "${_dbPath}/ClazzWorkDao/_ackClazzWorkSubmissionReceived", _repo)
}
if(_sePerson.isNotEmpty()) {
    _httpClient.postEntityAck(_sePerson.map { com.mineza.door.EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) },
    _endpoint, "${_dbPath}/ClazzWorkDao/_ackPersonReceived", _repo)
}

        return _result
        }
