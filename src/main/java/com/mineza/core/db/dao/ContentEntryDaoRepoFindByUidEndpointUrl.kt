/*
 * Builds the findByUid request URL by appending the repository's database path to the endpoint.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal fun URLBuilder.configureEndpoint(
    endpointToTry: String,
    loadHelper: ContentEntryDaoRepoFindByUidLoadHelper
) {
    takeFrom(endpointToTry)
    // This appends to the path that takeFrom set, so the endpoint's own path stays in front.
    encodedPath += "${loadHelper.repo._dbPath}/ContentEntryDao/findByUid"
}
