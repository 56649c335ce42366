/*
 * Fetches one ClazzWork by uid from a remote endpoint, saves it in the local database inside a
 * transaction, and then acknowledges receipt to the server. A GET request is built from the repo's
 * HTTP client, db path and client id. Its result, which may be null, goes to a transaction helper,
 * and an ack is posted only when an entity came back.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWork
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

class ClazzWorkDao_Repo_findByUidAsync_loadHelper(val repo: ClazzWorkDao_Repo, private val clazzWorkUid: Long) {
  suspend operator fun invoke(endpointToTry: String): ClazzWork? = with(repo) {
    val execStmt = HttpStatement(HttpRequestBuilder().apply {
        // This base URL is set first, and takeFrom below replaces it with the endpoint being
        // tried.
        url("http", "localhost", 0, "/")
        method = HttpMethod.Get
        body = EmptyContent
        url {
            takeFrom(endpointToTry)
            // The endpoint's own path is kept, and the db path and DAO method are appended after
            // it.
            encodedPath = encodedPath + _dbPath + "/ClazzWorkDao/findByUidAsync"
        }
        dbVersionHeader(_db)
        header("x-nid",_clientId)
        parameter("clazzWorkUid", clazzWorkUid)

    }, _httpClient)

    // No content from the server means there is no such entity
    val _result = execStmt.execute { result ->
        if(result.status == HttpStatusCode.NoContent) null else result.call.receive<ClazzWork?>()
    }
    val seClazzWork = _result

    // The entity is stored locally before the ack is posted, so the server is told it was received
    // only after the replace transaction completes.
    _db.withTransaction {
        // The helper is still called when seClazzWork is null.
        ClazzWorkDao_Repo_findByUidAsync_loadHelper_doorWithTransaction(_db, this@ClazzWorkDao_Repo_findByUidAsync_loadHelper, seClazzWork)()
    }

    // Nothing is acked when the server returned no entity.
    seClazzWork?.also {
        listOf(seClazzWork).map {
            // toInt narrows the Long sequence number, so values beyond the Int range wrap.
            EntityAck(it.clazzWorkUid, it.clazzWorkMasterChangeSeqNum.toInt())
        }.also {
            _httpClient.postEntityAck(it, endpoint = _endpoint, path = "${_dbPath}/ClazzWorkDao/_ackClazzWorkReceived", _repo)
        }
    }

    _result
  }
}
