/*
 * Returns a URL-builder lambda that points requests at _endpointToTry and appends the
 * findPrivateByEntityTypeAndUidAndForPersonLive path under _dbPath.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal fun CommentsDao_Repo.findPrivateUrl(_endpointToTry: String): URLBuilder.(URLBuilder) -> Unit {
    return { it ->
        takeFrom(_endpointToTry)
        encodedPath += "${_dbPath}/CommentsDao/findPrivateByEntityTypeAndUidAndForPersonLive"
    }
}
