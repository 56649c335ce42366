/*
 * A URL-building callback that points a request at the given endpoint and the DAO method path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class ClazzWorkEnrolmentUrlBuilder(
    private val loadHelper: ClazzWorkEnrolmentLoadHelper,
    private val endpointToTry: String,
): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appends the database path and the DAO method path to the endpoint's existing path by
        // plain string joining, with no separator added.
        url.encodedPath = url.encodedPath + "${loadHelper.repo._dbPath}/ClazzWorkDao/findClazzEnrolmentWithAndSubmissionWithPerson"
    }
}
