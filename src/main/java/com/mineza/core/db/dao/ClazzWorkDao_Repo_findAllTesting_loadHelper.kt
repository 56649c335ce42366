/*
 * Fetches ClazzWork rows from the endpoint, replaces them in the local database within one
 * transaction, then acknowledges each one to the server and returns the list.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWork
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.takeFrom

class ClazzWorkDao_Repo_findAllTesting_loadHelper(private val repo: ClazzWorkDao_Repo) {

    suspend operator fun invoke(endpointToTry: String) : List<ClazzWork> {
        val seClazzWork = repo._httpClient.get<List<ClazzWork>>{
            url {
                takeFrom(endpointToTry)
                // Appends the DAO route after the endpoint's existing path, so any base path on
                // the endpoint is kept.
                encodedPath = encodedPath + repo._dbPath + "/ClazzWorkDao/findAllTesting"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
        }
        repo._db.withTransaction {
            repo._syncHelper._replaceClazzWork(seClazzWork)
        }
        // Acknowledge the received entities back to the server
        if(seClazzWork.isNotEmpty()) {
            // Each ack pairs the entity uid with its master change sequence number converted by
            // toInt.
            repo._httpClient.postEntityAck(seClazzWork.map { EntityAck(it.clazzWorkUid,
                          it.clazzWorkMasterChangeSeqNum.toInt()) }, repo._endpoint,
                dbPath = repo._dbPath + "/${"ClazzWorkDao"}/${"_ackClazzWorkReceived"}", repo = repo._repo)
        }
        return seClazzWork
    }

}
