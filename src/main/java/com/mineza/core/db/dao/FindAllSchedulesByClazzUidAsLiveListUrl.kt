/*
 * Fills a URL builder with the endpoint being tried, then appends the repository's database path
 * and the DAO method name to its path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

private class FindAllSchedulesByClazzUidAsLiveListUrl(private val repo: ScheduleDao_Repo, private val endpointToTry: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        url.encodedPath =  url.encodedPath + repo._dbPath + "/ScheduleDao/findAllSchedulesByClazzUidAsLiveList"
    }
}
