/*
 * Fills the first URL builder with the endpoint, then adds the DAO's async time-range path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class ClazzLogDaoRepoFindByClazzUidWithinTimeRangeAsyncUrlLambda(private val loadHelper: ClazzLogDaoRepoFindByClazzUidWithinTimeRangeAsyncLoadHelper, private val endpointToTry: String): (URLBuilder, URLBuilder) -> Unit {
  override fun invoke(t: URLBuilder, it: URLBuilder) {
    t.takeFrom(endpointToTry)
    // Appending keeps any path the endpoint already carried, placing the db path after it.
    t.encodedPath = t.encodedPath + loadHelper.repo._dbPath + "/ClazzLogDao/findByClazzUidWithinTimeRangeAsync"
  }
}
