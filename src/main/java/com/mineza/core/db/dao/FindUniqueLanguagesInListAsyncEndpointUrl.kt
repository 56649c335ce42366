/*
 * URL-building callback that points a request at the chosen endpoint and appends the repository's
 * database path and the findUniqueLanguagesInListAsync route to that path. Only the first builder
 * is changed.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class FindUniqueLanguagesInListAsyncEndpointUrl(
    private val loader: FindUniqueLanguagesInListLoadHelper,
    private val endpointToTry: String,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        url.encodedPath = url.encodedPath +  loader.repo._dbPath + "/ContentEntryDao/findUniqueLanguagesInListAsync"
    }
}
