/*
 * Fetches one Language by langCode from a remote endpoint, passes it to replaceLanguage inside a
 * Room transaction and, only if one came back, posts an acknowledgement to the server. The request
 * carries the database version header and the client id in x-nid.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Language

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod

internal suspend fun LanguageDao_Repo_findByThreeCode_loadHelper_1(repo: LanguageDao_Repo, langCode: String, endpointToTry: String): Language? {
	//_httpResult will always do a fetch of the current data, errors here expected to bubble up as exceptions
			val _httpHttpStatement = HttpStatement(
				HttpRequestBuilder().apply {
					// This localhost base is only a starting point, which takeEndpoint then
					// adjusts using endpointToTry and repo._dbPath.
					url("http", "localhost", 0, "/")
					method = HttpMethod.Get
					body = EmptyContent
					url { takeEndpoint(endpointToTry, repo._dbPath) }
					dbVersionHeader(repo._db)
					header("x-nid", repo._clientId)
					parameter("langCode", langCode)
				},
				repo._httpClient
			)
			val _httpResult = _httpHttpStatement.execute { receiveLanguage(it) }
			
			// replaceLanguage is called here even when the fetched result is null.
			repo._db.withTransaction {
				replaceLanguage(repo._db, repo._syncHelper, _httpResult)
			}
			//end of _httpResult
			if(_httpResult != null) {
				// Each ack pairs langUid with the master change sequence number converted to Int,
				// and is posted to the LanguageDao ack path under repo._dbPath.
				repo._httpClient.postEntityAck(
					listOf(_httpResult).map { EntityAck(it.langUid,it.langMasterChangeSeqNum.toInt()) },
					repo._endpoint, "${repo._dbPath}/LanguageDao/_ackLanguageReceived", repo._repo
				)
			}
			
    return _httpResult
}
