/*
 * Sets a URLBuilder to the findByUid address by starting from the endpoint and extending its path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class ClazzLogAttendanceRecordDaoRepoFindByUidEndpointUrlBuilder(private val `_repo`: ClazzLogAttendanceRecordDao_Repo, val endpointToTry: String): (URLBuilder, URLBuilder)->Unit {
    override fun invoke(urlBuilder: URLBuilder, otherUrlBuilder: URLBuilder) {
        urlBuilder.takeFrom(endpointToTry)
        // Any path already in endpointToTry stays ahead of _dbPath.
        urlBuilder.encodedPath = "${urlBuilder.encodedPath}${_repo._dbPath}/ClazzLogAttendanceRecordDao/findByUid"
    }
}
