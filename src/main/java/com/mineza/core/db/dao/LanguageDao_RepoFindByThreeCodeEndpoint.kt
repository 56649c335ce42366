/*
 * Sets the URL from the endpoint, then appends dbPath and LanguageDao/findByThreeCode to its
 * encoded path.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

fun URLBuilder.takeEndpoint(endpoint: String, dbPath: String)  {
    takeFrom(endpoint)
            encodedPath="${this.encodedPath}${dbPath}/LanguageDao/findByThreeCode"
}
