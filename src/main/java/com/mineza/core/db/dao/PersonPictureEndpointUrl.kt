/*
 * Points a URL builder at an endpoint, then adds the picture lookup path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal fun URLBuilder.takeFromEndpoint(endpointToTry: String,
    dbPath: String,
    it: URLBuilder,
) {
    takeFrom(endpointToTry)
    // The path is appended as encoded text, so dbPath must already be encoded.
    encodedPath += "$dbPath/PersonPictureDao/findByPersonUidAsync"
}
