/*
 * Sets a request URL to an endpoint plus the repository's most-recent-container lookup route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class ContainerDaoRepoMostRecentLiveEndpointUrlBuilder(
    private val loadHelper: ContainerDaoRepoMostRecentLiveLoadHelper,
    private val endpointToTry: String
): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        // Runs first, because takeFrom overwrites the path that the next line appends to.
        url.takeFrom(endpointToTry)
        url.encodedPath += "${loadHelper.repo._dbPath}/ContainerDao/getMostRecentContainerForContentEntryLive"

    }
}
