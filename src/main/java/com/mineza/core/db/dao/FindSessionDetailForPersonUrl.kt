/*
 * Builds the session detail request URL from the endpoint being tried, appending the database path
 * and the fixed route to its existing encoded path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class FindSessionDetailForPersonUrl(private val loadHelper: FindSessionDetailForPersonLoadHelper, private val endpointToTry: String) {
    operator fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
      urlBuilder.takeFrom(endpointToTry).apply {
        encodedPath = encodedPath + loadHelper.repo._dbPath + "/StatementDao/findSessionDetailForPerson"
      }
    }
}
