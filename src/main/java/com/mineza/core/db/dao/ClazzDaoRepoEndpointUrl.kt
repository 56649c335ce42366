/*
 * Builds the request URL for the getClazzWithDisplayDetails call by loading the configured
 * endpoint into the first builder and appending the repository's database path and DAO route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class ClazzDaoRepoEndpointUrl(
    private val loadHelper: ClazzDaoRepoGetClazzWithDisplayDetailsLoadHelper,
    private val endpointToTry: String
) : (URLBuilder, URLBuilder) -> Unit {
    override operator fun invoke(
        builder: URLBuilder,
        it: URLBuilder,
    ) {
        builder.takeFrom(endpointToTry)
        // No slash is inserted, so endpoint path "/api/" plus _dbPath "db1" gives
        // "/api/db1/ClazzDao/getClazzWithDisplayDetails"; this must follow takeFrom, which
        // replaces the path.
        builder.encodedPath = "${builder.encodedPath}${loadHelper.clazzDaoRepoGetClazzWithDisplayDetails1ClassArg.repo._dbPath}/ClazzDao/getClazzWithDisplayDetails"

    }
}
