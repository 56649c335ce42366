/*
 * Fetches one entity's public comments over HTTP, stores them locally and acknowledges them to the
 * server. The constructor fixes the entity type, uid and limit sent as query parameters. load
 * reuses the dao's client, database and sync helper, writes people then comments inside one
 * doorWithTransaction block, and only afterwards posts acknowledgements, people first.
 */
package com.mineza.core.db.dao

import com.mineza.door.EntityAck
import com.mineza.door.ext.postEntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.doorWithTransaction
import com.mineza.lib.db.entities.CommentsWithPerson

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

class PublicCommentsLoadHelper(
    val dao: CommentsDao_Repo,
    private val entityType: Int,
    private val entityUid: Long,
    private val limit: Int
) {

    /**
     * Fetches the public comments for the given entity from the endpoint, stores the comments and their
     * people locally, then acknowledges receipt of both to the server.
     */
    suspend fun load(endpointToTry: String): List<CommentsWithPerson> {
        return dao._httpClient.get<List<CommentsWithPerson>> {
            url(FindPublicCommentsUrl(this@PublicCommentsLoadHelper, endpointToTry))
            dbVersionHeader(dao._db)
            header("x-nid", dao._clientId)
            parameter("entityType", entityType)
            parameter("entityUid", entityUid)
            parameter("limit", limit)
        }.apply {
            // Comments without a commentsPerson add nothing here, so personList can be shorter
            // than the comment list; those comments are still stored and acknowledged.
            val personList = mapNotNull { it.commentsPerson }
            dao._db.doorWithTransaction {
                dao._syncHelper._replacePerson(personList)
                dao._syncHelper._replaceComments(this@apply)
            }

            // An empty list sends no acknowledgement, so an empty response makes no request after
            // the GET.
            if(personList.isNotEmpty()) {
                dao._httpClient.postEntityAck(
                    personList.map { EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) },
                    dao._endpoint,
                    "${dao._dbPath}/CommentsDao/_ackPersonReceived",
                    dao._repo
                )
            }

            if(isNotEmpty()) {
                dao._httpClient.postEntityAck(
                    map { EntityAck(it.commentsUid, it.commentsMCSN.toInt()) },
                    dao._endpoint,
                    "${dao._dbPath}/CommentsDao/_ackCommentsReceived",
                    dao._repo
                )
            }
        }
    }
}
