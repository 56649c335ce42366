/*
 * Sets a request URL from endpointToTry and appends the database path and the
 * getChildrenByParentUid route; the second URLBuilder argument is ignored.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class ChildrenByParentUidUrlBuilder(private val outer: ChildrenByParentUidLoadHelper, val endpointToTry: String) : (URLBuilder, URLBuilder) -> Unit {

    override operator fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        url.encodedPath = "${url.encodedPath}${outer.daoRepo._dbPath}/ContentEntryDao/getChildrenByParentUid"
    }

}
