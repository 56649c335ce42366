/*
 * Builds the findClazzesWithPermission request URL by starting from endpointToTry and appending
 * the repo's database path and the DAO route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class ClazzDaoRepoFindClazzesWithPermissionGetLambda(
    private val loadHelper: ClazzDaoRepoFindClazzesWithPermissionLoadHelper,
    private val endpointToTry: String,
): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
        urlBuilder.takeFrom(endpointToTry)
        urlBuilder.encodedPath += loadHelper.repo._dbPath + "/ClazzDao/findClazzesWithPermission"
    }
}
