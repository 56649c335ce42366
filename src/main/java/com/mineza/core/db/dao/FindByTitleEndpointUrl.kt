/*
 * Points the URL builder at an endpoint and appends the database path plus the findByTitle route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal fun URLBuilder.endpointUrl(endpointToTry: String, dbPath: String) {
		takeFrom(endpointToTry)
		encodedPath = "${encodedPath}"+ dbPath + "/ContentEntryDao/findByTitle"
}
