package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

//Points the request at the findStudentProgressByClazzWork path of the given endpoint
internal class ClazzWorkDaoRepoFindStudentProgressEndpointUrl(val outer: ClazzWorkDaoRepoLoadHelper, val endpointToTry: String) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appends to the endpoint's existing path rather than replacing it, so any prefix in
        // endpointToTry stays before the database path.
        url.encodedPath = "${url.encodedPath}${outer.repo._dbPath}/ClazzWorkDao/findStudentProgressByClazzWork"
    }

}
