/*
 * Builds the GET URL for findByClazzUidAsync from the endpoint being tried, followed by the
 * repository's database path and the DAO method path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * HTTP Load function: Construct URL for GET data
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
internal class FindByClazzUidAsyncUrlBuilder(
    private val loadHelper: ClazzLogDaoRepoFindByClazzUidAsyncHelper,
    private val endpointToTry: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appending keeps any path already present in the endpoint ahead of _dbPath.
        url.encodedPath = "${url.encodedPath}${loadHelper.repo._dbPath}/ClazzLogDao/findByClazzUidAsync"

    }
}
