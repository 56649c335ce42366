/*
 * Configures a request URL for the completed, unmarked submissions query by taking the endpoint
 * and then appending the repo's database path and DAO route after the endpoint's existing path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class CompletedSubmissionsUrlBuilder(private val repo: ClazzWorkSubmissionDao_Repo,
    private val endpointToTry: String): (URLBuilder, URLBuilder)->Unit{

    override fun invoke(url: URLBuilder, it: URLBuilder){
        url.takeFrom(endpointToTry)
        url.encodedPath = "${url.encodedPath}${repo._dbPath}" +
                "/ClazzWorkSubmissionDao/findCompletedUnMarkedSubmissionsByClazzWorkUid"
    }
}
