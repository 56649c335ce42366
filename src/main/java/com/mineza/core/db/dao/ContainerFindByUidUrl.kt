/*
 * Points the URL builder at the endpoint, then appends the repository database path and
 * ContainerDao/findByUid.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

fun URLBuilder.findByUidUrl(repo: ContainerDao_Repo, endpointToTry: String) {
    takeFrom(endpointToTry)
    encodedPath = "$encodedPath${repo._dbPath}/ContainerDao/findByUid"
}
