/*
 * Builds the request URL for fetching all content entries recursively: when invoked, it resets the
 * first URLBuilder from the endpoint string, then appends the DAO call path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

private typealias ContentEntryDaoRepoEndpointUrlBase = (URLBuilder, URLBuilder) -> Unit
internal class ContentEntryDaoRepoEndpointUrl(
    private val loadHelper: ContentEntryDaoRepoLoadHelper,
    private val endpointToTry: String,
) : ContentEntryDaoRepoEndpointUrlBase {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // No separator is added, so an endpoint path of "/api/" and a _dbPath of "db" give
        // "/api/db/ContentEntryDao/getAllEntriesRecursivelyAsList".
        url.encodedPath = "${url.encodedPath}${loadHelper.repo._dbPath}/ContentEntryDao/getAllEntriesRecursivelyAsList"
    }
}
