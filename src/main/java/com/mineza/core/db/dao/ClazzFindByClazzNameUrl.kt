/*
 * Acts as a URL-builder callback: it loads the endpoint into the first builder, then appends the
 * repository database path and findByClazzName route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

//Points the request URL at the findByClazzName endpoint
internal class ClazzFindByClazzNameUrl(private val repo: ClazzDao_Repo, private val endpointToTry:String): (URLBuilder, URLBuilder)->Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(endpointToTry)
        // Appending keeps the endpoint's own path, so /api/ becomes /api/ + _dbPath +
        // /ClazzDao/findByClazzName.
        url.encodedPath = (url.encodedPath + "${repo._dbPath}/ClazzDao/findByClazzName")
    }
}
