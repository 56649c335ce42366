/*
 * Acts as a Ktor URL-building callback that points a request at one endpoint's
 * findAllContentByClazzWorkUidAsync route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class UrlBuilderForEndpoint (private val loadHelper: FindAllContentLoadHelper,
                                           private val endpointToTry: String)
    : (URLBuilder, URLBuilder) -> Unit {


    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appends the repository's _dbPath and the DAO route to the path taken from the endpoint
        // string.
        url.encodedPath = url.encodedPath +
                loadHelper.repo._dbPath +
                "/ClazzWorkContentJoinDao/findAllContentByClazzWorkUidAsync"
    }
}
