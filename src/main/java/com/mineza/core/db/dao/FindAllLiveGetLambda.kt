/*
 * Builds a URL block that takes the endpoint, then appends the database path and findAllLive.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

fun FindAllLiveGetLambda(loadHelper: FindAllLiveLoader, endpointToTry: String): URLBuilder.(URLBuilder) -> Unit = {
    takeFrom(endpointToTry)
    encodedPath += "${loadHelper.outer.repo._dbPath}/ClazzDao/findAllLive"
}
