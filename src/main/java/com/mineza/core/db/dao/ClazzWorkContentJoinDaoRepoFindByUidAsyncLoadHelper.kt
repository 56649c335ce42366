/*
 * Fetches one ClazzWorkContentJoin by uid from a given endpoint, writes it locally through the
 * repository's sync helper, then posts an acknowledgement. A null result skips both the write and
 * the ack, and null is returned.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzWorkContentJoin
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.takeFrom

class ClazzWorkContentJoinDaoRepoFindByUidAsyncLoadHelper(
    private val repo: ClazzWorkContentJoinDao_Repo,
    private val clazzWorkContentJoinUid: Long,
) {
    /**
     * The endpoint is passed on each call, so the same helper can be invoked against different
     * endpoints.
     */
    suspend operator fun invoke(endpointToTry: String): ClazzWorkContentJoin? {
        val _httpResult: ClazzWorkContentJoin? = repo._httpClient.getOrNull<ClazzWorkContentJoin> {
            url {
                takeFrom(endpointToTry)
                // Appends to the endpoint's own path: an endpoint path of /api with a _dbPath of
                // /db gives /api/db/ClazzWorkContentJoinDao/findByUidAsync.
                encodedPath = "${encodedPath}${repo._dbPath}/ClazzWorkContentJoinDao/findByUidAsync"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("clazzWorkContentJoinUid", clazzWorkContentJoinUid)
        }
        val _seClazzWorkContentJoin = _httpResult
        // Store the received entity locally before acknowledging it to the server
        repo._db.withTransaction {
            if(_seClazzWorkContentJoin != null) {
                repo._syncHelper._replaceClazzWorkContentJoin(listOf(_seClazzWorkContentJoin))
            }
        }
        if(_seClazzWorkContentJoin != null) {
            // The ack carries the uid and the change number converted to Int, and goes to
            // repo._endpoint rather than to endpointToTry.
            repo._httpClient.postEntityAck(
                listOf(_seClazzWorkContentJoin).map { EntityAck(it.clazzWorkContentJoinUid, it.clazzWorkContentJoinMCSN.toInt()) },
                repo._endpoint, "${repo._dbPath}/ClazzWorkContentJoinDao/_ackClazzWorkContentJoinReceived", repo._repo)
        }
        return _httpResult
    }
}
