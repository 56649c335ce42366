/*
 * Builds the findLanguagesList request URL for a chosen endpoint and serves as the url block
 * passed to the HTTP client.
 */
package com.mineza.core.db.dao

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class FindLanguagesListUrlBlock(
    private val repo: LanguageDao_Repo,
    private val endpointToTry: String) : Function2<URLBuilder, URLBuilder, Unit> {
  override fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
    urlBuilder.takeFrom(endpointToTry)
    // Appends to any path the endpoint already has, e.g. path /api/ with dbPath db gives
    // /api/db/LanguageDao/findLanguagesList.
    urlBuilder.encodedPath = "${urlBuilder.encodedPath}${repo._dbPath}/LanguageDao/findLanguagesList"
  }
}
