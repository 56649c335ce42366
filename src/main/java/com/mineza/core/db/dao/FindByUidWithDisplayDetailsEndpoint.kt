/*
 * Supplies the request URL for looking up a person with display details by uid, as a URL-builder
 * callback.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class FindByUidWithDisplayDetailsEndpoint(
    private val repo: PersonDao_Repo,
    private val endpointToTry: String,
):(URLBuilder, URLBuilder) -> Unit{
    override fun invoke(url: URLBuilder, it: URLBuilder) {
         url.takeFrom(endpointToTry)
         // Appends to the path set by takeFrom, prefixed with the repository's database path.
         url.encodedPath += "${repo._dbPath}/PersonDao/findByUidWithDisplayDetailsLive"
    }

}
