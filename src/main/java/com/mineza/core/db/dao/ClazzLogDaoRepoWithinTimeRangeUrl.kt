/*
 * Points a URLBuilder at the time-range query. takeFrom must run first, because it replaces the
 * path that the route is then appended to.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class ClazzLogDaoRepoWithinTimeRangeUrl(
    private val repo: ClazzLogDao_Repo,
    private val endpointToTry: String
) {

    fun build(urlBuilder: URLBuilder){
        urlBuilder.takeFrom(endpointToTry)
        urlBuilder.encodedPath += "${repo._dbPath}/ClazzLogDao/findByClazzUidWithinTimeRange"
    }

}
