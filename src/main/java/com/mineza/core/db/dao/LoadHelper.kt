package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Loads the attendance records of a clazz log from the given endpoint, stores the received
 * records and their persons in the local database and acknowledges receipt to the server.
 *
 * @param endpointToTry endpoint the request is sent to
 * @param clazzLogUid uid of the clazz log
 * @return the records received from the server
 */
suspend fun ClazzLogAttendanceRecordDao_Repo.loadHelper(endpointToTry: String
        , clazzLogUid: Long): List<ClazzLogAttendanceRecordWithPerson> {
    val _httpResult = _httpClient.get<List<ClazzLogAttendanceRecordWithPerson>> {
        url {
            takeFrom(endpointToTry)
            // Appends to the endpoint's own path, keeping any prefix it already has.
            encodedPath = "${encodedPath}${_dbPath}/ClazzLogAttendanceRecordDao/findByClazzLogUid"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("clazzLogUid", clazzLogUid)
    }

    // Records without a person add nothing here, so this list can be shorter than the records.
    val _sePerson = _httpResult.mapNotNull { it.person }
    val _seClazzLogAttendanceRecord = _httpResult

    // Persons and records are replaced in one transaction, so a failure leaves neither partly
    // stored.
    _db.withTransaction {
        _syncHelper._replacePerson(_sePerson)
        _syncHelper._replaceClazzLogAttendanceRecord(_seClazzLogAttendanceRecord)
    }

    // Acks are sent only after the transaction commits, so a failed write throws before the server
    // is told anything was received. Empty lists send no request.
    if(_sePerson.isNotEmpty()) {
        _httpClient.postEntityAck(_sePerson.map { EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) },
                _endpoint, "${_dbPath}/ClazzLogAttendanceRecordDao/_ackPersonReceived", _repo)
    }

    if(_seClazzLogAttendanceRecord.isNotEmpty()) {
        _httpClient.postEntityAck(_seClazzLogAttendanceRecord.map {
            EntityAck(it.clazzLogAttendanceRecordUid, it.clazzLogAttendanceRecordMasterChangeSeqNum.toInt())
        }, _endpoint, "${_dbPath}/ClazzLogAttendanceRecordDao/_ackClazzLogAttendanceRecordReceived", _repo)
    }

    return _httpResult
}
