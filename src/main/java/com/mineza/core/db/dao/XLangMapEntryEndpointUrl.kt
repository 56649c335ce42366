/*
 * Points a URL builder at the endpoint, then appends the dbPath-prefixed getXLangMapFromObject
 * path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

fun URLBuilder.takeFromEndpoint(endpointToTry: String, dbPath: String) {
    takeFrom(endpointToTry)
    encodedPath += "${dbPath}/XLangMapEntryDao/getXLangMapFromObject"
}
