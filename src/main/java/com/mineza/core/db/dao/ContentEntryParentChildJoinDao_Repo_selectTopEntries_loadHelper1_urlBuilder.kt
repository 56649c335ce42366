/*
 * Builds the selectTopEntries request URL by resetting the builder from the chosen endpoint, then
 * appending the repository's database path and the DAO route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class ContentEntryParentChildJoinDao_Repo_selectTopEntries_loadHelper1_urlBuilder(
    private val loadHelper:
            SelectTopEntriesLoadHelper,
    private val endpointToTry: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        with(url) {
            takeFrom(endpointToTry)
            // The route is appended to encodedPath, so any path already in endpointToTry stays in
            // front of it.
            encodedPath += "${loadHelper.outer._dbPath
                    }/ContentEntryParentChildJoinDao/selectTopEntries"

        }
    }
}
