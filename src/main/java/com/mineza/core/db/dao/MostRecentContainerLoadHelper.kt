package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Container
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

internal class ContainerAsyncLoadHelper(val repo: ContainerDao_Repo, private val contentEntry: Long) {
  suspend operator fun invoke(endpointToTry: String): Container? = with(repo) {

    val _requestBuilder = HttpRequestBuilder()
    _requestBuilder.url("http", "localhost", 0, "/")
    _requestBuilder.method = HttpMethod.Get
    _requestBuilder.body = EmptyContent
    _requestBuilder.url {
        takeFrom(endpointToTry)
        // Appended to whatever path endpointToTry already has, so an endpoint with a base path
        // keeps it as a prefix.
        encodedPath += _dbPath + "/ContainerDao/getMostRecentContainerForContentEntryAsync"
    }

    _requestBuilder.dbVersionHeader(_db)
    _requestBuilder.header("x-nid", _clientId)
    _requestBuilder.parameter("contentEntry", contentEntry)
    val _stmt = HttpStatement(_requestBuilder, _httpClient)
    var _result: Container? = null
    // A 204 No Content response means there is no container to return
    _result = _stmt.execute { _resp ->
        if(_resp.status == HttpStatusCode.NoContent)
                null
        else
                _resp.receive<Container?>()

    }
    // Copied into a val so the null checks below can smart-cast, since _result is a var.
    val seContainer =  _result
    _db.withTransaction {
        replaceContainerInTransaction(_db, this@ContainerAsyncLoadHelper, seContainer)
    }
    
    // Acknowledge the received entity back to the server
    if(seContainer != null) {
        // Sent only after the replace transaction completes, and only for a non-null container;
        // cntMasterCsn is narrowed with toInt, so values beyond Int range wrap.
        _httpClient.postEntityAck(listOf(seContainer).map { 
            EntityAck(it.containerUid, it.cntMasterCsn.toInt())
        }, _endpoint, "${_dbPath}/ContainerDao/_ackContainerReceived", _repo)
    }
    
    _result
  }
}
