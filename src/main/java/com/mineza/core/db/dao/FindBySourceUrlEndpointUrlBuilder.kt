/*
 * Builds the findBySourceUrl request URL as a URLBuilder callback, starting from the endpoint
 * being tried.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class FindBySourceUrlEndpointUrlBuilder(private val loadHelper: FindBySourceUrlLoader,
                         private val endpointToTry: String) : (URLBuilder, URLBuilder) -> Unit{

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appending keeps any path already in endpointToTry.
        url.encodedPath = url.encodedPath + loadHelper.repo._dbPath +
                "/ContentEntryDao/findBySourceUrl"
    }
}
