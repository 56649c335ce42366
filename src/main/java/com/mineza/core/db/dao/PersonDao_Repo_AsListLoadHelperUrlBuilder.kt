/*
 * Builds the request URL for findPersonsWithPermissionAsList from whichever endpoint is being
 * tried.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class PersonDao_Repo_AsListLoadHelperUrlBuilder internal constructor(private val endpointToTry: String, private val loadHelper: PersonDao_Repo_FindPersonsWithPermissionAsListLoadHelper) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, it: URLBuilder): Unit {
        // The endpoint replaces the builder's URL, including any path it held.
        urlBuilder.takeFrom(endpointToTry)
        // Appending keeps the endpoint's own path, so the database path and DAO route follow it.
        urlBuilder.encodedPath += "${loadHelper.repo._dbPath}/PersonDao/findPersonsWithPermissionAsList"
    }
}
