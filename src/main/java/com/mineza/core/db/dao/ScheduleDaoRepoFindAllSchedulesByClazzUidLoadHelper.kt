/*
 * Fetches schedules for a clazzUid from the server, stores them locally and acknowledges them.
 * Invoking it sends a GET to the given base URI and replaces the rows inside one Room transaction.
 * For a non-empty result it then posts acks, and it returns the list.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Schedule
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal class ScheduleDaoRepoFindAllSchedulesByClazzUidLoadHelper(
	private val repo: ScheduleDao_Repo,
	private val clazzUid: Long,
	private val limit: Int) {

	open suspend operator fun invoke(uri: String): List<com.mineza.lib.db.entities.Schedule> {
		val seSchedule = repo._httpClient.get<List<Schedule>>() {
			url {
				takeFrom(uri)
				// Appends the repository path and DAO endpoint to whatever path the base URI
				// already carries.
				encodedPath = encodedPath + repo._dbPath + "/ScheduleDao/findAllSchedulesByClazzUid"
			}

			dbVersionHeader(repo._db)
			header("x-nid", repo._clientId)

			parameter("clazzUid", clazzUid)

			parameter("limit", limit)

		}

		repo._db.withTransaction {
			repo._syncHelper._replaceSchedule(seSchedule)

		}

		// Acknowledge the received entities to the server
		if(seSchedule.isNotEmpty()) {
			val ackList = seSchedule.map {
				// toInt keeps only the low 32 bits of the Long sequence number.
				EntityAck(it.scheduleUid, it.scheduleMasterChangeSeqNum.toInt())
			}
			repo._httpClient.postEntityAck(ackList, repo._endpoint,
				"${repo._dbPath}/ScheduleDao/_ackScheduleReceived",  repo._repo)
		}

		return seSchedule
	}

}
