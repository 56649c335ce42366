/*
 * Points a URL builder at one endpoint and appends the publicContentEntryRelatedEntryJoins route
 * directly to that endpoint's existing path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class PublicContentEntryRelatedEntryJoinsUrlBuilder(
    private val daoRepo: ContentEntryRelatedEntryJoinDao_Repo,
    private val endpointToTry: String,
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * Only the first builder is changed; the second argument is ignored.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        url.encodedPath = "${url.encodedPath}${daoRepo._dbPath}/ContentEntryRelatedEntryJoinDao/publicContentEntryRelatedEntryJoins"

    }
}
