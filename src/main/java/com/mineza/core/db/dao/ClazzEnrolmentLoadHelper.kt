/*
 * Fetches one enrolment for a person and class from a remote endpoint, writes it into the local
 * database, then acknowledges it to the server. The GET result is either null or a decoded entity.
 * Only a non-null entity is stored locally and acknowledged, in that order.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction

import com.mineza.door.EntityAck
import com.mineza.door.ext.postEntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.lib.db.entities.ClazzEnrolment

import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

/**
 * Holds the repository and the two query keys, so each invoke call needs only an endpoint to try.
 */
internal class ClazzEnrolmentLoadHelper(
    private val repo: ClazzEnrolmentDao_Repo,
    private val personUid: Long,
    private val clazzUid: Long
) {

    suspend operator fun invoke(endpointToTry: String): ClazzEnrolment? {
        val seClazzEnrolment: ClazzEnrolment? = repo._httpClient.get<HttpStatement>(){
            url {
                takeFrom(endpointToTry)
                // Appends to any path the endpoint already has, so a base ending "/api" becomes
                // "/api" followed by the database path and DAO method.
                encodedPath = "${encodedPath}${repo._dbPath}/ClazzEnrolmentDao/findByPersonUidAndClazzUidAsync"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("personUid", personUid)
            parameter("clazzUid", clazzUid)

        }.execute { response ->
            // No content means the server has no matching enrolment
            if(response.status == HttpStatusCode.NoContent) {
                null
            }else {
                response.receive<ClazzEnrolment?>()
            }
        }

        // The transaction opens even when nothing was fetched, but the replace runs only for a
        // non-null result.
        repo._db.withTransaction {
            if(seClazzEnrolment != null) {
                repo._syncHelper._replaceClazzEnrolment(listOf(seClazzEnrolment))
            }
        }


        if(seClazzEnrolment != null) {
            // The ack pairs each uid with its master change sequence number, sent to the
            // repository endpoint rather than the endpoint just tried.
            repo._httpClient.postEntityAck(
                listOf(seClazzEnrolment).map { EntityAck(it.clazzEnrolmentUid,
                    it.clazzEnrolmentMasterChangeSeqNum.toInt()
                )
            },
                repo._endpoint,
                "${repo._dbPath}/ClazzEnrolmentDao/_ackClazzEnrolmentReceived",
                repo._repo)
        }
        return seClazzEnrolment;
    }

}
