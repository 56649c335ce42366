/*
 * Points a URL builder at the chosen endpoint, then adds the repository database path and the
 * getContentByUuidAsync route after the endpoint's own path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class ContentEntryEndpointUrl(private val loadHelper: ContentByUuidLoadHelper,
                              private val endpointToTry: String) {

    operator fun invoke(builder: URLBuilder, it: URLBuilder) {
        builder.takeFrom(endpointToTry)
        builder.encodedPath = "${builder.encodedPath}${loadHelper.repo._dbPath}/ContentEntryDao/getContentByUuidAsync"
    }
}
