/*
 * Points a Ktor URLBuilder at the findJoinByParentChildUuids call by parsing the endpoint, then
 * appending repository path segments.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class FindJoinByParentChildUuidsEndpointUrlBuilder(private val loadHelper: FindJoinByParentChildUuidsLoadHelper,
private val endpoint: String)
    : (URLBuilder, URLBuilder) -> Unit{

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpoint)
        // Appends onto the endpoint's own path; no separator is added before _dbPath.
        url.encodedPath = url.encodedPath + "${loadHelper.repo._dbPath}/ContentEntryParentChildJoinDao/" +
                "findJoinByParentChildUuids"
    }
}
