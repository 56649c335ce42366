/*
 * Fetches the language list from one endpoint, stores it through the repository's sync helper in a
 * database transaction, then acknowledges the received entities to the server and returns the
 * fetched list.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Language
import io.ktor.client.request.get
import io.ktor.client.request.header

internal class FindLanguagesListLoadHelper(private val repo: LanguageDao_Repo){
  suspend fun _loadHelper(endpointToTry: String): List<Language> {
    val httpResult = repo._httpClient.get<List<Language>> {
      url(FindLanguagesListUrlBlock(repo, endpointToTry))
      dbVersionHeader(repo._db)
      header("x-nid", repo._clientId)
    }
    // The transaction finishes before the ack is posted, so entities are acknowledged only after
    // they have been stored.
    repo._db.withTransaction {
      repo._syncHelper._replaceLanguage(httpResult)
    }
    // Acknowledge the received entities to the server
    if(httpResult.isNotEmpty()) {
      // Each ack pairs langUid with the change sequence number narrowed to Int.
      repo._httpClient.postEntityAck(
        httpResult.map { EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt()) },
        repo._endpoint,
        "${repo._dbPath}/LanguageDao/_ackLanguageReceived",
        repo._repo
      )
    }
    return httpResult
  }
}
