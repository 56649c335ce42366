/*
 * Fills the builder from _endpoint, then appends _dbPath and the fixed findByUidAsync route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

fun URLBuilder.ClazzWorkSubmissionDao_Repo_FindByUidAsync_UrlBuilder(_endpoint: String, _dbPath: String) {
    takeFrom(_endpoint)
	encodedPath += "${_dbPath}/ClazzWorkSubmissionDao/findByUidAsync"
}
