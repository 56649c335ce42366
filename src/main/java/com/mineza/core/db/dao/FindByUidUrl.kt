/*
 * Returns a URLBuilder lambda that first copies the base endpoint, then appends the repository's
 * database path and ClazzWorkQuestionDao/findByUid to its path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

fun findByUidUrl(
    endpointToTry: String,
    _repo: ClazzWorkQuestionDao_Repo,
): URLBuilder.(URLBuilder) -> Unit = {
    takeFrom(endpointToTry)
    encodedPath += "${_repo._dbPath}/ClazzWorkQuestionDao/findByUid"
}
