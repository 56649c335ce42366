/*
 * Points a URL builder at the endpoint, then adds the DAO's database path and the find-by-uid-live
 * route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class HolidayCalendarDaoRepoFindByUidLiveUrlBuilder (private val loadHelper: FindByUidLive, private val endpointToTry: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, otherBuilder: URLBuilder) {
        urlBuilder.takeFrom(endpointToTry)
        // Keeps any path the endpoint already had and appends after it.
        urlBuilder.encodedPath = "${urlBuilder.encodedPath}${loadHelper.dao._dbPath}/HolidayCalendarDao/findByUidLive"
    }
}
