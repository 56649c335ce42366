/*
 * Builds the request URL for the findAllSchedulesByClazzUidAsync call against one chosen endpoint,
 * as a function object that takes two URL builders.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class ScheduleDao_RepoFindAllSchedulesByClazzUidAsyncGetLambda(val repo: ScheduleDao_Repo, val endpointToTry: String): (URLBuilder, URLBuilder)->Unit {
    override fun invoke(builder: URLBuilder, urlBuilder: URLBuilder) {
        builder.takeFrom(endpointToTry)
        // Appends the database path and the DAO route to the endpoint's own path; the second
        // builder is never touched.
        builder.encodedPath = "${builder.encodedPath}${repo._dbPath}/ScheduleDao/findAllSchedulesByClazzUidAsync"
    }

}
