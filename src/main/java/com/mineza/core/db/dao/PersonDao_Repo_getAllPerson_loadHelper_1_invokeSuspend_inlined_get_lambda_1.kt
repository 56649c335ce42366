package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points the request url at the getAllPerson endpoint of the given server.
 */
@Suppress("RemoveExplicitTypeArguments", "ObjectLiteralToLambda")
internal class GetAllPersonUrlBuilder(
    private val repo: PersonDao_Repo,
    private val endpointToTry: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
        urlBuilder.takeFrom(endpointToTry)
        // Appends to the existing path, so any base path in endpointToTry stays before the
        // database path.
        urlBuilder.encodedPath = urlBuilder.encodedPath + "${repo._dbPath}/PersonDao/getAllPerson"
    }
}
