/*
 * Builds the live query's request URL, starting from the endpoint being tried.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

private class ClazzLogDao_Repo_findByClazzUidWithinTimeRangeLive_1_loadHelper_1_invokeSuspend_get_lambda_1 constructor(
    private val repo: ClazzLogDao_Repo,
    private val endpointToTry: String,
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder): Unit {
        p1.takeFrom(endpointToTry)
        // += keeps any path the endpoint already has and appends the DAO path after it.
        p1.encodedPath += "${repo._dbPath}/ClazzLogDao/findByClazzUidWithinTimeRangeLive"
    }
}
