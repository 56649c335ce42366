/*
 * Downloads the public parent-child join rows from one server endpoint, replaces them in the local
 * database inside a single transaction, then acknowledges each row's uid and change sequence
 * number to the server so it can record receipt.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.takeFrom

internal class ContentEntryParentChildJoinDao_Repo_publicContentEntryParentChildJoins_loadHelper1(
    private val repo: ContentEntryParentChildJoinDao_Repo
) {
    suspend operator fun invoke(endpointToTry: String): List<ContentEntryParentChildJoin> {
        // The request path is the endpoint plus the repository's database path and the DAO method
        // name, and every call carries the version and client-id headers.
        val _resultList: List<ContentEntryParentChildJoin> =
            repo._httpClient.get<List<ContentEntryParentChildJoin>> {
                url {
                    takeFrom(endpointToTry)
                    encodedPath += "${repo._dbPath }/ContentEntryParentChildJoinDao/publicContentEntryParentChildJoins"

                }
                dbVersionHeader(repo._db)
                header("x-nid", repo._clientId)
            }
        repo._db.withTransaction {
            repo._syncHelper._replaceContentEntryParentChildJoin(_resultList)
        }
        // An empty result skips the acknowledgement, so no request is sent with an empty list.
        if(_resultList.isNotEmpty()) {
            // Acknowledge receipt of the entities to the server
            repo._httpClient.postEntityAck(
                _resultList.map { EntityAck(it.cepcjUid, it.cepcjMasterChangeSeqNum.toInt()) },
                repo._endpoint,
                "${repo._dbPath}/ContentEntryParentChildJoinDao/_ackContentEntryParentChildJoinReceived",
                repo._repo)
        }
        // The same list is returned whether or not it was empty.
        return _resultList
    }
}
