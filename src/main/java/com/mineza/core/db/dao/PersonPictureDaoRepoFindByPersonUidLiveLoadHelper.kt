/*
 * Fetches a person's latest picture from a remote endpoint and stores it locally. invoke sends a
 * GET to the DAO's findByPersonUidLive route, treats 204 as no picture, downloads any attachments,
 * replaces the local row inside a transaction and then acknowledges receipt to the server. outer
 * supplies the repository's HTTP client, database, endpoint paths, client id and the personUid, so
 * one helper instance serves one personUid.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.attachments.downloadAttachments
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.PersonPicture_EwaAdapter
import io.ktor.client.call.receive
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

internal class PersonPictureDaoRepoFindByPersonUidLiveLoadHelper(private val outer: PersonPictureDaoFindByPersonUidLive): UmRepoLiveLoadHelper<Long, PersonPicture> {


        /**
         * Returns the fetched picture or null. No exception is caught here, so a failure in the
         * request, decoding, attachment download or transaction propagates to the caller, and the
         * ack is then not sent.
         */
        override suspend fun invoke(endpointToTry: String): PersonPicture?{
            var _httpResult: PersonPicture? = null
            val _path: String = "/PersonPictureDao/findByPersonUidLive"
            val _httpStmt: HttpStatement = outer.repo._httpClient.request {
                this.url {
                    takeFrom(endpointToTry)
                    // Appends the database path and DAO route to any path the endpoint already
                    // has.
                    this.encodedPath += outer.repo._dbPath + _path
                }
                method = HttpMethod.Get
                dbVersionHeader(outer.repo._db)
                header("x-nid", outer.repo._clientId)
                // personUid travels as a query parameter and is read back by name in the server's
                // handler; x-nid carries this client's id.
                parameter("personUid", outer.personUid)
            }

            // 204 maps to null, which matches the NO_CONTENT reply the server's
            // findByPersonUidLive handler sends when nothing is found. Any other status is decoded
            // as a PersonPicture.
            _httpResult = _httpStmt.execute {httpResponse ->
                    if (httpResponse.status == HttpStatusCode.NoContent) {
                        null
                    } else {
                        httpResponse.call.receive<PersonPicture?>()
                    }
                }

            if(_httpResult != null) {
                // Attachments are downloaded before the row is written locally.
                outer.repo._repo.downloadAttachments(listOf(PersonPicture_EwaAdapter(_httpResult!!)))
            }

            // Runs even when the result is null.
            outer.repo._db.withTransaction { replacePersonPictureInTransaction(outer.repo._db, outer.repo, _httpResult) }

            if(_httpResult != null) {
                // Posted only after the transaction returns, so a failed local write never
                // acknowledges receipt. The master CSN is narrowed with toInt().
                outer.repo._httpClient.postEntityAck(listOf(_httpResult!!).map { EntityAck(it.personPictureUid, it.personPictureMasterCsn.toInt()) },
                    outer.repo._endpoint, outer.repo._dbPath + "/PersonPictureDao/_ackPersonPictureReceived", outer.repo._repo)
            }

            return _httpResult
        }
}
