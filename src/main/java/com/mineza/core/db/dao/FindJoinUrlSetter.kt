/*
 * Builds the request URL for findListOfChildsByParentUuid from an endpoint and the repository
 * database path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class FindJoinUrlSetter(
    private val repo: ContentEntryParentChildJoinDao_Repo,
    private val endpointToTry: String
) {

    operator fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // The route is added after the endpoint's own path, so any base path in the endpoint is
        // kept.
        url.encodedPath = url.encodedPath + repo._dbPath +
            "/ContentEntryParentChildJoinDao/findListOfChildsByParentUuid"
    }
}
