package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class FindByUidWithHolidayCalendarUrl(
        private val repo: ClazzDao_Repo,
        private val endpointToTry: String)
    : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Appended after takeFrom, so the endpoint's own path is kept as the prefix before the
     * database path.
     */
    override fun invoke(thisUrl: URLBuilder, it: URLBuilder) {
        //Replace this URL with the endpoint we are trying to try
        thisUrl.takeFrom(endpointToTry)
        //Append the database path and the DAO function path
        thisUrl.encodedPath = thisUrl.encodedPath + repo._dbPath +
                "/ClazzDao/findByUidWithHolidayCalendarAsync"
    }
}
