/*
 * Builds the request URL for a findByUidAsync call by copying a server endpoint into the URL and
 * then adding the repo's database path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points the URL at the findByUidAsync endpoint of the given server.
 */
private class ClazzWorkContentJoinDaoRepoFindByUidAsyncEndpointUrlBuilder(
    private val repo: ClazzWorkContentJoinDao_Repo,
    private val endpointToTry: String
): (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appends rather than replaces, so any path the endpoint already has stays before the
        // database path and endpoint segments.
        url.encodedPath = "${url.encodedPath}${repo._dbPath}" +
                "/ClazzWorkContentJoinDao" +
                "/findByUidAsync"
    }
}
