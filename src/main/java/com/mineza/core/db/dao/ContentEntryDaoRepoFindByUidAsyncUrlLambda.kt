/*
 * Points a URL at the given endpoint, then appends the repository's database path and the
 * findByUidAsync DAO path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class ContentEntryDaoRepoFindByUidAsyncUrlLambda(private val outer: ContentEntryDao_Repo_findByUidAsync__loadHelper_1, private val endpointToTry: String) : (io.ktor.http.URLBuilder, io.ktor.http.URLBuilder) -> Unit{
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appending keeps any path the endpoint already has: for example, endpoint path /api with
        // dbPath /db gives /api/db/ContentEntryDao/findByUidAsync.
        url.encodedPath = (url.encodedPath + outer.repo._dbPath + "/ContentEntryDao/findByUidAsync")
    }
}
