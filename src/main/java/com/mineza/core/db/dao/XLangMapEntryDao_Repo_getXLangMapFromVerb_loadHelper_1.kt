/*
 * Fetches the XLangMapEntry for a given verb uid and lang map uid from a remote endpoint, saves it
 * locally and then acknowledges it to the server. invoke builds a GET request against the endpoint
 * it is given and decodes the body unless the reply is 204. It then replaces the local copy inside
 * a database transaction. An ack keyed by statementLangMapUid and statementLangMapMasterCsn is
 * posted only when an entry arrived.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.XLangMapEntry
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal class XLangMapEntryDao_Repo_getXLangMapFromVerb_loadHelper_1(private val
        repo: XLangMapEntryDao_Repo, private val verbUid: Long, private val langMapUid: Long) {
  suspend operator fun invoke(endpointToTry: String): XLangMapEntry? {
    val _resultVar = repo._httpClient.get<HttpStatement>() {
      url {
        takeFrom(endpointToTry)
        // The existing path is kept as a prefix, so an endpoint ending in "/api/" yields
        // "/api/<_dbPath>/XLangMapEntryDao/getXLangMapFromVerb".
        encodedPath = "${encodedPath}${repo._dbPath}/XLangMapEntryDao/getXLangMapFromVerb"
      }
      dbVersionHeader(repo._db)
      header("x-nid", repo._clientId)
      parameter("verbUid", verbUid)
      parameter("langMapUid", langMapUid)
    }.execute { response ->
      // An empty reply means the server has no matching entry
      if(response.status == HttpStatusCode.NoContent) null else response.receive<XLangMapEntry>()
    }
    repo._db.withTransaction {
      _resultVar?.also { repo._syncHelper._replaceXLangMapEntry(listOf(it)) }
    }
    // A null result skips the ack and is returned to the caller unchanged.
    if(_resultVar != null) {
      repo._httpClient.postEntityAck(listOf(_resultVar).map {
          EntityAck(it.statementLangMapUid,it.statementLangMapMasterCsn) }, repo._endpoint,
          "${repo._dbPath}/XLangMapEntryDao/_ackXLangMapEntryReceived", repo._repo)
    }
    return _resultVar
  }
}
