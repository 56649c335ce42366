/*
 * Fetches one ClazzLog by uid from the given endpoint, hands the nullable result to a transaction
 * helper on the local database, then acknowledges a received entity to the repository endpoint.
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

class ClazzLogDaoRepoFindByUidLoadHelper(val repo: ClazzLogDao_Repo, private val uid: Long) {
  suspend operator fun invoke(endpointToTry: String): ClazzLog? = with(repo) {
    val _client = _httpClient
    val _result = _client.get<HttpStatement> {
        url {
            takeFrom(endpointToTry)

            // Appended to the path taken from the endpoint, so any path prefix in the endpoint is
            // kept.
            encodedPath += "${repo._dbPath}/ClazzLogDao/findByUid"
        }
        
        dbVersionHeader(_db)
        header("x-nid", repo._clientId)
    parameter("uid", uid)}.execute {
        // A 204 No Content reply means no row exists for this uid, so null is returned without
        // reading a body.
        if(it.status == HttpStatusCode.NoContent)
            return@execute null
        
        return@execute it.call.receive<ClazzLog?>()
    }
    _db.withTransaction {
            ClazzLogDaoRepoFindByUidLoadHelperDoorWithTransaction(_db, this@ClazzLogDaoRepoFindByUidLoadHelper, _result).run()
        }
        
    
    if(_result != null) {
        // Each ack pairs the entity uid with its MSQN narrowed to Int.
        _httpClient.postEntityAck(listOf (_result).map { EntityAck(it.clazzLogUid, it.clazzLogMSQN.toInt()) }, repo._endpoint, "${repo._dbPath}/ClazzLogDao/_ackClazzLogReceived", repo._repo)
    }
    _result
  }
}
