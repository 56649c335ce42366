package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points the URL at the endpoint and appends the path of findAllContentByClazzWorkUidDF
 */
internal class EndpointUrlLambda(private val dbPath: String, private val endpointToTry: String)
    : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        // This takes the scheme, host, port and path from the endpoint.
        url.takeFrom(endpointToTry)
        // No separator is added here. For example, path "/" plus dbPath "db" gives
        // "/db/ClazzWorkContentJoinDao/findAllContentByClazzWorkUidDF".
        url.encodedPath += "$dbPath/ClazzWorkContentJoinDao/findAllContentByClazzWorkUidDF"
    }
}
