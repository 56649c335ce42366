/*
 * Builds the request URL for fetching progress by content and person from one endpoint.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class ContentEntryProgressDaoRepoEndpointUrlBuilder(
    private val repo: ContentEntryProgressDao_Repo,
    private val endpointToTry: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appends after takeFrom, so the endpoint's own path stays as the prefix.
        url.encodedPath = url.encodedPath + repo._dbPath +
                "/ContentEntryProgressDao/getProgressByContentAndPerson"
    }
}
