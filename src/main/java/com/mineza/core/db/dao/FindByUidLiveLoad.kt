/*
 * Fetches one ClazzEnrolment by uid from a remote endpoint, stores it in the local database and
 * acknowledges receipt. A RepositoryLoadHelper calls the request lambda with an endpoint to try.
 * The lambda requests the entity, replaces it locally inside a transaction, posts an ack, and
 * returns the result to the helper. Any exception from the request is printed and swallowed, so
 * the caller never sees a failure.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzEnrolment

import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

suspend fun ClazzEnrolmentDao_Repo.findByUidLiveLoad(
        daoResult: LiveData<ClazzEnrolment?>, uid: Long): Unit {
    try {

            // The helper is given the local LiveData result as its auto-retry-on-empty source.
            val helper = RepositoryLoadHelper(this._repo, false,
                autoRetryOnEmptyLiveData = daoResult, uri = "ClazzEnrolmentDao/findByUidLive") { endpointToTry ->
                    val _result: ClazzEnrolment? = _httpClient.getOrNull<ClazzEnrolment>() {
                        url {
                            takeFrom(endpointToTry)
                            // The endpoint supplies the base URL, and the database path plus the
                            // DAO method name are appended to its path.
                            encodedPath += _dbPath + "/ClazzEnrolmentDao/findByUidLive"
                        }

                        dbVersionHeader(this@findByUidLiveLoad._db)
                        header("x-nid", this@findByUidLiveLoad._clientId)
                        parameter("uid", uid)

                    };

                    var _seClazzEnrolment = _result
                    // Store the received entity in the local database
                    _db.withTransaction {
                        // A null result means nothing was received, so nothing is stored and no
                        // ack is sent.
                        if(_seClazzEnrolment != null) {
                            _syncHelper._replaceClazzEnrolment(listOf(_seClazzEnrolment))
                        }
                    }

                    if(_seClazzEnrolment != null) {
                        // Each ack pairs the entity uid with its master change sequence number,
                        // truncated to Int by toInt().
                        _httpClient.postEntityAck(listOf(_seClazzEnrolment).map{ClazzEnrolment -> EntityAck(ClazzEnrolment.clazzEnrolmentUid, ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum.toInt())},
                            _endpoint, "${_dbPath}/ClazzEnrolmentDao/_ackClazzEnrolmentReceived", _repo)
                    }
                _result
            }
            helper.doRequest()
    }catch(e: Exception) {
        System.out.println("Caught doRequest exception: $e")
    }
}
