/*
 * Fetches one ClazzWorkSubmission by uid from a remote endpoint with a GET request. It writes any
 * returned row into the local Room database inside a transaction, then posts an acknowledgement
 * carrying the row's uid and clazzWorkSubmissionMCSN narrowed to Int. The repo supplies the HTTP
 * client, database, path prefix and client id. A null response skips both the local write and the
 * acknowledgement, and the result is returned either way.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import io.ktor.client.call.receive
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

internal class ClazzWorkSubmissionDaoRepoFindByUidLoadHelper(
        private val repo: ClazzWorkSubmissionDao_Repo,
        private val clazzWorkSubmissionUid: Long
){

    suspend operator fun invoke(endpointToTry: String): com.mineza.lib.db.entities.ClazzWorkSubmission?{
        val _httpClient = repo._httpClient
                val _stmt = _httpClient.request<HttpStatement> {
                        url {
                            takeFrom(endpointToTry)
                            // Appends the DAO route after any path already in the endpoint, so an
                            // endpoint with a base path keeps it.
                            encodedPath = "${encodedPath}${repo._dbPath}/ClazzWorkSubmissionDao/findByUidAsync"
                        }
                        method = HttpMethod.Companion.Get

                        dbVersionHeader(repo._db)
                        header("x-nid", repo._clientId)
                        parameter("clazzWorkSubmissionUid", clazzWorkSubmissionUid)
                        }
                val httpResult = _stmt.execute(
                    { it.receive<com.mineza.lib.db.entities
                    .ClazzWorkSubmission?>() })
                repo._db.withTransaction {
                    val he = httpResult
                            if (he != null)
                            repo._syncHelper._replaceClazzWorkSubmission(listOf(he))
                            }
                // The acknowledgement is sent only after the transaction finishes, so a failed
                // local write throws before the server is told the row arrived.
                if (httpResult != null)
                _httpClient.postEntityAck(
                        listOf(EntityAck(httpResult.clazzWorkSubmissionUid, httpResult.clazzWorkSubmissionMCSN.toInt())),
                        repo._endpoint, "${repo._dbPath}/ClazzWorkSubmissionDao/_ackClazzWorkSubmissionReceived",
                        repo._repo)
                return httpResult
            }

        }
