/*
 * Fetches languages matching the search text, sort order and limit from one endpoint, stores them
 * locally in a database transaction, then posts an acknowledgement for each received row back to
 * the repository's endpoint rather than the one tried.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Language

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal class FindLanguagesAsSourceLoadHelper(private val repo: LanguageDao_Repo,
		private val sortOrder: Int,
		private val searchText: String,
		private val limit: Int) {
	suspend operator fun invoke(endpointToTry: String) : List<Language> {
		val httpResult = repo._httpClient.get<List<Language>> {
				url.takeFrom(endpointToTry)
				url.encodedPath += "${repo._dbPath}/LanguageDao/findLanguagesAsSource"
				dbVersionHeader(repo._db)
				header("x-nid", repo._clientId)
				parameter("sortOrder", sortOrder)
				parameter("searchText", searchText)
				parameter("limit", limit)
			}
		// The local replacement runs only after the HTTP call returns, so a failed request throws
		// before anything is written.
		repo._db.withTransaction {
			repo._syncHelper._replaceLanguage(httpResult)
		}
		val ackList = httpResult.map { EntityAck(it.langUid, it.langMasterChangeSeqNum.toInt()) }
		// An empty result sends no acknowledgement request.
		if(ackList.isNotEmpty()) {
			repo._httpClient.postEntityAck(ackList, repo._endpoint, "${repo._dbPath}/LanguageDao/_ackLanguageReceived", repo._repo)
		}
		return httpResult
	}
}
