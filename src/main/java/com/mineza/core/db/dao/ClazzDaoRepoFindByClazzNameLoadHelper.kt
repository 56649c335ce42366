/*
 * Fetches the Clazz rows matching a name from one remote endpoint and replaces them locally
 * through the repository's sync helper inside a Room transaction. It then acknowledges the
 * received rows and returns them.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Clazz
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.takeFrom

internal class ClazzDaoRepoFindByClazzNameLoadHelper(
        private val repo: ClazzDao_Repo,
        private val name: String) {

    suspend operator fun invoke(endpointToTry: String): List<Clazz> {
        val _result = repo._httpClient.get<List<Clazz>> {
            url {
                // Endpoint, database path and route are joined with no separator added, so each
                // part must already carry its slashes.
                takeFrom("${endpointToTry}${repo._dbPath}/ClazzDao/_findByClazzName")
            }
            dbVersionHeader(repo._db)

            header("x-nid", repo._clientId)
            parameter("name", name)
        }

        //call the syncHelper _replace function
        repo._db.withTransaction {
            repo._syncHelper._replaceClazz(_result)
        }

        if(_result.isNotEmpty()) {
            // Acknowledgements go to the repository's own _endpoint, not to endpointToTry, and are
            // skipped for an empty result. Each entry pairs clazzUid with the change sequence
            // number converted by toInt().
            repo._httpClient.postEntityAck(_result.map { EntityAck(it.clazzUid, it.clazzMasterChangeSeqNum.toInt()) },
                    repo._endpoint, "${repo._dbPath}/ClazzDao/_ackClazzReceived", repo._repo)
        }
        return _result
    }

}
