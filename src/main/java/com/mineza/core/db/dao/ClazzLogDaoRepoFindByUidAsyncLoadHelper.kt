/*
 * Fetches one ClazzLog by uid from the remote endpoint, stores it in the local database inside a
 * transaction, then posts a receipt acknowledgement for it. A No Content reply gives null, which
 * skips both the write and the ack.
 */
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

internal suspend fun ClazzLogDao_Repo.findByUidAsyncLoadHelper(uid_: Long, endpointUrl: String) : ClazzLog? {
	val _path = "/ClazzLogDao/findByUidAsync" 
	 val _result = _httpClient.get<HttpStatement>{
	    url {
	        takeFrom(endpointUrl)
	        // Appends the database path and the DAO route after whatever path endpointUrl already
	        // carries.
	        encodedPath = "${encodedPath}$_dbPath${_path}"
	    }
	    
	    dbVersionHeader(_db)
	    header("x-nid", _clientId)
	    parameter("uid", uid_)
	    
	}.execute() { _response ->
	    when (_response.status) {
	        HttpStatusCode.NoContent -> null
	        else -> _response.call.receive<ClazzLog?>()
	    }
	    
	}
	// The local write finishes before the ack is posted, so an ack is sent only after the row is
	// stored.
	_db.withTransaction {
	    if(_result != null) {
	        _syncHelper._replaceClazzLog(listOf(_result))
	    }
	    Unit
	}
	
	val _ackReceivedPath = "$_dbPath/ClazzLogDao/_ackClazzLogReceived"
	 if(_result != null) {
	    // Each ack pairs the entity uid with its clazzLogMSQN narrowed to Int.
	    val _acks = listOf(_result).map { EntityAck(it.clazzLogUid, it.clazzLogMSQN.toInt()) }
	    _httpClient.postEntityAck(_acks, _endpoint, _ackReceivedPath, _repo)
	}
	
	 return _result
}
