/*
 * Pulls the newest container for one content entry over HTTP and writes it into the local database
 * inside a transaction. request builds a RepositoryLoadHelper around the local LiveData result and
 * hands it a callback, which the helper invokes with the endpoints to try. A 204 No Content reply
 * turns into null, so no acknowledgement is posted.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Container

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

// Loads the most recent container for the entry from the server, stores it locally and acknowledges receipt
internal class ContainerDaoRepoMostRecentLiveLoadHelper(
    val repo: ContainerDao_Repo,
    private val loadHelperResult: LiveData<Container?>,
    private val contentEntry:Long
){
  /**
   * with(repo) gives the body direct access to the repository's HTTP client, database, client id
   * and endpoint fields.
   */
  suspend fun request(): Unit = with(repo) {
    try {
        val __loadHelper = RepositoryLoadHelper<Container?>(
            repositoryConfig = _repo,
            useReceiveViaWebsocket = false,
            localLoadResult = loadHelperResult,
            dbPath = "ContainerDao/getMostRecentContainerForContentEntryLive",
            doHttpRequest = {endpoints ->
                val _stmt = _httpClient.get<HttpStatement> {
                    url(ContainerDaoRepoMostRecentLiveEndpointUrlBuilder(this@ContainerDaoRepoMostRecentLiveLoadHelper, endpoints))
                    dbVersionHeader(_db)
                    header("x-nid", _clientId)
                    // The helper's own contentEntry is sent as a query parameter.
                    parameter("contentEntry", contentEntry)
                }
                val _result = _stmt.execute { response ->
                    if(response.status == HttpStatusCode.NoContent) null else response.receive<Container>()
                }
                _db.withTransaction(ContainerDaoRepoMostRecentLiveReplaceTransaction(_db, this@ContainerDaoRepoMostRecentLiveLoadHelper, _result)::replaceContainer)
                if(_result != null) {
                    // This runs after the local transaction has completed, and each
                    // acknowledgement pairs the containerUid with cntMasterCsn converted to Int.
                    _httpClient.postEntityAck(
                        listOf(_result).map { EntityAck(it.containerUid, it.cntMasterCsn.toInt()) },
                        _endpoint, "$_dbPath/ContainerDao/_ackContainerReceived", _repo)
                }

                _result

            }
        )
        __loadHelper.doRequest()
    }catch(e:java.lang.Exception) {
        // Exceptions are printed and not rethrown, so the caller gets no failure signal.
        println("Caught doRequest exception: $e")
    }

}
}
