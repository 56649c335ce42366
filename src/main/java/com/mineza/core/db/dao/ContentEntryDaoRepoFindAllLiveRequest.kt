/*
 * Fetches the content entry list from the remote endpoint through RepositoryLoadHelper, stores the
 * entries and their languages locally in one transaction, then posts acknowledgements for what was
 * stored. The helper receives daoResult as autoRetryOnEmptyLiveData. Any exception from the
 * request is printed and swallowed, so the caller never sees a failure.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.RepositoryLoadHelper
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.takeFrom

suspend fun findAllLiveRequest(repo: ContentEntryDao_Repo, daoResult: LiveData<List<ContentEntryWithLanguage>>) {
    try {
        RepositoryLoadHelper(repo._repo, false,
            autoRetryOnEmptyLiveData = daoResult,
            uri = "ContentEntryDao/findAllLive") { endpoint ->
            val _httpResult = repo._httpClient.get<List<ContentEntryWithLanguage>> {
                url {
                    takeFrom(endpoint)
                    // Appends the database path and DAO path to the endpoint's existing path, so
                    // "/api/" with dbPath "db1" becomes "/api/db1/ContentEntryDao/findAllLive".
                    encodedPath = "${encodedPath}${repo._dbPath}/ContentEntryDao/findAllLive"
                }
                dbVersionHeader(repo._db)
                header("x-nid", repo._clientId)
            }

            // Languages arrive embedded in each entry, and entries without one are dropped, so
            // this list can be shorter than the result.
            val _seLanguage = _httpResult.mapNotNull { it.language }
            val _seContentEntry = _httpResult

            // Store received languages and entries in one transaction before acknowledging them
            repo._db.withTransaction {
                repo._syncHelper._replaceLanguage(_seLanguage)
                repo._syncHelper._replaceContentEntry(_seContentEntry)
            }

            // Acknowledgements are posted only after the transaction has finished, and an empty
            // list skips the post.
            _seLanguage.takeIf { it.isNotEmpty() }?.also { lItem ->
                repo._httpClient.postEntityAck(lItem.map { EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt()) },
                    repo._endpoint, repo._dbPath + "/ContentEntryDao/_ackLanguageReceived", repo._repo)
            }

            _seContentEntry.takeIf { it.isNotEmpty() }?.also {
                repo._httpClient.postEntityAck(it.map { EntityAck(it.contentEntryUid, it.contentEntryMasterChangeSeqNum.toInt()) },
                    repo._endpoint, repo._dbPath + "/ContentEntryDao/_ackContentEntryReceived", repo._repo)
            }
            _httpResult
        }.doRequest()

    } catch(_e: Exception) {
        println("Caught doRequest exception: $_e")

    }

}
