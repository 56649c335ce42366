/*
 * Fetches a person's clazz enrolments, each with its clazz, from a remote endpoint, stores them
 * locally, then acknowledges receipt. Invoking the helper sends a GET with personUid and limit,
 * replaces both tables in one transaction, posts acks per entity type, and returns the fetched
 * list.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal class FindAllClazzesByPersonWithClazzLoadHelper(
    private val repo: ClazzEnrolmentDao_Repo,
    private val personUid: Long,
    private val limit: Int
) {

    suspend operator fun invoke(
        endpointToTry: String
    ): List<ClazzEnrolmentWithClazzAndAttendance> {
        val httpResult = repo._httpClient.get<List<ClazzEnrolmentWithClazzAndAttendance>>  {
            url {
                takeFrom(endpointToTry)
                // Appends to the endpoint's existing path, so a base path in endpointToTry is
                // kept.
                encodedPath = "${encodedPath}${repo._dbPath}/ClazzEnrolmentDao/findAllClazzesByPersonWithClazz"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)

            parameter("personUid", personUid)
            parameter("limit", limit)
        }

        // Enrolments whose clazz is null add no clazz row.
        val seClazz = httpResult.mapNotNull { it.clazz }
        val seClazzEnrolment = httpResult

        // One transaction, so a failure rolls back both replacements together.
        repo._db.withTransaction {
            repo._syncHelper._replaceClazz(seClazz)
            repo._syncHelper._replaceClazzEnrolment(seClazzEnrolment)
        }

        if (seClazz.isNotEmpty()) {
            // Acks run only after the local write commits, and are skipped when the list is empty.
            repo._httpClient.postEntityAck(
                seClazz.map { EntityAck(it.clazzUid, it.clazzMasterChangeSeqNum.toInt()) },
                repo._endpoint,
                "${repo._dbPath}/ClazzEnrolmentDao/_ackClazzReceived",
                repo._repo
            )
        }
        
        if (seClazzEnrolment.isNotEmpty()) {
            repo._httpClient.postEntityAck(
                seClazzEnrolment.map { EntityAck(it.clazzEnrolmentUid, it.clazzEnrolmentMasterChangeSeqNum.toInt()) },
                repo._endpoint,
                "${repo._dbPath}/ClazzEnrolmentDao/_ackClazzEnrolmentReceived",
                repo._repo
            )
        }

        // Returns the server list as fetched, not re-read from the database.
        return httpResult
    }

}
