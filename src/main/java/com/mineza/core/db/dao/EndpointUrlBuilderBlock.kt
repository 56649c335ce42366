/*
 * Points a URL builder at the endpoint, then appends the repository's database path and the
 * findLiveContentEntry route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class EndpointUrlBuilderBlock(
    private val repo: ContentEntryDao_Repo,
    private val endpoint: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(builder: URLBuilder, builder1: URLBuilder) {
        builder.takeFrom(endpoint)
        // Appending keeps any path the endpoint already had in front of the route.
        builder.encodedPath = "${builder.encodedPath}${repo._dbPath}/ContentEntryDao/findLiveContentEntry"
    }
}
