/*
 * Sets up the URL for the public comments query as a function object applied to a URLBuilder. It
 * sets the base endpoint, then appends the DAO path under the owner's _dbPath.
 */
package com.mineza.core.db.dao

import io.ktor.http.takeFrom

internal class FindPublicCommentsUrl(private val owner: PublicCommentsLoadHelper,
                            private val endpointToTry: String) : (io.ktor.http.URLBuilder, io.ktor.http.URLBuilder) -> kotlin.Unit{
    /**
     * Only the first builder is changed; the second argument is ignored.
     */
    override fun invoke(_this_url: io.ktor.http.URLBuilder, unused: io.ktor.http.URLBuilder) {
        _this_url.takeFrom(endpointToTry)
        _this_url.encodedPath += "${owner.dao._dbPath}/CommentsDao/findPublicByEntityTypeAndUidLive"
    }
}
