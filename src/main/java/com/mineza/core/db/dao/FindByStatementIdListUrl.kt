/*
 * Builds the findByStatementIdList URL by copying the endpoint into the builder, then appending
 * the database path and DAO route.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class FindByStatementIdListUrl(private val daoRepo: StatementDao_Repo, private val endpointToTry: String) : Function2<URLBuilder, URLBuilder, Unit> {
    override operator fun invoke(urlBuilder: URLBuilder, r: URLBuilder) {
         
        
         urlBuilder.takeFrom(endpointToTry)
        
        // Appends to the endpoint's existing path rather than replacing it.
        urlBuilder.encodedPath = "${urlBuilder.encodedPath}${daoRepo._dbPath}/StatementDao/findByStatementIdList"
    }
}
