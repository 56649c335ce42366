/*
 * Acts as a two-argument function that points a Ktor URL builder at the endpoint's
 * recent-container query route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class FindRecentUrlBlock(
    private val repo: ContainerDao_Repo,
    private val endpointToTry: String
) : Function2<URLBuilder, URLBuilder, Unit> {

    override fun invoke(
        url: URLBuilder,
        it: URLBuilder
    ) {
        url.takeFrom(endpointToTry)
        // Appends to the path taken from the endpoint, so any base path it carries is kept.
        url.encodedPath =
            url.encodedPath + repo._dbPath + "/ContainerDao/findRecentContainerToBeMonitoredWithEntriesUid"
    }
}
