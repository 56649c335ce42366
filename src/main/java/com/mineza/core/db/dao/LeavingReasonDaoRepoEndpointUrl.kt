/*
 * Returns a URL block that starts from the given endpoint and appends _dbPath plus the
 * findByUidLive path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal fun LeavingReasonDao_Repo.endpointUrl(endpointToTry: String): URLBuilder.(URLBuilder)-> Unit = {
    takeFrom(endpointToTry)
    encodedPath += _dbPath + "/LeavingReasonDao/findByUidLive"
}
