package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal suspend fun ClazzLogDao_Repo.findByUidLoadHelper(uid: Long, endpointToTry: String): ClazzLog? {
    val _client = _httpClient
    val _result = _client.get<HttpStatement> {
        url {
            takeFrom(endpointToTry)

            encodedPath += "${this@findByUidLoadHelper._dbPath}/ClazzLogDao/findByUid"
        }
        
        dbVersionHeader(_db)
        header("x-nid", this@findByUidLoadHelper._clientId)
    parameter("uid", uid)}.execute {
        // A 204 reply means no row came back; returning null skips both storing and acknowledging.
        if(it.status == HttpStatusCode.NoContent)
            return@execute null
        
        return@execute it.call.receive<ClazzLog?>()
    }
    // The row is stored locally before the acknowledgement below is posted, so a failing replace
    // never acks it.
    _db.withTransaction {
            if(_result != null) _syncHelper._replaceClazzLog(listOf(_result))
        }
        
    
    if(_result != null) {
        // The sequence number is narrowed with toInt, so values beyond Int range wrap.
        _httpClient.postEntityAck(listOf (_result).map { EntityAck(it.clazzLogUid, it.clazzLogMSQN.toInt()) }, this@findByUidLoadHelper._endpoint, "${this@findByUidLoadHelper._dbPath}/ClazzLogDao/_ackClazzLogReceived", this@findByUidLoadHelper._repo)
    }
    return _result
    
}
