/*
 * Builds the getAllEntriesRecursively URL by taking the endpoint, then appending the database path
 * and the DAO route to its encoded path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class GetAllEntriesRecursivelyUrlLambda(val loadHelper: GetAllEntriesRecursivelyLoadHelper,
    val endpointToTry: String) {
    operator fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry);
        url.encodedPath += loadHelper.repo._dbPath + "/ContentEntryDao/getAllEntriesRecursively"
    }
}
