package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points the request URL at the endpoint being tried, appending the repository's database path
 * and the findClazzesWithEffectiveHolidayCalendarAndFilter route.
 */
internal class ClazzDaoEndpointUrlBuilder(
    private val repo: ClazzDao_Repo,
    private val endpointToTry: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appends to the endpoint's own path instead of replacing it, so path "/base/" with
        // _dbPath "db" gives "/base/db/ClazzDao/…".
        url.encodedPath = "${url.encodedPath}${repo._dbPath}/ClazzDao/findClazzesWithEffectiveHolidayCalendarAndFilter"
    }

}
