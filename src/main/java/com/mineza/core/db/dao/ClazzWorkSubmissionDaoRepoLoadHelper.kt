/*
 * Fetches the ClazzWorkSubmission rows for one clazzWorkUid from a remote endpoint and stores them
 * locally inside a database transaction. It then posts acknowledgements for the received rows and
 * returns the fetched list. An empty response skips the acknowledgement step.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWorkSubmission

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal suspend fun ClazzWorkSubmissionDao_Repo.findByClazzWorkUidAsyncLoadHelper(endpointToTry: String, clazzWorkUid: Long):
        List<ClazzWorkSubmission> {
    val __client = _httpClient
    val __response: List<ClazzWorkSubmission> = __client.get {
        url {
            takeFrom(endpointToTry)
            // The path is added to any path that endpointToTry already carries.
            encodedPath += "${_dbPath}/ClazzWorkSubmissionDao/findByClazzWorkUidAsync"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("clazzWorkUid", clazzWorkUid)
    }

    // If the replace throws, the transaction rolls back, so no partial batch is kept.
    _db.withTransaction {
        _syncHelper._replaceClazzWorkSubmission(__response)
    }

    // Acknowledge the received entities so the server can track what this client has
    if(__response.isNotEmpty()) {
        val __ackList = __response.map {
            EntityAck(it.clazzWorkSubmissionUid, it.clazzWorkSubmissionMCSN.toInt())
        }
        // Acknowledgements go to _endpoint, not to endpointToTry.
        __client.postEntityAck(__ackList, _endpoint,
                "${_dbPath}/ClazzWorkSubmissionDao/_ackClazzWorkSubmissionReceived", _repo)
    }

    return __response
}
