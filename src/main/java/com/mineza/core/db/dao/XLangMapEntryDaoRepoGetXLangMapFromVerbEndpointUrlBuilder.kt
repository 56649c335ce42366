/*
 * Builds the getXLangMapFromVerb request URL by taking the endpoint, then appending the
 * repository's database path and DAO route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class XLangMapEntryDaoRepoGetXLangMapFromVerbEndpointUrlBuilder(private val repo: XLangMapEntryDao_Repo, private val endpointToTry: String): (URLBuilder, URLBuilder) -> Unit {

        override fun invoke(url: URLBuilder, it: URLBuilder): Unit  {
            url.takeFrom(endpointToTry)
            // With endpoint path "/api/" and _dbPath "db", the result is
            // "/api/db/XLangMapEntryDao/getXLangMapFromVerb".
            url.encodedPath = "${url.encodedPath}${repo._dbPath}/XLangMapEntryDao/getXLangMapFromVerb"
            return

        }
}
