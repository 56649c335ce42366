/*
 * Builds the request URL for loading Khan containers. It takes the endpoint, then appends _dbPath
 * and the findKhanContainers route to that endpoint's path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class KhanContainersUrlBlock(val repo: ContainerDao_Repo,
            val endpointToTry: String) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        url.encodedPath = url.encodedPath + repo._dbPath + "/ContainerDao/findKhanContainers"
    }
}
