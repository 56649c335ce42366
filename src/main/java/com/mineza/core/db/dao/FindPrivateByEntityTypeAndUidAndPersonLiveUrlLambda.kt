/*
 * Builds the request URL for the findPrivateByEntityTypeAndUidAndPersonLive route as a
 * two-argument function object. It writes the endpoint base into the first builder, then appends
 * the repository's database path and the DAO route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

@Suppress("REDUNDANT_PROJECTION_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
internal class FindPrivateByEntityTypeAndUidAndPersonLiveUrlLambda(
    private val `outer`: FindPrivateByEntityTypeAndUidAndPersonLiveLoadHelper,
    private val endpointToTry: String) : (URLBuilder, URLBuilder) -> Unit {

  override fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
    urlBuilder.takeFrom(endpointToTry)
    // Appending keeps any path already in endpointToTry: a base path of "/app/" and a _dbPath of
    // "db" give "/app/db/CommentsDao/...".
    urlBuilder.encodedPath += "${outer.repo._dbPath}/CommentsDao/findPrivateByEntityTypeAndUidAndPersonLive"
  }

}
