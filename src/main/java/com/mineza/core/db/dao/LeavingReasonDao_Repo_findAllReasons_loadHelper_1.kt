/*
 * Fetches leaving reasons from a given endpoint, saves them locally, acknowledges them back to the
 * server, and returns the fetched list to the caller.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.LeavingReason
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.takeFrom

private class LeavingReasonDao_Repo_findAllReasons_loadHelper_1(
	private val dao: LeavingReasonDao_Repo,
	private val limit: Int,
) : suspend (String) -> List<LeavingReason> {
	override suspend fun invoke(endpointToTry: String): List<LeavingReason> {
		val seLeavingReason: List<LeavingReason> =
			dao._httpClient.get {
				url {
					takeFrom(endpointToTry)
					// The DAO's path is appended to the endpoint's existing path rather than
					// replacing it.
					encodedPath += "${dao._dbPath}/LeavingReasonDao/findAllReasons"
				}
				parameter("limit", limit)
				dbVersionHeader(dao._db)
				header("x-nid", dao._clientId)
			}
		// The local replacement runs in one transaction and finishes before any acknowledgement is
		// sent.
		dao._db.withTransaction {
			dao._syncHelper._replaceLeavingReason(seLeavingReason)
		}
		if(seLeavingReason.isNotEmpty()) {
			dao._httpClient.postEntityAck(seLeavingReason.map {
				// Each ack pairs the row's uid with its leavingReasonMCSN narrowed to Int.
				EntityAck(it.leavingReasonUid, 	it.leavingReasonMCSN.toInt())
			},
				dao._endpoint,
				"${dao._dbPath}/LeavingReasonDao/_ackLeavingReasonReceived",
				dao._repo)
		}
		return seLeavingReason
	}

}
