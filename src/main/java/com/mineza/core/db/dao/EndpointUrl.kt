/*
 * Sets up the request URL for the Comments lookup by uid by taking the endpoint string and then
 * extending its path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class EndpointUrl(private val repo: CommentsDao_Repo, private val endpointToTry: String): Function2<URLBuilder, URLBuilder, Unit> {
        override fun invoke(url: URLBuilder, builder: URLBuilder) {
                 url.takeFrom(endpointToTry)
                 // Appending to the current path keeps any base path the endpoint already has.
                 url.encodedPath = "${url.encodedPath}${repo._dbPath}/CommentsDao/findByUidAsync"
        }
}
