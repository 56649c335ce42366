/*
 * URL-building block for the findAllActiveReport request, shaped as a two-argument function:
 * invoke takes the URL from endpointToTry.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class ReportDao_Repo_findAllActiveReport_loadHelper_1_invokeSuspend_inlined_get_lambda_1(
    private val loadHelper: ReportDao_Repo_findAllActiveReport_loadHelper_1,
    private val endpointToTry: String) :
        kotlin.Function2<URLBuilder,
        URLBuilder, Unit>
    {

    override fun invoke(receiver:URLBuilder, it:URLBuilder) {
        receiver.takeFrom(endpointToTry)
        // Then the repository database path and the route are appended to any path the endpoint
        // already had.
        receiver.encodedPath +=
                        "${loadHelper.repo._dbPath}/ReportDao/findAllActiveReport"
    }
}
