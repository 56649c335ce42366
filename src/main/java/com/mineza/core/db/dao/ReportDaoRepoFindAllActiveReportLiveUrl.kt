/*
 * Builds a URL block that appends the db path and findAllActiveReportLive route to the endpoint's
 * path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

fun ReportDao_Repo.findAllActiveReportLiveUrl(endpointToTry: String): URLBuilder.() -> Unit  {
  return {
    takeFrom(endpointToTry)
    encodedPath = "$encodedPath${_dbPath}/ReportDao/findAllActiveReportLive"
  }
}
