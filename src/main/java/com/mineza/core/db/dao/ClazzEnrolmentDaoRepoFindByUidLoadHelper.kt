/*
 * Fetches one ClazzEnrolment by uid from the given endpoint, stores it locally inside a Room
 * transaction, then acknowledges it to the server. The GET reply is read with
 * receiveClazzEnrolmentOrNull, so a No Content reply gives null, which skips storage and
 * acknowledgement and is returned as is.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzEnrolment
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom

internal suspend fun ClazzEnrolmentDao_Repo.findByUidLoadHelper(endpointToTry: String, uid: Long): ClazzEnrolment? {
            
                val _httpResult = _httpClient.get<HttpStatement> {
                    url {
                        takeFrom(endpointToTry)
                        // Appends the DAO route to whatever path endpointToTry already carries, so
                        // a base path in the endpoint is kept.
                        encodedPath = "${encodedPath}${_dbPath}/ClazzEnrolmentDao/findByUid"
                    }
                    dbVersionHeader(_db)
                    header("x-nid", _clientId)
                    parameter("uid", uid)
                }.execute { it.receiveClazzEnrolmentOrNull() }

                val _seClazzEnrolment = _httpResult
                _db.withTransaction {
                    if(_seClazzEnrolment != null) {
                        _syncHelper._replaceClazzEnrolment(listOf(_seClazzEnrolment))
                    }
                }

                // Acknowledge the received entity to the server
                if(_seClazzEnrolment != null) {
                    _httpClient.postEntityAck(listOf(_seClazzEnrolment).map {
                            // Each ack pairs the entity uid with its master change sequence number
                            // narrowed to Int, and is posted to _endpoint rather than
                            // endpointToTry.
                            EntityAck(it.clazzEnrolmentUid, it.clazzEnrolmentMasterChangeSeqNum.toInt())
                        }, _endpoint, "${_dbPath}/ClazzEnrolmentDao/_ackClazzEnrolmentReceived", _repo)
                }

                return _httpResult
            
        
}
