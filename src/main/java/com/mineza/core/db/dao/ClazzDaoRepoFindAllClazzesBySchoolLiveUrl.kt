/*
 * Builds a URL configurator that appends the findAllClazzesBySchoolLive route to the endpoint's
 * existing path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal fun ClazzDao_Repo.findAllClazzesBySchoolLiveUrl(endpointToTry: String): URLBuilder.() -> Unit = {
    takeFrom(endpointToTry)
    encodedPath = "${encodedPath}${_dbPath}/ClazzDao/findAllClazzesBySchoolLive"
}
