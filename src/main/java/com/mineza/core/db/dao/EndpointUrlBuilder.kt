package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Sets up the url for the findEnrolmentWithLeavingReason request on the given endpoint.
 */
internal class EndpointUrlBuilder(private val repo: ClazzEnrolmentDao_Repo,
                                  private val endpointToTry: String):
        (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(builder: URLBuilder, bundleBuilder: URLBuilder) {
        builder.takeFrom(endpointToTry)
        // Appends to the endpoint's own path, so an endpoint path of /api/ becomes /api/ plus
        // _dbPath and the DAO method; bundleBuilder stays unchanged.
        builder.encodedPath = "${builder.encodedPath}${repo._dbPath}/" +
                "ClazzEnrolmentDao/findEnrolmentWithLeavingReason"
    }
}
