/*
 * Points a request's URL builder at one endpoint and appends the downloadedRootItemsDesc route
 * beneath the repository's database path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Builds the request URL for downloadedRootItemsDesc against the given endpoint.
 */
internal class DownloadedRootItemsDescUrlBuilder(
    private val repo: ContentEntryDao_Repo,
    private val endpointToTry: String,
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appends to the path that takeFrom copied from the endpoint rather than replacing it.
        url.encodedPath = url.encodedPath + repo._dbPath + "/ContentEntryDao/downloadedRootItemsDesc"
    }
}
